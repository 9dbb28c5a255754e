// Stand-in for the host platform's setup parameter set: hands a definition to a setup rule, which fills it and reports success.
package com.obviro.component.oci.transport;

import com.obviro.runtime.AbstractEvent;

public class OCISetupParams extends AbstractEvent {
	private static final long serialVersionUID = 1L;
	private OCIDefinitionEvent definitionEvent;
	private boolean success;

	public OCIDefinitionEvent getDefinitionEvent() {
		return definitionEvent;
	}

	public void setDefinitionEvent(OCIDefinitionEvent pDefinitionEvent) {
		definitionEvent = pDefinitionEvent;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean pSuccess) {
		success = pSuccess;
	}
}
