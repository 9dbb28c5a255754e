/*
 * Reads one ScriptCommand by the handle in the parameter set and copies its name, description and
 * command text back into it. xrl_oware_xrl_bom_runQueryByOWOID does the lookup and returns null
 * for an invalid OID or a missing object. runRule turns a missing handle or a null result into a
 * user exception. Every exception raised inside runRule, those user exceptions included, is caught
 * again and rethrown as an OWUserException with code 3 that carries the handle and the message.
 */
package com.obviro.assure.command;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;

import org.apache.log4j.Logger;

public class GetScriptCommandRule extends AbstractRule<ScriptCommandParamSet>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetScriptCommandRule.class);


	/**
	 * Looks up the bean with the given OWOID.
	 *
	 * @param pOWOID
	 * @return IOWBean, or null if the OWOID is invalid or nothing was found
	 */
	public IOWBean xrl_oware_xrl_bom_runQueryByOWOID( OWOID pOWOID )
		throws OWBOMObjectLockByAnotherException, OWRuleEngineException, OWBOMAPIException
	{
		IOWBean _object = null;

		// pOWOID must not be null, since isValid is called on it directly; an invalid OID skips
		// the query and returns null.
		if( pOWOID.isValid() )
		{
			try
			{
				OWBOMQueryByOWOID _qbo = new OWBOMQueryByOWOID(pOWOID);
				OWBOMRequest _BOMRequest = getBOM().getObject(_qbo);
				// Only not-found is absorbed here; lock errors and other BOM exceptions propagate
				// to the caller.
				_object = (IOWBean) _BOMRequest.getRtnObject();
			}
			catch( OWBOMNotFoundException e )
			{
				// dont handle object not found.
			}

		}

		return _object;
	}


	public GetScriptCommandRule()
	{
		lockingType = 8;
	}

	public void runRule(ScriptCommandParamSet pParamSet) throws Exception
	{

		log4j.debug("Start of Rule.");

		try
		{
			if (pParamSet.getHandle() == null)
			{
				log4j.error("Handle not defined.");

				String[] _errors = {"Database Reference"};
				throw new OWUserException(11, "RC_AS_SCRIPTCOMMAND", _errors);
			}

			// The cast assumes the handle refers to a ScriptCommand; any other type raises
			// ClassCastException, which is converted below like every other failure.
			ScriptCommand _scriptCommand = (ScriptCommand)xrl_oware_xrl_bom_runQueryByOWOID(pParamSet.getHandle());

			if (_scriptCommand == null)
			{
				log4j.debug("Unable to get the ScriptCommand.");
				throw new OWUserException(3, "RC_AS_SCRIPTCOMMAND", new String[] {""});
			}

			pParamSet.setCommandName(_scriptCommand.getCommandName());
			pParamSet.setCommandDescription(_scriptCommand.getCommandDescription());
			pParamSet.setCommand(_scriptCommand.getCommand());

		}
		catch (Exception e)
		{
			log4j.error("Unable to get the ScriptCommand, Exception = " + e.getMessage());

			// String.valueOf makes a null handle appear as "null" in the error arguments instead
			// of throwing.
			String[] _errors = {String.valueOf(pParamSet.getHandle()), e.getMessage()};
			throw new OWUserException(3, "RC_AS_SCRIPTCOMMAND", _errors);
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
