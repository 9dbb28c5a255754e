/*
 * Parameter object for the alarm severity count query. Callers set whether counts are unique,
 * whether only EMS alarms are counted, and a filter, and the rule fills countMap with
 * severity-to-count entries.
 */
package com.obviro.assure.alarm;

import com.obviro.runtime.AbstractEvent;

import java.io.Serializable;
import java.util.Map;

public class GetAlarmSeverityCountEvent extends AbstractEvent
{
    private static final long serialVersionUID = 1L;
	private Map countMap; // return param
	private boolean eMSAlarms; // in param
	private Serializable filter; // in param
	private boolean uniqueCounts; // in param

	public GetAlarmSeverityCountEvent()
	{
	}

	public Map getCountMap()
	{
		return countMap;
	}

	public void setCountMap(Map countMap)
	{
		this.countMap = countMap;
	}

	public boolean isEMSAlarms()
	{
		return eMSAlarms;
	}

	/**
	 * The is- and get- forms return the same flag, and the same holds for uniqueCounts.
	 */
	public boolean getEMSAlarms()
	{
		return eMSAlarms;
	}

	public void setEMSAlarms(boolean eMSAlarms)
	{
		this.eMSAlarms = eMSAlarms;
	}

	public Serializable getFilter()
	{
		return filter;
	}

	public void setFilter(Serializable filter)
	{
		this.filter = filter;
	}

	public boolean isUniqueCounts()
	{
		return uniqueCounts;
	}

	public boolean getUniqueCounts()
	{
		return uniqueCounts;
	}

	public void setUniqueCounts(boolean uniqueCounts)
	{
		this.uniqueCounts = uniqueCounts;
	}
}
