// Stand-in for the host platform's alarm suppression interface: starts and stops suppression of entities' alarms.
package com.obviro.redcell.rci.notifications;

import java.util.List;

public interface IAlarmSuppressionNotification {

	void StartAlarmSuppression(List pEntityOIDs, String pDescription, int pSuppressionType);

	void asyncStartAlarmSuppression(List pEntityOIDs, String pDescription, int pSuppressionType);

	void StopAlarmSuppression(List pEntityOIDs, List pSuppressionOIDs, boolean pSuppressionAll);

	void asyncStopAlarmSuppression(List pEntityOIDs, List pSuppressionOIDs, boolean pSuppressionAll);
}
