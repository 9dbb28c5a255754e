/*
 * Pre-correlation pattern that takes no configuration and calls suppressAlarm on each notification
 * it processes; getFormName points to the panel used to edit it.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.emi.correlation.IPreCorrelationPattern;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.IOWBaseBean;

public class SuppressAlarmPattern implements IPreCorrelationPattern
{
	public void configure( IOWBaseBean pConfig )
	{
		// No config for this pattern.
	}

	public String getDisplayName( IOWBaseBean pConfig )
	{
		// The empty name becomes the action description in the panel's getData.
		return "";
	}

	public String getFormName()
	{
		return "com.obviro.assure.correlation.patterns.SuppressAlarmCorrelationPanel";
	}

	public void processNotification( INotification pNotification )
	{
		pNotification.suppressAlarm();
	}
}
