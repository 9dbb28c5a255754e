// Stand-in for the host platform's inventory data consumer type: told what the user selects in an inventory table and when an edit changes what may be edited.
package com.obviro.redcell.rci.inventory.base;

import java.util.List;

public interface IRCInvDataConsumer57 {
	void rowsSelected(String pInvDataID, List pOIDs);

	void rowDoubleClicked(String pInvDataID, String pOID);

	/** An attribute whose value decides what else may be edited has changed. */
	void doAffectsEdits();
}
