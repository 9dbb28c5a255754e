// Stand-in for the host platform's notification publisher: takes notifications onto the notification bus.
package com.obviro.redcell.rci.notifications;

import java.util.List;

public interface INotificationPublisher {

	void publish(INotification pNotification);

	void publish(List pNotifications);
}
