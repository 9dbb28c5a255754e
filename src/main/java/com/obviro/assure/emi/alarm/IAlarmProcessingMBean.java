package com.obviro.assure.emi.alarm;

import com.obviro.core.servicemgmt.IOWHAService;
import com.obviro.redcell.rci.inventory.state.IAssociationStateChangeListener;
import com.obviro.redcell.rci.inventory.state.IEntityStateChangeListener;

import java.util.Collection;
import java.util.List;

/**
 * Management interface of the alarm processing service, which also listens for entity and
 * association state changes. Per-entity processing locks depend on the cluster mutex, so every
 * lock call throws when that mutex is down. The timed getProcessingLock returns normally whether
 * or not it got the lock, so the return alone does not show that the lock is held. Each acquired
 * lock must be released with releaseProcessingLock for the same OID.
 * determineCorrelationHashVersions scans every instance in the cluster, so it should be called
 * rarely.
 */
public interface IAlarmProcessingMBean extends IOWHAService, IEntityStateChangeListener, 
        IAssociationStateChangeListener {
    
    /**
     * Get the local processing mutex. This is needed when blocking on local operations like queue drain
     * that must be synchronized with any local processing that is going on.
     */
    Object getLocalProcessingMutex();
    
    /**
     * Acquire the processing lock on this entity, block indefinitely if we can't get it immediately.
     * Throws an exception if cluster-mutex is not up (and isn't restorable).
     */
    public void getProcessingLock(String pEntityOID) throws Exception;
    
    /**
     * Acquire the processing lock on this entity, block for at most given wait time.
     * Returns normally if we can't get the lock.
     * Throws an exception if cluster-mutex is not up (and isn't restorable).
     */
    public void getProcessingLock(String pEntityOID, long pWaitTimeInMsecs) throws Exception;

    /**
     * Release the processing lock on this entity.
     * Throws an exception if cluster-mutex is not up (and isn't restorable).
     */
    public void releaseProcessingLock(String pEntityOID) throws Exception;

    /**
     * Increment the alarm processing services counters.
     */
    public void incrementCounters(int pWhichCounter, int pAmount);

    /**
     * Return a collection of the altaSRC_SERVICE host addresses where alarm suppressing is active.
     * If it is null, it means that suppressing is active everywhere (in the instances that
     * know about altaSRC_SERVICE, and  where suppressing is enabled).
     */
    Collection<String> getAlarmSuppressHAddresses();

    /**
     * Add and remove the given OIDs to/from the suppressing list, and start/stop suppressing if needed.
     * Make note that suppressing and resync will never overlap, so not needed to worry about contention
     * at resync (it is important to stop suppressing for example while resyncing).
     */
    void updateAlarmSuppressing(List<String> pAddOIDs,
            List<String> pRemoveOIDs) throws Exception;

    /**
     * Stop the suppressing on this instance
     */
    void stopAllAlarmSuppressing() throws Exception;

    /**
     *  Examine this ASSURE instance and determine the range of supported alarm-correlation
     *  hash versions. this is a slow operation which looks at all instances in the
     *  cluster, so it gets called infrequently.
     */
    void determineCorrelationHashVersions() ;
    
    /**
     * Return the minimum supported hash version
     */
    int getCorrelationHashMinVersion() ;

    /**
     * Return the maximum supported hash version
     */
    int getCorrelationHashMaxVersion() ;    
}
