/*
 * Starts a scheduled alarm suppression by passing the engine and event to
 * AlarmSuppressionSchedImpl.startAlarmSuppression. Any exception is logged and swallowed, so the
 * caller always sees the rule complete normally.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class ScheduleAlarmSuppressionStartRule extends AbstractRule<ScheduledAlarmSuppressStartEvent> {

	static final Logger log4j = OWLog4JUtil.getLogger(ScheduleAlarmSuppressionStartRule.class);
	  
	  public ScheduleAlarmSuppressionStartRule() {
	    super();
	    lockingType = 8;
	  }

	@Override
	public void runRule(ScheduledAlarmSuppressStartEvent pParamSet) throws Exception {
		
		try{
			AlarmSuppressionSchedImpl.startAlarmSuppression(getEngine(), pParamSet);
		}catch (Exception _e){
		// Logged only; nothing tells the caller that the start failed.
		log4j.error("Exception caught while starting scheduled alarm suppression:", _e);
		}
	}
	
	/**
	 * Returns the fully qualified name of the event class this rule runs on.
	 */
	public static String getParamSetNameStatic() {
	      return "com.obviro.assure.alarm.suppress.ScheduledAlarmSuppressStartEvent";
	    }

	    public boolean isSecure() {
	      return false;
	    }

	    public boolean isWebServiceDeployable() {
	      return false;
	    }
	
}
