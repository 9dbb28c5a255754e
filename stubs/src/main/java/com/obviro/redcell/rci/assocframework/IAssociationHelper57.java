// Stand-in for the host platform's association helper (5.7): adds the root map and the children of an entity.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.utility.OWOID;

import java.util.List;
import java.util.Map;

public interface IAssociationHelper57 extends IAssociationHelper54 {
	/** Each entity to its hierarchy root (itself when outside the hierarchy). */
	Map<String, String> getRootMap(List<String> pEntityOIDs) throws OWException, OWRemoteException;

	List<OWOID> getChildOWOIDs(OWOID pEntity, boolean pAll) throws OWException, OWRemoteException;
}
