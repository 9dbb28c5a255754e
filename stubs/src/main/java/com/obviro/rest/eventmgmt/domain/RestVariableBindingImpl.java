// Stand-in for the host platform's REST variable binding: OID, SNMP type code and data as text.
package com.obviro.rest.eventmgmt.domain;

public class RestVariableBindingImpl {

	private String oid;
	private int type;
	private String data;

	public String getOid() {
		return oid;
	}

	public void setOid(String pOid) {
		oid = pOid;
	}

	public int getType() {
		return type;
	}

	public void setType(int pType) {
		type = pType;
	}

	public String getData() {
		return data;
	}

	public void setData(String pData) {
		data = pData;
	}

	@Override
	public String toString() {
		return oid + "(" + type + ")=" + data;
	}
}
