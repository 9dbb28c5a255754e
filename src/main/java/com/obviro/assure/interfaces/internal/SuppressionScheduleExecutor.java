/*
 * Runs a scheduled alarm suppression job. It copies the schedule data's description, duration and
 * entity ids into a suppression start event tagged with the job id, then passes the event to the
 * suppression scheduler.
 */
package com.obviro.assure.interfaces.internal;

import com.obviro.assure.alarm.suppress.AlarmSuppressionSchedImpl;
import com.obviro.assure.alarm.suppress.ScheduledAlarmSuppressStartEvent;
import com.obviro.assure.interfaces.model.SuppressionScheduleData;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.ddi.schedule.IScheduleExecutor;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;

public class SuppressionScheduleExecutor implements IScheduleExecutor<SuppressionScheduleData> {
	
	public void execute(String jobId, SuppressionScheduleData data) {

		ScheduledAlarmSuppressStartEvent event = new ScheduledAlarmSuppressStartEvent();
		event.setDescription(data.getDescription());
		event.setDurationType(data.getDurationType().serverValue);
		event.setDurationValue(data.getDurationValue());
		// The entity id list must be an ArrayList at runtime, or this cast throws
		// ClassCastException before suppression starts.
		event.setEntityOIDs(new OWSet((ArrayList<String>) data.getEntityIds()));
		event.setJobId(jobId);
        try {
			AlarmSuppressionSchedImpl.startAlarmSuppression(null, event);
		} catch (OWUserException e) {
			// Both checked exceptions are only printed, so the caller of the job sees a normal
			// return.
			e.printStackTrace();
		} catch (OWRuleEngineException e) {
			e.printStackTrace();
		}
	}

	public String getDescription() {
		return "Alarm Suppression";
	}

	public String getScheduleDescription(SuppressionScheduleData data) {
		return data.getDescription();
	}

	public boolean isSystem() {
		return false;
	}

}
