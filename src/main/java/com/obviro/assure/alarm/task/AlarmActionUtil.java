/*
 * Static helpers that turn an alarm action into a call on UtilityFactory's rule engine. They clear
 * alarms by OID list or by filter through CloseAlarmsRule, set or clear acknowledgement through
 * AcknowledgeAlarmsRule, and assign a user through the rule named AssignUserRule. Each helper
 * builds a new parameter object and calls the rule. Any Exception becomes a logged error and a
 * false return, so callers see only a boolean.
 */
package com.obviro.assure.alarm.task;

import com.obviro.assure.alarm.AcknowledgeAlarmsParamSet;
import com.obviro.assure.alarm.AcknowledgeAlarmsRule;
import com.obviro.assure.alarm.AssignUserEvent;
import com.obviro.assure.alarm.CloseAlarmsParamSet;
import com.obviro.assure.alarm.CloseAlarmsRule;
import com.obviro.redcell.rci.utilities.UtilityFactory;

import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

public class AlarmActionUtil {

    // The LOG for the class
    private static Logger log4j = Logger.getLogger(AlarmActionUtil.class);
    /**
     * Helper method to clear an alarm
     * 
     * @param alarmOIDs
     * @return
     */
    public static boolean clearAlarm(List<String> alarmOIDs) {
        try {
            CloseAlarmsParamSet event = new CloseAlarmsParamSet();
            event.setAlarmOIDs(alarmOIDs);
            UtilityFactory.getOwareUtility().getRuleEngine().callRule(
                    CloseAlarmsRule.class.getName(), event);
            return true;
        } catch (Exception e) {
            // The exception is logged and not rethrown, so its cause is visible only in the log.
            log4j.error(e, e);
            return false;
        }
    }

    /**
     * Helper method to clear an group of alarms
     * 
     * @param filterOID
     * @return
     */

    public static boolean clearGroupOfAlarms(String filterOID) {
        try {
            CloseAlarmsParamSet event = new CloseAlarmsParamSet();
            // Only the filter is set, leaving the alarm OID list unset, unlike clearAlarm.
            event.setFilter(filterOID);
            UtilityFactory.getOwareUtility().getRuleEngine().callRule(
                    CloseAlarmsRule.class.getName(), event);
            return true;
        } catch (Exception e) {
            log4j.error(e, e);
            return false;
        }
    }
    /**
     * Helper method to acknowledge an alarm
     * 
     * @param alarmOIDs
     * @return
     */

    public static boolean acknowledgeAlarm(List<String> alarmOIDs) {
        try {
            AcknowledgeAlarmsParamSet event = new AcknowledgeAlarmsParamSet();
            event.setAlarmOIDs(alarmOIDs);
            // This flag is the only difference from unAcknowledgeAlarm, which sends false.
            event.setAcknowledge(true);
            UtilityFactory.getOwareUtility().getRuleEngine().callRule(
                    AcknowledgeAlarmsRule.class.getName(), event);
            return true;
        } catch (Exception e) {
            log4j.error(e, e);
            return false;
        }
    }
    /**
     * Helper method to unacknowledge an alarm
     * 
     * @param alarmOIDs
     * @return
     */

    public static boolean unAcknowledgeAlarm(List<String> alarmOIDs) {
        try {
            AcknowledgeAlarmsParamSet event = new AcknowledgeAlarmsParamSet();
            event.setAlarmOIDs(alarmOIDs);
            event.setAcknowledge(false);
            UtilityFactory.getOwareUtility().getRuleEngine().callRule(
                    AcknowledgeAlarmsRule.class.getName(), event);
            return true;
        } catch (Exception e) {
            log4j.error(e, e);
            return false;
        }
    }
    /**
     * Helper method to assign a user to an alarm
     * 
     * @param alarmOIDs
     * @param userID
     * @return
     */
    public static boolean assignUser(List<String> alarmOIDs, String userID) {
        try {
            // Copying into a HashSet drops duplicates and order, e.g. [A, B, A] becomes {A, B}. A
            // null list throws inside the try and so yields false.
            HashSet<String> oidSet = new HashSet<String>();
            oidSet.addAll(alarmOIDs);
            AssignUserEvent event = new AssignUserEvent();
            event.setOIDs(oidSet);
            event.setUserID(userID);
            // Unlike the other helpers, the rule is named by a literal string, so it must match
            // the rule class name at run time.
            UtilityFactory.getOwareUtility().getRuleEngine().callRule("com.obviro.assure.alarm.AssignUserRule", event);
            return true;
        } catch (Exception e) {
            log4j.error(e, e);
            return false;
        }
    }
}
