// Stand-in for the host platform's notification mapping manager: evaluates a mapping's conditions on a notification.
package com.obviro.redcell.rci.notifications;

public interface INotificationMappingMgr {

	/** 1 true, 0 false, -1 unknown, -2 illegal. */
	int evaluateMappingAgainstNotification(NotificationMappingNP pMapping, INotification pNotification);
}
