// Stand-in for the host platform's bean-store exception for a bean locked by another session.
package com.obviro.core.bom;

public class OWBOMObjectLockByAnotherException extends OWBOMAPIException {
	private static final long serialVersionUID = 1L;

	public OWBOMObjectLockByAnotherException(String pMessage) {
		super(pMessage);
	}
}
