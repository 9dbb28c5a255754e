// Stand-in for the host platform's component-interface request: carries the in-parameters of one request.
package com.obviro.component.oci.transport;

import java.io.Serializable;

public class OCIRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	private Object inParams;

	public Object getInParams() {
		return inParams;
	}

	public void setInParams(Object pInParams) {
		inParams = pInParams;
	}
}
