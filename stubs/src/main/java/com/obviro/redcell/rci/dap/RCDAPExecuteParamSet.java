// Stand-in for the host platform's data-archive-and-purge run: a plain param set (job, user data XML, record threshold, archive name and locations, compression).
package com.obviro.redcell.rci.dap;

import com.obviro.runtime.AbstractEvent;

public class RCDAPExecuteParamSet extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private String jobId;
	private String userData;
	private long recordThreshold;
	private String baseArchiveName;
	private String primaryArchiveLocation;
	private String secondaryArchiveLocation;
	private boolean compress;

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String pJobId) {
		jobId = pJobId;
	}

	public String getUserData() {
		return userData;
	}

	public void setUserData(String pUserData) {
		userData = pUserData;
	}

	public long getRecordThreshold() {
		return recordThreshold;
	}

	public void setRecordThreshold(long pThreshold) {
		recordThreshold = pThreshold;
	}

	public String getBaseArchiveName() {
		return baseArchiveName;
	}

	public void setBaseArchiveName(String pName) {
		baseArchiveName = pName;
	}

	public String getPrimaryArchiveLocation() {
		return primaryArchiveLocation;
	}

	public void setPrimaryArchiveLocation(String pLocation) {
		primaryArchiveLocation = pLocation;
	}

	public String getSecondaryArchiveLocation() {
		return secondaryArchiveLocation;
	}

	public void setSecondaryArchiveLocation(String pLocation) {
		secondaryArchiveLocation = pLocation;
	}

	public boolean getCompress() {
		return compress;
	}

	public void setCompress(boolean pCompress) {
		compress = pCompress;
	}
}
