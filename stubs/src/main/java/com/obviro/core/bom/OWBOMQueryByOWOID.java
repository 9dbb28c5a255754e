// Stand-in for the host platform's query for one bean by its object id (the id names the class).
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;

public class OWBOMQueryByOWOID extends OWBOMQuery {
	private static final long serialVersionUID = 1L;

	private final OWOID oid;

	public OWBOMQueryByOWOID(OWOID pOID) {
		super(OWOID.getFullClassName(pOID.getOID()));
		oid = pOID;
	}

	public OWOID getOWOID() {
		return oid;
	}
}
