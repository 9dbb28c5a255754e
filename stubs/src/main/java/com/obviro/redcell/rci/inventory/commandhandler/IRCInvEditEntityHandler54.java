// Stand-in for the host platform's IRCInvEditEntityHandler54: a command that opens the editor of an inventory entity, under the title it gives.
package com.obviro.redcell.rci.inventory.commandhandler;

import com.obviro.legacy.redcell.common.util.RCBeanProxy;

public interface IRCInvEditEntityHandler54 {
	/** The title of the editor of the entity. */
	String getTitle(RCBeanProxy pEntity);
}
