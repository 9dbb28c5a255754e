// Stand-in for the host platform's notification mapping (event processing rule / escalation policy): conditions and actions.
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.Map;
import java.util.Set;

public class NotificationMappingNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String mappingKey;
	private String name;
	private String mappingType;
	private String notificationDefIdKey;
	private IOWBaseBean conditions;
	private OWBaseVector<ActionNP> actions = new OWBaseVector<ActionNP>(ActionNP.class);
	private Set<String> memberOIDs;
	private Map<String, Map<String, Object>> memberActionParamMaps;
	private long domainId;
	private int level;
	private int durationMinutes;
	private boolean appliesToChildren;
	private boolean alarmOnly;
	private boolean enabled = true;

	public String getMappingKey() {
		return mappingKey;
	}

	public void setMappingKey(String pKey) {
		mappingKey = pKey;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	/** One of INotificationDefs.RuleType values. */
	public String getMappingType() {
		return mappingType;
	}

	public void setMappingType(String pType) {
		mappingType = pType;
	}

	/** Type OID the mapping applies to; null applies to every type. */
	public String getNotificationDefIdKey() {
		return notificationDefIdKey;
	}

	public void setNotificationDefIdKey(String pKey) {
		notificationDefIdKey = pKey;
	}

	/** Filter criteria; null passes everything. */
	public IOWBaseBean getConditions() {
		return conditions;
	}

	public void setConditions(IOWBaseBean pConditions) {
		conditions = pConditions;
	}

	public OWBaseVector<ActionNP> getActions() {
		return actions;
	}

	/** Entity or equipment manager OIDs the mapping is limited to; null or empty: any. */
	public Set<String> getMemberOIDs() {
		return memberOIDs;
	}

	public void setMemberOIDs(Set<String> pOIDs) {
		memberOIDs = pOIDs;
	}

	/** Action parameter overrides by equipment manager OID. */
	public Map<String, Map<String, Object>> getMemberActionParamMaps() {
		return memberActionParamMaps;
	}

	public void setMemberActionParamMaps(Map<String, Map<String, Object>> pMaps) {
		memberActionParamMaps = pMaps;
	}

	/** 0: any domain. */
	public long getDomainId() {
		return domainId;
	}

	public void setDomainId(long pId) {
		domainId = pId;
	}

	/** Escalation level of an escalation policy. */
	public int getLevel() {
		return level;
	}

	public void setLevel(int pLevel) {
		level = pLevel;
	}

	public int getDurationMinutes() {
		return durationMinutes;
	}

	public void setDurationMinutes(int pMinutes) {
		durationMinutes = pMinutes;
	}

	public boolean isAppliesToChildren() {
		return appliesToChildren;
	}

	public void setAppliesToChildren(boolean pValue) {
		appliesToChildren = pValue;
	}

	public boolean isAlarmOnly() {
		return alarmOnly;
	}

	public void setAlarmOnly(boolean pValue) {
		alarmOnly = pValue;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean pValue) {
		enabled = pValue;
	}

	@Override
	public String toString() {
		return "NotificationMapping[" + mappingKey + ", " + name + ", " + mappingType + ", type " + notificationDefIdKey + "]";
	}
}
