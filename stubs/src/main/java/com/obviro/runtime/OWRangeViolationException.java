// Stand-in for the host platform's OWRangeViolationException: a value outside its attribute's range.
package com.obviro.runtime;

public class OWRangeViolationException extends OWMutatorException {
	private static final long serialVersionUID = 1L;

	/** pValues holds the value, then the lower and the upper bound. */
	public OWRangeViolationException(Object pBean, String[] pValues) {
		super((pBean == null ? "" : pBean.getClass().getName() + ": ") + "value " + pValues[0] + " is outside [" + pValues[1] + ", " + pValues[2] + "]");
	}
}
