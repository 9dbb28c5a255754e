/*
 * Answers an inventory summaries request by replacing entries in the request's own summary map: it
 * reads the IEInvGetSummaries input, asks AlarmReferenceQueryHelper for text for every key, and
 * stores an InvDataSummaryNPC with an alarm icon and that text under each key that has text. The
 * input object itself is returned as the output.
 */
package com.obviro.assure.alarm;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.runtime.AbstractRule;

import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class AlarmSummaryRule extends AbstractRule<OCIMethodParams>
{

    final static Logger log4j = OWLog4JUtil.getLogger(AlarmSummaryRule.class);

    public AlarmSummaryRule()
    {
        lockingType = 8;
    }

    @Override
    public void runRule(OCIMethodParams pParamSet) throws Exception
    {
        IEInvGetSummaries _realParamSet = (IEInvGetSummaries) pParamSet.getRequest().getInParams();

        Map _summaries = _realParamSet.getInvSummaries();

        // The output is the input object, so puts into _summaries below reach the response;
        // success is flagged before the lookup, and a failing lookup throws instead.
        pParamSet.getResponse().setOutParams(_realParamSet);
        pParamSet.getResponse().setSuccess(true);

        // An empty map returns at once without creating the helper.
        if (_summaries.size() == 0)
        {
            return;
        }

        try
        {
            AlarmReferenceQueryHelper _helper = new AlarmReferenceQueryHelper(getEngine());

            Set<String> _oids = _summaries.keySet();
            Map<String, String> _summaryText = _helper.getAlarmSummaries(_oids);

            for (String _oid : _oids)
            {
                String _text = _summaryText.get(_oid);
                // Keys with no text keep their original value.
                if (_text != null)
                {
                    InvDataSummaryNPC _summary = new InvDataSummaryNPC();
                    _summary.setIcon("com.obviro.assure.alarm.Alarm15x15");
                    _summary.setText(_text);
                    _summaries.put(_oid, _summary);
                }
            }
        }
        catch (Exception _e)
        {
            throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
        }

    }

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
}
