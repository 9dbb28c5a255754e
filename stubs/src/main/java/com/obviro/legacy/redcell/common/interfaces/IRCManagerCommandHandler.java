// Stand-in for the host platform's manager command handler type: a manager view's handler, looked up by name.
package com.obviro.legacy.redcell.common.interfaces;

import java.util.HashMap;

public interface IRCManagerCommandHandler extends IRCCommandHandler {
	/** Takes the settings given in the handler's configuration. */
	void setProperties(HashMap pProperties);

	/** The name of the handler's button (menu item). */
	String getButtonName();
}
