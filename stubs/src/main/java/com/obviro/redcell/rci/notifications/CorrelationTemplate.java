// Stand-in for the host platform's correlation template: an importable mapping (notification, criteria, actions).
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.AbstractNPBean;

import java.util.ArrayList;
import java.util.List;

public class CorrelationTemplate extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String name;
	private String mappingType;
	private String notificationOID;
	private String notificationCriteria;
	private String correlationKey;
	private String description;
	private List<ActionTemplate> actions = new ArrayList<ActionTemplate>();

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getMappingType() {
		return mappingType;
	}

	public void setMappingType(String pType) {
		mappingType = pType;
	}

	public String getNotificationOID() {
		return notificationOID;
	}

	public void setNotificationOID(String pOID) {
		notificationOID = pOID;
	}

	/** Criteria text, e.g. String 1.2.3 EQUAL "up". */
	public String getNotificationCriteria() {
		return notificationCriteria;
	}

	public void setNotificationCriteria(String pCriteria) {
		notificationCriteria = pCriteria;
	}

	public String getCorrelationKey() {
		return correlationKey;
	}

	public void setCorrelationKey(String pKey) {
		correlationKey = pKey;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public List<ActionTemplate> getActions() {
		return actions;
	}

	/** Read back from the XML the converter writes. */
	public void setActions(List<ActionTemplate> pActions) {
		actions = pActions;
	}
}
