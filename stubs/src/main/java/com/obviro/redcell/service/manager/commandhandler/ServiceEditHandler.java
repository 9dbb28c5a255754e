// Stand-in for the host platform's service edit command handler: opens the entity editor of a service.
package com.obviro.redcell.service.manager.commandhandler;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.inventory.commandhandler.RCInvEditEntityHandler;

public class ServiceEditHandler extends RCInvEditEntityHandler {
	/** Edits the first selected service, in the manager view's client. */
	public void execute(IRCEntityManager pManager) {
		OWOID[] _selection = pManager.getSelection();
		if (_selection != null && _selection.length > 0)
			execute(pManager instanceof OWFCParentPanel ? (OWFCParentPanel) pManager : null, pManager.getFormLauncher(), _selection[0],
					new RCBeanProxy(_selection[0]), null);
	}

	/** Opens the editor of the service pOID (as pEntity) in pLauncher, for the form pParent; pCallback (may be null) is told of the save. */
	public void execute(OWFCParentPanel pParent, IOWFormLauncher pLauncher, OWOID pOID, RCBeanProxy pEntity, Object pCallback) {
		initializeInvEditor(pLauncher, pOID, "Service", "Service", false, pCallback);
		formPropHash.put("_entity", pEntity);
		if (pParent != null)
			formPropHash.put("_manager", pParent);
		launchEditor();
	}
}
