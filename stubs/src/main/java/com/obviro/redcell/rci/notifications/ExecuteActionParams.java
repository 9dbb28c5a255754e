// Stand-in for the host platform's "Execute" request of an action: one notification and the action's parameters.
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWBaseBean;

public class ExecuteActionParams extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private String instanceID;
	private INotification notification;
	private IOWBaseBean actionParams;

	public String getInstanceID() {
		return instanceID;
	}

	public void setInstanceID(String pInstanceID) {
		instanceID = pInstanceID;
	}

	public INotification getNotification() {
		return notification;
	}

	public void setNotification(INotification pNotification) {
		notification = pNotification;
	}

	public IOWBaseBean getActionParams() {
		return actionParams;
	}

	public void setActionParams(IOWBaseBean pParams) {
		actionParams = pParams;
	}
}
