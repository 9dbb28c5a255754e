// Stand-in for the host platform's IInvDataMgr51: looks up entity type and attribute definitions and entity summaries.
package com.obviro.redcell.rci.inventory.base;

import java.util.Map;
import java.util.Set;

public interface IInvDataMgr51 {
	/** The definition of the entity type; null when no supplier defines it. */
	InvEntityTypeNPC getInvType(String pEntityType);

	InvAttributeNPC getInvAttribute(String pAttrName, String pOwner);

	/** OID to summary text, for the entities whose summary the type's supplier gives. */
	Map getInvSummaries(InvEntityTypeNPC pEntityType, Set pOIDs) throws InvException;
}
