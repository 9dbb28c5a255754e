/*
 * Rule-engine entry point for updating alarm suppression. runRule passes the incoming
 * UpdateAlarmSuppressionEvent and this rule's engine to
 * AlarmSuppressionImpl.updateAlarmSuppression, which does all of the work.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class UpdateAlarmSuppressionRule extends AbstractRule<UpdateAlarmSuppressionEvent> {

    static final Logger log4j = OWLog4JUtil.getLogger(UpdateAlarmSuppressionRule.class);

    public UpdateAlarmSuppressionRule() {
        lockingType = 8;
    }

    @Override
    public void runRule(UpdateAlarmSuppressionEvent pParamSet) throws Exception {

        AlarmSuppressionImpl.updateAlarmSuppression(getEngine(),pParamSet);
    }

    /**
     * Names the event type this rule accepts by that class's fully qualified name.
     */
    public static String getParamSetNameStatic() {
        return UpdateAlarmSuppressionEvent.class.getName();
    }
    
    public boolean isSecure() {
        return false;
    }
    
    public boolean isWebServiceDeployable() {
        return false;
    }
}
