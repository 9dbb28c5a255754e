// Stand-in for the host platform's IInventoryDefs: the names of the inventory framework's default supplier rules.
package com.obviro.redcell.rci.inventory.base;

public interface IInventoryDefs {
	String DSI_DEFAULT_COLLECT_DATA_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData";
	String DSI_DEFAULT_CREATE_DATA_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvData";
	String DSI_DEFAULT_GET_SUMMARIES_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultGetSummaries";
	String DSI_DEFAULT_GET_OBJECT_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultGetInvObject";
	String DSI_DEFAULT_CREATE_OBJECT_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvObject";
	String DSI_DEFAULT_SAVE_OBJECT_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultSaveInvObject";
	String DSI_DEFAULT_DELETE_OBJECT_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultDeleteInvObject";
}
