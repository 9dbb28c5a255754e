// Stand-in for the host platform's OWException: the checked base exception of the platform.
package com.obviro.common.exception;

public class OWException extends Exception {
	private static final long serialVersionUID = 1L;

	public OWException() {
	}

	public OWException(String pMessage) {
		super(pMessage);
	}

	public OWException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
