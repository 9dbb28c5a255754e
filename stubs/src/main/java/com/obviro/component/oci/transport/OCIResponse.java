// Stand-in for the host platform's component-interface response: the out-parameters, success and message category a rule answers.
package com.obviro.component.oci.transport;

import java.io.Serializable;

public class OCIResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	private Object outParams;
	private boolean success;
	private String messageCategory;

	public Object getOutParams() {
		return outParams;
	}

	public void setOutParams(Object pOutParams) {
		outParams = pOutParams;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean pSuccess) {
		success = pSuccess;
	}

	public void setMessageCategory(String pCategory) {
		messageCategory = pCategory;
	}
}
