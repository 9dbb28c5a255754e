// Stand-in for the host platform's IECreateInvObject: the request a supplier's create-object rule answers with a new inventory object.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

public class IECreateInvObject extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private String entityType;
	private transient IInvTxn56 invTxn;
	private IInvObject54 invObject;

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pEntityType) {
		entityType = pEntityType;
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
