package com.obviro.assure.alarm;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

/**
 * An event that carries the OIDs of the entities whose alarm states are resynced. A null list
 * makes the rule skip the resync.
 */
public class ResyncAlarmStatesParamSet extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	/** Holds value of property entityOIDs. */
	private List	entityOIDs;

	/**
	 * Getter for property entityOIDs.
	 * 
	 * @return Value of property entityOIDs.
	 */
	public List getEntityOIDs()
	{
		return entityOIDs;
	}

	/**
	 * Setter for property entityOIDs.
	 * 
	 * @param entityOIDs New value of property entityOIDs.
	 */
	public void setEntityOIDs(List entityOIDs)
	{
		this.entityOIDs = entityOIDs;
	}

}
