// Stand-in for the host platform's help command: a button ("helpBtn") that opens the help topic named by its configuration (TopicPropName).
package com.obviro.legacy.redcell.common.commandhandler;

import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCManagerCommandHandler;
import com.obviro.legacy.redcell.common.util.RedCellHelpUtil;

import java.util.HashMap;

public class RCHelpHandler extends RCAbstractCommandHandler implements IRCManagerCommandHandler {
	private String topic;

	public RCHelpHandler() {
		setButtonName("helpBtn");
	}

	public void setProperties(HashMap pHash) {
		super.setProperties(pHash);
		if (pHash.get("TopicPropName") != null)
			topic = pHash.get("TopicPropName").toString();
	}

	public void execute(IRCEntityManager pManager) {
		try {
			RedCellHelpUtil.showHelp(topic);
		} catch (Exception _e) {
			showMessage(null, false, String.valueOf(_e.getMessage()), "Help");
		}
	}
}
