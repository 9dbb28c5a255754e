/*
 * Collects submitted notifications in a bounded queue and, on a daemon timer, drains them into
 * batches that are passed to a rule-engine call as one parameter event. When registered with an HA
 * service controller, only the active peer forwards. A standby compares its batch's newest receive
 * time with the active peer's last processed receive time, adjusted by the clock differential and
 * maximumLatency, and either discards the batch or waits and checks again. Counters and the
 * cluster-peer statistics bean are updated whenever notifications are queued, sent or dropped.
 * start must run before submitNotification, and stop cancels the timer, unregisters and wakes any
 * thread waiting on this object so the send and retry loops can exit.
 */
package com.obviro.assure.mediation;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWREConnectException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.servicemgmt.IOWHAService;
import com.obviro.core.servicemgmt.IOWHAServiceController;
import com.obviro.core.servicemgmt.OWHAServiceInfo;
import com.obviro.mbeans.OWClusterPeerActiveImpl;
import com.obviro.mbeans.OWHAServiceControllerMBean;
import com.obviro.mbeans.OWMBeanNotReadyException;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEvent;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Utility class used to send notifications.
 * Can run standalone or in concert with IOWHAServiceController.
 * Buffers and sends notifications to the Publish rule engine rule. Only active servers will forward notifications to Oware core.
 * Notification batches are not forwarded to core if received time of the latest notification is older than the
 * latest notification processed by the active server (with given latency). This guards against duplicate notifications being sent to Oware
 * core.
 */

public class NotificationTransport implements INotificationTransport, IOWHAService {

	private static Logger log = OWLog4JUtil.getLogger(NotificationTransport.class);

	/**
	 * Because this constant is true, every debugOn guard passes and the logger level alone decides
	 * what is written.
	 */
	public static final boolean debugOn = true;

	/**
	 * Used as the queue capacity only when start creates the queue. Once that many notifications
	 * are queued, submitNotification blocks its caller until the timer drains the queue.
	 */
	private int maxBatchSize = 2000;

	private long batchInterval = 500;

	// period of the batch timer
	private static final int expirationHandlerInterval = 500;

	// send the current batch if it hasn't been sent in 1 second
	private static final int batchEventuallySentInterval = 1000;

	/**
	 * The rule to call, the parameter event class that callServer loads by name, and the two
	 * properties it sets: Correlated is always TRUE and NotificationBatch holds the drained list.
	 */
	private static final String PROCESSING_RULE_NAME = "com.obviro.redcell.notifications.Publish";
	private static final String PROCESSING_PARAMS_CLASS_NAME = "com.obviro.redcell.notifications.PublishParamSet";
	private static final String PROCESSING_PARAMS_CORRELATED_PROP_NAME = "Correlated";
	private static final String PROCESSING_PARAMS_BATCH_PROP_NAME = "NotificationBatch";

	/**
	 * Highest getRecvTime seen across all drained batches. It only grows, and resetCounters does
	 * not clear it. It is what a standby compares and what the active peer publishes as its last
	 * processed time.
	 */
	private long latestRecvTime = 0;
	private BlockingQueue<INotification> queuedBatch;
	/**
	 * countIn grows on every submit, countOut grows by the batch size after a successful rule
	 * call, and countDropped grows by the batch size whenever a batch is discarded.
	 */
	private long countIn = 0;
	private long countOut = 0;
	private long countDropped = 0;
	private boolean started = false;
	/**
	 * Connection state for remote rule calls made outside an application server. It switches the
	 * retry timing and suppresses repeated connection warnings after the first failure.
	 */
	private boolean connected = true;
	private IOWHAServiceController controller;
	private Timer timer;
	private HAPeerMessageBean serviceData; // the message bean that's sent around, to share data between servers in a cluster
	private Subject systemSubject;
	/**
	 * Size of the batch that has been drained but not yet sent or dropped. It is added to the
	 * queue size for the NotificationsBatched statistic and reset to 0 when the batch ends.
	 */
	private long pendingBatchSize = 0;
	/**
	 * Tolerance in milliseconds that a standby subtracts from the active peer's last processed
	 * time before deciding to discard a batch.
	 */
	private long maximumLatency = 500;

	/**
	 * Created lazily by getInstance and returned unstarted.
	 */
	private static INotificationTransport instance = null;

	/**
	 * Every rule call in callServer runs under this Subject, which holds only the system user
	 * principal.
	 */
	private NotificationTransport() {
		systemSubject = new Subject();
		systemSubject.getPrincipals().add(IOWSecurityDef.OWARE_SYSTEM_USER_PRINCIPAL);
	}

	protected NotificationTransport(boolean pStart, long pMaximumLatency) {
		this(pStart);
		// maximumLatency is read only when a standby evaluates a batch, so setting it after the
		// timer has started takes effect at the next check.
		maximumLatency = pMaximumLatency;
	}

	protected NotificationTransport(boolean pStart) {
		this();
		if (pStart) {
			// Starting here uses no HA controller, so isActive is always true and every batch is
			// forwarded.
			start(false);
		}
	}

	/**
	 * The shared instance is not started, so callers must call start before submitting
	 * notifications.
	 */
	public static INotificationTransport getInstance() {
		if (NotificationTransport.instance == null) {
			NotificationTransport.instance = new NotificationTransport();
		}
		return NotificationTransport.instance;
	}

	/**
	 * Start the notification transport.
	 * 
	 * @param pUseHA
	 *            Start up with support for HA service
	 */

	public void start(boolean pUseHA) {
		// A repeated start returns early, so a second queue or timer is never created.
		if (started) {
			return;
		}

		serviceData = new HAPeerMessageBean();

		queuedBatch = new ArrayBlockingQueue<INotification>(this.maxBatchSize);
		// The timer first fires after 500 ms and then every 500 ms.
		startBatchTimer(NotificationTransport.expirationHandlerInterval);

		if (pUseHA) {
			// Registering lets the controller answer isActive and getServiceInfo for this service
			// and share serviceData with peers.
			controller = OWHAServiceControllerMBean.getInstance();

			controller.register(this);
		}

		started = true;
	}

	public void start(boolean pUseHA, long pMaximumLatency) {
		// The latency is set before start so it is already in effect when the timer first runs.
		maximumLatency = pMaximumLatency;
		start(pUseHA);
	}

	/**
	 * Shut down the notification transport.
	 */

	public void stop() {
		if (!started) {
			return;
		}

		// Clearing started first lets the blocking loop in submitNotification and the loops in
		// sendBatch and callServer see the stop and exit.
		started = false;

		if (controller != null) {
			controller.unregister(this);
			controller = null;
		}

		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		synchronized (this) {
			// Wakes any thread in wait() inside sendBatch or callServer; notifyAll, like wait,
			// must hold this object's monitor.
			notifyAll();
		}
	}

	/**
	 * Submit the notification to the server.
	 */

	public void submitNotification(INotification pNotification) {
		// Submitting before start, or after stop, throws IllegalStateException.
		if (!started) {
			throw new IllegalStateException("Transport state is 'stopped'");
		}

		// The count rises even if the queuing below later fails because of a stop or an interrupt.
		countIn++;

		try {
			try {
				// The statistic counts this notification before it is queued, because queuing waits
				// while the queue holds maxBatchSize items. It is corrected to the real size once
				// queuing completes.
				OWClusterPeerActiveImpl.getInstance().setNotificationsBatched(queuedBatch.size() + pendingBatchSize + 1);
			} catch (OWMBeanNotReadyException _e) {
				NotificationTransport.log.warn("Failed to update notification transport statistics.", _e);
			}
			// Each offer waits up to 500 ms. While the queue stays full the loop retries, checking
			// started every round so that stop releases a blocked caller with
			// IllegalStateException.
			while (!queuedBatch.offer(pNotification, NotificationTransport.expirationHandlerInterval, TimeUnit.MILLISECONDS)) {
				if (!started) {
					throw new IllegalStateException("Transport state is 'stopped'");
				}
			}

			try {
				// Corrects the statistic counted in advance above to the actual queue size.
				OWClusterPeerActiveImpl.getInstance().setNotificationsBatched(queuedBatch.size() + pendingBatchSize);
			} catch (OWMBeanNotReadyException _e) {
				NotificationTransport.log.warn("Failed to update notification transport statistics.", _e);
			}

			if (NotificationTransport.log.isTraceEnabled()) {
				NotificationTransport.log.trace("queued 1, capacity remaining: " + queuedBatch.remainingCapacity());
			}
		} catch (InterruptedException _e) {
			// On interrupt the notification is not queued, and the caller returns with its
			// interrupt status cleared.
			NotificationTransport.log.debug(_e, _e);
			Thread.interrupted();
		}
	}

	/**
	 * Return the service data which is to be shared between cluster peers
	 */

	public IOWBaseBean getServiceData() {
		// The controller sends this bean to peers, and callServer stores the last processed
		// receive time in it.
		return serviceData;
	}

	/**
	 * Return whether the server forwarding notifications is active. If there is no controller we must forward notifications
	 */
	public boolean isActive() {
		// With no controller, which is standalone use, this is always true.
		return (controller == null ? true : controller.isActive(this));
	}

	/**
	 * Reset the counters for input and output of notifications.
	 */

	public void resetCounters() {
		// latestRecvTime is kept, so later standby comparisons keep their basis even though the
		// published last receive time drops to 0.
		countIn = 0;
		countOut = 0;
		countDropped = 0;

		try {
			OWClusterPeerActiveImpl.getInstance().setNotificationsProcessed(countOut);
			OWClusterPeerActiveImpl.getInstance().setNotificationsDropped(countDropped);
			OWClusterPeerActiveImpl.getInstance().setLastReceiveTime(0);
		} catch (OWMBeanNotReadyException _nre) {
			NotificationTransport.log.warn("Failed to update notification transport statistics.", _nre);
		}
	}

	public long getInput() {
		return countIn;
	}

	public long getOutput() {
		return countOut;
	}

	public int getMaxBatchSize() {
		return maxBatchSize;
	}

	public void setMaxBatchSize(int pSize) {
		maxBatchSize = pSize;
	}

	public long getBatchInterval() {
		return batchInterval;
	}

	public void setBatchInterval(long pTime) {
		batchInterval = pTime;
	}

	private void startBatchTimer(long pDuration) {
		// A daemon timer does not keep the JVM running. Its single thread runs ExpirationHandler,
		// so batches are sent one at a time.
		timer = new Timer("NotificationBatchTimer", true);
		timer.schedule(new ExpirationHandler(), pDuration, pDuration);
	}

	/**
	 * Sends at most once per 1000 ms, measured from the end of the previous send. Example: a send
	 * that finishes at 10,000 allows the next send at the first tick at or after 11,000, such as
	 * 11,200 with ticks at 10,200, 10,700 and 11,200.
	 */
	private class ExpirationHandler extends TimerTask {
		private boolean sendingBatch = false; // don't allow timeout loop if batch is already being processed.

		/**
		 * Starts at 0, so the first tick that finds a non-empty queue sends at once.
		 */
		private long batchIntervalStartTime = 0;

		public void run() {
			// An empty tick returns without touching the interval start time.
			if (sendingBatch || (queuedBatch.size() == 0)) {
				return; // nothing to do
			}

			long _currentTime = System.currentTimeMillis();

			// send if the batch interval has been reached
			if ((_currentTime - batchIntervalStartTime) >= NotificationTransport.batchEventuallySentInterval)
			{
				sendingBatch = true;

				try {
					sendBatch();
				} catch (Exception _e) {
					NotificationTransport.log.error("Error while processing noptifications: ", _e);
				} finally {
					// This runs even when sendBatch throws, so a failed send also delays the next
					// one by the full interval.
					batchIntervalStartTime = System.currentTimeMillis(); // update batch time so we don't send too often
					sendingBatch = false;
				}
			}
		}
	}

	/**
	 * Synchronized so that stop's notifyAll can reach the waits below; wait releases this monitor
	 * while it sleeps.
	 */
	private synchronized void sendBatch() {
		// drainTo takes at most this snapshot count, so items queued during the drain wait for the
		// next batch.
		int _queueSize = queuedBatch.size();

		if (_queueSize == 0) { // nothing queued
			if (NotificationTransport.log.isTraceEnabled()) {
				NotificationTransport.log.trace("queue empty");
			}
			return;
		}

		ArrayList<INotification> _pendingBatch = new ArrayList<INotification>(_queueSize);
		queuedBatch.drainTo(_pendingBatch, _queueSize);
		pendingBatchSize = _pendingBatch.size();

		try {
			OWClusterPeerActiveImpl.getInstance().setNotificationsBatched(queuedBatch.size() + pendingBatchSize);
		} catch (OWMBeanNotReadyException _e) {
			NotificationTransport.log.warn("Failed to update notification transport statistics.", _e);
		}

		if (debugOn) {
			log.debug("Sending a batch, size=" + _pendingBatch.size());
		}

		// latestRecvTime is raised to this batch's newest receive time before any HA decision, so
		// both the discard test and the published last processed time use it.
		for (INotification _notification : _pendingBatch) {
			if (_notification.getRecvTime() > latestRecvTime) {
				latestRecvTime = _notification.getRecvTime();
			}
		}

		// Loops until the batch is forwarded or dropped. If stop clears started, the loop ends and
		// the batch is neither sent nor counted.
		if (controller != null) { // HA controller present
			while (started) {
				if (isActive()) {
					if (debugOn) {
						log.trace("active: forwarding batch");
					}

					try {
						// The active peer records a differential of 0 against itself.
						OWClusterPeerActiveImpl.getInstance().setTimeDiffVsActive(0);
					} catch (OWMBeanNotReadyException _e) {
						NotificationTransport.log.warn("Failed to update notification transport statistics.", _e);
					}

					// A true result means the batch was sent, or, inside an application server,
					// that the single attempt finished.
					if (callServer(_pendingBatch)) {
						if (debugOn) {
							log.trace("active: done forwarding batch");
						}
						return;
					}

					// If this peer lost the active role during the call, the loop runs again and
					// handles the same batch as a standby.
					if (!isActive()) {
						if (debugOn) {
							log.trace("standby: was active and switched while trying to forward a batch.");
						}
						continue;
					}

					if (debugOn) {
						log.trace("active: failed to forward batch?  (unknown state)");
					}

					// Still active but callServer returned false, so the whole batch is counted as
					// dropped.
					countDropped += _pendingBatch.size();

					try {
						OWClusterPeerActiveImpl.getInstance().setNotificationsDropped(countDropped);
						pendingBatchSize = 0;
						OWClusterPeerActiveImpl.getInstance().setNotificationsBatched(queuedBatch.size() + pendingBatchSize);
					} catch (OWMBeanNotReadyException _e) {
						NotificationTransport.log.warn("Failed to update notification transport statistics.", _e);
					}

					return;
				}

				if (debugOn) {
					log.trace("standby: fetching active server status");
				}

				// Asks the controller for the active peer's info, which is null until an active
				// server is designated.
				OWHAServiceInfo _activeServiceInfo = getActiveServiceData();

				if (_activeServiceInfo != null) {
					long _timeDiff = _activeServiceInfo.getTimeDifferential();

					try {
						OWClusterPeerActiveImpl.getInstance().setTimeDiffVsActive(_timeDiff);
					} catch (OWMBeanNotReadyException _e) {
						NotificationTransport.log.warn("Failed to update notification transport statistics.", _e);
					}

					HAPeerMessageBean _activeServiceData = (HAPeerMessageBean) _activeServiceInfo.getServiceData();
					// Worked example: with lastRecvTimeProcessed at 10,000, a time differential of
					// 200 and maximumLatency of 500, the threshold is 9,700. A batch whose
					// latestRecvTime is 9,600 is dropped because the active peer has already
					// passed it, while one at 9,800 waits.
					if ((_activeServiceData != null) && (_activeServiceData.getLastRecvTimeProcessed() != null)
							&& (_activeServiceData.getLastRecvTimeProcessed().getTime() + _timeDiff - maximumLatency) > latestRecvTime) {
						if (debugOn) {
							log.debug("Confirmed with active peer; discarding batch with latest recv time of " + new Date(latestRecvTime));
						}

						countDropped += _pendingBatch.size();

						try {
							OWClusterPeerActiveImpl.getInstance().setNotificationsDropped(countDropped);
							OWClusterPeerActiveImpl.getInstance().setLastReceiveTime(latestRecvTime);
							pendingBatchSize = 0;
							OWClusterPeerActiveImpl.getInstance().setNotificationsBatched(queuedBatch.size() + pendingBatchSize);
						} catch (OWMBeanNotReadyException _e) {
							NotificationTransport.log.warn("Failed to update notification transport statistics.", _e);
						}

						return;
					}
					if (NotificationTransport.log.isTraceEnabled()) {
						NotificationTransport.log.trace("timeDifferential = " + _timeDiff);
						NotificationTransport.log.trace("maximumLatency = " + maximumLatency);
						if (_activeServiceData != null) {
							NotificationTransport.log.trace("lastRecvTimeProcessed = " + _activeServiceData.getLastRecvTimeProcessed());
							if (_activeServiceData.getLastRecvTimeProcessed() != null) {
								NotificationTransport.log.trace("lastRecvTimeProcessedAsLong = " + _activeServiceData.getLastRecvTimeProcessed().getTime());
								NotificationTransport.log.trace("lastRecvTimeProcessedAsLong + timeDifferential - maximumLatency) = " + (_activeServiceData.getLastRecvTimeProcessed().getTime() + _timeDiff - maximumLatency));
							} else {
								NotificationTransport.log.trace("activeServiceData.getLastRecvTimeProcessed() is null.");
							}
							NotificationTransport.log.trace("latestRecvTime = " + latestRecvTime);
						} else {
							NotificationTransport.log.trace("activeServiceData is null.");
						}
					}

					if (debugOn) {
						NotificationTransport.log.trace("standby: waiting on active server to catch up: ");
					}

					// Waits up to 1 s, or less if stop calls notifyAll. An interrupt is ignored
					// and the loop rechecks started and the active state.
					synchronized (this) { // wait for more data
						try {
							wait(1000);
						} catch (InterruptedException e) {
						}
					}
				} else { // no active service was found (yet)
					NotificationTransport.log.trace("standby: waiting on designation of active server.");
					synchronized (this) { // wait for more data
						try {
							wait(1000);
						} catch (InterruptedException e) {
						}
					}
				}
			}
		} else { // no known HA - forward anyway
			if (debugOn) {
				log.trace("forwarding batch");
			}

			// Standalone forwarding ignores the result, so a failed batch is not retried.
			callServer(_pendingBatch);

			if (debugOn) {
				log.trace("done forwarding batch");
			}
		}
	}

	/**
	 * Builds the parameter event and calls the rule. Inside an application server it makes one
	 * local call; otherwise it calls the external partition in a retry loop. Returns false if the
	 * parameter class is missing or if the loop ends because of a stop or an inactive state before
	 * the batch is processed. Otherwise it returns true, including when the batch was discarded.
	 */
	private boolean callServer(ArrayList pBatch) {
		IOWEvent _params = null;
		try {
			// ClassNotFoundException returns false before any call, while any other setup
			// exception is only logged at debug level and execution goes on.
			_params = (IOWEvent) Class.forName(PROCESSING_PARAMS_CLASS_NAME).newInstance();
			_params.storeProperty(PROCESSING_PARAMS_CORRELATED_PROP_NAME, Boolean.TRUE);
			_params.storeProperty(PROCESSING_PARAMS_BATCH_PROP_NAME, pBatch);
			_params.set_OW_RuleName(PROCESSING_RULE_NAME);
			_params.set_OW_Subject(systemSubject);
			if (NotificationTransport.log.isDebugEnabled()) {
				NotificationTransport.log.debug("Notification batch size: " + pBatch.size());
			}
		} catch (ClassNotFoundException _e) {
			NotificationTransport.log.fatal("Missing required class", _e);
			return false;
		} catch (Exception _e) {
			NotificationTransport.log.debug(_e, _e);
		}

		OWRuleEngineClient _engine = null;

		// Makes a single attempt in which any exception counts the batch as dropped. Either way
		// true is returned, so sendBatch does not treat the batch as failed.
		if (OWAppServerUtility.isApplicationServer()) {
			try {
				int _count = pBatch.size();
				_engine = new OWRuleEngineClient();

				_engine.callRule(_params);
				countOut += _count;

				try {
					OWClusterPeerActiveImpl.getInstance().setNotificationsProcessed(countOut);
					OWClusterPeerActiveImpl.getInstance().setLastReceiveTime(latestRecvTime);
					pendingBatchSize = 0;
					OWClusterPeerActiveImpl.getInstance().setNotificationsBatched(queuedBatch.size() + pendingBatchSize);
				} catch (OWMBeanNotReadyException _nre) {
					NotificationTransport.log.warn("Failed to update notification transport statistics.", _nre);
				}

				if (controller != null) {
					if (debugOn) {
						log.trace("updating HA service state for lastRecvTime");
					}
					// This is the value standby peers read through getLastRecvTimeProcessed in
					// sendBatch.
					getLocalServiceData().setLastRecvTimeProcessed(new Date(latestRecvTime));
				}
			} catch (Exception _e) {
				countDropped += pBatch.size();

				try {
					OWClusterPeerActiveImpl.getInstance().setNotificationsDropped(countDropped);
					pendingBatchSize = 0;
					OWClusterPeerActiveImpl.getInstance().setNotificationsBatched(queuedBatch.size() + pendingBatchSize);
				} catch (OWMBeanNotReadyException _nre) {
					NotificationTransport.log.warn("Failed to update notification transport statistics.", _nre);
				}

				NotificationTransport.log.error("Submit failure - discarding notification batch!", _e);
			}

			return true;
		}

		// Only logs; the loop condition below then skips the call and false is returned.
		if (started && !isActive()) {
			if (NotificationTransport.log.isDebugEnabled()) {
				NotificationTransport.log.debug("Not active so dropping notification batch");
			}
		}

		// The partition is resolved once, while each attempt fetches a new initial context and
		// creates a new client.
		String _appserverPartition = OWAppServerUtility.getExternalPartitionName();
		boolean _processed = false;

		while (started && isActive()) {
			try {
				if (!connected) {
					NotificationTransport.log.debug("Retrying rule engine connection...");
				}

				OWAppServerUtility.getInitialContext(_appserverPartition, true);
				_engine = new OWRuleEngineClient(_appserverPartition);

				try {
					int _count = pBatch.size();

					_engine.callRule(_params);
					_processed = true;
					countOut += _count;

					try {
						OWClusterPeerActiveImpl.getInstance().setNotificationsProcessed(countOut);
						OWClusterPeerActiveImpl.getInstance().setLastReceiveTime(latestRecvTime);
						pendingBatchSize = 0;
						OWClusterPeerActiveImpl.getInstance().setNotificationsBatched(queuedBatch.size() + pendingBatchSize);
					} catch (OWMBeanNotReadyException _nre) {
						NotificationTransport.log.warn("Failed to update notification transport statistics.", _nre);
					}

					if (!connected) {
						connected = true;
						NotificationTransport.log.warn("Reconnected to " + _appserverPartition);
					}

					if (controller != null) {
						if (debugOn) {
							log.trace("updating HA service state for lastRecvTime");
						}
						getLocalServiceData().setLastRecvTimeProcessed(new Date(latestRecvTime));
					}

					break; // all good - processed and broke out of retry loop
				} catch (OWREConnectException _e) {
					if (connected) {
						NotificationTransport.log.warn("Connection failure calling " + _appserverPartition);
						NotificationTransport.log.debug("Unable to create rule engine client for " + _appserverPartition, _e);
					}
				} catch (SocketException _e) {
					if (connected) {
						NotificationTransport.log.warn("SocketException failure calling " + _appserverPartition);
						NotificationTransport.log.debug("Rule call failed for " + _appserverPartition, _e);
					}
				} catch (Exception _e) {
					NotificationTransport.log.error("Submit failure - discarding notification batch!", _e);
					countDropped += pBatch.size();

					try {
						OWClusterPeerActiveImpl.getInstance().setNotificationsDropped(countDropped);
						pendingBatchSize = 0;
						OWClusterPeerActiveImpl.getInstance().setNotificationsBatched(queuedBatch.size() + pendingBatchSize);
					} catch (OWMBeanNotReadyException _nre) {
						NotificationTransport.log.warn("Failed to update notification transport statistics.", _nre);
					}

					_processed = true; // discarded, not a retry case
					break;
				}
			} catch (Throwable _e) {
				if (connected) {
					NotificationTransport.log.warn("Connection failure calling " + _appserverPartition);
					NotificationTransport.log.debug("Unable to create rule engine client for " + _appserverPartition, _e);
				}
			}

			// The first failure only clears connected and retries immediately; each later failure
			// waits 5 s first. Example: attempt 1 fails and attempt 2 follows at once; if that
			// fails, attempts 3, 4 and so on are spaced 5 s apart until success or stop.
			if (connected) {
				connected = false;
			} else {
				synchronized (this) { // wait before retrying
					try {
						NotificationTransport.log.debug("wait 5 - then connect retry");
						wait(5000);
					} catch (InterruptedException e) {
					}
				}
			}
		}

		// endSessions is called on the last client created, whether local or remote, and any
		// failure is only logged.
		if (_engine != null) {
			try {
				_engine.endSessions();
			} catch (Exception e) {
				NotificationTransport.log.warn(e, e);
			}
		}

		return _processed;
	}

	/**
	 * Get the service data bean for this server.
	 */

	private HAPeerMessageBean getLocalServiceData() {
		return serviceData;
	}

	/**
	 * Get the service info of the active server from the controller.
	 */

	private OWHAServiceInfo getActiveServiceData() {
		// Called only from the HA branch of sendBatch, where controller is known to be non-null.
		return controller.getServiceInfo(this);
	}
}
