// Stand-in for the host platform's IInvNPCContainedObject57: an inventory object over a plain bean that another object contains.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.IOWBaseBean;

public interface IInvNPCContainedObject57 {
	int getIInvNPCContainedObjectVersion();

	IOWBaseBean getNPC();

	void setNPC(IOWBaseBean pBean);

	void assignNewOID();
}
