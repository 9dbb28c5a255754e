// Stand-in for the host platform's SNMP authentication: where and how to reach an agent (community or v3 user).
package com.obviro.core.mediation.snmp;

public class OWSnmpAuthentication {
	private final String deviceIP;
	private final int port;
	private final int timeout;
	private final int retries;
	private final int version;
	private String commRead;
	private String commReadWrite;
	private String v3UserName;
	private String v3AuthProtocol;
	private String v3AuthPassword;
	private String v3PrivPassword;
	private String v3PrivProtocol;

	/** SNMPv3 (user based) access. */
	public OWSnmpAuthentication(String pDeviceIP, int pPort, int pTimeout, int pRetries, String pUserName, String pAuthProtocol,
			String pAuthPassword, String pPrivPassword, String pPrivProtocol) {
		deviceIP = pDeviceIP;
		port = pPort;
		timeout = pTimeout;
		retries = pRetries;
		version = 3;
		v3UserName = pUserName;
		v3AuthProtocol = pAuthProtocol;
		v3AuthPassword = pAuthPassword;
		v3PrivPassword = pPrivPassword;
		v3PrivProtocol = pPrivProtocol;
	}

	/** Community based access (v1 / v2c). */
	public OWSnmpAuthentication(String pDeviceIP, int pPort, String pCommRead, String pCommReadWrite, int pTimeout, int pRetries, int pVersion) {
		deviceIP = pDeviceIP;
		port = pPort;
		commRead = pCommRead;
		commReadWrite = pCommReadWrite;
		timeout = pTimeout;
		retries = pRetries;
		version = pVersion;
	}

	public String getDeviceIP() {
		return deviceIP;
	}

	public int getPort() {
		return port;
	}

	public int getTimeout() {
		return timeout;
	}

	public int getRetries() {
		return retries;
	}

	public int getVersion() {
		return version;
	}

	public String getCommRead() {
		return commRead;
	}

	public String getCommReadWrite() {
		return commReadWrite;
	}

	public String getV3UserName() {
		return v3UserName;
	}

	public String getV3AuthProtocol() {
		return v3AuthProtocol;
	}

	public String getV3AuthPassword() {
		return v3AuthPassword;
	}

	public String getV3PrivPassword() {
		return v3PrivPassword;
	}

	public String getV3PrivProtocol() {
		return v3PrivProtocol;
	}
}
