/*
 * Value object for one row of an alarm-count summary, either one severity or the overall total;
 * consolidateWith merges two rows of the same severity.
 */
package com.obviro.assure.domain.vo;

import java.util.Date;

/**
 * One row of alarm counts: a severity with its count and the last update among its alarms.
 * Hibernate fills the severity, count and lastupdated properties by alias; the TOTAL row is built
 * with its label.
 */
public class AlarmCounts {

	private String label;
	private SeverityType type = SeverityType.SEVERITY;
	private int severity;
	/**
	 * getCount reads a null count as 0, so the sum in consolidateWith never meets a null.
	 */
	private Long count = Long.valueOf(0L);
	private Date lastupdated;

	public AlarmCounts() {
	}

	public AlarmCounts(String label, SeverityType type, long count) {
		this.label = label;
		this.type = type;
		this.count = Long.valueOf(count);
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}

	public long getCount() {
		return count == null ? 0L : count.longValue();
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public Date getLastupdated() {
		return lastupdated;
	}

	public void setLastupdated(Date lastupdated) {
		this.lastupdated = lastupdated;
	}

	/**
	 * Adds another row of the same severity into this one: the counts add up and the later update
	 * time is kept.
	 */
	public void consolidateWith(AlarmCounts other) {
		count = Long.valueOf(getCount() + other.getCount());
		// A null time here takes the other's time. Otherwise the other's time wins only if it is
		// strictly later: 10:00 merged with 10:05 keeps 10:05, and 10:00 merged with null keeps
		// 10:00.
		if (lastupdated == null || (other.lastupdated != null && other.lastupdated.after(lastupdated))) {
			lastupdated = other.lastupdated;
		}
	}
}
