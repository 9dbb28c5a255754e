package com.obviro.assure.alarm;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.alarm.suppress.AlarmSuppressionDB;
import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.assure.emi.propagation.IPropagationMgr;
import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.core.servicemgmt.IOWHAServiceController;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.base.AbstractHAMBean;
import com.obviro.legacy.redcell.core.security.RCBOMInternalUseMarker;
import com.obviro.mbeans.OWHAServiceControllerMBean;
import com.obviro.redcell.rci.inventory.state.EntityStateChanges;
import com.obviro.redcell.rci.inventory.state.EntityStateMonitorFactory;
import com.obviro.redcell.rci.inventory.state.ICAssociationState;
import com.obviro.redcell.rci.inventory.state.IEntityStateMonitor;
import com.obviro.redcell.rci.inventory.state.ISAssociationState;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWSet;
import com.google.common.collect.Lists;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * This MBean provides access to alarm processing.
 */
@MBean(name = "oware:service=AlarmProcessingMBean", desc = "This service provides alarm processing", dependencies = {
        "oware:service=NotificationProcessingMBean",
        "oware:service=InventoryStateMonitorMBean" })
@MBeanBinding(IAlarmProcessingMBean.class)
public class AlarmProcessingMBean extends AbstractHAMBean implements IAlarmProcessingMBean
{
    /// Constants.

    public static final String SERVICE_NAME = "AlarmProcessingMBean";
    public static final String SERVICE_LOOKUP_NAME = "oware:service=" + SERVICE_NAME;

    private static final long DEFAULT_PROCESSING_LOCK_TIMEOUT_MILLIS = 120000l;

    
    private static final String QUERY_MIN_CORRELATION_HASH_VERSION = "select "
			+ "min(ow_hashversion) from em_alarm";
    

    
    protected IOWHAServiceController controller = null;

    /**
     * The maximum duration, specified in milliseconds, an alarm processing task may lock out other tasks.
     */

    @MBeanAttribute(desc = "The maximum duration, specified in milliseconds, an alarm processing task may lock out other tasks")
    protected long processingLockTimeout = DEFAULT_PROCESSING_LOCK_TIMEOUT_MILLIS ;

    @MBeanAttribute(readable = true, writable = false, desc = "The minimum version for correlation hashes among existing alarms.")
    private int correlationHashMinVersion = 1;
    
    // Starts above the property's fallback of 1, so the maximum is at least 2 whatever the
    // property says.
    @MBeanAttribute(readable = true, writable = false, desc = "The maximum version for correlation hashes among existing alarms. " +
    		"Also the version that newly created alarms will have.")
    private int correlationHashMaxVersion = 2; 
    
    /**
     * The number of alarm-affecting notifications that have been processed,
     * each of which either created, updated, or cleared an alarm.
     */

    @MBeanAttribute(writable = false, desc = "The number of alarm-affecting notifications that have been processed, each of which either created, updated, or cleared an alarm.")
    protected long processCount;

    /**
     * The number of times an alarm was updated as the result of an alarm-affecting
     * notification.
     */

    @MBeanAttribute(writable = false, desc = "The number of times an alarm was updated as the result of an alarm-affecting notification.")
    protected long updateCount;
 
    // Used to make each processing task mutually exclusive with all other such tasks on this machine.

    private Object mutex = new Object();

    // Used to make each processing task mutually exclusive with similar tasks / threads on other machines.

    private AlarmClusterMutexProvider clusterMutexProvider ;

	/**
	 * Gets the lock used to make alarm processing tasks on this machine mutually exclusive.
	 *
	 * @return the mutex
	 */

    @Override
    public Object getLocalProcessingMutex() {
        return mutex;
    }

    // Takes only the cluster-wide lock. Callers wanting exclusion on this machine as well must
    // also synchronize on getLocalProcessingMutex().
    @Override
    public synchronized void getProcessingLock(String taskName, long lockTimeoutMillisecs) throws Exception {
        clusterMutexProvider.lockWorkspace(taskName, lockTimeoutMillisecs) ;
    }

    @Override
    public void getProcessingLock(String taskName) throws Exception {
        // Uses the timeout configured at call time; the default 120000 ms is two minutes.
        getProcessingLock(taskName, this.processingLockTimeout);
    }

    @Override
    public void releaseProcessingLock(String taskName) throws Exception {
        clusterMutexProvider.unlockWorkspace(taskName) ;
    }

    public IOWBaseBean getServiceData() {
        return null;
    }

    public boolean isActive() {
        // False before startService has run, and whenever the HA controller does not report this
        // instance active.
        return (this.controller != null && this.controller.isActive(this));
    }


	/**
	 * Handles notification of changes to an S association due to creation, update, or deletion.
	 * This is invoked by the entity state monitor when S associations change.
	 * <p>
	 * The changes are merged and passed to the propagation manager to update the affected alarm states.
	 *
	 * @param creates the S associations (if any) created
	 * @param updates the S associations (if any) updated
	 * @param deletes the S associations (if any) deleted
	 */

    public void processSAssociationChanges(Collection<ISAssociationState> creates, Collection<ISAssociationState> updates, Collection<ISAssociationState> deletes) {

        Collection<ISAssociationState> states = mergeChanges(creates, updates, deletes);

		// A null merge result means no changes, so the propagation manager is not even looked up.
		if (states != null) {
			IPropagationMgr propagationMgr = (IPropagationMgr) Factory.getInstance(IPropagationMgr.class);
        	try {
                propagationMgr.updateAlarmStatesForSAssociationChanges(states);
        	} catch (EventManagementException eme) {
                // Failures are logged and swallowed, so the state monitor callback never receives
                // an exception.
                logger().error(eme, eme);
        	}
		}
    }

	/**
	 * Handles notification of changes to C associations due to creation, update, or deletion.
	 * This is invoked by the entity state monitor when C associations change.
	 * <p>
	 * The changes are merged and passed to the propagation manager to update the affected alarm states.
	 *
	 * @param creates the C associations (if any) created
	 * @param updates the C associations (if any) updated
	 * @param deletes the C associations (if any) deleted
	 */

    public void processCAssociationChanges(Collection<ICAssociationState> creates, Collection<ICAssociationState> updates, Collection<ICAssociationState> deletes) {

        Collection<ICAssociationState> states = mergeChanges(creates, updates, deletes);

		if (states != null) {
			IPropagationMgr propagationMgr = (IPropagationMgr) Factory.getInstance(IPropagationMgr.class);
        	try {
                propagationMgr.updateAlarmStatesForCAssociationChanges(states);
        	} catch (EventManagementException eme) {
                logger().error(eme, eme);
        	}
		}
    }

    // Combines the updates, deletes and creates into one collection; null when all are empty.
    private <T> Collection<T> mergeChanges(Collection<T> creates, Collection<T> updates, Collection<T> deletes) {
    	
    	// Order is updates, then deletes, then creates, with no de-duplication. The inputs are
    	// copied, never modified. Null or empty inputs add nothing, and the result is null only
    	// when all three add nothing.
    	Collection<T> states = null;
    	if (CollectionUtils.isNotEmpty(updates)) {
    		states = Lists.newArrayList(updates);
    	}
    	if (CollectionUtils.isNotEmpty(deletes)) {
    		if (states == null) {
    			states = Lists.newArrayList();
    		}
    		states.addAll(deletes);
    	}
    	if (CollectionUtils.isNotEmpty(creates)) {
    		if (states == null) {
    			states = new ArrayList<T>(creates.size());
    		}
    		states.addAll(creates);
    	}
    	return states;
    }
    
    public void processEntityStateChanges(EntityStateChanges changes) {
        if (this.logger().isTraceEnabled()) {
            this.logger().trace("processEntityStateChanges() called");
            this.logger().trace("Changes=" + changes);
        }
		
		// Only DELETE operations are examined; all other operations are ignored.
		if ("DELETE".equals(changes.getOperation())) {
			// A DELETE operation

			OWSet<String> entityOids = changes.getEntityOIDs();
            Set<String> entitySet = new HashSet<String>(entityOids.size());

            for (String oid : entityOids) {
				// Only OIDs accepted by isEquipMgrOID are collected.
				if (EntityTypeLookup.isEquipMgrOID(oid)) entitySet.add(oid);
            }
		}		
	}

    @MBeanOperation(desc = "Write the alarm counters to the log file")
    public void logCounters() {
        if (this.logger().isDebugEnabled()) {
            this.logger().debug("Alarm counters:");
            this.logger().debug("\tupdates processed        = " +  this.processCount);
            this.logger().debug("\tstate changes applied    = " +  this.updateCount);
        }
    }

    @MBeanOperation(desc = "Reset the alarm processing counters")
    public void resetCounters() {
        // Both counters are cleared under the instance monitor, so readers synchronizing on it see
        // them reset together.
        synchronized (this) {
            this.processCount = 0l;
            this.updateCount = 0l;
        }
    }

	/**
	 * Sets the maximum duration, in milliseconds, an alarm processing task may lock out other tasks.
	 *
	 * @param processingLockTimeout the new timeout
	 */

	public void setProcessingLockTimeout(long processingLockTimeout) {
    	this.processingLockTimeout = processingLockTimeout;
	}

	/**
	 * Gets the maximum duration, in milliseconds, an alarm processing task may lock out other tasks.
	 *
	 * @return  the timeout
	 */

    public long getProcessingLockTimeout() {
        return this.processingLockTimeout;
    }

    @Override
    public void incrementCounters(int processedCount, int updatedCount) {
        this.processCount += processedCount;
        this.updateCount += updatedCount;
    }

    @Override
    public void startService() throws Exception {
    	super.startService();
        this.controller = OWHAServiceControllerMBean.getInstance();
        this.controller.register(this);

        // Created only here, so the processing lock methods must not be called before
        // startService.
        this.clusterMutexProvider = new AlarmClusterMutexProvider() ;
        
        try
        {
			// check categories to see if EM_AlarmSupress has been registered 
        	Set<String> cats = this.dsMap.getAllCategories();
    		// Suppression addresses are loaded from the database only when the category does not
    		// yet exist. An existing category is left as is.
    		if (!cats.contains("EM_AlarmSupress"))
    		{
                loadAlarmSuppression();        	
    		}
        } catch (Exception e)
        {
        	this.logger().error("Exception loading Suppression Stuff during StartService:", e);
        	// Rethrown so a failed suppression load aborts startService before the state monitor
        	// listeners are registered.
        	throw e;
        }

        IEntityStateMonitor stateMonitor = EntityStateMonitorFactory.createEntityStateMonitor();
        stateMonitor.registerListener(this);
        stateMonitor.registerAssociationListener(this);
		
		// Runs last, after the listeners are registered. If the query or property parse fails, the
		// error is only logged and the service still starts with the default versions.
		determineCorrelationHashVersions() ;  // Initialize min and max correlation hash versions for all existing alarms.		
    }

    @Override
    public void stopService() throws Exception {
        // Unregister ourselves from the Entity State Monitor:

        IEntityStateMonitor stateMonitor = EntityStateMonitorFactory.createEntityStateMonitor();
        stateMonitor.unregisterListener(this);
        stateMonitor.unregisterAssociationListener(this);

        this.controller.unregister(this);

        // Log and reset the alarm counters
        this.logCounters() ;
        this.resetCounters() ;		
        super.stopService();
    }
    
    private void loadAlarmSuppression() throws Exception {
    	if (this.logger().isDebugEnabled()) {
    		this.logger().debug("loadAlarmSuppression() start");    		
    	}

    	IOWBOMClient bomClient = null;
		try
		{
			bomClient = new OWBOMFatClient(RCBOMInternalUseMarker.getInstance(), null, false, false, false);
	    	AlarmSuppressionDB dbImpl = new AlarmSuppressionDB(bomClient);
	    	List<String> hAddressList = dbImpl.loadSuppressingHAddressList();
	    	// Null deletes, so this only adds the loaded addresses.
	    	updateAlarmSuppressing(hAddressList, null);
		} catch (Exception e)
		{
    		this.logger().error("Exception occured fetching alarm suppression address list.", e);
    		throw e;
		} finally {
            // The client is closed on both success and failure.
            if (bomClient != null) bomClient.closeAPI();
		}
    	if (this.logger().isDebugEnabled()) {
    		this.logger().debug("loadAlarmSuppression() end");    		
    	}
    }

    @Override
    public void updateAlarmSuppressing(List<String> adds, List<String> deletes) throws Exception{
    	if (this.logger().isDebugEnabled()) {
    		this.logger().debug("updateAlarmProcessing: entering");    		
    	}
        try
		{
            // Deletes are applied before adds, so an address present in both lists ends up
            // suppressed.
            if (CollectionUtils.isNotEmpty(deletes))
            {
            	for (String address : deletes){
            		if (this.logger().isDebugEnabled()) {
                		this.logger().debug("updateAlarmProcessing.del: " + address);    		
                	}
                	this.dsMap.remove("EM_AlarmSupress", address);
            	}
            }
        	if (CollectionUtils.isNotEmpty(adds))
        	{
	            for (String address : adds){
            		if (this.logger().isDebugEnabled()) {
                		this.logger().debug("updateAlarmProcessing.add: " + address);    		
                	}
                	// The address serves as both key and value.
                	this.dsMap.set("EM_AlarmSupress", address, address);
	            }
            }
		} catch (Exception e)
		{
    		this.logger().error("Exception occured updating alarm suppression address list", e);
     		throw e;
		}

    	if (this.logger().isDebugEnabled()) {
    		this.logger().debug("updateAlarmProcessing: leaving");    		
    	}
    }
    	
    @Override
    public void stopAllAlarmSuppressing() throws Exception{
    	 if (this.logger().isDebugEnabled()) {
     		this.logger().debug("stopAllAlarmProcessing: entering");    		
     	}

    	 // Every key in the category is removed one at a time.
    	 Collection<String> suppressions = this.dsMap.getAllKeys("EM_AlarmSupress");
    	 for (String sup : suppressions)
    	 {
    		 this.dsMap.remove("EM_AlarmSupress", sup);
    	 }
    }

    @Override
    public Collection<String> getAlarmSuppressHAddresses() {
    	return this.dsMap.getAllKeys("EM_AlarmSupress");
    }
    
	@Override
	@MBeanOperation(desc = "Write the alarm counters to the log file")
	public void determineCorrelationHashVersions() {
		Connection conn = null;
		Statement st = null ;
		ResultSet rs = null ;

		try {
			conn = OWJDBCUtility.getConnection() ;
			st = conn.createStatement() ;
			rs = st.executeQuery(QUERY_MIN_CORRELATION_HASH_VERSION) ;
			
			// SQL NULL from min() over an empty table reads as 0 through getInt, so with no alarms
			// the minimum stays at the default 1. Only a positive value replaces it.
			if (rs.next()) 
				if (rs.getInt(1) > 0) correlationHashMinVersion = rs.getInt(1) ;

			// The property can only raise the maximum, never lower it. With the default of 2, a
			// value of 3 gives 3, and a value of 1 (the fallback) leaves 2. A non-numeric value
			// throws inside the try. The minimum may already have been updated by then, while the
			// maximum keeps its default.
			int maxVersionProp = Integer.parseInt(System.getProperty("com.obviro.assure.alarm.CurrentCorrelationHashVersion", "1")) ;
			if (maxVersionProp > correlationHashMaxVersion) 
				correlationHashMaxVersion = maxVersionProp ;

		} catch (Exception e) {
			logger().error("Error determining correlation hash versions so default will be used: minimum = " + 
					       correlationHashMinVersion + ", maximum = " + correlationHashMaxVersion, e) ;			
		} finally {
			// Runs on success and failure alike, releasing whichever of connection, statement and
			// result set were obtained.
			OWJDBCUtility.cleanup(conn, st, rs) ;
		}
	}

    @Override
	public int getCorrelationHashMinVersion() {
		return correlationHashMinVersion;
	}

	@Override
	public int getCorrelationHashMaxVersion() {
		return correlationHashMaxVersion;
	}
	
}
