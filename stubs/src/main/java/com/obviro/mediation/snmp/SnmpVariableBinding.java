// Stand-in for the host platform's SNMP variable binding: an OID, its data type and its value.
package com.obviro.mediation.snmp;

import java.io.Serializable;
import java.util.Arrays;

public class SnmpVariableBinding implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String oid;
	private final SnmpDataType type;
	private final Object data;

	public SnmpVariableBinding(String pOid, SnmpDataType pType, Object pData) {
		oid = pOid;
		type = pType;
		data = pData;
	}

	public String getOid() {
		return oid;
	}

	public SnmpDataType getType() {
		return type;
	}

	public Object getData() {
		return data;
	}

	@Override
	public String toString() {
		Object shown = (data instanceof byte[]) ? Arrays.toString((byte[]) data) : data;
		return oid + "=" + shown + " (" + type + ")";
	}
}
