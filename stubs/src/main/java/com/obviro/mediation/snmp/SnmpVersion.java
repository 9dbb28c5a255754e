// Stand-in for the host platform's SNMP version: the protocol tag a trap's notification carries.
package com.obviro.mediation.snmp;

public enum SnmpVersion {
	SNMPv1("SNMPv1"),
	SNMPv2c("SNMPv2c"),
	SNMPv3("SNMPv3");

	private final String id;

	SnmpVersion(String pId) {
		id = pId;
	}

	public String getId() {
		return id;
	}
}
