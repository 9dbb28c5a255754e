// Stand-in for the host platform's docking edit content: a docking view whose content the user can edit.
package com.obviro.redcell.rci.layout;

public interface IRCDockingEditContent {
	void editContent();

	boolean isEditingContent();
}
