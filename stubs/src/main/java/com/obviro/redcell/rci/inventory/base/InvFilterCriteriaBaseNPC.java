// Stand-in for the host platform's InvFilterCriteriaBaseNPC: the common base of filter criteria and criteria groups.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public abstract class InvFilterCriteriaBaseNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private int properties;

	public int getProperties() {
		return properties;
	}

	public void setProperties(int pProperties) {
		properties = pProperties;
	}
}
