package com.obviro.assure.mediation;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * GetLookupData
 */
public class GetLookupData extends AbstractRule<GetLookupDataParams>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetLookupData.class);

	public GetLookupData()
	{
		// lockingType is inherited from AbstractRule. Every rule in this package sets this same
		// value.
		lockingType = 8;
	}

	/**
	 * Rule for loading lookup data. <br>
	 * <b>User callable - </b>true<br>
	 * 
	 * @param pParams
	 * @throws Exception
	 */
	public void runRule(GetLookupDataParams pParams) throws Exception
	{
	    // A new helper is created on every run. The params object is shared with
	    // GetLookupComponentData, which calls refeshLookupComponentData instead.
	    new EntityLookupDataRefreshHelper().refreshLookupData(getEngine(),pParams);
	}

	/************************************************************************
	 * THE METHODS BELOW ARE OVERRIDES THAT YOU CAN USE TO CUSTOMIZE THE RULE
	 ***********************************************************************/

	/**
	 * Optional method to override default behavior. <br>
	 * <b>User callable - </b>false<br>
	 * 
	 * Returns whether this rule should be secure (true) or open (false). Secure
	 * rules are not included in a running graph unless called, while open rules
	 * are allowed to run without being called. The default is false.
	 * 
	 * @return boolean false Possible values are true and false.
	 */
	public boolean isSecure()
	{
		return false;
	}

	/**
	 * Optional method to override default behavior. <br>
	 * <b>User callable - </b>false<br>
	 * 
	 * Returns whether this rule can be run remotely from a Web Service (true)
	 * or not (false). The default is false.
	 * 
	 * @return boolean false Possible values are true and false.
	 */
	public boolean isWebServiceDeployable()
	{
		return false;
	}

	/**
	 * Optional method to override default behavior. <br>
	 * <b>User callable - </b>false<br>
	 * 
	 * Returns a canonical reference to the ParamSet associated with this rule.
	 * This is only necessary if the rule is tied to a static ParamSet type.
	 * 
	 * @return String "com.obviro.assure.mediation.GetLookupDataParams"
	 */
    public static String getParamSetNameStatic()
    {
		// GetLookupComponentData shares this same params class, so changes to GetLookupDataParams
		// affect both rules.
		return "com.obviro.assure.mediation.GetLookupDataParams";
    }
}
