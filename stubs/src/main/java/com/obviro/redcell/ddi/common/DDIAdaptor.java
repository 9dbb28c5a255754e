// Stand-in for the host platform's device driver adaptor: a driver's objects and requests for one interface (no driver is installed here).
package com.obviro.redcell.ddi.common;

public class DDIAdaptor {

	/** A named object the driver provides (e.g. "ApplicableOIDs"); without a driver, none. */
	public Object getObject(String pName) {
		return null;
	}

	/** A request of the named operation; without a driver there is none to make. */
	public DDIRequest createRequest(String pName) throws DDIException {
		throw new DDINotImplementedException("No driver provides the request " + pName);
	}
}
