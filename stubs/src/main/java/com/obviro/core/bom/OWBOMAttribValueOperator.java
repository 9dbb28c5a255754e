// Stand-in for the host platform's attribute criterion: [conjunction] attribute operator value, e.g. ("AND", "Type", "=", 1) or ("EntityOID", "IN", list).
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMAttribValueOperator implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String conjunction;
	private final String attribute;
	private final String operator;
	private final Object value;

	public OWBOMAttribValueOperator(String pAttribute, String pOperator, Object pValue) {
		this("AND", pAttribute, pOperator, pValue);
	}

	public OWBOMAttribValueOperator(String pConjunction, String pAttribute, String pOperator, Object pValue) {
		conjunction = pConjunction;
		attribute = pAttribute;
		operator = pOperator;
		value = pValue;
	}

	public String getConjunction() {
		return conjunction;
	}

	public String getAttribute() {
		return attribute;
	}

	public String getOperator() {
		return operator;
	}

	public Object getValue() {
		return value;
	}
}
