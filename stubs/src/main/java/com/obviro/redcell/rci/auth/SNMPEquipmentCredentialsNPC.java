// Stand-in for the host platform's SNMP equipment credentials: a plain bean (version, communities, v3 user and protocols), of type "SNMP".
package com.obviro.redcell.rci.auth;

public class SNMPEquipmentCredentialsNPC extends EquipmentCredentialsNPC {
	private static final long serialVersionUID = 1L;

	private int version;
	private String commRead;
	private String commReadWrite;
	private String v3UserName;
	private String v3AuthProtocol;
	private String v3AuthPassword;
	private String v3PrivProtocol;
	private String v3PrivPassword;

	public SNMPEquipmentCredentialsNPC() {
		setAuthType("SNMP");
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int pVersion) {
		version = pVersion;
	}

	public String getCommRead() {
		return commRead;
	}

	public void setCommRead(String pCommunity) {
		commRead = pCommunity;
	}

	public String getCommReadWrite() {
		return commReadWrite;
	}

	public void setCommReadWrite(String pCommunity) {
		commReadWrite = pCommunity;
	}

	public String getV3UserName() {
		return v3UserName;
	}

	public void setV3UserName(String pUserName) {
		v3UserName = pUserName;
	}

	public String getV3AuthProtocol() {
		return v3AuthProtocol;
	}

	public void setV3AuthProtocol(String pProtocol) {
		v3AuthProtocol = pProtocol;
	}

	public String getV3AuthPassword() {
		return v3AuthPassword;
	}

	public void setV3AuthPassword(String pPassword) {
		v3AuthPassword = pPassword;
	}

	public String getV3PrivProtocol() {
		return v3PrivProtocol;
	}

	public void setV3PrivProtocol(String pProtocol) {
		v3PrivProtocol = pProtocol;
	}

	public String getV3PrivPassword() {
		return v3PrivPassword;
	}

	public void setV3PrivPassword(String pPassword) {
		v3PrivPassword = pPassword;
	}
}
