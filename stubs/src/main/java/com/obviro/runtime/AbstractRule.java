// Stand-in for the host platform's AbstractRule: a rule run in process by the rule engine, which hands it the engine (and so the bean store).
package com.obviro.runtime;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;

public abstract class AbstractRule<T> {
	protected int lockingType;
	protected IOWRuleEngineRuleInterface engine;

	public void setEngine(IOWRuleEngineRuleInterface pEngine) {
		engine = pEngine;
	}

	public IOWRuleEngineRuleInterface getEngine() {
		return engine;
	}

	public IOWBOMClient getBOM() {
		return getEngine().getBOM();
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}

	public abstract void runRule(T pParamSet) throws Exception;
}
