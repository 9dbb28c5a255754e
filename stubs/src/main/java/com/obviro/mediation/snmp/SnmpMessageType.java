// Stand-in for the host platform's SNMP message type: the PDU types a trap receiver hands on, found by the PDU type code.
package com.obviro.mediation.snmp;

import org.snmp4j.PDU;

public enum SnmpMessageType {
	V1TRAP(PDU.V1TRAP),
	TRAP(PDU.TRAP),
	INFORM(PDU.INFORM);

	private final int id;

	SnmpMessageType(int pId) {
		id = pId;
	}

	public int getId() {
		return id;
	}

	/** The type of a PDU type code (org.snmp4j.PDU constants), or null for a code that is no notification. */
	public static SnmpMessageType getById(int pId) {
		for (SnmpMessageType t : values()) {
			if (t.id == pId) {
				return t;
			}
		}
		return null;
	}
}
