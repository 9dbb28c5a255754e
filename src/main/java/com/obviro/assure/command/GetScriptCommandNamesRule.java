/*
 * Collects the CommandName of every ScriptCommand object into a list and sets it on the parameter
 * set. A not-found result is treated as empty and logged only at debug level. Any other exception
 * is logged and rethrown as a user exception carrying the original message. When no commands
 * exist, the names are never set, so the parameter set keeps whatever it held before.
 */
package com.obviro.assure.command;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.legacy.redcell.common.util.RCBOMUtil;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GetScriptCommandNamesRule  extends AbstractRule<ScriptCommandParamSet> {
	
	static final Logger log4j = OWLog4JUtil.getLogger(GetScriptCommandNamesRule.class);

	public GetScriptCommandNamesRule(){
	
		lockingType = 8;
	}

	@Override
	public void runRule(ScriptCommandParamSet pParamSet) throws Exception {
		
		log4j.debug("Start of Rule.");
		
		try
		{
			OWBOMQuery _query = new OWBOMQueryAllByClass("com.obviro.assure.command.ScriptCommand", true);

			Vector _scriptCommands = RCBOMUtil.getOWObjects( getBOM(), _query );

			log4j.debug("GetScriptCommandNamesRule : Found " + _scriptCommands.size() + " Script Commands.");

			// An empty result returns early, which also skips the end-of-rule debug line.
			if (_scriptCommands == null || _scriptCommands.size() <= 0)
			{
				return;
			}

			// Names are added in the order the BOM returned the objects, and duplicates are kept.
			ArrayList _scriptCommandNames = new ArrayList(_scriptCommands.size());
			
			ScriptCommand _scriptCommand = null;
			
			for (int i=0; i<_scriptCommands.size(); i++)
			{
				// Any returned object that is not a ScriptCommand raises ClassCastException, which
				// the catch below turns into an OWUserException.
				_scriptCommand = (com.obviro.assure.command.ScriptCommand)_scriptCommands.get(i);

				_scriptCommandNames.add(_scriptCommand.getCommandName());
			}
			
			pParamSet.setCommandNames(_scriptCommandNames);				
		}
		catch (OWBOMNotFoundException _e)
		{
			log4j.debug("GetEventTemplateNamesRule : No Script Commands were found.\nError Message = '" + _e.getMessage() + "'");
		}
		catch (Exception e)
		{
			log4j.error("Unable to get the Script Command Names. Exception = " + e.getMessage());

			String[] _errors = {e.getMessage()};
			throw new OWUserException(10, "RC_AS_SCRIPTCOMMAND", _errors);
		}

		log4j.debug("End of Rule.");
		
	}

	public static String getParamSetNameStatic()
	{
      	return "com.obviro.assure.command.ScriptCommandParamSet";
	}



   public boolean isSecure()
    {
        return false;
    }

	public boolean isWebServiceDeployable(){ return false; }
}
