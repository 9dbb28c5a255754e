// Stand-in for the host platform's "new item" callback type: told the kind the user picked, or asked for help.
package com.obviro.legacy.redcell.common.util;

public interface ICallBackNewItemPanel {
	void updateForm(IRCNewItemPanel pPanel);

	void onHelp();
}
