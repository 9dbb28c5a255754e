/*
 * Looks up the PolicyAssociationRoute objects whose AssociationDefID is one of the association IDs
 * in a GetRoutesForAssociationsEvent, and adds their OIDs to that event's associationRouteIDs set.
 * Failures are not rethrown: a not-found result is ignored, and other exceptions are logged.
 */
package com.obviro.assure.propagation;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

@SuppressWarnings("unchecked")
public class GetRoutesForAssociations extends AbstractRule<GetRoutesForAssociationsEvent> {
	
    static final Logger log4j = OWLog4JUtil.getLogger(GetRoutesForAssociations.class);
    
	public GetRoutesForAssociations() {
		lockingType=8;
	} // end no-arg constructor

	public static String getParamSetNameStatic() {
		return "com.obviro.assure.propagation.GetRoutesForAssociationsEvent";
	}

	public void runRule(GetRoutesForAssociationsEvent pParamSet) throws Exception {
	    
	    try {

	        // With IDs a and b, this builds [OWOID(a), OWOID(b)], and the query below matches
	        // routes whose AssociationDefID is IN that list.
	        List _assocOIDs = new ArrayList();
	        
	        for (String _assocID : pParamSet.getAssociationIDs() ) {
	            
	            _assocOIDs.add(new OWOID(_assocID));
	            
                
            }
	        
            OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator("AssociationDefID","IN",_assocOIDs);
            
            OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs("com.obviro.assure.propagation.PolicyAssociationRoute",_avo);
            
            // getBOM comes from the superclass, and the query returns matching objects as OIDs.
            ArrayList _results = getBOM().getObjectsAsOIDs(_query).getReturnObjects();
            
            // addAll appends to whatever the set already holds. If the query throws, this line is
            // skipped and the set is left unchanged.
            pParamSet.getAssociationRouteIDs().addAll(_results);
	        
	    }
	    catch (OWBOMNotFoundException e)
        {
            //Do Nothing
        }
        catch (Exception _e) {
            
            // Other failures, such as a null associationIDs set, are logged only, and runRule
            // still returns normally.
            log4j.error("Exception", _e);
            
	    }
		
	} // end runRule
	
	public boolean isSecure() {
		return false;
	}
	public boolean isWebServiceDeployable() {
		return false;
	} // end isWebServiceDeployable

} // end class
