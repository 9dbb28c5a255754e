// Stand-in for the host platform's driver registration bean: a driver (owner) serving devices of a sysObjectID mask for an interface, and what its adaptor answers, stored in rc_ddiregistration.
package com.obviro.redcell.ddi.common;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;

public class DDIRegistration extends OWBean {

	private static final long serialVersionUID = 1L;

	public DDIRegistration() {
		baseJDBCTableName = "rc_ddiregistration";
	}

	public void initUserAttribs() {
		super.initUserAttribs();
		classAttribs.put("InterfaceID", new OWBaseBeanAttributeValuePair("InterfaceID", null));
		classAttribs.put("SysObjectMask", new OWBaseBeanAttributeValuePair("SysObjectMask", null));
		classAttribs.put("Owner", new OWBaseBeanAttributeValuePair("Owner", null));
		classAttribs.put("ApplicableOIDs", new OWBaseBeanAttributeValuePair("ApplicableOIDs", null));
		classAttribs.put("ResolveEntityRule", new OWBaseBeanAttributeValuePair("ResolveEntityRule", null));
	}

	private String get(String pName) {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(pName)).getNewValue();
	}

	public String getSysObjectMask() {
		return get("SysObjectMask");
	}

	public String getOwner() {
		return get("Owner");
	}

	/** The OIDs (comma-separated) the driver's adaptor answers as its "ApplicableOIDs", or null. */
	public String getApplicableOIDs() {
		return get("ApplicableOIDs");
	}

	/** The rule of the driver's "ResolveEntity" request, or null. */
	public String getResolveEntityRule() {
		return get("ResolveEntityRule");
	}
}
