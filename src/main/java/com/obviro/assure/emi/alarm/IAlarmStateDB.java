package com.obviro.assure.emi.alarm;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.alarm.Alarm;
import com.obviro.assure.alarm.AlarmState;

import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes alarm states per OID. Updates follow a fixed order: initBatchUpdate with the
 * root OIDs, then incrementAlarmCount, addPendingClose, addPendingCommit or editPendingCommit as
 * needed, and finally commit, which writes the batch in one transaction. Pending closes and
 * commits take effect only on that commit. setPropagatedHighSeverity must be called outside a
 * batch. The single-OID getters return int, but the getMax forms return Integer, which can be
 * null, so unbox their results with care.
 */
public interface IAlarmStateDB {

	/** These are used when initBatchUpdate is called */
	int DERIVED_CONTAINED_SYNC_STATE = 2;
	int IMPACT_SYNC_STATE = 3;

	/** Get the topology state of the given root OID. */
	int getTopologyState(String pOID) throws EventManagementException;

	/** Get the topology state of the given root OIDs. */
	Map<String, Integer> getTopologyStates(Collection<String> pOIDs)
			throws EventManagementException;

	/** Get the maximum topology state of the given root OIDs. */
	Integer getMaxTopologyState(Collection<String> pOIDs)
			throws EventManagementException;

	/** Get the impact state of the given root OID. */
	int getImpactState(String pRootOID) throws EventManagementException;

	/** Get the impact state of the given root OIDs. */
	Map<String, Integer> getImpactStates(Collection<String> pRootOIDs)
			throws EventManagementException;

	/** Get the maximum impact state of the given root OIDs. */
	Integer getMaxImpactState(Collection<String> pRootOIDs)
			throws EventManagementException;

	/** Get the contained state of the given root OIDs. */
	Map<String, Integer> getContainedStates(Collection<String> pRootOIDs)
			throws EventManagementException;

	/** Get the contained state of the given root OID. */
	int getContainedState(String pRootOID) throws EventManagementException;

	/** Get the maximum contained state of the given root OIDs. */
	Integer getMaxContainedState(Collection<String> pRootOIDs)
			throws EventManagementException;

	/** Get the current states of the given entities and alarms. */
	Map<String, AlarmState> getEntityStateMap(Collection<String> pOIDs)
			throws EventManagementException;

	/**
	 * Set the propagated high severity of the given OID. This method may not
	 * be called within a batch update.
	 */
	public boolean setPropagatedHighSeverity(String pOID, int pHighSeverity,
			boolean pIsTopologyEntity) throws EventManagementException;

	/** Prepare to perform a batch of updates under a single transaction */
	void initBatchUpdate(Collection<String> pRootOIDs)
			throws EventManagementException;

	/**
	 * Call this method for every new alarm created, it increments the open
	 * alarm counters.
	 */
	void incrementAlarmCount(String pRootOID);

	/**
	 * Prepares the alarms with the given root OIDs for closing on the
	 * subsequent commit.
	 * 
	 * @param pRootOIDs
	 * @param pClosedTime
	 * @param pClosedBy
	 * @throws EventManagementException
	 */
	void addPendingClose(Collection<String> pRootOIDs, Date pClosedTime,
			String pClosedBy, Set<String> addSet, Set<String> removeSet,
			boolean broadcastNroEvent) throws EventManagementException;

	/**
	 * Add the given alarm to the pending commit list
	 */
	void addPendingCommit(Alarm pAlarm, Set<String> newTopologyOIDs,
			Set<String> oldTopologyOIDs) throws EventManagementException;

	/**
	 * Edit the alarm added to the pending commit list
	 */
	void editPendingCommit(Alarm alarm, Set<String> entityOIDs,
			Set<String> serviceOIDs, int oldAlarmSeverity)
			throws EventManagementException;

	/**
	 * Commit pending AlarmState objects and send AlarmStateCommitEvent events
	 * to the MBeans of entities affected by the state changes.
	 * 
	 * @return Number of alarms committed
	 * @throws EventManagementException
	 */
	int commit() throws EventManagementException;

	/** Topology OIDs affected: used when we need to update the NRO */
	Set<String> getAffectedTopologyOIDs();

	/** Publish committed alarm states */
	public void publishCommittedAlarmStates(
			Collection<AlarmState> committedAlarmStateList);
}
