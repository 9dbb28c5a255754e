// Stand-in for the host platform's IInvData51: the result of an inventory query, to which suppliers add cells.
package com.obviro.redcell.rci.inventory.base;

public interface IInvData51 {
	InvDataNPC getDataValues();

	void addDataValue(String pEntityId, InvAttributeNPC pAttribute, Object pValue);
}
