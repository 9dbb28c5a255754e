// Stand-in for the host platform's OWMaxLengthViolationException: a value longer than its attribute allows.
package com.obviro.runtime;

public class OWMaxLengthViolationException extends OWMutatorException {
	private static final long serialVersionUID = 1L;

	public OWMaxLengthViolationException(Object pBean, int pMaxLength, int pLength) {
		super((pBean == null ? "" : pBean.getClass().getName() + ": ") + "length " + pLength + " exceeds maximum " + pMaxLength);
	}
}
