// Stand-in for the host platform's snmp4j converter: the data type and Java value of an snmp4j variable.
package com.obviro.core.mediation.snmp4j.functions;

import com.obviro.mediation.snmp.SnmpDataType;

import java.util.function.Function;

import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;

public final class Snmp4jConverter {

	/** The data type of a variable, by its syntax (BER tag). */
	public static final Function<Variable, SnmpDataType> getDataType = new Function<Variable, SnmpDataType>() {
		@Override
		public SnmpDataType apply(Variable pVariable) {
			return pVariable == null ? null : SnmpDataType.getByLegacyCode(pVariable.getSyntax());
		}
	};

	/**
	 * The value of a variable: Integer for INTEGER, Long for counters, gauges and time ticks, byte[] for octet strings
	 * and opaque, the dotted text for OIDs and IP addresses, null for NULL and the exception values.
	 */
	public static final Function<Variable, Object> getValue = new Function<Variable, Object>() {
		@Override
		public Object apply(Variable pVariable) {
			if (pVariable == null || pVariable.isException()) {
				return null;
			}
			if (pVariable instanceof Integer32) {
				return Integer.valueOf(((Integer32) pVariable).getValue());
			}
			if (pVariable instanceof UnsignedInteger32) {
				return Long.valueOf(((UnsignedInteger32) pVariable).getValue());
			}
			if (pVariable instanceof Counter64) {
				return Long.valueOf(((Counter64) pVariable).getValue());
			}
			if (pVariable instanceof OctetString) {
				return ((OctetString) pVariable).getValue();
			}
			if (pVariable instanceof OID) {
				return ((OID) pVariable).toDottedString();
			}
			if (pVariable instanceof IpAddress) {
				return ((IpAddress) pVariable).getInetAddress().getHostAddress();
			}
			return null;
		}
	};

	private Snmp4jConverter() {
	}
}
