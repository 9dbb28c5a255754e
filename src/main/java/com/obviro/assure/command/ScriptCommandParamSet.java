/*
 * Event that carries one script command request in and its answer out. A rule finds the command
 * either by handle or by name, reads or writes its description and text, and fills commandNames
 * when the list of names is asked for.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.AbstractEvent;

import java.util.ArrayList;

/**
 * Param set of the script command rules: the command to save or fetch (by name or by handle) and
 * the list of command names answered by GetScriptCommandNamesRule.
 */
public class ScriptCommandParamSet extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private OWOID handle;
	private String commandName;
	private String commandDescription;
	private String command;
	/**
	 * Raw ArrayList, so its element type is not checked. It stays null until a rule sets it, and
	 * the getter returns this same list rather than a copy.
	 */
	private ArrayList commandNames;

	public OWOID getHandle() {
		return handle;
	}

	public void setHandle(OWOID handle) {
		this.handle = handle;
	}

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

	public ArrayList getCommandNames() {
		return commandNames;
	}

	public void setCommandNames(ArrayList commandNames) {
		this.commandNames = commandNames;
	}
}
