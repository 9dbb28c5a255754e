// Stand-in for the host platform's SNMP varbind: an OID with its syntax code (BER tag) and value.
package com.obviro.core.mediation.snmp;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class OWVarBind implements Serializable {
	private static final long serialVersionUID = 1L;

	private String oid;
	private String name;
	private int type;
	private Object rawData;

	public OWVarBind() {
	}

	public OWVarBind(String pOid, String pName, int pType, Object pRawData) {
		oid = pOid;
		name = pName;
		type = pType;
		rawData = pRawData;
	}

	public OWVarBind(String pOid, String pName, String pInstance, int pType, Object pRawData) {
		this(pOid, pName, pType, pRawData);
		addInstance(pInstance);
	}

	/** Appends an instance suffix (".0" or "0") to the OID; on an empty varbind the instance becomes the OID. */
	public void addInstance(String pInstance) {
		if (pInstance == null || pInstance.length() == 0) {
			return;
		}
		if (oid == null || oid.length() == 0) {
			oid = pInstance.startsWith(".") ? pInstance.substring(1) : pInstance;
		}
		else {
			oid = pInstance.startsWith(".") ? oid + pInstance : oid + "." + pInstance;
		}
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String pOid) {
		oid = pOid;
	}

	public int getType() {
		return type;
	}

	public Object getRawData() {
		return rawData;
	}

	/** The value as received; an octet string (byte[]) is given as its text. */
	public Object getData() {
		if (rawData instanceof byte[]) {
			return new String((byte[]) rawData, StandardCharsets.UTF_8);
		}
		return rawData;
	}

	@Override
	public String toString() {
		return oid + (name == null ? "" : "(" + name + ")") + "=" + getData() + " [" + type + "]";
	}
}
