// Stand-in for the host platform's entity proxy: an entity as a map of attribute values with its OID and class.
package com.obviro.legacy.redcell.common.util;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RCBeanProxy implements Serializable {
	private static final long serialVersionUID = 1L;
	private final Map<String, Object> values = new HashMap<String, Object>();
	private OWOID oid;
	private String rcClass;

	public RCBeanProxy() {
	}

	public RCBeanProxy(OWOID pOID) {
		oid = pOID;
		rcClass = pOID.getFullClassName();
	}

	public Object get(String pName) {
		return values.get(pName);
	}

	public void set(String pName, Object pValue) {
		values.put(pName, pValue);
	}

	public String getAsString(String pName) {
		Object _value = values.get(pName);
		return _value == null ? null : _value.toString();
	}

	public Integer getAsInteger(String pName) {
		Object _value = values.get(pName);
		return _value == null || _value instanceof Integer ? (Integer) _value : Integer.valueOf(_value.toString());
	}

	public Boolean getAsBoolean(String pName) {
		Object _value = values.get(pName);
		return _value == null || _value instanceof Boolean ? (Boolean) _value : Boolean.valueOf(_value.toString());
	}

	public OWOID getRCOID() {
		return oid;
	}

	public void setRCOID(OWOID pOID) {
		oid = pOID;
	}

	public void setRCClass(String pClassName) {
		rcClass = pClassName;
	}

	public String getRCClass() {
		return rcClass;
	}

	/** The names of the attributes that have been set (used by the generic save rule). */
	public Set<String> getAttributeNames() {
		return values.keySet();
	}
}
