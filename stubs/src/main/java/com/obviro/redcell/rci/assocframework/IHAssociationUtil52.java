// Stand-in for the host platform's containment hierarchy utility (5.2): adds the parent request.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;

import java.util.Map;

public interface IHAssociationUtil52 extends IHAssociationUtil {
	/** The entity and its parent (or with getAncestors all its ancestors), each OID to its hierarchy address. */
	Map<String, String> getParent(IEGetHParent pRequest) throws OWException, OWRemoteException;
}
