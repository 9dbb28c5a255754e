/*
 * Holds one alarm-suppression audit record as a bean: an integer action code, a description, a
 * parent OID and a set of entity OID strings, each with plain getters and setters.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class AlarmSuppressionAuditNPC extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private int auditAction;

	private String description;

	private OWSet<String> entityOIDs = new OWSet<String>(String.class);

	private String parentOID;

	public int getAuditAction() {
		return auditAction;
	}

	public void setAuditAction(int auditAction) {
		this.auditAction = auditAction;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public OWSet<String> getEntityOIDs() {
		return entityOIDs;
	}

	/**
	 * Returns the element at idx, or null when the set is null or idx is at or past its size.
	 */
	public String getEntityOIDs(int idx) {
		if (entityOIDs != null && entityOIDs.size() > idx) {
			return (String) entityOIDs.get(idx);
		}

		return null;
	}

	public void setEntityOIDs(OWSet<String> entityOIDs) {
		this.entityOIDs = entityOIDs;
	}

	public String getParentOID() {
		return parentOID;
	}

	public void setParentOID(String parentOID) {
		this.parentOID = parentOID;
	}
}
