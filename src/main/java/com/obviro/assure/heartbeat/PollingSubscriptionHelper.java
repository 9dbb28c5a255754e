package com.obviro.assure.heartbeat;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.polling.IPollingEngine;
import com.obviro.polling.PollingAPI;
import com.obviro.polling.PollingSubscriptionDAO;

import java.util.Set;

import org.apache.log4j.Logger;

import oware.polling.PollingSubscription;

/**
 * Class to manage polling subscription instances in the poller infrastructure.
 * Note: A PollingSubscription instance can comprise of a Handler, Router or
 * Worker. This helper class provides a consolidated view. For e.g. a single
 * pollingsubscription instance for ICMP contains a ICMP worker config and a
 * shared ICMP handler
 * 
 * TODO: Refactor to separate protocol-specific classes; leveraging a single
 * helper generates unnecessary symbol confusion
 */
public class PollingSubscriptionHelper {
	private static Logger log = Logger.getLogger(PollingSubscriptionHelper.class);
	String policyName;
	String policyOID;
	String protocol;
	boolean enabled;
	/**
	 * Default in milliseconds when setInterval is never called; it equals the minimum interval.
	 */
	long interval = MIN_INTERVAL; // in ms
	int numFailures;
	boolean deviceNotifications;
	private static final int ONE_MINUTE_IN_MILLIS = 60000;
	private static final int MIN_INTERVAL = ONE_MINUTE_IN_MILLIS;

	static Logger log4j = OWLog4JUtil.getLogger(PollingSubscriptionHelper.class);
	IOWBOMClient bom = null;

	/**
	 * Constructor
	 * 
	 * @param pBOM
	 *            the BOM client
	 */
	public PollingSubscriptionHelper(IOWBOMClient pBOM) {
		bom = pBOM;
	}

	/**
	 * @return The OID of the created subscription
	 * @throws OWBOMAPIException
	 * @throws OWUserException 
	 */
	public String createInitialSubscription() throws OWBOMAPIException, OWUserException {
		// The initial subscription is stored disabled, with no worker, handler or router type set
		// here.
		PollingSubscription _subscription = createSubscriptionBean();
		_subscription.setEnabled(false);

		new PollingSubscriptionDAO(bom).saveSubscription(_subscription);

		return _subscription.getOID();
	}

	/**
	 * Creates a polling subscription instance in the POLLSBSC table.
	 * 
	 * @param pPolicy
	 *            HBPolicy bean to get values for creating the wrapper
	 *            polling/monitoring object
	 * @return The OID of the created subscription
	 * @throws OWBOMAPIException
	 * @throws OWUserException
	 */
	public String createSubscription(HBPolicy pPolicy) throws OWBOMAPIException, OWUserException {
		PollingSubscription _subscription = createSubscriptionBean();

		_subscription.setEnabled(pPolicy.isEnabled());
		// The policy interval is in minutes and uses int arithmetic, e.g. 5 gives 300000 ms.
		// Values above 35791 minutes overflow, and no minimum is applied here.
		_subscription.setInterval(new Long(pPolicy.getInterval()).intValue() * ONE_MINUTE_IN_MILLIS);

		HBWorkerConfig _config = new HBWorkerConfig();

		// set Worker protocol config
		if ("ICMP".equals(pPolicy.getProtocol())) {
			_config.setUseICMP(true);
		} else if ("SNMP".equals(pPolicy.getProtocol())) {
			_config.setUseSNMP(true);
		} else if ("HTTP".equals(pPolicy.getProtocol())) {
			_config.setUseHTTP(true);
		}

		_subscription.setWorkerType(HeartBeatPollingWorker.class.getName());
		_subscription.setWorkerConfig(_config);

		HBPollingHandlerCfg _cfg = new HBPollingHandlerCfg();
		_cfg.setPolicyName(pPolicy.getName());
		_cfg.setPolicyOID(pPolicy.getHandle().getOID());
		_cfg.setDeviceNotifications(pPolicy.getHBFailureNotification());
		_cfg.setNumFailures(new Long(pPolicy.getHBFailureThreshold()).intValue());
		_cfg.setProtocol(pPolicy.getProtocol());

		_subscription.setHandlerType(HeartbeatPollingHandler.class.getName());
		_subscription.setHandlerConfig(_cfg);

		_subscription.setRouterType(HeartbeatPollingRouter.class.getName());

		PollingSubscriptionDAO _dao = new PollingSubscriptionDAO(bom);
		_dao.saveSubscription(_subscription);

		new PollingSubscriptionDAO(bom).saveSubscription(_subscription);
		return _subscription.getOID();
	}

	/**
	 * Sets the policy name
	 * 
	 * @param pName
	 *            policy name
	 */
	public void setPolicyName(String pName) {
		policyName = pName;
	}

	/**
	 * Sets the policy OID
	 * 
	 * @param pOid
	 *            policy OID
	 */
	public void setPolicyOID(String pOid) {
		policyOID = pOid;
	}

	/**
	 * Enables or disables the policy
	 * 
	 * @param pEnabled
	 *            boolean; true to enable; false to disable
	 */
	public void setEnabled(boolean pEnabled) {
		enabled = pEnabled;
	}

	/**
	 * Sets the protocol for the policy. Throws illegal argument exception on
	 * unsupported protocol
	 * 
	 * @param pProtocol
	 *            String: supported values: ICMP, SNMP, HTTP
	 */
	public void setProtocol(String pProtocol) {
		// Only the exact uppercase values ICMP, SNMP and HTTP are accepted.
		if (pProtocol == null || pProtocol.isEmpty() || !(pProtocol.equals("ICMP") || pProtocol.equals("SNMP") || pProtocol.equals("HTTP"))) {
			throw new IllegalArgumentException("Unsupported protocol: " + pProtocol);
		}

		this.protocol = pProtocol;
	}

	/**
	 * Sets the polling interval. Minimum interval cannot be less than 1 minute
	 * 
	 * @param pInterval
	 *            long; in minutes
	 */
	public void setInterval(long pInterval) {
		// apply min val
		long _intervalMillis = pInterval * ONE_MINUTE_IN_MILLIS;
		// Values below one minute are raised to it, e.g. 0 or -3 gives 60000 ms and 5 gives 300000
		// ms.
		this.interval = (_intervalMillis >= MIN_INTERVAL) ? _intervalMillis : MIN_INTERVAL;
		if (log.isTraceEnabled()) {
			log.trace("setInterval(" + pInterval + ") converted to " + this.interval + " ms");
		}
	}

	/**
	 * Sets the number of consecutive failures that need to occur before status
	 * is changed to an 'unreachable' state
	 * 
	 * @param pFailures
	 *            int
	 */
	public void setNumFailures(int pFailures) {
		// Negative counts are stored as 0.
		this.numFailures = (pFailures >= 0) ? pFailures : 0;
	}

	/**
	 * setDeviceNotifications - enables or disables device notifications when
	 * occurrence counter is >= configured numFailures count
	 * 
	 * @param pNotifications
	 *            boolean; true to enable; false to disable
	 */
	public void setDeviceNotifications(boolean pNotifications) {
		this.deviceNotifications = pNotifications;
	}

	/**
	 * Updates the pollsbsc table with changes made to the active policy
	 * 
	 * @param pSubscriptionOID
	 *            the subscription OID
	 * @param pUpdateDeployment
	 *            optionally update the deployment of the subscription
	 * @throws Exception
	 */
	public void saveSubscription(String pSubscriptionOID,
			boolean pUpdateDeployment) throws Exception {
		// validate inputs
		if (pSubscriptionOID == null
				|| pSubscriptionOID.isEmpty()
				|| policyName == null
				|| policyName.isEmpty()
				|| policyOID == null
				|| policyOID.isEmpty()
				|| protocol == null
				|| protocol.isEmpty()) {
			// The subscription OID, policy name, policy OID and protocol must all be set through
			// the setters before saving.
			throw new IllegalStateException(
					"One or more required attribues are null or invalid");
		}
		// create polling subscription bean to store new values
		PollingSubscription _subscription = createSubscriptionBean();

		_subscription.setOID(pSubscriptionOID);
		_subscription.setEnabled(enabled);

		// The interval field is already in milliseconds and is narrowed from long to int here.
		_subscription.setInterval(new Long(interval).intValue());

		HBWorkerConfig _config = new HBWorkerConfig();

		if (protocol.equals("ICMP")) {
			_config.setUseICMP(true);
		} else if (protocol.equals("SNMP")) {
			_config.setUseSNMP(true);
		} else if (protocol.equals("HTTP")) {
			_config.setUseHTTP(true);
		} else {
			// Reachable only if the package-visible protocol field was set without going through
			// setProtocol.
			throw new IllegalStateException("Unsupported protocol " + protocol);
		}

		_subscription.setWorkerType(HeartBeatPollingWorker.class.getName());
		_subscription.setWorkerConfig(_config);

		HBPollingHandlerCfg _cfg = new HBPollingHandlerCfg();
		_cfg.setPolicyName(policyName);
		_cfg.setPolicyOID(policyOID);
		_cfg.setDeviceNotifications(deviceNotifications);
		_cfg.setNumFailures(numFailures);
		_cfg.setProtocol(protocol);

		_subscription.setHandlerType(HeartbeatPollingHandler.class.getName());
		_subscription.setHandlerConfig(_cfg);

		_subscription.setRouterType(HeartbeatPollingRouter.class.getName());

		new PollingSubscriptionDAO(bom).saveSubscription(_subscription);

		// deploy or undeploy the subscription instance
		if (pUpdateDeployment) {
			// Deploying requires the subscription to be stored first; a disabled subscription is
			// undeployed by OID.
			if (_subscription.isEnabled()) {
				// should be done after subscription instance stored in pollsbsc
				// table
				new PollingAPI().deploy(_subscription);
			} else {
				new PollingAPI().undeploy(pSubscriptionOID);
			}
		}
	}

	/**
	 * addTargetsToSubscription - [T] adds targets to specified subscription
	 * instance
	 * 
	 * @param pSubscriptionOID
	 *            String - subscription OID where entities are to be added
	 * @param pEntityOIDs
	 *            Set<String> - OIDs of entities to add
	 */
	public void addTargetsToSubscription(String pSubscriptionOID, Set<String> pEntityOIDs) {
		try {
			// The whole stored subscription is redeployed; failures are logged and not thrown.
			PollingSubscription _subscription = new PollingSubscriptionDAO(
					bom).getSubscription(pSubscriptionOID);
			new PollingAPI().deploy(_subscription);
		} catch (Exception _e) {
			log.error("Failed to add targets to subscription: " + pSubscriptionOID, _e);
		}
	}

	/**
	 * deleteTargetsFromSubscription - [T] removes targets from specified
	 * subscription instance
	 * 
	 * @param pSubscriptionOID
	 *            String - subscription OID from where targets are to be removed
	 * @param pEntityOIDs
	 *            Set<String> - OID of entities to delete
	 */
	public void deleteTargetsFromSubscription(String pSubscriptionOID, Set<String> pEntityOIDs) {
		try {
			// Failures are logged and not thrown, so callers cannot detect them.
			new PollingAPI().undeploy(pSubscriptionOID, pEntityOIDs);
		} catch (Exception _e) {
			log.error("Failed to delete targets from subscription: " + pSubscriptionOID, _e);
		}
	}

	/**
	 * Deletes the polling subscription
	 * 
	 * @param pSubscriptionOid
	 *            String - subscription OID for the subscription to delete
	 * @throws Exception
	 */
	public void deleteSubscription(String pSubscriptionOid) throws Exception {
		// A null or empty OID is silently ignored.
		if (pSubscriptionOid != null && pSubscriptionOid.length() > 0) {
			new PollingSubscriptionDAO(bom).deleteSubscription(pSubscriptionOid);
		}
	}

	/**
	 * Create a Polling subscription bean
	 * 
	 * @return the subscription object
	 */
	private static PollingSubscription createSubscriptionBean() {
		// Every bean built here has owner EM and the heartbeat pool type.
		PollingSubscription _subscription = new PollingSubscription();
		_subscription.setOwner("EM"); // TODO: change this when shared subs are
										// enabled
		_subscription.setPoolTypeID(IPollingEngine.PoolType.Heartbeat.getPoolID());

		return _subscription;
	}

}
