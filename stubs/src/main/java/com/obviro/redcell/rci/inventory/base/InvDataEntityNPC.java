// Stand-in for the host platform's InvDataEntityNPC: one row of inventory data, its cells keyed by "owner:attribute".
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class InvDataEntityNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String entityId;
	private Map<String, InvAttributeDataNPC> invAttributeDataNPCs = new LinkedHashMap<String, InvAttributeDataNPC>();

	public InvDataEntityNPC() {
	}

	InvDataEntityNPC(String pEntityId) {
		entityId = pEntityId;
	}

	public String getEntityId() {
		return entityId;
	}

	public Map<String, InvAttributeDataNPC> getInvAttributeDataNPCs() {
		return invAttributeDataNPCs;
	}
}
