// Stand-in for the host platform's simple association bean: a row of rcsassociation linking OID1 to OID2 under an association definition (owner + name).
package com.obviro.redcell.assocframework;

import com.obviro.runtime.OWMutatorException;

public class SAssociation extends HostAssocBean {
	private static final long serialVersionUID = 1L;

	public static final String JDBCTableName = "rcsassociation";
	static final String[] ATTRIBUTES = { "OID1", "OID2", "SAssociationDefOID" };

	public SAssociation() {
		baseJDBCTableName = JDBCTableName;
	}

	protected String[] attributeNames() {
		return ATTRIBUTES;
	}

	public String getJDBCTableName() {
		return JDBCTableName;
	}

	/** An association is found by its key (kept in the key column), set by its creator. */
	public int getKeyType() {
		return 2;
	}

	public void updateKEY() {
	}

	public String getKEY() {
		fetchIfNeedsData();
		return OW_KEY;
	}

	public void setKey(String pKey) {
		OW_KEY = pKey;
	}

	public String getOID1() {
		return get("OID1");
	}

	public void setOID1(String pOID) throws OWMutatorException {
		set("OID1", pOID);
	}

	public String getOID2() {
		return get("OID2");
	}

	public void setOID2(String pOID) throws OWMutatorException {
		set("OID2", pOID);
	}

	public String getSAssociationDefOID() {
		return get("SAssociationDefOID");
	}

	public void setSAssociationDefOID(String pOID) throws OWMutatorException {
		set("SAssociationDefOID", pOID);
	}
}
