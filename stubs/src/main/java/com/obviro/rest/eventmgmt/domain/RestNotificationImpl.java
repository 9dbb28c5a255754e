// Stand-in for the host platform's REST notification: what a REST call carries (type OID, source, bindings).
package com.obviro.rest.eventmgmt.domain;

import java.util.ArrayList;
import java.util.List;

public class RestNotificationImpl {

	private String notificationTypeOID;
	private String sourceIP;
	private List<RestVariableBindingImpl> variableBindings = new ArrayList<RestVariableBindingImpl>();

	public String getNotificationTypeOID() {
		return notificationTypeOID;
	}

	public void setNotificationTypeOID(String pOID) {
		notificationTypeOID = pOID;
	}

	public String getSourceIP() {
		return sourceIP;
	}

	public void setSourceIP(String pIP) {
		sourceIP = pIP;
	}

	public List<RestVariableBindingImpl> getVariableBindings() {
		return variableBindings;
	}

	public void setVariableBindings(List<RestVariableBindingImpl> pBindings) {
		variableBindings = pBindings == null ? new ArrayList<RestVariableBindingImpl>() : pBindings;
	}

	@Override
	public String toString() {
		return "RestNotification[" + notificationTypeOID + " from " + sourceIP + ", " + variableBindings + "]";
	}
}
