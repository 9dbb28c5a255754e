package com.obviro.assure.emi.propagation;

import com.obviro.assure.EventManagementException;

import java.util.List;
import java.util.Set;

/**
 * An interface for methods to fetch alarm information from the alarm database,
 *
 * using specific association data.
 */
public interface  IAlarmAssociationDB {

    /**
     * Method to return query representing all of the active alarms on all peers
     * of an entity
     *
     * If there is a corresponding auto alarm status, the only alarms that will
     * be included in the query are the ones that are currently in propagated state
     * (based on the route direction)
     *
     * @param entityID is the object descriptor of the entity
     * @param useS12 indicates whether we need S12 peers as opposed to S21
     *  if true (S12), S21 peers; false (S21), look for S12 peers
     * @param maxPeers indicates maximum number of peers to query
     * @throws EventManagementException
     */
    List<String> getAlarmQueriesForEntity(String entityID,
                                          Boolean useS12,
                                          Integer maxPeers)
            throws EventManagementException;

    /**
     * Method to return list of queries, each one representing all of the active
     * alarms for a key entity and all peers of that source (in batches)
     *
     * If there are corresponding auto alarm status' for any of these entities,
     * only the alarms that will be included in the query are the ones that are currently
     * in propagated state (based on the route direction)
     *
     * @param entityCollection is the collection of object descriptor'ss of the target entities
     * @param useS12 indicates whether we need S12 peers as opposed to S21
     *  if true (S12), S21 peers; false (S21), look for S12 peers
     * @param maxPeers indicates maximum number of peers to query
     * @return List<String> list of queries for target alarms
     * @throws EventManagementException
     */
    List<String> getAlarmQueriesForEntities(List<String> entityCollection,
                                            Boolean useS12,
                                            Integer maxPeers)
            throws EventManagementException;


    /**
     * Method to return list of queries, each one representing all of the active
     * alarms for given list of container ids on all peers
     *
     * @param containerIds is a list of container IDs to query
     * @param maxPeers indicates maximum number of peers to query
     * @return List<String> - list of queries for target alarms
     */
    List<String> getAlarmQueriesForEquipMgrsInContainers(List<Integer> containerIds,
                                                         Integer maxPeers);


    /**
     * Method to return a set of source entities affecting the entity that owns the
     * given alarmID
     *
     * @param alarmID is the alarm identifier
     * @return a set of Strings are the entities affecting the alarm
     * @throws EventManagementException
     */
    Set<String> getSourceEntitiesForAlarm(String alarmID)
            throws EventManagementException;

    /**
     * Method to create a query for retrieving alarms list from
     * the alarm database table, based upon:
     *
     * 1) an entity id
     * 2) a severity
     * 3) a propagation type (0 primary, 1, secondary, -1 indicates both)
     *
     * @param filter represents the column filter values for the query
     * @param peerType should be the name of a connection type or 'AssociationType'
     * @param severity with -1 indicating no filter; should be BC class... if NULL, then no filtering will be done on severity
     * @param maxPeers indicates maximum number of peers to query
     * @param suppressed indicates if the query should also retrieve suppressed alarms
     * @param propagationType indicates the mode of propagation: 0 is primary, 1 is secondary, -1 indicates both
     * @param associationMOIds - provides list of association defs we need to query alarms based on
     */
    String createQueryForAlarms(List<String> filter,
                                String peerType,
                                Integer severity,
                                Integer maxPeers,
                                Boolean suppressed,
                                Integer propagationType,
                                List<String> associationMOIds);



}  // end of interface
