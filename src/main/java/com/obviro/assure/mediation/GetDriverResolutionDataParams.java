/*
 * Carries the map built by the GetDriverResolutionData rule back to the rule's caller.
 */
package com.obviro.assure.mediation;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;

/**
 * GetDriverResolutionDataParams
 */   
public class GetDriverResolutionDataParams extends AbstractEvent 
{
	/**
	 * Holds the serialVersionUID for this object
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Set before registrations are queried, so it is non-null even when loading fails.
	 */
	private Map driverMap;

	public Map getDriverMap()
	{
		return driverMap;
	}

	public void setDriverMap(Map driverMap)
	{
		this.driverMap = driverMap;
	}
}
