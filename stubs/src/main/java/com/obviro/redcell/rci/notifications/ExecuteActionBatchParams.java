// Stand-in for the host platform's "ExecuteBatch" request of an action: notifications and the action's parameters.
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWBaseBean;

import java.util.List;

public class ExecuteActionBatchParams extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private List<INotification> notifications;
	private IOWBaseBean actionParams;

	public List<INotification> getNotifications() {
		return notifications;
	}

	public void setNotifications(List<INotification> pNotifications) {
		notifications = pNotifications;
	}

	public IOWBaseBean getActionParams() {
		return actionParams;
	}

	public void setActionParams(IOWBaseBean pParams) {
		actionParams = pParams;
	}
}
