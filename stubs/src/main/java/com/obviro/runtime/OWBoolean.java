// Stand-in for the host platform's OWBoolean: the boolean value a bean keeps in its attribute map.
package com.obviro.runtime;

import java.io.Serializable;

public class OWBoolean implements Serializable {
	private static final long serialVersionUID = 1L;

	private final boolean value;

	public OWBoolean(boolean pValue) {
		value = pValue;
	}

	/** "true", "y", "yes" and "1" (any case) read as true. */
	public OWBoolean(String pValue) {
		String _v = pValue == null ? "" : pValue.trim().toLowerCase();
		value = _v.equals("true") || _v.equals("y") || _v.equals("yes") || _v.equals("1");
	}

	public boolean booleanValue() {
		return value;
	}

	public Object getJavaWrapperType() {
		return Boolean.valueOf(value);
	}

	public boolean equals(Object pOther) {
		return pOther instanceof OWBoolean && ((OWBoolean) pOther).value == value;
	}

	public int hashCode() {
		return value ? 1 : 0;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
