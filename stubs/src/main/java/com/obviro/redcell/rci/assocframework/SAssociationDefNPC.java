// Stand-in for the host platform's simple association definition value: its id (rcsassociationdef.owkey) and propagation route.
package com.obviro.redcell.rci.assocframework;

import java.io.Serializable;

public class SAssociationDefNPC implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String defOID;
	private final String propagationRoute;

	public SAssociationDefNPC(String pDefOID, String pPropagationRoute) {
		defOID = pDefOID;
		propagationRoute = pPropagationRoute;
	}

	public String getDefOID() {
		return defOID;
	}

	public String getPropagationRoute() {
		return propagationRoute;
	}
}
