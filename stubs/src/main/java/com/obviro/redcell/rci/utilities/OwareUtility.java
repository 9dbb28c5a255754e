// Stand-in for the host platform's platform-services utility: hands out the rule engine.
package com.obviro.redcell.rci.utilities;

import com.obviro.common.binder.Factory;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;

public class OwareUtility {
	public IOWRuleEngineClient getRuleEngine() {
		return Factory.getInstance(IOWRuleEngineClient.class);
	}
}
