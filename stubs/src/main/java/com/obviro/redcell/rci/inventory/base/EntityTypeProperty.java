// Stand-in for the host platform's EntityTypeProperty: the flag bits an inventory entity type definition carries.
package com.obviro.redcell.rci.inventory.base;

public enum EntityTypeProperty {
	SUPPORTS_CUSTOM_FIELDS(1), DYNAMIC_SUMMARY(2);

	private final int value;

	EntityTypeProperty(int pValue) {
		value = pValue;
	}

	public int getValue() {
		return value;
	}
}
