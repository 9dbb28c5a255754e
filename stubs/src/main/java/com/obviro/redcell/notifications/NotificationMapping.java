// Stand-in for the host platform's stored notification mapping (escalation policy) bean: compile surface of the dev test rule.
package com.obviro.redcell.notifications;

import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWSet;

public class NotificationMapping extends OWBean {

	private static final long serialVersionUID = 1L;

	private String name;
	private boolean enabled;
	private int durationMinutes;
	private int level;
	private boolean appliesToChildren;
	private long domainId;
	private String conditionsXML;
	private OWSet<String> actions = new OWSet<String>(String.class);

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean pValue) {
		enabled = pValue;
	}

	public int getDurationMinutes() {
		return durationMinutes;
	}

	public void setDurationMinutes(int pMinutes) {
		durationMinutes = pMinutes;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int pLevel) {
		level = pLevel;
	}

	public boolean isAppliesToChildren() {
		return appliesToChildren;
	}

	public void setAppliesToChildren(boolean pValue) {
		appliesToChildren = pValue;
	}

	public long getDomainId() {
		return domainId;
	}

	public void setDomainId(long pId) {
		domainId = pId;
	}

	public String getConditionsXML() {
		return conditionsXML;
	}

	public void setConditionsXML(String pXML) {
		conditionsXML = pXML;
	}

	/** Keys of the stored actions (ActionData) of the mapping. */
	public OWSet<String> getActions() {
		return actions;
	}
}
