// Stand-in for the host platform's IRCInvMgrListCommandHandler54: an inventory manager command that offers a list to choose from.
package com.obviro.redcell.rci.inventory.commandhandler;

import java.util.List;

public interface IRCInvMgrListCommandHandler54 extends IRCInvMgrCommandHandler54 {
	List getSelectionList();
}
