// Stand-in for the host platform's InvAttributeDataNPC: one cell of an inventory data row (attribute, owner, value, cell flags).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class InvAttributeDataNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String attrName;
	private String owner;
	private Object value;
	private int properties;

	public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String pAttrName) {
		attrName = pAttrName;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String pOwner) {
		owner = pOwner;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object pValue) {
		value = pValue;
	}

	/** The value as stored; cells here hold no formatted form, so it is the value itself. */
	public Object getRawValue() {
		return value;
	}

	public int getProperties() {
		return properties;
	}

	public void setProperties(int pProperties) {
		properties = pProperties;
	}
}
