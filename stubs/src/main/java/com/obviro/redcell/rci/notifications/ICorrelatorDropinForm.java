// Stand-in for the host platform's correlation pattern form type: the pattern part of an event processing rule editor.
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.IOWBaseBean;

public interface ICorrelatorDropinForm {
	/** pData: the rule's NotificationMappingNP. */
	void setData(IOWBaseBean pData);

	/** The rule's NotificationMappingNP with the pattern's action as edited. */
	IOWBaseBean getData();

	boolean isDataValid();

	void enableControls(boolean pEnabled);

	String getDisplayName();
}
