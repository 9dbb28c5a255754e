// Stand-in for the host platform's mediation partition bean: a stored partition (table rc_partition), found by its Name, with its routing subnets.
package com.obviro.oware.core.mediation.entity;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;

import java.util.List;

public class Partition extends OWBean {
	private static final long serialVersionUID = 1L;

	public Partition() {
		baseJDBCTableName = "rc_partition";
	}

	public void initUserAttribs() {
		super.initUserAttribs();
		classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null));
		classAttribs.put("Description", new OWBaseBeanAttributeValuePair("Description", null));
		classAttribs.put("RoutingEntries", new OWBaseBeanAttributeValuePair("RoutingEntries", null));
	}

	public String getName() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("Name")).getNewValue();
	}

	public void setName(String pName) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("Name", pName, isNewInstance());
	}

	public String getDescription() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("Description")).getNewValue();
	}

	public void setDescription(String pDescription) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("Description", pDescription, isNewInstance());
	}

	public List getRoutingEntries() {
		fetchIfNeedsData();
		return (List) ((OWAttributeValuePair) classAttribs.get("RoutingEntries")).getNewValue();
	}

	public void setRoutingEntries(List pEntries) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("RoutingEntries", pEntries, isNewInstance());
	}
}
