// Stand-in for the host platform's IInventoryUtil56: builds filter criteria and default presentations.
package com.obviro.redcell.rci.inventory.base;

import java.util.List;
import java.util.Set;

public interface IInventoryUtil56 extends IInventoryUtil54 {
	InvFilterCriteriaNPC createFilterCriteria(String pAttrName, ComparativeOperator pOperator, Object pValue);

	InvFilterCriteriaNPC createSetFilterCriteria(String pAttrName, ComparativeOperator pOperator, Set pValues);

	InvFilterCriteriaGroupNPC createGroupFilterCriteria(ConcatOperator pOperator);

	/** A condition that the OID-valued attribute pAttrName is (pOperator) one of pOIDs. */
	InvFilterReferenceCriteriaNPC createReferenceFilterCriteria(String pAttrName, ComparativeOperator pOperator, Set pOIDs);

	InvPresentationNPC registerDefaultEntityPresentation(String pFilter, List pAttributes, String pIcon, String pSummaryTemplate,
			String pChildFetchRule, int pPollingType, int pPollingRate, String pDefaultSortAttr);
}
