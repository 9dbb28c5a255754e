/*
 * Rule that takes an OCIMethodParams request carrying a list of notifications and hands it to
 * SNMPNorthboundActionHelper.executeBatch; the helper's setup names this class as the batch rule.
 */
package com.obviro.assure.northbound;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class ExecuteBatchSNMPNorthboundActionRule extends AbstractRule<OCIMethodParams> {

	final static Logger log4j = OWLog4JUtil
			.getLogger(ExecuteBatchSNMPNorthboundActionRule.class);

	public ExecuteBatchSNMPNorthboundActionRule() {
		// Sets the inherited lockingType field to the same value the single-notification rule
		// uses.
		this.lockingType = 8;
	}

	@Override
	public void runRule(OCIMethodParams pParamSet) throws Exception {
		SNMPNorthboundActionHelper.executeBatch(pParamSet);
	}

	/**
	 * Returns the name of the parameter set class that runRule receives.
	 */
	public static String getParamSetNameStatic() {
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}

}
