/*
 * Loads a script command by OID and copies all of its properties into a new ScriptCommandNP, which
 * is stored on the event. The field ends up holding the full copy on success, null when the object
 * is not found or the lookup throws before the copy is created, and a partly filled copy if
 * copying itself throws.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class GetScriptCommandNPRule extends AbstractRule<GetScriptCommandEvent> {

	static final Logger log4j = OWLog4JUtil.getLogger(GetScriptCommandNPRule.class);
	
	public GetScriptCommandNPRule() {
		lockingType = 8;
	}

	@Override
	public void runRule(GetScriptCommandEvent pParamSet) throws Exception {
		ScriptCommandNP _cmd = null;
		try
		{
			OWBOMQueryByOWOID _query = new OWBOMQueryByOWOID( new OWOID(pParamSet.getOID()) );
			ScriptCommand _temp = (ScriptCommand) getBOM().getObject( _query ).getReturnObject();
			_cmd = new ScriptCommandNP();
			_cmd.storeProperties( _temp.readProperties() );
		}
		catch (OWBOMNotFoundException e){}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
		// This runs after both catch blocks, so any value left from an earlier call on the same
		// event is always overwritten.
		pParamSet.setScriptCommandNP(_cmd);
	}
	
	public static String getParamSetNameStatic()
	{
		return "com.obviro.assure.command.GetScriptCommandEvent";
	}

	
	public boolean isSecure(){ return false; }
	
	
	public boolean isWebServiceDeployable(){ return false; }
}
