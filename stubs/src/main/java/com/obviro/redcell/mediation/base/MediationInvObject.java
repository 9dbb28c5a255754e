// Stand-in for the host platform's mediation inventory object base: an inventory object of a mediation entity type.
package com.obviro.redcell.mediation.base;

import com.obviro.redcell.inventory.base.AbstractBaseDomainObject;
import com.obviro.transport.layout.Layout;

public abstract class MediationInvObject extends AbstractBaseDomainObject {
	private static final long serialVersionUID = 1L;

	protected MediationInvObject(String pEntityType) throws Exception {
		super(pEntityType);
	}

	protected void buildLayout(Layout pLayout) {
	}

	public void setDescription(String pDescription) {
		objImpl.storeProperty(getEntityType() + "_Description", pDescription);
	}
}
