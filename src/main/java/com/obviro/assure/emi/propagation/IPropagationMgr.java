package com.obviro.assure.emi.propagation;

import com.obviro.assure.EventManagementException;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.rci.inventory.state.ICAssociationState;
import com.obviro.redcell.rci.inventory.state.ISAssociationState;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Manages alarm-state propagation along commitment (C) and service (S) associations. Each family
 * has its own propagate, query and change-update methods. The propagate and update methods declare
 * EventManagementException. The query methods declare no checked exception. Query methods return
 * query strings rather than alarms, and maxPeers caps how many peers a query covers. An entity
 * that is not a propagation source still yields an 'impossible' query, one meant to match no
 * alarms. So such entities do not drop out of the returned list, and callers can run every entry.
 * getEntitiesAffectedByAlarm takes the inbound and outbound flags separately, so either direction
 * can be asked for alone.
 */
public interface IPropagationMgr {

  /**
   * Method for propagating commitment alarm states to entities.
   *
   * @param entities the set of entities whose alarms are to be propagated
   * @param direction is the direction to propagate alarms, inbound or outbound
   */
  public void propagateCAssocAlarmStates(Set<String> entities,
                                         SAssociation.PropagationRouteDirection direction)
          throws EventManagementException;

  /**
   * Method for propagating service alarm states to entities.
   *
   * @param entities is the set of entities whose alarms are to be propagated
   * @param direction is the direction to propagate alarms, inbound or outbound
   */
  public void propagateSAssocAlarmStates(Set<String> entities,
                                         SAssociation.PropagationRouteDirection direction)
          throws EventManagementException;

  /**
   * Method to return query representing all of the active alarms on all peers
   * of an entity
   *
   * If the entity has not been designated as a propagation source, an 'impossible'
   * query will be returned.
   *
   * If there is a corresponding auto alarm status, the only alarms that will
   * be included in the query are the ones that are currently in propagated state.
   *
   * @param entity is the object descriptor of the entity
   * @param maxPeers indicates maximum number of peers to query
   */
  public List<String> getAlarmQueriesForEntity(String entity,
                                               Integer maxPeers);

  /**
   * Method to return list of queries representing all of the active alarms
   * for the entities and correspdonging peers
   *
   * If any entities have not been designated as propagation sources, an 'impossible'
   * query will be returned for that entity and not included in the "active" list.
   *
   * If any entities have corresponding auto alarm status', the only alarms that
   * will be included in the query are the ones that are currently in propagated
   * state.
   *
   * @param entities is a list of object descriptor for the entities
   * @param maxPeers indicates maximum number of peers to query
   */
  public List<String> getAlarmQueriesForEntities(List<String> entities,
                                                 Integer maxPeers);

  /**
   * Method to return query representing all of the active alarms on all peers
   * of an entity for any C Get's associated with the entity.
   *
   * @param entity is the object descriptor of the entity
   * @param maxPeers indicates maximum number of peers to query
   */
  public List<String> getCAssocPropagatedAlarmQueriesForEntity(String entity,
                                                               Integer maxPeers);

  /**
   * Method to return query representing all of the active alarms on all peers
   * of an entity for any S Get's associated with the entity.
   *
   * @param entity is the object descriptor of the entity
   * @param maxPeers indicates maximum number of peers to query
   */
  public List<String> getSAssocPropagatedAlarmQueriesForEntity(String entity,
                                                               Integer maxPeers);

  /**
   * Method to query the alarm database and return the list of entities that cause the set alarms.
   *
   * @param alarmID is the alarmID to query
   * @param inboundPropagation indicates if inbound propagation should be considered
   * @param outboundPropagation indicates if outbound propagation should be considered
   * @return impacted set of traffic impacting entities
   */
  public Set<String> getEntitiesAffectedByAlarm(String alarmID,
                                                boolean inboundPropagation,
                                                boolean outboundPropagation);

  /**
   * Method for updating lists of active and propagated alarms for any
   * changes detected in C Associations
   *
   * @param changeList is the Collection<ICAssociationState> to process
   */
  public void updateAlarmStatesForCAssociationChanges(Collection<ICAssociationState> changeList)
          throws EventManagementException;

  /**
   * Method for updating lists of active and propagated alarms for any
   * changes detected in S Associations
   *
   * @param changeList is the Collection<ISAssociationState> to process
   */
  public void updateAlarmStatesForSAssociationChanges(Collection<ISAssociationState> changeList)
          throws EventManagementException;

}
