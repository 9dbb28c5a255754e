/*
 * Defines the heartbeat policy registration action when the setup event arrives. It fills the
 * ActionAPI definition event with batch params that name HBPolicyRegistrationActionExecuteRule as
 * the rule to run. It also sets the action id and an ActionDefNP giving owner, panel class,
 * message category and numbers, icon and required permission. Any failure is rethrown as
 * OWUserException, so success is set only once the whole definition is in place.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ActionDefNP;
import com.obviro.redcell.rci.notifications.ExecuteActionBatchParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class HBPolicyRegistrationActionSetupRule extends
		AbstractRule<OCISetupParams> {

	final static Logger log4j = OWLog4JUtil
	.getLogger(HBPolicyRegistrationActionSetupRule.class);
	
	@Override
	public void runRule(OCISetupParams pParamSet) throws Exception {
		try {
			ActionAPI _apiDefEvent = (ActionAPI) pParamSet.getDefinitionEvent();

			ExecuteActionBatchParams _event = new ExecuteActionBatchParams();
			// This string must match the fully qualified name of the execute rule class in this
			// package, or the action runs no rule.
			_event
			.set_OW_RuleName("com.obviro.assure.heartbeat.HBPolicyRegistrationActionExecuteRule");

			ActionDefNP _actionDef = new ActionDefNP();
			_actionDef.setActionDefId("HeartbeatRegistration");
			_actionDef.setOwner("EM");
			_actionDef.setDropInClassName("com.obviro.assure.heartbeat.HBPolicyActionPanel");
			_actionDef.setMsgCategory("EM_HEARTBEAT");
			_actionDef.setNameMsgNumber(110);
			_actionDef.setDescrMsgNumber(111);
			_actionDef.setIcon("com.obviro.assure.heartbeat.HBPolicyRegistrationActionIcon");
			_actionDef.setPermissions("EM:HeartbeatPolicy#execute");

			_apiDefEvent.setExecuteBatch(_event);
			// The id is read back from the definition so the event's action id and the
			// definition's id cannot differ.
			_apiDefEvent.setActionId(_actionDef.getActionDefId());
			_apiDefEvent.setActionParams(_actionDef);
		} catch (Exception _e) {
			// The original exception is kept as the cause, and pParamSet.setSuccess is never
			// reached on this path.
			throw new OWUserException(_e,
					"Failed to configure Heartbeat Policy Registration action");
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
	
	public HBPolicyRegistrationActionSetupRule() {
	    lockingType = 8;
	  }
}
