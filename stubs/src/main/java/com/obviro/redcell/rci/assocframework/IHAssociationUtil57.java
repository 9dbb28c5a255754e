// Stand-in for the host platform's containment hierarchy utility (5.7): adds the address lookup.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;

import java.util.List;
import java.util.Map;

public interface IHAssociationUtil57 extends IHAssociationUtil52 {
	/** Each given entity in the hierarchy to its address. */
	Map<String, String> getEntityAddresses(List<String> pEntityOIDs) throws OWException, OWRemoteException;
}
