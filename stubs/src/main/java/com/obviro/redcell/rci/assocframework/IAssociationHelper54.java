// Stand-in for the host platform's association helper: simple associations and hierarchy roots.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface IAssociationHelper54 {
	/** The SAssociationNPCs of owner + name with an end (OID1 or OID2) in pOIDs1 and OID2 in pOIDs2 (null: any); OID1 is the definition's first end. */
	List getSAssociations(Collection pOIDs1, Collection pOIDs2, String pAssocName, String pOwner) throws OWException, OWRemoteException;

	/** The hierarchy roots of the entities (an entity outside the hierarchy is its own root). */
	Set<String> getRootSet(List<String> pEntityOIDs) throws OWException, OWRemoteException;
}
