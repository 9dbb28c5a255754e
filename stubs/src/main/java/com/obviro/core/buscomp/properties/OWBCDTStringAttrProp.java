// Stand-in for the host platform's OWBCDTStringAttrProp: the property bits particular to a text attribute.
package com.obviro.core.buscomp.properties;

public enum OWBCDTStringAttrProp {
	MULTI_LINE(1);

	private final int value;

	OWBCDTStringAttrProp(int pValue) {
		value = pValue;
	}

	public int getValue() {
		return value;
	}
}
