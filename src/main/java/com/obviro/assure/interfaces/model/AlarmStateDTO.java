/*
 * Mutable bean that pairs one entity OID with an int severity, the element type of the
 * IAlarmService high-severity lookups; it checks neither value.
 */
package com.obviro.assure.interfaces.model;

/**
 * Highest severity of one entity, as read from em_alarm_state.
 */
public class AlarmStateDTO {

	private String entityOid;
	private int severity;

	public String getEntityOid() {
		return entityOid;
	}

	public void setEntityOid(String entityOid) {
		this.entityOid = entityOid;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}
}
