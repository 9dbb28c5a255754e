// Stand-in for the host platform's "new item" chooser type: a panel the user picks the kind of a new entity from.
package com.obviro.legacy.redcell.common.util;

public interface IRCNewItemPanel {
	/** The picked kind; null when nothing is picked. */
	String getSelectedValue();
}
