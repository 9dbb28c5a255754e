// Stand-in for the host platform's notification filter manager type: the panel a filter edit dialog hands its result to.
package com.obviro.redcell.notifications.interfaces;

import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;

public interface INotificationFilterMgrPanel {
	void filterUpdated(String pEventDefOID, InvFilterCriteriaGroupNPC pFilterCriteria);
}
