// Stand-in for the host platform's IOWBCDTAttribute: one attribute of an inventory object (name, display name, value, property bits).
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

public interface IOWBCDTAttribute {
	String getName();

	String getDisplayName();

	Object getValue();

	String getValueAsString();

	void setValue(Object pValue);

	boolean isAttributePropertySet(OWBCDTAttrProp pProperty);
}
