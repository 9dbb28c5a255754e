// Stand-in for the host platform's job-completion event: a plain param set (job ID "category^number", description, failure message, status 1 done / 4 failed).
package oware.job;

import oware.management.OWBaseMgmtEvent;

public class JobCompletionMgmtEvent extends OWBaseMgmtEvent {
	private static final long serialVersionUID = 1L;

	private String jobID;
	private String jobDescription;
	private String failureMsg;
	private int status;

	public String getJobID() {
		return jobID;
	}

	public void setJobID(String pJobID) {
		jobID = pJobID;
	}

	public String getJobDescription() {
		return jobDescription;
	}

	public void setJobDescription(String pDescription) {
		jobDescription = pDescription;
	}

	public String getFailureMsg() {
		return failureMsg;
	}

	public void setFailureMsg(String pMsg) {
		failureMsg = pMsg;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int pStatus) {
		status = pStatus;
	}
}
