// Stand-in for the host platform's IInventoryUtil54: builds an entity type with its attributes from a table of rows.
package com.obviro.redcell.rci.inventory.base;

public interface IInventoryUtil54 extends IInventoryUtil51 {
	/** Each row: attribute id, Integer data type, two flags, Boolean hidden, valid value Map (or null). */
	InvEntityTypeNPC createEntityTypeDefinitionWithAttributes(String pEntityType, String pOwner, String pClassName, Object[][] pAttributes);

	void setEntityTypeProperty(InvEntityTypeNPC pEntityType, EntityTypeProperty pProperty, boolean pSet);
}
