/*
 * Runs at OCI setup time by handing the whole OCISetupParams to HeartbeatStatusActionHelper.setup;
 * the constructor sets lockingType to 8, like the other rules here.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class HBStatusSetupRule extends AbstractRule<OCISetupParams> {

	static final Logger log4j = OWLog4JUtil.getLogger(HBStatusSetupRule.class);


	public HBStatusSetupRule() {
		lockingType = 8;
	}

	public void runRule(OCISetupParams pParamSet) throws Exception {
		// This rule does not call setSuccess itself; any exception from setup propagates
		// unwrapped.
		HeartbeatStatusActionHelper.setup(pParamSet);
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.component.oci.transport.OCISetupParams";
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}
}
