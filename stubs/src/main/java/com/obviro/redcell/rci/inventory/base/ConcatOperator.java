// Stand-in for the host platform's ConcatOperator: how the criteria of a filter group are joined (1 AND, 2 OR).
package com.obviro.redcell.rci.inventory.base;

public enum ConcatOperator {
	AND(1, "AND"), OR(2, "OR");

	private final int value;
	private final String bomConcatOper;

	ConcatOperator(int pValue, String pBOMConcatOper) {
		value = pValue;
		bomConcatOper = pBOMConcatOper;
	}

	public int getValue() {
		return value;
	}

	public String getBOMConcatOper() {
		return bomConcatOper;
	}

	public String getDescription() {
		return bomConcatOper;
	}
}
