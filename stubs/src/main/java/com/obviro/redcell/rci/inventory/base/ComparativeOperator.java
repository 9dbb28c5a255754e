// Stand-in for the host platform's ComparativeOperator: the comparison a filter criterion makes, by code and description.
package com.obviro.redcell.rci.inventory.base;

public enum ComparativeOperator {
	EQUAL(100, "equal"), GT(101, "greater than"), GE(102, "greater or equal"), LT(103, "less than"),
	LE(104, "less or equal"), SPECIFIED(105, "specified"), NOT_SPECIFIED(106, "not specified"),
	NOT_EQUAL(107, "not equal"), CONTAINS(108, "contains"), STARTS_WITH(109, "starts with"),
	NOT_CONTAINS(110, "does not contain"), IN(111, "in"), NOT_IN(112, "not in"),
	NOT_STARTS_WITH(113, "does not start with"), NOT_ENDS_WITH(114, "does not end with"), ENDS_WITH(115, "ends with");

	private final int value;
	private final String description;

	ComparativeOperator(int pValue, String pDescription) {
		value = pValue;
		description = pDescription;
	}

	public int getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}

	/** The operator whose description (or constant name) is given, ignoring case; null when none is. */
	public static ComparativeOperator getOperator(String pDescription) {
		for (ComparativeOperator _op : values())
			if (_op.description.equalsIgnoreCase(pDescription) || _op.name().equalsIgnoreCase(pDescription))
				return _op;
		return null;
	}
}
