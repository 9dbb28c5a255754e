// Stand-in for the host platform's SNMP data type: SMI syntaxes with their legacy (BER tag) codes.
package com.obviro.mediation.snmp;

import org.snmp4j.smi.SMIConstants;

public enum SnmpDataType {
	INTEGER(SMIConstants.SYNTAX_INTEGER),
	OCTET_STRING(SMIConstants.SYNTAX_OCTET_STRING),
	NULL(SMIConstants.SYNTAX_NULL),
	OBJID(SMIConstants.SYNTAX_OBJECT_IDENTIFIER),
	IPADDRESS(SMIConstants.SYNTAX_IPADDRESS),
	COUNTER32(SMIConstants.SYNTAX_COUNTER32),
	GAUGE32(SMIConstants.SYNTAX_GAUGE32),
	TIME_TICKS(SMIConstants.SYNTAX_TIMETICKS),
	OPAQUE(SMIConstants.SYNTAX_OPAQUE),
	COUNTER64(SMIConstants.SYNTAX_COUNTER64),
	NO_SUCH_OBJECT(SMIConstants.EXCEPTION_NO_SUCH_OBJECT),
	NO_SUCH_INSTANCE(SMIConstants.EXCEPTION_NO_SUCH_INSTANCE),
	END_OF_MIB_VIEW(SMIConstants.EXCEPTION_END_OF_MIB_VIEW);

	private final int legacyCode;

	SnmpDataType(int pCode) {
		legacyCode = pCode;
	}

	/** The BER tag of the syntax, e.g. 4 for an octet string, 64 for an IP address, 67 for time ticks. */
	public int getLegacyCode() {
		return legacyCode;
	}

	public static SnmpDataType getByLegacyCode(int pCode) {
		for (SnmpDataType t : values()) {
			if (t.legacyCode == pCode) {
				return t;
			}
		}
		return null;
	}
}
