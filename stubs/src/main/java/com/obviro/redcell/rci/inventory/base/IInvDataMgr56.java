// Stand-in for the host platform's IInvDataMgr56: attribute lookup by id alone and full summaries.
package com.obviro.redcell.rci.inventory.base;

import java.util.Map;
import java.util.Set;

public interface IInvDataMgr56 extends IInvDataMgr54 {
	InvAttributeNPC getInvAttribute(String pAttrName);

	/** OID to InvDataSummaryNPC. */
	Map getExtInvSummaries(InvEntityTypeNPC pEntityType, Set pOIDs) throws InvException;
}
