// Stand-in for the host platform's IInvTxn56: an inventory transaction that gathers beans to store and delete and commits them together.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.runtime.IOWBean;

import java.util.List;

public interface IInvTxn56 {
	IOWBOMClient getBOM();

	void commitObjects(List pBeans);

	void deleteObjects(List pBeans);

	void deleteObject(IOWBean pBean);
}
