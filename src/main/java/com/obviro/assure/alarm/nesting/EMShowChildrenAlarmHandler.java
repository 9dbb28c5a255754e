package com.obviro.assure.alarm.nesting;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;

import java.util.Vector;

import org.apache.log4j.Logger;

public class EMShowChildrenAlarmHandler extends RCAbstractCommandHandler implements
		IRCInvMgrCommandHandler54
{
	static Logger log4j = OWLog4JUtil.getLogger(EMShowChildrenAlarmHandler.class);

	/**
	 * Disallow on non-parents, also don't allow on blanks
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative,
			int pSelectionCnt)
	{
		// Enabled only for exactly one selected row whose correlation state holds the Integer 0
		// (a top-level alarm). Any other count, value or missing attribute disables it.
		if (pSelectionCnt == 1)
		{
			try
			{
				String _typeAttrName = "EM:com.obviro.assure.alarm.Alarm_CorrelationState";
				Vector _data = pManager.getSelectionData();
				// if more than one, it's not a parent anyway, disable
				if (_data.size() != 1)
					return false;

				InvDataEntityNPC _dataRow = (InvDataEntityNPC)_data.get(0);
				InvAttributeDataNPC _typeAttr = (InvAttributeDataNPC)_dataRow
						.getInvAttributeDataNPCs().get(_typeAttrName);

				// Can't find the attribute value, just return false...
				if (_typeAttr == null || _typeAttr.getRawValue() == null)
					return false;

				// A raw value of another type throws ClassCastException, which the catch turns
				// into false.
				int _val = ((Integer)_typeAttr.getRawValue()).intValue();

				// only a value of 0 is enabled
				if (0 != _val)
					return false;

				return true;
			}
			catch (Exception _e)
			{
				_e.printStackTrace();
				return false;
			}
		}
		else
		{
			return false;
		}

	}

	public void execute(IRCEntityEditor pEditor)
	{
		throw new UnsupportedOperationException("Not for editor");
	}

	public void execute(IRCEntityManager pManager)
	{
		try
		{
			IRCEntitySelector entitySelector = (IRCEntitySelector)pManager;
			OWOID[] _selection = entitySelector.getSelection();
			// Nothing happens unless exactly one OID is selected. The manager must also be an
			// OWFCParentPanel.
			if (_selection != null && _selection.length == 1)
				GUIUtils.showChildrenAlarmsInRedcellView(_selection[0], ((OWFCParentPanel)pManager)
						.getFormLauncher());
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
	}

}
