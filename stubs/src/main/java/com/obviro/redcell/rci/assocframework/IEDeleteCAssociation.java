// Stand-in for the host platform's "delete complex associations" request: the associations of owner + name whose linking entity is one of EntityIds.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;
import java.util.Collection;

public class IEDeleteCAssociation implements Serializable {
	private static final long serialVersionUID = 1L;

	private String assocName;
	private String assocOwner;
	private Collection<OWOID> entityIds;
	private boolean commitChanges = true;

	public String getAssocName() {
		return assocName;
	}

	public void setAssocName(String pName) {
		assocName = pName;
	}

	public String getAssocOwner() {
		return assocOwner;
	}

	public void setAssocOwner(String pOwner) {
		assocOwner = pOwner;
	}

	public Collection<OWOID> getEntityIds() {
		return entityIds;
	}

	public void setEntityIds(Collection<OWOID> pIds) {
		entityIds = pIds;
	}

	public boolean getCommitChanges() {
		return commitChanges;
	}

	/** False: the association beans are answered for the caller to delete. */
	public void setCommitChanges(boolean pCommit) {
		commitChanges = pCommit;
	}
}
