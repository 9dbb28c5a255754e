// Stand-in for the host platform's bean-store exception for a query that found nothing.
package com.obviro.core.bom;

public class OWBOMNotFoundException extends OWBOMAPIException {
	private static final long serialVersionUID = 1L;

	public OWBOMNotFoundException(String pMessage) {
		super(pMessage);
	}
}
