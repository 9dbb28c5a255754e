/*
 * Runs the heartbeat policy registration action. It takes the batch of notifications and the
 * HBPolicyRegistration parameters from the request, and passes both, with the policy OID, to a
 * HeartbeatPollingMgr built on this rule's BOM. Failures are logged, not rethrown, and no response
 * fields are set on either path.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.notifications.ExecuteActionBatchParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

public class HBPolicyRegistrationActionExecuteRule extends
		AbstractRule<OCIMethodParams> {

	final static Logger log4j = OWLog4JUtil
    .getLogger(HBPolicyRegistrationActionExecuteRule.class);
	
	@Override
	public void runRule(OCIMethodParams pParamSet) throws Exception {
		try {
            ExecuteActionBatchParams _execAction = (ExecuteActionBatchParams) pParamSet
              .getRequest().getInParams();
            List<INotification> _notifications = _execAction.getNotifications();

            // The action params must be an HBPolicyRegistration; any other type fails the cast and
            // is handled by the catch below.
            HBPolicyRegistration _policyReg = (HBPolicyRegistration) _execAction.getActionParams();

            // A new manager is built on each run from the rule's current BOM; nothing is kept
            // between calls.
            HeartbeatPollingMgr _mgr = new HeartbeatPollingMgr(getBOM());
            _mgr.executeAction(_notifications, _policyReg.getPolicyOID());
          }
          catch (Exception _e) {
            log4j.error("Failed registering equipment for heartbeat policy", _e);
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
	  
	  public HBPolicyRegistrationActionExecuteRule() {
		    lockingType = 8;
		  }
}
