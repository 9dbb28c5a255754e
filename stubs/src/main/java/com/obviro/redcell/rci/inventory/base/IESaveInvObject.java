// Stand-in for the host platform's IESaveInvObject: the request a supplier's save rule answers by saving the object within the transaction.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.runtime.AbstractEvent;

public class IESaveInvObject extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private IInvObject54 invObject;
	private transient IInvTxn56 invTxn;
	private IOWBCDTValidationError validationError;

	public IInvObject54 getInvObject() {
		return invObject;
	}

	public void setInvObject(IInvObject54 pObject) {
		invObject = pObject;
	}

	public IInvTxn56 getInvTxn() {
		return invTxn;
	}

	public void setInvTxn(IInvTxn56 pTxn) {
		invTxn = pTxn;
	}

	public IOWBCDTValidationError getValidationError() {
		return validationError;
	}

	public void setValidationError(IOWBCDTValidationError pError) {
		validationError = pError;
	}
}
