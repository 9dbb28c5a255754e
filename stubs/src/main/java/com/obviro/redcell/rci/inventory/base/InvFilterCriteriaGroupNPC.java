// Stand-in for the host platform's InvFilterCriteriaGroupNPC: criteria (and nested groups) joined by AND or OR.
package com.obviro.redcell.rci.inventory.base;

import java.util.ArrayList;
import java.util.List;

public class InvFilterCriteriaGroupNPC extends InvFilterCriteriaBaseNPC {
	private static final long serialVersionUID = 1L;

	private ConcatOperator concatenationOperator = ConcatOperator.AND;
	private List criteria = new ArrayList();

	public ConcatOperator getConcatenationOperator() {
		return concatenationOperator;
	}

	public void setConcatenationOperator(ConcatOperator pOperator) {
		concatenationOperator = pOperator;
	}

	public List getCriteria() {
		return criteria;
	}

	public void setCriteria(List pCriteria) {
		criteria = pCriteria;
	}
}
