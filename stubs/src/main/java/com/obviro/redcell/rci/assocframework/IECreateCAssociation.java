// Stand-in for the host platform's "create complex association" request: entity EntityId links EntityAId to EntityZId under owner + name.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;

public class IECreateCAssociation implements Serializable {
	private static final long serialVersionUID = 1L;

	private String assocName;
	private String assocOwner;
	private OWOID entityAId;
	private OWOID entityZId;
	private OWOID entityId;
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

	public OWOID getEntityAId() {
		return entityAId;
	}

	public void setEntityAId(OWOID pId) {
		entityAId = pId;
	}

	public OWOID getEntityZId() {
		return entityZId;
	}

	public void setEntityZId(OWOID pId) {
		entityZId = pId;
	}

	public OWOID getEntityId() {
		return entityId;
	}

	public void setEntityId(OWOID pId) {
		entityId = pId;
	}

	public boolean getCommitChanges() {
		return commitChanges;
	}

	/** False: the association beans are answered for the caller to commit. */
	public void setCommitChanges(boolean pCommit) {
		commitChanges = pCommit;
	}
}
