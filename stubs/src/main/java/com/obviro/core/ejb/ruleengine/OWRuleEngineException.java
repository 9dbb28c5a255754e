// Stand-in for the host platform's rule-engine exception: a rule could not be found or run; a rule's own failure is its cause.
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWException;

public class OWRuleEngineException extends OWException {
	private static final long serialVersionUID = 1L;

	public OWRuleEngineException(String pMessage) {
		super(pMessage);
	}

	public OWRuleEngineException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
