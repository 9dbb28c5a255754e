// Stand-in for the host platform's notification action service: runs an action for notifications.
package com.obviro.redcell.rci.notifications;

import com.obviro.component.oci.client.OCIAdaptor;

import java.util.List;

public interface INotificationAction {

	void executeAction(OCIAdaptor pActionAdaptor, ActionNP pAction, List<INotification> pNotifications);

	void executeActionAsync(OCIAdaptor pActionAdaptor, ActionNP pAction, List<INotification> pNotifications);
}
