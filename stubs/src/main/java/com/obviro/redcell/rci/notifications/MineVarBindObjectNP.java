// Stand-in for the host platform's mining instruction of a notification definition: which binding to fetch from the device.
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.AbstractNPBean;

public class MineVarBindObjectNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String varBindOIDInPayload;
	private String varBindOIDToMine;

	/** Object OID (without index) whose index in the payload selects the instance to fetch. */
	public String getVarBindOIDInPayload() {
		return varBindOIDInPayload;
	}

	public void setVarBindOIDInPayload(String pOID) {
		varBindOIDInPayload = pOID;
	}

	/** Object OID (without index) fetched from the device with that index. */
	public String getVarBindOIDToMine() {
		return varBindOIDToMine;
	}

	public void setVarBindOIDToMine(String pOID) {
		varBindOIDToMine = pOID;
	}
}
