// Stand-in for the host platform's rule-engine helper of the RC layer: calls a rule in process; a failure reaches the caller unchecked.
package com.obviro.legacy.redcell.common.util;

import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWEvent;

public final class RedCellRuleEngineUtil {
	private RedCellRuleEngineUtil() {
	}

	public static IOWRuleEngineClient getEngine() {
		return new OWRuleEngineClient();
	}

	public static IOWEvent callRule(String pRuleName, AbstractEvent pParamSet) {
		try {
			return getEngine().callRule(pRuleName, pParamSet);
		} catch (RuntimeException _e) {
			throw _e;
		} catch (Exception _e) {
			throw new IllegalStateException("Rule " + pRuleName + " failed", _e);
		}
	}
}
