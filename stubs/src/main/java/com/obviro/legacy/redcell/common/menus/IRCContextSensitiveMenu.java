// Stand-in for the host platform's context menu type: a form that names its menu items and is told which one was clicked.
package com.obviro.legacy.redcell.common.menus;

public interface IRCContextSensitiveMenu {
	/** The names of the form's menu items, each made with RCContextSensitiveMenuUtil. */
	String[] getRCContextSensitiveMenuObjectNames(IRCContextSensitiveMenuPresenter pPresenter);

	void contextSensitiveMenuItemClicked(String pItemName);

	String getNewInstructionsForMenuObjectName(String pObjectName);
}
