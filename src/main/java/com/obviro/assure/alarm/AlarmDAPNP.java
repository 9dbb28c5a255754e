/*
 * Holds three settings as a bean: an archive flag, an include-open flag and an integer retention
 * period, each read and written through plain accessors; both flags have is- and get- readers that
 * return the same field.
 */
package com.obviro.assure.alarm;

import com.obviro.runtime.AbstractNPBean;

public class AlarmDAPNP extends com.obviro.runtime.AbstractNPBean {
	private static final long serialVersionUID = 1L;
	   private boolean archive; 
	   private boolean includeOpen;
	   private int retentionPeriod;

	public boolean isArchive() {
		return archive;
	}
	public boolean getArchive() {
		return archive;
	}
	public void setArchive(boolean archive) {
		this.archive = archive;
	}
	public boolean isIncludeOpen() {
		return includeOpen;
	}
	public boolean getIncludeOpen() {
		return includeOpen;
	}
	public void setIncludeOpen(boolean includeOpen) {
		this.includeOpen = includeOpen;
	}
	public int getRetentionPeriod() {
		return retentionPeriod;
	}
	/**
	 * Stores any int as given, including negatives, since no range is checked here.
	 */
	public void setRetentionPeriod(int retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
	}
}
