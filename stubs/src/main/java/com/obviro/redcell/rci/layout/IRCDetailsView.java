// Stand-in for the host platform's details view: a view the layout creates for an entity type and tells which row is selected.
package com.obviro.redcell.rci.layout;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;

import java.util.List;

public interface IRCDetailsView {
	void create(IOWFormLauncher pFormLauncher, String pEntityType);

	void rowSelected(IInvObject54 pInvObject);

	void refresh();

	void clear();

	RCActionMenuItemNPC[] getActionList();

	void performAction(String pAction);

	/** The inventory attributes the view reads from the selected object. */
	List getInvAttributes();
}
