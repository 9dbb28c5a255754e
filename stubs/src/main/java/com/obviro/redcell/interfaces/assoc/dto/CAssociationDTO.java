// Stand-in for the host platform's complex association value: entity EntityOid links OidA to OidZ.
package com.obviro.redcell.interfaces.assoc.dto;

import java.io.Serializable;

public class CAssociationDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String entityOid;
	private final String oidA;
	private final String oidZ;

	public CAssociationDTO(String pEntityOid, String pOidA, String pOidZ) {
		entityOid = pEntityOid;
		oidA = pOidA;
		oidZ = pOidZ;
	}

	public String getEntityOid() {
		return entityOid;
	}

	public String getOidA() {
		return oidA;
	}

	public String getOidZ() {
		return oidZ;
	}
}
