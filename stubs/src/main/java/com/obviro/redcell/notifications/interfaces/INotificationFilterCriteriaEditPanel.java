// Stand-in for the host platform's notification filter edit dialog type: edits a filter for a manager panel.
package com.obviro.redcell.notifications.interfaces;

import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;

public interface INotificationFilterCriteriaEditPanel {
	void setFilter(INotificationFilterMgrPanel pManager, String pEventDefOID, InvFilterCriteriaGroupNPC pFilter);
}
