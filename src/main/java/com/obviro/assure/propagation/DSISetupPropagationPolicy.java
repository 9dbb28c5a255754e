/*
 * Does the same setup as DSISetupPolicyRoute on an OCISetupParams definition event: it attaches
 * eight inventory event objects, each carrying the name of its handler rule. The definitions event
 * here names GetInvDefsPropagationPolicy, which registers the received IEInvDefinitions with
 * PropagationPolicyMgr. The remaining seven use the shared IInventoryDefs DSI_DEFAULT rule names.
 * Any exception is logged and rethrown as OWUserException, and success is set only after every
 * assignment finishes.
 */
package com.obviro.assure.propagation;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

@SuppressWarnings({"rawtypes","unchecked"})
public class DSISetupPropagationPolicy extends AbstractRule<OCISetupParams>
{
	
    // ------------------------------------------------------------------------
    // FIELDS
    // ------------------------------------------------------------------------
    static final Logger log4j = OWLog4JUtil.getLogger(DSISetupPropagationPolicy.class);

    // ------------------------------------------------------------------------
    // CONSTRUCTORS
    // ------------------------------------------------------------------------

    public DSISetupPropagationPolicy()
    {
        // Same lockingType value as the other rule classes in this document.
        lockingType = 8;
    }

    // ------------------------------------------------------------------------
    // PUBLIC METHODS
    // ------------------------------------------------------------------------

    // Maps each inventory event of the definition event to the rule that handles it.
    public void runRule(OCISetupParams pParamSet) throws Exception
    {
        // Everything from the cast through the last setter is inside this try. A definition event
        // of the wrong type throws ClassCastException, a null one throws NullPointerException, and
        // both are caught below.
        try
        {
            // The double cast through Object lets the code compile regardless of
            // getDefinitionEvent's declared type; a mismatch shows up only at run time.
            IEInvDataSupplier _apiDefEvent;
            IEInvDefinitions  _event;
            IEInvData _event2;
            IECreateInvData _event3;
            IEInvGetSummaries _event4;
            IEGetInvObject _event5;
            IEDeleteInvObject _event6;
            IECreateInvObject _event7;
            IESaveInvObject _event8;
            
            // Get the definition event to populate
            _apiDefEvent = (IEInvDataSupplier) (Object) pParamSet.getDefinitionEvent();
            
            // Get the Inventory Definitions
            _event = new IEInvDefinitions();
            // This literal is the only difference in wiring from DSISetupPolicyRoute. It must stay
            // equal to the qualified name of GetInvDefsPropagationPolicy for the string to match
            // that class.
            _event.set_OW_RuleName("com.obviro.assure.propagation.GetInvDefsPropagationPolicy");
            _apiDefEvent.setGetInvDefinitions(_event);
            
            // Collect Data
            _event2 = new IEInvData();
            // These default names are the same constants DSISetupPolicyRoute uses, so both setups
            // route collect, create, summaries, get, delete and save to the same rules.
            _event2.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE);
            _apiDefEvent.setGetInvData(_event2);
            
            // Create Data
            _event3 = new IECreateInvData();
            _event3.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_CREATE_DATA_RULE);
            _apiDefEvent.setCreateInvData(_event3);
            
            // Get Summaries
            _event4 = new IEInvGetSummaries();
            _event4.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_GET_SUMMARIES_RULE);
            _apiDefEvent.setGetInvSummaries(_event4);
            
            // Get Object
            _event5 = new IEGetInvObject();
            _event5.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_GET_OBJECT_RULE);
            _apiDefEvent.setGetInvObject(_event5);
            
            // Delete Object
            _event6 = new IEDeleteInvObject();
            _event6.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_DELETE_OBJECT_RULE);
            _apiDefEvent.setDeleteInvObject(_event6);
            
             // Create Object
             _event7 = new IECreateInvObject();
             _event7.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_CREATE_OBJECT_RULE);
             _apiDefEvent.setCreateInvObject(_event7);
            
             // Save Object
             _event8 = new IESaveInvObject();
             _event8.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
             // If an earlier setter throws, the events already set remain on the supplier, while
             // this and any other later events are not attached.
             _apiDefEvent.setSaveInvObject(_event8);
            
        }
        catch (Exception _e)
        {
            // The stack trace is logged before the exception is wrapped in OWUserException with
            // the fixed arguments shown, so runRule never lets the raw exception escape.
            log4j.error("Exception :", _e);
            throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
        }
        
        // Runs only when the try finished without throwing; a failed setup leaves success
        // unchanged.
        pParamSet.setSuccess(true);

    } // end run rule

    // ------------------------------------------------------------------------
    // STATIC METHODS
    // ------------------------------------------------------------------------
    public static String getParamSetNameStatic()
    {
        // Same class as the OCISetupParams type parameter; keep them in step.
        return "com.obviro.component.oci.transport.OCISetupParams";
    }

    // ------------------------------------------------------------------------
    // INFORMATIONAL METHODS
    // ------------------------------------------------------------------------
    public boolean isSecure()
    {
        return false;
    }
    
    public boolean isWebServiceDeployable()
    {
        return false;
    }

}
