// Stand-in for the host platform's context helper contract: restricts an entity type's queries to the entities of a data context.
package com.obviro.redcell.container.context;

import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface IContextHelper extends Serializable {
	void initializeContext(IDataContext context, String userOID);

	ConstraintType getConstraintType();

	DomainConstraintType getDomainConstraintType();

	StringBuilder getSQLConstraint(String tableName, String oidColumnName);

	InvFilterCriteriaBaseNPC getContextFilter();

	InvFilterCriteriaBaseNPC getContextFilter(Map<String, List<String>> contextItems);

	String[] getSupportedContextEntityTypes();
}
