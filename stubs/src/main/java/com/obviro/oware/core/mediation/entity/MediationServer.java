// Stand-in for the host platform's mediation server bean: a stored mediation server (table rc_mediationserver), found by its IPAddress, in a partition.
package com.obviro.oware.core.mediation.entity;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;

public class MediationServer extends OWBean {
	private static final long serialVersionUID = 1L;

	private static final String[] ATTRIBUTES = { "Name", "Description", "IPAddress", "PartitionOID" };

	public MediationServer() {
		baseJDBCTableName = "rc_mediationserver";
	}

	public void initUserAttribs() {
		super.initUserAttribs();
		for (String _name : ATTRIBUTES) {
			classAttribs.put(_name, new OWBaseBeanAttributeValuePair(_name, null));
		}
	}

	private String get(String pName) {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(pName)).getNewValue();
	}

	private void set(String pName, String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(pName, pValue, isNewInstance());
	}

	public String getName() {
		return get("Name");
	}

	public void setName(String pName) throws OWMutatorException {
		set("Name", pName);
	}

	public String getDescription() {
		return get("Description");
	}

	public void setDescription(String pDescription) throws OWMutatorException {
		set("Description", pDescription);
	}

	public String getIPAddress() {
		return get("IPAddress");
	}

	public void setIPAddress(String pIPAddress) throws OWMutatorException {
		set("IPAddress", pIPAddress);
	}

	public String getPartitionOID() {
		return get("PartitionOID");
	}

	public void setPartitionOID(String pOID) throws OWMutatorException {
		set("PartitionOID", pOID);
	}
}
