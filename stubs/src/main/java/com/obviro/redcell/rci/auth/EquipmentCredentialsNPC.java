// Stand-in for the host platform's equipment credentials: a plain bean (type, device address, port, timeout in seconds, retries).
package com.obviro.redcell.rci.auth;

import java.io.Serializable;

public class EquipmentCredentialsNPC implements Serializable {
	private static final long serialVersionUID = 1L;

	private String authType;
	private String deviceID;
	private int port;
	private int timeout;
	private int retries;

	public String getAuthType() {
		return authType;
	}

	public void setAuthType(String pType) {
		authType = pType;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String pDeviceID) {
		deviceID = pDeviceID;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int pPort) {
		port = pPort;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int pTimeout) {
		timeout = pTimeout;
	}

	public int getRetries() {
		return retries;
	}

	public void setRetries(int pRetries) {
		retries = pRetries;
	}
}
