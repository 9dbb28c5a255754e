// Stand-in for the host platform's snap-in form: the layout frame around a details view, showing the view's actions.
package com.obviro.redcell.rci.layout;

import com.obviro.redcell.layout.RCActionMenuItemNPC;

public interface IRCSnapInForm {
	void refreshActions(RCActionMenuItemNPC[] pActions);
}
