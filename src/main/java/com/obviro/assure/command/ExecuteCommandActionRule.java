/*
 * Runs a command action for an OCI method call by passing the parameters to a new
 * CommandActionHelper bound to this rule's BOM, which does all of the work.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class ExecuteCommandActionRule extends AbstractRule<OCIMethodParams>
{
	static final Logger log4j = OWLog4JUtil.getLogger(ExecuteCommandActionRule.class);


	public ExecuteCommandActionRule()
	{
		lockingType = 8;
	}

	public void runRule(OCIMethodParams pParamSet)
	throws Exception
	{
		(new CommandActionHelper(getBOM())).execute(pParamSet);
	}
	
	public static String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}

	public boolean isSecure()
	{
		return false;
	}

	public boolean isWebServiceDeployable()
	{
		return false;
	}
}
