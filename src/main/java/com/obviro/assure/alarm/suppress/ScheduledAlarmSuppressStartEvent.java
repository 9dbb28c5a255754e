/*
 * Event bean for a request to start scheduled alarm suppression. The caller fills in the entities,
 * the duration and an optional job id, and the rule reads them back through the getters.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

/**
 * Param set of ScheduleAlarmSuppressionStartRule: which entities to suppress, for how long
 * (duration type 1, 2 or 3 with its value) and the job to report to (null: the rule creates one).
 */
public class ScheduledAlarmSuppressStartEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private String description;
	/**
	 * Both duration ints default to 0, which is outside the documented types 1 to 3, until the
	 * setters are called.
	 */
	private int durationType;
	private int durationValue;
	/**
	 * Starts as an empty set, so an event that names no entities carries an empty set, not null.
	 * The getter returns this same set, so callers can add to it directly, while setEntityOIDs
	 * replaces it whole.
	 */
	private OWSet<String> entityOIDs = new OWSet(String.class);
	private String jobId;

	public ScheduledAlarmSuppressStartEvent() {
		super();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDurationType() {
		return durationType;
	}

	public void setDurationType(int durationType) {
		this.durationType = durationType;
	}

	public int getDurationValue() {
		return durationValue;
	}

	public void setDurationValue(int durationValue) {
		this.durationValue = durationValue;
	}

	public OWSet<String> getEntityOIDs() {
		return entityOIDs;
	}

	public void setEntityOIDs(OWSet<String> entityOIDs) {
		this.entityOIDs = entityOIDs;
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
}
