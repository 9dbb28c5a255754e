// Stand-in for the host platform's IEGetInvObject: the request a supplier's get-object rule answers with the inventory object of an entity.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

public class IEGetInvObject extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private String entityType;
	private String entityOID;
	private transient IInvTxn56 invTxn;
	private IInvObject54 invObject;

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

	public IInvObject54 getInvObject() {
		return invObject;
	}

	public void setInvObject(IInvObject54 pObject) {
		invObject = pObject;
	}
}
