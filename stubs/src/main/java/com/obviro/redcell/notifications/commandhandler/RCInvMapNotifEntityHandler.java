// Stand-in for the host platform's "map notification entity" command: decides whether a notification's entity can be mapped.
package com.obviro.redcell.notifications.commandhandler;

import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;

public class RCInvMapNotifEntityHandler extends RCAbstractCommandHandler {

	/** The mapping dialog is a screen; without one the command does nothing. */
	@Override
	public void execute(IRCEntityManager pManager) {
	}

	/** Any entity OID can be mapped. */
	protected boolean isEntityMappable(String pEntityOID) {
		return pEntityOID != null && pEntityOID.trim().length() > 0;
	}

	/** Whether the notification names an entity besides its equipment. */
	protected boolean hasEntity(String pEntityOID) {
		return false;
	}
}
