// Stand-in for the host platform's InvDataUtilFactory57: creates the current inventory utility, managers and generic objects.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.IOWBaseBean;

public class InvDataUtilFactory57 {

	public static IInventoryUtil57 createInventoryUtil() {
		return new InventoryUtilImpl();
	}

	public static IDSDataMgr57 createInvDataMgr() {
		return new InvDataManager();
	}

	public static IDSDefinitionMgr57 createInvDefMgr() {
		return new InvDataManager();
	}

	public static IDSObjectMgr57 createInvObjMgr() {
		return new InvDataManager();
	}

	public static IInvBaseObject54 createInvBaseObject(String pEntityType) {
		return InvDataUtilFactory.createInvBaseObject(pEntityType);
	}

	/** An object over the plain bean. */
	public static IInvNPCBaseObject57 createInvNPCBaseObject(IOWBaseBean pBean, String pEntityType) {
		return new InvBaseObject(pEntityType, pBean, false);
	}

	/** A deep copy of the object. */
	public static IInvNPCBaseObject57 createInvNPCBaseObject(IInvNPCBaseObject57 pObject) {
		return (IInvNPCBaseObject57) ((InvBaseObject) pObject).clone();
	}
}
