// Stand-in for the host platform's OWBaseBeanAttributeValuePair: an attribute-map entry of a bean (value or, in bean info, type name).
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

public class OWBaseBeanAttributeValuePair extends OWAttributeValuePair {
	private static final long serialVersionUID = 1L;

	/** An OWString start value is kept as its String, since the beans' getters read Strings. */
	public OWBaseBeanAttributeValuePair(String pName, Object pValue) {
		super(pName, pValue instanceof OWString ? ((OWString) pValue).getJavaWrapperType() : pValue);
		setOldValue(getNewValue());
	}

	/** The generated beans pass a third flag that no job reads; it is accepted and not kept. */
	public OWBaseBeanAttributeValuePair(String pName, Object pValue, boolean pFlag) {
		this(pName, pValue);
	}
}
