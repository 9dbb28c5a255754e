// Stand-in for the host platform's IEInvData: the request a supplier's collect rule answers by adding its attributes' cells to rows another supplier found.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

import java.util.Set;

public class IEInvData extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private String entityType;
	private Set attributes;
	private IInvData51 invData;

	/** The entity type whose attributes are collected. */
	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pEntityType) {
		entityType = pEntityType;
	}

	/** The requested InvAttributeNPC definitions. */
	public Set getAttributes() {
		return attributes;
	}

	public void setAttributes(Set pAttributes) {
		attributes = pAttributes;
	}

	public IInvData51 getInvData() {
		return invData;
	}

	public void setInvData(IInvData51 pData) {
		invData = pData;
	}
}
