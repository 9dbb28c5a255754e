/*
 * Event that carries a script command's OID in and, after GetScriptCommandNPRule has run, the
 * loaded ScriptCommandNP out, or null when nothing was loaded.
 */
package com.obviro.assure.command;

import com.obviro.runtime.AbstractEvent;

public class GetScriptCommandEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;
	
	private String oID;
	private ScriptCommandNP scriptCommandNP;
	
	public String getOID() {
		return oID;
	}
	public void setOID(String oID) {
		this.oID = oID;
	}
	public ScriptCommandNP getScriptCommandNP() {
		return scriptCommandNP;
	}
	public void setScriptCommandNP(ScriptCommandNP scriptCommandNP) {
		this.scriptCommandNP = scriptCommandNP;
	}
	
	

}
