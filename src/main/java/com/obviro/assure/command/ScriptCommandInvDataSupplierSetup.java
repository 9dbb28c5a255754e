/*
 * A setup rule for a script command inventory data supplier. runRule casts the definition event in
 * the parameter set to IEInvDataSupplier and passes it to ScriptCommandDataSupplier.setup. A
 * failure there, including a failed cast, is logged and rethrown as an OWUserException.
 * setSuccess(true) is reached only when setup returns normally.
 */
package com.obviro.assure.command;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class ScriptCommandInvDataSupplierSetup extends
		AbstractRule<OCISetupParams> {
	static final Logger log4j = OWLog4JUtil
			.getLogger(ScriptCommandInvDataSupplierSetup.class);

	public ScriptCommandInvDataSupplierSetup() {
		lockingType = 8;
	}

	public void runRule(OCISetupParams pParamSet) throws Exception {
		try {
			IEInvDataSupplier _apiDefEvent = (IEInvDataSupplier) pParamSet
					.getDefinitionEvent();
			ScriptCommandDataSupplier.setup(_apiDefEvent);
		} catch (Exception _e) {
			log4j.error("Exception :", _e);
			throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
		}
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
