/*
 * Event that carries two separate collections of association state changes through plain getters
 * and setters.
 */
package com.obviro.assure.propagation;

import com.obviro.runtime.AbstractEvent;

import java.util.Collection;

public class ProcessAssociationChangesEvent extends
		AbstractEvent {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Both fields start null and hold whatever collection was last set, with no copy taken, so
	 * later changes to that collection show through the getter.
	 */
	private Collection cAssociationStateChanges;
   	private Collection sAssociationStateChanges;
	/**
	 * @return the cAssociationStateChanges
	 */
	public Collection getCAssociationStateChanges() {
		return cAssociationStateChanges;
	}
	/**
	 * @param associationStateChanges the cAssociationStateChanges to set
	 */
	public void setCAssociationStateChanges(Collection associationStateChanges) {
		cAssociationStateChanges = associationStateChanges;
	}
	/**
	 * @return the sAssociationStateChanges
	 */
	public Collection getSAssociationStateChanges() {
		return sAssociationStateChanges;
	}
	/**
	 * @param associationStateChanges the sAssociationStateChanges to set
	 */
	public void setSAssociationStateChanges(Collection associationStateChanges) {
		sAssociationStateChanges = associationStateChanges;
	}
}
