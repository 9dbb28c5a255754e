/*
 * Holds the name, text and execution type of a script command, the values an audit entry keeps; it
 * has no description field, unlike ScriptCommandNP.
 */
package com.obviro.assure.command;

import com.obviro.runtime.AbstractNPBean;

/**
 * What an audit record of a saved or deleted script command holds; stored as its XML.
 */
public class ScriptCommandAudit extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String commandName;
	private String command;
	/**
	 * Copied through as a bare int and 0 when never set.
	 */
	private int executionType;

	public String getCommandName() {
		return commandName;
	}

	public void setCommandName(String commandName) {
		this.commandName = commandName;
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
