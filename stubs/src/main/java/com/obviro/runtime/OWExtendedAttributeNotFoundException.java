// Stand-in for the host platform's OWExtendedAttributeNotFoundException: bean info has no such attribute.
package com.obviro.runtime;

import com.obviro.common.exception.OWException;

public class OWExtendedAttributeNotFoundException extends OWException {
	private static final long serialVersionUID = 1L;

	public OWExtendedAttributeNotFoundException(String pName) {
		super("no extended attribute " + pName);
	}
}
