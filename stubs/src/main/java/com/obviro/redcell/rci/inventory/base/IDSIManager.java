// Stand-in for the host platform's IDSIManager: the data supplier interface's definition lookup.
package com.obviro.redcell.rci.inventory.base;

public interface IDSIManager {
	InvAttributeNPC getInvAttribute(String pAttrName);
}
