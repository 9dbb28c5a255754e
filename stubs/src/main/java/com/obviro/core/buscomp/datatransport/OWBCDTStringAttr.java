// Stand-in for the host platform's OWBCDTStringAttr: a text attribute of an inventory object, with its text-specific property bits.
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;

import java.util.Collection;

public class OWBCDTStringAttr extends OWBCDTAttribute {
	private static final long serialVersionUID = 1L;

	private long stringProperties;
	private final int maxLength;

	public OWBCDTStringAttr(String pName, String pDisplayName, Object pValue, String pJavaType, long pProperties, long pStringProperties,
			int pMaxLength, Collection pValidValues) {
		super(pName, pDisplayName, pValue, pJavaType, pProperties);
		stringProperties = pStringProperties;
		maxLength = pMaxLength;
		setValidValues(pValidValues);
	}

	public void setStringAttributeProperty(OWBCDTStringAttrProp pProperty, boolean pSet) {
		stringProperties = pSet ? stringProperties | pProperty.getValue() : stringProperties & ~pProperty.getValue();
	}
}
