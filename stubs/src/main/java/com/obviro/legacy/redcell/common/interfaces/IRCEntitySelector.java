// Stand-in for the host platform's entity selector: a client view whose selected entities can be asked for.
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.common.utility.OWOID;

public interface IRCEntitySelector {
	/** The selected entities; null when nothing is selected. */
	OWOID[] getSelection();

	/** Whether the user may pick several entities; a selector that has no choice keeps its own mode. */
	default void setMultiSelectAllowed(boolean pAllowed) {
	}
}
