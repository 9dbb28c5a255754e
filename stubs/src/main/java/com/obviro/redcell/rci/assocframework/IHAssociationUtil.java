// Stand-in for the host platform's containment hierarchy utility: children and parents of entities in rchassociation.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.utility.OWOID;

import java.util.List;
import java.util.Map;

public interface IHAssociationUtil {
	/** The children of the entity, or with pAll all its descendants. */
	List<OWOID> getChildOWOIDs(OWOID pEntity, boolean pAll) throws OWException, OWRemoteException;

	/** Each given entity in the hierarchy to its parent OID (null for a root); with pAncestors each ancestor reached too. */
	Map<String, String> getParentOIDs(List<String> pEntityOIDs, boolean pAncestors) throws OWException, OWRemoteException;
}
