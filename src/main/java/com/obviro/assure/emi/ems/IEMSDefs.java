/*
 * Constants for the EMS inventory object: message category and default name, inventory type, class
 * name, collection rule names and a fixed OID. The category and inventory type share the value
 * "EM_EMS".
 */
package com.obviro.assure.emi.ems;

public interface IEMSDefs {

	// EMS name
	static final String EMS_MESSAGE_CATEGORY = "EM_EMS";
	static final String EMS_DEFAULT_NAME = "EMS";
	static final long EMS_NAME_MSG_NUM = 1;

	// INVENTORY TYPES
	
	/* com.obviro.assure.ems.EMS */
	static final String EMS_INVTYPE = "EM_EMS";
	static final String EMS_CLASS_NAME = "com.obviro.assure.ems.EMS";

	/** COLLECTION DEFINITIONS **/
	static final String DSI_DEF_RULE_NAME = "com.obviro.assure.ems.DSIGetDefinitionsRule";
	static final String DSI_SUMMARY_RULE_NAME = "com.obviro.assure.ems.DSIGetSummaryRule";

	/**
	 * The OID takes the form class name, two colons, identifier.
	 */
	static final String EMS_STATIC_OID = "com.obviro.assure.ems.EMS::3477";
}
