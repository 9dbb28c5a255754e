// Stand-in for the host platform's IInvNPCBaseObject57: the generic inventory object over a plain (not stored) bean, with contained beans.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.runtime.IOWBaseBean;

public interface IInvNPCBaseObject57 extends IInvObject54 {
	OWBCDTAttribute getAttribute(String pAttributeName);

	void assignNewOID();

	/** The bean, with the attribute values written into it. */
	IOWBaseBean getNPC();

	void setNPC(IOWBaseBean pBean);

	/** Manages the bean's collection attribute pContainmentName as contained objects of type pContainedType. */
	void manageContainment(String pContainmentName, String pContainedType, IOWBaseBean pBean) throws Exception;
}
