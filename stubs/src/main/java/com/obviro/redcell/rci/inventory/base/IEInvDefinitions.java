// Stand-in for the host platform's IEInvDefinitions: the request a supplier's definitions rule fills with its entity types and relationships.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

import java.util.Set;

public class IEInvDefinitions extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private Set invEntityTypes;
	private Set invEntityRelationships;

	/** InvEntityTypeNPC elements. */
	public Set getInvEntityTypes() {
		return invEntityTypes;
	}

	public void setInvEntityTypes(Set pTypes) {
		invEntityTypes = pTypes;
	}

	/** InvEntityRelationshipNPC elements. */
	public Set getInvEntityRelationships() {
		return invEntityRelationships;
	}

	public void setInvEntityRelationships(Set pRelationships) {
		invEntityRelationships = pRelationships;
	}
}
