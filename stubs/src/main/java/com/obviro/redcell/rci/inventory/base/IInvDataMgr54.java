// Stand-in for the host platform's IInvDataMgr54: adds attribute history records for changed values.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.IOWBean;

import java.util.List;

public interface IInvDataMgr54 extends IInvDataMgr51 {
	/** The history beans recording a change of the attribute; the caller commits them. */
	List<IOWBean> createAttributeHistory(String pOID, InvAttributeNPC pAttribute, Object pOldValue, Object pNewValue, List pComments,
			boolean pUserChange) throws InvException;
}
