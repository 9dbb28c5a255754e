package com.obviro.assure.emi.alarm;

import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;

import java.lang.reflect.Constructor;

/**
 * This class is used to create the instance of an alarm state database interface
 * implementation, loaded by reflection.
 */
public class AlarmStateFactory
{
    
	private static final String ALARM_DB_IMPL_CLASS_NAME = "com.obviro.assure.alarm.AlarmStateDB";


    /**
     * Create an implementation of IAlarmStateDB
     * @param pEngine Rule engine
     * @return An implementation of IAlarmStateDB
     * @throws Exception
     */
    public static IAlarmStateDB createAlarmStateDB(IOWRuleEngineRuleInterface pEngine) throws Exception
    {   
        // The class is loaded by name at run time, so a missing class surfaces here as
        // ClassNotFoundException.
        Class<?> _class = Class.forName(ALARM_DB_IMPL_CLASS_NAME);
        Class<?>[] _params = new Class[] {IOWRuleEngineRuleInterface.class};
        // The class needs a public constructor taking exactly one IOWRuleEngineRuleInterface, or
        // this throws NoSuchMethodException.
        Constructor<?> _construct = _class.getConstructor(_params);
        return (IAlarmStateDB)_construct.newInstance(pEngine);
    }
    
}
