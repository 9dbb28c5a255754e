// Stand-in for the host platform's notification definition: what a notification type means (name, text, severity, behaviour, correlation).
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

import java.util.HashMap;
import java.util.Map;

public class NotificationDefinitionNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	/** Behaviour: the notification is only an event. */
	public static final int BEHAVIOR_EVENT = 0;
	/** Behaviour: the notification raises (or, at severity 0, clears) an alarm. */
	public static final int BEHAVIOR_ALARM = 1;
	/** Behaviour: the notification is dropped. */
	public static final int BEHAVIOR_REJECT = 3;

	private String notificationOID;
	private String name;
	private String description;
	private String advisoryText;
	private String mibText;
	private int severity;
	private int behavior;
	private boolean serviceAffecting;
	private int impactPropagation;
	private int servicePropagation;
	private String baseNotificationOID;
	private Map<String, String> varBindCriteria = new HashMap<String, String>();
	private OWSet<String> keyBindings = new OWSet<String>(String.class);
	private OWSet<String> objectsInTrap = new OWSet<String>(String.class);
	private OWSet<MineVarBindObjectNP> mineVarBindObjects = new OWSet<MineVarBindObjectNP>(MineVarBindObjectNP.class);
	private OWSet<String> correlatedEvents = new OWSet<String>(String.class);
	private OWSet<ParentChildCorrelationNP> correlatedParentData = new OWSet<ParentChildCorrelationNP>(ParentChildCorrelationNP.class);
	private OWSet<String> correlatedChildTypeOIDs = new OWSet<String>(String.class);

	/** The notification type OID. */
	public String getNotificationOID() {
		return notificationOID;
	}

	public void setNotificationOID(String pOID) {
		notificationOID = pOID;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	/** Text of the alarm; "[OID]" and "[Attribute]" tags are replaced from the notification. */
	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public String getAdvisoryText() {
		return advisoryText;
	}

	public void setAdvisoryText(String pText) {
		advisoryText = pText;
	}

	/** The DESCRIPTION text of the type in its MIB. */
	public String getMibText() {
		return mibText;
	}

	public void setMibText(String pText) {
		mibText = pText;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int pSeverity) {
		severity = pSeverity;
	}

	public int getBehavior() {
		return behavior;
	}

	public void setBehavior(int pBehavior) {
		behavior = pBehavior;
	}

	public boolean isServiceAffecting() {
		return serviceAffecting;
	}

	public void setServiceAffecting(boolean pValue) {
		serviceAffecting = pValue;
	}

	public int getImpactPropagation() {
		return impactPropagation;
	}

	public void setImpactPropagation(int pValue) {
		impactPropagation = pValue;
	}

	public int getServicePropagation() {
		return servicePropagation;
	}

	public void setServicePropagation(int pValue) {
		servicePropagation = pValue;
	}

	/**
	 * For an extended definition: the received notification OID it refines. The refinement applies
	 * when every entry of the binding criteria matches ('*' in a value matches any text).
	 */
	public String getBaseNotificationOID() {
		return baseNotificationOID;
	}

	public void setBaseNotificationOID(String pOID) {
		baseNotificationOID = pOID;
	}

	public Map<String, String> getVarBindCriteria() {
		return varBindCriteria;
	}

	/** Object OIDs whose values (after the entity) make up the correlation key. */
	public OWSet<String> getKeyBindings() {
		return keyBindings;
	}

	/** Object OIDs the notification carries. */
	public OWSet<String> getObjectsInTrap() {
		return objectsInTrap;
	}

	public OWSet<MineVarBindObjectNP> getMineVarBindObjects() {
		return mineVarBindObjects;
	}

	/** Type OIDs whose open alarms this notification clears or replaces. */
	public OWSet<String> getCorrelatedEvents() {
		return correlatedEvents;
	}

	public OWSet<ParentChildCorrelationNP> getCorrelatedParentData() {
		return correlatedParentData;
	}

	public OWSet<String> getCorrelatedChildTypeOIDs() {
		return correlatedChildTypeOIDs;
	}
}
