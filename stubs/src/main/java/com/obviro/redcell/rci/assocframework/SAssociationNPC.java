// Stand-in for the host platform's simple association value: OID1 linked to OID2 under an association definition.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;

public class SAssociationNPC implements Serializable {
	private static final long serialVersionUID = 1L;

	private final OWOID oid1;
	private final OWOID oid2;
	private final String defOID;

	public SAssociationNPC(OWOID pOID1, OWOID pOID2, String pDefOID) {
		oid1 = pOID1;
		oid2 = pOID2;
		defOID = pDefOID;
	}

	public OWOID getOID1() {
		return oid1;
	}

	public OWOID getOID2() {
		return oid2;
	}

	public String getSAssociationDefOID() {
		return defOID;
	}
}
