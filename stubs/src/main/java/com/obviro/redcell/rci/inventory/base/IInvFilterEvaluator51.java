// Stand-in for the host platform's IInvFilterEvaluator51: evaluates filter criteria against a data source.
package com.obviro.redcell.rci.inventory.base;

public interface IInvFilterEvaluator51 {
	int TRUE = 1;
	int FALSE = 0;
	int UNKNOWN = -1;
	int ILLEGAL = -2;

	/** 1 when the source passes, 0 when it does not, -1 when a value is missing, -2 for criteria that cannot be evaluated. */
	int evaluate(InvFilterCriteriaBaseNPC pCriteria, IInvFilterDataSource51 pSource);
}
