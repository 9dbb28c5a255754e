// Stand-in for the host platform's rule-engine connection failure: the engine of a partition cannot be reached.
package com.obviro.core.ejb.ruleengine;

public class OWREConnectException extends OWRuleEngineException {
	private static final long serialVersionUID = 1L;

	public OWREConnectException(String pMessage) {
		super(pMessage);
	}
}
