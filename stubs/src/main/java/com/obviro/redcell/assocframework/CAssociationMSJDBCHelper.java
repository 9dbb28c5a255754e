// Stand-in for the host platform's JDBC helper of the complex association bean: stores it in table rccassociation.
package com.obviro.redcell.assocframework;

public class CAssociationMSJDBCHelper extends HostAssocBeanMSJDBCHelper {
	public CAssociationMSJDBCHelper(int pLockingType) {
		super(pLockingType, CAssociation.JDBCTableName, CAssociation.ATTRIBUTES, CAssociation.class);
	}
}
