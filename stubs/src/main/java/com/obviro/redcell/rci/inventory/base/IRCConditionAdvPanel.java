// Stand-in for the host platform's IRCConditionAdvPanel: a condition editor that holds a filter ("attribute operator value" criteria on an entity type).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.runtime.IOWBaseBean;

public interface IRCConditionAdvPanel {
	boolean hasFilter();

	InvFilterNPC getFilter();

	void setFilter(InvFilterCriteriaGroupNPC pCriteria);

	/** True when every criterion is complete; throws with the reason otherwise. */
	boolean validateFilter() throws Exception;

	/** The attributes the criteria may name. */
	void setAttributes(InvEntityTypeNPC pEntityType);

	/** 2: the criteria can be edited; other modes show them only. */
	void setMode(int pMode);

	void initPanel(IOWBaseBean pData);

	void setFormLauncher(IOWFormLauncher pFormLauncher);

	void enableProperties(boolean pEnabled);
}
