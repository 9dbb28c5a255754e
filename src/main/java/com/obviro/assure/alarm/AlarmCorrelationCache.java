/*
 * Caches active alarms (State 1) in a two-level map keyed first by hash version and then by
 * correlation hash, so repeated correlation checks reuse one database query. lookup loads a single
 * hash lazily on a miss. The public loadCache computes the hashes for a batch of notifications and
 * fetches them all in one query. add and remove keep the cache in step as alarms are raised or
 * cleared. An empty set records a hash that was already queried and had no active alarms, which
 * stops it from being queried again.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.correlation.CorrelationTester;
import com.obviro.common.utility.BOMUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Caches active alarms by hash version and correlation hash, so that alarms meeting the
 * correlation hash criteria are not loaded again and again.
 */
public class AlarmCorrelationCache
{
  private static Logger log = Logger.getLogger(AlarmCorrelationCache.class);
  private IOWBOMClient bom;
  /**
   * Outer key is the hash version, inner key the correlation hash; an absent inner entry means the
   * hash was never loaded, while an empty set means it was loaded and nothing matched.
   */
  private Map<Integer, Map<String, Set<Alarm>>> alarmCache;
  /**
   * Counts BOM queries that returned results; a query that throws OWBOMNotFoundException is not
   * counted.
   */
  private int queryCount;

  public AlarmCorrelationCache(IOWBOMClient pBOM)
  {
    this.bom = pBOM;
    alarmCache = new HashMap<Integer, Map<String, Set<Alarm>>>();
  }

  /**
   * @param pCorrelationHash
   * @return a list of alarms with the requested correlation hash, or null if there are no alarm determined to correlate
   */
  public final List<Alarm> lookup(String pCorrelationHash, int hashVersion, String pTypeOID) throws Exception
  {
    List<Alarm> _correlations = null;
    // The per-version map is created on first use, so later loads and adds for the same version
    // share it.
    Map<String, Set<Alarm>> correlationMap = alarmCache.get(hashVersion);
    if (correlationMap == null) {
      correlationMap = new HashMap<String, Set<Alarm>>();
      alarmCache.put(hashVersion, correlationMap);
    }
    Set<Alarm> _alarms = correlationMap.get(pCorrelationHash);
    // Only a never-loaded hash triggers a query; an empty set from an earlier load skips it.
    if (_alarms == null) {
      loadCache(Collections.singletonList(pCorrelationHash), hashVersion);
      _alarms = correlationMap.get(pCorrelationHash);
    }
    // Gives null when the set is missing or empty, but an empty list when a type filter removes
    // every alarm. For example, a set of 3 alarms with 1 of the requested type gives a list of 1;
    // with none of that type it gives an empty list.
    if ((_alarms != null) && (_alarms.size() > 0)) {
      _correlations = new ArrayList<Alarm>(_alarms.size());
      if (pTypeOID == null) {
        _correlations.addAll(_alarms);
      }
      else {
        for (Alarm _alarm : _alarms)
        {
          if (pTypeOID.equals(_alarm.getNotificationTypeOID())) {
            _correlations.add(_alarm);
          }
        }
      }
    }
    return _correlations;
  }

  /**
   * Creates the maps and set as needed, so after an add the hash counts as loaded and a later
   * lookup will not query for it; a duplicate alarm is absorbed by the set.
   */
  public void add(String pCorrelationHash, int hashVersion, Alarm pAlarm)
  {
    Map<String, Set<Alarm>> correlationMap = alarmCache.get(hashVersion);
    if (correlationMap == null) {
      correlationMap = new HashMap<String, Set<Alarm>>();
      alarmCache.put(hashVersion, correlationMap);
    }
    Set<Alarm> _alarms = correlationMap.get(pCorrelationHash);
    if (_alarms == null) {
      _alarms = new HashSet<Alarm>();
      correlationMap.put(pCorrelationHash, _alarms);
    }
    _alarms.add(pAlarm);
  }

  /**
   * Returns true only if the alarm was in the set for that hash; an unknown hash gives false.
   */
  public boolean remove(String pCorrelationHash, int hashVersion, Alarm pAlarm)
  {
    Map<String, Set<Alarm>> correlationMap = alarmCache.get(hashVersion);
    if (correlationMap == null) {
      correlationMap = new HashMap<String, Set<Alarm>>();
      alarmCache.put(hashVersion, correlationMap);
    }
    Set<Alarm> _alarms = correlationMap.get(pCorrelationHash);
    if (_alarms != null) {
      return _alarms.remove(pAlarm);
    }
    return false;
  }

  /**
   * Duplicate hashes across notifications collapse in the set, so each distinct hash is queried
   * once in a single batch.
   */
  public void loadCache(
    List<INotification> pNotifications,
    Map<String, String> pEquipmentLocations,
    Map<String, NotificationDefinitionNP> pDefinitions,
    int hashVersion)
  throws Exception
  {
    Set<String> _hashes = new HashSet<String>();
    for (INotification _notification : pNotifications)
    {
      NotificationDefinitionNP _def = pDefinitions.get(_notification.getNotificationTypeOID());
      String _equipMgrOID = _notification.getEquipMgrOID();
      // Any version other than 1 or 2 adds no hash, so a batch made only of such versions runs no
      // query.
      switch (hashVersion) {
        case 1:
          // Version 1 hashes also include the location mapped from the equipment manager OID; a
          // null OID gives a null location without a map lookup.
          String _locationOID =
            _equipMgrOID == null ?
              null :
              pEquipmentLocations.get(_equipMgrOID);
          _hashes.add(CorrelationTester.createCorrelationHashV1(_notification, _locationOID, _def));
          break;
        case 2:
          _hashes.add(CorrelationTester.createCorrelationHashV2(_notification, _def));
          break;
      }
    }

    // load the alarms only if there are hashes to look up
    if (_hashes.size() > 0)
    {
      loadCache(_hashes, hashVersion);
    }
  }

  /**
   * Number of queries issued so far, useful to measure how well the cache avoids repeated loads.
   */
  public int getQueryCount()
  {
    return queryCount;
  }

  /**
   * Returns the number of hash versions that have a map, not the number of correlation hashes.
   */
  public int getHashCount()
  {
    return alarmCache.size();
  }

  /**
   * Runs one query for active alarms whose hash is in the given collection at the given version,
   * and files each result under the alarm's own stored hash.
   */
  private void loadCache(
    Collection<String> pCorrelationHashes,
    int hashVersion)
  throws Exception
  {
    if (log.isTraceEnabled())
    {
      log.trace("loading cache for " + pCorrelationHashes.size() + " hashes");
    }
    Map<String, Set<Alarm>> correlationMap = alarmCache.get(hashVersion);
    if (correlationMap == null) {
      correlationMap = new HashMap<String, Set<Alarm>>();
      alarmCache.put(hashVersion, correlationMap);
    }
    try
    {
      List<Alarm> _alarms =
        BOMUtil.query(Alarm.class)
               .where("State").eq(1)
               .and("CorrelationHash").in(pCorrelationHashes)
               .and("HashVersion").eq(hashVersion)
               .results(bom);
      queryCount ++;
      for (Alarm _alarm : _alarms)
      {
        String _hash = _alarm.getCorrelationHash();
        Set<Alarm> _correlations = correlationMap.get(_hash);
        if (_correlations == null)
        {
          _correlations = new HashSet<Alarm>();
          correlationMap.put(_hash, _correlations);
        }
        _correlations.add(_alarm);
      }
    }
    catch (OWBOMNotFoundException _e)
    {
      // no active alarms for these hashes: the process will continue
    }
    // for every hash, guarantee the set is at least 'created', so we don't continually try to load
    // using a query that always comes up empty
    for (Iterator<String> _iter = pCorrelationHashes.iterator(); _iter.hasNext();)
    {
      // With hashes {A, B} and only A's alarms returned, B gets an empty set here, so lookup(B)
      // will not query again.
      String _hash = _iter.next();
      Set<Alarm> _correlations = correlationMap.get(_hash);
      if (_correlations == null)
      {
        _correlations = new HashSet<Alarm>();
        correlationMap.put(_hash, _correlations);
      }
    }
  }
}
