// Stand-in for the host platform's rule status: whether a rule succeeded, with an optional message for the user.
package com.obviro.redcell.inventory.base.commandhandler;

import java.io.Serializable;

public class RCRuleStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean success;
	private String message;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean pSuccess) {
		success = pSuccess;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String pMessage) {
		message = pMessage;
	}
}
