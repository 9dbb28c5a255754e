// Stand-in for the host platform's inventory edit command handler base: fills the entity editor's form properties for an entity and opens the editor through the form launcher.
package com.obviro.redcell.inventory.commandhandler;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;

import java.util.Hashtable;

public abstract class RCInvEditEntityHandler extends RCAbstractCommandHandler {
	/** The launcher of the client the editor opens in. */
	protected IOWFormLauncher formLauncher;

	/** The user properties of the editor to open; empty until an editor is initialized. */
	protected Hashtable formPropHash = new Hashtable();

	/** Whether the command opens the editor with the entity (true unless configured otherwise). */
	protected boolean loadEditorData = true;

	private boolean modal;

	/**
	 * Prepares the editor of the entity pOID of type pEntityType, in pLauncher; pEditorKey names the editor's saved
	 * placement, pCallback (may be null) is told of the save.
	 */
	public void initializeInvEditor(IOWFormLauncher pLauncher, OWOID pOID, String pEntityType, String pEditorKey, boolean pModal,
			Object pCallback) {
		formLauncher = pLauncher;
		modal = pModal;
		formPropHash.clear();
		RCBeanProxy _entity = new RCBeanProxy(pOID);
		formPropHash.put("_entityType", pEntityType);
		formPropHash.put("_entityBaseClassName", pOID.getFullClassName());
		formPropHash.put("_entity", _entity);
		formPropHash.put("_coordKey", pEditorKey + "EditorCoords");
		formPropHash.put("id", pOID.getOID());
		formPropHash.put("_title", getTitle(_entity));
		if (pLauncher != null)
			formPropHash.put("FormLauncher", pLauncher);
		if (pCallback != null)
			formPropHash.put("_callback", pCallback);
	}

	/** Opens the prepared editor through the launcher. */
	public void launchEditor() {
		formLauncher.showPanel(new Object[] {getEditorClassName(), new Hashtable(formPropHash), Boolean.valueOf(modal)});
	}

	/** The editor's title: the entity's OID. */
	public String getTitle(RCBeanProxy pEntity) {
		return pEntity.getRCOID().getOID();
	}

	/** The entity editor form configured for the handler; none here. */
	public String getEditorClassName() {
		return null;
	}
}
