/*
 * Turns start and stop suppression requests into rule engine events. Each public entry point
 * delegates to one of two impl methods with an async flag; the impl builds a
 * StartAlarmSuppressionEvent or StopAlarmSuppressionEvent, names the rule that should handle it,
 * and either queues it with execRuleAsync or runs it with callRule. Any exception is logged at
 * warn level and not rethrown, so callers receive no failure signal from either path.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.redcell.rci.notifications.IAlarmSuppressionNotification;

import java.util.List;

import org.apache.log4j.Logger;

public class AlarmSuppressionHelper
        implements IAlarmSuppressionNotification
{
    final static Logger log4j = OWLog4JUtil.getLogger(AlarmSuppressionHelper.class);

    public AlarmSuppressionHelper()
    {
    }

    public void asyncStartAlarmSuppression(List entityOids, String description, int suppressionType)
    {
        startAlarmSuppressionImpl(entityOids, description, suppressionType, true);

    }

    public void StartAlarmSuppression(List entityOids, String description, int suppressionType)
    {
        startAlarmSuppressionImpl(entityOids, description, suppressionType, false);

    }

    /**
     * The lists are passed to the event untyped and unchecked; what they must hold is decided by
     * the rule that handles the event.
     */
    public void startAlarmSuppressionImpl(List entityOids, String description, int suppressionType,
            boolean async)
    {
        try
        {
            StartAlarmSuppressionEvent event = new StartAlarmSuppressionEvent();
            event.setEntityOIDs(entityOids);
            event.setDescription(description);
            event.setSuppressionType(suppressionType);
            // set rule name
            event.set_OW_RuleName("com.obviro.assure.alarm.suppress.StartAlarmSuppressionRule");

            // Async queues the event and returns at once, while callRule runs the rule before
            // returning.
            if (async)
            {
                RedCellRuleEngineUtil.getEngine().execRuleAsync(event);
            }
            else
            {
                RedCellRuleEngineUtil.getEngine().callRule(event);
            }
        }

        catch (Exception e)
        {
            // Swallowing here means a failed start looks the same to the caller as a successful
            // one.
            log4j.warn(e, e);
        }

    }

    public void StopAlarmSuppression(List entityOids, List suppresionOids, boolean suppressionAll)
    {
        stopAlarmSuppressionImpl(entityOids, suppresionOids, suppressionAll, false);
    }

    public void asyncStopAlarmSuppression(List entityOids, List suppresionOids,
            boolean suppressionAll)
    {
        stopAlarmSuppressionImpl(entityOids, suppresionOids, suppressionAll, true);
    }

    public void stopAlarmSuppressionImpl(List entityOids, List suppresionOids,
            boolean suppressionAll, boolean async)
    {
        try
        {
            StopAlarmSuppressionEvent event = new StopAlarmSuppressionEvent();
            event.setEntityOIDs(entityOids);
            event.setSuppressionOIDs(suppresionOids);
            // The stop-all flag is passed through as given; how it interacts with the two OID
            // lists is left to the stop rule.
            event.setStopAll(suppressionAll);

            // set rule name
            event.set_OW_RuleName("com.obviro.assure.alarm.suppress.StopAlarmSuppressionRule");

            if (async)
            {
                RedCellRuleEngineUtil.getEngine().execRuleAsync(event);
            }
            else
            {
                RedCellRuleEngineUtil.getEngine().callRule(event);
            }

        }

        catch (Exception e)
        {
            log4j.warn(e, e);
        }

    }

}
