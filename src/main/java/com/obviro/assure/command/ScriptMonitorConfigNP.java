/*
 * A bean holding a script monitor's configuration: command name and OID, the script text, and an
 * ordered list of result-parsing configurations. The list field starts as an empty typed vector,
 * and the bulk setter replaces null with a new empty one, so getResultParsingConfigs does not
 * return null. The getter returns the stored vector itself and the setter keeps the caller's
 * vector, so changes on either side are shared.
 */
package com.obviro.assure.command;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class ScriptMonitorConfigNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String commandName;
	private String commandOID;
	private OWBaseVector<ScriptResultParsingConfigNP> resultParsingConfigs = new OWBaseVector<ScriptResultParsingConfigNP>(
			ScriptResultParsingConfigNP.class);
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

	public OWBaseVector<ScriptResultParsingConfigNP> getResultParsingConfigs() {
		return resultParsingConfigs;
	}

	public ScriptResultParsingConfigNP getResultParsingConfigs(int index) {
		return resultParsingConfigs.elementAt(index);
	}

	public void setResultParsingConfigs(
			OWBaseVector<ScriptResultParsingConfigNP> resultParsingConfigs) {
		this.resultParsingConfigs = resultParsingConfigs;
		if (this.resultParsingConfigs == null) {
			this.resultParsingConfigs = new OWBaseVector<ScriptResultParsingConfigNP>(
					ScriptResultParsingConfigNP.class);
		}
	}

	/**
	 * Replaces an existing element at index; it does not add one.
	 */
	public void setResultParsingConfigs(int index,
			ScriptResultParsingConfigNP value) throws OWMutatorException {
		this.resultParsingConfigs.setElementAt(value, index);
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}

}
