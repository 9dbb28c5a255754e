/*
 * Carries a DisablePropagationRule request and its result. The caller fills the disable flag and
 * the entity OID set. The rule then asks the alarm propagation bean to disable or enable
 * propagation for those entities, and sets success to true only when the set is non-empty.
 */
package com.obviro.assure.propagation;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

public class DisablePropagationEvent extends AbstractEvent
{
    
    private static final long serialVersionUID = 1L;

    
    // --------------------------------------------------------------------------
    // PRIVATE
    // --------------------------------------------------------------------------

    private boolean disable;
    /**
     * Starts as an empty set, so getEntityOIDs returns null only after setEntityOIDs(null).
     */
    private OWSet<String> entityOIDs = new OWSet<String>(String.class);
    /**
     * Stays false until a rule sets it; DisablePropagationRule leaves it false when no entity OIDs
     * are given.
     */
    private boolean success;


    // --------------------------------------------------------------------------
    // PUBLIC ACCESSORS
    // --------------------------------------------------------------------------

    public boolean isDisable() {
		return disable;
	}

    /**
     * Reads the same field as isDisable.
     */
    public boolean getDisable() {
		return disable;
	}

	public void setDisable(boolean disable){
        this.disable=disable;
    }
    
    public OWSet<String> getEntityOIDs() {
		return entityOIDs;
	}

    /**
     * Returns null when the set is null or idx is past its end. Any other index is passed
     * straight to OWSet.get.
     */
    public String getEntityOIDs(int idx) {
        if (entityOIDs == null || (entityOIDs.size()<=idx)) return null;
		return (String) entityOIDs.get(idx);
	}

    public void setEntityOIDs(OWSet<String> entityOIDs){
        this.entityOIDs=entityOIDs;
    }
	
    public boolean isSuccess() {
		return success;
	}

    public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success){
        this.success=success;
    }

} // end class
