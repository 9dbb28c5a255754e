// Stand-in for the host platform's option dialog listener: told which button the user chose in a confirm dialog.
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;

public interface IRCOptionDialogListener {
	void optionDialogClosed(RCOptionDialogEvent pEvent);
}
