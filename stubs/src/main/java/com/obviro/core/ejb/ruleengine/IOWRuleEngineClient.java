// Stand-in for the host platform's rule-engine client: runs a rule on a parameter set and answers the filled parameter set.
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWRuleException;

public interface IOWRuleEngineClient {
	IOWEvent callRule(AbstractEvent pParamSet) throws OWRuleEngineException, OWRuleException, OWUserException;

	IOWEvent callRule(String pRuleName, AbstractEvent pParamSet) throws OWRuleEngineException, OWRuleException, OWUserException;

	void execRuleAsync(IOWEvent pParamSet) throws OWRuleEngineException;

	void endSessions();
}
