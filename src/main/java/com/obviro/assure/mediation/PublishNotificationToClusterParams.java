/*
 * An event that carries one notification to the PublishNotificationToCluster rule, which reads it
 * through getNotification.
 */
package com.obviro.assure.mediation;

import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.AbstractEvent;

public class PublishNotificationToClusterParams extends AbstractEvent {

    private static final long serialVersionUID = 1L;

    private INotification notification;
  
    public INotification getNotification()
    {
        return notification;
    }
    
    public void setNotification(INotification notification)
    {
        this.notification = notification;
    }
    
}
