/*
 * Static helpers that pass alarm suppress and unsuppress requests to the IAlarmMgr obtained from
 * the binder Factory, after turning each OWOID array into a list of OID strings.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Util methods for suppressing and unsuppressing alarms.
 */

public class AlarmNestingUtils
{

	/**
	 * Suppresses every listed alarm until pExpiration with pDescription; exceptions from the
	 * manager lookup or the call reach the caller, since nothing here catches them.
	 */
	public static void suppressAlarms(OWOID [] pAlarmOIDs, Date pExpiration, String pDescription)
			throws IllegalStateException, OWUserException
	{
		IAlarmMgr _mgr = (IAlarmMgr)Factory.getInstance(IAlarmMgr.class);
		_mgr.suppressAlarms( convertOIDs(pAlarmOIDs), pExpiration, pDescription);
	}

	public static void unSuppressAlarms(OWOID [] pAlarmOIDs)
			throws IllegalStateException, OWUserException
	{
		IAlarmMgr _mgr = (IAlarmMgr)Factory.getInstance(IAlarmMgr.class);
		_mgr.unSuppressAlarms( convertOIDs(pAlarmOIDs) );
	}

	// ////////////////////////////////////////
	// //// P R I V A T E /////////////////////
	// ////////////////////////////////////////

	private static Collection<String> convertOIDs (OWOID[] pOWOIDs)
	{
		// The list is sized to the array and filled in array order; a null array or a null element
		// throws NullPointerException.
		List<String> _oids = new ArrayList<String>(pOWOIDs.length);
		for (OWOID _owoid : pOWOIDs)
		{
			_oids.add(_owoid.getOID());
		}
		return _oids;
	}

}
