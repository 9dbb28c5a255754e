/*
 * Recomputes stored alarm-severity counts for a set of entities, and then for the locations their
 * alarms point at, by querying alarm counts per severity and writing the totals into cached
 * AlarmState objects that are committed through the BOM client. For each entity,
 * resyncEntityRecurse walks down the rchassociation hierarchy by parent address, passing counts
 * down to children and summing the children's counts back up. The caches alarmStates and
 * entityHAddresses and the pending commitList are shared by all methods and live across calls.
 * initBatchUpdate must run before resyncAlarmStates, because updateAlarmState adds to the change
 * sets it creates, and the getters then report what changed since that call.
 */
package com.obviro.assure.alarm;

import RedCell.RCJobUtil;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.assure.emi.alarm.IAlarmStateResyncDB;
import com.obviro.assure.emi.propagation.IAlarmAssociationDB;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.notifications.NotificationUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class AlarmStateResyncDB
  implements IAlarmStateResyncDB
{
  private static final String HASSOC_TABLE_NAME = "rchassociation";
  private static final String COLUMN_ENTITY_HADDRESS = "OW_ENTITYADDRESS";
  private static final String COLUMN_PARENT_HADDRESS = "OW_PARENTADDRESS";
  private static final String GET_HADDRESSES_BY_ENTITY_SQL = "SELECT ow_EntityOID, OW_ENTITYADDRESS FROM rchassociation WHERE ow_EntityOID IN ";
  
  private static final String GET_CHILDREN_BY_HADDRESS_SQL = "SELECT ow_EntityOID, OW_ENTITYADDRESS FROM rchassociation WHERE OW_PARENTADDRESS = ";
  private static final String GET_DESCENDENTS_BY_HADDRESS_SQL = "SELECT ow_EntityOID, OW_ENTITYADDRESS FROM rchassociation WHERE OW_PARENTADDRESS LIKE ";
  private static final String ORDER_BY_HADDRESS_CLAUSE = " ORDER BY OW_ENTITYADDRESS DESC";
  /**
   * Written by updateAlarmState to every state it handles; a state already at this value does not
   * count as changed, and resyncEntityRecurse gives new entity states this value up front.
   */
  private static final int IMPACT_SYNC_STATE = 3;
  /**
   * Select list for every count query; accumulateCounts and resyncLocations read the columns by
   * the aliases TOTAL_COUNT and ow_Severity, so both names must stay as they are.
   */
  private static final List<String> COUNT_AND_SEVERITY_FIELD_LIST = new ArrayList();
  private static final List<String> SEVERITY_FIELD_LIST = new ArrayList();
  /**
   * loadAffectedLocations reads the result of this select list by the column name ow_LocationOID.
   */
  private static final List<String> DISTINCT_LOCATIONS_LIST = new ArrayList();
  private static Logger log = Logger.getLogger(AlarmStateResyncDB.class);
  
  private IOWBOMClient bomClient;
  private IAlarmAssociationDB alarmAssociation;
  /**
   * Cache of states by entity OID, kept across calls; loads replace entries, new states are added
   * when none is found, and updateAlarmState drops an entry only when it is unchanged and all
   * clear, so the next use reloads it.
   */
  private Map<String, AlarmState> alarmStates;
  /**
   * Hierarchy address by entity OID, filled by loadEntityHAddresses and loadChildren and never
   * cleared; an entity with no entry is treated as having no children.
   */
  private Map<String, String> entityHAddresses;
  /**
   * States changed since the last commit; commit sends and clears it, and resyncAlarmStates
   * commits after each entity and after each type's locations.
   */
  private List<AlarmState> commitList;
  /**
   * These four sets are null until initBatchUpdate creates them, then collect OIDs across every
   * resync call until the next initBatchUpdate; the getters hand out these live sets themselves.
   */
  private Collection<String> impactStateChangeOIDs;
  private Collection<String> topologyStateChangeOIDs;
  private Collection<String> affectedServicesAndCustomers;
  private Collection<String> affectedLinks;
  
  static
  {
    COUNT_AND_SEVERITY_FIELD_LIST.add("COUNT(1) AS TOTAL_COUNT");
    COUNT_AND_SEVERITY_FIELD_LIST.add("ow_Severity");
    SEVERITY_FIELD_LIST.add("ow_Severity");
    DISTINCT_LOCATIONS_LIST.add(" DISTINCT ow_LocationOID");
  }
  
  /**
   * Built through the binder's injection; the two caches and the commit list start empty here,
   * while the change sets wait for initBatchUpdate.
   */
  @Inject
  public AlarmStateResyncDB(IOWBOMClient pBOMClient, IAlarmAssociationDB pAlarmAssociation)
  {
    bomClient = pBOMClient;
    alarmAssociation = pAlarmAssociation;
    alarmStates = new HashMap();
    entityHAddresses = new HashMap();
    commitList = new ArrayList();
  }
  
  /**
   * Starts a new batch by replacing the change sets with empty ones; sets handed out earlier by
   * the getters keep their old contents.
   */
  public void initBatchUpdate()
  {
    impactStateChangeOIDs = new HashSet();
    topologyStateChangeOIDs = new HashSet();
    affectedServicesAndCustomers = new HashSet();
    affectedLinks = new HashSet();
  }
  
  /**
   * Groups the OIDs by entity type and handles each group on its own connection and statement. For
   * each entity it recomputes the entity and its descendants, commits, then gathers the locations
   * of the entity's alarms; after the group, those locations are grouped into hierarchies and
   * resynced with one final commit. Any failure is wrapped in an EventManagementException and
   * stops the remaining groups, while commits already made stay.
   */
  public void resyncAlarmStates(Collection<String> pEntityOIDs, String pJobID)
    throws EventManagementException
  {
    if (log.isDebugEnabled()) {
      log.debug("resyncAlarmStates() invoked for " + pEntityOIDs.size() + " entities ");
    }
    Map<String, Set<String>> _entitiesByType = EntityTypeLookup.getTypesForOIDsByType(pEntityOIDs);
    for (Map.Entry<String, Set<String>> _entry : _entitiesByType.entrySet())
    {
      String _entityType = (String)_entry.getKey();
      Set<String> _entityOIDs = (Set)_entry.getValue();
      Connection _conn = null;
      Statement _statement = null;
      List<String> affectedLocations = new ArrayList();
      try
      {
        _conn = OWJDBCUtility.getConnection();
        // One Statement serves every query of this group, including the recursive ones; in JDBC a
        // new executeQuery on a Statement closes its open ResultSet, so each helper reads its rows
        // fully before the next query runs.
        _statement = _conn.createStatement();
        Map<String, String> _entityNames = NotificationUtil.getEntityNames(_entityType, _entityOIDs);
        if (log.isTraceEnabled()) {
          log.trace("loading " + _entityOIDs.size() + " " + _entityType + " alarm states");
        }
        // Addresses must be cached before the recursion, since resyncEntityRecurse finds children
        // only through entityHAddresses.
        loadEntityHAddresses(_statement, _entityOIDs);
        // One query loads every stored state of the group; entities with no stored state get a new
        // one during the recursion.
        loadAlarmStates(new ArrayList(_entityOIDs));
        for (String _entityOID : _entityOIDs)
        {
          if (log.isDebugEnabled()) {
            log.debug("resync entity state for " + _entityOID);
          }
          // The name map may hold no entry for an OID, in which case null goes on to the job
          // status log.
          resyncEntity(_statement, _entityOID, pJobID, (String)_entityNames.get(_entityOID));
          // Committing after each entity keeps commitList limited to one entity's subtree.
          commit();
          // Runs after the commit; the locations gathered here accumulate over the whole group and
          // may contain duplicates.
          loadAffectedLocations(_statement, _entityOID, affectedLocations);
          // Audit entries are written only for job IDs containing assure.resync; a null job ID
          // skips them.
          if ((pJobID != null) && (pJobID.contains("assure.resync"))) {
            RCJobUtil.logAudit(254, new OWOID(_entityOID), null, pJobID, "EM");
          }
        }
        // With no alarm locations, the location pass and its commit are skipped.
        if (affectedLocations.size() > 0)
        {
          Collection<List<String>> _locationHierarchies = getLocationHierarchies(_statement, affectedLocations);
          for (List<String> _locationHierarchy : _locationHierarchies)
          {
            if (log.isTraceEnabled()) {
              log.trace("loading " + affectedLocations.size() + " location alarm states");
            }
            // Each hierarchy's states are loaded just before it is resynced, so the hierarchy's
            // size caps that load.
            loadAlarmStates(_locationHierarchy);
            
            resyncLocations(_statement, _locationHierarchy);
          }
          // One commit covers the location states of all hierarchies of this group.
          commit();
        }
      }
      catch (Exception _e)
      {
        throw new EventManagementException(_e, "1.3.6.1.4.1.3477.1.7.10.14");
      }
      finally
      {
        // A failure to close is only traced, so it never replaces an exception thrown from the try
        // block.
        try
        {
          if (_statement != null) {
            _statement.close();
          }
          if (_conn != null) {
            _conn.close();
          }
        }
        catch (SQLException e)
        {
          log.trace("Can't close the statement and/or connection");
        }
      }
    }
  }
  
  /**
   * Entities whose impact high severity changed in updateAlarmState since initBatchUpdate; null
   * before the first initBatchUpdate.
   */
  public Collection<String> getImpactStateChangeOIDs()
  {
    return impactStateChangeOIDs;
  }
  
  /**
   * Entities whose topology high severity changed since initBatchUpdate, locations included.
   */
  public Collection<String> getTopologyStateChangeOIDs()
  {
    return topologyStateChangeOIDs;
  }
  
  /**
   * Service and customer OIDs resynced at the top level, added whether or not their state changed;
   * their descendants are not added.
   */
  public Collection<String> getAffectedServiceAndCustomerOIDs()
  {
    return affectedServicesAndCustomers;
  }
  
  /**
   * Link OIDs resynced at the top level, again added regardless of any state change.
   */
  public Collection<String> getAffectedLinkOIDs()
  {
    return affectedLinks;
  }
  
  /**
   * Adds into the caller's pImpactCounts, at each returned severity index, the count from a query
   * on this one entity that sets only the first filter. It opens and closes its own connection,
   * touches no cache and needs no initBatchUpdate. The array must be long enough for every
   * severity returned, otherwise the index error comes back wrapped in an
   * EventManagementException.
   */
  public void accumulateOpenAlarmCounts(String pEntityOID, int[] pImpactCounts)
    throws EventManagementException
  {
    Connection _conn = null;
    Statement _statement = null;
    try
    {
      _conn = OWJDBCUtility.getConnection();
      _statement = _conn.createStatement();
      String sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), null, null, null, SEVERITY_FIELD_LIST);
      sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
      if (log.isTraceEnabled()) {
        log.trace("queryOpenAlarmCounts SQL: " + sqlString);
      }
      accumulateCounts(_statement, sqlString, new int[][] { pImpactCounts });
    }
    catch (Exception e)
    {
      throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
    }
    finally
    {
      try
      {
        if (_statement != null) {
          _statement.close();
        }
        if (_conn != null) {
          _conn.close();
        }
      }
      catch (SQLException e)
      {
        log.trace("Can't close the statement and/or connection");
      }
    }
  }
  
  /**
   * Sends the pending states first to IAlarmStateDB.publishCommittedAlarmStates and then to the
   * BOM commit, and clears the list only after both return; if either throws, the states stay
   * queued and the exception goes to the caller.
   */
  private void commit()
    throws OWBOMAPIException
  {
    if (!commitList.isEmpty())
    {
      if (log.isDebugEnabled()) {
        log.debug("commit " + commitList.size() + " alarm state updates - begin");
      }
      IAlarmStateDB alarmStateDB = (IAlarmStateDB)Factory.getInstance(IAlarmStateDB.class);
      alarmStateDB.publishCommittedAlarmStates(commitList);
      bomClient.commitObjects(commitList);
      if (log.isDebugEnabled()) {
        log.debug("commit " + commitList.size() + " alarm state updates - end");
      }
      commitList.clear();
    }
    else
    {
      log.trace("nothing to commit!");
    }
  }
  
  /**
   * Caches the stored state of each listed entity, replacing cached entries. Null or empty input
   * does nothing. The size limit equals the number of OIDs. If no state is found, nothing is
   * added, and later lookups create new states. Any other BOM failure is rethrown as an unchecked
   * exception.
   */
  private void loadAlarmStates(List<String> pEntityOIDs)
  {
    try
    {
      if ((pEntityOIDs == null) || (pEntityOIDs.isEmpty())) {
        return;
      }
      OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs("com.obviro.assure.alarm.AlarmState");
      _qba.addAttribValueOperator(new OWBOMAttribValueOperator("EntityOID", "IN", pEntityOIDs));
      _qba.setMaxQuerySize(pEntityOIDs.size());
      List<?> _states = bomClient.getObjects(_qba).getReturnObjects();
      Iterator<?> _iter = _states.iterator();
      while (_iter.hasNext())
      {
        AlarmState _state = (AlarmState)_iter.next();
        String _entityOID = _state.getEntityOID();
        alarmStates.put(_entityOID, _state);
      }
    }
    catch (OWBOMNotFoundException e) {}
    catch (OWBOMAPIException e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Adds the hierarchy address of each given entity to entityHAddresses with a single IN query
   * over all of them; an empty collection sends no query. Entities absent from rchassociation get
   * no entry, and entries for entities that are found are overwritten.
   */
  private void loadEntityHAddresses(Statement pStatement, Collection<String> pEntityOIDs)
    throws SQLException
  {
    Iterator<String> _iter = pEntityOIDs.iterator();
    StringBuffer sqlBuffer = new StringBuffer(1000);
    if (_iter.hasNext())
    {
      sqlBuffer.setLength(0);
      sqlBuffer.append("SELECT ow_EntityOID, OW_ENTITYADDRESS FROM rchassociation WHERE ow_EntityOID IN ");
      sqlBuffer.append("(");
      String _entityOID = (String)_iter.next();
      // Example: OIDs a and b'c build IN ('a','b''c').
      sqlBuffer.append('\'').append(escapeSqlLiteral(_entityOID)).append('\'');
      while (_iter.hasNext())
      {
        _entityOID = (String)_iter.next();
        sqlBuffer.append(",").append('\'').append(escapeSqlLiteral(_entityOID)).append('\'');
      }
      sqlBuffer.append(")");
      if (log.isTraceEnabled()) {
        log.trace("getHAddressesByEntity SQL: " + sqlBuffer.toString());
      }
      ResultSet _rs = null;
      try
      {
        _rs = pStatement.executeQuery(sqlBuffer.toString());
        while (_rs.next()) {
          entityHAddresses.put(_rs.getString("ow_EntityOID"), _rs.getString("OW_ENTITYADDRESS"));
        }
      }
      finally
      {
        if (_rs != null) {
          _rs.close();
        }
      }
    }
  }
  
  /**
   * Logs job progress for the entity, then resyncs it and its subtree with zero arrays, because
   * nothing propagates into a top-level entity; what the call would pass upward is dropped.
   * Service, customer and link entities are then recorded for the batch getters.
   */
  private void resyncEntity(Statement pStatement, String pEntityOID, String pJobID, String pEntityName)
    throws SQLException
  {
    RCJobUtil.LogJobStatus(pJobID, "EM_AlarmResync", 2, 102, pEntityName);
    
    resyncEntityRecurse(pStatement, pEntityOID, new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length], new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length], new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length], new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length], new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length]);
    OWOID _entityOID = new OWOID(pEntityOID);
    if (EntityTypeLookup.isServiceEntityOID(_entityOID) || EntityTypeLookup.isCustomerEntityOID(_entityOID)) {
      affectedServicesAndCustomers.add(pEntityOID);
    }
    if (EntityTypeLookup.getTypeForOID(pEntityOID).equals("Link")) {
      affectedLinks.add(pEntityOID);
    }
  }
  
  /**
   * Recomputes one entity's topology, impact and contained counts, then recurses into its
   * children. The Down arrays arrive as copies holding what ancestors push downward, and this
   * entity adds its own downward counts to them before the children copy them again. The Up arrays
   * and pContainedUp belong to the parent: the entity adds its own upward counts and, after each
   * child returns, that child's totals, so the parent sums them in turn.
   */
  private void resyncEntityRecurse(Statement pStatement, String pEntityOID, int[] pTopologyDown, int[] pTopologyUp, int[] pImpactDown, int[] pImpactUp, int[] pContainedUp)
    throws SQLException
  {
    if (log.isTraceEnabled()) {
      log.trace("resync entity: " + pEntityOID);
    }
    int[] _topologyCounts = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
    int[] _containedCounts = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
    int[] _impactCounts = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
    // Counts pushed down from ancestors count toward this entity's own topology and impact totals.
    for (int i = 0; i < _topologyCounts.length; i++)
    {
      _topologyCounts[i] += pTopologyDown[i];
      _impactCounts[i] += pImpactDown[i];
    }
    // The twenty queries differ only in the fourth and sixth filters and the boolean. For the
    // fourth argument, 2 feeds pTopologyDown, 1 feeds pTopologyUp, 3 feeds both and 0 neither; for
    // the sixth, the same values pick pImpactDown and pImpactUp, and with false no impact array is
    // fed. Every query feeds _topologyCounts and pContainedUp, and every true query feeds
    // _impactCounts.
    String sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(2), Boolean.valueOf(true), Integer.valueOf(2), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    String.format(sqlString, new Object[] { "='" + pEntityOID + '\'' });
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingDownTopologyDownCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyDown, _impactCounts, pImpactDown, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(2), Boolean.valueOf(true), Integer.valueOf(1), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingUpTopologyDownCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyDown, _impactCounts, pImpactUp, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(2), Boolean.valueOf(true), Integer.valueOf(3), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingBothTopologyDownCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyDown, _impactCounts, pImpactUp, pImpactDown, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(2), Boolean.valueOf(true), Integer.valueOf(0), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingDefaultTopologyDownCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyDown, _impactCounts, pContainedUp });
    
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(2), Boolean.valueOf(false), null, SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getNotServiceAffectingTopologyDownCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyDown, pContainedUp });
    
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(1), Boolean.valueOf(true), Integer.valueOf(2), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingUpTopologyUpCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, _impactCounts, pImpactDown, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(1), Boolean.valueOf(true), Integer.valueOf(1), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingDownTopologyUpCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, _impactCounts, pImpactUp, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(1), Boolean.valueOf(true), Integer.valueOf(3), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingBothTopologyUpCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, _impactCounts, pImpactUp, pImpactDown, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(1), Boolean.valueOf(true), Integer.valueOf(0), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingDefaultTopologyUpCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, _impactCounts, pContainedUp });
    
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(1), Boolean.valueOf(false), null, SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getNotServiceAffectingTopologyUpCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, pContainedUp });
    
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(3), Boolean.valueOf(true), Integer.valueOf(2), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingDownTopologyBothCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, pTopologyDown, _impactCounts, pImpactDown, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(3), Boolean.valueOf(true), Integer.valueOf(1), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingUpTopologyBothCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, pTopologyDown, _impactCounts, pImpactUp, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(3), Boolean.valueOf(true), Integer.valueOf(3), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingBothTopologyBothCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, pTopologyDown, _impactCounts, pImpactUp, pImpactDown, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(3), Boolean.valueOf(true), Integer.valueOf(0), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingDefaultTopologyBothCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, pTopologyDown, _impactCounts, pContainedUp });
    
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(3), Boolean.valueOf(false), null, SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getNotServiceAffectingTopologyBothCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pTopologyUp, pTopologyDown, pContainedUp });
    
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(0), Boolean.valueOf(true), Integer.valueOf(2), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingDownTopologyDefaultCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, _impactCounts, pImpactDown, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(0), Boolean.valueOf(true), Integer.valueOf(1), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingUpTopologyDefaultCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, _impactCounts, pImpactUp, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(0), Boolean.valueOf(true), Integer.valueOf(3), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingBothTopologyDefaultCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, _impactCounts, pImpactUp, pImpactDown, pContainedUp });
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(0), Boolean.valueOf(true), Integer.valueOf(0), SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getServiceAffectingDefaultTopologyDefaultCountsByEntity SQL: " + sqlString);
    }
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, _impactCounts, pContainedUp });
    
    sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_EntityOID", Integer.valueOf(1), Integer.valueOf(0), Boolean.valueOf(false), null, SEVERITY_FIELD_LIST);
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getNotServiceAffectingTopologyDefaultCountsByEntity SQL: " + sqlString);
    }
    // Example: 2 rows at severity 3 from this last query raise only _topologyCounts[3] and
    // pContainedUp[3] by 2, so they stay out of every impact total and out of other entities'
    // topology.
    accumulateCounts(pStatement, sqlString, new int[][] { _topologyCounts, pContainedUp });
    
    // An entity with no cached address is treated as a leaf.
    String _haddress = (String)entityHAddresses.get(pEntityOID);
    if (_haddress != null)
    {
      Collection<String> _children = loadChildren(pStatement, _haddress);
      for (String _entityOID : _children)
      {
        int[] _topologyUp = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
        // Each child gets its own copy of the Down arrays, now holding this entity's downward
        // counts, so siblings never see each other's downward counts; the Up arrays start at zero
        // so the child's upward totals can be added back below.
        int[] _topologyDown = Arrays.copyOf(pTopologyDown, IAlarmDefs.ALARM_SEVERITY_TABLE.length);
        int[] _impactUp = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
        int[] _impactDown = Arrays.copyOf(pImpactDown, IAlarmDefs.ALARM_SEVERITY_TABLE.length);
        int[] _containedUp = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
        resyncEntityRecurse(pStatement, _entityOID, _topologyDown, _topologyUp, _impactDown, _impactUp, _containedUp);
        // Example: if a child returns topologyUp[2] = 1 and containedUp[2] = 4, this entity's
        // topology and contained counts at index 2 rise by 1 and 4, and the same amounts pass on
        // to its parent through the p arrays. The contained counts hold only descendants' alarms,
        // since this entity's own alarms went into its parent's pContainedUp.
        for (int i = 0; i < IAlarmDefs.ALARM_SEVERITY_TABLE.length; i++)
        {
          _topologyCounts[i] += _topologyUp[i];
          _impactCounts[i] += _impactUp[i];
          _containedCounts[i] += _containedUp[i];
          pTopologyUp[i] += _topologyUp[i];
          pImpactUp[i] += _impactUp[i];
          pContainedUp[i] += _containedUp[i];
        }
      }
    }
    // A state missing from the cache is created with its sync state already set and is cached
    // before the update.
    AlarmState _state = (AlarmState)alarmStates.get(pEntityOID);
    if (_state == null)
    {
      _state = new AlarmState();
      _state.setEntityOID(pEntityOID);
      _state.setInternalSyncState(IMPACT_SYNC_STATE);
      alarmStates.put(pEntityOID, _state);
    }
    updateAlarmState(_state, _topologyCounts, _impactCounts, _containedCounts);
  }
  
  /**
   * Runs one query and, for each row, adds TOTAL_COUNT at index ow_Severity in every given array;
   * rows with the same severity add up. Each severity must be below the array length, or an
   * ArrayIndexOutOfBoundsException is thrown.
   */
  private void accumulateCounts(Statement pStatement, String pSQL, int[]... pCounts)
    throws SQLException
  {
    ResultSet _rs = null;
    try
    {
      _rs = pStatement.executeQuery(pSQL);
      while (_rs.next())
      {
        int _severity = _rs.getInt("ow_Severity");
        for (int i = 0; i < pCounts.length; i++) {
          pCounts[i][_severity] += _rs.getInt("TOTAL_COUNT");
        }
      }
    }
    finally
    {
      if (_rs != null) {
        _rs.close();
      }
    }
  }
  
  /**
   * Writes location states for one hierarchy in list order. The two running arrays are not reset
   * between locations, so each location's totals include every location before it in the list;
   * getLocationHierarchies sorts addresses in descending order, which places each address after
   * the longer addresses that extend it. Contained counts are passed as null, so a location's
   * contained high severity becomes zero.
   */
  private void resyncLocations(Statement pStatement, List<String> pLocationHierarchy)
    throws SQLException
  {
    if (log.isTraceEnabled()) {
      log.trace("resync locations: " + pLocationHierarchy);
    }
    int[] _topologyState = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
    int[] _impactState = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
    Iterator<String> _iter = pLocationHierarchy.iterator();
    while (_iter.hasNext())
    {
      String _locationOID = (String)_iter.next();
      if (log.isTraceEnabled()) {
        log.trace("resync location: " + _locationOID);
      }
      // The first query, with false, adds only to topology; the second, with true, adds to both
      // topology and impact. Example: one row at severity 2 with count 1 from each query leaves
      // topology[2] = 2 and impact[2] = 1 for this location.
      String sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_LocationOID", Integer.valueOf(1), null, Boolean.valueOf(false), null, SEVERITY_FIELD_LIST);
      
      sqlString = formatQueryWithEntityOID(sqlString, _locationOID);
      if (log.isTraceEnabled()) {
        log.trace("getSeverityCountsByLocation SQL: " + sqlString);
      }
      ResultSet _rs = null;
      try
      {
        _rs = pStatement.executeQuery(sqlString);
        while (_rs.next())
        {
          int _severity = _rs.getInt("ow_Severity");
          _topologyState[_severity] += _rs.getInt("TOTAL_COUNT");
        }
      }
      finally
      {
        if (_rs != null) {
          _rs.close();
        }
      }
      sqlString = alarmAssociation.createQueryForAlarms(COUNT_AND_SEVERITY_FIELD_LIST, "ow_LocationOID", Integer.valueOf(1), null, Boolean.valueOf(true), null, SEVERITY_FIELD_LIST);
      
      sqlString = formatQueryWithEntityOID(sqlString, _locationOID);
      if (log.isTraceEnabled()) {
        log.trace("getSeverityCountsByLocation SQL: " + sqlString);
      }
      _rs = null;
      try
      {
        _rs = pStatement.executeQuery(sqlString);
        while (_rs.next())
        {
          int _severity = _rs.getInt("ow_Severity");
          _topologyState[_severity] += _rs.getInt("TOTAL_COUNT");
          _impactState[_severity] += _rs.getInt("TOTAL_COUNT");
        }
      }
      finally
      {
        if (_rs != null) {
          _rs.close();
        }
      }
      // New location states get no sync state here; updateAlarmState sets it to IMPACT_SYNC_STATE
      // when it differs, which queues the state for commit.
      AlarmState _state = (AlarmState)alarmStates.get(_locationOID);
      if (_state == null)
      {
        _state = new AlarmState();
        _state.setEntityOID(_locationOID);
        alarmStates.put(_locationOID, _state);
      }
      updateAlarmState(_state, _topologyState, _impactState, null);
    }
  }
  
  /**
   * Appends to affectedLocations each location OID found among this entity's alarms, from a query
   * whose other filters are null. Null and empty values are skipped; the list is not deduplicated.
   */
  private void loadAffectedLocations(Statement pStatement, String pEntityOID, List<String> affectedLocations)
    throws SQLException
  {
    String sqlString = alarmAssociation.createQueryForAlarms(DISTINCT_LOCATIONS_LIST, "ow_EntityOID", null, null, null, null, null);
    
    sqlString = formatQueryWithEntityOID(sqlString, pEntityOID);
    if (log.isTraceEnabled()) {
      log.trace("getAffectedLocations SQL: " + sqlString);
    }
    ResultSet _rs = null;
    String _locationOID;
    try
    {
      _rs = pStatement.executeQuery(sqlString);
      while (_rs.next())
      {
        _locationOID = _rs.getString("ow_LocationOID");
        if ((_locationOID != null) && (_locationOID.length() != 0))
        {
          if (log.isTraceEnabled()) {
            log.trace("Adding affected location: " + _locationOID);
          }
          affectedLocations.add(_locationOID);
        }
      }
    }
    finally
    {
      if (_rs != null) {
        _rs.close();
      }
    }
  }
  
  /**
   * Returns the direct children of a hierarchy address, matched by equal parent address, caching
   * each child's address so the recursion can go one level further and loading their states in one
   * query. The ResultSet is closed before the caller recurses, which the shared Statement
   * requires.
   */
  private Collection<String> loadChildren(Statement pStatement, String pHAddress)
    throws SQLException
  {
    StringBuffer sqlBuffer = new StringBuffer(1000);
    List<String> _children = new ArrayList();
    
    sqlBuffer.setLength(0);
    sqlBuffer.append("SELECT ow_EntityOID, OW_ENTITYADDRESS FROM rchassociation WHERE OW_PARENTADDRESS = ");
    sqlBuffer.append('\'').append(escapeSqlLiteral(pHAddress)).append('\'');
    if (log.isTraceEnabled()) {
      log.trace("getChildrenByHAddress SQL: " + sqlBuffer.toString());
    }
    ResultSet _rs = null;
    try
    {
      _rs = pStatement.executeQuery(sqlBuffer.toString());
      while (_rs.next())
      {
        String _entityOID = _rs.getString("ow_EntityOID");
        _children.add(_entityOID);
        entityHAddresses.put(_entityOID, _rs.getString("OW_ENTITYADDRESS"));
      }
    }
    finally
    {
      if (_rs != null) {
        _rs.close();
      }
    }
    if (_children.size() > 0)
    {
      if (log.isTraceEnabled()) {
        log.trace("loading " + _children.size() + " alarm states for children");
      }
      loadAlarmStates(_children);
    }
    return _children;
  }
  
  /**
   * Groups locations into hierarchies. A location with no address becomes a one-item list. The
   * others are grouped by the first segment of their address, and each distinct root yields one
   * list of every entity whose address lies under it, not only the affected ones. A root
   * with no matching rows adds no list, so its locations are not resynced.
   */
  private Collection<List<String>> getLocationHierarchies(Statement pStatement, Collection<String> pLocationOIDs)
    throws SQLException
  {
    StringBuffer sqlBuffer = new StringBuffer(1000);
    Collection<List<String>> _hierarchies = new ArrayList();
    loadEntityHAddresses(pStatement, pLocationOIDs);
    Set<String> _rootHAddresses = new HashSet();
    Iterator<String> _iter = pLocationOIDs.iterator();
    String _hAddress;
    int _idx;
    String _rootHAddress;
    while (_iter.hasNext())
    {
      String _locationOID = (String)_iter.next();
      _hAddress = (String)entityHAddresses.get(_locationOID);
      // Locations without an address skip the root grouping; a duplicate OID of this kind in the
      // input yields a second one-item list and a second resync.
      if (_hAddress == null)
      {
        if (log.isTraceEnabled()) {
          log.trace("no HAssoc record found for location: " + _locationOID);
        }
        List<String> _hierarchy = new ArrayList();
        _hierarchy.add(_locationOID);
        
        _hierarchies.add(_hierarchy);
      }
      else
      {
        // the root address is the first dot-separated segment of the hierarchy address
        _idx = _hAddress.indexOf('.');
        if (_idx < 0) {
          _rootHAddress = _hAddress;
        } else {
          _rootHAddress = _hAddress.substring(0, _idx);
        }
        _rootHAddresses.add(_rootHAddress);
      }
    }
    _iter = _rootHAddresses.iterator();
    while (_iter.hasNext())
    {
      _rootHAddress = (String)_iter.next();
      sqlBuffer.setLength(0);
      sqlBuffer.append("SELECT ow_EntityOID, OW_ENTITYADDRESS FROM rchassociation WHERE OW_ENTITYADDRESS LIKE ");
      // Example: root 12 builds LIKE '12.%', which matches 12.4 and 12.4.7 but neither 12 itself
      // nor 120.1, so a location whose address has no dot is not in its own hierarchy list.
      sqlBuffer.append('\'').append(escapeSqlLiteral(_rootHAddress)).append(".%").append('\'');
      sqlBuffer.append(" ORDER BY OW_ENTITYADDRESS DESC");
      if (log.isTraceEnabled()) {
        log.trace("getDescendentsByHAddress SQL: " + sqlBuffer.toString());
      }
      ResultSet _rs = null;
      try
      {
        _rs = pStatement.executeQuery(sqlBuffer.toString());
        List<String> _hierarchy = new ArrayList();
        while (_rs.next())
        {
          String _locationOID = _rs.getString("ow_EntityOID");
          _hierarchy.add(_locationOID);
        }
        if (_hierarchy.size() > 0) {
          _hierarchies.add(_hierarchy);
        }
      }
      finally
      {
        if (_rs != null) {
          _rs.close();
        }
      }
    }
    return _hierarchies;
  }
  
  /**
   * Writes the counts into pState and reports whether anything changed. Indices from 1 up are
   * compared with the stored Sev_, Impact_Sev_ and Contained_Sev_ properties and rewritten where
   * they differ; index 0 is never stored or used. Each high severity is the highest index with a
   * positive count, raised to the propagated high severity when that is higher, for topology and
   * impact but not contained. A changed state is queued in commitList.
   */
  private boolean updateAlarmState(AlarmState pState, int[] pTopologyCounts, int[] pImpactCounts, int[] pContainedCounts)
  {
    int _priorTopoSev = pState.getHighSeverity();
    int _priorImpactSev = pState.getImpact_HighSeverity();
    int _priorContainedSev = pState.getContained_HighSeverity();
    boolean _adjusted = false;
    
    int _propagatedHighSev = pState.getPropagated_HighSeverity();
    String _propertyPrefix = "Sev_";
    int _maxSev = 0;
    // Example: topology counts [5, 0, 3, 0, 1] give a maximum of 4, since slot 0 is skipped; with
    // a propagated high severity of 6 the stored high severity becomes 6.
    for (int i = 1; i < pTopologyCounts.length; i++)
    {
      String _property = _propertyPrefix + i;
      if (((Integer)pState.readProperty(_property)).intValue() != pTopologyCounts[i])
      {
        pState.storeProperty(_property, Integer.valueOf(pTopologyCounts[i]));
        _adjusted = true;
      }
      if (pTopologyCounts[i] > 0) {
        _maxSev = i;
      }
    }
    if (_propagatedHighSev > _maxSev) {
      _maxSev = _propagatedHighSev;
    }
    // A change in topology high severity adds the entity to the topology change set, so
    // initBatchUpdate must have run before this point.
    if (_maxSev != _priorTopoSev)
    {
      topologyStateChangeOIDs.add(pState.getEntityOID());
      pState.setHighSeverity(_maxSev);
      _adjusted = true;
    }
    _propertyPrefix = "Impact_Sev_";
    _maxSev = 0;
    // With null impact counts, the impact high severity falls to the propagated value or to zero.
    if (pImpactCounts != null) {
      for (int i = 1; i < pImpactCounts.length; i++)
      {
        String _property = _propertyPrefix + i;
        if (((Integer)pState.readProperty(_property)).intValue() != pImpactCounts[i])
        {
          pState.storeProperty(_property, Integer.valueOf(pImpactCounts[i]));
          _adjusted = true;
        }
        if (pImpactCounts[i] > 0) {
          _maxSev = i;
        }
      }
    }
    if (_propagatedHighSev > _maxSev) {
      _maxSev = _propagatedHighSev;
    }
    if (_maxSev != _priorImpactSev)
    {
      impactStateChangeOIDs.add(pState.getEntityOID());
      pState.setImpact_HighSeverity(_maxSev);
      _adjusted = true;
    }
    _propertyPrefix = "Contained_Sev_";
    _maxSev = 0;
    // Null contained counts, as from resyncLocations, leave the Contained_Sev_ properties as they
    // are but still set the contained high severity to zero.
    if (pContainedCounts != null) {
      for (int i = 1; i < pContainedCounts.length; i++)
      {
        String _property = _propertyPrefix + i;
        if (((Integer)pState.readProperty(_property)).intValue() != pContainedCounts[i])
        {
          pState.storeProperty(_property, Integer.valueOf(pContainedCounts[i]));
          _adjusted = true;
        }
        if (pContainedCounts[i] > 0) {
          _maxSev = i;
        }
      }
    }
    if (_maxSev != _priorContainedSev)
    {
      pState.setContained_HighSeverity(_maxSev);
      _adjusted = true;
    }
    // Bringing the sync state to IMPACT_SYNC_STATE counts as a change on its own and queues the
    // state.
    if (pState.getInternalSyncState() != IMPACT_SYNC_STATE)
    {
      pState.setInternalSyncState(IMPACT_SYNC_STATE);
      _adjusted = true;
    }
    if (_adjusted)
    {
      commitList.add(pState);
      if (log.isDebugEnabled()) {
        log.debug("state change from " + _priorTopoSev + "/" + _priorImpactSev + "/" + _priorContainedSev + " to " + pState.getHighSeverity() + "/" + pState.getImpact_HighSeverity() + "/" + pState.getContained_HighSeverity() + " for entity: " + pState.getEntityOID());
      }
    }
    else if ((pState.getHighSeverity() == 0) && (pState.getContained_HighSeverity() == 0))
    {
      // An unchanged state with topology and contained high severity at zero is dropped from the
      // cache, whatever its impact high severity, so the next resync reloads or recreates it.
      alarmStates.remove(pState.getEntityOID());
      if (log.isTraceEnabled()) {
        log.trace("state left at all clear for entity: " + pState.getEntityOID());
      }
    }
    else if (log.isDebugEnabled())
    {
      log.debug("state left at " + pState.getHighSeverity() + "/" + pState.getImpact_HighSeverity() + "/" + pState.getContained_HighSeverity() + " for entity: " + pState.getEntityOID());
    }
    return _adjusted;
  }
  
  /**
   * The query from createQueryForAlarms receives the entity condition through String.format,
   * becoming ='oid' with quotes doubled; any literal percent sign in the query would be read as a
   * format directive. Example: OID ab'c gives ='ab''c'.
   */
  private String formatQueryWithEntityOID(String query, String entityOID)
  {
    return String.format(query, new Object[] { "='" + escapeSqlLiteral(entityOID) + '\'' });
  }
  
  // doubles single quotes so a value can be embedded in a quoted SQL literal
  private static String escapeSqlLiteral(String pValue)
  {
    // A null value gives null, which the callers then turn into the text null inside the quotes.
    return pValue == null ? null : pValue.replace("'", "''");
  }
}
