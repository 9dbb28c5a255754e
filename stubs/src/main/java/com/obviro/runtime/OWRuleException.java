// Stand-in for the host platform's OWRuleException: a rule failed while running.
package com.obviro.runtime;

import com.obviro.common.exception.OWException;

public class OWRuleException extends OWException {
	private static final long serialVersionUID = 1L;

	public OWRuleException(String pMessage) {
		super(pMessage);
	}

	public OWRuleException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
