/*
 * Answers referenced-entity queries by passing the whole query param set to a new
 * AlarmReferenceQueryHelper built on this rule's engine. The helper fills in the result, and any
 * exception it raises propagates to the caller.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.inventory.base.commandhandler.RCGenericQueryRule;
import com.obviro.redcell.inventory.base.commandhandler.RCQueryCommandParamSet;

import org.apache.log4j.Logger;

public class ReferencedEntityQueryRule extends RCGenericQueryRule
{

	/** Log4J **/
	static final Logger log4j = OWLog4JUtil.getLogger(ReferencedEntityQueryRule.class);

	public ReferencedEntityQueryRule()
	{
		super();
		lockingType = 8;
	}

	/**
	 * Runs the service for the paramset provided
	 * 
	 * @param pParamSet paramset to run service against
	 * @throws Exception
	 */
	public void runRule(RCQueryCommandParamSet pParamSet) throws Exception
	{
        log4j.trace("ReferencedEntityQueryRule called. Some of the code that this rule was previously set up to call has been deprecated.");
        
        // A fresh helper is made per call and given getEngine(), so no state is kept between
        // queries.
        new AlarmReferenceQueryHelper(getEngine()).getReferenceNodes(pParamSet);
	}
	
   
    public static String getParamSetNameStatic()
    {
        return "com.obviro.redcell.inventory.base.commandhandler.RCQueryCommandParamSet";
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
