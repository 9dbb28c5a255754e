// Stand-in for the host platform's OWJDBCIndexEntry: the description of an index of a bean's table (name, uniqueness, columns).
package com.obviro.core.beangeneration;

public class OWJDBCIndexEntry {
	private final String name;
	private final boolean unique;
	private final String columns;

	/** The last three arguments (always null in the module) are accepted and not kept. */
	public OWJDBCIndexEntry(String pName, boolean pUnique, String pColumns, String pArg4, String pArg5, String pArg6) {
		name = pName;
		unique = pUnique;
		columns = pColumns;
	}
}
