// Stand-in for the host platform's Publish parameter set: a batch of notifications on its way into the core.
package com.obviro.redcell.notifications;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class PublishParamSet extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private boolean correlated;
	private List notificationBatch;

	/** True when the batch has been through correlation in the mediation tier. */
	public boolean isCorrelated() {
		return correlated;
	}

	public void setCorrelated(boolean pValue) {
		correlated = pValue;
	}

	/** The INotification objects of the batch. */
	public List getNotificationBatch() {
		return notificationBatch;
	}

	public void setNotificationBatch(List pBatch) {
		notificationBatch = pBatch;
	}
}
