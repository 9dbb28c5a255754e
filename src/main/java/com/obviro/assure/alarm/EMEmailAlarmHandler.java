/*
 * Provides a selection-driven command that opens an email panel for a selected alarm.
 * setProperties fills in default button settings only where the map lacks them. execute takes the
 * manager's form launcher and the first selected OID and passes them to launchEmailForm. That
 * method builds the panel properties and asks the launcher to show the panel named by its class.
 * The editor variant of execute always throws.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;

import java.util.HashMap;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * <p>Event manager command handler to show the email alarm panel
 *
 */
public class EMEmailAlarmHandler
    extends RCAbstractCommandHandler
    implements IRCInvMgrCommandHandler54
{
    /** Logger */
    static Logger log4j = OWLog4JUtil.getLogger(EMEmailAlarmHandler.class);

    /**
     * @see com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler#setProperties(java.util.HashMap)
     */
    public void setProperties(HashMap pHash)
    {
        // Each default is set only when its key is absent from the map; the map itself is passed
        // unchanged to the superclass at the end.
        if (pHash.get("ButtonName") == null)
        {
            this.setButtonName("btnEMEmailAlarmHandler");
        }

        if (pHash.get("ButtonText") == null)
        {
            this.setButtonText(rb.getString(10L));
        }

        if (pHash.get("HotKey") == null)
        {
            this.setHotKey("E");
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
        if (!(pManager instanceof IRCEntitySelector))
        {
            return;
        }

        IOWFormLauncher _formLauncher = null;
        // The launcher comes from the manager and is also handed to the panel inside its
        // properties.
        _formLauncher = pManager.getFormLauncher();

        OWOID[] _selection = ((IRCEntitySelector)pManager).getSelection();
        // Only a null selection is checked here; the index access relies on at least one OID being
        // selected.
        if (_selection != null)
        {
            OWOID _oid = _selection[0];
            launchEmailForm(_formLauncher, _oid); // only the first selected alarm is emailed
        }
    }	// End of execute(IRCEntityManager pManager)

    /** 
     * launch email form
     * 
     * @param pFormLauncher formLauncher
     * @param pOID oid
     */ 
    private void launchEmailForm(IOWFormLauncher pFormLauncher, OWOID pOID)
    {
        try
        {
            // A Hashtable rejects null values, so a null launcher or a null OID value throws
            // NullPointerException, which the catch below logs.
            Hashtable _props = new Hashtable();

            _props.put("_title", "Email Alarm");
            _props.put("FormLauncher", pFormLauncher);
            _props.put("AlarmOID", pOID.getOID()); // Add alarm to property set

            // showPanel receives the panel's class name, the property table and a true flag packed
            // into one Object array.
            pFormLauncher.showPanel(new Object[]
                 {
                     "com.obviro.assure.alarm.EmailAlarmPanel",
                     _props,
                     Boolean.valueOf(true)
                 });
        }
        catch(Exception _e)
        {
            // Failures to build or show the panel are only logged, and the user gets no message
            // from this handler.
            log4j.error("Exception", _e);
        }
    }

}
