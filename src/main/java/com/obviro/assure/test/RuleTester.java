/*
 * Command-line driver that logs in through the security API, copies every program argument in
 * order into the entity OID list of a ResyncAlarmStatesParamSet, and asks the rule engine client
 * to run TestRule with that parameter set. Any exception is only printed.
 */
package com.obviro.assure.test;

import com.obviro.assure.alarm.ResyncAlarmStatesParamSet;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWSecurityAPI;

import java.util.ArrayList;
import java.util.List;

public class RuleTester
{
    public static void main(String[] args)
    {
        try
        {
            IOWSecurityAPI secapi = new OWSecurityAPI();
            secapi.login("admin", "", "DEV022Partition");
            
            // Argument order must be kept, because TestRule reads element 0 as the operation name
            // and every later element by its fixed position.
            List<String> entities = new ArrayList<String>();
            for (String entity : args)
            {
                entities.add(entity);
            }
            
            System.out.println("Calling rule for entities: " + entities.toString());
            ResyncAlarmStatesParamSet paramSet = new ResyncAlarmStatesParamSet();
            paramSet.setEntityOIDs(entities);
            new OWRuleEngineClient().callRule("com.obviro.assure.test.TestRule", paramSet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
