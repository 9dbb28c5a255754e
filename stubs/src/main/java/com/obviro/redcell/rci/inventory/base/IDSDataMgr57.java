// Stand-in for the host platform's IDSDataMgr57: runs inventory queries and summary lookups through the data suppliers.
package com.obviro.redcell.rci.inventory.base;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface IDSDataMgr57 {
	/** Rows of the filter's entity type that pass it, with the named attributes. */
	IInvData57 getInvData(InvFilterNPC pFilter, List<String> pAttrNames) throws InvException;

	/** OID to summary; a null type takes each OID's type from its class. */
	Map<String, InvDataSummaryNPC> getInvDataSummaries(String pEntityType, Collection<String> pOIDs) throws InvException;

	Map<String, InvDataSummaryNPC> getInvDataSummaries(String pEntityType, Collection<String> pOIDs, int pFormat) throws InvException;
}
