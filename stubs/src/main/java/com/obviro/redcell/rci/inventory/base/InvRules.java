// Stand-in for the host platform's supplier call: runs a data supplier's rule through the rule engine with one request and reads its response.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.AbstractEvent;

final class InvRules {
	private InvRules() {
	}

	/** The rule name the supplier's event carries, or the default rule when the supplier names none. */
	static String ruleOf(AbstractEvent pSupplierEvent, String pDefaultRule) {
		return pSupplierEvent != null && pSupplierEvent.get_OW_RuleName() != null ? pSupplierEvent.get_OW_RuleName() : pDefaultRule;
	}

	/** Runs the rule with pInParams as the request; the answer is the response's out-params, else the request object. */
	static Object call(String pRuleName, Object pInParams) throws InvException {
		OCIMethodParams _params = new OCIMethodParams();
		OCIRequest _request = new OCIRequest();
		_request.setInParams(pInParams);
		_params.setRequest(_request);
		try {
			Object _answer = new OWRuleEngineClient().callRule(pRuleName, _params);
			if (_answer instanceof OCIMethodParams)
				_params = (OCIMethodParams) _answer;
		} catch (Exception _e) {
			throw new InvException(_e, "inventory rule " + pRuleName + " failed: " + _e);
		}
		if (!_params.getResponse().getSuccess())
			throw new InvException("inventory rule " + pRuleName + " did not succeed");
		return _params.getResponse().getOutParams() != null ? _params.getResponse().getOutParams() : pInParams;
	}
}
