/*
 * Rule-engine entry point for stopping alarm suppression. runRule passes the incoming
 * StopAlarmSuppressionEvent and this rule's engine to AlarmSuppressionImpl.stopAlarmSuppression,
 * which does all of the work.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class StopAlarmSuppressionRule extends AbstractRule<StopAlarmSuppressionEvent> {

    static final Logger log4j = OWLog4JUtil.getLogger(StopAlarmSuppressionRule.class);

    public StopAlarmSuppressionRule() {
        lockingType = 8;
    }

    @Override
    public void runRule(StopAlarmSuppressionEvent pParamSet) throws Exception {
        
        AlarmSuppressionImpl.stopAlarmSuppression(getEngine(),pParamSet);
    }

    /**
     * Names the event type this rule accepts by that class's fully qualified name.
     */
    public static String getParamSetNameStatic() {
        return StopAlarmSuppressionEvent.class.getName();
    }
    
    public boolean isSecure() {
        return false;
    }
    
    public boolean isWebServiceDeployable() {
        return false;
    }
}
