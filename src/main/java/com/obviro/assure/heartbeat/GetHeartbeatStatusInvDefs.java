/*
 * Answers an inventory-definitions request for heartbeat status. It passes the request's
 * IEInvDefinitions to HeartbeatStatusDataSupplier.registerEntityType, then returns the same object
 * and sets success.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class GetHeartbeatStatusInvDefs extends
		AbstractRule<OCIMethodParams> {
	static final Logger log4j = OWLog4JUtil
			.getLogger(GetHeartbeatStatusInvDefs.class);

	public GetHeartbeatStatusInvDefs() {
		this.lockingType = 8;
	}

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		try {
			IEInvDefinitions _realParamSet = (IEInvDefinitions) pParamSet
					.getRequest().getInParams();

			HeartbeatStatusDataSupplier.registerEntityType(_realParamSet);

			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
		} catch (Throwable _e) {
			// Catching Throwable means even errors are only logged, and the response is then left
			// without success or out params.
			log4j.error("Exception: ", _e);
		}
	}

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
