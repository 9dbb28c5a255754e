// Stand-in for the host platform's IInvFilterInterrogator: may rewrite a filter before it is run.
package com.obviro.redcell.rci.inventory.filter;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;

public interface IInvFilterInterrogator {
	InvFilterNPC interrogateFilter(InvFilterNPC pFilter) throws OWUserException;
}
