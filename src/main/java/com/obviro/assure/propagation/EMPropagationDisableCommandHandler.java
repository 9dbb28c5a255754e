/*
 * Button command handler that disables alarm propagation for entities selected in an entity
 * manager. setProperties supplies a default button text, tooltip, type and selection requirement
 * when the property hash lacks them, then passes the hash to the base handler. Only the
 * entity-manager execute does any work: it asks a propagation client to disable propagation for
 * each selected OID. The form and editor variants only print to standard output.
 */
package com.obviro.assure.propagation;

import com.obviro.common.utility.OWOID;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCMessageQuery;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.notifications.IPropagationClient;
import com.obviro.redcell.rci.notifications.PropagationClientFactory;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Command handler for the button that disables or enables propagation.
 */
public class EMPropagationDisableCommandHandler extends RCAbstractCommandHandler {

    @SuppressWarnings("unused")
	private Logger log4j = Logger.getLogger(getClass());
    public static RCMessageQuery rb = new RCMessageQuery("em.propagationpolicy.editors");

    protected IOWRuntimeForm form = null;
    protected boolean success = true;
    protected String profileOID = null;
    IDSDataMgr57 invDataMgr = null;

    public EMPropagationDisableCommandHandler() {
        invDataMgr = InvDataUtilFactory57.createInvDataMgr();
    }

    public void setProperties(HashMap pHash) {
    	
        // Each default is applied only when its key is absent, and all of them are applied before
        // super.setProperties receives the full hash.
        if (pHash.get("ButtonText") == null) {
            setButtonText(rb.getString(7L));
        }
        if (pHash.get("ToolTip") == null) {
            setToolTipText(rb.getString(11L));
        }
        if (pHash.get("ButtonType") == null) {
            setButtonType(36);
        }
        if (pHash.get("SelectionRequired") == null) {
            setSelectionRequired(true);
        }
        super.setProperties(pHash);

		System.out.println("HASH KEYS="+pHash.keySet());
        // Called after the base handler and the defaults above, so this fixed label is the last
        // button text set here, whatever ButtonText the hash held.
        setButtonText("Disable Propagation");
    }

    public void execute(IOWRuntimeForm pForm) {
    	
        System.out.println("Disable or Enable Propagation Policy");
    }

    public void execute(IRCEntityEditor pEditor) {
    	
		System.out.println("Execute 2");
    	
        // The editor must also be an IOWRuntimeForm or this cast throws ClassCastException. The
        // form variant it reaches only prints.
        execute((IOWRuntimeForm) pEditor);
    }

    public void execute(IRCEntityManager pManager) {
    	
        System.out.println("Disable or Enable Propagation Policy");
        IPropagationClient _client = PropagationClientFactory.createPropagationClient();
        OWOID[] _selection = pManager.getSelection();
        // A null selection does nothing, and an empty array loops zero times.
        if (_selection != null) {
            for (OWOID _oid : _selection) {
                // Each selected OID gets its own disablePropagation call, with an empty string as
                // the second argument.
                _client.disablePropagation(_oid.getOID(), "");
            }
        }
        
    }
}
