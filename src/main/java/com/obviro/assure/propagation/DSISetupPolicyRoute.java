/*
 * Fills the definition event carried by an OCISetupParams with eight inventory event objects, each
 * tagged with the name of the rule that serves that operation. The definitions event names
 * GetInvDefsPolicyRoute, which in this package reads IEInvDefinitions from its request and
 * registers them with PolicyRouteMgr. The other seven names are DSI_DEFAULT constants from
 * IInventoryDefs. DSISetupPropagationPolicy has the same body apart from its logger and that
 * definitions rule name. runRule either completes every assignment and marks the params
 * successful, or logs and rethrows as OWUserException.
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
public class DSISetupPolicyRoute extends AbstractRule<OCISetupParams>
{
	
    // ------------------------------------------------------------------------
    // FIELDS
    // ------------------------------------------------------------------------
    static final Logger log4j = OWLog4JUtil.getLogger(DSISetupPolicyRoute.class);

    // ------------------------------------------------------------------------
    // CONSTRUCTORS
    // ------------------------------------------------------------------------

    public DSISetupPolicyRoute()
    {
        // Every rule class in this document sets lockingType to this same value in its
        // constructor.
        lockingType = 8;
    }

    // ------------------------------------------------------------------------
    // PUBLIC METHODS
    // ------------------------------------------------------------------------

    // Maps each inventory event of the definition event to the rule that handles it.
    public void runRule(OCISetupParams pParamSet) throws Exception
    {
        // The try covers the cast and all eight assignments. Any failure ends up in the catch
        // below, such as a ClassCastException when the definition event is not an
        // IEInvDataSupplier, or a NullPointerException when it is null.
        try
        {
            // The supplier is obtained by casting through Object, which compiles whatever type
            // getDefinitionEvent declares, so the real type check happens only at run time.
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
            // Only this handler is named by a literal class name, and it is the one entry that
            // differs from DSISetupPropagationPolicy. If GetInvDefsPolicyRoute is renamed or
            // moved, this string no longer matches it.
            _event.set_OW_RuleName("com.obviro.assure.propagation.GetInvDefsPolicyRoute");
            _apiDefEvent.setGetInvDefinitions(_event);
            
            // Collect Data
            _event2 = new IEInvData();
            // From here on each event takes a shared IInventoryDefs default, so changing one of
            // those constants changes the handler for both setup rules.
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
             // The eight set calls are independent: if one throws, the events before it stay
             // attached to the supplier and the later ones are never set.
             _apiDefEvent.setSaveInvObject(_event8);
            
        }
        catch (Exception _e)
        {
            // Logs the stack trace, then wraps the exception in OWUserException with the fixed
            // arguments shown, so callers of runRule see that type rather than the original
            // exception.
            log4j.error("Exception :", _e);
            throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
        }
        
        // Reached only when nothing was thrown, so success becomes true only after all eight
        // events are attached. On failure it is left as it was.
        pParamSet.setSuccess(true);

    } // end run rule

    // ------------------------------------------------------------------------
    // STATIC METHODS
    // ------------------------------------------------------------------------
    public static String getParamSetNameStatic()
    {
        // Returns the qualified name of OCISetupParams, the same class as this rule's type
        // parameter. Keep the two matching when changing either.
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
    } //end isWebServiceDeployable

} // end DSISetupPolicyRoute
