// Stand-in for the host platform's AttributeProperty: the flag bits an inventory attribute definition carries.
package com.obviro.redcell.rci.inventory.base;

public enum AttributeProperty {
	NOT_VIEWABLE(1), DERIVED(2), NOT_FILTERABLE(4);

	private final int value;

	AttributeProperty(int pValue) {
		value = pValue;
	}

	public int getValue() {
		return value;
	}
}
