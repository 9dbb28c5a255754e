// Stand-in for the host platform's notification processing helper: fills action parameter tags from a notification.
package com.obviro.redcell.rci.notifications;

public interface INotificationProcessingHelper {

	void convertNotificationActionParamTags(ActionNP pAction, INotification pNotification);
}
