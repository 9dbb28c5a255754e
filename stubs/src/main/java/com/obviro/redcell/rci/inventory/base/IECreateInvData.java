// Stand-in for the host platform's IECreateInvData: the request a supplier's query rule answers, rows of the filter's entity type with the requested attributes.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;
import java.util.Set;

public class IECreateInvData extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private InvFilterNPC invFilter;
	private Set<InvAttributeNPC> attributes;
	private IInvData51 invData;
	private Map referenceOIDMaps;

	public InvFilterNPC getInvFilter() {
		return invFilter;
	}

	public void setInvFilter(InvFilterNPC pFilter) {
		invFilter = pFilter;
	}

	public Set<InvAttributeNPC> getAttributes() {
		return attributes;
	}

	public void setAttributes(Set<InvAttributeNPC> pAttributes) {
		attributes = pAttributes;
	}

	public IInvData51 getInvData() {
		return invData;
	}

	public void setInvData(IInvData51 pData) {
		invData = pData;
	}

	public void setReferenceOIDMaps(Map pMaps) {
		referenceOIDMaps = pMaps;
	}
}
