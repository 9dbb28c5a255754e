// Stand-in for the host platform's saved-filter manager: answers a saved inventory filter by its OID.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.utility.OWOID;

public interface IInvFilterMgr {
	InvFilterNPC getFilter(OWOID pFilterOID) throws InvException;
}
