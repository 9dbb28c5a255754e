// Stand-in for the host platform's bind-object node: a value a JDBC helper hands to the store beside its columns ("S" long text, "T" set, "V" vector of beans).
package com.obviro.core.jdbchelper;

import java.io.Serializable;

public class OWJDBCTreeMapNode implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;
	private final String type;
	private final String className;
	private final String vectorOID;
	private final Object value;
	private final boolean flag;

	public OWJDBCTreeMapNode(String pName, String pType, String pClassName, String pVectorOID, Object pValue, boolean pFlag) {
		name = pName;
		type = pType;
		className = pClassName;
		vectorOID = pVectorOID;
		value = pValue;
		flag = pFlag;
	}

	public String getName() { return name; }

	public String getType() { return type; }

	public String getClassName() { return className; }

	public String getVectorOID() { return vectorOID; }

	public Object getValue() { return value; }

	public boolean getFlag() { return flag; }
}
