// Stand-in for the host platform's driver-not-implemented failure: no driver implements the asked interface for a device type.
package com.obviro.redcell.ddi.common;

public class DDINotImplementedException extends DDIException {

	private static final long serialVersionUID = 1L;

	public DDINotImplementedException(String pMessage) {
		super(pMessage);
	}
}
