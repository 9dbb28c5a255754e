// Stand-in for the host platform's credentials exception: raised when credentials cannot be looked up.
package com.obviro.redcell.rci.auth.exceptions;

import com.obviro.common.exception.OWException;

public class AuthenticationException extends OWException {
	private static final long serialVersionUID = 1L;

	public AuthenticationException(String pMessage) {
		super(pMessage);
	}
}
