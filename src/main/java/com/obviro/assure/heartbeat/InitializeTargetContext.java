package com.obviro.assure.heartbeat;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class InitializeTargetContext extends
		AbstractRule<InitializeTargetContextParams> {

	static final Logger log4j = OWLog4JUtil
			.getLogger(InitializeTargetContext.class);

	/**
	 * Default constructor
	 */
	public InitializeTargetContext() {
		lockingType = 8;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obviro.runtime.AbstractRule#runRule(C)
	 */
	@Override
	public void runRule(InitializeTargetContextParams pParamSet)
			throws Exception {
		// The returned contexts are not used here; the effect comes from contexts attached to the
		// targets and from pruning of the targets collection.
		InitializeTargetContextHelper _helper = new InitializeTargetContextHelper(
				getBOM());
		try {
			_helper.initContextData(pParamSet.getSubscription(),
					pParamSet.getPollingTargets());
		} catch (Exception _e) {
			log4j.error("Failed to build contexts for targets", _e);
			// Wrapping and rethrowing makes the rule fail instead of polling with partly built
			// contexts.
			throw new OWUserException(_e, "Failed building context for targets");
		}
	}

	/**
	 * Get the param set name
	 * 
	 * @return the param set name
	 */
	public static String getParamSetNameStatic() {
		// Must stay equal to the fully qualified name of InitializeTargetContextParams; renaming
		// that class requires updating this string.
		return "com.obviro.assure.heartbeat.InitializeTargetContextParams";
	}

	/**
	 * @return false; this rule is not secure
	 */
	public boolean isSecure() {
		return false;
	}

	/**
	 * @return false; this rule is not deployable as a web service
	 */
	public boolean isWebServiceDeployable() {
		return false;
	}
	
}
