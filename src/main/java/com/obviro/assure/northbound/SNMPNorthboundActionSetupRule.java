/*
 * Rule that performs the setup for the SNMP northbound action by handing its OCISetupParams to
 * SNMPNorthboundActionHelper.setup; it uses locking type 8 and reports itself as neither secure
 * nor deployable as a web service.
 */
package com.obviro.assure.northbound;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class SNMPNorthboundActionSetupRule extends AbstractRule<OCISetupParams> {
	static final Logger log4j = OWLog4JUtil.getLogger(SNMPNorthboundActionSetupRule.class);	
    
    public SNMPNorthboundActionSetupRule() {		
		this.lockingType = 8;
	}
	
	public void runRule(OCISetupParams pParamSet) throws Exception {
        SNMPNorthboundActionHelper.setup(pParamSet);
    }

    public static String getParamSetNameStatic(){
        // The name matches the rule's generic parameter type.
        return "com.obviro.component.oci.transport.OCISetupParams";
    }

	public boolean isSecure(){
		return false;
    }	

	public boolean isWebServiceDeployable(){
		return false;
	}   
}
