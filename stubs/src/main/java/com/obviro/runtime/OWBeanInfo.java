// Stand-in for the host platform's OWBeanInfo: attribute types, limits and defaults of a stored bean; a generated *Info class answers for its own attributes and leaves the rest here.
package com.obviro.runtime;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OWBeanInfo extends OWBaseBeanInfo {
	/** Attribute name to OWBaseBeanAttributeValuePair(name, Java type name). */
	protected Map attribTypes;
	protected int keyType;

	public OWBeanInfo() {
		initTypes();
	}

	public void initTypes() {
		attribTypes = new HashMap();
	}

	public boolean isContained(String pName) {
		return false;
	}

	public boolean isSimple(String pName) {
		return false;
	}

	public int getOWMaxLength(String pName) throws OWExtendedAttributeNotFoundException {
		throw new OWExtendedAttributeNotFoundException(pName);
	}

	/** -1: no limit known for the name. */
	public int getOWMaxLengthNoExp(String pName) {
		return -1;
	}

	public String getOWDefault(String pName) throws OWExtendedAttributeNotFoundException {
		throw new OWExtendedAttributeNotFoundException(pName);
	}

	public String getOWDefaultNoExp(String pName) {
		return null;
	}

	public OWValidValues getOWValidValues(String pName) throws OWExtendedAttributeNotFoundException {
		throw new OWExtendedAttributeNotFoundException(pName);
	}

	public OWValidValues getOWValidValuesNoExp(String pName) {
		return null;
	}

	public OWValidValues getNativeOWValidValuesNoExp(String pName) {
		return null;
	}

	public OWRange getOWRange(String pName) throws OWExtendedAttributeNotFoundException {
		throw new OWExtendedAttributeNotFoundException(pName);
	}

	public OWRange getOWRangeNoExp(String pName) {
		return null;
	}

	public String getElementType(String pName) {
		return null;
	}

	public Set getEncryptedAttribs() {
		return new HashSet();
	}
}
