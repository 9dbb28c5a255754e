/*
 * Sets up the EMS inventory data supplier. It views the setup's definition event as an
 * IEInvDataSupplier and attaches new definitions and summaries requests. It names
 * DSIGetDefinitionsRule and DSIGetSummaryRule as the rules that serve those requests, then reports
 * success.
 */
package com.obviro.assure.ems;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class DSISetupRule extends
		AbstractRule<OCISetupParams> {
	static final Logger log4j = OWLog4JUtil.getLogger(DSISetupRule.class);

	public DSISetupRule() {
		this.lockingType = 8;
	}

	public void runRule(OCISetupParams pParamSet) throws Exception {
		// The cast goes through Object first, and a ClassCastException is thrown at runtime if the
		// event is not a supplier.
		IEInvDataSupplier _apiDefEvent = (IEInvDataSupplier) (Object) pParamSet
				.getDefinitionEvent();

		_apiDefEvent.setGetInvDefinitions(new IEInvDefinitions());
		_apiDefEvent.getGetInvDefinitions().set_OW_RuleName(
				"com.obviro.assure.ems.DSIGetDefinitionsRule");

		_apiDefEvent.setGetInvSummaries(new IEInvGetSummaries());
		_apiDefEvent.getGetInvSummaries().set_OW_RuleName(
				"com.obviro.assure.ems.DSIGetSummaryRule");

		pParamSet.setSuccess(true);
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
