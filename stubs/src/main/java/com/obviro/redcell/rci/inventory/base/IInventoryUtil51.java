// Stand-in for the host platform's IInventoryUtil51: builds entity type and attribute definitions for the data suppliers.
package com.obviro.redcell.rci.inventory.base;

import java.util.Map;

public interface IInventoryUtil51 {
	InvAttributeNPC createAttributeDefinition(String pAttrName, String pOwner, int pDataType);

	InvEntityTypeNPC createSecondaryEntityTypeDefinition(String pEntityType, String pOwner, String pClassName);

	InvEntityRelationshipNPC createEntityRelationship(String pParentType, String pChildType, String pOwner, String pMsgCategory,
			int pForwardMsgNum, int pReverseMsgNum);

	void setAttributeProperty(InvAttributeNPC pAttribute, AttributeProperty pProperty, boolean pSet);

	/** Code to its message text in the category, in the order given. */
	Map<Integer, String> getCodeNames(Integer[] pCodes, String pMsgCategory);

	/** Code to its message text (message 1 of category "<category>.<code>"), in the order given. */
	Map<String, String> getCodeNames(String[] pCodes, String pMsgCategory);
}
