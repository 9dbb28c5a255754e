// Stand-in for the host platform's delete command parameter set: the OIDs of the entities to delete.
package com.obviro.redcell.inventory.base.commandhandler;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.AbstractEvent;

import java.util.ArrayList;
import java.util.List;

public class RCDeleteCommandParamSet extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private List<OWOID> oids = new ArrayList<OWOID>();

	public List<OWOID> getOIDs() {
		return oids;
	}

	public void setOIDs(List<OWOID> pOIDs) {
		oids = pOIDs;
	}
}
