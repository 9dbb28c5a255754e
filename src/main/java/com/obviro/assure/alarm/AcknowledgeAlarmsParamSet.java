/*
 * Parameters for AcknowledgeAlarmsRule: a flag choosing acknowledge or unacknowledge, and the
 * alarm OIDs it applies to.
 */
package com.obviro.assure.alarm;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class AcknowledgeAlarmsParamSet
	extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	
	private boolean acknowledge;
	/**
	 * The rule reads this as a List of String; if it is null, the rule does nothing.
	 */
	private List alarmOIDs;
	
	public boolean isAcknowledge()
	{
		return acknowledge;
	}
	public boolean getAcknowledge()
	{
		return acknowledge;
	}
	public void setAcknowledge(boolean acknowledge)
	{
		this.acknowledge = acknowledge;
	}
	public List getAlarmOIDs()
	{
		return alarmOIDs;
	}
	public void setAlarmOIDs(List alarmOIDs)
	{
		this.alarmOIDs = alarmOIDs;
	}
}
