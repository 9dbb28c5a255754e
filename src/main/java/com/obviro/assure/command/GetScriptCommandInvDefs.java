/*
 * Answers an inventory-definitions request by having ScriptCommandDataSupplier register the script
 * command entity type on the request's definitions object. That same object is then returned as
 * the response's output, with success set. Any Throwable, Errors included, is only logged, and the
 * response is then left without output or success.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class GetScriptCommandInvDefs extends AbstractRule<OCIMethodParams>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetScriptCommandInvDefs.class);
	

	public void runRule(OCIMethodParams pParamSet) throws Exception
	{
		try 
		{
			IEInvDefinitions _realParamSet = (IEInvDefinitions)pParamSet.getRequest().getInParams();
			ScriptCommandDataSupplier.registerScriptCommandEntityType(_realParamSet);
			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
		} catch (Throwable _e)
		{
			log4j.error("Exception : ", _e);
		}
		
	}
	
	public GetScriptCommandInvDefs()
	{
		lockingType = 8;
	}
	
	public static String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}	
	
	
	public boolean isSecure(){ return false; }

	
	public boolean isWebServiceDeployable(){ return false; }
}
