// Stand-in for the host platform's docking panel: a view the client layout creates, gives data and asks for its menus.
package com.obviro.redcell.rci.layout;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.layout.RCLayoutComponentNPC;

import java.util.List;

public interface IRCDockingPanel {
	void create(IOWFormLauncher pFormLauncher, IRCDockingForm pDockingForm, RCLayoutComponentNPC pLayoutComponent);

	void close();

	void actionPerformed();

	List getActionList();

	RCActionMenuItemNPC[] getOptionList();

	/** Runs the menu item with key pAction. */
	void performAction(String pAction);

	void refreshActions();

	String getExtendedTitle();

	String getHelpId();

	void setData(List pData);

	void setSelectionMgr(ILayoutSelectionMgr54 pSelectionMgr);
}
