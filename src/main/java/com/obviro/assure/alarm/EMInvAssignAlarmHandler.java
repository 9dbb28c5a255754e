/*
 * Provides a list-driven command that assigns the selected alarms to a user picked from a list of
 * user IDs. getSelectionList builds that list from RCUserUtil. execute(IOWRuntimeForm, String)
 * takes the chosen text as the user ID and sends the selected OIDs to the assign-user rule through
 * assignAlarms. It then re-fetches the selected rows whether or not the assignment worked.
 * isEnabled allows the command only while no selected alarm has a closed date, and both other
 * execute overloads always throw, so the list path is the only one that runs.
 */
package com.obviro.assure.alarm;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager57;
import com.obviro.legacy.redcell.core.usersys.RCUserUtil;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrListCommandHandler54;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * <p>Event manager command handler to assign an alarm to a user
 *
 */
public class EMInvAssignAlarmHandler
    extends RCAbstractCommandHandler
    implements IRCInvMgrListCommandHandler54
{
    /** Logger */
    static Logger log4j = OWLog4JUtil.getLogger(EMInvAssignAlarmHandler.class);

    /**
     * @see com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler#setProperties(java.util.HashMap)
     */
    public void setProperties(HashMap pHash)
    {
        // Unlike the close and email handlers, no HotKey default is set; each default here applies
        // only when its key is absent from the map.
        if (pHash.get("ButtonName") == null)
        {
            this.setButtonName("btnEMInvAssignAlarmHandler");
        }

        if (pHash.get("ButtonText") == null)
        {
            this.setButtonText(rb.getString(24L));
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
        // This can only narrow the base result: the loop turns it off at the first selected row
        // whose closed-date attribute has a non-null value, and a row without that attribute
        // counts as open.
        boolean _enabled = super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt);
        if (_enabled)
        {
            // are they all currently open?
            String _closedDateAttrName = "EM:com.obviro.assure.alarm.Alarm_ClosedDateTime";
            Vector _data = pManager.getSelectionData();
            InvDataEntityNPC _dataRow;
            InvAttributeDataNPC _closedDateAttr;
            for (Iterator _iter = _data.iterator(); _iter.hasNext();)
            {
                _dataRow = (InvDataEntityNPC)_iter.next();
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
     * @see com.obviro.legacy.redcell.common.commandhandler.IRCCommandHandler#execute(IRCEntityManager)
     */
    public void execute(IRCEntityManager pManager)
    {
        // Only the list-command entry point assigns alarms, since it needs the user chosen from
        // getSelectionList.
        throw new UnsupportedOperationException("Handler requires a selection");
    }	// End of execute(IRCEntityManager pManager)


    /**
     * @see com.obviro.legacy.redcell.common.commandhandler.IRCCommandHandlerFC#execute(IRCEntityEditor)
     */
    public void execute(IRCEntityEditor pEditor)
    {
        throw new UnsupportedOperationException("Not for editor");
    }   // end of execute(IRCEntityEditor)


    /**
     * @see com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrListCommandHandler54#getSelectionList()
     */
    public List getSelectionList()
    {
        List _list = new ArrayList();
        // Each element returned by filterUsers is read as a Hashtable and its UserId value is
        // added in the order returned; a null or empty result gives an empty list.
        Vector _users = RCUserUtil.filterUsers("UserId", "");
        if (_users != null && _users.size()>0)
        {
            String _userId = null;
            for (Enumeration _enum = _users.elements(); _enum.hasMoreElements();)
            {
                _userId = (String)((Hashtable)_enum.nextElement()).get("UserId");
                _list.add(_userId);
            }
        }
        return _list;
    }

    /**
     * @see com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrListCommandHandler54#execute(com.obviro.runtime.IOWRuntimeForm, java.lang.String)
     */
    public void execute(IOWRuntimeForm pForm, String pText)
    {
        // The form must itself be an entity manager, because its selection is what gets assigned;
        // any other form is ignored.
        if (!(pForm instanceof IRCEntityManager))
        {
            return;
        }

        IRCEntityManager _manager = (IRCEntityManager)pForm;
        OWOID[] _selection = _manager.getSelection();
        if (_selection != null)
        {
            // OIDs are stored as strings in a set, so duplicates collapse; for example, a
            // selection holding the same OID twice gives a set of size one, while the log below
            // still says 2.
            Set _selectedOIDs = new HashSet(_selection.length);
            for (int i=0; i<_selection.length; i++)
            {
                _selectedOIDs.add(_selection[i].toString());
            }
            log4j.debug("Assigning " + _selection.length + " alarms to user: " + pText);
            try
            {
                // pText is passed unchanged as the user ID, and it is not checked here against the
                // entries from getSelectionList.
                assignAlarms(_selectedOIDs, pText);
                log4j.debug("Assigning alarms to user - done");
            }
            catch(Exception _e)
            {
                // Failures are logged as warnings and not rethrown, so the refresh in finally
                // still runs.
                log4j.warn("Failed to assign alarms", _e);
            }
            finally
            {
                log4j.debug("Refreshing Manager Rows");
                // Bulk-capable managers refresh from the original array; the others rebuild each
                // OID from its string in the set, so a duplicated OID is fetched only once.
                if (_manager instanceof IRCEntityManager57)
                {
                    ((IRCEntityManager57)_manager).fetchRows(false, _selection);
                }
                else
                {
                    for (Iterator _iter = _selectedOIDs.iterator(); _iter.hasNext();)
                    {
                        _manager.fetchRow(false, new OWOID((String)_iter.next()));
                    }
                }
                log4j.debug("Refreshing Manager Rows - done");
            }
        }
    }

    /** 
     * assign alarms
     * 
     * @param pOIDs oids
     * @param pUser user
     */ 
    private void assignAlarms(Set pOIDs, String pUser) throws OWUserException
    {
        try
        {
            // The event carries the set of OID strings and the user ID, and the rule is named by
            // its class-name string in callRule.
            AssignUserEvent _event = new AssignUserEvent();
            _event.setOIDs(pOIDs);
            _event.setUserID(pUser);
            IOWRuleEngineClient _ruleEngineClient = new OWRuleEngineClient();
            _ruleEngineClient.callRule("com.obviro.assure.alarm.AssignUserRule", _event);
        }
        catch(OWRuleEngineException _e)
        {
            // Rule-engine failures are reported as a failed connection to the application server,
            // user exceptions pass through unchanged, and anything else is wrapped with the alarm
            // window message key.
            throw new OWUserException(_e, "Failed connecting to Application Server");
        }
        catch(OWUserException _e)
        {
            throw _e;
        }
        catch(Exception _e)
        {
            throw new OWUserException
                (_e, 6, "RC_AS_ALARMWINDOW", 
                 new String[] {"Alarm Window", "failed to execute assign user action"});
        }
    }
}
