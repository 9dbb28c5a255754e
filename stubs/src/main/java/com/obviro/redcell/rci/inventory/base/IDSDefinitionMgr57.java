// Stand-in for the host platform's IDSDefinitionMgr57: answers the entity type and attribute definitions the data suppliers give.
package com.obviro.redcell.rci.inventory.base;

public interface IDSDefinitionMgr57 {
	/** The entity type whose bean class is given; null when none is. */
	String getEntityType(String pClassName);

	InvAttributeNPC getInvAttribute(String pAttrName);

	/** pEntityType when a data supplier defines it, else null. */
	String getInvEntityType(String pEntityType);

	/** True when the OID's class is the bean class of the entity type. */
	boolean isValidEntityType(String pOID, String pEntityType);
}
