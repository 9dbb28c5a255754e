// Stand-in for the host platform's context menu utility: keeps the menu items made from command handlers, by name.
package com.obviro.legacy.redcell.common.menus;

import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCCommandHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RCContextSensitiveMenuUtil {
	private static final Map<String, String> TEXTS = new ConcurrentHashMap<String, String>();

	/** Makes the menu item pName, labelled with the handler's button text (else its button name). */
	public static void createCSMenuObjectFromCommandHandler(String pName, IRCCommandHandler pHandler) {
		String _text = null;
		if (pHandler instanceof RCAbstractCommandHandler) {
			RCAbstractCommandHandler _h = (RCAbstractCommandHandler) pHandler;
			_text = _h.getButtonText() != null ? _h.getButtonText() : _h.getButtonName();
		}
		TEXTS.put(pName, _text != null ? _text : pName);
	}

	/** The label of the menu item pName; the name itself when no item of that name was made. */
	public static String getMenuText(String pName) {
		String _text = TEXTS.get(pName);
		return _text != null ? _text : pName;
	}
}
