// Stand-in for the host platform's "get hierarchy parent" request: the entity, and whether all ancestors are wanted.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;

public class IEGetHParent implements Serializable {
	private static final long serialVersionUID = 1L;

	private OWOID entityId;
	private boolean ancestors;

	public OWOID getEntityId() {
		return entityId;
	}

	public void setEntityId(OWOID pEntityId) {
		entityId = pEntityId;
	}

	public boolean getAncestors() {
		return ancestors;
	}

	public void setAncestors(boolean pAncestors) {
		ancestors = pAncestors;
	}
}
