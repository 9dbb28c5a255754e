package com.obviro.assure.propagation;

import com.obviro.runtime.AbstractNPBean;

/**
 * Bean describing the propagated alarm state of one entity and the route it came from. Severity
 * defaults to 0 and the strings to null, and setSeverity accepts any int.
 */
public class PropagatedAlarmState extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private String entityOID;
	private String entityType;
	private int severity;
	private String sourceRoute;
	/**
	 * @return the entityOID
	 */
	public String getEntityOID() {
		return entityOID;
	}
	/**
	 * @param entityOID the entityOID to set
	 */
	public void setEntityOID(String entityOID) {
		this.entityOID = entityOID;
	}
	/**
	 * @return the entityType
	 */
	public String getEntityType() {
		return entityType;
	}
	/**
	 * @param eType the entityType to set
	 */
	public void setEntityType(String eType) {
		this.entityType = eType;
	}
	/**
	 * @return the severity
	 */
	public int getSeverity() {
		return severity;
	}
	/**
	 * @param severity the severity to set
	 */
	public void setSeverity(int severity) {
		this.severity = severity;
	}
	/**
	 * @return the sourceRoute
	 */
	public String getSourceRoute() {
		return sourceRoute;
	}
	/**
	 * @param sourceRoute the sourceRoute to set
	 */
	public void setSourceRoute(String sourceRoute) {
		this.sourceRoute = sourceRoute;
	}
	
	
}
