// Stand-in for the host platform's simple notification filter panel type: shows and edits the event type and conditions of a notification mapping.
package com.obviro.redcell.notifications.interfaces;

import com.obviro.runtime.IOWBaseBean;

public interface INotificationSimpleFilterCriteriaPanel {
	/** pData: a NotificationMappingNP whose event type and conditions the panel shows. */
	void setData(IOWBaseBean pData);

	/** A new NotificationMappingNP holding the event type and conditions as edited. */
	IOWBaseBean getData();

	void enableControls(boolean pEnabled);
}
