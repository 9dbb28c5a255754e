// Stand-in for the host platform's OWString: a string value wrapped as a platform type.
package com.obviro.runtime;

import java.io.Serializable;

public class OWString implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String value;

	public OWString(String pValue) {
		value = pValue;
	}

	public Object getJavaWrapperType() {
		return value;
	}

	public boolean equals(Object pOther) {
		return pOther instanceof OWString && (value == null ? ((OWString) pOther).value == null : value.equals(((OWString) pOther).value));
	}

	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	public String toString() {
		return value;
	}
}
