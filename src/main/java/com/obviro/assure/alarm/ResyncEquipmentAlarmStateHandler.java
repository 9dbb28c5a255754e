/*
 * Provides a toolbar command that resynchronises alarm states for the entities selected in a
 * manager form. setProperties fills in button defaults for any key the map lacks. Every execute
 * overload ends in execute(form, text), which gathers the selected OIDs into a
 * ResyncAlarmStatesParamSet, submits the ResyncAlarmStates rule asynchronously and then shows a
 * confirmation dialog.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class ResyncEquipmentAlarmStateHandler extends RCAbstractCommandHandler

{
    static Logger								log4j	= OWLog4JUtil.getLogger(ResyncEquipmentAlarmStateHandler.class);

    /**
     * Set on each execute to the form when it is an entity manager, otherwise null.
     */
    IRCEntityManager                            manager = null;

    /**
     * The defaults are set before super.setProperties runs, so any key already present in pHash is
     * never overwritten here.
     */
    public void setProperties(HashMap pHash)
    {

        if (pHash.get("ButtonName") == null)
        {
            setButtonName("btnResyncEquipmentAlarmStateHandler");
        }
        if (pHash.get("ButtonText") == null)
        {
            setButtonText(rb.getString(42L));
        }
        if (pHash.get("ToolTip") == null)
        {
            setToolTipText(rb.getString(43L));
        }
        if (pHash.get("IconName") == null)
        {
            setIconName( "");
        }
        if (pHash.get("ButtonType") == null)
        {
            setButtonType(1);
        }
        if (pHash.get("SelectionRequired") == null)
        {
            setSelectionRequired(true);
        }
        super.setProperties(pHash);
    }

    public void execute(IOWRuntimeForm pForm)
    {
        execute(pForm, null);
    }

    /**
     * Managers and editors are treated as runtime forms, so both must also implement
     * IOWRuntimeForm or the cast fails.
     */
    public void execute(IRCEntityManager pManager)
    {
        execute((IOWRuntimeForm) pManager);
    }

    public void execute(IRCEntityEditor pEditor)
    {
        execute((IOWRuntimeForm) pEditor);
    }

    public void execute(IOWRuntimeForm pForm, String pText)
    {
        // pForm must be an OWFCParentPanel, because this cast comes before any type check.
        IOWFormLauncher _formLauncher = ((OWFCParentPanel) pForm).getFormLauncher();
        manager = pForm instanceof IRCEntityManager ? (IRCEntityManager) pForm : null;
        // Only a form that is both a selector and a manager proceeds; any other form does nothing
        // and shows no dialog.
        if (pForm instanceof IRCEntitySelector && pForm instanceof IRCEntityManager)
        {
            IRCEntitySelector _managerPanel = (IRCEntitySelector) pForm;
            OWOID[] _selection = _managerPanel.getSelection();

            // A null selection does nothing, while an empty array still submits a resync with an
            // empty OID list.
            if (_selection != null)
            {
                try
                {
                    ArrayList _oids = new ArrayList();

                    for (int i = 0; i < _selection.length; i++)
                    {
                        _oids.add(_selection[i].getOID());
                    }

                    ResyncAlarmStatesParamSet _event = new ResyncAlarmStatesParamSet();
                    _event.setEntityOIDs(_oids);
                    _event.set_OW_RuleName("com.obviro.assure.alarm.ResyncAlarmStates");

                    // The rule runs asynchronously, so this returns before the resync finishes.
                    RedCellRuleEngineUtil.getEngine().execRuleAsync(_event);
                }
                catch (Exception _e)
                {
                    log4j.warn("Error performing alarm state resynchronization", _e);
                }
                // Shown after the catch, so the message appears even if submission failed; it
                // reports that the request was sent, not its outcome.
                RCOptionDialogUtil.showMessageDialog(_formLauncher, OWMSGQuery.fetchMessage("EM_ALARM", 1000L), OWMSGQuery.fetchMessage("EM_ALARM",
                        1001L), 1);
            }
        }
    }
}
