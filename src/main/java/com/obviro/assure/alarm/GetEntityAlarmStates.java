/*
 * Looks up alarm topology states for a list of entity OIDs carried in a GetEntityAlarmStatesEvent
 * and returns them in the same event.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

public class GetEntityAlarmStates extends AbstractRule<GetEntityAlarmStatesEvent>
{
	// Logging utility.
	static final Logger log4j = OWLog4JUtil.getLogger(GetEntityAlarmStates.class);

	public GetEntityAlarmStates() {
		lockingType = 8;
	}

	public void runRule(GetEntityAlarmStatesEvent pParamSet)
	throws Exception
	{
		List _oids = pParamSet.getEntityOIDs();
		IAlarmStateDB _stateDB = (IAlarmStateDB) Factory.getInstance(IAlarmStateDB.class);

		// The input list is cleared before the lookup, so the returned event carries only the
		// states; the OIDs are gone even if the lookup then fails and is rethrown as
		// OWUserException.
		pParamSet.setEntityOIDs(null);

		try {
			pParamSet.setAlarmStates(_stateDB.getTopologyStates(_oids));
		} catch (Exception _e) {
			throw new OWUserException(_e, "Failed to access alarm state DB");
		}
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.assure.alarm.GetEntityAlarmStatesEvent";
	}

	public boolean isWebServiceDeployable(){
		return false;
	}

	public boolean isSecure(){
		return false;
	}
}
