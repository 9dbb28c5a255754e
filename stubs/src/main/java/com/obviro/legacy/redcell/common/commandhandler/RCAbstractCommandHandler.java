// Stand-in for the host platform's command handler base: keeps the button settings a handler is configured with and enables it by selection.
package com.obviro.legacy.redcell.common.commandhandler;

import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCMessageQuery;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.HashMap;

import org.apache.log4j.Logger;

public abstract class RCAbstractCommandHandler {
	private static final Logger log = Logger.getLogger(RCAbstractCommandHandler.class);

	/** The command handlers' message catalog. */
	protected RCMessageQuery rb = new RCMessageQuery("RC_COMMAND_HANDLER");

	private String buttonName;
	private String buttonText;
	private String hotKey;
	private String iconName;
	private String toolTipText;
	private int buttonType;
	private boolean selectionRequired;

	public abstract void execute(IRCEntityManager pManager);

	public void execute(IRCEntityEditor pEditor) {
		throw new UnsupportedOperationException(getClass().getName() + " does not run in an editor");
	}

	/** Takes the settings given in the handler's configuration (keys ButtonName, ButtonText, HotKey, IconName, ToolTip, ButtonType, SelectionRequired). */
	public void setProperties(HashMap pHash) {
		if (pHash.get("ButtonName") != null)
			setButtonName(pHash.get("ButtonName").toString());
		if (pHash.get("ButtonText") != null)
			setButtonText(pHash.get("ButtonText").toString());
		if (pHash.get("HotKey") != null)
			setHotKey(pHash.get("HotKey").toString());
		if (pHash.get("IconName") != null)
			setIconName(pHash.get("IconName").toString());
		if (pHash.get("ToolTip") != null)
			setToolTipText(pHash.get("ToolTip").toString());
		if (pHash.get("ButtonType") != null)
			setButtonType(Integer.parseInt(pHash.get("ButtonType").toString().trim()));
		if (pHash.get("SelectionRequired") != null)
			setSelectionRequired(Boolean.valueOf(pHash.get("SelectionRequired").toString().trim()).booleanValue());
	}

	/** Enabled unless a selection is required and nothing is selected. */
	public boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt) {
		return !selectionRequired || pSelectionCnt > 0;
	}

	/** Shows a status or error message to the user of the form; here it goes to the log. */
	public void showMessage(IOWRuntimeForm pForm, boolean pIsStatus, String pMessage, String pTitle) {
		if (pIsStatus)
			log.info(pTitle + ": " + pMessage);
		else
			log.error(pTitle + ": " + pMessage);
	}

	/** Shows a message that has no title; here it goes to the log. */
	public void showMessage(IOWRuntimeForm pForm, boolean pIsStatus, String pMessage) {
		if (pIsStatus)
			log.info(pMessage);
		else
			log.error(pMessage);
	}

	public void setButtonName(String pName) {
		buttonName = pName;
	}

	public String getButtonName() {
		return buttonName;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String pText) {
		buttonText = pText;
	}

	public void setHotKey(String pKey) {
		hotKey = pKey;
	}

	public void setIconName(String pName) {
		iconName = pName;
	}

	public void setToolTipText(String pText) {
		toolTipText = pText;
	}

	public void setButtonType(int pType) {
		buttonType = pType;
	}

	public void setSelectionRequired(boolean pRequired) {
		selectionRequired = pRequired;
	}
}
