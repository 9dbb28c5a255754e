// Stand-in for the host platform's OWLong: the long value a bean keeps in its attribute map.
package com.obviro.runtime;

import java.io.Serializable;

public class OWLong implements Serializable {
	private static final long serialVersionUID = 1L;

	private final long value;

	public OWLong(long pValue) {
		value = pValue;
	}

	public OWLong(String pValue) {
		value = Long.parseLong(pValue.trim());
	}

	public long longValue() {
		return value;
	}

	public Object getJavaWrapperType() {
		return Long.valueOf(value);
	}

	public boolean equals(Object pOther) {
		return pOther instanceof OWLong && ((OWLong) pOther).value == value;
	}

	public int hashCode() {
		return Long.valueOf(value).hashCode();
	}

	public String toString() {
		return String.valueOf(value);
	}
}
