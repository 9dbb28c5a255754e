// Stand-in for the host platform's component-interface call: the parameter set of a rule that answers a request with a response.
package com.obviro.component.oci.transport;

import com.obviro.runtime.AbstractEvent;

public class OCIMethodParams extends AbstractEvent {
	private static final long serialVersionUID = 1L;
	private OCIRequest request;
	private final OCIResponse response = new OCIResponse();

	public OCIRequest getRequest() {
		return request;
	}

	public void setRequest(OCIRequest pRequest) {
		request = pRequest;
	}

	public OCIResponse getResponse() {
		return response;
	}
}
