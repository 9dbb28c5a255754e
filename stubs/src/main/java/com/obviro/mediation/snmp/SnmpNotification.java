// Stand-in for the host platform's SNMP notification: a received trap or inform in v2 layout.
package com.obviro.mediation.snmp;

import java.io.Serializable;
import java.util.List;

public class SnmpNotification implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String sourceAddress;
	private final SnmpVersion version;
	private final SnmpMessageType messageType;
	private final List<SnmpVariableBinding> variables;

	public SnmpNotification(String pSourceAddress, SnmpVersion pVersion, SnmpMessageType pMessageType, List<SnmpVariableBinding> pVariables) {
		sourceAddress = pSourceAddress;
		version = pVersion;
		messageType = pMessageType;
		variables = pVariables;
	}

	public String getSourceAddress() {
		return sourceAddress;
	}

	public SnmpVersion getVersion() {
		return version;
	}

	public SnmpMessageType getMessageType() {
		return messageType;
	}

	public List<SnmpVariableBinding> getVariables() {
		return variables;
	}

	@Override
	public String toString() {
		return "SnmpNotification[" + sourceAddress + ", " + version + ", " + messageType + ", " + variables + "]";
	}
}
