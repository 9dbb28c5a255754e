/*
 * Constants for script command inventory: rule names for the data supplier's collect, definition,
 * create and summary steps, the class and inventory type names, attribute keys, and audit codes.
 * Each attribute key is the class name plus an underscore plus a field suffix.
 */
package com.obviro.assure.emi.command;

public interface ICommandDefs {

	/**
	 * This collect rule is the same string as DSI_COLLECT_RULE_NAME in the heartbeat constants, a
	 * shared default collector rather than a command-specific one.
	 */
	static final String DSI_COLLECT_RULE_NAME = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData";
	static final String DSI_DEF_RULE_NAME = "com.obviro.assure.command.GetScriptCommandInvDefs";
	static final String DSI_CREATE_RULE_NAME = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvData";
	static final String DSI_SUMMARY_RULE_NAME = "com.obviro.assure.command.GetCommandSummaries";

	/** COLLECTION DEFINITIONS **/

	/* com.obviro.assure.command.ScriptCommand */

	static final String CLASSNAME_SCRIPTCOMMAND = "com.obviro.assure.command.ScriptCommand";
	static final String INVTYPE_SCRIPTCOMMAND = "EM_ScriptCommand";

	/**
	 * The prefix ends in an underscore. For example, ATTR_COMMAND_NAME is
	 * "com.obviro.assure.command.ScriptCommand_CommandName".
	 */
	static final String ATTR_SCRIPTCOMMAND_PREFIX = "com.obviro.assure.command.ScriptCommand_";
	/**
	 * Because every key is the prefix plus a suffix, ATTR_COMMAND_EXECUTIONTYPE ends in
	 * "ScriptCommand_ExecutionType"; changing the prefix renames all four keys at once.
	 */
	static final String ATTR_COMMAND_DESCRIPTION = ATTR_SCRIPTCOMMAND_PREFIX
			+ "CommandDescription";
	static final String ATTR_COMMAND_NAME = ATTR_SCRIPTCOMMAND_PREFIX
			+ "CommandName";
	static final String ATTR_COMMAND_EXECUTIONTYPE = ATTR_SCRIPTCOMMAND_PREFIX
			+ "ExecutionType";
	static final String ATTR_COMMAND_COMMAND = ATTR_SCRIPTCOMMAND_PREFIX
			+ "Command";

	

	/* audit history messages */
	static final int COMMAND_AUDIT_CREATE = 251;
	/**
	 * Audit codes 251 to 253 stand for create, update and delete.
	 */
	static final int COMMAND_AUDIT_UPDATE = 252;
	static final int COMMAND_AUDIT_DELETE = 253;

}
