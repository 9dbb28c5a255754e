/*
 * Holds the four properties of a script command (name, description, text and execution type) as a
 * bean that can travel as action parameters; all of them stay null or 0 until they are copied in.
 */
package com.obviro.assure.command;

import com.obviro.runtime.AbstractNPBean;

/**
 * A script command as action parameters: a copy of a ScriptCommand's properties, filled by
 * storeProperties from ScriptCommand.readProperties().
 */
public class ScriptCommandNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String commandName;
	/**
	 * Unlike ScriptCommandAudit, this bean carries the description, so the description travels
	 * with the action parameters but is not part of an audit record.
	 */
	private String commandDescription;
	private String command;
	private int executionType;

	public String getCommandName() {
		return commandName;
	}

	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	public String getCommandDescription() {
		return commandDescription;
	}

	public void setCommandDescription(String commandDescription) {
		this.commandDescription = commandDescription;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public int getExecutionType() {
		return executionType;
	}

	public void setExecutionType(int executionType) {
		this.executionType = executionType;
	}
}
