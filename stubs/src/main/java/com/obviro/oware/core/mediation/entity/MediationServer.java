// Stand-in for the host platform's mediation server bean: a stored mediation server, found by its IPAddress.
package com.obviro.oware.core.mediation.entity;

import com.obviro.runtime.OWBean;

public class MediationServer extends OWBean {
	private static final long serialVersionUID = 1L;

	private String ipAddress;

	public String getIPAddress() {
		return ipAddress;
	}

	public void setIPAddress(String pIPAddress) {
		ipAddress = pIPAddress;
	}
}
