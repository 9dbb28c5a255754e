// Stand-in for the host platform's OWInvalidTypeException: a collection of the wrong element type.
package com.obviro.runtime;

public class OWInvalidTypeException extends OWMutatorException {
	private static final long serialVersionUID = 1L;

	public OWInvalidTypeException(Object pBean, String pGivenType, String pExpectedType) {
		super((pBean == null ? "" : pBean.getClass().getName() + ": ") + "type " + pGivenType + " given where " + pExpectedType + " is expected");
	}
}
