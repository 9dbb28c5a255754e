/*
 * Handles the inventory-definitions event that DSISetupPolicyRoute names this class for. runRule
 * takes the IEInvDefinitions from the request's in-params and registers its entity types with
 * PolicyRouteMgr. It then returns that same object as the response's out-params and marks the
 * response successful.
 */
package com.obviro.assure.propagation;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

@SuppressWarnings({"rawtypes","unchecked"})
public class GetInvDefsPolicyRoute extends AbstractRule<OCIMethodParams>
{
	
    // ------------------------------------------------------------------------
    // FIELDS
    // ------------------------------------------------------------------------
    static final Logger log4j = OWLog4JUtil.getLogger(GetInvDefsPolicyRoute.class);

    // ------------------------------------------------------------------------
    // CONSTRUCTORS
    // ------------------------------------------------------------------------

    public GetInvDefsPolicyRoute()
    {
        lockingType = 8;
    }

    // ------------------------------------------------------------------------
    // PUBLIC METHODS
    // ------------------------------------------------------------------------

    public void runRule(OCIMethodParams pParamSet) throws Exception
    {
        // The catch takes Throwable, so a failed cast, a null request or response, or a
        // registration error is only logged. runRule then returns normally without setting success
        // to true.
        try
        {
            if (log4j.isDebugEnabled()) log4j.debug("!!!!! ENTERING - GetInvDefsPolicyRoute !!!!!");
            
            // Get the inventory definitions from the request
            IEInvDefinitions _realParamSet = (IEInvDefinitions) pParamSet.getRequest().getInParams();

            // Register the entity types that can be routed to
            PolicyRouteMgr.registerEntityTypes(_realParamSet);
            
            // The object received as in-params is handed back as out-params after PolicyRouteMgr
            // has been given it.
            pParamSet.getResponse().setOutParams(_realParamSet);
            // Reached only if registration and setOutParams both returned without throwing.
            pParamSet.getResponse().setSuccess(true);
            
            if (log4j.isDebugEnabled()) log4j.debug("!!!!! EXITING - GetInvDefsPolicyRoute !!!!!");
        }

        catch (Throwable _e)
        {
            // Logged and swallowed; nothing signals the failure to the caller except the unset
            // success flag.
            log4j.error("Exception : ", _e);
        }

    } // end run rule

    // ------------------------------------------------------------------------
    // STATIC METHODS
    // ------------------------------------------------------------------------
    public static String getParamSetNameStatic()
    {
        // Names OCIMethodParams, matching this rule's type parameter, while the setup rules take
        // OCISetupParams.
        return "com.obviro.component.oci.transport.OCIMethodParams";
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

} // end GetInvDefsPolicyRoute
