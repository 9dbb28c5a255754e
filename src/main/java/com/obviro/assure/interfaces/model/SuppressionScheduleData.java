/*
 * Serializable bean for one scheduled suppression: a description, the entity ids to suppress, and
 * a duration given as a count in a unit that defaults to hours. The enum maps each unit to the int
 * the server side reads.
 */
package com.obviro.assure.interfaces.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a scheduled alarm suppression item carries: its description, the entities to suppress and
 * for how long.
 */
public class SuppressionScheduleData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unit of the duration; serverValue is the duration type the suppression rules read.
	 */
	public enum DurationType {
		MINUTES(1),
		HOURS(2),
		DAYS(3);

		public final int serverValue;

		DurationType(int serverValue) {
			this.serverValue = serverValue;
		}
	}

	private String description;
	/**
	 * A new item counts in hours until setDurationType changes the unit, and durationValue starts
	 * at 0.
	 */
	private DurationType durationType = DurationType.HOURS;
	private int durationValue;
	private ArrayList<String> entityIds = new ArrayList<String>();

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public DurationType getDurationType() {
		return durationType;
	}

	public void setDurationType(DurationType durationType) {
		this.durationType = durationType;
	}

	public int getDurationValue() {
		return durationValue;
	}

	public void setDurationValue(int durationValue) {
		this.durationValue = durationValue;
	}

	/**
	 * Returns the held list itself, so edits made through it change this object.
	 */
	public List<String> getEntityIds() {
		return entityIds;
	}

	public void setEntityIds(List<String> entityIds) {
		// Copies the given list, so later changes to the caller's list do not reach this object; a
		// null list makes the ArrayList constructor throw NullPointerException.
		this.entityIds = new ArrayList<String>(entityIds);
	}
}
