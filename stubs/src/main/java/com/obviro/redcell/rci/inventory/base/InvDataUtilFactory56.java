// Stand-in for the host platform's InvDataUtilFactory56: creates the version-56 inventory utility and data manager.
package com.obviro.redcell.rci.inventory.base;

public class InvDataUtilFactory56 {

	public static IInventoryUtil56 createInventoryUtil() {
		return new InventoryUtilImpl();
	}

	public static IInvDataMgr56 createInvDataMgr() {
		return new InvDataManager();
	}
}
