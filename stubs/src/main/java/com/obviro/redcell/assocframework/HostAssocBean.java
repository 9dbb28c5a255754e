// Stand-in for the host platform's association bean base: a stored bean whose attributes are all strings, kept by name.
package com.obviro.redcell.assocframework;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;

public abstract class HostAssocBean extends OWBean {
	private static final long serialVersionUID = 1L;

	/** The attribute names, in column order. */
	protected abstract String[] attributeNames();

	public void initUserAttribs() {
		super.initUserAttribs();
		for (String name : attributeNames()) {
			classAttribs.put(name, new OWBaseBeanAttributeValuePair(name, null, false));
		}
	}

	protected String get(String pName) {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(pName)).getNewValue();
	}

	protected void set(String pName, String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(pName, pValue, isNewInstance());
	}

	/** How the bean store puts a read value back. */
	void setStored(String pName, String pValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		classAttribs.replaceValue(pName, pValue, false, pMarker);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		if (!classAttribs.containsKey(pAvp.getAttributeName())) {
			return super.storeProperty(pAvp);
		}
		set(pAvp.getAttributeName(), pAvp.getValue() == null ? null : pAvp.getValue().toString());
		return true;
	}
}
