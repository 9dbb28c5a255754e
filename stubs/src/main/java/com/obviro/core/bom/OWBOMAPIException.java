// Stand-in for the host platform's bean-store exception: a failed read, write or query of the bean store.
package com.obviro.core.bom;

import com.obviro.common.exception.OWException;

public class OWBOMAPIException extends OWException {
	private static final long serialVersionUID = 1L;

	public OWBOMAPIException(String pMessage) {
		super(pMessage);
	}

	public OWBOMAPIException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
