// Stand-in for the host platform's OWValidValuesException: a value outside its attribute's valid values.
package com.obviro.runtime;

import java.util.Arrays;

public class OWValidValuesException extends OWMutatorException {
	private static final long serialVersionUID = 1L;

	public OWValidValuesException(Object pBean, String pValue, String[] pValidValues) {
		super((pBean == null ? "" : pBean.getClass().getName() + ": ") + "value '" + pValue + "' is not one of " + Arrays.toString(pValidValues));
	}
}
