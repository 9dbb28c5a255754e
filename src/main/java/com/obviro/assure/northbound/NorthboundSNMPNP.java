/*
 * Serializable holder for one forwarding action's settings; SNMPNorthboundActionHelper casts the
 * action parameters to this type and reads every field when it sends.
 */
package com.obviro.assure.northbound;

import com.obviro.runtime.AbstractNPBean;

public class NorthboundSNMPNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Destination host, used by every protocol.
	 */
	private String address;
	/**
	 * Read only when sending SNMPv2 traps.
	 */
	private String community;
	/**
	 * When true, the varbinds keep the notification's source IP and the message goes out from
	 * sourceAddressToUse, or from the northbound bind address if that is empty.
	 */
	private boolean includeSourceAddress;
	/**
	 * Must be non-null and equal one of the MessageType display strings; any other value sends
	 * nothing.
	 */
	private String messageTypeCode;
	/**
	 * When true, only varbinds defined for the notification type are forwarded.
	 */
	private boolean onlyOriginalVarBinds;
	/**
	 * Read only for REST calls; test-mode audit entries show it masked.
	 */
	private String password;
	private int port;
	/**
	 * Passed only to SNMPv2 trap forwarding.
	 */
	private int requestID;
	private String sourceAddressToUse;
	/**
	 * When true, the notification is rebuilt as a generic trap before sending.
	 */
	private boolean useGenericTrap;
	private String username;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCommunity() {
		return community;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public boolean isIncludeSourceAddress() {
		return includeSourceAddress;
	}

	/**
	 * Second getter for the same flag; the helper calls this form.
	 */
	public boolean getIncludeSourceAddress() {
		return includeSourceAddress;
	}

	public void setIncludeSourceAddress(boolean includeSourceAddress) {
		this.includeSourceAddress = includeSourceAddress;
	}

	public String getMessageTypeCode() {
		return messageTypeCode;
	}

	public void setMessageTypeCode(String messageTypeCode) {
		this.messageTypeCode = messageTypeCode;
	}

	public boolean isOnlyOriginalVarBinds() {
		return onlyOriginalVarBinds;
	}

	public boolean getOnlyOriginalVarBinds() {
		return onlyOriginalVarBinds;
	}

	public void setOnlyOriginalVarBinds(boolean onlyOriginalVarBinds) {
		this.onlyOriginalVarBinds = onlyOriginalVarBinds;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getRequestID() {
		return requestID;
	}

	public void setRequestID(int requestID) {
		this.requestID = requestID;
	}

	public String getSourceAddressToUse() {
		return sourceAddressToUse;
	}

	public void setSourceAddressToUse(String sourceAddressToUse) {
		this.sourceAddressToUse = sourceAddressToUse;
	}

	public boolean isUseGenericTrap() {
		return useGenericTrap;
	}

	public boolean getUseGenericTrap() {
		return useGenericTrap;
	}

	public void setUseGenericTrap(boolean useGenericTrap) {
		this.useGenericTrap = useGenericTrap;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
