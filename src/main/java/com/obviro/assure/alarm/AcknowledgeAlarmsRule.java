/*
 * Acknowledges or unacknowledges alarms: it reads the OID list and flag from its parameter set,
 * gets the alarm correlation engine from the Factory, and passes the whole list to one engine
 * call.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

public class AcknowledgeAlarmsRule
	extends AbstractRule<AcknowledgeAlarmsParamSet>
{
	static final Logger log4j	= OWLog4JUtil.getLogger( AcknowledgeAlarmsRule.class );

	public AcknowledgeAlarmsRule()
	{
		lockingType = 8;
	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.assure.alarm.AcknowledgeAlarmsParamSet";
	}
	
	public boolean isSecure()
	{
		return false;
	}
	
	public boolean isWebServiceDeployable()
	{
		return false;
	}

	public void runRule(AcknowledgeAlarmsParamSet pParamSet)
		throws Exception
	{
		List<String> _oidList = pParamSet.getAlarmOIDs();
		// A null list ends the rule without getting the engine; an empty list is still passed on.
		if (_oidList != null)
		{
			IAlarmCorrelationEngine _correlator = (IAlarmCorrelationEngine)Factory.getInstance(IAlarmCorrelationEngine.class);
			// For example, acknowledge=false with two OIDs unacknowledges both in one unAckAlarms
			// call.
			if (pParamSet.isAcknowledge())
			{
				_correlator.ackAlarms( _oidList );
			}
			else
			{
				_correlator.unAckAlarms( _oidList );
			}
		}
		
	}
	
}
