/*
 * Request and reply object for GetEntityAlarmStates: the caller sets entityOIDs, and the rule
 * clears them and fills alarmStates with the states it looks up.
 */
package com.obviro.assure.alarm;

import com.obviro.runtime.AbstractEvent;

import java.util.List;
import java.util.Map;

public class GetEntityAlarmStatesEvent extends AbstractEvent
{
    private static final long serialVersionUID = 1L;
	private Map alarmStates; // return param
	private List entityOIDs; // in param

	public GetEntityAlarmStatesEvent() {
	}

	public Map getAlarmStates() {
		return alarmStates;
	}

	public void setAlarmStates(Map alarmStates) {
		this.alarmStates = alarmStates;
	}

	public List getEntityOIDs()
	{
		return entityOIDs;
	}

	public void setEntityOIDs(List entityOIDs)
	{
		this.entityOIDs = entityOIDs;
	}
}
