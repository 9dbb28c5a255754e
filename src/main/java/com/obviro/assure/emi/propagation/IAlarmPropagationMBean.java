package com.obviro.assure.emi.propagation;

import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.rci.assocframework.IAssociationChangeListener;

import java.util.Collection;

/**
 * MBean that defines the management operations for the Alarm Propagation
 * Engine that is responsible for propagation of alarm status 
 * via inventory associations (commitment and service associations).
 */
public interface IAlarmPropagationMBean 
  extends IAssociationChangeListener {

  /**
   * Dumps all the counters values to the event log
   */
  void logCounters();

  /**
   * Resets all the counter values
   */
  void resetCounters();
  
  
  /***********************************************************************/
  /*            Alarm Propagation Lifecycle Management Operations        */
  /***********************************************************************/
  
  /**
   * Add a commitment association to the propagation set
   * @param assocId is the id of the commitment association
   * @param propDir is the direction to add, either outbound or inbound
   */
  public void addToCAssocPropagationSet(String assocId,
      SAssociation.PropagationRouteDirection propDir);

  /**
   * Add a collection of commitment associations to the propagation set
   * @param assocIds is the collection of association ids
   * @param propDir is the direction to add, either outbound or inbound
   */
  public void addToCAssocPropagationSet(Collection<String> assocIds,
      SAssociation.PropagationRouteDirection propDir);

  /**
   * Add a service association to the propagation set
   * @param assocId is the id of the service association
   * @param propDir is the direction to add, either outbound or inbound
   */
  public void addToSAssocPropagationSet(String assocId,
      SAssociation.PropagationRouteDirection propDir);

  /**
   * Add a collection of service associations to the propagation set
   * @param assocIds is the collection of association ids
   * @param propDir is the direction to add, either outbound or inbound
   */
  public void addToSAssocPropagationSet(Collection<String> assocIds,
      SAssociation.PropagationRouteDirection propDir);

  
  /***********************************************************************/
  /*                Alarm Propagation Triggering Operations               */
  /***********************************************************************/
  
  /**
   * Triggers propagation of alarm statuses along the S21 and S12 routes
   * configured for each instantiated S Association to which the supplied
   * entity ID is either the primary source or target. 
   * Also triggers propagation of alarm statuses along C In and C Out 
   * directions by checking all C Associations to see if the source of
   * a C Association is the supplied entity and triggers propagation
   * in the C outbound direction, and triggers propagation along
   * C inbound direction if target of the C Association is the supplied entity.
   * Supplied entity ID will be used to generate the Entity Descriptor string 
   * which is used for propagation.
   * 
   * @param devID  : MO ID of the entity (both logical and physical)
   */
  public void trigger(String devID);
  
  
  /**
   * Disables alarm propagation for the supplied devices as well as the
   * cluster.
   *  
   * @param devIDs  :  IDs of the MO of CDR whose ID is available
   */
  public void disablePropagationForEntitiesOnCluster(Collection<String> devIDs);
  
  
  /**
   * Enables alarm propagation for the supplied devices as well as the
   * cluster.
   *  
   * @param devIDs  :  IDs of the MO of CDR (device ID) whose ID is available
   */
  public void enablePropagationForEntitiesOnCluster(Collection<String> devIDs);
  
  
  /**
   * Checks whether the supplied entity (device) has been disabled for alarm
   * propagation or not.
   * 
   * @param devID
   * @return  true if disabled, false if not disabled.
   */
  public boolean isEntityDisabled(String devID);


  /**
   * Method to look up the propagation policy for the supplied
   * association definition ID.
   *
   * @param assocDefID is the association definition ID
   * @return the matching propagation policy
   */
  public PropagationPolicyDTO getPropagationPolicyByAssocDefID(String assocDefID);

  
}
