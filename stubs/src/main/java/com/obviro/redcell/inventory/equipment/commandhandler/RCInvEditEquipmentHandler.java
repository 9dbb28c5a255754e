// Stand-in for the host platform's equipment edit command handler: prepares the entity editor of an equipment, which refreshes the manager view it was opened from.
package com.obviro.redcell.inventory.equipment.commandhandler;

import com.obviro.common.utility.OWOID;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.redcell.inventory.commandhandler.RCInvEditEntityHandler;

public abstract class RCInvEditEquipmentHandler extends RCInvEditEntityHandler {
	/** Prepares the editor of the equipment pOID of type pEntityType in this handler's launcher, for the manager view pManager. */
	public void initializeEquipmentEditor(OWOID pOID, String pEntityType, IRCEntityManager pManager) {
		initializeInvEditor(formLauncher, pOID, pEntityType, pEntityType, false, null);
		formPropHash.put("_manager", pManager);
	}
}
