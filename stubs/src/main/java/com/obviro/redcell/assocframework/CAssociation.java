// Stand-in for the host platform's complex association bean: a row of rccassociation in which entity OID links OIDA to OIDZ under an association definition (owner + name).
package com.obviro.redcell.assocframework;

import com.obviro.runtime.OWMutatorException;

public class CAssociation extends HostAssocBean {
	private static final long serialVersionUID = 1L;

	public static final String JDBCTableName = "rccassociation";
	static final String[] ATTRIBUTES = { "OID", "OIDA", "OIDZ", "CAssociationDefOID" };

	public CAssociation() {
		baseJDBCTableName = JDBCTableName;
	}

	protected String[] attributeNames() {
		return ATTRIBUTES;
	}

	public String getJDBCTableName() {
		return JDBCTableName;
	}

	public String getOID() {
		return get("OID");
	}

	public void setOID(String pOID) throws OWMutatorException {
		set("OID", pOID);
	}

	public String getOIDA() {
		return get("OIDA");
	}

	public void setOIDA(String pOID) throws OWMutatorException {
		set("OIDA", pOID);
	}

	public String getOIDZ() {
		return get("OIDZ");
	}

	public void setOIDZ(String pOID) throws OWMutatorException {
		set("OIDZ", pOID);
	}

	public void setCAssociationDefOID(String pOID) throws OWMutatorException {
		set("CAssociationDefOID", pOID);
	}
}
