// Stand-in for the host platform's "map notification entity" command: enabled for a selected alarm whose entity can be mapped, it hands the host's mapping dialog to the manager's form launcher.
package com.obviro.redcell.notifications.commandhandler;

import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;

import java.util.Hashtable;

public class RCInvMapNotifEntityHandler extends RCAbstractCommandHandler {
	/** The cell of a selected alarm row that holds the alarm's entity. */
	private static final String ENTITY_ATTRIBUTE = "EM:com.obviro.assure.alarm.Alarm_EntityOID";

	/**
	 * Hands the mapping dialog of the first selected alarm to the manager's launcher (the dialog is the host's and is
	 * not stood in for, as with the entity editors), with the alarm (id), its entity (EntityOID) and whether the
	 * notification has an entity besides its equipment (HasEntity).
	 */
	@Override
	public void execute(IRCEntityManager pManager) {
		String _entity = selectedEntity(pManager);
		Hashtable _props = new Hashtable();
		_props.put("id", pManager.getSelection()[0].getOID());
		_props.put("EntityOID", _entity);
		_props.put("HasEntity", Boolean.valueOf(hasEntity(_entity)));
		pManager.getFormLauncher().showPanel(new Object[] {null, _props, Boolean.TRUE});
	}

	/** Enabled for a selected alarm whose entity can be mapped. */
	@Override
	public boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt) {
		return super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt) && isEntityMappable(selectedEntity(pManager));
	}

	/** The entity of the first selected alarm row; null without one. */
	private static String selectedEntity(IRCEntityManager pManager) {
		if (pManager.getSelectionData() == null || pManager.getSelectionData().isEmpty())
			return null;
		InvAttributeDataNPC _cell = ((InvDataEntityNPC) pManager.getSelectionData().get(0)).getInvAttributeDataNPCs().get(ENTITY_ATTRIBUTE);
		return _cell == null ? null : (String) _cell.getValue();
	}

	/** Any entity OID can be mapped. */
	protected boolean isEntityMappable(String pEntityOID) {
		return pEntityOID != null && pEntityOID.trim().length() > 0;
	}

	/** Whether the notification names an entity besides its equipment. */
	protected boolean hasEntity(String pEntityOID) {
		return false;
	}
}
