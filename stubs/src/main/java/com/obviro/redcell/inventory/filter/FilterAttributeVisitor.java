// Stand-in for the host platform's filter visitor: FilterWalker calls visit for each criterion of a filter group; answering CONTINUE goes on.
package com.obviro.redcell.inventory.filter;

import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;

public abstract class FilterAttributeVisitor {
	public static final boolean CONTINUE = true;

	public abstract boolean visit(InvFilterCriteriaGroupNPC pGroup, Object pCriteria, InvAttributeNPC pAttr);
}
