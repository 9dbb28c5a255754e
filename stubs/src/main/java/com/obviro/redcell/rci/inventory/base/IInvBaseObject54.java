// Stand-in for the host platform's IInvBaseObject54: the framework's generic inventory object over a stored bean, to which the module's objects delegate.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.runtime.IOWBean;

import java.util.Map;

public interface IInvBaseObject54 extends IInvObject54 {
	OWBCDTAttribute getAttribute(String pAttributeName);

	/** The live attribute map (attribute id to OWBCDTAttribute). */
	Map getAttrMap();

	String getEntityName();

	void assignNewOID();

	void setBean(IInvTxn56 pInvTxn, IOWBean pBean);

	Object clone();
}
