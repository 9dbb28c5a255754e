// Stand-in for the host platform's "new notification mapping" command: starts a new mapping and hands it to the editor.
package com.obviro.redcell.notifications.commandhandler;

import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;

public class NotificationMapNewHandler extends RCAbstractCommandHandler {

	private RCBeanProxy editedMapping;

	/** Creates an empty mapping and launches the editor on it. */
	@Override
	public void execute(IRCEntityManager pManager) {
		launchEditor(pManager, new RCBeanProxy());
	}

	/** Keeps the mapping being edited; the editor form works on it. */
	public void launchEditor(IRCEntityManager pParentForm, RCBeanProxy pBeanProxy) {
		editedMapping = pBeanProxy;
	}

	public RCBeanProxy getEditedMapping() {
		return editedMapping;
	}
}
