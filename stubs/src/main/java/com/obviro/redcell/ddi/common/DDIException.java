// Stand-in for the host platform's device driver interface failure: a driver adaptor could not be made or used.
package com.obviro.redcell.ddi.common;

public class DDIException extends Exception {

	private static final long serialVersionUID = 1L;

	public DDIException(String pMessage) {
		super(pMessage);
	}
}
