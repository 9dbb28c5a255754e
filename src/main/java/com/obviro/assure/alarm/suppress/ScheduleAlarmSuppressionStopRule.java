/*
 * Ends a scheduled alarm suppression by passing the engine and event to
 * AlarmSuppressionSchedImpl.stopAlarmSuppression. Any exception is logged and swallowed, so the
 * caller always sees the rule complete normally.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class ScheduleAlarmSuppressionStopRule extends AbstractRule<ScheduledAlarmSuppressStopEvent> {

	static final Logger log4j = OWLog4JUtil.getLogger(ScheduleAlarmSuppressionStopRule.class);
	  
	  public ScheduleAlarmSuppressionStopRule() {
	    super();
	    lockingType = 8;
	  }

	@Override
	public void runRule(ScheduledAlarmSuppressStopEvent pParamSet) throws Exception {
		
		try{
			AlarmSuppressionSchedImpl.stopAlarmSuppression(getEngine(), pParamSet);
		}catch (Exception _e){
		// Logged only; nothing tells the caller that the stop failed.
		log4j.error("Exception caught while stopping scheduled alarm suppression:", _e);
		}
	}
	
	/**
	 * Returns the fully qualified name of the event class this rule runs on.
	 */
	public static String getParamSetNameStatic() {
	      return "com.obviro.assure.alarm.suppress.ScheduledAlarmSuppressStopEvent";
	    }

	    public boolean isSecure() {
	      return false;
	    }

	    public boolean isWebServiceDeployable() {
	      return false;
	    }
	
}
