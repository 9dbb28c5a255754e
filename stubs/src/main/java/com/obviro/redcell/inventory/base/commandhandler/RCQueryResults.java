// Stand-in for the host platform's query results: the rows (RCEntityRow) a query rule answers.
package com.obviro.redcell.inventory.base.commandhandler;

import java.io.Serializable;
import java.util.Vector;

public class RCQueryResults implements Serializable {
	private static final long serialVersionUID = 1L;

	private Vector results;

	public Vector getResults() {
		return results;
	}

	public void setResults(Vector pResults) {
		results = pResults;
	}
}
