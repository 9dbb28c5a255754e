// Stand-in for the host platform's IRCInvMgrCommandHandler54: a command of an inventory manager view, enabled by the selection.
package com.obviro.redcell.rci.inventory.commandhandler;

import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;

public interface IRCInvMgrCommandHandler54 {
	boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt);
}
