// Stand-in for the host platform's ISAssociationState: the state of one S association (its definition and its two ends).
package com.obviro.redcell.rci.inventory.state;

public interface ISAssociationState {
	String getAssocDefID();

	String getOID1();

	String getOID2();
}
