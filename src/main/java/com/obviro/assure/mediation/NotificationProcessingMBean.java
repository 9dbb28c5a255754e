package com.obviro.assure.mediation;

import com.obviro.assure.common.EventMgmtLicenseUtil;
import com.obviro.assure.correlation.GetCorrelationSession;
import com.obviro.assure.correlation.GetCorrelationSessionParams;
import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.correlation.INotificationCorrelator;
import com.obviro.assure.correlation.NotificationCorrelator;
import com.obviro.assure.emi.mediation.INotificationMediationHelper;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.license.OWLicenseServer;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractHAMBean;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.MineVarBindObjectNP;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <code>NotificationProcessingMBean</code> is the implementation of the notification processing service 
 * that runs on either application server or mediation server(s).
 * <p>
 * This class provides the INotificationProcessor (via the publish(notification) method) for use by the EMI in
 * mediation and queues notifications for correlation and transport to the server.
 * 
 * @see com.obviro.assure.emi.mediation.INotificationProcessor
 */
@MBean(name = "oware:service=NotificationProcessingMBean", 
       desc = "This service provides advanced notification processing", 
       target = {Deployment.AppServer, Deployment.MedServer}, 
       dependencies = { "oware:service=HAServiceController", 
                        "oware:service=ClusterPrimaryDesignator", 
                        "jboss.j2ee:jndiName=RuleEngine,service=EJB" }
      )
@MBeanBinding(INotificationProcessor.class)

public class NotificationProcessingMBean extends AbstractHAMBean implements INotificationProcessor {

    public static final String SERVICE_NAME = "NotificationProcessingMBean";
    public static final String SERVICE_LOOKUP_NAME = "oware:service=" + SERVICE_NAME;
    // These defaults are in seconds and are multiplied by 1000 for Thread.sleep.
    private static final long DEFAULT_SERVER_RETRY_INTERVAL_SECONDS = 5;
    private static final long DEFAULT_SERVER_REFRESH_INTERVAL_SECONDS = 30;

    private NotificationQueue queue;
    private INotificationTransport transport;
    private INotificationCorrelator correlator;
    private ILookupHelper lookupHelper;
    private IMappingsHelper mappingsHelper;
    private EventMgmtLicenseUtil licenseUtil;
    private INotificationMediationHelper notificationMediationHelper;
    private NotificationPump pump;
    private ServerRefresh serverRefresh;
    private String sessionID;
    // Counts events with no resolved entity, and is reset by resetCounters.
    private long moidMisses;
    private long dropCount;
    // Gates publish. Set in initIndependentCollaborators and cleared in shutdown.
    private boolean started;
    // Set once a session, license and maps were obtained. It gates the lookup and license getters.
    private boolean myServerReached;
    private boolean usingHA;
    private boolean remote;

    @MBeanAttribute(readable = true, 
                    writable = true, 
                    desc = "True if we are suppressing notifications with an unknown source IP address")
    private boolean suppressUnknownSource;

    @MBeanAttribute(readable = true,
                    writable = true,
                    desc = "True if we are suppressing notifications with no configured action(s)")
    private boolean suppressInformational;

    @MBeanAttribute(readable = true,
                    writable = true,
                    desc = "The maximum events held before forwarding to the server")
    private int transportBatchSize = 2000;

    @MBeanAttribute(readable = true,
                    writable = true,
                    desc = "The maximum delay, in milliseconds, before forwarding an event batch to the server")
    private long transportBatchInterval = 500;

    @MBeanAttribute(readable = true,
                    writable = true,
                    desc = "The time, in seconds, between attempts for successful initial server contact.")
    private long serverRetryIntervalSeconds = DEFAULT_SERVER_RETRY_INTERVAL_SECONDS;

    @MBeanAttribute(readable = true,
                    writable = true,
                    desc = "The time, in seconds, between server updates for new equipment or new notification mappings.")
    private long serverRefreshIntervalSeconds = DEFAULT_SERVER_REFRESH_INTERVAL_SECONDS;

    @MBeanAttribute(readable = true, writable = true, desc = "The queue file name")
    private String queueFileName;

    @MBeanAttribute(readable = true, writable = true, desc = "The maximum in-memory queue size")
    private int queueMaxSize;

    @MBeanAttribute(desc = "The number of milliseconds of latency to assume when dropping traps in standby mode")
    private long maximumLatency = 500;

    @MBeanOperation(desc = "Determines if propagation is Licensed for the given protocol")
    public boolean isProtocolLicensed(@Name("protocol") String protocol) throws IllegalStateException {
        // This throws until the server has been reached and the license has been read.
        if (myServerReached && licenseUtil != null) {
            return licenseUtil.isLicensedProtocol(protocol);
        } else {
            throw new IllegalStateException();
        }
    }

    @MBeanAttribute(desc = "Determines of Propagation is currently Licensed")
    public boolean isPropagationLicensed() throws IllegalStateException {
        // Once the server is reached, this returns false instead of throwing when no license
        // utility was created.
        if (! myServerReached) {
            throw new IllegalStateException();
        }
        return (licenseUtil != null) ? licenseUtil.isPropagationLicensed() : false;
    }

    /**
     * Starts a thread to wait for full initialization of the AppServer on another thread if necessary.
     */
    public void startService() throws Exception {
        // Determine HA mode and whether we run outside the application server
        usingHA = Boolean.getBoolean("com.obviro.mediation.listener.use.high.availability");
        remote = ! OWAppServerUtility.isApplicationServer();

        // usingHA is true only when that system property is set to "true". remote is true
        // everywhere except on the application server.
        if (usingHA) {
            logger().warn("RUNNING IN HIGH AVAILABILITY MODE");
        } else {
            logger().debug("HA not active");
        }

        super.startService();
        initIndependentCollaborators();  // populates transport, correlator, INotificationMediationHelper, etc.
        // If the server is not ready yet, myServerReached stays false and the pump thread retries
        // every serverRetryIntervalSeconds until it succeeds.
        if (OWAppServerUtility.isServerReady(OWAppServerUtility.getExternalPartitionName()) &&
            initServerDependentCollaborators()) {
            myServerReached = true;  // we have a connection and loaded the maps
        }

        // make ourselves available to other services
        partition.registerRPCHandler(SERVICE_NAME, this);
        startNotificationProcessing();
    }

    public void stopService() throws Exception {
        // The base service stops first, then shutdown releases this service's threads and
        // collaborators.
        super.stopService();
        logger().debug("stopService called.");
        shutdown();
    }

    /**
     * Call this getter to obtain this service's internal queue.
     *
     * @see 
     *   #getPump
     *   #getLookupHelper
     *   #getMappingsHelper
     *   #getTransport
     *   #getCorrelator
     *
     * @return this service's internal queue, which sequences notifications for the correlator
     */
    protected NotificationQueue getQueue(){
        return queue;
    }

    /**
     * Replaces this service's internal queue.
     *
     * @see 
     *   #getQueue
     *   #setPump
     *   #setLookupHelper
     *   #setMappingsHelper
     *   #setTransport
     *   #setCorrelator
     *
     * @param pQueue the queue used by this service or a mocked queue for unit tests.
     */
    protected void setQueue(NotificationQueue pQueue){
        queue = pQueue;
    }

    /**
     * Call this getter to obtain this service's internal pump.
     *
     * @see 
     *   #getQueue
     *   #getLookupHelper
     *   #getMappingsHelper
     *   #getTransport
     *   #getCorrelator
     *
     * @return this service's internal pump, which moves notifications from the queue to the correlator
     */
    protected NotificationPump getPump(){
        return pump;
    }

    /**
     * Replaces this service's internal pump.
     *
     * @see 
     *   #getPump
     *   #setQueue
     *   #setLookupHelper
     *   #setMappingsHelper
     *   #setTransport
     *   #setCorrelator
     *
     * @param pPump the pump used by this service or a mocked pump for unit tests.
     */
    protected void setPump(NotificationPump pPump){
        pump = pPump;
    }

    /**
     * Call this getter to obtain this service's internal notification transport.
     *
     * @see 
     *   #getQueue
     *   #getPump
     *   #getLookupHelper
     *   #getMappingsHelper
     *   #getCorrelator
     *
     * @return this service's internal transport, which forwards correlated notifications to the server
     */
    protected INotificationTransport getTransport(){
        return transport;
    }

    /**
     * Replaces this service's internal transport.
     *
     * @see 
     *   #getTransport
     *   #setQueue
     *   #setPump
     *   #setLookupHelper
     *   #setMappingsHelper
     *   #setCorrelator
     *
     * @param pTransport the notification transport used by this service or a mocked transport for unit tests.
     */
    protected void setTransport(INotificationTransport pTransport){
        transport = pTransport;
    }

    /**
     * Call this getter to obtain this service's internal correlator.
     *
     * @see 
     *   #getQueue
     *   #getPump
     *   #getLookupHelper
     *   #getTransport
     *   #getMappingsHelper
     *
     * @return this service's internal correlator, which correlates notifications and passes them to the transport
     */
    protected INotificationCorrelator getCorrelator(){
        return correlator;
    }

    /**
     * Replaces this service's internal correlator.
     *
     * @see 
     *   #getCorrelator
     *   #setQueue
     *   #setPump
     *   #setLookupHelper
     *   #setMappingsHelper
     *   #setTransport
     *
     * @param pCorrelator the correlator used by this service or a mocked correlator for unit tests.
     */
    protected void setCorrelator(NotificationCorrelator pCorrelator){
        correlator = pCorrelator;
    }

    /**
     * Call this getter to obtain this service's internal lookup helper.
     *
     * @see
     *   #getQueue
     *   #getPump
     *   #getMappingsHelper
     *   #getTransport
     *   #getCorrelator
     *
     * @return the lookupHelper used by this service.
     */
    public ILookupHelper getLookupHelper() throws IllegalStateException {
        // Unlike getMappingsHelper, this also requires that the server was reached and the maps
        // were loaded.
        if (myServerReached && lookupHelper != null) {
            return (lookupHelper);
        } else {
            throw (new IllegalStateException("No lookup data available"));
        }
    }

    /**
     * Replaces this service's internal lookup helper.
     *
     * @see 
     *   #getLookupHelper
     *   #setQueue
     *   #setPump
     *   #setMappingsHelper
     *   #setTransport
     *   #setCorrelator
     *   #getCorrelator
     *
     * @param pLookupHelper the lookupHelper used by this service or a mocked ILookupHelper for unit tests.
     */
    protected void setLookupHelper(ILookupHelper pLookupHelper){
        lookupHelper = pLookupHelper;
    }

    /**
     * Call this getter to obtain this service's internal mappings helper.
     *
     * @see
     *   #getQueue
     *   #getPump
     *   #getLookupHelper
     *   #getTransport
     *   #getCorrelator
     *
     * @return this service's internal mappingsHelper
     */
    public IMappingsHelper getMappingsHelper() throws IllegalStateException {
        // This does not depend on myServerReached. After initIndependentCollaborators the helper
        // exists even if its maps were never refreshed.
        if (mappingsHelper != null) {
            return (mappingsHelper);
        } else {
            throw (new IllegalStateException("No mapping data available"));
        }
    }

    /**
     * Replaces this service's internal mappings helper.
     *
     * @see 
     *   #getMappingsHelper
     *   #setQueue
     *   #setPump
     *   #setLookupHelper
     *   #setTransport
     *   #setCorrelator
     *   #getCorrelator
     *
     * @param pMappingsHelper the mappingsHelper used by this service
     */
    protected void setMappingsHelper(IMappingsHelper pMappingsHelper){
        mappingsHelper = pMappingsHelper;
    }

    /**
     * Publish a notification to the notification correlation engine.
     * <p>
     * Queues the notification for transport to core services where the notification may be mapped and correlated.
     *
     * @param notification the notification to be propagated
     */
    public void publish(INotification notification) {
        notification.setRegion(OWAppServerUtility.getPartitionName());
        if (notification.hasControlFlag(32)) {
            // the notification is originating in a partition
            notification.clearControlFlag(32);
            if (remote) {
                // forward the notification to the core services through a Rule
                OWRuleEngineClient rec = null;
                try {
                    PublishNotificationToClusterParams params = new PublishNotificationToClusterParams();
                    params.setNotification(notification);
                    params.set_OW_RuleName(PublishNotificationToCluster.class.getName());
                    rec = new OWRuleEngineClient(OWAppServerUtility.getExternalPartitionName());

                    if (notification.hasControlFlag(16)) {
                        // already flagged for routing, just forward
                        rec.callRule(params);
                    } else {
                        // flag for routing
                        notification.setControlFlag(16);
                        if (usingHA) {
                            // In HA mode a notification that is not yet marked for routing is
                            // forwarded only while started and the transport is active. Otherwise
                            // it is neither forwarded nor added to dropCount.
                            if (started && transport.isActive()) {
                                // the notification will be delivered only if this service is active
                                rec.callRule(params);
                            }
                        } else {
                            // forward all received notifications
                            rec.callRule(params);
                        }
                    }
                } catch (Exception e) {
                    dropCount++;
                    logger().error("Failed to forward a notification for central correlation.", e);
                } finally {
                    if (rec != null) {
                        try {
                            rec.endSessions();
                        } catch (Exception ee) {
                            logger().trace(ee, ee);
                        }
                    }
                }
                return;
            }
        }

        // Flag 16 is cleared before the cluster call, so each node's publish receives it without
        // the flag and queues it locally instead of distributing it again.
        if (notification.hasControlFlag(16)) {
            notification.clearControlFlag(16);
            if (usingHA) {
                try {
                    // distribute to all systems in the cluster
                    partition.callMethodOnCluster(
                            SERVICE_NAME,
                            "publish",
                            new Object[] { notification }, 
                            new Class<?>[] {INotification.class}, 
                            false);
                } catch (Exception e) {
                    dropCount++;
                    logger().error("Failed to distribute a notification to cluster.", e);
                }
                return;
            }
        }

        // Once shutdown has cleared started, publishes are only counted as dropped, so nothing
        // touches the queue after it is nulled.
        if (started) {
            notification.setRecvTime(System.currentTimeMillis());
            try {
                queue.addNotification(notification);
            } catch (IOException ex) {
                // counted as dropped without logging
                dropCount++;
            } catch (Exception ex) {
                dropCount++;
                logger().error("Failed to queue a notification.", ex);
            }
        } else {
            dropCount++;
        }
    }

    /**
     * Publish a List of notifications to the notification correlation engine.
     * <p>
     * Queues the notification for transport to core services where the notification may be mapped and correlated.
     *
     * @param notifications the notifications to be propagated
     */
    public void publish(List notifications) {
        // Each element must be an INotification and is published one at a time with the
        // single-notification rules.
        Iterator it = notifications.iterator();
        while (it.hasNext()) {
            publish((INotification) it.next());
        }
    }

    /**
     * Call this method to close up shop when the service is stopping.
     */
    public void shutdown() {
        // Unregister first so no more cluster publishes arrive while the parts below are being
        // stopped.
        partition.unregisterRPCHandler(SERVICE_NAME, this);
        started = false;
        if (serverRefresh != null) {
            serverRefresh.stop();
        }
        // The pump must stop before queue is nulled, since NotificationPump.stop closes the queue.
        if (pump != null) {
            pump.stop();
        }
        if (correlator != null) {
            correlator.stop();
        }
        if (transport != null) {
            transport.stop();
        }
        // Log before the reset zeroes the counters and before transport and correlator are nulled,
        // because several counters are read through them.
        logCounters();
        resetCounters();  // returns all counters to 0
        // Nulling these makes a later startService build a fresh queue, transport and correlator.
        // The lookup, mappings and mediation helpers, licenseUtil and serverRefresh are kept.
        transport = null;
        correlator = null;
        pump = null;
        queue = null;
    }

    /**
     * Update the IP lookup and notification-action maps from the server.
     */
    @MBeanOperation(desc = "Update the IP lookup and notification-action maps from the server.  Returns true if both maps are successfully refreshed")
    public boolean refreshMaps() {
        OWRuleEngineClient rec = null;
        try {
            if (logger().isTraceEnabled()) logger().trace("refreshMap() - enter -");
            rec = new OWRuleEngineClient(OWAppServerUtility.getExternalPartitionName());
            // Lookup data is refreshed before mappings. If it fails, mappings are left as they are
            // and false is returned. Null helpers also end here as false.
            lookupHelper.refresh(rec);
            mappingsHelper.refresh(rec);
        } catch (Exception e) {
            logger().debug(e, e);
            return false;
        } finally {
            // Sessions are always ended, whether the refresh succeeded or failed.
            if (rec != null) {
                try {
                    rec.endSessions();
                } catch (Exception ee) {
                    logger().trace(ee, ee);
                }
            }
            if (logger().isTraceEnabled()) logger().trace("refreshMap() - exit -");
        }
        return true;
    }

    /**
     * Write the notification counters to the log file.
     */
    @MBeanOperation(desc = "Write the notification counters to the log file")
    public void logCounters() {
        logger().info("Notification counters:");
        logger().info("\tqueued events   = " + getQueueCount());
        logger().info("\tcorrelator in   = " + getCorrelatorInput());
        logger().info("\tcorrelator out  = " + getCorrelatorOutput());
        logger().info("\trejected events = " + getSuppressCount());
        logger().info("\tdropped events  = " + getDropCount());
        logger().info("\tunknown events  = " + getMoidMisses());
        logger().info("\ttransport in    = " + getTransportInput());
        logger().info("\ttransport out   = " + getTransportOutput());
    }

    /**
     * Is the notification processor started and is its transport active?  This may be false when in HA standby.
     */
    @MBeanAttribute(desc = "Started and forwarding (may be false when HA standby)")
    public boolean isActive() {
        // The transport null check covers the time before initIndependentCollaborators and after
        // shutdown.
        return (started && transport != null && transport.isActive());
    }

    /**
     * Is the notification processor running in High Availability Mode?
     */
    @MBeanAttribute(desc = "Running in HA mode")
    public boolean isHighAvailability() {
        return usingHA;
    }

    /**
     * Set the batch size for the notification transport to the server.
     */
    public void setTransportBatchSize(int transportBatchSize) {
        this.transportBatchSize = transportBatchSize;
        // Before the transport exists, the value is applied when the transport is created in
        // initIndependentCollaborators.
        if (transport != null) {
            transport.setMaxBatchSize(transportBatchSize);
        }
    }

    /**
     * Get the batch size for the notification transport to the server.
     */
    public int getTransportBatchSize() {
        return transportBatchSize;
    }

    /**
     * Set the batching interval for the notification transport to the server.
     */
    public void setTransportBatchInterval(long transportBatchInterval) {
        this.transportBatchInterval = transportBatchInterval;
        // Before the transport exists, the value is applied when the transport is created in
        // initIndependentCollaborators.
        if (transport != null) {
            transport.setBatchInterval(transportBatchInterval);
        }
    }

    /**
     * Get the batching interval for the notification transport to the server.
     */
    public long getTransportBatchInterval() {
        return transportBatchInterval;
    }

    /**
     * Set the wait interval between connection retries should the server be unavailable when we startup.
     */
    public void setServerRetryIntervalSeconds(@Name("seconds") long serverRetryIntervalSeconds) {
        this.serverRetryIntervalSeconds = serverRetryIntervalSeconds;
    }

    /**
     * Get the wait interval between connection retries should the server be unavailable when we startup.
     */
    public long getServerRetryIntervalSeconds() {
        return serverRetryIntervalSeconds;
    }

    /**
     * Set the interval between server configuration and lookup data updates.
     */
    public void setServerRefreshIntervalSeconds(@Name("seconds") long serverRefreshIntervalSeconds) {
        this.serverRefreshIntervalSeconds = serverRefreshIntervalSeconds;
    }

    /**
     * Get the interval between server configuration and lookup data updates.
     */
    public long getServerRefreshIntervalSeconds() {
        return serverRefreshIntervalSeconds;
    }

    /**
     * How many events are currently in the input queue?
     */
    @MBeanAttribute(desc = "The number of events currently queued for correlation.")
    public long getQueueCount() {
        try {
            if (queue == null) return (0);
            // Returns 0 when there is no queue, so counters can be logged before start and after
            // shutdown.
            return queue.getCount();
        } catch (NullPointerException e) {
            // the queue may be cleared concurrently during shutdown
            return (0);
        }
    }

    /**
     * Reset all notification counters.
     */
    @MBeanOperation(desc = "Set the notification counters to their inital values")
    public void resetCounters() {
        if (transport != null) {
            transport.resetCounters();
        }
        if (correlator != null) {
            correlator.resetCounters();
        }
        // These two counters are kept here. The others live in the transport and correlator and
        // are reset through them.
        moidMisses = 0;
        dropCount = 0;
    }

    /**
     * Set the flag for suppressing events that cannot be associated with a managed entity.
     */
    public void setSuppressUnknownSource(boolean suppressUnknownSource) {
        this.suppressUnknownSource = suppressUnknownSource;
    }

    /**
     * Get the current setting of the flag for suppressing events that cannot be associated with a managed entity.
     */
    public boolean getSuppressUnknownSource() {
        return suppressUnknownSource;
    }

    /**
     * Set the flag for suppressing events that map to no Action(s).
     */
    public void setSuppressInformational(boolean suppressInformational) {
        this.suppressInformational = suppressInformational;
        // A live correlator is updated at once. A new one receives the value in
        // initIndependentCollaborators.
        if (correlator != null) {
            correlator.setSuppressInformational(suppressInformational);
        }
    }

    /**
     * Get the current value of the flag for suppressing events that map to no Action(s).
     */
    public boolean getSuppressInformational() {
        return suppressInformational;
    }

    /**
     * Set the latency, in milliseconds, to assume when dropping traps in standby mode.
     */
    public void setMaximumLatency(long maximumLatency) {
        // This is only passed on when the pump starts the transport, so later changes do not reach
        // a running transport.
        this.maximumLatency = maximumLatency;
    }

    /**
     * Get the latency, in milliseconds, to assume when dropping traps in standby mode.
     */
    public long getMaximumLatency() {
        return maximumLatency;
    }

    /**
     * Set the queue file name.
     */
    public void setQueueFileName(String queueFileName) {
        this.queueFileName = queueFileName;
    }

    /**
     * Get the queue file name.
     */
    public String getQueueFileName() {
        return queueFileName;
    }

    /**
     * Set the maximum in-memory queue size.
     */
    public void setQueueMaxSize(int queueMaxSize) {
        this.queueMaxSize = queueMaxSize;
    }

    /**
     * Get the maximum in-memory queue size.
     */
    public int getQueueMaxSize() {
        return queueMaxSize;
    }

    /**
     * How many events have we suppressed?
     */
    public long getSuppressCount() {
        // Rejected means events that entered the correlator but did not leave it. For example, 100
        // in and 90 out gives 10.
        return (getCorrelatorInput() - getCorrelatorOutput());
    }

    /**
     * How many events have we seen?
     */
    @MBeanAttribute(desc = "The number of events sent into the notification correlator")
    public long getCorrelatorInput() {
        return (correlator != null) ? correlator.getInput() : 0;
    }

    /**
     * How many events have we sent on?
     */
    @MBeanAttribute(desc = "The number of events returned from the notification correlator")
    public long getCorrelatorOutput() {
        return (correlator != null) ? correlator.getOutput() : 0;
    }

    /**
     * How many events did not have an associated entity?
     */
    public long getMoidMisses() {
        return moidMisses;
    }

    /**
     * How many events have we dropped?
     */
    @MBeanAttribute(desc = "The number of events dropped due to congestion")
    public long getDropCount() {
        return dropCount;
    }
    
    /**
     * How many events have been sent into the server transport?
     */
    @MBeanAttribute(desc = "The number of events sent into the server transport")
    public long getTransportInput() {
        return (transport != null) ? transport.getInput() : 0;
    }

    /**
     * How many events have we sent to the server (transport)?
     */
    @MBeanAttribute(desc = "The number of events sent out of the server transport")
    public long getTransportOutput() {
        return (transport != null) ? transport.getOutput() : 0;
    }

    /**
     * Initialize all required collaborators that have long-lived lifecycles and are independent of the core 
     * infrastructure availability.
     */
    protected void initIndependentCollaborators() throws IOException {
        // queueFileName and queueMaxSize are only read here, so changes through their setters
        // apply only when the queue is next created. An unset size (0) selects the queue's default.
        if (queue == null) { queue = new NotificationQueue(queueFileName, queueMaxSize > 0 ? queueMaxSize : null); }

        // started is set once the queue exists, because publish only needs the queue. The
        // transport and correlator are started later by the pump thread.
        started = true;

        if (transport == null)       {
            transport = (INotificationTransport) Factory.getInstance(INotificationTransport.class);
            transport.setBatchInterval(transportBatchInterval);
            transport.setMaxBatchSize(transportBatchSize);
        }
        if (correlator == null)      { 
            // The correlator is built with the transport as its argument, so the transport must be
            // created first.
            correlator = (INotificationCorrelator) Factory.getInstance(INotificationCorrelator.class, 
                                                                                new Object[]{transport}); 
        }

        // This is applied even to a correlator injected through setCorrelator, so it always
        // matches the attribute.
        correlator.setSuppressInformational(suppressInformational);

        if (notificationMediationHelper == null) { 
            notificationMediationHelper = (INotificationMediationHelper)Factory.getInstance(INotificationMediationHelper.class);
        }
        if (lookupHelper == null)    { 
            lookupHelper = (ILookupHelper) Factory.getInstance(ILookupHelper.class);
        }
        if (mappingsHelper == null)  { 
            mappingsHelper = (IMappingsHelper) Factory.getInstance(IMappingsHelper.class); 
        }
    }

    /**
     * Initialize all collaborators that have a lifecycle that is dependent on the availability of the core AppServer.  
     * This method also contacts the server to obtain a correlation session, read the license and refresh the maps.
     *
     * @return false if the AppServer is not available - signals that we should keep trying.
     */
    protected boolean initServerDependentCollaborators() {
        if (logger().isTraceEnabled()) logger().trace("<Enter>initServerDependentCollaborators");
        try{
            // get a sessionID from the remote correlator
            OWRuleEngineClient engine = null;

            // The session ID is kept for correlator.start in the pump. Any failure here returns
            // false so the caller retries later.
            try {
                GetCorrelationSessionParams params = new GetCorrelationSessionParams();
                params.setRegion(OWAppServerUtility.getPartitionName());
                params.set_OW_RuleName(GetCorrelationSession.class.getName());
                engine = new OWRuleEngineClient(OWAppServerUtility.getExternalPartitionName());
                engine.callRule(params);
                sessionID = params.getSessionID();
            } catch (Exception e) {
                logger().debug("Failed to obtain a sessionID from application server", e);
                return false;  // server hasn't responded yet
            } finally {
                if (engine != null) {
                    try {
                        engine.endSessions();
                    } catch (Exception ee) {
                        logger().trace(ee);
                    }
                }
            }

            // check for a valid license
            try {
                if (logger().isTraceEnabled()) logger().trace("initServerDependentCollaborators - intiializing the license util");
                // A failure to read the license also returns false, so the caller retries.
                licenseUtil = new EventMgmtLicenseUtil(new OWLicenseServer());
            } catch (Exception e) {
                logger().debug("Failed to read license information application server", e);
                return false;  // server hasn't responded yet
            }

            // pull the device lookup and suppression data to a local map
            if (refreshMaps()) {
                // start minding the server to make sure we stay up to date
                if (serverRefresh == null) {
                    startServerRefreshTimer();
                }
                if (logger().isTraceEnabled()) logger().trace("<Exit - success>initServerDependentCollaborators");
                return true;
            }
        } catch (Throwable e) {
            // Any other Throwable is logged and treated as failure, so the pump keeps retrying.
            logger().error("Exception:", e);
        }
        if (logger().isTraceEnabled()) logger().trace("<Exit - failure>initServerDependentCollaborators");
        return false;
    }

    /**
     * Start the server refresh thread.
     */
    protected void startServerRefreshTimer() {
        serverRefresh = new ServerRefresh();
        Thread refreshThread = new Thread(serverRefresh, "CorrelationConfigWatcher");
        // Daemon threads, here and in startNotificationProcessing, do not keep the JVM alive.
        refreshThread.setDaemon(true);
        refreshThread.start();
    }

    /**
     * Start the notification pump thread and begin proxying notifications.
     */
    protected void startNotificationProcessing() {
        // Each call creates a new pump and thread, and the field points to the newest one.
        pump = new NotificationPump();
        Thread pt = new Thread(pump, "NotificationProcessingPump");
        pt.setDaemon(true);
        pt.start();
    }

    /**
     * Populate a notification object with additional variable binding data that is associated with a particular
     * variable binding in the notification type configuration.
     * <p>
     * For a notification whose payload contains an index value for a configured variable binding, the matching
     * variable bindings to mine are requested from the device using an SNMP_GET.
     *
     * @param notification the notification to be enriched.
     * @return true if critical var binds were mined.
     */
    protected boolean mineCriticalVarBinds(INotification notification) {
        Map<String,String> varBindMap = new HashMap<String,String>();
        // mappingsHelper must already exist. The pump only calls this after
        // initIndependentCollaborators has set it.
        NotificationDefinitionNP notifyDef = mappingsHelper.getNotificationDef(notification.getNotificationTypeOID());

        if (notifyDef != null && notifyDef.getMineVarBindObjects() != null) {
            for (MineVarBindObjectNP mineVarBindObjData:notifyDef.getMineVarBindObjects()) {
                String varBindIndex = null;
                String varBindObjInPayloadOIDNoIndex = mineVarBindObjData.getVarBindOIDInPayload();
                // find the OID of the mine object with its index in the notification payload
                for (INotificationVariable varBindObjInPayload:notification.getVariables()) {
                    String varBindObjInPayloadOIDWithIndex = varBindObjInPayload.getOID();
                    if (varBindObjInPayloadOIDWithIndex.startsWith(varBindObjInPayloadOIDNoIndex + '.')) {
                        // found the variable within the notification payload, now pull the index from this variable
                        varBindIndex = varBindObjInPayloadOIDWithIndex.substring(varBindObjInPayloadOIDNoIndex.length() + 1);
                        // Only the first matching payload variable supplies the index for each
                        // mine object.
                        break;
                    }
                }
                if (varBindIndex != null) {
                    if (logger().isDebugEnabled()) {
                        logger().debug("Mining var binds for notification with OID " + notification.getNotificationTypeOID() + " received at " + notification.getRecvTime() + " from IP " + notification.getDeviceIP() + " var bind OID " +  mineVarBindObjData.getVarBindOIDToMine() + " index " + varBindIndex);
                    }
                    String varBindToMineOIDNoIndex = mineVarBindObjData.getVarBindOIDToMine();
                    // add in the OID to mine WITH the index we just found
                    String varBindToMineOIDWithIndex = mineVarBindObjData.getVarBindOIDToMine() + '.' + varBindIndex;
                    varBindMap.put(varBindToMineOIDWithIndex, varBindToMineOIDNoIndex);
                } 
            }
            // Remove any duplicates in the payload just to make sure we don't re-mine those.
            for (INotificationVariable varBindObjInPayload:notification.getVariables()) {
                varBindMap.remove(varBindObjInPayload.getOID());
            }
            // This returns true only when an SNMP get was requested. It returns false with no
            // definition, no mine objects, no index in the payload, or when every wanted OID is
            // already present.
            if (!varBindMap.isEmpty()) {
               notificationMediationHelper.addVarBindsFromSNMPGetRequest(notification, varBindMap);
               return true;
            } else {
                if (logger().isDebugEnabled()) {
                    logger().debug("Var binds already exist in the payload so it is not necessary to mine anything");
                }
            }
        }
        return false;
    }

    /**
     * <code>NotificationPump</code> is the thread that feeds queued notifications to the correlator.
     *
     */
    protected class NotificationPump implements Runnable {

        private boolean stopped = false;
        public void stop() {
            stopped = true;
            queue.close();
        }

        public void run() {
            if (! myServerReached) {
                // hold off until the core is available
                // initServerDependentCollaborators will attempt to open a connection and will establish the reference
                // we pause for the configured time between retries
                if (remote) logger().warn("Unsuccessful coordination with application server, will periodically retry.");
                while (! myServerReached && ! stopped) {
                    try {
                        // For example, 5 seconds gives a 5000 ms sleep. The value is read on every
                        // pass, so a change takes effect at the next retry.
                        Thread.sleep(serverRetryIntervalSeconds * 1000);
                        if (remote) logger().info("Checking for application server in ready state");
                        if (OWAppServerUtility.isServerReady(OWAppServerUtility.getExternalPartitionName())) {
                            if (remote) logger().warn("Active server detected - completing startup.");
                            // stopped is checked again after the sleep, so a service stopped
                            // during the wait does not contact the server.
                            if (! stopped && initServerDependentCollaborators()) {
                                logger().debug("ready");
                                myServerReached = true;  // we have a connection and loaded the maps
                            }
                        }
                    } catch (InterruptedException ex) {
                        logger().debug("interrupt in NotificationPump during server retry, continuing ...");
                    }
                }
            }
            // If the pump was stopped before the server was reached, the transport and correlator
            // are never started and the read loop below is skipped.
            if (! stopped) {
                // Configure the transport and correlator now that we've initialized
                transport.start(usingHA, maximumLatency);
                correlator.start(sessionID, mappingsHelper);
            }
            
            INotification notification = null;
            EntityLookupData lookupData = null;
            while (!stopped) {
                try {
                    if (queue.isEmpty()) {
                        // The correlator is told the queue is empty before the read, which may
                        // block until a notification is published.
                        correlator.idle();
                    }

                    // wait until a notification is published
                    notification = queue.readNotification();
                    
                    if (notification == null) { continue; } // nothing read, try again

                    try {
                        if (lookupHelper.checkEntityContext(notification) == false) {
                            lookupData = lookupHelper.resolveEntity(notification);
                            // Sub-component resolution runs only when extra var binds were
                            // actually requested and an entity was resolved.
                            if (mineCriticalVarBinds(notification) && lookupData != null) {
                                lookupHelper.resolveSubComponent(lookupData,notification, false);
                            }
                        }
                    } catch (RuntimeException re) {
                        logger().warn("Error resolving entity for event - dropping event!", re);
                        moidMisses++;
                        dropCount++;
                        if (logger().isDebugEnabled()) {
                            try {
                                logger().debug(OWDataXMLUtility.toXML((IOWDataObject) notification, true));
                            } catch (Exception ee) {
                                logger().trace(ee, ee);
                            }
                        }
                        continue;
                    } catch (Throwable t) {
                        logger().warn("Error resolving entity for event: " + t.getMessage());
                        logger().debug("lookupHelper.resolveEntity failure", t);
                    }

                    // check if the notification could be matched to a managed entity
                    if (notification.getEntityOID() == null) {
                        moidMisses++;
                        if (suppressUnknownSource) {
                            dropCount++;
                            continue;
                        }
                    }

                    try {
                        correlator.submitNotification(notification);
                    } catch (RuntimeException re) {
                        logger().warn("Error correlating event - dropping event!", re);
                        dropCount++;
                        if (logger().isDebugEnabled()) {
                            try {
                                logger().debug(OWDataXMLUtility.toXML((IOWDataObject) notification, true));
                            } catch (Exception e) {
                                // don't care
                            }
                        }
                    } catch (Throwable t) {
                        logger().warn("Error correlating event: " + t.getMessage());
                        logger().debug("correlator.submitNotification failure", t);
                    }
                }
                catch (InterruptedException ie)
                {
                    logger().debug("interrupt in NotificationPump during queue read, continuing ...");
                }
                catch (IllegalStateException ise) {
                    if (!stopped) {
                        stopped = true;
                        logger().debug("Read queue exited in illegal state but we weren't shutting down.");
                    }
                }
                catch (Exception e)
                {
                    stopped = true;
                    logger().error("Fatal exception in NotificationPump - shutting down!", e);
                }
            }
            logger().debug("Exiting the NotificationPump thread.");
        }
    }

    /**
     * ServerRefresh is the thread that periodically fetches global lookup data from the server.
     */
    protected class ServerRefresh implements Runnable {

        private boolean stopped = false;
        private Thread myThread = null;

        public ServerRefresh(){}

        public void stop() {
            stopped = true;
            // The interrupt wakes the sleep at once, and the loop then sees stopped. If run has
            // not yet recorded its thread, the flag alone ends the loop.
            if (myThread != null)
                myThread.interrupt();
        }

        public void run() {
            myThread = Thread.currentThread();
            logger().debug("Starting configuration refresh thread.");
            while (! stopped) {
                try {
                    // For example, 30 seconds gives a 30000 ms sleep. The value is read on each
                    // pass, so a change applies from the next cycle.
                    Thread.sleep(serverRefreshIntervalSeconds * 1000);
                    if (logger().isDebugEnabled()) {
                        // Latency here is wall-clock time minus the correlator's time, in
                        // milliseconds.
                        logger().debug("Current latency(ms): " + (System.currentTimeMillis() - correlator.getCorrelatorTime()));
                        logger().debug("Current queue count: " + getQueueCount());
                        logger().debug("   Events processed: " + getCorrelatorInput());
                    }
                    // A failed refresh keeps the current maps and the thread keeps running. Only
                    // an unexpected exception ends the thread.
                    if (! refreshMaps()) {
                        logger().info("Configuration refresh failed, will continue with current state.");
                    }
                }
                catch (InterruptedException ie) { 
                    logger().debug("Configuration refresh thread interrupted.");
                }
                catch (Exception e) {
                    stopped = true;
                    logger().warn("Exception in configuration refresh thread.", e);
                }
            }
            logger().debug("Exiting configuration refresh thread.");
        }
    }
}
