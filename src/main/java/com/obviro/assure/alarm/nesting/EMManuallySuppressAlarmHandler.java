/*
 * Command handler that toggles manual suppression of the selected alarms. isEnabled reads each
 * selected row's Alarm_Suppressed attribute and disables the command when the selection mixes
 * suppressed and unsuppressed alarms, so the first row's state can stand for the whole selection.
 * execute checks that first row. If it is suppressed, execute unsuppresses the whole selection at
 * once through AlarmNestingUtils. Otherwise it opens the suppress form, with a title that reflects
 * the selection count, and hands the selected OIDs to that form as a user property.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class EMManuallySuppressAlarmHandler extends RCAbstractCommandHandler implements
		IRCInvMgrCommandHandler54
{


	/**
	 * Disabled when the selection mixes suppressed and unsuppressed alarms.
	 */
	@Override
	public boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative,
			int pSelectionCnt)
	{
		// A negative count disables the command before the base class or the selection data is
		// consulted.
		if (pSelectionCnt < 0)
			return false;
		boolean _enabled = super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt);
		if (_enabled)
		{
			Vector _data = pManager.getSelectionData();
			Iterator _iter = _data.iterator();
			String _isSuppressAttrName = "EM:com.obviro.assure.alarm.Alarm_Suppressed";

			boolean _atLeastOneSuppressed = false;
			boolean _atLeastOneUnSuppressed = false;
			while (_iter.hasNext())
			{
				InvDataEntityNPC _alarm = (InvDataEntityNPC)_iter.next();
				// A missing attribute counts as unsuppressed; a present attribute's value is
				// unboxed as a Boolean.
				InvAttributeDataNPC _suppressAttr = (InvAttributeDataNPC)_alarm
						.getInvAttributeDataNPCs().get(_isSuppressAttrName);
				// default, so no null pointers
				boolean _currSuppressed = false;
				if (_suppressAttr != null)
					_currSuppressed = (Boolean)_suppressAttr.getValue();

				if (_currSuppressed)
				{
					_atLeastOneSuppressed = true;
				}
				else
				{
					_atLeastOneUnSuppressed = true;
				}
				// Stops at the first row that makes the selection mixed: rows [suppressed,
				// unsuppressed, ...] return false at the second row without reading the rest.
				if (_atLeastOneSuppressed && _atLeastOneUnSuppressed)
					return false;
			}

		}
		// Reached when the base class disabled the command or every row shares one state, which
		// includes an empty selection.
		return _enabled;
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
			Vector _data = pManager.getSelectionData();
			// Nothing is done when no row data is selected.
			if (_data == null || _data.size() == 0)
			{
				System.out.println("tz LOG ERROR HERE: ");
				return;
			}

			// check to see if this is suppressed, if so, unsuppress.
			InvDataEntityNPC _alarm = (InvDataEntityNPC)_data.elementAt(0);
			String _isSuppressAttrName = "EM:com.obviro.assure.alarm.Alarm_Suppressed";
			InvAttributeDataNPC _suppressAttr = (InvAttributeDataNPC)_alarm
					.getInvAttributeDataNPCs().get(_isSuppressAttrName);
			boolean _isSuppressed = false;
			if (_suppressAttr != null)
				_isSuppressed = (Boolean)_suppressAttr.getValue();

			// The same selected OIDs are either unsuppressed together or passed to the suppress
			// form.
			OWOID[] _selection = pManager.getSelection();
			// if the current one is suppressed, let's un-suppress
			if (_isSuppressed)
			{
				try
				{
					// Errors from unsuppressing are printed and shown to the user.
					AlarmNestingUtils.unSuppressAlarms(_selection);
				}
				catch (Exception _e)
				{
					_e.printStackTrace();
					// The dialog's parent is the manager's form launcher, so the manager must be
					// an OWFCParentPanel.
					RCOptionDialogUtil.showMessageDialog(((OWFCParentPanel)pManager).getFormLauncher(), _e.getMessage(),
							OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 61L), 0);
				}
			} // else open the suppress form
			else
			{
				OWFormLauncher _formLauncher = (OWFormLauncher)((OWFCParentPanel)pManager)
						.getFormLauncher();
				_selection[0].getOID();
				Hashtable _props = new Hashtable();
				// The panel id is "x", the current milliseconds and ":suppress".
				_props.put("id", "x" + System.currentTimeMillis() + ":suppress");
				int _messageNumber;
				String _countValue = "";

				// Here _isSuppressed is false, so one alarm picks message 15 with "an", and
				// several alarms pick message 16 with the count; for example, 3 alarms give
				// message 16 with "3".
				if (_selection.length == 1)
				{
					if (_isSuppressed)
					{
						_messageNumber = 17;
					}
					else
					{
						_messageNumber = 15;
					}
					_countValue = "an";
				}
				else
				{
					if (_isSuppressed)
					{
						_messageNumber = 18;
					}
					else
					{
						_messageNumber = 16;
					}
					_countValue = _selection.length + "";
				}

				String _title = OWMSGQuery.fetchMessageWithSubstitution("EM_ALARM_NESTING_CMD_HNDLR", _messageNumber, _countValue);

				_props.put("_title", _title);
				_props.put("FormLauncher", _formLauncher);
				IOWRuntimeForm _rtform = _formLauncher.addPanel(
						"com.obviro.assure.alarm.nesting.frm_ManuallySuppressWrapper", _props);
				((OWFCParentPanel)_rtform).setFormLauncher(_formLauncher);
				// The mediator wraps the inner panel. That panel then receives the mediator and
				// the selected OIDs under "__suppressoids" before the wrapper is shown.
				ManuallySuppressMediator _formMediator = new ManuallySuppressMediator(
						((frm_ManuallySuppressWrapperGENERIC)_rtform).wrappedPanel);
				((frm_ManuallySuppressWrapperGENERIC)_rtform).wrappedPanel
						.setFormMediator(_formMediator);
				_rtform.putUserProperty("_title", _title);
				((frm_ManuallySuppressWrapperGENERIC)_rtform).wrappedPanel.putUserProperty(
						"__suppressoids", _selection);

				_formLauncher.showPanel(_rtform, false);
			}

		}
		catch (Exception _e)
		{
			// Any failure outside the unsuppress call is only printed.
			_e.printStackTrace();
		}
	}


}
