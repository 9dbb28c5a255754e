// Stand-in for the host platform's exported attribute: name, type name and value as text.
package com.obviro.migration;

import java.io.Serializable;

public class OWGenericAttribute implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String type;
	private String value;

	public OWGenericAttribute(String pName, String pType, String pValue) {
		name = pName;
		type = pType;
		value = pValue;
	}

	public OWGenericAttribute(String pName, String pValue) {
		this(pName, null, pValue);
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public void setType(String pType) {
		type = pType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String pValue) {
		value = pValue;
	}

	public String toString() {
		return name + (type != null ? "(" + type + ")" : "") + "=" + value;
	}
}
