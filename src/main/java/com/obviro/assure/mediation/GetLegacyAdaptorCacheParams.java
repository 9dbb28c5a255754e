/*
 * Carries the adaptor cache built by the GetLegacyAdaptorCache rule back to the rule's caller.
 */
package com.obviro.assure.mediation;

import com.obviro.redcell.ddi.common.DDIAdaptorCache;
import com.obviro.runtime.AbstractEvent;

/**
 * GetLegacyAdaptorCacheParams
 */   
public class GetLegacyAdaptorCacheParams extends AbstractEvent 
{
	/**
	 * Holds the serialVersionUID for this object
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Set empty before the query. Keys are a sysObjectMask, a colon, then an applicable OID.
	 */
	private DDIAdaptorCache adaptors;

	public DDIAdaptorCache getAdaptors()
	{
		return adaptors;
	}

	public void setAdaptors(DDIAdaptorCache pAdaptors)
	{
		this.adaptors = pAdaptors;
	}
}
