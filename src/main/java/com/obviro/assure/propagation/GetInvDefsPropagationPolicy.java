/*
 * Handles the inventory-definitions event that DSISetupPropagationPolicy names this class for.
 * runRule casts the request's in-params to IEInvDefinitions and registers its entity types with
 * PropagationPolicyMgr. It then echoes the same object back as the response's out-params and flags
 * success.
 */
package com.obviro.assure.propagation;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

@SuppressWarnings({"rawtypes","unchecked"})
public class GetInvDefsPropagationPolicy extends AbstractRule<OCIMethodParams>
{
	
    // ------------------------------------------------------------------------
    // FIELDS
    // ------------------------------------------------------------------------
    static final Logger log4j = OWLog4JUtil.getLogger(GetInvDefsPropagationPolicy.class);

    // ------------------------------------------------------------------------
    // CONSTRUCTORS
    // ------------------------------------------------------------------------

    public GetInvDefsPropagationPolicy()
    {
        lockingType = 8;
    }

    // ------------------------------------------------------------------------
    // PUBLIC METHODS
    // ------------------------------------------------------------------------

    public void runRule(OCIMethodParams pParamSet) throws Exception
    {
        // Throwable is caught, so any failure in the cast, the request or response lookup, or the
        // registration is logged. runRule returns normally and success is never set to true.
        try
        {
            if (log4j.isDebugEnabled()) log4j.debug("!!!!! ENTERING - GetInvDefsPropagationPolicy !!!!!");
            
            // Get the inventory definitions from the request
            IEInvDefinitions _realParamSet = (IEInvDefinitions) pParamSet.getRequest().getInParams();

            // Register the entity types that can be routed to
            PropagationPolicyMgr.registerEntityTypes(_realParamSet);
            
            // Returns the very object received, after PropagationPolicyMgr has processed it.
            pParamSet.getResponse().setOutParams(_realParamSet);
            // Only reached when registration and setOutParams both completed without throwing.
            pParamSet.getResponse().setSuccess(true);
            
            if (log4j.isDebugEnabled()) log4j.debug("!!!!! EXITING - GetInvDefsPropagationPolicy !!!!!");
        }

        catch (Throwable _e)
        {
            // The error is not rethrown; the response keeps whatever success value it had.
            log4j.error("Exception : ", _e);
        }

    } // end run rule

    // ------------------------------------------------------------------------
    // STATIC METHODS
    // ------------------------------------------------------------------------
    public static String getParamSetNameStatic()
    {
        // Same class as the OCIMethodParams type parameter; keep them matching.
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
    }

} // end GetInvDefsPropagationPolicy
