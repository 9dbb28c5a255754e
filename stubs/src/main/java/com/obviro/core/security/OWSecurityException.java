// Stand-in for the host platform's security exception: raised when a user may not do what was asked.
package com.obviro.core.security;

import com.obviro.common.exception.OWException;

public class OWSecurityException extends OWException {
	private static final long serialVersionUID = 1L;

	public OWSecurityException(String pMessage) {
		super(pMessage);
	}
}
