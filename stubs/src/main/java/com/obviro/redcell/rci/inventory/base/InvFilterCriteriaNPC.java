// Stand-in for the host platform's InvFilterCriteriaNPC: "attribute operator value", one condition of a filter.
package com.obviro.redcell.rci.inventory.base;

public class InvFilterCriteriaNPC extends InvFilterCriteriaBaseNPC {
	private static final long serialVersionUID = 1L;

	private InvAttributeNPC attribute;
	private ComparativeOperator operator;
	private Object value;

	public InvAttributeNPC getAttribute() {
		return attribute;
	}

	public void setAttribute(InvAttributeNPC pAttribute) {
		attribute = pAttribute;
	}

	public ComparativeOperator getOperator() {
		return operator;
	}

	public void setOperator(ComparativeOperator pOperator) {
		operator = pOperator;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object pValue) {
		value = pValue;
	}
}
