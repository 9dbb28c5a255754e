// Stand-in for the host platform's IEDeleteInvObject: the request a supplier's delete rule answers by deleting the entity within the transaction.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

public class IEDeleteInvObject extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private String entityType;
	private String entityOID;
	private transient IInvTxn56 invTxn;

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pEntityType) {
		entityType = pEntityType;
	}

	public String getEntityOID() {
		return entityOID;
	}

	public void setEntityOID(String pOID) {
		entityOID = pOID;
	}

	public IInvTxn56 getInvTxn() {
		return invTxn;
	}

	public void setInvTxn(IInvTxn56 pTxn) {
		invTxn = pTxn;
	}
}
