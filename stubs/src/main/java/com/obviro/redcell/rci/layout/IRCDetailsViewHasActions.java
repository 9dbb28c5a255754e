// Stand-in for the host platform's details view with actions: its actions are shown by the snap-in form around it.
package com.obviro.redcell.rci.layout;

import com.obviro.redcell.layout.RCActionMenuItemNPC;

public interface IRCDetailsViewHasActions {
	RCActionMenuItemNPC[] getActions();

	void setSnapinForm(IRCSnapInForm pSnapInForm);
}
