// Stand-in for the host platform's engine as a running rule sees it: the bean store and calls to further rules.
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWRuleException;

public interface IOWRuleEngineRuleInterface {
	IOWBOMClient getBOM();

	IOWEvent callRule(String pRuleName, AbstractEvent pParamSet) throws OWRuleEngineException, OWRuleException, OWUserException;
}
