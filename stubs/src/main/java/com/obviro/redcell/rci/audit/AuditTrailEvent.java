// Stand-in for the host platform's audit entry: component, action code, subject OID, XML data, job, and the user and time the log stamps on it.
package com.obviro.redcell.rci.audit;

import java.io.Serializable;
import java.util.Date;

public class AuditTrailEvent implements Serializable {
	private static final long serialVersionUID = 1L;

	private String componentName;
	private int action;
	private String subjectOID;
	private String xmlData;
	private String jobID;
	private String userID;
	private Date time;

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String pName) {
		componentName = pName;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int pAction) {
		action = pAction;
	}

	public String getSubjectOID() {
		return subjectOID;
	}

	public void setSubjectOID(String pOID) {
		subjectOID = pOID;
	}

	public String getXMLData() {
		return xmlData;
	}

	public void setXMLData(String pXML) {
		xmlData = pXML;
	}

	public String getJobID() {
		return jobID;
	}

	public void setJobID(String pJobID) {
		jobID = pJobID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String pUserID) {
		userID = pUserID;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date pTime) {
		time = pTime;
	}

	public String toString() {
		return componentName + " action " + action + " on " + subjectOID + " by " + userID + " at " + time + (jobID != null ? " job " + jobID : "")
				+ (xmlData != null ? " data " + xmlData : "");
	}
}
