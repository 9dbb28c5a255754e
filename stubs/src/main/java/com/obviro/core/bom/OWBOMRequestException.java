// Stand-in for the host platform's bean-store exception for a request the store cannot carry out (e.g. an update of a bean no longer stored).
package com.obviro.core.bom;

public class OWBOMRequestException extends OWBOMAPIException {
	private static final long serialVersionUID = 1L;

	public OWBOMRequestException(String pMessage) {
		super(pMessage);
	}
}
