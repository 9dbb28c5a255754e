// Stand-in for the host platform's notification mapping manager: evaluates a mapping's members and filter on a notification.
package com.obviro.redcell.rci.notifications;

import com.obviro.common.data.IOWDataObject;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.rci.inventory.base.IInvFilterDataSource51;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;

import java.util.Date;
import java.util.Set;

public class NotificationMappingMgr implements INotificationMappingMgr {

	/**
	 * 0 when the mapping names members and the notification's entity or equipment manager is not one
	 * of them; 1 when it has no conditions; otherwise the filter's result on the notification.
	 */
	public int evaluateMappingAgainstNotification(NotificationMappingNP pMapping, INotification pNotification) {
		Set<String> _members = pMapping.getMemberOIDs();
		if (_members != null && !_members.isEmpty() && !_members.contains(pNotification.getEquipMgrOID())
				&& !_members.contains(pNotification.getEntityOID()))
			return 0;
		if (pMapping.getConditions() == null)
			return 1;
		if (!(pMapping.getConditions() instanceof InvFilterCriteriaBaseNPC))
			return -2;
		try {
			return InvDataUtilFactory.createInvFilterEvaluator().evaluate((InvFilterCriteriaBaseNPC) pMapping.getConditions(),
				new NotificationDataSource(pNotification));
		} catch (Exception _e) {
			return -2;
		}
	}

	/** A notification as a filter data source: attributes by name, bindings by OID, RecvTime as a date. */
	public static class NotificationDataSource implements IInvFilterDataSource51 {

		private final INotification notification;

		public NotificationDataSource(INotification pNotification) {
			notification = pNotification;
		}

		public int getIInvFilterDataSourceVersion() {
			return 51;
		}

		public Object getDataValue(String pAttributeName) {
			if (pAttributeName == null)
				return null;
			if ("RecvTime".equals(pAttributeName))
				return new Date(notification.getRecvTime());
			if (Character.isDigit(pAttributeName.charAt(0)))
				return NotificationUtil.getBindObject(pAttributeName, notification.getVariables());
			if (notification instanceof IOWDataObject)
				return ((IOWDataObject) notification).getProperty(pAttributeName);
			return null;
		}
	}
}
