/*
 * Command handler that opens the manual-parenting form for an alarm manager's selection. execute
 * builds the form properties and has the form launcher create the wrapper panel. It then takes the
 * wrapped form out of that panel and attaches a new ManuallyParentMediator. It restores each
 * user's saved column widths for the cause and symptom tables, or spreads the columns evenly when
 * none are stored, and finally shows the panel. Running from an editor is refused, and any failure
 * during launch is only printed.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.core.usersys.RCUserUtil;
import com.obviro.legacy.redcell.core.usersys.RedCellRuntimeUser;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.Hashtable;

import org.apache.log4j.Logger;

public class EMManuallyParentAlarmHandler extends RCAbstractCommandHandler implements
		IRCInvMgrCommandHandler54
{
	static Logger log4j = OWLog4JUtil.getLogger(EMManuallyParentAlarmHandler.class);

	/**
	 * Disabled only for a negative selection count, enabled otherwise.
	 */
	@Override
	public boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative,
			int pSelectionCnt)
	{
		if (pSelectionCnt < 0)
			return false;
		return true;
	}

	public void execute(IRCEntityEditor pEditor)
	{
		throw new UnsupportedOperationException("Not for editor");
	}

	@SuppressWarnings("unchecked")
	public void execute(IRCEntityManager pManager)
	{
		try
		{
			// The manager must also be an OWFCParentPanel; otherwise this cast throws and the
			// catch below handles it.
			IOWFormLauncher _formLauncher = ((OWFCParentPanel)pManager).getFormLauncher();

			OWOID[] _selection = pManager.getSelection();
			_selection[0].getOID();
			Hashtable _props = new Hashtable();
			// The id is "x", the current time in milliseconds and ":parent", so separate launches
			// get distinct panel ids unless they fall in the same millisecond.
			_props.put("id", "x" + System.currentTimeMillis() + ":parent");

			String _title = OWMSGQuery.fetchMessage("EM_ALARM_NESTING_CMD_HNDLR", 25L);
			_props.put("_title", _title);
			_props.put("FormLauncher", _formLauncher);
			IOWRuntimeForm _rtform = _formLauncher.addPanel(
					"com.obviro.assure.alarm.nesting.frm_ManuallyParentWrapper", _props);
			// The launcher returns the wrapper form; its wrappedPanel holds the two tables and is
			// the form the mediator works on.
			frm_ManuallyParentGENERIC _realForm = ((frm_ManuallyParentWrapperGENERIC)_rtform).wrappedPanel;

			ManuallyParentMediator _formMediator = new ManuallyParentMediator();
			_formMediator.setForm(_realForm);

			RedCellRuntimeUser _user = RCUserUtil.getCurrentUser();
			// Saved table layouts come from the current user's attributes; a missing one is null
			// and falls back to even column widths.
			TableUserSettings _parentTableSettings = (TableUserSettings)_user
					.getUAttrValue("__ManuallyParentMediatorParentTable");
			TableUserSettings _childTableSettings = (TableUserSettings)_user
					.getUAttrValue("__ManuallyParentMediatorChildTable");

			if (_parentTableSettings == null)
			{
				GUIUtils.fitColumnsToWidth(_realForm.tableCause);
			}
			else
			{
				_parentTableSettings.copyToTable(_realForm.tableCause, false);
			}

			if (_childTableSettings == null)
			{
				GUIUtils.fitColumnsToWidth(_realForm.tableSymptoms);
			}
			else
				_childTableSettings.copyToTable(_realForm.tableSymptoms, false);

			_realForm.setFormMediator(_formMediator);
			_formMediator.setEntityMangager(pManager);
			_rtform.putUserProperty("_title", _title);
			_formLauncher.showPanel(_rtform, false);
		}
		catch (Exception _e)
		{
			// Errors are only printed to standard error, so the user sees neither a message nor
			// the panel.
			_e.printStackTrace();
		}

	}

}
