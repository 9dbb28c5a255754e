// Stand-in for the host platform's filter-aware context helper: its SQL constraint may depend on the query's filter criteria.
package com.obviro.redcell.container.context;

import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;

public interface IContextHelperFilterSensitive extends IContextHelper {
	StringBuilder getSQLConstraint(String tableName, String oidColumnName, InvFilterCriteriaBaseNPC filterCriteria);
}
