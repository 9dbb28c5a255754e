// Stand-in for the host platform's InvAttributeNPC: the definition of one inventory attribute (id, display name, owner, data type, flags, valid values, referenced type).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

import java.util.Map;

public class InvAttributeNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String attrName;
	private String name;
	private String owner;
	private int dataType;
	private int properties;
	private Map validValues;
	private String mgrName;

	public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String pAttrName) {
		attrName = pAttrName;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String pOwner) {
		owner = pOwner;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int pDataType) {
		dataType = pDataType;
	}

	public int getProperties() {
		return properties;
	}

	public void setProperties(int pProperties) {
		properties = pProperties;
	}

	public Map getValidValues() {
		return validValues;
	}

	public void setValidValues(Map pValidValues) {
		validValues = pValidValues;
	}

	public void setMgrName(String pMgrName) {
		mgrName = pMgrName;
	}

	public String toString() {
		return owner + ":" + attrName;
	}
}
