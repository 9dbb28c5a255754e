// Stand-in for the host platform's save command: the button ("okBtn") that has the entity editor save its entity through the save rule of its configuration (RuleName).
package com.obviro.legacy.redcell.common.commandhandler;

import com.obviro.legacy.redcell.common.editor.RCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCManagerCommandHandler;

import java.util.HashMap;

public class RCSaveEntityHandler extends RCAbstractCommandHandler implements IRCManagerCommandHandler {
	private String ruleName;

	public RCSaveEntityHandler() {
		setButtonName("okBtn");
	}

	public void setProperties(HashMap pHash) {
		super.setProperties(pHash);
		if (pHash.get("RuleName") != null)
			ruleName = pHash.get("RuleName").toString();
	}

	public void execute(IRCEntityEditor pEditor) {
		((RCEntityEditor) pEditor).save(ruleName);
	}

	/** A manager view has no edited entity to save. */
	public void execute(IRCEntityManager pManager) {
		showMessage(null, false, "Nothing to save in a manager view", "Save");
	}
}
