// Stand-in for the host platform's CumulativeEntityStateChanges: the inventory changes posted over a period, in order.
package com.obviro.redcell.rci.inventory.state;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CumulativeEntityStateChanges implements Serializable {
	private static final long serialVersionUID = 1L;

	private final List<EntityStateChanges> stateChanges = new ArrayList<EntityStateChanges>();

	public CumulativeEntityStateChanges(Collection<EntityStateChanges> pChanges) {
		stateChanges.addAll(pChanges);
	}

	public List<EntityStateChanges> getStateChanges() {
		return stateChanges;
	}
}
