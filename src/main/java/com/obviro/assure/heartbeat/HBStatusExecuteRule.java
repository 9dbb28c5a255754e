/*
 * Handles a batch of notifications carried by an OCI method request: runRule unwraps the request's
 * input parameters, takes the notification list and hands it to
 * HeartbeatStatusActionHelper.processHeartbeatEvents, with no result set on the parameter set.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.redcell.rci.notifications.ExecuteActionBatchParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

public class HBStatusExecuteRule extends AbstractRule<OCIMethodParams> {

	static final Logger log4j = OWLog4JUtil.getLogger(HBStatusExecuteRule.class);

	public HBStatusExecuteRule() {
		lockingType = 8;
	}

	public void runRule(OCIMethodParams pParamSet) throws Exception {

		OCIRequest _OCIRequest = pParamSet.getRequest();
		// The cast assumes the input parameters are ExecuteActionBatchParams; any other type
		// raises ClassCastException, which runRule lets propagate.
		ExecuteActionBatchParams _executeParams = (ExecuteActionBatchParams) _OCIRequest.getInParams();
		List<INotification> _notifications = _executeParams.getNotifications();
		HeartbeatStatusActionHelper.processHeartbeatEvents(_notifications);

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
