/*
 * Input and output for GetRoutesForAssociations. The caller fills associationIDs, and that rule
 * adds the OIDs of matching PolicyAssociationRoute objects to associationRouteIDs.
 */
package com.obviro.assure.propagation;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

@SuppressWarnings({"rawtypes","unchecked"})
public class GetRoutesForAssociationsEvent extends AbstractEvent
{
    
    private static final long serialVersionUID = 1L;

    
    // --------------------------------------------------------------------------
    // PRIVATE
    // --------------------------------------------------------------------------

    private OWSet<String> associationIDs = new OWSet<String>(String.class);
    // Starts empty so GetRoutesForAssociations can call addAll without a prior setter call. If it
    // is replaced with null, that addAll throws and the rule only logs the error.
    private OWSet<String> associationRouteIDs = new OWSet<String>(String.class);


    // --------------------------------------------------------------------------
    // PUBLIC ACCESSORS
    // --------------------------------------------------------------------------

    public OWSet<String> getAssociationIDs() {
		return associationIDs;
	}

    // Returns null when the set is null or idx is past its end. Other indexes go straight to
    // OWSet.get.
    public String getAssociationIDs(int idx) {
        if (associationIDs == null || (associationIDs.size()<=idx)) return null;
		return (String) associationIDs.get(idx);
	}

    public void setAssociationIDs(OWSet<String> associationIDs){
        this.associationIDs=associationIDs;
    }
	
    public OWSet<String> getAssociationRouteIDs() {
		return associationRouteIDs;
	}

    // Same bounds rule as getAssociationIDs(int): with three route IDs, idx 2 returns the third
    // and idx 3 returns null.
    public String getAssociationRouteIDs(int idx) {
        if (associationRouteIDs == null || (associationRouteIDs.size()<=idx)) return null;
		return (String) associationRouteIDs.get(idx);
	}

    public void setAssociationRouteIDs(OWSet<String> associationRouteIDs){
        this.associationRouteIDs=associationRouteIDs;
    }
	
} // end class
