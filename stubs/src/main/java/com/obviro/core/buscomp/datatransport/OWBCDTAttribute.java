// Stand-in for the host platform's OWBCDTAttribute: one attribute of an inventory object; keeps its value, the value read from the store, its property bits and validation errors.
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.buscomp.OWBCObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class OWBCDTAttribute implements IOWBCDTAttribute, Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;
	private final String displayName;
	private final String javaType;
	private Object value;
	private long properties;
	private List validValues;
	private OWBCDTAttributeValidationError validationError;

	public OWBCDTAttribute(String pName, String pDisplayName, Object pValue, String pJavaType, long pProperties) {
		name = pName;
		displayName = pDisplayName;
		javaType = pJavaType;
		value = pValue;
		properties = pProperties;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Object getValue() {
		return value;
	}

	public String getValueAsString() {
		return value == null ? null : value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value) : value.toString();
	}

	/** Sets the value; a value that differs from the current one marks the attribute modified. */
	public void setValue(Object pValue) {
		boolean _changed = value == null ? pValue != null : !value.equals(pValue);
		value = pValue;
		if (_changed)
			setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
	}

	/** The value as the store holds it (as read, or as it will be written). */
	public Object getDatabaseValue(OWBCObject.Marker pMarker) {
		return value;
	}

	/** Takes the value read from the store, leaving the attribute unmodified. */
	public void loadValue(Object pDatabaseValue) {
		value = pDatabaseValue;
		setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
	}

	public boolean isAttributePropertySet(OWBCDTAttrProp pProperty) {
		return (properties & pProperty.getValue()) != 0;
	}

	public void setAttributeProperty(OWBCDTAttrProp pProperty, boolean pSet) {
		properties = pSet ? properties | pProperty.getValue() : properties & ~pProperty.getValue();
	}

	public void setValidValues(Collection pValues) {
		validValues = pValues == null ? null : new ArrayList(pValues);
	}

	public void addValidationError(String pCategory, int pMsgNum, int pSeverity, String[] pSubstitutions) {
		if (validationError == null)
			validationError = new OWBCDTAttributeValidationError(name);
		validationError.add(pCategory, pMsgNum, pSeverity, pSubstitutions);
	}

	/** The errors added since the last clear; null when there are none. */
	public IOWBCDTValidationError getValidationError() {
		return validationError;
	}

	public void clearValidationError() {
		validationError = null;
	}

	public String toString() {
		return name + "=" + value;
	}
}
