// Stand-in for the host platform's InventoryResolution adaptor request: the device type the adaptor is wanted for.
package com.obviro.redcell.ddi.eventmgmt;

import com.obviro.runtime.AbstractEvent;

public class InventoryResolutionFactoryParams extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private String sysObjectID;

	public String getSysObjectID() {
		return sysObjectID;
	}

	public void setSysObjectID(String pOID) {
		sysObjectID = pOID;
	}
}
