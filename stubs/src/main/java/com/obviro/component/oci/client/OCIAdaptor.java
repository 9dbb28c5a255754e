// Stand-in for the host platform's component-interface adaptor: makes requests of a registered definition and runs the rule the definition names for each (e.g. an action's "Execute").
package com.obviro.component.oci.client;

import com.obviro.common.exception.OWUserException;
import com.obviro.component.oci.transport.OCIDefinitionEvent;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.component.oci.transport.OCIResponse;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWRuleException;

import java.lang.reflect.Method;

public class OCIAdaptor {
	private final IOWRuleEngineClient engine;
	private final OCIDefinitionEvent definition;

	public OCIAdaptor(IOWRuleEngineClient pEngine, OCIDefinitionEvent pDefinition) throws OWRuleEngineException {
		if (pDefinition == null) {
			throw new OWRuleEngineException("No definition for the adaptor");
		}
		engine = pEngine;
		definition = pDefinition;
	}

	public OCIDefinitionEvent getDefinition() {
		return definition;
	}

	/** A request is supported when the definition holds a parameter set under that name (getExecute() for "Execute") that names its rule. */
	public boolean isRequestSupported(String pRequestName) {
		AbstractEvent _template = template(pRequestName);
		return _template != null && _template.get_OW_RuleName() != null;
	}

	public OCIRequest createRequest(String pRequestName) throws OWRuleEngineException {
		AbstractEvent _template = template(pRequestName);
		if (_template == null || _template.get_OW_RuleName() == null) {
			throw new OWRuleEngineException(definition.getClass().getName() + " does not support " + pRequestName);
		}
		try {
			AbstractEvent _inParams = _template.getClass().newInstance();
			_inParams.set_OW_RuleName(_template.get_OW_RuleName());
			OCIRequest _request = new OCIRequest();
			_request.setInParams(_inParams);
			return _request;
		} catch (ReflectiveOperationException _e) {
			throw new OWRuleEngineException("Cannot create the " + pRequestName + " parameters", _e);
		}
	}

	public OCIResponse executeRequest(OCIRequest pRequest) throws OWRuleEngineException, OWRuleException, OWUserException {
		OCIMethodParams _params = new OCIMethodParams();
		_params.setRequest(pRequest);
		_params.set_OW_RuleName(((AbstractEvent) pRequest.getInParams()).get_OW_RuleName());
		// the request runs as the subject its parameters carry
		_params.set_OW_Subject(((AbstractEvent) pRequest.getInParams()).get_OW_Subject());
		engine.callRule(_params);
		return _params.getResponse();
	}

	private AbstractEvent template(String pRequestName) {
		try {
			Method _getter = definition.getClass().getMethod("get" + pRequestName);
			Object _value = _getter.invoke(definition);
			return _value instanceof AbstractEvent ? (AbstractEvent) _value : null;
		} catch (NoSuchMethodException _e) {
			return null;
		} catch (ReflectiveOperationException _e) {
			throw new IllegalStateException("Cannot read " + pRequestName + " of " + definition.getClass().getName(), _e);
		}
	}
}
