// Stand-in for the host platform's InvDataNPC: the rows of an inventory query, keyed by entity id in the order they were added.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseHashtable;

import java.util.ArrayList;
import java.util.List;

public class InvDataNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private OWBaseHashtable<String, InvDataEntityNPC> invDataEntityNPCs = new OWBaseHashtable<String, InvDataEntityNPC>();
	private List<String> order = new ArrayList<String>();

	public OWBaseHashtable<String, InvDataEntityNPC> getInvDataEntityNPCs() {
		return invDataEntityNPCs;
	}

	/** The entity ids in the order their rows were added (a query's sort order). */
	List<String> entityOrder() {
		order.retainAll(invDataEntityNPCs.keySet());
		return order;
	}

	InvDataEntityNPC getOrAddRow(String pEntityId) {
		InvDataEntityNPC _row = invDataEntityNPCs.get(pEntityId);
		if (_row == null) {
			_row = new InvDataEntityNPC(pEntityId);
			invDataEntityNPCs.put(pEntityId, _row);
			order.add(pEntityId);
		}
		return _row;
	}
}
