// Stand-in for the host platform's inventory table type: shows the rows of an inventory query and tells a consumer what is selected.
package com.obviro.redcell.rci.inventory.base;

import java.util.List;

public interface IRCInvDataTable {
	/** pInvDataID names the table to the consumer. */
	void initialize(String pInvDataID, IRCInvDataConsumer57 pConsumer);

	void setAllowSorting(boolean pAllow);

	/** The attribute ids shown, as columns in this order. */
	void setAttributeOrder(List pAttributeNames);

	void setInvData(IInvData54 pInvData);

	void clearTable();

	void setEnabled(boolean pEnabled);
}
