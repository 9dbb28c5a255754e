package com.obviro.assure.propagation;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.emi.propagation.IAlarmPropagationMBean;
import com.obviro.assure.emi.propagation.IPropagationMgr;
import com.obviro.assure.emi.propagation.PropagationPolicyDTO;
import com.obviro.assure.emi.propagation.calculators.ThresholdPolicyDTO;
import com.obviro.assure.emi.propagation.calculators.ThresholdValuesDTO;
import com.obviro.assure.propagation.calculators.AlarmThresholdValues;
import com.obviro.assure.propagation.calculators.AssociatedAlarmThresholds;
import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.base.AbstractHAMBean;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.importer.IXMLConverter;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.apache.commons.lang.time.StopWatch;

/**
 * Service that handles alarm propagation.
 */
@MBean(
    name = "oware:service=AlarmPropagationMBean",
    desc = "This service provides alarm propagation.",
    dependencies = {"oware:service=NotificationProcessingMBean", "oware:service=InventoryStateMonitorMBean"})
@MBeanBinding(IAlarmPropagationMBean.class)
public class AlarmPropagationMBean extends AbstractHAMBean implements IAlarmPropagationMBean {

    /** The name of the service. */
    public static final String SERVICE_NAME = "AlarmPropagationMBean";

    /** The lookup name of the service. */
    public static final String SERVICE_LOOKUP_NAME = "oware:service=AlarmPropagationMBean";

    /** The default interval within which alarm propagation processing takes place. */
    public static final long DEFAULT_PROCESSING_INTERVAL = 30000;
    
    private static final String S_ASSOC = "S";
    private static final String C_ASSOC = "C";
    private static final Set<String> ASSOC_TYPES = new HashSet<String>();
    static {
        ASSOC_TYPES.add(S_ASSOC);
        ASSOC_TYPES.add(C_ASSOC);
    }
    private static final String SOURCE_TO_TARGET = 
        SAssociation.PropagationRouteDirection.SOURCE_TO_TARGET.toString();
    private static final String TARGET_TO_SOURCE = 
        SAssociation.PropagationRouteDirection.TARGET_TO_SOURCE.toString();
    
    /** Instance timer to use for C Association propagation processing. */
    private Timer cTimer;
    
    /** Instance timer to use for S Association propagation processing. */
    private Timer sTimer;
    
    /** Interval, in milliseconds, between alarm propagation processing. */
    @MBeanAttribute(desc = "The time interval for alarm propagation processing.")
    private Long processingInterval;

    /** The largest batch size that this instance has ever processed. */
    @MBeanAttribute(desc = "The largest batch size that this instance has ever processed.", writable=false)
    private Map<String, Map<String, Integer>> largestBatchSize;
    
    /** The most recent batch size that this instance has processed. */
    @MBeanAttribute(desc = "The most recent batch size.", writable=false)
    private Map<String, Map<String, Integer>> mostRecentBatchSize;
    
    /** The longest processing duration for this instance, in milliseconds. */
    @MBeanAttribute(desc = "The longest processing duration for this instance.", writable=false)
    private Map<String, Map<String, Long>> longestProcessingDuration;

    /** The most recent processing duration for this instance, in milliseconds. */
    @MBeanAttribute(desc = "The most recent processing duration for this instance.", writable=false)
    private Map<String, Map<String, Long>> mostRecentProcessingDuration;

    /** Total number of entities that were propagated due to a change in impacting alarm state. */
    @MBeanAttribute(desc = "Total number of entities that were propagated due to "
        + "a change in the impacting alarm state.",
          writable=false)
    protected long propagatedEntitiesCount = 0;
    
    /** 
      * The propagation set used to prevent propagation to the same entities more than once.
      * The first key is for association type "S" or "C"; 
      * the second key is for route direction (source-to-target or target-to-source).
      */
    protected Map<String, Map<String, Set<String>>> propagationSets;
    
    
    /** SQL query to get propagation policy data. */
    private static final String S_ASSOC_PROPAGATION_DATA_QUERY = 
        "select sad.owkey, "
        + "sad.ow_propagationroute, "
        + "pr.ow_calculator, "
        + "pr.ow_calculatorxml " 
        + "from rcsassociationdef sad "
        + "left outer join em_policyroute pr "
        + "on sad.owkey = pr.ow_associationdefid "
        + "where ow_propagationroute like 'S%' ";

    // Cache for propagation automation policies
    private Map<String, PropagationPolicyDTO> propagationPoliciesCache; 

    // Cache for disabled entities
    private Set<String> disabledEntitiesCache; 
    
    /** The alarm propagation manager. */
    protected IPropagationMgr propagationMgr;
    
    private IOWBOMClient bomClient;
    
    
    /**
     * Get the propagation manager.
     * @return The propagation manager.
     */
    public IPropagationMgr getPropagationMgr() {
        return propagationMgr;
    }

    /**
     * Set the propagation manager.
     * @param newPropagationMgr The propagation manager.
     */
    public void setPropagationMgr(IPropagationMgr newPropagationMgr) {
        this.propagationMgr = newPropagationMgr;
    }
    
    /**
     * Get the BOM client.
     * @return The BOM client.
     */
    public IOWBOMClient getBomClient() {
        return bomClient;
    }

    /**
     * Set the BOM client.
     * @param newBomClient The BOM client.
     */
    public void setBomClient(IOWBOMClient newBomClient) {
        this.bomClient = newBomClient;
    }
    
    
    /**
     * Constructor.
     */
    public AlarmPropagationMBean() {
        // Every counter map and set is created up front for both association types and both route
        // directions. trigger, resetCounters and the add methods call get(...) on them without
        // null checks. propagationSets needs an entry for every PropagationRouteDirection value,
        // because trigger iterates over values().
        Map <String, Set<String>> propagationSetsCAssoc = new HashMap <String, Set<String>>();
        Set <String> propagationSetCAssocTargetToSource = new HashSet<String>();
        Set <String> propagationSetCAssocSourceToTarget = new HashSet<String>();
        propagationSetsCAssoc.put(TARGET_TO_SOURCE, propagationSetCAssocTargetToSource);
        propagationSetsCAssoc.put(SOURCE_TO_TARGET, propagationSetCAssocSourceToTarget);
        
        Map <String, Set<String>>propagationSetsSAssoc = new HashMap <String, Set<String>>();
        Set <String> propagationSetSAssocTargetToSource = new HashSet<String>();
        Set <String> propagationSetSAssocSourceToTarget = new HashSet<String>();
        propagationSetsSAssoc.put(TARGET_TO_SOURCE, propagationSetSAssocTargetToSource);
        propagationSetsSAssoc.put(SOURCE_TO_TARGET, propagationSetSAssocSourceToTarget);
        
        propagationSets = new HashMap <String, Map<String, Set<String>>>();
        propagationSets.put(C_ASSOC, propagationSetsCAssoc);
        propagationSets.put(S_ASSOC, propagationSetsSAssoc);
        
        Map <String, Integer> largestBatchSizeCAssoc = new HashMap <String, Integer>();
        largestBatchSizeCAssoc.put(TARGET_TO_SOURCE, 0);
        largestBatchSizeCAssoc.put(SOURCE_TO_TARGET, 0);
        
        Map <String, Integer> largestBatchSizeSAssoc = new HashMap <String, Integer>();
        largestBatchSizeSAssoc.put(TARGET_TO_SOURCE, 0);
        largestBatchSizeSAssoc.put(SOURCE_TO_TARGET, 0);
        
        largestBatchSize = new HashMap <String, Map<String, Integer>>();
        largestBatchSize.put(C_ASSOC, largestBatchSizeCAssoc);
        largestBatchSize.put(S_ASSOC, largestBatchSizeSAssoc);
        
        
        Map <String, Integer> mostRecentBatchSizeCAssoc = new HashMap <String, Integer>();
        mostRecentBatchSizeCAssoc.put(TARGET_TO_SOURCE, 0);
        mostRecentBatchSizeCAssoc.put(SOURCE_TO_TARGET, 0);
        
        Map <String, Integer> mostRecentBatchSizeSAssoc = new HashMap <String, Integer>();
        mostRecentBatchSizeSAssoc.put(TARGET_TO_SOURCE, 0);
        mostRecentBatchSizeSAssoc.put(SOURCE_TO_TARGET, 0);
        
        mostRecentBatchSize = new HashMap <String, Map<String, Integer>>();
        mostRecentBatchSize.put(C_ASSOC, mostRecentBatchSizeCAssoc);
        mostRecentBatchSize.put(S_ASSOC, mostRecentBatchSizeSAssoc);
        
        
        Map <String, Long> longestProcessingDurationCAssoc = new HashMap <String, Long>();
        longestProcessingDurationCAssoc.put(TARGET_TO_SOURCE, 0L);
        longestProcessingDurationCAssoc.put(SOURCE_TO_TARGET, 0L);
        
        Map <String, Long> longestProcessingDurationSAssoc = new HashMap <String, Long>();
        longestProcessingDurationSAssoc.put(TARGET_TO_SOURCE, 0L);
        longestProcessingDurationSAssoc.put(SOURCE_TO_TARGET, 0L);
        
        longestProcessingDuration = new HashMap <String, Map<String, Long>>();
        longestProcessingDuration.put(C_ASSOC, longestProcessingDurationCAssoc);
        longestProcessingDuration.put(S_ASSOC, longestProcessingDurationSAssoc);
        
        Map <String, Long> mostRecentProcessingDurationCAssoc = new HashMap <String, Long>();
        mostRecentProcessingDurationCAssoc.put(TARGET_TO_SOURCE, 0L);
        mostRecentProcessingDurationCAssoc.put(SOURCE_TO_TARGET, 0L);
        
        Map <String, Long> mostRecentProcessingDurationSAssoc = new HashMap <String, Long>();
        mostRecentProcessingDurationSAssoc.put(TARGET_TO_SOURCE, 0L);
        mostRecentProcessingDurationSAssoc.put(SOURCE_TO_TARGET, 0L);
        
        mostRecentProcessingDuration = new HashMap <String, Map<String, Long>>();
        mostRecentProcessingDuration.put(C_ASSOC, mostRecentProcessingDurationCAssoc);
        mostRecentProcessingDuration.put(S_ASSOC, mostRecentProcessingDurationSAssoc);

        // The system property overrides the default of 30000 ms (30 seconds). A non-numeric value
        // makes parseLong throw NumberFormatException, and construction fails.
        processingInterval = 
            Long.parseLong(System.getProperty("com.obviro.assure.propagation.AlarmPropagationInterval",
                                              new Long(DEFAULT_PROCESSING_INTERVAL).toString()));
    }
    
    /**
     * Called to start the service.
     */
    @Override
    public void startService() throws Exception {
        super.startService();
        
        // Factory instances are used only when no manager or client was set beforehand through the
        // setters.
        if (getPropagationMgr() == null) {
            setPropagationMgr((IPropagationMgr) Factory.getInstance(IPropagationMgr.class));
        }   
        if (getBomClient() == null) {
            setBomClient((IOWBOMClient) Factory.getInstance(IOWBOMClient.class));
        }
        
        // Daemon timers, so they do not keep the JVM alive. Each timer must be assigned before
        // scheduleProcessor reads its field.
        this.cTimer = new Timer("AlarmPropagationMBeanCAssoc", true);
        scheduleProcessor(C_ASSOC);
        this.sTimer = new Timer("AlarmPropagationMBeanSAssoc", true);
        scheduleProcessor(S_ASSOC);
        
        // Cleared so the disabled-entity cache is reloaded from the store on first use after each
        // start.
        disabledEntitiesCache = null;
    }

    /**
     * Called to stop the service.
     */
    @Override
    public void stopService() throws Exception {
        // Counters are logged before they are reset, so the final values reach the log. Cancelling
        // a timer does not interrupt a task that is already running.
        logCounters();
        resetCounters();
        
        this.cTimer.cancel();
        this.sTimer.cancel();
        
        super.stopService();
    }

    /**
     * Write the alarm propagation processing counters to the log file.
     */
    @Override
    @MBeanOperation(desc = "Write the propagation count and the largest processing time and "
                    + "batch size to the log file.")
    public void logCounters() {
        logger().debug("Total propagated entities (due to change in impacting alarm state): " 
            + this.propagatedEntitiesCount);
        logger().debug("Largest batch size (of entities to propagate): " + this.largestBatchSize);
        logger().debug("Most recent batch size (of entities to propagte): " + this.mostRecentBatchSize);
        logger().debug("Longest alarm propagation processing duration: " + this.longestProcessingDuration);
        logger().debug("Most recent alarm propagation processing duration: " + this.mostRecentProcessingDuration);
    }
    
    /**
     * Reset the alarm propagation processing counters.
     */
    @Override
    @MBeanOperation(desc = "Reset the propagation count and the highest processing time and batch size.")
    public void resetCounters() {
        synchronized (this) {
            this.propagatedEntitiesCount = 0;
            // This depends on the constructor having created inner maps for every association type
            // in ASSOC_TYPES.
            for (String assocType : ASSOC_TYPES) {
                for (SAssociation.PropagationRouteDirection routeDirection 
                         : SAssociation.PropagationRouteDirection.values()) {
                    this.largestBatchSize.get(assocType).put(routeDirection.toString(), 0);
                    this.mostRecentBatchSize.get(assocType).put(routeDirection.toString(), 0);
                    this.longestProcessingDuration.get(assocType).put(routeDirection.toString(), 0L);
                    this.mostRecentProcessingDuration.get(assocType).put(routeDirection.toString(), 0L);
                }
            }
        }
    }
    
    /**
     * Schedule the alarm propagation processor.
     * After each run the processor schedules itself again.
     * @param assocTypeCode The type of association.
     */
    private void scheduleProcessor(final String assocTypeCode) { 

        Timer timer = null;
        // Only C_ASSOC and S_ASSOC are accepted. Any other code leaves timer null, and the
        // schedule call throws NullPointerException.
        if (assocTypeCode.equals(C_ASSOC)) {
            timer = this.cTimer;
        } else if (assocTypeCode.equals(S_ASSOC)) {
            timer = this.sTimer;
        }
        // Each run is scheduled once, and the next run is scheduled only after trigger returns, so
        // the interval counts from the end of one run to the start of the next. Runs of the same
        // association type never overlap. A runtime failure in trigger is logged so the timer
        // thread survives, and the finally block schedules the next run.
        timer.schedule(new TimerTask() {
                           
                           @Override
                           public void run() {
                               try {
                                   trigger(assocTypeCode);
                               } catch (RuntimeException e) {
                                   logger().error("Alarm propagation failed for " + assocTypeCode
                                       + " association", e);
                               } finally {
                                   scheduleProcessor(assocTypeCode);
                               }
                           }
                       }, 
                       this.processingInterval.longValue());
    }
    
    /**
     * Add an entity to the C association (links, etc.) propagation set indicated by the route direction.
     * @param entityOID The OID of the entity to add.
     * @param routeDirection The propagation direction.
     */
    @Override
    @MBeanOperation(desc = "Adds an entity to the C association (links, etc.) propagation set "
                    + "indicated by the route direction.")
    public void addToCAssocPropagationSet(String entityOID,
                                 SAssociation.PropagationRouteDirection routeDirection) {
        
        if (logger().isTraceEnabled()) {
            logger().trace("Adding " + entityOID + " for C association " + routeDirection + " propagation");
        }
        // A single OID is wrapped in a set so that it uses the collection path and its locking.
        Set <String> singleSet = new HashSet<String>(1);
        singleSet.add(entityOID);
        addToCAssocPropagationSet(singleSet, routeDirection);
    }
    
    /**
     * Add a collection of entities to the C association (links, etc.) propagation set 
     * indicated by the route direction.
     * @param entityOIDs The OIDs of the entitites to add.
     * @param routeDirection The propagation direction.
     */
    @Override
    @MBeanOperation(desc = "Adds a collection of entities to the C association (links, etc.) "
                    + "propagation set indicated by the route direction.")
    public void addToCAssocPropagationSet(
        Collection <String> entityOIDs,
        SAssociation.PropagationRouteDirection routeDirection) {

        if (logger().isTraceEnabled()) {
            logger().trace("addToCAssocPropagationSet() invoked for " + entityOIDs.size() + " entities");
        }
        // Locks on the set itself, the same monitor that propagateAlarmStates uses for its
        // snapshot. Because this is a HashSet, an entity queued several times before a run is
        // propagated only once in that pass.
        Set <String> workingSet = this.propagationSets.get(C_ASSOC).get(routeDirection.toString());
        synchronized (workingSet) {
            workingSet.addAll(entityOIDs);
        }
    }
    
    /**
     * Add an entity to the propagation set indicated by the route direction.
     * @param entityOID The OID of the entity to add.
     * @param routeDirection The propagation direction.
     */
    @Override
    @MBeanOperation(desc = "Adds an entity to the propagation set indicated by the route direction.")
    public void addToSAssocPropagationSet(String entityOID,
                                 SAssociation.PropagationRouteDirection routeDirection) {
        
        if (logger().isTraceEnabled()) {
            logger().trace("Adding " + entityOID + " for S association " + routeDirection + " propagation");
        }
        Set <String> singleSet = new HashSet<String>(1);
        singleSet.add(entityOID);
        addToSAssocPropagationSet(singleSet, routeDirection);
    }
    
    /**
     * Add a collection of entities to the S association (services, customers, etc.) propagation set 
     * indicated by the route direction.
     * @param entityOIDs The OIDs of the entitites to add.
     * @param routeDirection The propagation direction.
     */
    @Override
    @MBeanOperation(desc = "Adds a collection of entities to the S association (services, customers, etc.) "
                    + "propagation set indicated by the route direction.")
    public void addToSAssocPropagationSet(
        Collection <String> entityOIDs,
        SAssociation.PropagationRouteDirection routeDirection) {

        if (logger().isTraceEnabled()) {
            logger().trace("addToSAssocPropagationSet() invoked for " + entityOIDs.size() + " entities");
        }
        // Same locking rule as for the C association set: the set is its own lock.
        Set <String> workingSet = this.propagationSets.get(S_ASSOC).get(routeDirection.toString());
        synchronized (workingSet) {
            workingSet.addAll(entityOIDs);
        }
    }

    
    /** 
     * Execute alarm propagation for the given association type in every route direction,
     * until the propagation sets are empty, and update the processing counters.
     */
    @Override
    @MBeanOperation(desc = "Executes alarm propagation.")
    public void trigger(final String assocTypeCode) {
        
        if (logger().isTraceEnabled()) {
            logger().trace("trigger(" +  assocTypeCode + ") invoked");
        }

        final StopWatch triggerStopWatch = new StopWatch();
        triggerStopWatch.start();
        
        Set <String> workingSet = null;
        
        for (SAssociation.PropagationRouteDirection routeDirection 
                 : SAssociation.PropagationRouteDirection.values()) {

            workingSet = this.propagationSets.get(assocTypeCode).get(routeDirection.toString());
            int curBatchSize = 0;
            
            boolean propagateAgain = true;
            // Loops until a pass leaves the set empty, so entities added while a pass is running
            // are handled in this same trigger. If entities keep arriving faster than they are
            // drained, this loop does not end.
            while (propagateAgain) {
                curBatchSize += propagateAlarmStates(workingSet, assocTypeCode, routeDirection);
                synchronized (workingSet) {
                    if (workingSet.isEmpty()) {
                        propagateAgain = false;
                    }
                }
            }
            
            // Counters change only when something was propagated, so empty runs keep the previous
            // most-recent values. The batch size is the sum over all passes, so an entity re-added
            // between passes counts again.
            if (curBatchSize > 0) {
                this.propagatedEntitiesCount += curBatchSize;
                this.mostRecentBatchSize.get(assocTypeCode).put(routeDirection.toString(), curBatchSize);
                if (curBatchSize > this.largestBatchSize.get(assocTypeCode).get(routeDirection.toString())
                                                                            .intValue()) {
                    this.largestBatchSize.get(assocTypeCode).put(routeDirection.toString(), curBatchSize);
                }
                
                // The stopwatch starts once per trigger and is never reset, so each split counts
                // from the start of the trigger. If the first direction takes 200 ms and the
                // second takes 300 ms, the second is recorded as 500 ms.
                triggerStopWatch.split();
                long curProcessingDuration = triggerStopWatch.getSplitTime();
                this.mostRecentProcessingDuration.get(assocTypeCode)
                    .put(routeDirection.toString(), curProcessingDuration);
                if (curProcessingDuration > 
                    this.longestProcessingDuration.get(assocTypeCode).get(routeDirection.toString())
                                                                      .longValue()) {
                    this.longestProcessingDuration.get(assocTypeCode)
                        .put(routeDirection.toString(), curProcessingDuration);
                }
            }
        }
    } 
    
    
    /**
     * Propagate the state for all entities in a propagation set.
     * @param workingSet The entity set to propagate.
     * @param assocType The type of association for this set.
     * @param routeDirection The propagation direction.
     * @return the number of entities that were propagated.
     */
    private int propagateAlarmStates(
        Set <String> workingSet, 
        String assocType,
        SAssociation.PropagationRouteDirection routeDirection) {
        
        Set <String> setCopy;
        int setCopySize = 0;
        // The snapshot and the clear happen under the same lock the add methods use, so an entity
        // added concurrently goes either into this copy or into the next pass, and is never lost
        // between them. The slow propagation below runs without holding the lock.
        synchronized (workingSet) {
            setCopy = new HashSet<String>(workingSet);
            workingSet.clear();
        }
        
        setCopySize = setCopy.size();
        
        // An empty snapshot returns 0 without creating a unit of work.
        if (setCopySize == 0) {
            return setCopySize;
        }
        
        if (logger().isTraceEnabled()) {
            for (String entityOID : setCopy) {
                logger().trace("Propagating " + entityOID + " for " + assocType + " Association "
                    + routeDirection.toString());
            }
        }
        
        // Commit and close run in the finally block, so the unit of work is committed even after
        // an EventManagementException. That exception is only logged, and its entities still count
        // toward the returned size. Any other exception passes up to trigger after commit and
        // close.
        IUnitOfWork uow = (IUnitOfWork) Factory.getInstance(IUnitOfWork.class);
        IClosablePersistenceContext context =
            (IClosablePersistenceContext) Factory.getInstance(IClosablePersistenceContext.class);
        
        try {
            // For an association type other than S or C, nothing is propagated, but the unit of
            // work is still committed and the size still counted.
            if (S_ASSOC.equals(assocType)) {
                this.propagationMgr.propagateSAssocAlarmStates(setCopy, routeDirection);
            } else if (C_ASSOC.equals(assocType)) {
                this.propagationMgr.propagateCAssocAlarmStates(setCopy, routeDirection);
            }    
        } catch (EventManagementException eme) {
            logger().error(eme, eme);
        } finally { 
            uow.commit();
            context.close();
        }
        return setCopySize;
    }
    
    /**
     * Disable propagation for the given entities for all app servers in the cluster.
     * @param entityOIDs Collection of entity oids to disable propagation for.
     */
    @Override
    @MBeanOperation(desc = "Disables propagation for the given entities for all app servers in the cluster.")
    public void disablePropagationForEntitiesOnCluster(Collection<String> entityOIDs) {
        
        // A null or empty collection is a no-op, with no store write, cluster call or propagation.
        if (entityOIDs == null || entityOIDs.isEmpty()) {
            return;
        }
        
        // A stored PropagationControl record is what marks an entity as disabled.
        // loadDisabledEntitiesCache reads all of them, and enabling deletes them.
        List <IOWBean> propControlBeans = new ArrayList <IOWBean> (entityOIDs.size());;
        for (String oid : entityOIDs) {
            PropagationControl pc = new PropagationControl();
            pc.setEntityOID(oid);
            propControlBeans.add(pc);
            if (logger().isDebugEnabled()) {
                logger().debug("Propagation disabled for entity " + oid);
            }
        }
        
        try {
            bomClient.commitObjects(propControlBeans);
            bomClient.commitAll();
        } catch (Exception e) {
            logger().error("Error occured disabling propagation for entities: "
                + entityOIDs + ": " + e.getMessage());
        }
        
        // update the local cache and have the others in the cluster update theirs
        addToDisabledEntitiesCache(entityOIDs);
        // The cluster call is made only when other members are in the current view. The local
        // cache is updated directly just above.
        if (getCurrentView().size() > 1) {
            try {
                this.partition.callMethodOnCluster("AlarmPropagationMBean", 
                                                   "addToDisabledEntitiesCache", 
                                                   new Object[] {entityOIDs}, 
                                                   new Class[] {Collection.class}, true);
            } catch (Exception e) {
                logger().error(e.getMessage(), e);
            }
        }
        
        // Start propagation of alarm state for newly disabled entities
        addToSAssocPropagationSet(entityOIDs, SAssociation.PropagationRouteDirection.TARGET_TO_SOURCE);
    }
    
    /**
     * Enables propagation for the given entities for all app servers in the cluster.
     * @param entityOIDs Collection of entity oids to enables propagation for.
     */
    @Override
    @MBeanOperation(desc = "Enables propagation for the given entities for all app servers in the cluster.")
    public void enablePropagationForEntitiesOnCluster(Collection<String> entityOIDs) {
        
        // A null or empty collection is a no-op.
        if (entityOIDs == null || entityOIDs.isEmpty()) {
            return;
        }
        
        try {
            // From here entityOIDs holds only the entities that actually had a PropagationControl
            // record. If none are found, or a BOM call fails before the loop, it stays empty, and
            // the cache removal, cluster call and propagation below do nothing useful.
            List <IOWBean> beans = getBeansFromDB(new ArrayList <String> (entityOIDs));
            entityOIDs = new ArrayList <String> (entityOIDs.size());
            if (beans != null && !beans.isEmpty()) {
                bomClient.deleteObjects(beans);
                bomClient.commitObjects(beans);
                bomClient.commitAll();
                for (IOWBean bean : beans) {
                    entityOIDs.add(((PropagationControl) bean).getEntityOID());
                    if (logger().isDebugEnabled()) {
                        logger().debug("Propagation enabled for entity "
                            + ((PropagationControl) bean).getEntityOID());
                    }
                }
            }
        } catch (Exception e) {
            logger().error("Error occured enabling propagation for entities: "
                + entityOIDs + ": " + e.getMessage());
        }
        
        // clear the local and have the others in the cluster clear their caches  
        removeFromDisabledEntitiesCache(entityOIDs);
        if (getCurrentView().size() > 1) {
            try {
                this.partition.callMethodOnCluster("AlarmPropagationMBean",
                                                   "removeFromDisabledEntitiesCache",
                                                   new Object[] {entityOIDs},
                                                   new Class[] {Collection.class}, true);
            } catch (Exception e) {
                logger().error(e.getMessage(), e);

            }
        }
        
        // Start propagation of alarm state for newly enabled entities
        addToSAssocPropagationSet(entityOIDs, SAssociation.PropagationRouteDirection.TARGET_TO_SOURCE);
    }

    /**
     * Add the given entity oids to the disabled entities cache for this app server only.
     * @param entityOIDs Collection of oids to add.
     */
    public void addToDisabledEntitiesCache(Collection<String> entityOIDs) {
        // The cache is loaded lazily, so the store contents are merged with the new OIDs and not
        // replaced by them.
        if (disabledEntitiesCache == null) {
            loadDisabledEntitiesCache();
        }
        disabledEntitiesCache.addAll(entityOIDs);
    }
    
    /**
     * Remove the given entity oids from the disabled entities cache for this app server only.
     * @param entityOIDs Collection of oids to remove.
     */
    public void removeFromDisabledEntitiesCache(Collection<String> entityOIDs) {
        // The cache is loaded first, so a removal before the first lookup is not undone by a later
        // load.
        if (disabledEntitiesCache == null) {
            loadDisabledEntitiesCache();
        }
        disabledEntitiesCache.removeAll(entityOIDs);
    }
    
    /**
     * Load the disabled entities cache for this app server only.
     */
    @MBeanOperation(desc = "Loads the disabled entities cache for this app server only.")
    public void loadDisabledEntitiesCache() {
        // Starting with an empty set means that a disabled load, a not-found result or any other
        // failure leaves the cache non-null. In those cases isEntityDisabled returns false for
        // every entity.
        disabledEntitiesCache = new HashSet <String> ();
        
        // Boolean.getBoolean is true only when the system property is set to "true", ignoring
        // case. When it is unset, no entity is ever reported as disabled.
        if (!Boolean.getBoolean("com.obviro.assure.propagation.AssocPolicyLoad")) {
            logger().info("skipping getDisabledEntities.  To activate, "
                          + "set property com.obviro.assure.propagation.AssocPolicyLoad=true");
            return;
        }

        try {
            OWBOMQueryAllByClass qry = new OWBOMQueryAllByClass(PropagationControl.class.getName(), true);
            Vector <String> queryAttribs = new Vector <String> (2);
            queryAttribs.add("EntityOID");
            // The first return object is expected to map each attribute name to a list of values.
            // A different shape throws ClassCastException, which the general catch below logs.
            Map results = (HashMap) bomClient.getObjectsAttributes(qry, queryAttribs)
                .getReturnObjects().get(0);
            List <String> entityOIDs = (List <String>) results.get("EntityOID");
            // The cache is replaced only when the store returns OIDs. Otherwise it stays the empty
            // set assigned above.
            if (entityOIDs != null && !entityOIDs.isEmpty()) {
                disabledEntitiesCache = new HashSet <String>(entityOIDs);
            }
        } catch (OWBOMNotFoundException e) {
           // this will initialize the disabled entities to an empty (not null) set
        } catch (Exception e) {
            logger().error("Error occured retrieving disabled entity oids", e);
        }
    }

    /**
     * Returns whether or not propagation has been disabled for the given entity on this app server.
     * @param entityOID The oid of the entity
     * @return boolean
     */
    @Override
    @MBeanOperation(desc = "Determines whether or not propagation has been disabled for the given entity.")
    public boolean isEntityDisabled(String entityOID) {
        // The first query loads the cache from the store, or leaves it empty if loading is
        // switched off.
        if (disabledEntitiesCache == null) {
            loadDisabledEntitiesCache();
        }

        return disabledEntitiesCache.contains(entityOID);
    }

    /**
     * Get an entry in the internal map of PropagationPolicyDTOs by association definition ID.
     * @param assocDefID The association definition ID.
     * @return A copy of the propagation policy data for the given association definition ID, or null if not found.
     */
    @Override
    @MBeanOperation(desc = "Gets an entry in the internal map of PropagationPolicyDTOs by association definition ID.")
    public PropagationPolicyDTO getPropagationPolicyByAssocDefID(String assocDefID) {
        
        // The cache is loaded lazily. A cache that is empty but not null is never reloaded here.
        if (propagationPoliciesCache == null) {
            loadPropagationPolicies();
        }
        
        PropagationPolicyDTO propPolicyData = propagationPoliciesCache.get(assocDefID);
        if (propPolicyData != null) {
            // Callers receive a clone and not the cached instance.
            return propPolicyData.clone();
        } else {
            return null;
        }
    }
    
    /**
     * Perform the necessary alarm propagation operations after any association definitions are updated.
     */
    @MBeanOperation(desc = "Performs the necessary alarm propagation operations after any association definitions "
                    + "are updated.")
    public void assocDefsUpdated() {
        this.loadPropagationPolicies();
    }
    
    /** 
     * Load the internal map of PropagationPolicyDTOs on this app server.
     */
    private void loadPropagationPolicies() {

        // The cache is set to an empty map first, so if loading is disabled or fails, lookups
        // return null instead of reloading on every call. A new load happens only through
        // assocDefsUpdated.
        this.propagationPoliciesCache = new HashMap <String, PropagationPolicyDTO>();
        
        if (!Boolean.getBoolean("com.obviro.assure.propagation.AssocPolicyLoad")) {
            logger().debug("skipping propagation policies.  To activate, "
                          + "set property com.obviro.assure.propagation.AssocPolicyLoad=true");
            return;
        }
        
        Connection conn = null;
        Statement st = null;
        ResultSet rs = null;
        try {
            conn = OWJDBCUtility.getConnection();
            st = conn.createStatement();
            rs = st.executeQuery(S_ASSOC_PROPAGATION_DATA_QUERY);
       
            // Rows are collected in a temporary map and assigned to the cache only after the whole
            // result set has been read, so a failure part way through leaves the empty map rather
            // than a partial one.
            Map <String, PropagationPolicyDTO> propagationPoliciesTemp 
                = new HashMap <String, PropagationPolicyDTO>();
            String assocDefID;
            String routeType;
            String calculatorName;
            String calculatorXML;
            PropagationPolicyDTO propPolicyData;
            
            while (rs.next()) {
                
                assocDefID = rs.getString(1);
                routeType = rs.getString(2);
                calculatorName = rs.getString(3);
                calculatorXML = rs.getString(4);
                propPolicyData = null;
                // A null calculator means no policy row matched the left outer join, so the
                // default "MAXIMUM" is used. If an association definition has several policy rows,
                // the last one read replaces the earlier ones.
                if (calculatorName == null) {
                    propPolicyData = new PropagationPolicyDTO();
                    propPolicyData.setCalculatorName("MAXIMUM");
                } else if (calculatorXML == null || calculatorXML.length() == 0) {
                    propPolicyData = new PropagationPolicyDTO();
                    propPolicyData.setCalculatorName(calculatorName);
                } else {
                    calculatorXML = getStoredCalculatorXML(assocDefID, calculatorXML);
                    IXMLConverter xmlConverter =
                        (IXMLConverter) Factory.getInstance(IXMLConverter.class);
                    // The DTO is rebuilt from the stored XML. The name and the raw XML are then
                    // set on it explicitly, so both match the stored route whatever the XML
                    // contains.
                    propPolicyData = toPropagationPolicy(xmlConverter.fromXML(calculatorXML));
                    propPolicyData.setCalculatorName(calculatorName);
                    propPolicyData.setCalculatorXML(calculatorXML);
                }
                propPolicyData.setAssocDefID(assocDefID);
                propPolicyData.setRouteType(routeType);
                propagationPoliciesTemp.put(assocDefID, propPolicyData);
                
                if (logger().isDebugEnabled()) {
                    logger().debug("Propagation policy loaded for: " + assocDefID + " route type: " 
                                   + routeType + " calculator name " + propPolicyData.getCalculatorName());
                }
                if (logger().isDebugEnabled()) {
                    logger().debug("Calculator XML: " + calculatorXML);
                }
            }
            propagationPoliciesCache = propagationPoliciesTemp;
        } catch (Exception e) {
            logger().error("Unable to load propagation policies: "
                + e.getMessage());
            logger().debug(e, e);
        } finally {
            // Runs on success and on failure, so the connection, statement and result set are
            // always released.
            OWJDBCUtility.cleanup(conn, st, rs);
        }
    }

    /**
     * The whole calculator XML of the stored route for the association definition. The column that
     * S_ASSOC_PROPAGATION_DATA_QUERY reads keeps at most 255 characters of a longer text; the bean
     * store gives the route back with all of it.
     * @param assocDefID The association definition ID.
     * @param columnXML The text read from the column.
     * @return The stored text that starts with columnXML, or columnXML when no route holds one.
     */
    private String getStoredCalculatorXML(String assocDefID, String columnXML) throws Exception {
        try {
            OWBOMQueryByAttribs qry = new OWBOMQueryByAttribs(PolicyAssociationRoute.class.getName(), true);
            qry.addAttribValueOperator(
                new OWBOMAttribValueOperator("AssociationDefID", "IN", Collections.singletonList(assocDefID)));
            for (Object route : bomClient.getObjects(qry).getReturnObjects()) {
                String xml = ((PolicyAssociationRoute) route).getCalculatorXML();
                if (xml != null && xml.startsWith(columnXML)) {
                    return xml;
                }
            }
        } catch (OWBOMNotFoundException e) {
            // no stored route: the column text is all there is
        }
        return columnXML;
    }

    /**
     * The policy that a stored calculator XML describes. The route editor stores a
     * SeverityCalculation, whose config is an AssociatedAlarmThresholds for the threshold calculator;
     * other writers store the policy DTO itself.
     * @param xmlObject The object read from the XML.
     * @return The policy.
     */
    private static PropagationPolicyDTO toPropagationPolicy(Object xmlObject) {
        if (!(xmlObject instanceof SeverityCalculation)) {
            return (PropagationPolicyDTO) xmlObject;
        }
        Object config = ((SeverityCalculation) xmlObject).getCalculatorConfig();
        if (!(config instanceof AssociatedAlarmThresholds)) {
            return new PropagationPolicyDTO();
        }
        ThresholdPolicyDTO thresholdPolicy = new ThresholdPolicyDTO();
        for (AlarmThresholdValues values : ((AssociatedAlarmThresholds) config).getThresholds()) {
            ThresholdValuesDTO thresholdValues = new ThresholdValuesDTO();
            thresholdValues.setMinimumInputSeverity(values.getMinimumInputSeverity());
            thresholdValues.setInformationalPct(values.getInformationalPct());
            thresholdValues.setIndeterminatePct(values.getIndeterminatePct());
            thresholdValues.setWarningPct(values.getWarningPct());
            thresholdValues.setMinorPct(values.getMinorPct());
            thresholdValues.setMajorPct(values.getMajorPct());
            thresholdValues.setCriticalPct(values.getCriticalPct());
            thresholdPolicy.getThresholdValues().add(thresholdValues);
        }
        return thresholdPolicy;
    }

    /**
     * Helper method to retrieve a collection of propagation controller beans
     *  based off of a collection of entity oids.
     * @param pEntityOIDs Collection of entity oids
     * @return Propagation controller beans
     */
    private List <IOWBean> getBeansFromDB(List <String> pEntityOIDs) {

        List <IOWBean> beans = null;
        
        try {
            // Selects every PropagationControl whose EntityOID is in the given list.
            OWBOMQueryByAttribs qry = new OWBOMQueryByAttribs(PropagationControl.class.getName(), true);
            OWBOMAttribValueOperator avOp =
                new OWBOMAttribValueOperator("EntityOID", "IN", pEntityOIDs);
            qry.addAttribValueOperator(avOp);
            beans = bomClient.getObjects(qry).getReturnObjects();
            
            if (beans != null && !beans.isEmpty()) {
                return beans;
            }
        } catch (OWBOMNotFoundException nfe) {
            // swallow so we can return the empty list below
        } catch (Exception e) {
            logger().error("Error occured retrieving beans for entity oids: "
                + pEntityOIDs + ": " + e.getMessage());
        }
        // Returns an empty list rather than null when nothing is found or the query fails, so
        // callers can iterate over the result without a null check.
        return Collections.emptyList();
    }
}
