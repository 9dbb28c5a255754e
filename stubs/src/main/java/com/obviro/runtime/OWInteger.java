// Stand-in for the host platform's OWInteger: the int value a bean keeps in its attribute map.
package com.obviro.runtime;

import java.io.Serializable;

public class OWInteger implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int value;

	public OWInteger(int pValue) {
		value = pValue;
	}

	public OWInteger(String pValue) {
		value = Integer.parseInt(pValue.trim());
	}

	public int intValue() {
		return value;
	}

	public Object getJavaWrapperType() {
		return Integer.valueOf(value);
	}

	public boolean equals(Object pOther) {
		return pOther instanceof OWInteger && ((OWInteger) pOther).value == value;
	}

	public int hashCode() {
		return value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
