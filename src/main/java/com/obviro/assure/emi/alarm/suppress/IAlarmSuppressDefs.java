/*
 * Shared constants for alarm suppression: message categories and message numbers for dialogs and
 * audit history, rule and class names passed as strings, a table name, audit action codes,
 * suppression mode codes and duration units. Fields in an interface are implicitly public, static
 * and final, so the explicit modifiers change nothing, and any implementing class sees every name
 * unqualified.
 */
package com.obviro.assure.emi.alarm.suppress;

public interface IAlarmSuppressDefs {
  
  /** Start alarm suppression command handler message category*/
  static final String CMD_HANDLER_MSG_CAT = "EM_LAYOUT_ALARM_CMD_HNDLR";
  
  /**
   * The two suppression types are told apart only by these int values, 1 for ad hoc and 2 for
   * scheduled.
   */
  static final int SUPPRESS_TYPE_ADHOC = 1;
  static final int SUPPRESS_TYPE_SCHEDULE = 2;
  
  /**
   * Dialog message numbers run from 57 through 69 with no repeats, so each title or text resolves
   * to its own message; a new one needs a number outside that run.
   */
  static final int SUPPRESS_START_TITLE_NUM = 57;
  static final int SUPPRESS_START_MESSAGE_NUM = 58;
  static final int SUPPRESS_START_SUCCESS_MESSAGE_NUM = 59;
  static final int SUPPRESS_START_FAILURE_MESSAGE_NUM = 60;
  
  static final int TITLE_FAILURE_NUM = 61;
  static final int TITLE_SUCCESS_NUM = 62;
  
  static final int SUPPRESS_STOP_SUCCESS_MESSAGE_NUM = 63;
  static final int SUPPRESS_STOP_FAILURE_MESSAGE_NUM = 64;
  
  static final int SUPPRESS_STOP_TITLE_NUM = 65;  
  static final int SUPPRESS_STOP_MESSAGE_NUM = 66;
  static final int SUPPRESS_STOP_ALL_MESSAGE_NUM = 67;
  
  static final int SUPPRESS_NEED_SELECTION_TITLE_NUM = 68;
  static final int SUPPRESS_NEED_SELECTION_MESSAGE_NUM = 69;
  
  /**
   * Rule classes are named by string, so renaming or moving one is not caught by the compiler and
   * the string has to change with it.
   */
  static final String RULE_NAME_START_SUPPRESSION = "com.obviro.assure.alarm.suppress.StartAlarmSuppressionRule";
  static final String RULE_NAME_STOP_SUPPRESSION = "com.obviro.assure.alarm.suppress.StopAlarmSuppressionRule";
  static final String RULE_NAME_GET_SUPPRESSION_DATA = "com.obviro.assure.alarm.suppress.GetAlarmSuppressionDataRule";
  static final String RULE_NAME_UPDATE_SUPPRESSION_DATA = "com.obviro.assure.alarm.suppress.UpdateAlarmSuppressionRule";
  
  /**
   * The persisted state class and its table are named together here; the same string-only rule
   * applies to both.
   */
  static final String ALARM_SUPPRESSION_CLASS_NAME = "com.obviro.assure.alarm.suppress.AlarmSuppressionState";
  static final String ALARM_SUPPRESSION_TABLE_NAME = "em_alarm_suppression_state";

  /**
   * Audit action codes 301 to 306 cover start, stop, cleared and updated, then the scheduled start
   * and stop.
   */
  static final int AUDIT_ACTION_START = 301;
  static final int AUDIT_ACTION_STOP = 302;
  static final int AUDIT_ACTION_CLEARED = 303;
  static final int AUDIT_ACTION_UPDATED = 304;
  static final int AUDIT_ACTION_SCHEDULE_START = 305;
  static final int AUDIT_ACTION_SCHEDULE_STOP = 306;
  
	/* audit history messages */
  // Schedule
	static final String AUDIT_MSG_CAT = "EM_ALARM_SUPPRESS_SCHEDULE";
	/**
	 * Audit history message numbers 3 through 16 in AUDIT_MSG_CAT; the minutes, hours and days
	 * entries match by name the three scheduled duration types at the end of this interface.
	 */
	static final int AUDIT_MSG_ROOT_JOB = 3;
	static final int AUDIT_MSG_SCHED_START_TARGETS = 4;
	static final int AUDIT_MSG_SCHED_START_DURATION = 5;
	static final int AUDIT_MSG_SCHED_START_EXPECTED_TERMINATION = 6;
  static final int AUDIT_MSG_SCHED_STOP_TARGETS_REMOVED = 7;
  static final int AUDIT_MSG_SCHED_STOP_TARGETS_ALREADY_REMOVED = 8;
  static final int AUDIT_MSG_SCHED_STOP_ITEM_DESCRIPTION = 9;
  static final int AUDIT_MSG_SCHED_PRUNE_REMOVED_TARGETS = 10;
  static final int AUDIT_MSG_SCHED_DURATION_MINUTES = 11;
  static final int AUDIT_MSG_SCHED_DURATION_HOURS = 12;
  static final int AUDIT_MSG_SCHED_DURATION_DAYS = 13;
  static final int AUDIT_MSG_SCHED_PRUNE_DELETED_TARGETS = 14;
  static final int AUDIT_MSG_SCHED_PRUNE_DELETED_TARGETS_DETAILS = 15;
	static final int AUDIT_MSG_SCHED_PRUNE_ZERO_TARGETS_LEFT = 16;
	  
  static final String SUPRESS_MODE_MSG_CAT = "EM_ALARM_SUPPRESS_MODE";
  /**
   * Mode codes split ad hoc suppression (one entity, or its subcomponents) from scheduled
   * suppression (one entity, several entities, or subcomponents).
   */
  static final int SUPPRESS_MODE_AD_HOC_ENTITY = 1;
  static final int SUPPRESS_MODE_AD_HOC_SUBCOMPONENTS = 2;
  static final int SUPPRESS_MODE_SCHEDULED_SINGLE_ENTITY = 3;
  static final int SUPPRESS_MODE_SCHEDULED_MULTIPLE_ENTITY = 4;
  static final int SUPPRESS_MODE_SCHEDULED_SUBCOMPONENTS = 5;
  static final String SUPPRESS_CATEGORY = "EM_AlarmSupress";
  
  
  static final String SCHEDULE_START_EXECUTE_RULE_NAME = "com.obviro.assure.alarm.suppress.ScheduleAlarmSuppressionStartRule";
  static final String SCHEDULE_STOP_EXECUTE_RULE_NAME = "com.obviro.assure.alarm.suppress.ScheduleAlarmSuppressionStopRule";
	
  /**
   * Units for a scheduled duration: 1 minutes, 2 hours, 3 days, in the same order as
   * AUDIT_MSG_SCHED_DURATION_MINUTES, _HOURS and _DAYS (11, 12, 13).
   */
  static final int SCHEDULED_DURATION_TYPE_MINUTE = 1;
  static final int SCHEDULED_DURATION_TYPE_HOUR = 2;
  static final int SCHEDULED_DURATION_TYPE_DAY = 3;
  
}
