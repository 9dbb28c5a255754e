package com.obviro.assure;

import com.obviro.assure.migration.EMHeartbeat577StatusUpdater;
import com.obviro.assure.migration.EMHeartbeat70Updater;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

import oware.common.event;

public class EMStartupRule
	extends AbstractRule<event>
{
	static final Logger log4j	= OWLog4JUtil.getLogger( EMStartupRule.class );

	public EMStartupRule()
	{
		lockingType = 8;
	}

	public static String getParamSetNameStatic()
	{
		return "oware.common.event";
	}
	
	public boolean isSecure()
	{
		return false;
	}
	
	public boolean isWebServiceDeployable()
	{
		return false;
	}

	/**
	 * Heartbeat member data is migrated only when required, and always before the policies are
	 * disabled. Any exception from either step is logged as a warning and not rethrown, so startup
	 * goes on.
	 */
	public void runRule(event pParamSet)
		throws Exception
	{
		// Disable all heartbeat policies.
		try
		{
			//If we need to migrate member data to the new format, run it once before we disable the policies
			EMHeartbeat577StatusUpdater _updater = new EMHeartbeat577StatusUpdater(getBOM());
			if (_updater.isMigrationRequired())
			{
				_updater.migratePolicies();
			}

			EMHeartbeat70Updater.disablePolicies();
		}
		catch (Exception _e)
		{
			log4j.warn("Failed to verify heartbeat member data is valid", _e);
		}
		
	}
}
