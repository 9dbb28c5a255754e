package com.obviro.assure.emi.alarm;

import com.obviro.assure.EventManagementException;

import java.util.Collection;

/**
 * Resync counterpart of IAlarmStateDB. initBatchUpdate takes the write lock on the alarm state DB,
 * so it must come before resyncAlarmStates. The getters then report the OIDs whose impact or
 * topology state changed, and the affected services, customers and links.
 * accumulateOpenAlarmCounts adds into the caller's pOpenAlarmCounts array, so one array collects
 * the counts across the whole walk.
 */
public interface IAlarmStateResyncDB {

	/**
	 * Prepare to perform a batch of updates under a single transaction during
	 * resync. This call acquires a write lock on the alarm state DB.
	 */
	void initBatchUpdate();

	/**
	 * Each resyncAlarmStates request will trigger a number of database writes.
	 * These writes should happen quite fast. All write locks on the alarm db
	 * will be acquired, we can do that since resync is done seldom enough and
	 * it really is needed.
	 */
	void resyncAlarmStates(Collection<String> pAlarmOIDs, String pReason)
			throws EventManagementException;

	/**
	 * Return the collection of object-ID's that have a state change of the
	 * impact-state (ie, impactState has changed).
	 */
	Collection<String> getImpactStateChangeOIDs();

	/**
	 * Return the collection of object-ID's that have a state change of the
	 * topology-state (ie, topology-state has changed). As part of this
	 * topology-state change, the topology-paths are updated.
	 */
	Collection<String> getTopologyStateChangeOIDs();

	/**
	 * Return all the impacted service OIDs and customer OIDs
	 */
	Collection<String> getAffectedServiceAndCustomerOIDs();

	/**
	 * Return all the impacted link OIDs
	 */
	Collection<String> getAffectedLinkOIDs();

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// This is called during the process of reciprocal resync, we have entity-E
	// and walk the topology and relationships out from that entity. As we walk
	// the data, we update the open-alarm counts and now we determine what open
	// alarms (on what severities) each node is adding. Note this is NOT the
	// current open-alarm count, but the count as seen from this starting point.
	// Then, we do similarly for entity-F (removing alarm counts since these
	// relationships are gone). At the end of reconcilliation we have the
	// change, and we can update the counts.
	// ///////////////////////////////////////////////////////////////////////////////////////////
	void accumulateOpenAlarmCounts(String pAlarmOID, int[] pOpenAlarmCounts)
			throws EventManagementException;

}
