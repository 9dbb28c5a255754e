// Stand-in for the host platform's InvException: a failure of the inventory framework (unknown type, failed supplier rule).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.exception.OWUserException;

public class InvException extends OWUserException {
	private static final long serialVersionUID = 1L;

	public InvException(String pMessage) {
		super(pMessage);
	}

	public InvException(Throwable pCause, String pMessage) {
		super(pCause, pMessage);
	}
}
