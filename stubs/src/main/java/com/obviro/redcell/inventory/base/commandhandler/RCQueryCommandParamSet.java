// Stand-in for the host platform's query command parameter set: the selected (parent) entity and context in, the result rows out.
package com.obviro.redcell.inventory.base.commandhandler;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.AbstractEvent;

public class RCQueryCommandParamSet extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private OWOID parentOid;
	private String customContext;
	private RCQueryResults results;

	public OWOID getParentOid() {
		return parentOid;
	}

	public void setParentOid(OWOID pOID) {
		parentOid = pOID;
	}

	public String getCustomContext() {
		return customContext;
	}

	public void setCustomContext(String pContext) {
		customContext = pContext;
	}

	public RCQueryResults getResults() {
		return results;
	}

	public void setResults(RCQueryResults pResults) {
		results = pResults;
	}
}
