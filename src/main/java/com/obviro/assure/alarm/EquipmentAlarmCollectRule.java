/*
 * Rule whose runRule passes its OCIMethodParams, together with the rule engine, to
 * EquipmentAlarmDataSupplier.collectData. Any exception from that call propagates out of runRule.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class EquipmentAlarmCollectRule extends AbstractRule<OCIMethodParams>
{

    public EquipmentAlarmCollectRule()
    {
        lockingType = 8;
    }

    public void runRule(OCIMethodParams pParamSet)
        throws Exception
    {
        EquipmentAlarmDataSupplier.collectData(getEngine(), (OCIMethodParams)pParamSet);
    }

    /**
     * Returns the fully qualified name of the parameter class, the same type given to
     * AbstractRule.
     */
    public static String getParamSetNameStatic()
    {
        return "com.obviro.component.oci.transport.OCIMethodParams";
    }

    public boolean isSecure()
    {
        return false;
    }

    public boolean isWebServiceDeployable()
    {
        return false;
    }

    static final Logger log4j = OWLog4JUtil.getLogger( com.obviro.assure.alarm.EquipmentAlarmCollectRule.class );

}
