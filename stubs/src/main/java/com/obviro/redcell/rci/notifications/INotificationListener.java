// Stand-in for the host platform's notification listener: receives the published notification batches.
package com.obviro.redcell.rci.notifications;

import com.obviro.common.exception.OWUserException;

import java.util.List;

public interface INotificationListener {

	void processNotifications(List<INotification> pNotifications) throws OWUserException;
}
