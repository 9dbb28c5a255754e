package com.obviro.assure.alarm;

import RedCell.RCJobUtil;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.correlation.CorrelationTester;
import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.assure.emi.alarm.IAlarmStateResyncDB;
import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressionDB;
import com.obviro.assure.emi.mediation.INotificationMediationHelper;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.emi.propagation.IAlarmPropagationMBean;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.notifications.NotificationInsertHelper;
import com.obviro.redcell.notifications.NotificationObjectDefNP;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.rci.assocframework.IAssociationHelper54;
import com.obviro.redcell.rci.assocframework.SAssociationNPC;
import com.obviro.redcell.rci.inventory.equipment.unkown.UnknownEquipmentUtil;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.MineVarBindObjectNP;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.redcell.rci.notifications.ParentChildCorrelationNP;
import com.obviro.redcell.rci.topology.ITopologyStatePublisher56;
import com.obviro.redcell.rci.topology.TopologyMgrFactory;
import com.obviro.runtime.OWSet;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Correlates incoming alarm notifications with open alarms and serves ack, unack, close and resync
 * requests. Every state-changing path takes the local processing mutex first and then the named
 * processing lock. The per-batch fields lookupCache, equipmentLocations and correlatedTypes are
 * only consistent while that lock is held.
 */
public class AlarmCorrelationEngine implements IAlarmCorrelationEngine
{
   //==========================================================================
   //  local members

   private static Logger log = Logger.getLogger(AlarmCorrelationEngine.class);

   protected IAlarmStateDB alarmStateDB;
   protected IAlarmMgr alarmMgr;
   protected IAlarmProcessingMBean alarmProcessingMBean;
   protected IAlarmPropagationMBean alarmPropagationMBean;
   protected INotificationProcessor notificationProcessingMBean;
   /**
    * This is replaced at the start of every correlation batch. processAlarm and clearAlarms read
    * it, so they only work inside processNotifications.
    */
   protected AlarmCorrelationCache lookupCache;
   protected Map<String, NotificationDefinitionNP> notificationDefinitions;
   protected Map<String, NotificationObjectDefNP> varBindObjDefs;
   /**
    * This is a scratch set shared by all calls. clearAlarms clears and refills it on every call.
    */
   protected Set<String> correlatedTypes;
   /**
    * This is captured once, from the security context of the thread that builds the engine. Close
    * and correlation user names use this value, while ack and unack read the caller on every call.
    */
   protected String currentUserName;
   /**
    * Maps an equipment manager OID to its location OID. processNotifications rebuilds it for each
    * batch, and createAlarm and createCorrelationHashes read it.
    */
   protected Map<String, String> equipmentLocations;
   protected IOWBOMClient bomClient;
   protected INotificationCache notifyCache;
   protected INotificationMediationHelper notificationMediationHelper;
   protected IMappingsHelper mappingsHelper;
   /**
    * This is null unless the system property is non-blank. clearAlarms uses it as the
    * notification's alarm OID before any alarm is cleared, and compares against it to detect that
    * state.
    */
   protected String defaultVarBindValue;


   //==========================================================================
   //  constructors

   @Inject
   public AlarmCorrelationEngine(IAlarmStateDB alarmStateDB, IAlarmMgr alarmMgr,
         INotificationMediationHelper notificationMediationHelper,
         IMappingsHelper mappingsHelper, IOWBOMClient bomClient)
   {
      this.bomClient = bomClient;
      this.alarmStateDB = alarmStateDB;
      this.alarmMgr = alarmMgr;
      this.notificationMediationHelper = notificationMediationHelper;
      this.mappingsHelper = mappingsHelper;
      alarmProcessingMBean = (IAlarmProcessingMBean)
            Factory.getInstance(IAlarmProcessingMBean.class);
      notificationProcessingMBean = (INotificationProcessor)
            Factory.getInstance(INotificationProcessor.class);
      // the propagation license can't be checked until the server is fully started
      try
      {
         // Before the server is fully started this throws IllegalStateException.
         // alarmPropagationMBean is only assigned here, so in that case it stays null and every
         // propagation block is skipped for the life of this instance.
         if (notificationProcessingMBean.isPropagationLicensed()) {
            alarmPropagationMBean = (IAlarmPropagationMBean)
                  Factory.getInstance(IAlarmPropagationMBean.class);
         } else {
            if (log.isTraceEnabled())
               log.trace("skipping propagation - no license");
         }
      }
      catch (IllegalStateException _e)
      {
         log.warn("Can't check propagation license because sever is not fully started");
      }
      // avoid any runtime overhead for resizing as multiple types are added
      correlatedTypes = new HashSet<String>(10);
      currentUserName = this.getCurrentUserName();
      notifyCache = (INotificationCache) Factory.getInstance(INotificationCache.class);
      try
      {
         // On failure an empty map keeps later get() calls working. Every definition lookup then
         // returns null.
         notificationDefinitions = notifyCache.getNotificationDefs();
      }
      catch (Exception _e)
      {
         log.error("Failed to access notification definitions", _e);
         notificationDefinitions = new HashMap<String, NotificationDefinitionNP>(1);
      }
      try
      {
         this.varBindObjDefs = notifyCache.getNotificationObjectDefs();
      }
      catch (Exception _e)
      {
         log.error("Failed to access variable binding definitions", _e);
         this.varBindObjDefs = new HashMap<String, NotificationObjectDefNP>(1);
      }

      // A blank property value is treated the same as an unset one.
      defaultVarBindValue = System.getProperty("eventmgmt.varbind.defaultvalue");
      if (defaultVarBindValue == null || StringUtils.isBlank(defaultVarBindValue))
         defaultVarBindValue = null;
   }


   //==========================================================================
   //  API implementation

   @Override
   public void ackAlarms(List<String> pAlarmOWOIDs) throws OWUserException
   {
      // A null or empty list returns at once, without taking any lock.
      if (pAlarmOWOIDs == null || pAlarmOWOIDs.size() == 0)
         return;

      if (log.isDebugEnabled())
         log.debug("ackAlarms() invoked for " + pAlarmOWOIDs.size() + " alarm records");

      // One timestamp and one user name are shared by every alarm in the request.
      Date _ackDateTime = new Date();
      String _ackUserName = getCurrentUserName();

      try
      {
         // The local mutex is taken before the named processing lock, in the same order as every
         // other entry point. The lock is released in finally, and the mutex is released when the
         // synchronized block exits.
         synchronized (alarmProcessingMBean.getLocalProcessingMutex())
         {
            String _taskName = "ackAlarms" + ", count=" + pAlarmOWOIDs.size();
            alarmProcessingMBean.getProcessingLock(_taskName);
            try
            {
               OWBOMQueryByOWOIDs _qbo =
                     new OWBOMQueryByOWOIDs(pAlarmOWOIDs);
               List _alarms = bomClient.getObjects(_qbo).getReturnObjects();
               Iterator _iter = _alarms.iterator();
               while (_iter.hasNext())
               {
                  Alarm _alarm = (Alarm)_iter.next();
                  _alarm.setAckBy(_ackUserName);
                  _alarm.setAckDateTime(_ackDateTime);
                  _alarm.setAcknowledged(true);
                  RCJobUtil.logAudit(307,_alarm.getHandle(),null, null,"EM");
               }
               bomClient.commitObjects(_alarms);
            }
            catch (OWBOMNotFoundException _e)
            {
               log.trace("Unable to acknowledge alarms due to DB exception: " +
                         _e.getStackTrace());
            }
            finally
            {
               alarmProcessingMBean.releaseProcessingLock(_taskName);
            }
         }
      }
      catch(Exception _e)
      {
         // Every failure, including one getting the lock, reaches the caller as OWUserException.
         // OWBOMNotFoundException is only logged.
         throw new OWUserException(_e, "");
      }
   }

   @Override
   public void unAckAlarms(List<String> pAlarmOWOIDs) throws OWUserException
   {
      if (pAlarmOWOIDs == null || pAlarmOWOIDs.size() == 0)
         return;

      // Without the processing bean the request is logged and dropped, and no job is created.
      if (alarmProcessingMBean == null)
      {
         log.error("Alarm Correlation not initialized - ignoring " +
               pAlarmOWOIDs.size() + " unack alarm requests");
         return;
      }

      // add a top level job
      String jobID  = RCJobUtil.createRootJob("assure.alarm.job", "Un-acknowledge Alarm", null);

      if (log.isDebugEnabled())
         log.debug("unAckAlarms() invoked for " + pAlarmOWOIDs.size() + " alarm records");

      String _taskName = "unAckAlarms" + ", count=" + pAlarmOWOIDs.size();
      try
      {
         synchronized (alarmProcessingMBean.getLocalProcessingMutex())
         {
            alarmProcessingMBean.getProcessingLock(_taskName);
            try
            {
               OWBOMQueryByOWOIDs _qbo =
                     new OWBOMQueryByOWOIDs(pAlarmOWOIDs);
               List _alarms = bomClient.getObjects(_qbo).getReturnObjects();
               Iterator _iter = _alarms.iterator();
               while (_iter.hasNext())
               {
                  Alarm _alarm = (Alarm)_iter.next();
                  // This reverses exactly the three fields that ackAlarms sets.
                  _alarm.setAckBy(null);
                  _alarm.setAckDateTime(null);
                  _alarm.setAcknowledged(false);
                  RCJobUtil.logAudit(308,_alarm.getHandle(),null, null,"EM");
               }
               bomClient.commitObjects(_alarms);
            }
            catch (OWBOMNotFoundException _e)
            {
               log.trace("Unable to acknowledge alarms due to DB exception: " +
                         _e.getStackTrace());
            }
            finally
            {
               alarmProcessingMBean.releaseProcessingLock(_taskName);
            }
         }
      }
      catch(Exception _e)
      {
         throw new OWUserException(_e, "");
      }
      finally
      {
         // complete top level job
         RCJobUtil.JobComplete(jobID, true);
      }
   }


   /**
    * Correlates one batch of notifications. Non-alarms are dropped first, then suppressed
    * entities, then locations are resolved and var binds are mined. Under the lock the method then
    * loads the cache for every hash version, clears or raises per notification, links parents and
    * children, commits, and publishes topology states.
    */
   public void processNotifications(List<INotification> notifications)
                  throws OWUserException
   {
      if (log.isDebugEnabled())
         log.debug("Notification listener invoked for " + notifications.size() +
               " notifications");

      // aggregate potential alarms
      List<INotification> notifyalarms = new ArrayList<INotification>();
      Set<String> equipMgrOIDs = new HashSet<String>();
      Set<String> entityOIDs = new HashSet<String>();

      // determine the range of hash versions
      int hashMinVersion = alarmProcessingMBean.getCorrelationHashMinVersion();
      int hashMaxVersion = alarmProcessingMBean.getCorrelationHashMaxVersion();

      for (INotification notification : notifications)
      {
         // Notifications that are not alarms never reach suppression or correlation.
         if (!notification.isAlarm())
            continue;
         notifyalarms.add(notification);
         String equipMgrOID = notification.getEquipMgrOID();
         if (equipMgrOID != null && equipMgrOID.length() > 0)
            equipMgrOIDs.add(equipMgrOID);
         // add entity OID - determine if the traps came from an unknown entity
         if(!(UnknownEquipmentUtil.isUnkownType(notification.getEntityType())))
            entityOIDs.add(notification.getEntityOID());
      }

      // An empty batch returns before any location lookup, lock or database work.
      if (notifyalarms.size() == 0)
      {
         log.trace("no alarms in batch");
         return;
      }

      // drop notifications for suppressed entities from the batch
      this.applySuppressionPolicy(notifyalarms, entityOIDs);

      // This map is rebuilt even when there are no equipment managers, so locations from a
      // previous batch are never reused.
      this.equipmentLocations = new HashMap<String, String>(equipMgrOIDs.size());
      if (equipMgrOIDs.size() > 0)
      {
         try
         {
            // query equipment location assocs
            IAssociationHelper54 helper = (IAssociationHelper54)
                  Factory.getInstance(IAssociationHelper54.class);
            // If an equipment manager has several EquipmentLocation associations, the last one
            // iterated wins.
            Collection locations = helper.getSAssociations(equipMgrOIDs, null,
                  "EquipmentLocation",
                  "RC");
            if (locations != null)
            {
               Iterator iter = locations.iterator();
               while (iter.hasNext())
               {
                  SAssociationNPC sassoc = (SAssociationNPC)iter.next();
                  equipmentLocations.put(sassoc.getOID1().getOID(), sassoc.getOID2().getOID());
               }
            }
         }
         catch (Exception e)
         {
            // A failed location lookup aborts the whole batch before any correlation.
            throw new OWUserException(e,"Failed to determine equipment locations"); //$NON-NLS-1$
         }
      }

      try
      {
         //add variable bindings
         for (INotification notif : notifyalarms)
         {
            String typeOID = notif.getNotificationTypeOID();
            // def is null for an unknown type; the mining method then returns without doing
            // anything.
            NotificationDefinitionNP def = notificationDefinitions.get(typeOID);

            // Var binds are mined before the processing lock is taken, so the SNMP requests do not
            // hold up other alarm processing. The correlation hashes computed later under the lock
            // see the mined var binds.
            this.mineVarBindObjectsNotInPayload(notif, def);
         }

         // try to get the alarm processing mutex - this allows the processing thread to
         // quiesce before continuing
         synchronized (alarmProcessingMBean.getLocalProcessingMutex())
         {
            String taskName = "correlateAlarms" + ", count=" + notifyalarms.size();
            alarmProcessingMBean.getProcessingLock(taskName);

            try
            {
               // initialize batch update mechanisms
               alarmStateDB.initBatchUpdate(entityOIDs);

               // we'll use the cache to lookup potentially correlated alarms to reduce
               // the number of database queries
               lookupCache = new AlarmCorrelationCache(this.bomClient);

               // The range is inclusive. For example, versions 1 to 3 load the cache three times,
               // so alarms stored under any version can be found.
               for (int hashVersion = hashMinVersion; hashVersion <= hashMaxVersion; ++hashVersion)
               {
                  // populate the alarm correlation cache
                  lookupCache.loadCache(notifyalarms, equipmentLocations,
                        this.notificationDefinitions, hashVersion);
               }


               // These sets collect changes across the whole batch.
               Set<String> impactStateChangeOIDs = new HashSet<String>();
               Set<String> topologyStateChangeOIDs = new HashSet<String>();

               List<Alarm> newAlarms = new ArrayList<Alarm>();
               for (INotification notif : notifyalarms)
               {
                  boolean alarmChg;
                  // A severity of 0 goes to clearAlarms, including the notification's own type.
                  // Any other severity goes to processAlarm.
                  if (notif.getSeverity() == 0)
                     alarmChg = clearAlarms(notif, impactStateChangeOIDs,
                           topologyStateChangeOIDs, false);
                  else
                     alarmChg = processAlarm(notif, impactStateChangeOIDs,
                           topologyStateChangeOIDs, newAlarms);

                  // if nothing has changed on this notification, avoid setting the control
                  // flag as it'll end up getting persisted by the arch event listener for
                  // nothing
                  if (alarmChg)
                  {
                     // Add any remaining alarm-actions that have been configured but don't
                     // provoke the creation of alarm lifecycle change records.
                     List<NotificationMappingNP> processingRules =
                           mappingsHelper.getAlarmMappings(notif);
                     // With no mapping rules, no alarm-only actions are added.
                     if (processingRules != null)
                     {
                        if (log.isTraceEnabled())
                           log.trace("Automation actions for alarm-only EPRs being added " +
                                 "to this notification associated with alarm OID: " + notif.getAlarmOID());
                        this.applyAlarmOnlyActions(notif, processingRules);
                     }
                  }
                  else
                     notif.clearControlFlag(2);

                  // The change sets are cumulative, so each iteration passes every OID collected
                  // so far in the batch, not just this notification's.
                  if (alarmPropagationMBean != null)
                  {
                     // Traverse up the chain from each changed device to all parent
                     // entities, and identify objects with calculated states that
                     // impact the calculated state of the changed device. These will
                     // need to have their state recalculated.

                     // Also recalculate the topology state for this device and its parents.
                     if (!impactStateChangeOIDs.isEmpty())
                     {
                        alarmPropagationMBean.addToSAssocPropagationSet(
                              impactStateChangeOIDs,
                              SAssociation.PropagationRouteDirection.SOURCE_TO_TARGET);
                     }
                     if (!topologyStateChangeOIDs.isEmpty())
                     {
                        alarmPropagationMBean.addToCAssocPropagationSet(
                              topologyStateChangeOIDs,
                              SAssociation.PropagationRouteDirection.SOURCE_TO_TARGET);
                     }
                  }
               }

               // now process any potential parent/child correlations for new alarms
               List<Alarm> updateList = this.applyAutomaticParentChildCorrelation(newAlarms);

               // New alarms without a definition are skipped by the parent/child method.
               if (updateList != null && !updateList.isEmpty())
                  bomClient.commitObjects(updateList);

               // Existing alarms changed by parent/child correlation are committed first. The
               // state DB batch, which includes the new alarms, is committed next. Affected
               // topology OIDs are read only after that commit.
               int updateCount = this.alarmStateDB.commit();
               publishTopologyStates(this.alarmStateDB.getAffectedTopologyOIDs());

               // The counters use the batch size after suppression and the row count returned by
               // commit.
               alarmProcessingMBean.incrementCounters(notifyalarms.size(), updateCount);

               if (log.isTraceEnabled()) {
                  log.trace("unique hash count: " + lookupCache.getHashCount());
                  log.trace("alarm query count: " + lookupCache.getQueryCount());
               }
            }
            catch (EventManagementException eme)
            {
               // EventManagementException is logged and not rethrown.
               log.error("Error processing notifications and alarms", eme);
            }
            finally
            {
               alarmProcessingMBean.releaseProcessingLock(taskName);
            }
         }
      }
      catch (Exception e)
      {
         throw new OWUserException(e, "Alarm correlation error");
      }
   }


   @Override
   public void closeAlarms(List<String> alarmOWOIDs) throws OWUserException
   {
      if (alarmOWOIDs == null || alarmOWOIDs.size() == 0)
         return;

      if (log.isDebugEnabled())
         log.debug("closeAlarms() invoked for " + alarmOWOIDs.size() + " alarm records");

      Date closedDateTime = new Date();
      // If no user was captured when the engine was built, "DAP" is recorded as the closer.
      String closedByUserName = this.getClosedByUserName("DAP");

      String taskName = "closeAlarms" + ", count=" + alarmOWOIDs.size();
      try
      {
         synchronized (alarmProcessingMBean.getLocalProcessingMutex())
         {
            alarmProcessingMBean.getProcessingLock(taskName);

            try {
               // No entity set is available here, so null is passed.
               alarmStateDB.initBatchUpdate(null);

               Set<String> impactStateChangeOIDs = new HashSet<String>();
               Set<String> topologyStateChangeOIDs = new HashSet<String>();

               this.alarmStateDB.addPendingClose(alarmOWOIDs, closedDateTime,
                     closedByUserName, impactStateChangeOIDs, topologyStateChangeOIDs,
                     false);

               // One audit record is written per requested OID.
               for (String alarmOID : alarmOWOIDs)
                  RCJobUtil.logAudit(309,
                                     new OWOID(alarmOID),null, null,"EM");

               if (alarmPropagationMBean != null)
               {
                  if (!impactStateChangeOIDs.isEmpty())
                  {
                     alarmPropagationMBean.addToSAssocPropagationSet(
                           impactStateChangeOIDs,
                           SAssociation.PropagationRouteDirection.SOURCE_TO_TARGET);
                  }
                  if (!topologyStateChangeOIDs.isEmpty())
                  {
                     alarmPropagationMBean.addToCAssocPropagationSet(
                           topologyStateChangeOIDs,
                           SAssociation.PropagationRouteDirection.SOURCE_TO_TARGET);
                  }
               }
               this.alarmStateDB.commit();
               publishTopologyStates(this.alarmStateDB.getAffectedTopologyOIDs());
            } catch (EventManagementException eme) {
               log.error("Error closing alarms", eme);
            } finally {
               alarmProcessingMBean.releaseProcessingLock(taskName);
            }
         }
      }
      catch(Exception e)
      {
         // OWUserException is passed through without being wrapped again.
         if (e instanceof OWUserException)
            throw (OWUserException)e;
         else
            throw new OWUserException(e, "Error closing alarm(s)");
      }
   }


   @Override
   public void resyncAlarmStates(List<String> pEntityOIDs) throws OWUserException
   {
      this.resyncAlarmStates(pEntityOIDs, null);
   }


   @Override
   public void resyncAlarmStates(List<String> entityOIDs, String jobID)
                  throws OWUserException
   {
      if (entityOIDs == null || entityOIDs.size() == 0)
         return;

      if (log.isDebugEnabled())
         log.debug("resyncAlarmStates() invoked for " + entityOIDs.size() +
               " entities");
      try
      {
         synchronized (alarmProcessingMBean.getLocalProcessingMutex())
         {
            String _taskName = "resyncAlarmStates" +
                  ", entityCount=" + entityOIDs.size();
            alarmProcessingMBean.getProcessingLock(_taskName);

            // The resync DB is obtained fresh on each call, while the lock is held.
            IAlarmStateResyncDB alarmStateResync = (IAlarmStateResyncDB)
                  Factory.getInstance(IAlarmStateResyncDB.class);
            try
            {
               alarmStateResync.initBatchUpdate();
               alarmStateResync.resyncAlarmStates(entityOIDs, jobID);

               Collection<String> impactStateChangeOIDs =
                     alarmStateResync.getImpactStateChangeOIDs();
               Collection<String> topologyStateChangeOIDs =
                     alarmStateResync.getTopologyStateChangeOIDs();
               Collection<String> affectedServicesAndCustomers =
                     alarmStateResync.getAffectedServiceAndCustomerOIDs();
               Collection<String> affectedLinks =
                     alarmStateResync.getAffectedLinkOIDs();

               // Impact and topology changes propagate source to target. Affected services,
               // customers and links propagate target to source.
               if (alarmPropagationMBean != null)
               {
                  // Traverse up the chain from each changed device to all parent
                  // entities, and identify objects with calculated states that
                  // impact the calculated state of the changed device. These will
                  // need to have their state recalculated.

                  // Also recalculate the topology state for this device and its parents.
                  if (!impactStateChangeOIDs.isEmpty())
                  {
                     alarmPropagationMBean.addToSAssocPropagationSet(
                           impactStateChangeOIDs,
                           SAssociation.PropagationRouteDirection.SOURCE_TO_TARGET);
                  }
                  if (!topologyStateChangeOIDs.isEmpty())
                  {
                     alarmPropagationMBean.addToCAssocPropagationSet(
                           topologyStateChangeOIDs,
                           SAssociation.PropagationRouteDirection.SOURCE_TO_TARGET);
                  }
                  // determine if any services need to have their alarm state updated
                  if (!affectedServicesAndCustomers.isEmpty())
                  {
                     alarmPropagationMBean.addToSAssocPropagationSet(
                           affectedServicesAndCustomers,
                           SAssociation.PropagationRouteDirection.TARGET_TO_SOURCE);
                  }
                  if (!affectedLinks.isEmpty())
                  {
                     alarmPropagationMBean.addToCAssocPropagationSet(
                           affectedLinks,
                           SAssociation.PropagationRouteDirection.TARGET_TO_SOURCE);
                  }
               }
            }
            catch (EventManagementException eme)
            {
               log.error("Error resynching alarms", eme);
            }
            finally
            {
               alarmProcessingMBean.releaseProcessingLock(_taskName);
            }
         }
      }
      catch(Exception e)
      {
         if (e instanceof OWUserException)
            throw (OWUserException)e;
         else
            throw new OWUserException(e, "Alarm state resync error");
      }
      finally
      {
         // complete top level job
         RCJobUtil.JobComplete(jobID, true);
      }
   }


   //==========================================================================
   //  private support

   protected boolean processAlarm(INotification notification,
         Set<String> impactStateChangeOIDs, Set<String> topologyStateChangeOIDs,
         List<Alarm> newAlarms) throws Exception
   {
      // Clears alarms of the correlated types first (correlationsOnly is true, so the
      // notification's own type is left out). It then looks for an open alarm of the same type,
      // trying hash versions from lowest to highest. A match is incremented or edited and any
      // extra matches are closed; with no match a new alarm is created.
      String typeOID = notification.getNotificationTypeOID();
      NotificationDefinitionNP def = notificationDefinitions.get(typeOID);

      boolean stateChange = clearAlarms(notification, impactStateChangeOIDs,
            topologyStateChangeOIDs, true);

      String description = NotificationUtil.getDescription(notification, def);
      int hashMinVersion = alarmProcessingMBean.getCorrelationHashMinVersion();
      int hashMaxVersion = alarmProcessingMBean.getCorrelationHashMaxVersion();

      // Create the correlation hash for all possible hash versions
      Map<Integer, String> correlationHashesByVersion =
            createCorrelationHashes(notification, def, hashMinVersion, hashMaxVersion);

      List<Alarm> correlated = null;
      String correlationHash = null;
      // hashVersion is declared outside the loop so that after it, it holds the version that
      // matched or, with no match, the highest version. The new alarm and the cache entry then use
      // that version and its hash. For example, with versions 1 to 3 and no match, the new alarm
      // is created with the version 3 hash.
      int hashVersion = hashMinVersion;

      // loop through all applicable hash versions in case alarms with other hash
      // versions exist in the DB
      for (; hashVersion <= hashMaxVersion; ++hashVersion)
      {
         correlationHash = correlationHashesByVersion.get(hashVersion);
         // The lookup is restricted to the notification's own type.
         correlated = lookupCache.lookup(correlationHash, hashVersion, typeOID);

         // stop on a correlation match or at the last version
         if (CollectionUtils.isNotEmpty(correlated) || hashVersion >= hashMaxVersion)
            break;
      }

      if(correlated != null && correlated.size() > 0)
      {
         boolean editExistingAlarm = true;
         Alarm correlatedAlarm = null;

         Set<String> newImpactStateChangeOIDs = new HashSet<String>(5);
         Set<String> newTopologyStateChangeOIDs = new HashSet<String>(5);

         // With several matches, one stays open and all the others are closed below.
         if (correlated.size() > 1)
         {
            log.warn("Unexpected correlation result: new alarm matches " +
                  correlated.size() + " existing alarms. Only one of these " +
                  "will remain open and all others will now be closed.");
         }

         for (Alarm curAlarm : correlated)
         {
            String alarmOID = curAlarm.getHandle().getOID();

            // NOTE: If there are multiple matches we are not guaranteed that
            // we are incrementing the description (and therefore severity)
            // that is associated with the most traps.
            if (curAlarm.getSeverity() == notification.getSeverity() &&
                 curAlarm.getDescription() != null && description != null &&
                  curAlarm.getDescription().equals(description))
            {
               if (log.isDebugEnabled())
               {
                  log.debug("Incementing the count for alarm " + alarmOID +
                        " because of correlation with recent notification with type " +
                        "OID " + notification.getNotificationTypeOID() +
                        " received at " + notification.getRecvTime());
               }

               this.alarmStateDB.incrementAlarmCount(alarmOID);
               // update notify with OID of correlated alarm
               notification.setAlarmOID(alarmOID);
               // make sure notify description is set correctly
               notification.setDescription(description);
               // The break follows the removal at once, so the for-each iterator is never advanced
               // after the list changes.
               correlated.remove(curAlarm);
               correlatedAlarm = curAlarm;
               editExistingAlarm = false;
               break;
            }
         }

         // With no exact repeat, the first match is edited in place with the new severity and
         // description.
         if (editExistingAlarm)
         {
            correlatedAlarm = correlated.get(0);
            correlated.remove(0);

            // have we changed severity levels?
            int oldSeverity = correlatedAlarm.getSeverity();
            correlatedAlarm.setSeverity(notification.getSeverity());
            // The highest severity only rises. For example, with old highest 4, a new severity of
            // 5 sets it to 5, while a new severity of 2 leaves it at 4.
            if (correlatedAlarm.getSeverity() >
                   correlatedAlarm.getHighestSeverity())
            {
                correlatedAlarm.setHighestSeverity(correlatedAlarm.getSeverity());
            }
            correlatedAlarm.setDescription(description);

            // update notify with OID of correlated alarm
            notification.setAlarmOID(correlatedAlarm.getHandle().getOID());
            // make sure notify description is set correctly
            notification.setDescription(description);

            // The severity from before the edit is passed along with the edited alarm.
            alarmStateDB.editPendingCommit(correlatedAlarm, newImpactStateChangeOIDs,
                  newTopologyStateChangeOIDs, oldSeverity);

            if (log.isDebugEnabled())
               log.debug("Editing alarm " + correlatedAlarm.getHandle().getOID() +
                        " Old severity: " + oldSeverity + " New severity: " +
                        correlatedAlarm.getSeverity());
         }

         // now cleanup any other correlated alarms by sending cleared alarms to the DB
         for (Alarm alarmToClose : correlated)
         {
            if (log.isDebugEnabled())
            {
               log.debug("Closing alarm " + alarmToClose.getHandle().getOID() +
                     " because of correlation with alarm " +
                     correlatedAlarm.getHandle().getOID() + ". " +
                     "Notification Type OID: " +
                     correlatedAlarm.getNotificationTypeOID() +
                     " Correlation Hash: " + correlatedAlarm.getCorrelationHash());
            }

            // Extra matches are closed at the notification's receive time. Each is also removed
            // from the cache under the matched hash and version, so later notifications in the
            // batch cannot match it.
            alarmToClose.setClosedBy(getClosedByUserName("Correlation"));
            alarmToClose.setClosedDateTime(new Date(notification.getRecvTime()));
            alarmToClose.setState(0);
            alarmToClose.setClosedByInstanceID(notification.getInstanceID());

            // Remove that alarm from the lookup cache
            this.lookupCache.remove(correlationHash, hashVersion, alarmToClose);

            alarmStateDB.addPendingCommit(alarmToClose, newImpactStateChangeOIDs,
                  newTopologyStateChangeOIDs);
         }

         // Changes are collected in separate sets and merged into the caller's sets only at the
         // end.
         impactStateChangeOIDs.addAll(newImpactStateChangeOIDs);
         topologyStateChangeOIDs.addAll(newTopologyStateChangeOIDs);

         // Only alarms cleared by clearAlarms above set this flag; an increment or edit of the
         // matched alarm does not change it. The caller clears control flag 2 on the notification
         // when this is false.
         return stateChange;
      }
      else
      {
         if (log.isDebugEnabled())
         {
            log.debug("Creating new alarm for notification with type " +
                  "OID " + notification.getNotificationTypeOID() +
                  " received at " + notification.getRecvTime() + " with message " + description);
         }
         Alarm alarm = createAlarm(notification, correlationHash, hashVersion, description);

         // update event with OID of newly created alarm
         notification.setAlarmOID(alarm.getHandle().getOID());
         // make sure notify description is set correctly
         notification.setDescription(description);

         alarmStateDB.addPendingCommit(alarm, impactStateChangeOIDs,
               topologyStateChangeOIDs);

         // add the alarm to our alarm cache so we can correlate other alarms
         // with this one and to ensure no duplicates are created if there are
         // multiple of same trap in the notification batch

         lookupCache.add(correlationHash, hashVersion, alarm);

         stateChange = true;
         // newAlarms feeds the parent/child correlation that runs after the whole batch.
         newAlarms.add(alarm);
         return stateChange;
      }
   }


   /**
    * Builds an open alarm with count 1 from the notification, takes the location from the batch
    * map, and assigns the OID last.
    */
   protected Alarm createAlarm(INotification notification,
         String correlationHash, int hashVersion,
         String description)
   {
      String notificationTypeOID = notification.getNotificationTypeOID();
      String equipMgrOID = notification.getEquipMgrOID();
      // The location is null when there is no equipment manager or it has no location association.
      String locationOID = (equipMgrOID == null ? null : equipmentLocations.get(equipMgrOID));
      Date openDate = new Date(notification.getRecvTime());
      // When control flag 2048 is absent, inventory resolution is treated as failed.
      boolean inventoryResFailed = !notification.hasControlFlag(2048);

      Alarm alarm = new Alarm();
      alarm.setOpenedDateTime(openDate);
      alarm.setUpdateDateTime(new Date());
      alarm.setCount(1);
      alarm.setState(1);
      // if the traps came from an unknown entity or inventory resolution failed,
      // the alarm is not service affecting
      if (inventoryResFailed || UnknownEquipmentUtil.isUnkownType(notification.getEntityType()))
      {
         // The notification is changed as well, so the notification and the alarm agree on service
         // affecting.
         notification.setServiceAffecting(false);
         if (inventoryResFailed && log.isTraceEnabled())
            log.trace("Inventory resolution flag not set!  Forcing service affecting to false for event: " + notificationTypeOID);
      }
      alarm.setImpactPropagation(notification.getImpactPropagation());
      alarm.setServiceAffecting(notification.isServiceAffecting());
      alarm.setServicePropagation(notification.getServicePropagation());
      alarm.setRegion(notification.getRegion());
      alarm.setDeviceIP(notification.getDeviceIP());
      alarm.setSeverity(notification.getSeverity());
      alarm.setOriginalSeverity(notification.getSeverity());
      alarm.setHighestSeverity(notification.getSeverity());
      alarm.setEntityType(notification.getEntityType());
      alarm.setEntityOID(notification.getEntityOID());

      // An empty entity OID is replaced with a fixed fallback entity OID.
      if(StringUtils.isEmpty(alarm.getEntityOID()))
         alarm.setEntityOID("com.obviro.assure.ems.EMS::3477");

      alarm.setPrivLevel(notification.getPrivLevel());
      alarm.setEquipMgrOID(equipMgrOID);
      alarm.setCorrelationHash(correlationHash);

      alarm.setDescription(description);
      alarm.setLocationOID(locationOID);
      alarm.setNotificationTypeOID(notificationTypeOID);
      alarm.setHashVersion(hashVersion);

      // A domain ID of -1 means the notification carries none. The domain is then derived from the
      // notification's entity OID, not from the fallback.
      if (notification.getDomainId() != -1)
      {
            alarm.setDomainId(notification.getDomainId());
      }
      else
      {
          NotificationInsertHelper helper = new NotificationInsertHelper();
          alarm.setDomainId(helper.getDomainId(notification.getEntityOID()));
      }

      // this notification type carries the source route in a bind object
      if (notificationTypeOID.equals("1.3.6.1.4.1.3477.1.7.10.10"))
      {
         // For this one type, the bind object is read and stored as a string.
         alarm.setSourceRoute(notification.getBindObject(
               "1.3.6.1.4.1.3477.1.7.10.8").toString());
      }

      // final step: assign unique OID
      alarm.assignOID();
      return alarm;
   }


   /**
    * This method mines var binds from the agent if the trap doesn't contain a particular
    * var bind but the config file indicates that a var bind is needed for alarm
    * correlation.
    *
    * @param notification - the EPR that will have a var bind added to its var bind
    * collection for use in alarm correlation.
    *
    * @param notifyDef - the notification definition associated with this EPR
    */
   private void mineVarBindObjectsNotInPayload(INotification notification,
                                               NotificationDefinitionNP notifyDef)
   {
      // notifyDef will be null if the typeOID wasn't found (can happen if the
      // wrong notification def file was loaded)
      if (notifyDef == null)
         return;

      // This holds over from an earlier payload variable, but it is only read when varBindIndex
      // was set in the same iteration.
      NotificationObjectDefNP varBindObjDef = null;

      // Keep a map that represents the new var binds that we need to snmp get from the
      // device. Map key is the var bind OID to mine with the index appended
      // (e.g. alcVMFrameBindMod.4278386273), map value is the var bind OID itself
      // (e.g. alcVMFrameBindMod).
      // Note that we use this structure so we can make a single method call instead of
      // making individual pulls inside the below for loop

      Map<String, String> varBindMap = new HashMap<String, String>();

      // Get var bind OIDs from the notification definition's mine var bind objects.
      // Put them in a set for faster lookup
      Set<String> criticalMineOIDs = new HashSet<String>();
      // Var binds that the definition itself lists for mining are skipped below.
      if(notifyDef.getMineVarBindObjects() != null)
      {
         for (MineVarBindObjectNP mineVarBindObjectData : notifyDef.getMineVarBindObjects())
            criticalMineOIDs.add(mineVarBindObjectData.getVarBindOIDToMine());
      }

      // Iterate through current event payload
      for (INotificationVariable varBindObjInPayload : notification.getVariables())
      {
         // the var binds in the payload contain an object ID we need to mine to add
         // var binds. E.g. trap contains var bind alcVMFrameBindControl and for this
         // var bind ifName & ifIndex are set up to mine in the config file.
         // We need to lookup the index (e.g. 2) from the payload and add it to the
         // notification as a var bind (e.g. alcVMFrameBindControl.2)
         String varBindIndex = null;

         String varBindObjInPayloadOID = varBindObjInPayload.getOID();
         for (String varBindDefOID : NotificationUtil.getAllBindObjects(notifyDef))
         {
            //need a period here so that .1.2.3.4 doesn't match .1.2.3.40
            if (varBindObjInPayloadOID.startsWith(varBindDefOID + "."))
            {
               varBindObjDef = varBindObjDefs.get(varBindDefOID);
               // +1 for the extra "." at end of varBindDefOID
               varBindIndex = varBindObjInPayloadOID.substring(varBindDefOID.length() + 1);
               break;  // the first matching definition is enough
            }
         }

         // a binding without object definition has nothing to mine
         if (varBindIndex != null && varBindObjDef != null)
         {
            // Get what var bind OIDs we need to mine based on the var bind object def
            // found in the payload
            OWSet<String> mineVarBindObjOIDs = varBindObjDef.getMineVarBindObjects();

            for (String varBindOID : mineVarBindObjOIDs)
            {
               /** skip var binds that are already contained within payload **/
               if (criticalMineOIDs.contains(varBindOID))
               {
                  if (log.isDebugEnabled())
                  {
                     log.debug("Don't need to mine var bind " + varBindOID + " because " +
                             "it already exists in notification with OID " +
                           notification.getNotificationTypeOID() + " received at " +
                           notification.getRecvTime() + " from IP " + notification.getDeviceIP());
                  }
                  continue;
               }

               // If we get here, means we found what we were looking for... an object ID
               // that we need to mine and can lookup an interface index with
               if (log.isDebugEnabled())
               {
                  log.debug("Mining var binds for notification with OID " +
                        notification.getNotificationTypeOID() + " received at " +
                        notification.getRecvTime() + " from IP " + notification.getDeviceIP() +
                        " var bind OID " + varBindOID + " index " + varBindIndex);
               }

               // In snmp get operation we will combine var bind OID and index together
               // to form var bind OID that we need (e.g. alcVMFrameBindMod.4278386273)
               String varBindOIDWithIndex = varBindOID + "." + varBindIndex;
               // The same OID and index coming from two payload variables collapse into one map
               // entry.
               varBindMap.put(varBindOIDWithIndex, varBindOID);
            }
         }
      }

      // This is called even when the map is empty.
      notificationMediationHelper.addVarBindsFromSNMPGetRequest(notification, varBindMap);
   }



   /**
    * This method figures out if relationships between parent and child alarms
    * now exists as a result of creating new alarms. It will do this by looking
    * at metadata specific to parent/child correlation.
    *
    * @param newAlarms alarms created in this batch
    * @return existing alarms that were changed and need to be committed; new alarms
    * without a notification definition are skipped
    */
   private List<Alarm> applyAutomaticParentChildCorrelation(List<Alarm> newAlarms)
   {
      // Links new alarms to parents, first in the DB and then among the batch's new alarms, and
      // links existing child alarms in the DB to new alarms. Existing alarms that change are
      // collected for commit.
      List<Alarm> updateList = new ArrayList<Alarm>();

      for (Alarm curAlarm : newAlarms)
      {
         List<Alarm> potentialParentAlarms = null;
         List<Alarm> potentialChildAlarms = null;

         try
         {
            NotificationDefinitionNP curNotifyDef =
               notificationDefinitions.get(curAlarm.getNotificationTypeOID());

            if (curNotifyDef == null)
               continue;

            // Only a new alarm that has no parent yet and has parent metadata looks for a parent.
            if (curAlarm.getParentAlarmOID() == null &&
                  curNotifyDef.getCorrelatedParentData() != null)
            {
               // Query for potential parent alarms in DB
               potentialParentAlarms = alarmMgr.findPotentialParentAlarms(curAlarm, curNotifyDef);

               // Parents in the DB take precedence; new alarms are only searched when the DB
               // offers none.
               if (potentialParentAlarms == null || potentialParentAlarms.isEmpty())
               {
                  // Next search in list of candidate alarms that could be correlated
                  for (Alarm potentialParentAlarm : newAlarms)
                  {
                     // No parent alarm in the DB, so look for one among the new alarms.
                     // The first match becomes the parent. Alarms of the same type on
                     // the same entity are skipped so an alarm can't be its own parent.
                     if (StringUtils.equals(potentialParentAlarm.getNotificationTypeOID(),
                         curAlarm.getNotificationTypeOID()) &&
                         StringUtils.equals(potentialParentAlarm.getEntityOID(), curAlarm.getEntityOID()))
                     {
                        continue;
                     }

                     OWSet<ParentChildCorrelationNP> correlatedParentDataItems =
                           curNotifyDef.getCorrelatedParentData();
                     // Priorities must run 1, 2, 3 and so on in iteration order. For example,
                     // priorities 1 then 3 throw on the second item. The throw is caught below: it
                     // ends correlation for this alarm only, and the loop moves on to the next new
                     // alarm.
                     int priorityCounter = 0;
                     for(ParentChildCorrelationNP correlatedParentDataItem : correlatedParentDataItems)
                     {
                           priorityCounter++;
                           if (correlatedParentDataItem.getPriority() != priorityCounter)
                           {
                              throw new OWUserException("Can't automatically create parent/child relationships "
                                                        + "for alarms because the notification metadata is "
                                                        + "malformed.");
                           }
                           // Among new alarms, a candidate matches on notification type alone, and
                           // only for items with correlateBy 0.
                           if (potentialParentAlarm.getNotificationTypeOID().
                             equals(correlatedParentDataItem.getNotificationTypeOID()) &&
                           correlatedParentDataItem.getCorrelateBy() == 0)
                           {
                              if (log.isDebugEnabled())
                              {
                                 log.debug("Creating relationship between parent alarm " +
                                       potentialParentAlarm.getHandle().getOID() +
                                       " and child alarm " + curAlarm.getHandle().getOID() +
                                       " (both of which are new)");
                              }

                              // The parent is a new alarm of this batch, so it is not put on
                              // updateList.
                              this.createParentChildRelationship(potentialParentAlarm, curAlarm);
                              break;
                           }
                      }
                      if (curAlarm.getParentAlarmOID() != null)
                         break; // found a correlation
                     }
                  }
                  else
                  {
                     // Only the first DB candidate becomes the parent.
                     Alarm parentAlarm = potentialParentAlarms.get(0);

                     if (log.isDebugEnabled())
                     {
                        log.debug("Creating relationship between parent alarm " +
                              parentAlarm.getHandle().getOID() + " (which is already in " +
                              "DB) and child alarm " + curAlarm.getHandle().getOID() +
                              " (which is new)");
                     }

                     this.createParentChildRelationship(parentAlarm, curAlarm);
                     updateList.add(parentAlarm);
                  }
               }

               // The child search runs whether or not a parent was found.
               if (curNotifyDef.getCorrelatedChildTypeOIDs() != null &&
                     !curNotifyDef.getCorrelatedChildTypeOIDs().isEmpty())
               {
                  for (String childTypeOID :
                     curNotifyDef.getCorrelatedChildTypeOIDs())
                  {
                     NotificationDefinitionNP childNotifyDef =
                           notificationDefinitions.get(childTypeOID);

                     // Query for potential child alarms in DB
                     potentialChildAlarms = alarmMgr.findPotentialChildAlarms(
                           curAlarm, childNotifyDef);

                     if (potentialChildAlarms != null)
                     {
                        for (Alarm childAlarm : potentialChildAlarms)
                        {
                           if (log.isDebugEnabled())
                           {
                              log.debug("Creating relationship between parent alarm " +
                                    curAlarm.getHandle().getOID() + " (which is new) and " +
                                    "child alarm " + childAlarm.getHandle().getOID() +
                                    " (which is already in DB)");
                           }

                           this.createParentChildRelationship(curAlarm, childAlarm);
                           // existing child alarms must be committed as well
                           updateList.add(childAlarm);
                        }
                     }
                  }
               }
            }
         catch (OWUserException owe)
         {
            log.error("Error occurred while applying automatic parent/child " +
                  "alarm correlation.", owe);
         }
      }

      return updateList;
   }

   /**
    * The child's correlation state comes from the cache for the pair of parent type and child
    * type. The parent is marked as having children.
    */
   private void createParentChildRelationship(Alarm parent, Alarm child)
   {
      child.setParentAlarmOID(parent.getHandle().getOID());
      child.setCorrelationState(this.notifyCache.getResultingCorrelationState(
            parent.getNotificationTypeOID(), child.getNotificationTypeOID()));
      child.setCorrelatedBy(this.getClosedByUserName("Correlation"));
      child.setCorrelatedDateTime(new Date());
      parent.setHasChildren(true);
   }


   /**
    * Closes open alarms that match the notification for each correlated type. It returns true only
    * when something was closed and the notification ends up with an alarm OID.
    */
   protected boolean clearAlarms(INotification notification,
         Set<String> impactStateChangeOIDs, Set<String> topologyStateChangeOIDs,
         boolean correlationsOnly) throws Exception
   {
      boolean stateChange = false;
      int hashMinVersion = alarmProcessingMBean.getCorrelationHashMinVersion();
      int hashMaxVersion = alarmProcessingMBean.getCorrelationHashMaxVersion();
      String typeOID = notification.getNotificationTypeOID();
      NotificationDefinitionNP def = notificationDefinitions.get(typeOID);

      String description = NotificationUtil.getDescription(notification, def);
      // The description and alarm OID are reset before matching, so the checks below can tell
      // whether this call has cleared anything yet.
      notification.setDescription(description);
      notification.setAlarmOID(this.defaultVarBindValue);

      correlatedTypes.clear();
      if (def != null && def.getCorrelatedEvents() != null)
         correlatedTypes.addAll(def.getCorrelatedEvents().getCollection());
      // for "correlation only" processing correlation must only happen on the
      // correlated types, so the notification's own type is removed; otherwise
      // the notification's own type is included
      if (correlationsOnly)
         correlatedTypes.remove(typeOID);
      else
         correlatedTypes.add(typeOID);

      Iterator<String> correlationIter = correlatedTypes.iterator();
      List<Alarm> correlated = null;
      String correlationHash = null;
      Map<Integer, String> correlationHashes = null;
      int hashVersion = 0;
      String noStateChangeMessage =
            "Clearing trap received but did not clear an alarm. This could possibly " +
            "be caused by a duplicate clear that was sent from the device, or " +
            "perhaps because the event definitions are not configured correctly.\n" +
            "Notification information: " + notification + "\n";

      while (correlationIter.hasNext())
      {
         typeOID = correlationIter.next();

         // Each type is hashed with that type's own definition, which may be null.
         correlationHashes = createCorrelationHashes(notification,
               notificationDefinitions.get(typeOID), hashMinVersion, hashMaxVersion);

         // loop through all applicable hash versions in case alarms with other hash
         // versions exist in the DB
         for (Map.Entry<Integer, String> entry : correlationHashes.entrySet())
         {
            hashVersion = entry.getKey();
            correlationHash = entry.getValue();
            correlated = lookupCache.lookup(correlationHash, hashVersion, typeOID);

            // short circuit if we find a correlation match
            if (CollectionUtils.isNotEmpty(correlated))
               break;
         }

         if (correlated != null && correlated.size() > 0)
         {
            // Every match is closed, not just one.
            if (correlated.size() > 1)
            {
               log.info("Received notification is correlating to more than one open alarm " +
                     "so each of them will be closed.\nNofication info: " + notification +
                     "\nCorrelation hash: " + correlationHash);
            }
            Date closedDateTime = new Date(notification.getRecvTime());
            for (Alarm alarm : correlated)
            {
               if (log.isDebugEnabled())
               {
                  log.debug("Closing alarm " + alarm.getHandle().getOID() +
                        " because of correlation with notification " +
                        notification.getInstanceID() + " with type OID " +
                        notification.getNotificationTypeOID() + " received at " +
                        notification.getRecvTime() + " Correlation hash: " +
                        correlationHash);
               }

               alarm.setClosedBy(getClosedByUserName("Correlation"));
               alarm.setClosedDateTime(closedDateTime);
               alarm.setState(0);
               alarm.setClosedByInstanceID(notification.getInstanceID());

               alarmStateDB.addPendingCommit(alarm, impactStateChangeOIDs, topologyStateChangeOIDs);
               stateChange = true;

               // the notification must reference the alarms that are cleared by it

               if ((!StringUtils.isEmpty(notification.getAlarmOID())) &&
                   (!StringUtils.equals(notification.getAlarmOID(),
                                        this.defaultVarBindValue)))
               {
                  // the notification already references another cleared alarm, so
                  // when more than one alarm is cleared, publish a clone of the
                  // notification that references this alarm
                  if (correlated.size() > 1)
                  {
                     // The clone gets this alarm's OID, a new description, control flags 2 and 16
                     // cleared, a derived notification OID and the System/Clone protocol markers.
                     // A publish failure is only logged.
                     INotification notificationClone = notification.clone();
                     notificationClone.setAlarmOID(alarm.getHandle().getOID());
                     notificationClone.setDescription(NotificationUtil.getDescription(notificationClone, def));
                     // clear control flags 2 and 16 on the clone
                     notificationClone.clearControlFlag(2);
                     notificationClone.clearControlFlag(16);
                     // derive a new notification OID for the clone
                     notificationClone.setNotificationOID(
                           NotificationUtil.parseNotificationOID(notificationClone.getNotificationOID()));
                     notificationClone.setNotificationTypeOID(notificationClone.getNotificationOID());
                     // change protocol type just to differentiate from original records
                     notificationClone.setProtocolType("System");
                     notificationClone.setProtocolSubType("Clone");
                     try
                     {
                        NotificationFactory.getPublisher().publish(notificationClone);
                     }
                     catch (Exception e)
                     {
                        log.error("Error publishing notification", e);
                     }
                  }

               }
               else
               {
                  notification.setAlarmOID(alarm.getHandle().getOID());  // the first cleared alarm
               }
               // The cache entry is removed under the hash and version that found it.
               if (!this.lookupCache.remove(correlationHash, hashVersion, alarm))
               {
                  // the correlation entry was not in the cache
                  log.warn("Correlation entry not found and was expected: " + alarm.getHandle());
               }
            }
         }
         // note correlated types other than the notification's own type that did
         // not find an open alarm
         else if (!typeOID.equals(notification.getNotificationTypeOID()))
         {
            // The message only grows for types other than the notification's own. The trailing "
            // \n" is what lets the log below fire.
            noStateChangeMessage += "Correlated to rising traps based on notification definition: "
                  + typeOID + " and open alarms were queried using computed correlation hash: "
                  + correlationHash + " \n";

         }
      }

      // if there is no notify alarm OID then set control state change to false
      if (StringUtils.isEmpty(notification.getAlarmOID()))
         stateChange = false;

      // log why a clearing notification did not clear any alarm
      if (!correlationsOnly && !correlatedTypes.isEmpty() && !stateChange &&
            StringUtils.endsWith(noStateChangeMessage, " \n"))
      {
         // This logs only for real clearing notifications where at least one other correlated type
         // missed. chomp drops the final newline.
         log.info(StringUtils.chomp(noStateChangeMessage));
      }

      return stateChange;
   }

   /**
    * Adds the alarm-only automation actions of the given rules to the passed
    * notification.
    *
    * The actions are augmented with any parameter overrides configured
    * with the mapping rule for the notification's equipment manager.
    *
    * @param notif Notification object about to go to journal.
    * @param processingRules set of rules to process
    */
   private void applyAlarmOnlyActions(INotification notif,
                                      List<NotificationMappingNP> processingRules)
   {
      for (NotificationMappingNP processingRule : processingRules)
      {
         processingRule.getMappingKey(); // result unused

         for (ActionNP action : processingRule.getActions())
         {
            String actionID = action.getActionDefIdKey();
            if (log.isTraceEnabled())
               log.trace("Adding alarm-only automation action ID=" + actionID);

            // get the equipment manager parameter overrides if any override maps
            // exist else pass through an empty map
            String equipMgrOID = notif.getEquipMgrOID();
            // Override maps are keyed by equipment manager OID. Without any, an empty map is
            // passed.
            Map<String, Map<String, Object>> memberActionParamMaps = (Map) processingRule.getMemberActionParamMaps();
            Map<String, Object> actionParamMapForEquipMgr = Maps.newHashMap();
            if (memberActionParamMaps != null)
               actionParamMapForEquipMgr = memberActionParamMaps.get(equipMgrOID);

            // clone the action before applying the overrides
            ActionNP actionClone = NotificationUtil.cloneAction(action);

            // add to clone of the action the equipment manager based parameter
            // overrides
            actionClone.setActionParamOverridesMap(actionParamMapForEquipMgr);

            // add the cloned action to the notification
            notif.addAction("AlarmAction", actionClone);
         }
      }
   }

   protected void publishTopologyStates(Collection<String> pEntityOIDs)
   {
      // Empty input returns before the publisher is looked up.
      if (pEntityOIDs.isEmpty())
         return;

      try
      {
         ITopologyStatePublisher56 _statePublisher = (ITopologyStatePublisher56)
               TopologyMgrFactory.getTopologyStatePublisher();
         _statePublisher.publishEntityStates(pEntityOIDs,
               3, true);
      }
      catch (Exception _e)
      {
         // A publish failure is only logged and does not undo the commit.
         log.error("Failed to update topology states", _e);
      }
   }

   protected String getClosedByUserName(String pSystemDefault)
   {
      if (StringUtils.isEmpty(currentUserName))
         return pSystemDefault;
      return currentUserName;
   }

   /**
    * Creates the correlation hash of the notification for each hash version.
    *
    * @param alarm the notification to hash
    * @param def the notification definition to hash with
    * @param hashMinVersion lowest hash version
    * @param hashMaxVersion highest hash version
    * @return the correlation hashes keyed by hash version
    */
   protected Map<Integer, String> createCorrelationHashes(INotification alarm,
         NotificationDefinitionNP def, int hashMinVersion, int hashMaxVersion)
   {
      String locationOID = null;
      // The capacity is the number of versions. For example, min 1 and max 3 give 3.
      Map<Integer, String> hashesByVersion =
            new HashMap<Integer, String>(hashMaxVersion - (hashMinVersion -1));

      for (int hashVersion = hashMinVersion; hashVersion <= hashMaxVersion;
         ++hashVersion)
      {
         // only bother getting the location OID if there's a v1 hash
         if (hashVersion == 1)
         {
            // The location OID is only looked up when version 1 is in range, and the loop counts
            // upward. Versions above 1 reuse that value, and versions below 1 hash with a null
            // location.
            String equipMgrOID = alarm.getEquipMgrOID();
            locationOID = (equipMgrOID == null ? null : equipmentLocations.get(equipMgrOID));
         }

         String hash = CorrelationTester.createCorrelationHash(alarm, locationOID, def, hashVersion);
         hashesByVersion.put(hashVersion, hash);
      }

      return hashesByVersion;
   }

   /**
    * Removes notifications whose entity is suppressing, unless they carry control flag 4096, and
    * clears control flag 2 on each one removed.
    */
   protected void applySuppressionPolicy(List<INotification> pAlarms,
         Set<String> pEntityOIDs)
   {
      IAlarmSuppressionDB entitySuppression =
         (IAlarmSuppressionDB)Factory.getInstance(IAlarmSuppressionDB.class);
      Set<String> _suppressEntityOIDs =
         entitySuppression.getSuppressingEntityOIDs(pEntityOIDs);

      Iterator<INotification> _iter = pAlarms.iterator();
      while (_iter.hasNext())
      {
         INotification _notification = _iter.next();
         if (!_suppressEntityOIDs.contains(_notification.getEntityOID()))
            continue;
         if (_notification.hasControlFlag(4096))
            continue;
         _notification.clearControlFlag(2);
         _iter.remove();
      }
   }

   /**
    * Returns the name of the first OWUserPrincipal. A missing subject or the "OWSystem" user gives
    * null.
    */
   protected static String getCurrentUserName()
   {
      String _userName = null;
      Subject _subject = OWSecurityAPI.getContextSubject();
      if (_subject != null)
      {
         Iterator<OWUserPrincipal> _userIter = _subject.getPrincipals(
            OWUserPrincipal.class).iterator();
         if (_userIter.hasNext())
         {
            _userName = _userIter.next().getName();
            if ("OWSystem".equals(_userName)) //$NON-NLS-1$
               _userName = null;
         }
      }
      return _userName;
   }
}
