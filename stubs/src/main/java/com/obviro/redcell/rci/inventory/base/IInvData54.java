// Stand-in for the host platform's IInvData54: query results read by entity id and by attribute.
package com.obviro.redcell.rci.inventory.base;

import java.util.Map;
import java.util.Set;

public interface IInvData54 extends IInvData51 {
	Set<String> getEntityIds();

	/** Entity id to the value of the named attribute, for the rows that have that cell. */
	Map getAttributeValues(String pAttrName);
}
