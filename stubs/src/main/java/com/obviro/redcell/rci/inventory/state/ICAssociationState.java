// Stand-in for the host platform's ICAssociationState: the state of one C association (a link: its OID, definition and A and Z ends).
package com.obviro.redcell.rci.inventory.state;

public interface ICAssociationState {
	String getOID();

	String getAssocDefID();

	String getOIDA();

	String getOIDZ();
}
