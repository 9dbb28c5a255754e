/*
 * Persists the per-target polling state handed over in a PollingStoreData, and acts only for
 * heartbeat subscriptions. One query maps the policy's status rows by entity OID. Then one update
 * per target that has both a row and an HBPollingStatus is added to a batch. All the database work
 * runs under HeartbeatDB's status processing lock, which is taken first and released last in the
 * finally block, after the statements and connection are cleaned up, whether or not the update
 * succeeds.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.polling.PollingStoreData;
import com.obviro.runtime.AbstractRule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import oware.polling.PollingSubscription;

/**
 * Storage rule of the heartbeat polling, named by HBStorageSetupRule. It writes the state that
 * HeartbeatPollingHandler keeps per target (status, consecutive failures, last emit time) into the
 * target's em_hbstatus row of the subscription's policy, so that a redeployed subscription starts
 * from it (InitializeTargetContextHelper reads Status and LastEventTime back).
 */
public class SaveHeartbeatStatusRule extends AbstractRule<PollingStoreData> {

	static final Logger log4j = OWLog4JUtil.getLogger(SaveHeartbeatStatusRule.class);

	/**
	 * Column 1 is the status row OID and column 2 the entity OID; runRule keys its map by the
	 * second.
	 */
	private static final String GET_STATUS_OIDS_SQL = "SELECT em_hbstatus_oid, ow_entityoid FROM em_hbstatus WHERE ow_policyoid = ?";

	public SaveHeartbeatStatusRule() {
		lockingType = 8;
	}

	public void runRule(PollingStoreData pParamSet) throws Exception {
		PollingSubscription _subscription = pParamSet.getSubscription();
		// Only heartbeat subscriptions carry a heartbeat handler config; others are not ours.
		if (_subscription == null || !(_subscription.getHandlerConfig() instanceof HBPollingHandlerCfg)
				|| pParamSet.getTargetStates() == null || pParamSet.getTargetStates().isEmpty()) {
			return;
		}
		// Only rows of this policy enter the map, so a target that belongs to another policy finds
		// no row and is skipped.
		String _policyOID = ((HBPollingHandlerCfg) _subscription.getHandlerConfig()).getPolicyOID();
		HeartbeatDB _db = new HeartbeatDB();
		// The owner name comes from the subscription OID, so subscription 42 gives SaveStatus_42;
		// the release in the finally block uses the same name.
		String _lockOwner = "SaveStatus_" + _subscription.getOID();
		Connection _conn = null;
		PreparedStatement _select = null;
		PreparedStatement _update = null;
		ResultSet _rs = null;
		try {
			// Taken inside the try, so even if acquiring or opening the connection throws, the
			// finally block still calls release with the same owner.
			_db.acquireStatusProcessingLock(_lockOwner);
			_conn = OWJDBCUtility.getConnection();
			// status row OID by entity OID for the policy
			Map<String, String> _statusOIDs = new HashMap<String, String>();
			_select = _conn.prepareStatement(GET_STATUS_OIDS_SQL);
			_select.setString(1, _policyOID);
			_rs = _select.executeQuery();
			while (_rs.next()) {
				// Keyed by entity OID; if two rows share an entity OID, the one read later
				// replaces the earlier.
				_statusOIDs.put(_rs.getString(2), _rs.getString(1));
			}
			// One timestamp for the whole batch, so every row stored in this run gets the same
			// update time.
			Timestamp _now = new Timestamp(System.currentTimeMillis());
			_update = _conn.prepareStatement(HeartbeatDB.UPDATE_STATUS_OBJECT_SQL);
			int _count = 0;
			for (Map.Entry<String, Map<String, Object>> _entry : pParamSet.getTargetStates().entrySet()) {
				String _statusOID = _statusOIDs.get(_entry.getKey());
				Object _state = _entry.getValue() == null ? null : _entry.getValue().get(HeartbeatPollingHandler.TARGET_STATE_KEY);
				// targets no longer in the policy, or not yet polled, have nothing to store
				if (_statusOID == null || !(_state instanceof HBPollingStatus)) {
					continue;
				}
				HBPollingStatus _status = (HBPollingStatus) _state;
				// The parameter order must follow HeartbeatDB.UPDATE_STATUS_OBJECT_SQL: status,
				// failure count, this run's time, emit time, then the status row OID last.
				_update.setInt(1, _status.getStatus());
				_update.setLong(2, _status.getFailureCount());
				_update.setTimestamp(3, _now);
				// The emit time is taken as milliseconds since the epoch, the unit that the
				// Timestamp constructor expects.
				_update.setTimestamp(4, new Timestamp(_status.getEmitTime()));
				_update.setString(5, _statusOID);
				_update.addBatch();
				_count++;
			}
			// The batch runs only if at least one target qualified, so a run in which every target
			// is skipped sends no update.
			if (_count > 0) {
				_update.executeBatch();
			}
			if (log4j.isDebugEnabled()) {
				log4j.debug("stored polling state of " + _count + " targets for policy " + _policyOID);
			}
		} finally {
			// The update statement is cleaned up without the connection; the connection goes to
			// the second call together with the select and its result set.
			OWJDBCUtility.cleanup(null, _update);
			OWJDBCUtility.cleanup(_conn, _select, _rs);
			// Release runs last, and its failure is only logged, so it never replaces an exception
			// already thrown from the try block.
			try {
				_db.releaseStatusProcessingLock(_lockOwner);
			} catch (Exception _e) {
				log4j.error("failed to release processing lock", _e);
			}
		}
	}

	/**
	 * Must name the rule's type argument, PollingStoreData.
	 */
	public static String getParamSetNameStatic() {
		return "com.obviro.redcell.rci.polling.PollingStoreData";
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}
}
