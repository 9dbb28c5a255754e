// Stand-in for the host platform's OWAttributeValuePair: an attribute name with its current (new) and previous (old) value.
package com.obviro.common.utility;

import java.io.Serializable;

public class OWAttributeValuePair implements Serializable {
	private static final long serialVersionUID = 1L;

	private String attributeName;
	private Object newValue;
	private Object oldValue;

	public OWAttributeValuePair(String pName, Object pValue) {
		attributeName = pName;
		newValue = pValue;
	}

	public String getAttributeName() {
		return attributeName;
	}

	/** The current value, the same as getNewValue(). */
	public Object getValue() {
		return newValue;
	}

	public Object getNewValue() {
		return newValue;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public void setNewValue(Object pValue) {
		newValue = pValue;
	}

	public void setOldValue(Object pValue) {
		oldValue = pValue;
	}

	public String toString() {
		return attributeName + "=" + newValue;
	}
}
