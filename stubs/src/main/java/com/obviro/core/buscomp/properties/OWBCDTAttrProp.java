// Stand-in for the host platform's OWBCDTAttrProp: the property bits of an attribute of an inventory object.
package com.obviro.core.buscomp.properties;

public enum OWBCDTAttrProp {
	MODIFIED(1), MANDATORY(2), NOT_WRITEABLE(4), NOT_APPLICABLE(8), HIDDEN(16), VALIDATION_REQUIRED(32), AFFECTS_EDITS(64);

	private final int value;

	OWBCDTAttrProp(int pValue) {
		value = pValue;
	}

	public int getValue() {
		return value;
	}
}
