// Stand-in for the host platform's varbind list: the varbinds of a request or response and the response's error status.
package com.obviro.core.mediation.snmp;

import java.util.ArrayList;

public class OWVarBindList extends ArrayList<OWVarBind> {
	private static final long serialVersionUID = 1L;

	private int errorStatus;
	private String errorMsg;

	public void addVariable(OWVarBind pVarBind) {
		add(pVarBind);
	}

	public int getErrorStatus() {
		return errorStatus;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setError(int pStatus, String pMsg) {
		errorStatus = pStatus;
		errorMsg = pMsg;
	}

	/** True when the list came back with no error. */
	public boolean isValid() {
		return errorStatus == 0;
	}
}
