// Stand-in for the host platform's IInventoryUtil57: the current inventory definition builder.
package com.obviro.redcell.rci.inventory.base;

public interface IInventoryUtil57 extends IInventoryUtil56 {
	InvEntityTypeNPC createEntityTypeDefinition(String pEntityType, String pOwner, String pClassName);

	InvEntityRelationshipNPC createReferenceEntityRelationship(String pReferencedType, String pEntityType, String pOwner,
			String pMsgCategory, int pForwardMsgNum, int pReverseMsgNum, String pName);
}
