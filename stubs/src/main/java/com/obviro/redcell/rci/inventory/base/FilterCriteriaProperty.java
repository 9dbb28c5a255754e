// Stand-in for the host platform's filter criteria properties: bits of a filter condition (mandatory, read-only) added into its properties.
package com.obviro.redcell.rci.inventory.base;

public enum FilterCriteriaProperty {
	MANDATORY(1), READONLY(2);

	private final int value;

	FilterCriteriaProperty(int pValue) {
		value = pValue;
	}

	public int getValue() {
		return value;
	}
}
