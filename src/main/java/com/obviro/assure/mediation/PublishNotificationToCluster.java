/*
 * A rule that takes the notification from its parameter event and publishes it through the
 * INotificationProcessor obtained from Factory. A null notification is ignored, and when no
 * processor is bound yet the notification is dropped with only a debug log.
 */
package com.obviro.assure.mediation;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * Receives a notification and submits it to the notification processor for processing.
 * 
 */

public class PublishNotificationToCluster extends
		AbstractRule<PublishNotificationToClusterParams>
{
    public boolean isSecure()
    {
            return false;
    }	

public boolean isWebServiceDeployable()
{
    return false;
}

	static final Logger log4j = OWLog4JUtil
			.getLogger(PublishNotificationToCluster.class);

	public PublishNotificationToCluster()
	{
		lockingType = 8;
	}

	public void runRule(PublishNotificationToClusterParams pParamSet)
			throws Exception
	{
		// A parameter event without a notification does nothing.
		INotification _notification = pParamSet.getNotification();
		if (_notification != null)
		{
			INotificationProcessor notificationProcessor = (INotificationProcessor) Factory
					.getInstance(INotificationProcessor.class);
			if (notificationProcessor != null)
			{
				notificationProcessor.publish(_notification);
			}
			else
			{
				log4j
						.debug("NotificationProcessingMBean has not yet initialized! Ignoring notification from peer.");
			}
		}
	}

	/**
	 * Returns the fully qualified name of the parameter event class defined alongside this rule.
	 */
	public static String getParamSetNameStatic()
	{
		return "com.obviro.assure.mediation.PublishNotificationToClusterParams";
	}
}
