/*
 * Shared string constants for alarm views: two inventory type names and the alarm attribute keys.
 * Each key joins ALARM_ATTR_PREFIX with a suffix, so changing the prefix renames every key at
 * once.
 */
package com.obviro.assure.alarm.dataview;

/**
 * Each alarm attribute name is the prefix plus a suffix. For example, ALARM_ATTR_PARENT_ALARM_OID
 * is "com.obviro.assure.alarm.dataview.AlarmEntity_ParentAlarmOID".
 */
public interface IAlarmViewDefs
{
	/**
	 * Inventory type names of the caused-alarm and blocked-alarm views.
	 */
	public static final String CAUSED_ALARM_VIEW_INVTYPE = "EM_CausedAlarm";
	public static final String BLOCKED_ALARM_VIEW_INVTYPE = "EM_BlockedAlarm";

	public static final String ALARM_ATTR_PREFIX = "com.obviro.assure.alarm.dataview.AlarmEntity_";
	public static final String ALARM_ATTR_CORRELATION_STATE = ALARM_ATTR_PREFIX+"CorrelationState";
	public static final String ALARM_ATTR_PARENT_ALARM_OID = ALARM_ATTR_PREFIX+"ParentAlarmOID";
	
	/**
	 * Keys for who correlated an alarm, when it was correlated, and whether it has child alarms,
	 * built on the same prefix.
	 */
	public static final String ALARM_ATTR_CORRELATED_BY = ALARM_ATTR_PREFIX+"CorrelatedBy";
	public static final String ALARM_ATTR_CORRELATED_DATETIME = ALARM_ATTR_PREFIX+"CorrelatedDateTime";
	public static final String ALARM_ATTR_HAS_CHILDREN = ALARM_ATTR_PREFIX+"HasChildren";	
}
