// Stand-in for the host platform's saved-filter manager: this stand-in has no saved-filter store, so every lookup finds nothing.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.utility.OWOID;

public class InvFilterMgr implements IInvFilterMgr {

	public InvFilterNPC getFilter(OWOID pFilterOID) throws InvException {
		throw new InvException("no saved filter " + pFilterOID);
	}
}
