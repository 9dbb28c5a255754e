/*
 * Event that carries a command OID in and that command's name and script out; GetCommandName reads
 * the OID and fills in the other two fields.
 */
package com.obviro.assure.command;

import com.obviro.runtime.AbstractEvent;

public class GetCommandNameParamSet extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	private String commandName;
	
	private String commandOID;
	
	private String script;

	public String getCommandName() {
		return commandName;
	}

	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	public String getCommandOID() {
		return commandOID;
	}

	public void setCommandOID(String commandOID) {
		this.commandOID = commandOID;
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}

	
	
}
