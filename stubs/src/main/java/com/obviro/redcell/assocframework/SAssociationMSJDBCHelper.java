// Stand-in for the host platform's JDBC helper of the simple association bean: stores it in table rcsassociation.
package com.obviro.redcell.assocframework;

public class SAssociationMSJDBCHelper extends HostAssocBeanMSJDBCHelper {
	public SAssociationMSJDBCHelper(int pLockingType) {
		super(pLockingType, SAssociation.JDBCTableName, SAssociation.ATTRIBUTES, SAssociation.class);
	}
}
