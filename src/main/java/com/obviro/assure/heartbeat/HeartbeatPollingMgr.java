/*
 * Keeps heartbeat policy membership in step across the object store, the status-processing
 * database and the polling subscriptions. Each link between a policy and a piece of equipment is
 * an HBStatus object carrying both OIDs, plus an "EMHBPolicy2Equipment" complex association whose
 * entity id is that status object's handle. Adds create both parts, and removals query the status
 * objects and delete both. The add and remove paths take a named status-processing lock from
 * HeartbeatDB. They read each affected policy's percent-down before the change, apply the change,
 * read it again and pass both maps to processThresholdLevels; health refresh, threshold and
 * subscription failures there are only logged. saveHeartbeatPolicy queues its work in a
 * caller-supplied inventory transaction, while the other mutators commit or delete through the
 * object-store client directly.
 */
package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.heartbeat.IHeartbeatDefs;
import com.obviro.assure.emi.heartbeat.IHeartbeatPolicy57;
import com.obviro.assure.emi.networkstatus.IHealthStatusMgr;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.ICAssociationUtil42;
import com.obviro.redcell.rci.assocframework.IECreateCAssociation;
import com.obviro.redcell.rci.assocframework.IEDeleteCAssociation;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.equipment.unkown.UnknownEquipmentUtil;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * One instance wraps one object-store client and keeps no other per-instance state. Calls
 * coordinate only through the status-processing lock and the synchronized
 * removeEquipmentFromPolicies.
 */
@SuppressWarnings("unchecked")
public class HeartbeatPollingMgr implements IHeartbeatDefs 
{  IOWBOMClient bom;
  private static final String OWNER = "EM";
    
   private static Logger log4j = Logger.getLogger (HeartbeatPollingMgr.class);
    
   /**
    * Every object-store query here, and every direct commit or delete, goes through this client.
    * It is also handed to each PollingSubscriptionHelper created in this class.
    */
   public HeartbeatPollingMgr (IOWBOMClient pBOM) {
      bom = pBOM;
   }

   /** Saves the policy equipment changes by managing the 1 to many associations on the policy 
    *  status objects.
    * @param pPolicy
    * @param pInvTxn 
    * @throws Exception 
    */
   @SuppressWarnings("rawtypes")
   public void saveHeartbeatPolicy (IHeartbeatPolicy57 pPolicy, IInvTxn56 pInvTxn) throws Exception {
      // Status objects for this policy are matched on this OID, and new associations use it as
      // their Z end.
      final String _policyOid = pPolicy.getOID ();
      PollingSubscriptionHelper _subscriptionHelper = new PollingSubscriptionHelper (this.bom);
      ICAssociationUtil42 _cAssocInt = null;
      
      String _subscriptionOID = pPolicy.getSubscriptionOID();
      // The save fails before anything is queued, so a policy without a polling subscription OID
      // leaves the transaction untouched.
      if (_subscriptionOID == null || _subscriptionOID.isEmpty()) {
         //can't proceed without valid subscription oid
         HeartbeatPollingMgr.log4j.error ("Policy has not been initialized with a polling subscription. Cannot proceed with save.");
         throw new Exception("Null polling subscription oid. Cannot save.");
      }
      _subscriptionHelper.setPolicyOID (_subscriptionOID);
      
      //batch up commits & deletes til all done
      List<IOWBean> _updateCommitList = new ArrayList<IOWBean>(10);
      // Creates and deletes are collected here and handed to the transaction only at the end. Any
      // exception thrown before then leaves the transaction without this policy's changes.
      List<IOWBean> _deleteCommitList = new ArrayList<IOWBean>(10);
      
      //check condition to manage associations
      final Collection<String> _addAssoc = pPolicy.getAddedEquipment ();
      final Collection<String> _removeAssoc = pPolicy.getRemovedEquipment ();

      // The association utility is created only when there is something to add or remove. With
      // both collections empty it stays null, neither branch below uses it, and only empty lists
      // reach the transaction.
      if (!_addAssoc.isEmpty () || !_removeAssoc.isEmpty ()) {
         try {
            //create association helper
            _cAssocInt = AssociationUtilFactory.createCAssociationUtil ();
         } catch (Exception _e) {
            String _s = "Failed to create C Association Utility: Unable to manage associations for policy.";
            HeartbeatPollingMgr.log4j.error (_s + _e, _e);
            throw new Exception (_s, _e);
         }
      }

      Set<String> _refreshNetworkHealth = new HashSet<String>();
      
      //process removals by finding status objects to delete & execute
      if (_removeAssoc != null && _removeAssoc.size () > 0) {
         List<HBStatus> _statusResults = null;
         try {
            //find the policy status for the equipment oids being removed
            OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs (HBStatus.class.getName (), true);
            OWBOMAttribValueOperator _avo  = new OWBOMAttribValueOperator ("PolicyOID", "=", _policyOid);
            // This narrows the match to this policy's status objects whose equipment OID is in the
            // removed set. For example, policy P with removed {E1,E2} finds only the P/E1 and P/E2
            // status objects, even if E1 also belongs to other policies.
            OWBOMAttribValueOperator _avo1  = new OWBOMAttribValueOperator ("AND", "EntityOID", "IN", new ArrayList <String> (_removeAssoc));
            _query.addAttribValueOperator (_avo);
            _query.addAttribValueOperator (_avo1);
            _statusResults = bom.getObjects (_query).getReturnObjects ();
         } catch (Exception _e) {
            String _s = "Error occurred retrieving Status objects for equipment oids to disassociate from policy. ";
            HeartbeatPollingMgr.log4j.error (_s + _e, _e);
            throw new Exception (_s, _e);
         }
         
         // Removed equipment with no status object for this policy is ignored; if nothing matches,
         // nothing is queued for deletion.
         if (_statusResults != null && !_statusResults.isEmpty ()) {
            Set <OWOID> _statusOids = new HashSet<OWOID> (_statusResults.size ());
            for (HBStatus _status : _statusResults) {
               _statusOids.add (_status.getHandle ());
               // collect equipment OIDs needing a health refresh
               _refreshNetworkHealth.add(_status.getEntityOID());
            }
            
            //delete complex associations
            try {
               IEDeleteCAssociation _delAssEvent = new IEDeleteCAssociation ();   //delete the associations of the found status objects
               _delAssEvent.setAssocName ("EMHBPolicy2Equipment");
               _delAssEvent.setAssocOwner ("EM");
               _delAssEvent.setEntityIds (_statusOids);

               // With commit turned off, the objects deleteAssociation returns are queued for
               // deletion together with the status objects themselves, so the transaction removes
               // both parts of each link in the same batch.
               _delAssEvent.setCommitChanges (false);
               _deleteCommitList.addAll(_cAssocInt.deleteAssociation (_delAssEvent));
               _deleteCommitList.addAll(_statusResults);
            } catch (Exception _e) {
               String _s = "Error deleting associations. ";
               HeartbeatPollingMgr.log4j.error (_s + _e, _e);
               throw new Exception (_s, _e);
            }
         }
      }
      
      // One timestamp is shared by every status object created in this save.
      Date _now = new Date ();
      
      //process adds by creating new status objects and executing create associations
      if (_addAssoc != null && _addAssoc.size () > 0) {
         //loop through add collection to create status objects
         for (final String _equipOid : _addAssoc) {
            final OWOID _equipOWOID = new OWOID (_equipOid);
            try {
               //associate the policy w/ the device using complex association
               final IECreateCAssociation _createAssEvent = new IECreateCAssociation ();
               _createAssEvent.setAssocName ("EMHBPolicy2Equipment");
               _createAssEvent.setAssocOwner ("EM");
               _createAssEvent.setEntityAId (_equipOWOID);
               _createAssEvent.setEntityZId (new OWOID (_policyOid));
               
               // Each added piece of equipment gets a fresh status object with a new OID, a zero
               // count and status 2. Its handle becomes the association's entity id, which is how
               // the removal paths later reach the association from the status object.
               HBStatus _status = new HBStatus ();
               _status.assignOID ();
               _status.setCount (0L);
               _status.setModifiedDate (_now);
               _status.setStatus (2);
               _status.setEntityOID (_equipOid);
               _status.setPolicyOID (_policyOid);
               
               _createAssEvent.setEntityId (_status.getHandle ());
               _createAssEvent.setCommitChanges (false);
               _updateCommitList.addAll(_cAssocInt.createAssociation (_createAssEvent));
               _updateCommitList.add(_status);
               
               // collect equipment OIDs needing a health refresh
               _refreshNetworkHealth.add(_equipOid);
            }catch (Exception _e) {
               // no support for partial associations.  
               HeartbeatPollingMgr.log4j.error("Exception", _e);
               throw new Exception ("Failed to create new associations to equipment.", _e);
            }
         }
      }
      
      
      // Commits are handed over before deletes. Both lists may be empty; for example, a save with
      // no added or removed equipment passes two empty lists.
      pInvTxn.commitObjects(_updateCommitList);
      pInvTxn.deleteObjects(_deleteCommitList);
      if (log4j.isDebugEnabled()) log4j.debug("com commit completed for " + _updateCommitList.size() + " updates, "
         + _deleteCommitList.size() + " deletes");
   }

   /** returns heartbeat policy from bom
    * @param pOID
    * @return the policy, or null if not found
    * @throws Exception
    */
   private HBPolicy getPolicy (String pOID) throws Exception {
      // Only a not-found result becomes null; any other object-store failure propagates to the
      // caller.
      HBPolicy _policy = null;
      try {
         OWBOMQueryByOWOID _query = new OWBOMQueryByOWOID(new OWOID(pOID));
         // The OID must name an HBPolicy object for this cast to succeed.
         _policy = (HBPolicy)(bom.getObject (_query).getReturnObject ());
      } catch (OWBOMNotFoundException e){   // not found, return null
      }
      
      return _policy;
   }
    
   /** returns map of policy oids to their respective polling subscription oids
    * @param pPolicyOIDs
    * @return
    */
   public Map <String, String> getSubscriptionOIDs (Set <String> pPolicyOIDs) throws OWBOMAPIException {
      // An empty map is returned when none of the OIDs match, so callers only see policies that
      // were found.
      Map <String, String> _subMap = new HashMap <String, String> (pPolicyOIDs.size ());
      try {
         Vector <String> _attribs = new Vector <String> (2);
         _attribs.add ("SubscriptionOID");
         OWBOMQueryByOWOIDs _query = new OWBOMQueryByOWOIDs (pPolicyOIDs);

         // The attribute query returns one map from column name to a value list. Index i of
         // "mapHandle" and index i of "SubscriptionOID" belong to the same policy, e.g. mapHandle
         // [P1,P2] with SubscriptionOID [S1,S2] yields {P1=S1, P2=S2}.
         Map <String, List> _results = (Map <String, List>)bom.getObjectsAttributes (_query, _attribs).getReturnObjects ().iterator ().next ();
         final List <String> _policyOIDs = _results.get ("mapHandle");
         final List <String> _subscriptionOIDs = _results.get ("SubscriptionOID");
         for (int i = 0; i < _policyOIDs.size (); i++) {
            _subMap.put (_policyOIDs.get (i), _subscriptionOIDs.get (i));
         }
      } catch (OWBOMNotFoundException _e) {
         HeartbeatPollingMgr.log4j.debug ("request for " + pPolicyOIDs.size () + " subscriptions found no matching policies");
      }
      return _subMap;
   }

   /** updates the polling subscription and status based on the policy settings
    * @param pPolicy
    * @param pEquipNeedsRefresh set of equipment oids to update equipment health status for
    * @param pDisabled
    */
   @SuppressWarnings({ "unchecked" })
   public void updatePolling (IHeartbeatPolicy57 pPolicy, Set <String> pEquipNeedsRefresh, boolean pDisabled) {
      Connection _conn = null;
      Statement _statement = null;
      HeartbeatDB _hbDB = new HeartbeatDB ();
      String _policyName = pPolicy.getName ();
      String _policyOid = pPolicy.getOID ();
      boolean _enabled = pPolicy.isEnabled ();
      
      //get lock to avoid concurrent updates
      final String _lockOwner = "SavePolicy_" + _policyOid.substring (_policyOid.indexOf ("::"));

      // The lock owner is built from the part of the policy OID starting at "::", e.g. "X::42"
      // gives "SavePolicy_::42", so saves of different policies use different owners. The OID must
      // contain "::", because the owner is computed outside this try.
      try {
         // The lock is taken inside the try, so the finally below always attempts a release, even
         // when acquisition itself threw.
         _hbDB.acquireStatusProcessingLock (_lockOwner);

         // The helper is loaded with the policy's current settings here and written out only by
         // saveSubscription near the end, after the status and threshold work.
         PollingSubscriptionHelper _subscriptionHelper = new PollingSubscriptionHelper (this.bom);

         //set subscription values using policy
         _subscriptionHelper.setPolicyOID (_policyOid);
         _subscriptionHelper.setPolicyName (_policyName);
         _subscriptionHelper.setProtocol (pPolicy.getProtocol ());
         _subscriptionHelper.setEnabled (_enabled);
         _subscriptionHelper.setInterval (pPolicy.getInterval ());
         _subscriptionHelper.setDeviceNotifications (pPolicy.isNotifyingDeviceFailure ());
         _subscriptionHelper.setNumFailures (new Long (pPolicy.getDeviceFailureThreshold ()).intValue ());

         // One connection and statement serve both the indeterminate reset and the threshold
         // queries; the finally closes them.
         _conn = OWJDBCUtility.getConnection ();
         _statement = _conn.createStatement ();

         //if disabling, set all status indeterminate
         if (pDisabled) {
            // pDisabled comes from the caller and is checked independently of pPolicy.isEnabled().
            // When it is set, this policy's status rows are reset before the health refresh runs.
            if (HeartbeatPollingMgr.log4j.isDebugEnabled())
               HeartbeatPollingMgr.log4j.debug("setting all status to indeterminate: " + _policyName);
            _hbDB.setAllStatusIndeterminate(_statement, _policyOid);
         }

         //get network health ctrl to update status for equipment
         if (!pEquipNeedsRefresh.isEmpty ()) {
            // An empty refresh set skips the health manager lookup entirely, and a failure of the
            // lookup or the refresh is only logged.
            try {
               IHealthStatusMgr _statusMgr = (IHealthStatusMgr) Factory.getInstance (IHealthStatusMgr.class);
               _statusMgr.updateHealthStatus (pEquipNeedsRefresh);
            }catch (Exception _e) {
               //another non critical exception that doesn't need to stop us. log & continue
               HeartbeatPollingMgr.log4j.error ("Failed to update equipment health status for policy: " + _policyName, _e);
            }
         }

         //if disabling, no need to process thresholds
         if (_enabled) {
            // The percent-down read and the threshold processing both use the statement opened
            // above, so they run on the same connection as the indeterminate reset.
            try {
               //no before state gathered. just act as if something changed
               final Map <String, Integer> _pctDownByPolicy = _hbDB.getPolicyPctDown (_statement, Collections.singleton (_policyOid));
               _hbDB.processThresholdLevels (_statement, null, _pctDownByPolicy);
            } catch (Exception _e) {
               //another non critical exception that doesn't need to stop us. log & continue
               HeartbeatPollingMgr.log4j.error ("Error processing thresholds associations: " + _e, _e);
            }
         }
         
         try {
            // The subscription is saved against the policy's existing subscription OID after all
            // status work. A failure here does not undo the reset or threshold updates already
            // made.
            _subscriptionHelper.saveSubscription(pPolicy.getSubscriptionOID(), true);
         } catch (Exception _e) {
            //log issue and continue.
            HeartbeatPollingMgr.log4j.error ("Failed to update polling subscription", _e);
         }
         
      } catch (Exception _e) {
         // Any earlier failure ends here, including lock acquisition or opening the connection.
         // Nothing is rethrown, so the method returns normally either way.
         HeartbeatPollingMgr.log4j.error ("Failed to commit membership changes: " + pPolicy.getOID (), _e);
      }finally {
         // The connection and statement are cleaned up before the lock is released.
         OWJDBCUtility.cleanup (_conn, _statement);
         //release lock
         try {
            _hbDB.releaseStatusProcessingLock (_lockOwner);
         } catch (Exception _e) {
            HeartbeatPollingMgr.log4j.error ("failed to release processing lock", _e);
         }
      }
   }

   /** Executes action for add equipment to policy
    * @param pNotifications
    * @param pPolicyOID
    */
   public void executeAction (Collection <INotification> pNotifications, String  pPolicyOID) {
      if (HeartbeatPollingMgr.log4j.isTraceEnabled()) {
         HeartbeatPollingMgr.log4j.trace ("executeAction() called - adding equipment to policy="+ pPolicyOID);
      }
      
      // Nothing happens without notifications or a policy OID; both checks return before any lock
      // or query.
      if (pNotifications == null || pNotifications.isEmpty ()) {
         if (HeartbeatPollingMgr.log4j.isTraceEnabled()) {
            HeartbeatPollingMgr.log4j.trace ("Exiting executeAction() - no notifications provided");
         }
         return;
      }
      
      if (pPolicyOID == null || pPolicyOID.length() == 0) {
         if (HeartbeatPollingMgr.log4j.isDebugEnabled())
            HeartbeatPollingMgr.log4j.debug ("No policy oid provided for add equipment action. Exiting.");
         return;
      }
      
      try {
         // A set is used, so repeated equipment manager OIDs are added once. For example,
         // notifications for E1, E1 and E2 give {E1,E2}.
         final Set <String> _equipOIDs = new HashSet <String> (pNotifications.size ());
         //first build up the collection of equipment oids from all the pNotifications
         for (INotification _notification: pNotifications) {
            final String _entityOID = _notification.getEquipMgrOID();

            // Blank or whitespace-only OIDs are skipped. Unknown-type entities only log a warning,
            // while any other missing OID is logged as an error.
            if (_entityOID != null && !_entityOID.trim().isEmpty()) {
               _equipOIDs.add(_entityOID);
            } else if (UnknownEquipmentUtil.isUnkownType(_notification.getEntityType())) {
               HeartbeatPollingMgr.log4j.warn("Ignoring heartbeat registration for unknown equipment (not in inventory): " +
                  _notification.getDeviceIP());
            } else {
               HeartbeatPollingMgr.log4j.error("No Equipment Manager OID provided. Failed registering equipment for heartbeat for Entity: " + _notification.getEntityOID());
            }
         }
         
         // The set is passed even when empty, in which case addEquipmentToPolicy returns true at
         // once; its result is ignored.
         addEquipmentToPolicy (_equipOIDs, pPolicyOID); //not caring if it succeeded or not
      } catch (Exception _e) {
         // Exceptions are logged and never thrown to the caller.
         HeartbeatPollingMgr.log4j.error ("Failed registering equipment for heartbeat policy", _e);
      }
   }

   /** remove equipment from policies
    * @param pEquipmentOids list of eqpt oids to remove
    */
   public synchronized void removeEquipmentFromPolicies (List <String> pEquipmentOids) {
      // The method is synchronized on this manager, so two removals through the same instance
      // never overlap; the status-processing lock below is taken as well.
      if (pEquipmentOids == null || pEquipmentOids.isEmpty()) {
         return;
      }
         
      List<HBStatus> _statusResults = null;
      try {
         //find the status objects for the equipment
         final OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs (HBStatus.class.getName (), true);
         // Status objects are matched on equipment OID alone, so the equipment is removed from
         // every policy it belongs to, not just one.
         final OWBOMAttribValueOperator _avo  = new OWBOMAttribValueOperator ("EntityOID", "IN", pEquipmentOids);
         _query.addAttribValueOperator (_avo);
         _statusResults = bom.getObjects (_query).getReturnObjects ();
      } catch (OWBOMNotFoundException _e) {
         // Not-found and other lookup failures both return quietly without changing anything.
         HeartbeatPollingMgr.log4j.trace("No HB policy associations found");
         return;
      } catch (Exception _e) {
         HeartbeatPollingMgr.log4j.warn("Failed to locate obsolete heartbeat policy associations", _e);
         return;
      }
      
      if (_statusResults != null && !_statusResults.isEmpty ()) {
         // Equipment is grouped by policy so each policy's subscription and percent-down are
         // handled once. For example, status objects P1/E1, P1/E2 and P2/E1 give {P1=[E1,E2],
         // P2=[E1]}.
         final Map <String, Set <String>> _equipByPolicy = new HashMap <String, Set<String>> (10);
         final Set <OWOID> _statusOids = new HashSet<OWOID> (_statusResults.size ());
         //loop through the status objects to find the equip & policy oid involved
         for (HBStatus _status : _statusResults) {
            _statusOids.add (_status.getHandle ());
            Set<String> _equipOids = _equipByPolicy.get (_status.getPolicyOID ());
            if (_equipOids == null) {
               _equipOids = new HashSet <String> ();
               _equipByPolicy.put (_status.getPolicyOID (), _equipOids);
            }
            
            _equipOids.add (_status.getEntityOID ());
         }

         final HeartbeatDB _hbDB = new HeartbeatDB (); 
         // This is a fixed owner name, unlike the per-policy names used by the single-policy
         // methods.
         final String _lockOwner = "removeEquipment";
         
         try {
            try {
               //get lock
               _hbDB.acquireStatusProcessingLock (_lockOwner);
               
               //handle status updates if needed after removal (e.g. refresh percent down)
               final Map <String, Integer> _beforePctDownByPolicy = _hbDB.getPolicyPctDown (_equipByPolicy.keySet ());

               // The before figures are read above, ahead of any deletion. This list is sized for
               // the status objects plus the association objects that deleteAssociation returns.
               final List<IOWBean> _deleteCommitList = new ArrayList<IOWBean>(_statusResults.size()*2);

               //now delete the complex associations
               final IEDeleteCAssociation _delAssEvent = new IEDeleteCAssociation ();
               _delAssEvent.setAssocName ("EMHBPolicy2Equipment");
               _delAssEvent.setAssocOwner ("EM");
               _delAssEvent.setEntityIds (_statusOids);
               _delAssEvent.setCommitChanges (false);
               final ICAssociationUtil42 _cAssocInt = AssociationUtilFactory.createCAssociationUtil ();
               _deleteCommitList.addAll(_cAssocInt.deleteAssociation (_delAssEvent));
               _deleteCommitList.addAll(_statusResults);
               // Deletion goes directly through the client in one call rather than through an
               // inventory transaction. A failure here skips the subscription and threshold steps
               // below and is only logged.
               bom.deleteObjects(_deleteCommitList);

               //remove equipment from policy subscriptions in polling
               try {
                  // Policies whose OID finds no subscription record are absent from this map and
                  // so are never visited below.
                  final Map <String, String> _policySubOIDs = getSubscriptionOIDs (_equipByPolicy.keySet ());
                  //updating associations directly
                  final PollingSubscriptionHelper _subscriptionHelper = new PollingSubscriptionHelper (this.bom);
                  
                  for (Map.Entry <String, String> _entry: _policySubOIDs.entrySet ()) {
                     final Set <String> _equipOids = _equipByPolicy.get (_entry.getKey ());
                     final String _subscriptionOID = _entry.getValue ();
                     // A blank subscription OID, or a policy missing from the grouping, is skipped
                     // with a warning; the other policies are still processed.
                     if (_equipOids == null || _subscriptionOID == null || _subscriptionOID.length () <= 0) {
                        //log and continue
                        HeartbeatPollingMgr.log4j.warn ("subscription may be missing for policy: " + _entry.getKey ());
                        continue;
                     }
                     
                     _subscriptionHelper.deleteTargetsFromSubscription (_subscriptionOID, _equipOids);
                  }
               } catch (Exception _e) {
                  //another non critical exception that doesn't need to stop us. log & continue
                  HeartbeatPollingMgr.log4j.error ("Error updating subscription associations", _e);
               }

               //update threshold see if policies still meet threshold after equipment removed
               Connection _conn = null;
               Statement _statement = null;
               try {
                  _conn = OWJDBCUtility.getConnection();
                  _statement = _conn.createStatement();

                  // The after figures are read once deletion is done, for the same policy keys, so
                  // processThresholdLevels compares each policy's before and after percent-down.
                  final Map <String, Integer> _afterPctDownByPolicy = _hbDB.getPolicyPctDown (_statement, _equipByPolicy.keySet ());
                  _hbDB.processThresholdLevels (_statement, _beforePctDownByPolicy, _afterPctDownByPolicy);
               } catch (Exception _e) {
                  //another non critical exception that doesn't need to stop us. log & continue
                  HeartbeatPollingMgr.log4j.error ("Error processing thresholds associations", _e);
               } finally {
                  OWJDBCUtility.cleanup(_conn, _statement);
               }
            } catch (Exception _e) {
               HeartbeatPollingMgr.log4j.error ("Error deleting associations: " + _e, _e);
            }
         } finally {
            //release lock
            try {
               // This finally covers only the path where status objects were found, because the
               // earlier returns happen before the lock is taken. Within that path, the release
               // runs even if acquisition failed.
               _hbDB.releaseStatusProcessingLock (_lockOwner);
            } catch (Exception _e) {
               HeartbeatPollingMgr.log4j.error ("failed to release processing lock", _e);
            }
         }
      }
   }
   
   /** adds equipment oids to the policy by creating status objects & associations for everything
    *  also takes the action to subscribe new equipment to the current polling settings
    * @param pEquipmentOIDs
    * @param pPolicyOID
    */
   public boolean addEquipmentToPolicy (Collection <String> pEquipmentOIDs, String pPolicyOID) {
      if (HeartbeatPollingMgr.log4j.isTraceEnabled()) {
         HeartbeatPollingMgr.log4j.trace ("addEquipmentToPolicy() called - adding equipment to policy="+ pPolicyOID);
      }
      
      // Null or empty input counts as success and takes no lock.
      if (pEquipmentOIDs == null || pEquipmentOIDs.isEmpty ()) {
         if (HeartbeatPollingMgr.log4j.isTraceEnabled()) {
            HeartbeatPollingMgr.log4j.trace ("Exiting addEquipmentToPolicy() - no equipment oids provided");
         }
         return true;
      }
      
      List<IOWBean> _commitList = new ArrayList<IOWBean>(pEquipmentOIDs.size());
      HeartbeatDB _hbDB = new HeartbeatDB ();
      
      //get lock to avoid concurrent updates
      final String _lockOwner = "addEquipment_" + pPolicyOID.substring (pPolicyOID.indexOf ("::"));
      
      try {
         // The lock is acquired inside the try, so the finally releases the owner built above on
         // every exit, including the early returns. That owner is the policy OID from "::" onward,
         // e.g. "X::42" gives "addEquipment_::42".
         _hbDB.acquireStatusProcessingLock (_lockOwner);

         if (HeartbeatPollingMgr.log4j.isDebugEnabled())
            HeartbeatPollingMgr.log4j.debug ("Policy OID: "+ pPolicyOID);

         // A missing policy returns false, and the finally still releases the lock.
         HBPolicy _policy = getPolicy (pPolicyOID);
         if (_policy == null) {
            HeartbeatPollingMgr.log4j.debug ("Heartbeat Policy Not Found. Failed registering equipment for heartbeat");
        	return false;
         }

         //get associated equip oids
         final Collection <String> _assocOIDs = _hbDB.getEquipmentPolledByPolicy (pPolicyOID);
         //remove existing equip from list of oids to add
         pEquipmentOIDs = new ArrayList<String> (pEquipmentOIDs); //make a copy since it might be a const passed in from caller
         // removeAll returns true only when at least one OID was already polled. For example,
         // adding {E1,E2,E3} when {E2} is polled leaves [E1,E3], while adding {E2} alone leaves
         // nothing and returns true.
         if (pEquipmentOIDs.removeAll (_assocOIDs)) {
            //if all have already been added, exit
            if (pEquipmentOIDs.isEmpty ()) {
               if (HeartbeatPollingMgr.log4j.isDebugEnabled())
                  HeartbeatPollingMgr.log4j.debug ("All provided equipment OIDs already associated with the policy. Exiting.");
               return true;
            } else if (HeartbeatPollingMgr.log4j.isDebugEnabled()) {
               HeartbeatPollingMgr.log4j.debug ("One of more equipment OIDs already associated with the policy. Skipping them");
            }
         }

         PollingSubscriptionHelper _subscriptionHelper = new PollingSubscriptionHelper (this.bom);

         // A policy with no subscription yet gets one created and committed before any equipment
         // is linked, so the later addTargetsToSubscription has an OID to use.
         if (_policy.getSubscriptionOID() == null || _policy.getSubscriptionOID().isEmpty()) {
            HeartbeatPollingMgr.log4j.info("Creating initial subscription for policy: " + _policy.getName());
            String _subOID = _subscriptionHelper.createSubscription(_policy);
            _policy.setSubscriptionOID(_subOID);
            bom.commitObject(_policy);
         }

         // This baseline for threshold processing is read before any new status object is
         // committed.
         final Map <String, Integer> _beforePctDownByPolicy = _hbDB.getPolicyPctDown (Collections.singleton (pPolicyOID));

         for (String _entityOID: pEquipmentOIDs) {
            try {
               if (HeartbeatPollingMgr.log4j.isDebugEnabled())
                  HeartbeatPollingMgr.log4j.debug ("Creating complex association");

               HBStatus _status = new HBStatus ();
               _status.assignOID ();
               _status.setCount (0L);
               _status.setModifiedDate (new Date ());
               _status.setStatus (2);
               _status.setEntityOID (_entityOID); 
               _status.setPolicyOID (pPolicyOID);

               final IECreateCAssociation _createAssEvent = new IECreateCAssociation ();
               _createAssEvent.setAssocName("EMHBPolicy2Equipment");
               _createAssEvent.setAssocOwner("EM");
               _createAssEvent.setEntityAId (new OWOID(_entityOID));
               _createAssEvent.setEntityZId (new OWOID(pPolicyOID));
               _createAssEvent.setEntityId (_status.getHandle ());
               _createAssEvent.setCommitChanges (false);
               
               // A new association utility is created for each equipment OID. With commit off, its
               // returned objects are collected for the single commit below.
               final ICAssociationUtil42 _cAssocInt = AssociationUtilFactory.createCAssociationUtil ();
               List<IOWBean> _assoc = _cAssocInt.createAssociation (_createAssEvent);
               
               // A null result logs an error and skips only this equipment's status object and
               // association; the loop continues with the rest.
               if (_assoc != null) {
                  _commitList.addAll(_assoc);
                  _commitList.add(_status);
                  if (HeartbeatPollingMgr.log4j.isTraceEnabled()) {
                     HeartbeatPollingMgr.log4j.trace ("Created complex association between policy and equipment for oid=" + _entityOID);
                  }
               }else {
                  HeartbeatPollingMgr.log4j.error("Failed associating equipment with heartbeat policy. Equipment oid=" + _entityOID);
               }
            } catch (Exception _e) {
               HeartbeatPollingMgr.log4j.error("Failed associating equipment with heartbeat policy", _e);
               // An exception returns false before the commit below, so none of this call's status
               // objects or associations are saved. A subscription created above stays committed.
               return false;
            }
         }
         // All status objects and associations gathered in the loop are committed together in one
         // call.
         bom.commitObjects (_commitList);

         // Health refresh, threshold processing and subscription changes happen only for an
         // enabled policy. For a disabled policy the links are still saved and the method still
         // returns true.
         if (_policy.isEnabled ()) {
            try { 
               IHealthStatusMgr _statusMgr = (IHealthStatusMgr) Factory.getInstance (IHealthStatusMgr.class);
               _statusMgr.updateHealthStatus (pEquipmentOIDs);
            }catch (Exception _e) {
               //another non critical exception that doesn't need to stop us. log & continue
               HeartbeatPollingMgr.log4j.error ("Failed to update equipment health status for equipment added to policy", _e);
            }

            try {
               final Map <String, Integer> _afterPctDownByPolicy = _hbDB.getPolicyPctDown (Collections.singleton (pPolicyOID));
               // This processThresholdLevels call takes no statement, unlike the ones in
               // updatePolling and the two removal methods.
               _hbDB.processThresholdLevels (_beforePctDownByPolicy, _afterPctDownByPolicy);
            } catch (Exception _e) {
               //another non critical exception that doesn't need to stop us. log & continue
               HeartbeatPollingMgr.log4j.error ("Error processing thresholds associations: " + _e, _e);
            }

            try {
                if (HeartbeatPollingMgr.log4j.isDebugEnabled())
                   HeartbeatPollingMgr.log4j.debug ("Adding " + pEquipmentOIDs.size() +
                      " targets to active polling subscription for policy: " + pPolicyOID);

               // The targets are a set built from the filtered list, so equipment already polled
               // by the policy is not added again.
               _subscriptionHelper.addTargetsToSubscription(_policy.getSubscriptionOID(), new HashSet<String>(pEquipmentOIDs));
            } catch (Exception _e) {
               //another non critical exception that doesn't need to stop us. log & continue
               HeartbeatPollingMgr.log4j.error ("Failed to add equipment to polling subscription", _e);
            }
         } else {
            HeartbeatPollingMgr.log4j.warn("Heartbeat Policy: " + _policy.getName()
               + " not enabled. New equipment adds will not be polled at this time.");
         }
         
         return true;
         
      } catch (Exception _e) {
         // Lock, policy lookup, subscription creation or commit failures end here, and false is
         // returned after the lock is released.
         HeartbeatPollingMgr.log4j.error ("Failed registering equipment for heartbeat policy", _e);
      } finally {
         //release lock
         try {
            _hbDB.releaseStatusProcessingLock (_lockOwner);
         } catch (Exception _e) {
            HeartbeatPollingMgr.log4j.error ("failed to release processing lock", _e);
         }
      }
      
      return false;
   }
   
   /** what needs to be done to remove equipment from a policy
    * @param pEquipmentOIDs
    * @param pPolicyOID
    */
   public boolean removeEquipmentFromPolicy (Collection <String> pEquipmentOIDs, String pPolicyOID) {
      // A missing policy OID is treated as nothing to do and returns true without locking; an
      // empty equipment collection below is handled the same way.
      if (pPolicyOID == null || pPolicyOID.length() == 0) {
         if (HeartbeatPollingMgr.log4j.isDebugEnabled()) {
            HeartbeatPollingMgr.log4j.debug ("No policy oid provided for remove equipment action. Exiting.");
         }
         return true;
      }
         
      if (HeartbeatPollingMgr.log4j.isTraceEnabled()) {
         HeartbeatPollingMgr.log4j.trace ("removeEquipmentFromPolicy() called - removing equipment to policy="+ pPolicyOID);
      }
      
      if (pEquipmentOIDs == null || pEquipmentOIDs.isEmpty ()) {
         if (HeartbeatPollingMgr.log4j.isTraceEnabled()) {
            HeartbeatPollingMgr.log4j.trace ("Exiting removeEquipmentFromPolicy() - no equipment oids provided");
         }
         return true;
      }
      
      final HeartbeatDB _hbDB = new HeartbeatDB ();
      
      //get lock to avoid concurrent updates
      final String _lockOwner = "removeEquipment_" + pPolicyOID.substring (pPolicyOID.indexOf ("::"));
      
      // The owner is "removeEquipment_" plus the policy OID from "::" onward, so it differs from
      // the fixed owner used by removeEquipmentFromPolicies. The OID must contain "::", because
      // the owner is built outside this try.
      try {
         try {
            //get lock
            _hbDB.acquireStatusProcessingLock (_lockOwner);

            //find the policy
            final HBPolicy _policy = getPolicy (pPolicyOID);
            if (_policy == null) {
               HeartbeatPollingMgr.log4j.error ("Heartbeat Policy Not Found. Failed removing equipment from policy");
               return false;
            }
            
            //get camgr to use to remove associations w/ status objects
            ICAssociationUtil42 _cAssocInt = null;
            // The utility is created before any query, so a failure returns false with nothing
            // changed.
            try {
               _cAssocInt = AssociationUtilFactory.createCAssociationUtil ();
            } catch (Exception _e) {
               HeartbeatPollingMgr.log4j.error ("Failed to create C Association Utility: Unable to manage associations. Exiting: " + _e, _e);
               return false;
            }
            
            //handle status updates if needed after removal (e.g. refresh percent down)
            final Map <String, Integer> _beforePctDownByPolicy = _hbDB.getPolicyPctDown (Collections.singleton (pPolicyOID));
            
            //remove assoc & status objects
            final List <String> _refreshNetworkHealth = new ArrayList <String> (pEquipmentOIDs.size ());
            // The deletion list is sized to the equipment count. It receives the association
            // objects and the matching status objects.
            final List<IOWBean> _deleteCommitList = new ArrayList<IOWBean>(pEquipmentOIDs.size());
            //find the status objects for these policy / equipment relationships & delete them
            Set<String> _statusOids = null;
            try {
               List<HBStatus> _statusResults = null;
               try {
                  final OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs (HBStatus.class.getName (), true);
                  final OWBOMAttribValueOperator _avo  = new OWBOMAttribValueOperator ("PolicyOID", "=", pPolicyOID);
                  // The match is limited to this policy, so the equipment stays linked to any
                  // other policy.
                  final OWBOMAttribValueOperator _avo1  = new OWBOMAttribValueOperator ("AND", "EntityOID", "IN", pEquipmentOIDs);
                  _query.addAttribValueOperator (_avo);
                  _query.addAttribValueOperator (_avo1);
                  _statusResults = bom.getObjects (_query).getReturnObjects ();
               } catch (Exception _e) {
                  // Any query failure, including no match, is treated as nothing to remove and
                  // returns true after the lock is released.
                  if (HeartbeatPollingMgr.log4j.isTraceEnabled()) {
                     HeartbeatPollingMgr.log4j.trace ("Error occurred retrieving Status objects for equipment oids to disassociate from policy: " + _e, _e);
                  }
                  return true;
               }
               
               if (_statusResults != null && !_statusResults.isEmpty ()) {
                  final Set<OWOID> _statusOWOIDs = new HashSet<OWOID> (_statusResults.size ());
                  // Both forms of the handle are kept. The OWOIDs drive the association delete,
                  // and the string set, created only when matches exist, gates the follow-up work
                  // below.
                  _statusOids = new HashSet <String> (_statusResults.size ());
                  for (HBStatus _status : _statusResults) {
                     _statusOWOIDs.add (_status.getHandle ());
                     _statusOids.add (_status.getHandle ().getOID ());
                     // collect equipment OIDs needing a health refresh
                     _refreshNetworkHealth.add(_status.getEntityOID());
                  }

                  try {
                     final IEDeleteCAssociation _delAssEvent = new IEDeleteCAssociation ();
                     _delAssEvent.setAssocName ("EMHBPolicy2Equipment");
                     _delAssEvent.setAssocOwner ("EM");
                     _delAssEvent.setEntityIds (_statusOWOIDs);
                     _delAssEvent.setCommitChanges (false);
                     _deleteCommitList.addAll(_cAssocInt.deleteAssociation (_delAssEvent));
                     _deleteCommitList.addAll(_statusResults);
                  } catch (Exception _e) {
                     HeartbeatPollingMgr.log4j.error ("Error deleting associations: " + _e, _e);
                     return false;
                  }
               }
               // This runs even when no status objects matched, with an empty list in that case.
               bom.deleteObjects(_deleteCommitList);
            } catch (Exception _e) {
               HeartbeatPollingMgr.log4j.error ("Failed to remove equipment from heartbeat policy", _e);
               return false;
            }
            
            // _statusOids stays null when nothing matched. In that case the health, threshold and
            // subscription steps are skipped and the else branch logs its warning instead.
            if (_policy.isEnabled () && _statusOids != null) {
               try {
                  IHealthStatusMgr _statusMgr = (IHealthStatusMgr) Factory.getInstance (IHealthStatusMgr.class);
                  // Health is refreshed for every requested OID, not only those that had a status
                  // object.
                  _statusMgr.updateHealthStatus (pEquipmentOIDs);
               }catch (Exception _e) {
                  //another non critical exception that doesn't need to stop us. log & continue
                  HeartbeatPollingMgr.log4j.error ("Failed to update equipment health status for equipment removed from policy", _e);
               }

               //update threshold see if policies still meet threshold after equipment removed
               Connection _conn = null;
               Statement _statement = null;
               try {
                  _conn = OWJDBCUtility.getConnection();
                  _statement = _conn.createStatement();

                  // This is read after deletion for the same single policy, so
                  // processThresholdLevels sees its before and after percent-down.
                  final Map <String, Integer> _afterPctDownByPolicy = _hbDB.getPolicyPctDown (_statement, Collections.singleton (pPolicyOID));
                  _hbDB.processThresholdLevels (_statement, _beforePctDownByPolicy, _afterPctDownByPolicy);
               } catch (Exception _e) {
                  HeartbeatPollingMgr.log4j.error ("Error processing thresholds associations", _e);
               } finally {
                  OWJDBCUtility.cleanup(_conn, _statement);
               }

               try {
                  String _subscriptionOID = _policy.getSubscriptionOID();
                  if (_subscriptionOID == null || _subscriptionOID.isEmpty()) {
                     //log and skip the subscription update
                     HeartbeatPollingMgr.log4j.warn ("subscription may be missing for policy: " + pPolicyOID);
                     // This returns true without touching the subscription; the finally still
                     // releases the lock.
                     return true;
                  }

                  if (HeartbeatPollingMgr.log4j.isDebugEnabled())
                     HeartbeatPollingMgr.log4j.debug ("Remove " + _statusOids.size() +
                        " targets from active polling subscription for policy: " + pPolicyOID);

                  final PollingSubscriptionHelper _subscriptionHelper = new PollingSubscriptionHelper (this.bom);
                  // The targets removed are the requested OIDs, while the count logged above is
                  // the number of status objects found, so the two can differ.
                  _subscriptionHelper.deleteTargetsFromSubscription(_subscriptionOID, new HashSet<String>(pEquipmentOIDs));
               } catch (Exception _e) {
                  HeartbeatPollingMgr.log4j.error ("Failed to remove equipment from polling subscription", _e);
               }
            } else {
               HeartbeatPollingMgr.log4j.warn("Heartbeat Policy: " + _policy.getName()
                  + " not enabled. No active changes will occur to polling.");
            }
            
            return true;
         } catch (Exception _e) {
            // Other failures, such as lock acquisition or the before percent-down read, fall
            // through to return false after the lock is released.
            HeartbeatPollingMgr.log4j.error ("Error occurred removing equipment from heartbeat policy", _e);
         }
      } finally {
          //release lock
         try {
            _hbDB.releaseStatusProcessingLock (_lockOwner);
         } catch (Exception _e) {
            HeartbeatPollingMgr.log4j.error ("failed to release processing lock", _e);
         }
      }
      
      return false;
   }
   
}
