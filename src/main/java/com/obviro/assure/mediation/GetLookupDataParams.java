/*
 * Shared parameter set for the GetLookupData and GetLookupComponentData rules. Both rules pass it,
 * along with the engine, to EntityLookupDataRefreshHelper. It holds three maps, two dates and a
 * region string.
 */
package com.obviro.assure.mediation;

import com.obviro.runtime.AbstractEvent;

import java.util.Date;
import java.util.Map;

/**
 * GetLookupDataParams
 */   
public class GetLookupDataParams extends AbstractEvent 
{
	/**
	 * Holds the serialVersionUID for this object
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null and is filled only through the setters below. Each setter stores the
	 * given reference without copying, so a caller and the helper share the same Map or Date
	 * object.
	 */
	private Map componentMap;
	private Map dataMap;
	private Map iPMap;
	private Date latestChange;
	private Date postedSince;
	private String region;

	public Map getComponentMap()
	{
		return componentMap;
	}

	public void setComponentMap(Map componentMap)
	{
		this.componentMap = componentMap;
	}

	public Map getDataMap()
	{
		return dataMap;
	}

	public void setDataMap(Map dataMap)
	{
		this.dataMap = dataMap;
	}

	public Map getIPMap()
	{
		return iPMap;
	}

	public void setIPMap(Map iPMap)
	{
		this.iPMap = iPMap;
	}

	public Date getLatestChange()
	{
		return latestChange;
	}

	public void setLatestChange(Date latestChange)
	{
		this.latestChange = latestChange;
	}

    public Date getPostedSince()
	{
		return postedSince;
	}

	public void setPostedSince(Date postedSince)
	{
		this.postedSince = postedSince;
	}

	public String getRegion()
    {
        return region;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }
}
