/*
 * Rule-engine entry point for starting alarm suppression. runRule passes the incoming
 * StartAlarmSuppressionEvent and this rule's engine to AlarmSuppressionImpl.startAlarmSuppression,
 * which does all of the work.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class StartAlarmSuppressionRule extends AbstractRule<StartAlarmSuppressionEvent> {

    static final Logger log4j = OWLog4JUtil.getLogger(StartAlarmSuppressionRule.class);

    public StartAlarmSuppressionRule() {
        lockingType = 8;
    }

    @Override
    public void runRule(StartAlarmSuppressionEvent pParamSet) throws Exception {

        AlarmSuppressionImpl.startAlarmSuppression(getEngine(),pParamSet);
    }

    /**
     * Names the event type this rule accepts by that class's fully qualified name.
     */
    public static String getParamSetNameStatic() {
        return StartAlarmSuppressionEvent.class.getName();
    }
    
    public boolean isSecure() {
        return false;
    }
    
    public boolean isWebServiceDeployable() {
        return false;
    }
}
