// Stand-in for the host platform's OWRemoteException: a failure of a call to another node or service (not an OWException: callers catch both).
package com.obviro.common.exception;

public class OWRemoteException extends Exception {
	private static final long serialVersionUID = 1L;

	public OWRemoteException(String pMessage) {
		super(pMessage);
	}

	public OWRemoteException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
