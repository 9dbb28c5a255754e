/*
 * Picks the display text for a suppression mode from the EM_ALARM_SUPPRESS_MODE message entries,
 * choosing entry 1 to 5 by type, count and subcomponent flag, and substituting the count as text
 * where the entry takes one.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.core.message.OWMSGQuery;

public class AlarmSuppressionModeUtil
{
    public AlarmSuppressionModeUtil()
    {
    }

    /**
     * Type 1 with count 1 and no subcomponent gives entry 1, any other type 1 case gives entry 2
     * (e.g. count 3 substitutes "3"); other types give entry 5 for a subcomponent, else entry 3
     * for count 1 and entry 4 otherwise.
     */
    public static String getSuppressionModeDescription(int pType, int pCount,
            boolean pIsForSubComponent)
    {
        if (pType == 1)
        {
            if ((pCount == 1 && !pIsForSubComponent))
            {
                return OWMSGQuery.fetchMessage("EM_ALARM_SUPPRESS_MODE", 1L);
            }
            else
            {
                return OWMSGQuery.fetchMessageWithSubstitution("EM_ALARM_SUPPRESS_MODE", 2L,
                        String.valueOf(pCount));
            }
        }
        else
        {
            if (pIsForSubComponent)
            {
                return OWMSGQuery.fetchMessageWithSubstitution("EM_ALARM_SUPPRESS_MODE", 5L,
                        String.valueOf(pCount));
            }
            else
            {
                if (pCount == 1)
                {
                    return OWMSGQuery.fetchMessage("EM_ALARM_SUPPRESS_MODE", 3L);
                }
                else
                {
                    return OWMSGQuery.fetchMessageWithSubstitution("EM_ALARM_SUPPRESS_MODE", 4L,
                            String.valueOf(pCount));
                }

            }
        }

    }
}
