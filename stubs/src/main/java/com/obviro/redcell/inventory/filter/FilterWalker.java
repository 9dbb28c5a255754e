// Stand-in for the host platform's filter walker: visits every criterion of a filter group and its nested groups, depth first, until the visitor stops.
package com.obviro.redcell.inventory.filter;

import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;

import java.util.ArrayList;
import java.util.List;

public final class FilterWalker {
	private FilterWalker() {
	}

	/** Answers false when the visitor stopped the walk. */
	public static boolean walkFilter(InvFilterCriteriaGroupNPC pGroup, FilterAttributeVisitor pVisitor) {
		if (pGroup == null || pGroup.getCriteria() == null) {
			return FilterAttributeVisitor.CONTINUE;
		}
		// a copy, so a visitor may change the group's list
		List criteria = new ArrayList(pGroup.getCriteria());
		for (Object crit : criteria) {
			boolean goOn;
			if (crit instanceof InvFilterCriteriaGroupNPC) {
				goOn = walkFilter((InvFilterCriteriaGroupNPC) crit, pVisitor);
			} else if (crit instanceof InvFilterCriteriaNPC) {
				goOn = pVisitor.visit(pGroup, crit, ((InvFilterCriteriaNPC) crit).getAttribute());
			} else {
				goOn = pVisitor.visit(pGroup, crit, null);
			}
			if (goOn != FilterAttributeVisitor.CONTINUE) {
				return !FilterAttributeVisitor.CONTINUE;
			}
		}
		return FilterAttributeVisitor.CONTINUE;
	}
}
