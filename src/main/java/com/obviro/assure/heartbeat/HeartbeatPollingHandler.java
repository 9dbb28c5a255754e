/*
 * Turns each heartbeat polling result into a tracked per-target status. It publishes a
 * notification when that status changes or when a periodic re-alarm is due. configure must run
 * first, because processResult reads the failure threshold from the HBPollingHandlerCfg, and
 * publishNotification reads the protocol, policy name, policy OID and suppression setting from it.
 * processResult gets the stored HBPollingStatus through getStatus, which seeds it on first use
 * from the target's HeartbeatPollingContext. It then maps reachability to status 1, 0 or 2,
 * applies the failure threshold before adopting 0, and records the emit time after each publish.
 */
package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.heartbeat.IHeartbeatDefs;
import com.obviro.polling.IPollingEngine;
import com.obviro.polling.IPollingHandler;
import com.obviro.polling.IPollingResult;
import com.obviro.polling.IPollingSession;
import com.obviro.polling.IPollingTarget;
import com.obviro.redcell.rci.notifications.INotificationPublisher;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.runtime.OWBaseBean;

import org.apache.log4j.Logger;

/**
 * Heartbeat polling handler implementation.
 */
public class HeartbeatPollingHandler implements IPollingHandler, IHeartbeatDefs {

	/**
	 * Engine key under which each target's HBPollingStatus persists between results.
	 */
	protected static final String TARGET_STATE_KEY = "EM:HBState";
	private static Logger log = Logger.getLogger(HeartbeatPollingHandler.class);
	/**
	 * Default re-alarm period; processResult converts it to milliseconds, and a system property
	 * can override it.
	 */
	private static final long REALARM_TIMEOUT_DEFAULT_MINUTES = 30;
	/**
	 * Half-width of the window around the re-alarm period in which an unchanged status other than
	 * 1 is republished.
	 */
	private static final int REALARM_TOLERANCE_MILLIS = 30000;

	private HBPollingHandlerCfg config;

	@Override
	public void configure(OWBaseBean pConfig) throws IllegalArgumentException {
		// Null or any other config type fails with IllegalArgumentException and leaves the
		// previous config in place.
		if (pConfig != null && pConfig instanceof HBPollingHandlerCfg) {
			this.config = (HBPollingHandlerCfg) pConfig;
		} else {
			log.debug("pConfig is " + (pConfig == null ? "null" : pConfig.getClass().getName()));
			throw new IllegalArgumentException("HBPollingHandlerCfg is required");
		}
	}

	/**
	 * With the default of 30 minutes, the timeout is 30 × 60000 = 1,800,000 ms.
	 */
	@Override
	public void processResult(IPollingSession pSession, IPollingResult pResult) {
		// re-alarm timeout in minutes, overridable by system property
		long _reAlarmTimeoutMillis = Long.getLong("com.obviro.heartbeat.polling.AlarmReemitTimeout",
				REALARM_TIMEOUT_DEFAULT_MINUTES) * 60000L;

		HBPollingStatus _statusObj = getStatus(pSession, pResult.getTarget());
		HeartbeatPollingContext _ctx = (HeartbeatPollingContext) pResult.getTarget().getContext(
				HeartbeatPollingContext.KEY_STR);
		// Starts as 2, so any reachability value other than 0 or 1 falls to the error branch
		// below.
		int _newStatus = 2;
		String _errorMessage = null;

		if (log.isTraceEnabled()) {
			log.trace("processing result for " + pResult.getTargetIP() + ": reachability=" + pResult.getTargetReachability()
					+ ", errCode=" + pResult.getErrorCode());
		}
		// get reachability
		switch (pResult.getTargetReachability()) {
		case 0:
			_newStatus = 0;
			break;
		case 1:
			_newStatus = 1;
			break;
		}
		// check if protocol changed
		boolean _protocolChg = _statusObj.getProtocol() != HBPollingStatus.convertProtocolStrToInt(_ctx.getProtocol());
		// A protocol change updates the stored protocol, and for an unchanged status other than 1
		// it forces an immediate republish.
		if (_protocolChg) _statusObj.setProtocol(_ctx.getProtocol());
		boolean _publish = false;
		// check the status
		if (_newStatus == _statusObj.getStatus()) {
			if (log.isTraceEnabled()) {
				log.trace("same status: " + _newStatus);
			}
			// While the status stays at 1, every result resets the failure count.
			if (_newStatus == 1) _statusObj.setFailureCount(0);
			if (_newStatus != 1) {
				if (_protocolChg) {
					_publish = true;
				} else {
					// Re-alarm example: if the last emit was 1,790,000 ms ago, |1,790,000 −
					// 1,800,000| = 10,000 < 30,000, so the status republishes. Results outside
					// that 60-second window do not, so a poll must land inside the window for a
					// re-alarm to fire.
					if (log.isTraceEnabled()) {
						log.trace("Time since last event: " + (System.currentTimeMillis() - _statusObj.getEmitTime()));
					}
					// check the interval based on the persisted state if we are
					// within the time slice for republishing
					_publish = Math.abs((System.currentTimeMillis() - _statusObj.getEmitTime() - _reAlarmTimeoutMillis)) < REALARM_TOLERANCE_MILLIS;
				}

			}
		} else if (_newStatus == 1) {
			if (log.isTraceEnabled()) {
				log.trace("new status: " + _newStatus);
			}
			// A transition to 1 publishes at once, with no threshold.
			_statusObj.setFailureCount(0);
			_statusObj.setStatus(1);
			_publish = true;
		} else if (_newStatus == 0) {
			// Status 0 is adopted only once failures counted since the last 1 or error result
			// reach the threshold. For example, with a threshold of 3, the first two 0 results
			// publish nothing and the third switches the status and publishes.
			_statusObj.incrementFailureCount();
			if (log.isTraceEnabled()) {
				log.trace("numFailures: " + _statusObj.getFailureCount() + ", threshold: " + this.config.getNumFailures());
			}
			if (_statusObj.getFailureCount() >= this.config.getNumFailures()) {
				if (log.isTraceEnabled()) {
					log.trace("new status: " + _newStatus);
				}
				_statusObj.setStatus(0);
				_publish = true;
			}
		} else {
			// got an error, check which one
			long _errorCode = pResult.getErrorCode();
			// Error codes 4 and 10 are neither logged nor given a message, so they publish the
			// variant without error text.
			if (_errorCode != 4 && _errorCode != 10) {
				log.error("Heartbeat polling error: code=" + _errorCode + ": " + pResult.getErrorText());
				_errorMessage = pResult.getErrorText();
			}

			if (log.isTraceEnabled()) {
				log.trace("new status: " + _newStatus);
			}
			// Entering status 2 always publishes and resets the failure count.
			_statusObj.setFailureCount(0);
			_statusObj.setStatus(2);
			_publish = true;
		}

		if (_publish) {
			if (log.isDebugEnabled()) {
				log.debug("emit status: " + pResult.getTargetIP() + " network status='" + _newStatus + "'");
			}
			publishNotification(_ctx, _newStatus, pResult.getTargetIP(), _errorMessage);
			// Sets the anchor for the next re-alarm window; it is set even if publishing failed,
			// because publishNotification catches its own exceptions.
			_statusObj.setEmitTime(System.currentTimeMillis());
		}
	}

	/**
	 * Get the HBPollingStatus object associated to the target
	 */
	public static HBPollingStatus getStatus(IPollingSession pSession, IPollingTarget pTarget) {
		// Looks up the engine's stored state for this subscription and target; on a miss it
		// creates one from the context.
		String _subscriptionOID = pSession.getSubscriptionOID();
		IPollingEngine _engine = pSession.getEngine();
		HBPollingStatus _status = (HBPollingStatus) _engine.getTargetState(_subscriptionOID, pTarget, TARGET_STATE_KEY);
		HeartbeatPollingContext _ctx = (HeartbeatPollingContext) pTarget.getContext(HeartbeatPollingContext.KEY_STR);
		int _ctxProtocol = HBPollingStatus.convertProtocolStrToInt(_ctx.getProtocol());
		if (_status == null) {
			_status = new HBPollingStatus();
			_engine.putTargetState(_subscriptionOID, pTarget, TARGET_STATE_KEY, _status);
			// apply defaults from target's context
			_status.setStatus(_ctx.getLastStatus());
			// Long.parseLong throws if the context has no numeric last emit date, so the context
			// must carry one before the first result.
			_status.setEmitTime(Long.parseLong(_ctx.getLastEmitDate()));
			_status.setProtocol(_ctxProtocol);
			// save the target state
			pSession.getEngine().putTargetState(pSession.getSubscriptionOID(), pTarget, TARGET_STATE_KEY, _status);
		}
		return _status;
	}

	private void publishNotification(HeartbeatPollingContext pContext, int pStatus, String pDeviceIP, String pErrorMessage) {
		String _notificationOid = null;

		// Picks the notification OID by status; for statuses other than 1 and 0, whether an error
		// message exists selects between two variants.
		switch (pStatus) {
		case 1: {
			_notificationOid = "1.3.6.1.4.1.3477.1.7.1.11";
			break;
		}
		case 0: {
			_notificationOid = "1.3.6.1.4.1.3477.1.7.1.10";
			break;
		}
		default: {
			if (pErrorMessage != null) {
				_notificationOid = "1.3.6.1.4.1.3477.1.7.1.13";
			} else {
				_notificationOid = "1.3.6.1.4.1.3477.1.7.1.12";
			}
		}
		}
		try {
			INotificationPublisher _publisher = NotificationFactory.getPublisher();
			NotificationBuilder _builder = new NotificationBuilder(_notificationOid, pContext.getEntityOID(),
					pContext.getEntityOID(), pContext.getEntityType());
			// The protocol binding comes from the handler config, not from the target context.
			_builder.addStringBinding("1.3.6.1.4.1.3477.1.7.1.7", config.getProtocol());
			_builder.addStringBinding("1.3.6.1.4.1.3477.1.7.1.6", config.getPolicyName());
			_builder.addStringBinding("1.3.6.1.4.1.3477.1.7.1.8", config.getPolicyOID());
			if (pDeviceIP != null) {
				_builder.addStringBinding("1.3.6.1.4.1.3477.1.4.1.1", pDeviceIP);
			}
			if (pStatus == 2 && pErrorMessage != null) {
				_builder.addStringBinding("1.3.6.1.4.1.3477.1.7.1.9", pErrorMessage);
			}
			// When device notifications are disabled, the notification is still published but
			// carries control flag 1.
			if (!config.getDeviceNotifications()) {
				// populate control flags for the notification if the policy
				// requires supression
				_builder.setControlFlag(1);
			}

			_publisher.publish(_builder.buildNotification());
		} catch (Exception _e) {
			_e.printStackTrace();
			log.error(_e, _e);
		}
	}
}
