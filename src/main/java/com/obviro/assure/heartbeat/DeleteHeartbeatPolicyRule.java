/*
 * Deletes a heartbeat policy from inventory in three independent steps. First it deletes every
 * polling subscription that HeartbeatPollingMgr maps to the policy. Next it looks up the equipment
 * the policy polls and registers a PostDeleteHandler on the inventory transaction, so that their
 * health status is refreshed after the transaction runs. Finally it deletes the policy object
 * itself. Failures in the first two steps are only logged and do not stop the delete. A failure in
 * the last step is turned into an OWUserException for the client.
 */
package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.networkstatus.IHealthStatusMgr;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.redcell.rci.inventory.base.IInvTxn57;
import com.obviro.redcell.rci.inventory.base.ITxnProvider57;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DeleteHeartbeatPolicyRule extends
		AbstractRule<OCIMethodParams> {
	static final Logger log4j = OWLog4JUtil
			.getLogger(DeleteHeartbeatPolicyRule.class);

	/**
	 * Transaction callback that holds the equipment OIDs captured before the delete. In
	 * postExecute it asks the health status manager to recompute their status, whatever the
	 * operation code. Errors there are logged, not thrown.
	 */
	public class PostDeleteHandler implements ITxnProvider57 {

		Set<String> refreshList = null;

		public PostDeleteHandler(Set<String> pRefreshList) {
			refreshList = pRefreshList;
		}

		@Override
		public String getName() {
			// Uses the default toString, made of the class name and identity hash, as the provider
			// name.
			return this.toString();
		}
	
		@Override
		public void postExecute(int pOperation) {
			try {
				IHealthStatusMgr _statusMgr = (IHealthStatusMgr) Factory
						.getInstance(IHealthStatusMgr.class);
				_statusMgr.updateHealthStatus(refreshList);
			} catch (Exception _e) {
				log4j.error(
						"Failed to update resource network status for equipment oids="
								+ refreshList, _e);
			}
		}
		
		@Override
		public void reset() {
		}

	}

	public DeleteHeartbeatPolicyRule() {
		lockingType = 8;
	}

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		if (log4j.isDebugEnabled()) {
			log4j.debug("Entering - InvDeleteHeartbeatPolicyRule");
		}
		final IEDeleteInvObject _params = (IEDeleteInvObject) pParamSet
				.getRequest().getInParams();
		String _policyOid = _params.getEntityOID();
		try {
			// Remove any polling subscriptions corresponding to the policy
			HeartbeatPollingMgr _mgr = new HeartbeatPollingMgr(getBOM());
			Map<String, String> _subscriptionOids = _mgr
					.getSubscriptionOIDs(Collections.singleton(_policyOid));
			PollingSubscriptionHelper _subscriptionHelper = new PollingSubscriptionHelper(
					getBOM());
			// Only the map values are used, and each one is passed as the subscription OID to
			// delete.
			for (Map.Entry<String, String> _entry : _subscriptionOids.entrySet()) {
				_subscriptionHelper.deleteSubscription(_entry.getValue());
			}
		} catch (Exception _e) {
			// The rule carries on with the policy delete even if some subscriptions could not be
			// removed.
			log4j.error("Failed to delete polling subscription for heartbeat policy="
					+ _policyOid);
		}
		// update health status for all equipment members of the heartbeat
		// policy
		Set<String> _equipmentOids = null;
		try {
			HeartbeatDB _db = new HeartbeatDB();
			// The equipment lookup is by policy OID and runs ahead of the policy delete below. If
			// it throws, no handler is registered and no status refresh happens.
			_equipmentOids = _db.getEquipmentPolledByPolicy(_policyOid);
			((IInvTxn57) _params.getInvTxn())
					.addTxnProvider(new PostDeleteHandler(_equipmentOids));
		} catch (Exception _e) {
			log4j.error("Failed to retrieve any equipment oids associated with policy being deleted.");
		}
		try {
			if (log4j.isDebugEnabled()) {
				log4j.debug("Deleting policy object from database");
			}

			// Loads the policy bean by its OID so that the transaction can delete that exact
			// object.
			OWBOMQueryByOWOID _qbo = new OWBOMQueryByOWOID(new OWOID(
					_params.getEntityOID()));
			_params.getInvTxn().deleteObject(
					(IOWBean) getBOM().getObject(_qbo).getReturnObject());

			pParamSet.getResponse().setSuccess(true);
			pParamSet.getResponse().setOutParams(_params);
		} catch (OWBOMNotFoundException _e) {
			log4j.error("Rule", _e);
			throw new OWUserException(_e, null, "RC_INVENTORY", 6, 3);
		} catch (Exception _e) {
			// Bubble up an appropriate exception to the client
			log4j.error(_e, _e);

			pParamSet.getResponse().setMessageCategory("RC_INVENTORY");
			OWUserException _owUserException = new OWUserException(_e, null,
					"RC_INVENTORY", 58, 3,
					new String[] { _e.getMessage() });

			// The substitution text is the exception message, or its toString when the message is
			// null or empty. Either way it is followed by RC_INVENTORY message 59.
			Vector _msgs = new Vector();
			if ((_e.getMessage() != null) && (!_e.getMessage().isEmpty()))
				_msgs.add(_e.getMessage()
						+ " " + OWMSGQuery.fetchMessage(
								"RC_INVENTORY", 59L));
			else {
				_msgs.add(_e.toString()
						+ " " + OWMSGQuery.fetchMessage(
								"RC_INVENTORY", 59L));
			}

			_owUserException.setSubstList(_msgs);
			throw _owUserException;
		}

		if (log4j.isDebugEnabled())
			log4j.debug("Exiting - InvDataSupplierDefaultDeleteObject");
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
