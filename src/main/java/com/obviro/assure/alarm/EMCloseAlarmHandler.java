/*
 * Provides a selection-driven command that closes the selected alarms through the rule engine and
 * then refreshes their rows in the manager. setProperties fills in default button settings only
 * where the supplied map lacks them, and isEnabled keeps the command off unless no selected alarm
 * has a closed date. execute hands the work to an RCSwingWorker whose construct step pauses
 * polling when the manager supports it and calls the close rule with the selected OIDs. Its
 * finished step re-fetches the selected rows and restarts polling. The manager is kept in an
 * instance field so the anonymous worker can reach it between those two steps.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager57;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager58;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.legacy.redcell.common.util.RCSwingWorker;
import com.obviro.legacy.redcell.common.util.RedCellRuntimeUtil;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * <p>Event manager command handler to close an alarm
 *
 */
public class EMCloseAlarmHandler
    extends RCAbstractCommandHandler
    implements IRCInvMgrCommandHandler54
{
    /** Logger */
    static Logger log4j = OWLog4JUtil.getLogger(EMCloseAlarmHandler.class);

    /** manager */
    private IRCEntityManager manager;

    /**
     * @see com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler#setProperties(java.util.HashMap)
     */
    public void setProperties(HashMap pHash)
    {
        // Each default is applied only when the map has no entry for that key; keys already in the
        // map are not touched here, and the map is passed on unchanged to the superclass at the
        // end.
        if (pHash.get("ButtonName") == null)
        {
            this.setButtonName("btnEMCloseAlarmHandler");
        }

        if (pHash.get("ButtonText") == null)
        {
            this.setButtonText(rb.getString(24L));
        }

        if (pHash.get("HotKey") == null)
        {
            this.setHotKey("C");
        }

        if (pHash.get("IconName") == null)
        {
            this.setIconName("");
        }

        if (pHash.get("ButtonType") == null)
        {
            this.setButtonType(1);
        }

        if (pHash.get("SelectionRequired") == null)
        {
            this.setSelectionRequired(true);
        }

        // The defaults above go through the setters and are not added to the map, so the
        // superclass sees only the keys the caller supplied.
        super.setProperties(pHash);
    }    // End of setProperties


    /**
     * @see com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler#isEnabled(com.obviro.legacy.redcell.common.interfaces.IRCEntityManager, boolean, int)
     */
    public boolean isEnabled(
                             IRCEntityManager pManager,
                             boolean pIsSelectionNative,
                             int pSelectionCnt)
    {
        // The closed-date check runs only when the base rules already enable the command, so it
        // can turn the result off but never on.
        boolean _enabled = super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt);
        if (_enabled)
        {
            // are they all currently open?
            String _closedDateAttrName = "EM:com.obviro.assure.alarm.Alarm_ClosedDateTime";
            // Each selection data element is cast to InvDataEntityNPC, so a row of any other type
            // would throw ClassCastException here.
            Vector _data = pManager.getSelectionData();
            InvDataEntityNPC _dataRow;
            InvAttributeDataNPC _closedDateAttr;
            for (Iterator _iter = _data.iterator(); _iter.hasNext();)
            {
                _dataRow = (InvDataEntityNPC)_iter.next();
                // If any selected row has a closed date, the command is disabled, so closing is
                // offered only when every selected alarm is open. Empty selection data leaves the
                // base result unchanged.
                _closedDateAttr = (InvAttributeDataNPC)_dataRow.getInvAttributeDataNPCs().get(_closedDateAttrName);
                if (_closedDateAttr != null && _closedDateAttr.getValue() != null)
                {
                    _enabled = false;
                    break;
                }
            }
        }

        return _enabled;
    }


    /**
     * @see com.obviro.legacy.redcell.common.commandhandler.IRCCommandHandlerFC#execute(IRCEntityEditor)
     */
    public void execute(IRCEntityEditor pEditor)
    {
        throw new UnsupportedOperationException("Not for editor");
    }   // end of execute(IRCEntityEditor)


    /**
     * @see com.obviro.legacy.redcell.common.commandhandler.IRCCommandHandler#execute(IRCEntityManager)
     */
    public void execute(IRCEntityManager pManager)
    {
        // Managers that cannot report a selection are ignored; the selection is read here only to
        // return early, and closeAlarms and updateAlarms each read it again.
        if (!(pManager instanceof IRCEntitySelector))
        {
            return;
        }

        OWOID[] _selection = ((IRCEntitySelector)pManager).getSelection();
        if (_selection == null)
        {
            return;
        }
        
        // The worker reads this field when each step runs, not when it is created, so both steps
        // use whichever manager was last passed to execute.
        this.manager = pManager;
        RCSwingWorker _worker = new RCSwingWorker()
        {
            public Object construct()
            {
                closeAlarms(EMCloseAlarmHandler.this.manager);
                return null;
            }

            public void finished()
            {
                updateAlarms(EMCloseAlarmHandler.this.manager);
            }
        };
        if (!RedCellRuntimeUtil.onServer())
        {
            _worker.start();
        }
        else
        {
            // On the server the work runs synchronously
            _worker.construct();
            // finished is called only after construct returns, so on the server the rows are
            // re-fetched after the close rule has run.
            _worker.finished();
        }

    }	// End of execute(IRCEntityManager pManager)

    /** 
     * close alarms
     * 
     * @param pManager manager
     */ 
    private void closeAlarms(IRCEntityManager pManager)
    {
        // Polling is paused only for managers that support it; the matching startPolling call is
        // in updateAlarms, which the finished step runs after this method returns.
        if (pManager instanceof IRCEntityManager58)
        {
            ((IRCEntityManager58)pManager).pausePolling();
        }

        try
        {
            // The cast relies on the IRCEntitySelector check that execute made before starting the
            // worker.
            OWOID[] _selection = ((IRCEntitySelector)pManager).getSelection();
            if (_selection != null)
            {
                // Collects the raw values from getOID in selection order; for example, three
                // selected alarms give a list of three values.
                List _selectedOIDs = new ArrayList(_selection.length);
                for (int i=0; i<_selection.length; i++)
                {
                    _selectedOIDs.add(_selection[i].getOID());
                }
                CloseAlarmsParamSet _event = new CloseAlarmsParamSet();
                _event.setAlarmOIDs(_selectedOIDs);
                IOWRuleEngineClient _ruleEngineClient = new OWRuleEngineClient();
                // The rule is named on the parameter set by CloseAlarmsRule's class name, unlike
                // the assign handler, which passes the rule name to callRule.
                _event.set_OW_RuleName(CloseAlarmsRule.class.getName());
                _ruleEngineClient.callRule(_event);
            }
        }
        catch(Exception _e)
        {
            // Any failure, including one from the rule engine, is only logged; construct still
            // returns normally, so the finished step still refreshes the rows.
            log4j.error("Exception", _e);
        }
    }

    /** 
     * update alarms
     * 
     * @param pManager manager
     */ 
    private static void updateAlarms(IRCEntityManager pManager)
    {
        // Managers that support bulk fetch refresh every selected row in one fetchRows call; the
        // others fetch each row one at a time.
        if (pManager instanceof IRCEntityManager57)
        {
            ((IRCEntityManager57)pManager).fetchRows(false, pManager.getSelection());
        }
        else
        {
            // A null selection skips the per-row refresh, but polling is still restarted below.
            OWOID[] _selection = ((IRCEntitySelector)pManager).getSelection();
            if (_selection != null)
            {
                List _selectedOIDs = new ArrayList(_selection.length);
                for (int i=0; i<_selection.length; i++)
                {
                    pManager.fetchRow(false, _selection[i]);
                    _selectedOIDs.add(_selection[i]);
                }
            }
        }
        // Restarts the polling paused in closeAlarms, whether or not the close succeeded.
        if (pManager instanceof IRCEntityManager58)
        {
            ((IRCEntityManager58)pManager).startPolling();
        }
    }
}
