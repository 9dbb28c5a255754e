/*
 * Serializable event carrying an association definition ID and a set of target entity OIDs. It
 * holds data only, through plain accessors.
 */
package com.obviro.assure.propagation;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

@SuppressWarnings({"rawtypes","unchecked"})
public class ExecutePropagationEvent extends AbstractEvent
{
    
    private static final long serialVersionUID = 1L;

    
    // --------------------------------------------------------------------------
    // PRIVATE
    // --------------------------------------------------------------------------

    private String assocDefID;
    // Starts empty, so the getter returns a usable set until setTargetEntityOIDs replaces it.
    private OWSet<String> targetEntityOIDs = new OWSet<String>(String.class);


    // --------------------------------------------------------------------------
    // PUBLIC ACCESSORS
    // --------------------------------------------------------------------------

    public String getAssocDefID() {
		return assocDefID;
	}

	public void setAssocDefID(String assocDefID){
        this.assocDefID=assocDefID;
    }
    
    public OWSet<String> getTargetEntityOIDs() {
		return targetEntityOIDs;
	}

    // Returns null when the set is null or idx is past its end. Other indexes go straight to
    // OWSet.get.
    public String getTargetEntityOIDs(int idx) {
        if (targetEntityOIDs == null || (targetEntityOIDs.size()<=idx)) return null;
		return (String) targetEntityOIDs.get(idx);
	}

    // Stores the given set itself in place of the current one. After setTargetEntityOIDs(null),
    // for example, getTargetEntityOIDs(0) returns null through the indexed getter's null check.
    public void setTargetEntityOIDs(OWSet<String> targetEntityOIDs){
        this.targetEntityOIDs=targetEntityOIDs;
    }
	
} // end class
