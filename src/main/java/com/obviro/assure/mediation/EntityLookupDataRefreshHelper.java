/*
 * Builds delta lookup data for network entities and IP addresses, so a caller that already holds
 * lookup maps gets back only what changed. refreshLookupData may first trim the caller's maps
 * using inventory state changes since postedSince. It then swaps them in the params object for
 * fresh delta maps, where a null value marks an entry to drop. Along the way it resolves IPs to
 * top-level OIDs through BOM queries, checks that known OIDs still exist, and fills names,
 * descriptions and sysObjectIDs. refeshLookupComponentData separately rebuilds
 * per-equipment-manager component maps, refetching a known one only when its index lookup record
 * has a newer timestamp.
 */
package com.obviro.assure.mediation;

import RedCell.Config.NetworkResourceIndexLookup;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;
import com.obviro.redcell.inventory.equipment.NRKeyCache;
import com.obviro.redcell.inventory.state.InventoryStateMonitorMBean;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.IAssociationHelper54;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil;
import com.obviro.redcell.rci.inventory.state.CumulativeEntityStateChanges;
import com.obviro.redcell.rci.inventory.state.EntityStateChanges;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Helper class for refresh of lookup data.
 */
public class EntityLookupDataRefreshHelper {
	private static Logger log = OWLog4JUtil.getLogger(EntityLookupDataRefreshHelper.class);
	/**
	 * Assigned only by buildComponentMap, on its first call; refreshLookupData passes it to
	 * EntityTypeLookup as is, so it is still null there unless a component refresh has already run
	 * on this instance.
	 */
	private IHAssociationUtil hassocUtil;

	/**
	 * On return, the params' data and IP maps hold only the changes: new or re-resolved entries
	 * carry filled EntityLookupData, and entities that are gone map to null.
	 */
	public void refreshLookupData(IOWRuleEngineRuleInterface pEngine, GetLookupDataParams pParamSet) throws OWUserException {
		if (log.isDebugEnabled()) {
			log.debug("Entering refreshLookupData Request size: IPMap=" + pParamSet.getIPMap().size() + ", DataMap="
					+ pParamSet.getDataMap().size() + ", ComponentMap=" + (pParamSet.getComponentMap() == null ? 0 : pParamSet.getComponentMap().size()));
		}

		if (log.isDebugEnabled()) {
			log.debug("optimizing lookups");
		}
		try {
			// The end time of the monitor's cached window is reported back as the latest change,
			// whether or not optimization runs.
			InventoryStateMonitorMBean _stateMonitor = InventoryStateMonitorMBean.getInstance();
			pParamSet.setLatestChange(new Date(_stateMonitor.getCacheContentEndTime()));
			// Only requests that carry postedSince are trimmed; any exception from the state
			// monitor or the trimming is logged at trace level and the refresh continues with the
			// maps as they stand.
			if (pParamSet.getPostedSince() != null) {
				optimizeLookups(pEngine, _stateMonitor, pParamSet);
				if (log.isTraceEnabled()) {
					log.trace("Optimized size: IPMap=" + pParamSet.getIPMap().size() + ", DataMap=" + pParamSet.getDataMap().size() + ", ComponentMap="
							+ (pParamSet.getComponentMap() == null ? 0 : pParamSet.getComponentMap().size()));
				}
			}
		} catch (Exception _e) {
			log.trace("failed to optimize refresh using recent inventory state changes", _e);
		}
		if (log.isDebugEnabled()) {
			log.debug("done optimizing lookups");
		}
		// Read after optimizeLookups, because that method removes entries from these same map
		// instances.
		Map<String, EntityLookupData> _priorDataMap = pParamSet.getDataMap();
		Map<String, String> _priorIPMap = pParamSet.getIPMap();
		Map _priorComponentMap = pParamSet.getComponentMap();

		Map<String, EntityLookupData> _deltaDataMap = new HashMap<String, EntityLookupData>();
		Map<String, String> _deltaIPMap = new HashMap<String, String>();

		// From here the params carry empty delta maps, which are filled below; the component map
		// is handed back unchanged.
		pParamSet.setDataMap(_deltaDataMap);
		pParamSet.setIPMap(_deltaIPMap);
		pParamSet.setComponentMap(_priorComponentMap);

		// With no requested entities and no IPs, the empty deltas set above are the whole answer.
		if ((_priorDataMap == null || _priorDataMap.size() == 0) && (_priorIPMap == null || _priorIPMap.size() == 0))
			return;
		try {
			// The thrown exception is caught below and rethrown as OWUserException.
			if (pParamSet.getRegion() == null)
				throw new Exception("Region is required to create the IP lookup map.");

			Map<String, String> _ip2oid = new HashMap<String, String>(_priorIPMap.size());
			if (_priorIPMap.size() > 0) {
				Vector<String> _attribsForSelect;
				// get the equipment manager OIDs for the requested IP addresses
				_attribsForSelect = new Vector<String>(3);
				_attribsForSelect.add("TopLevelNRKey");
				_attribsForSelect.add("IPAddress");

				// For each segregated string list
				for (List<String> _ips : OWSQLUtil.buildBOMInStrings(_priorIPMap.keySet())) {
					if (log.isTraceEnabled()) {
						log.trace("running query for " + (_ips == null ? -1 : _ips.size()) + " IP Addresses");
					}
					OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator("IPAddress", "IN", _ips);
					OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs("RedCell.Config.NetworkResourceIPLookup", _avo, false);
					try {
						// The attribute query returns one map of parallel column lists, so index i
						// of TopLevelNRKey pairs with index i of IPAddress.
						ArrayList<Map<String, List>> _retObjs = pEngine.getBOM().getObjectsAttributes(_qba, _attribsForSelect).getReturnObjects();
						if (_retObjs.size() > 0) {
							HashMap<String, List> _data = (HashMap<String, List>) _retObjs.get(0);
							List<String> _eqMgrOIDs = _data.get("TopLevelNRKey");
							List<String> _ipAddresses = _data.get("IPAddress");
							int _size = _eqMgrOIDs.size();
							for (int i = 0; i < _size; i++) {
								String _eqMgrOID = _eqMgrOIDs.get(i);
								// Ignore any zero-length string
								if (_eqMgrOID != null && (_eqMgrOID.length() > 0 & !_eqMgrOID.equals("null"))) {
									_ip2oid.put(_ipAddresses.get(i), _eqMgrOID);
								}
							}
						}
					} catch (OWBOMNotFoundException _e) {
						if (log.isTraceEnabled()) {
							log.trace("IPLookup objects not found");
						}
					}
				}

				log.debug("resolved " + _ip2oid.size() + " addresses to inventory");
			}
			Set<String> _lookupOIDs = new HashSet<String>();
			// OIDs whose data the caller already has; they are later filtered to bean classes and
			// checked for existence in the BOM.
			List<String> _oidsToVerify = new ArrayList<String>(_priorDataMap.size());

			Iterator _iter = _priorDataMap.entrySet().iterator();
			while (_iter.hasNext()) {
				Entry<String, EntityLookupData> _entry = (Entry<String, EntityLookupData>) _iter.next();
				String _entityOID = _entry.getKey();
				// A non-null value means the caller already holds data for this OID, while a null
				// value asks for it to be looked up as new.
				if (_entry.getValue() != null) {
					_oidsToVerify.add(_entityOID);
					continue;
				}
				EntityLookupData _data = new EntityLookupData(_entityOID, EntityTypeLookup.getTypeForOID(_entityOID, "EquipmentManager"));
				if (log.isTraceEnabled()) {
					log.trace("new data entry for " + _data.entityType + ": " + _entityOID);
				}
				_lookupOIDs.add(_entityOID);
				_deltaDataMap.put(_entityOID, _data);
			}

			_iter = _priorIPMap.entrySet().iterator();
			while (_iter.hasNext()) {
				Entry<String, String> _entry = (Entry<String, String>) _iter.next();
				String _ip = _entry.getKey();
				String _priorOID = _entry.getValue();
				String _eqMgrOID = _ip2oid.get(_ip);
				// An OID tied to an IP entry is judged by the IP comparison below, so it is not
				// checked again for existence.
				_oidsToVerify.remove(_priorOID);
				// Delta only when the resolution changed: prior null to X adds X and maps IP to X;
				// prior A to null marks A removed and maps IP to null; prior A to B does both; A
				// to A emits nothing.
				if ((_priorOID == null && _eqMgrOID != null) || (_priorOID != null && (_eqMgrOID == null || !_eqMgrOID.equals(_priorOID)))) {
					EntityLookupData _data = null;
					if (_priorOID != null)
						_deltaDataMap.put(_priorOID, null);
					if (_eqMgrOID != null) {
						_data = new EntityLookupData(_eqMgrOID, EntityTypeLookup.getTypeForOID(_eqMgrOID, "EquipmentManager"));
						_deltaDataMap.put(_eqMgrOID, _data);
						_lookupOIDs.add(_eqMgrOID);
					}
					_deltaIPMap.put(_ip, _eqMgrOID);
				}
			}

			// Existence checks apply only to OIDs whose class loads as an IOWBean; the copy keeps
			// equipment manager OIDs for the sysObjectID fetch while _lookupOIDs stays complete
			// for names.
			retainOWBeanOIDs(_oidsToVerify);
			Set<String> _eqMgrLookupOIDs = new HashSet<String>(_lookupOIDs);
			retainEqMgrOIDs(_eqMgrLookupOIDs);

			// Any verified OID that the BOM no longer returns is sent back as a null entry,
			// telling the caller to drop it.
			Collection _obsoleteOIDs = getOIDsNotFound(pEngine.getBOM(), _oidsToVerify);
			_iter = _obsoleteOIDs.iterator();
			while (_iter.hasNext()) {
				String _priorOID = (String) _iter.next();
				_deltaDataMap.put(_priorOID, null);
			}

			if (log.isTraceEnabled()) {
				log.trace("begin sysObjectID fetch");
			}
			// Preloading the whole set lets the per-entity getSysObjectId calls below be served
			// from the cache instead of one BOM call each.
			NRKeyCache _cache = NRKeyCache.getInstance(); // singleton
			_cache.preload(pEngine.getBOM(), _eqMgrLookupOIDs);
			if (log.isTraceEnabled()) {
				log.trace("end sysObjectID fetch");
			}

			if (log.isTraceEnabled()) {
				log.trace("begin entity name fetch");
			}
			Map<String, String> _entityNames = EntityTypeLookup.getEntityNames(_lookupOIDs);
			Map<String, Map<String, String>> _additionalEntityData = EntityTypeLookup.getAdditionalEntityData(_lookupOIDs, hassocUtil);
			// Descriptions come from the DeviceDescription slice of the additional data map.
			Map<String, String> _entityDescriptions = _additionalEntityData.get("DeviceDescription");
			
			if (log.isTraceEnabled()) {
				log.trace("end entity name fetch");
			}
			// Null markers for removed entities are skipped; names and descriptions are filled for
			// every new entry, but sysObjectID only for equipment managers.
			_iter = _deltaDataMap.values().iterator();
			while (_iter.hasNext()) {
				EntityLookupData _data = (EntityLookupData) _iter.next();
				if (_data == null)
					continue;
				_data.entityName = _entityNames.get(_data.entityOID);
				_data.entityDescription = _entityDescriptions.get(_data.entityOID);
				if (_eqMgrLookupOIDs.contains(_data.entityOID)) {
					_data.sysObjectID = _cache.getSysObjectId(pEngine.getBOM(), _data.entityOID);
				}
			}
		} catch (Exception _e) {
			// The delta maps are already installed in the params, so on failure they may be partly
			// filled when the exception reaches the caller.
			log.debug("", _e);
			throw new OWUserException(_e, 2, "com.obviro.assure", 3, null);
		}
		if (log.isDebugEnabled()) {
			log.debug("Leaving refreshLookupData");
		}
	}

	/**
	 * Every key of the data map is considered, whatever its value; only equipment manager OIDs
	 * remain, and each of them is refetched in full while the prior component map supplies known
	 * modification dates for the rest.
	 */
	public void refeshLookupComponentData(IOWRuleEngineRuleInterface pEngine, GetLookupDataParams pParamSet) throws OWUserException {
		Map<String, EntityLookupData> _priorDataMap = pParamSet.getDataMap();
		Map _priorComponentMap = pParamSet.getComponentMap();

		// With an empty data map the component map in the params is left as received.
		if (_priorDataMap == null || _priorDataMap.size() == 0) {
			return;
		}
		try {
			// Create the request structure
			Set<String> _lookupOIDs = new HashSet<String>();

			Iterator<Entry<String, EntityLookupData>> _iter = _priorDataMap.entrySet().iterator();
			while (_iter.hasNext()) {
				Entry<String, EntityLookupData> _entry = _iter.next();
				String _entityOID = _entry.getKey();
				_lookupOIDs.add(_entityOID);
			}

			retainEqMgrOIDs(_lookupOIDs);

			if (log.isTraceEnabled()) {
				log.trace("building Component Map");
			}
			Map _deltaComponentMap = buildComponentMap(pEngine.getBOM(), _lookupOIDs, _priorComponentMap);
			// Replaces the prior component map with the delta: refetched entries carry
			// SubComponentLookupData, and removed equipment managers map to null.
			pParamSet.setComponentMap(_deltaComponentMap);

			if (log.isDebugEnabled()) {
				log.debug("Response size: ComponentMap=" + _deltaComponentMap.size());
			}
		} catch (Exception _e) {
			log.debug("", _e);
			throw new OWUserException(_e, 2, "com.obviro.assure", 3, null);
		}
	}

	/**
	 * Uses the inventory state changes since the postedSince time to drop lookup entries that
	 * have not been updated or deleted, so that only changed data is fetched again.
	 */
	private void optimizeLookups(IOWRuleEngineRuleInterface pEngine, InventoryStateMonitorMBean pStateMonitor, GetLookupDataParams pParamSet) {
		Map _componentMap = pParamSet.getComponentMap();
		long _postedSince = pParamSet.getPostedSince().getTime();
		Map<String, EntityLookupData> _dataMap = pParamSet.getDataMap();
		Map<String, String> _ipMap = pParamSet.getIPMap();
		// All creates, updates and deletes recorded since postedSince, read once and then sorted
		// into the three lists below.
		CumulativeEntityStateChanges _cumulativeChanges = pStateMonitor.getStateChanges(_postedSince);
		boolean _noNewEntities = true;
		List<String> _updates = null;
		List<String> _deletes = null;
		List<String> _interfaceOIDs = null;
		for (EntityStateChanges _changes : _cumulativeChanges.getStateChanges()) {
			// For a create whose first OID is an equipment class, the non-equipment-manager OIDs
			// of that change are kept so their root equipment managers can be found later; any
			// create counts as a possible new entity.
			if ("CREATE".equals(_changes.getOperation())) {
				// collect the interface OIDs of equipment creates
				OWOID _entityOID = new OWOID(_changes.getEntityOIDs(0));
				if (EntityTypeLookup.isEquipmentClass(_entityOID.getOID())) {
					if (_interfaceOIDs == null)
						_interfaceOIDs = new ArrayList<String>();
					_interfaceOIDs.addAll(getInterfaceOIDs(_changes.getEntityOIDs()));
				}
				_noNewEntities = false;
			} else if ("UPDATE".equals(_changes.getOperation())) {
				if (_updates == null)
					_updates = new ArrayList<String>();
				_updates.addAll(_changes.getEntityOIDs());
			} else if ("DELETE".equals(_changes.getOperation())) {
				if (_deletes == null)
					_deletes = new ArrayList<String>();
				_deletes.addAll(_changes.getEntityOIDs());
			}
		}
		// With no updates and no creates, an IP that was unresolved last time cannot have become
		// resolvable, so asking again is pointless.
		boolean _noNewLookups = (_updates == null && _noNewEntities);
		// filter the returned maps accordingly - out of date / et al
		Iterator _iter = _ipMap.entrySet().iterator();
		while (_iter.hasNext()) {
			Entry<String, String> _entry = (Entry<String, String>) _iter.next();
			String _entityOID = _entry.getValue();
			if (_entityOID != null) {
				// entry on last refresh
				if ((_deletes != null && _deletes.contains(_entityOID)) || (_updates != null && _updates.contains(_entityOID))) {
					continue;
				}
				_iter.remove();
			} else {
				// An unresolved IP is kept whenever any create or update occurred, since it might
				// now resolve.
				if (_noNewLookups) {
					_iter.remove();
				}
			}
		}
		_iter = _dataMap.entrySet().iterator();
		while (_iter.hasNext()) {
			Entry<String, EntityLookupData> _entry = (Entry<String, EntityLookupData>) _iter.next();
			String _entityOID = _entry.getKey();
			// Entries with null values are new requests and always stay; populated entries stay
			// only if their OID was deleted or updated.
			if ((_entry.getValue()) != null && (_deletes == null || !_deletes.contains(_entityOID)) && (_updates == null || !_updates.contains(_entityOID)))
				_iter.remove();
		}

		// Without interface creates, or when no root equipment managers come back, the component
		// map is not trimmed at all.
		if (_interfaceOIDs != null && _interfaceOIDs.size() > 0) {
			if (log.isTraceEnabled()) {
				log.trace("optimizeLookups processing interface creates size " + _interfaceOIDs.size());
			}

			// get equipment manager oids by interface oids
			Set<String> _equipMgrOIDs = getEquipMgrOIDsByEntityOIDs(pEngine, _interfaceOIDs);

			if (_equipMgrOIDs != null && _equipMgrOIDs.size() > 0) {
				// remove all componentMapOIDs where key is not in equipment manager list
				_iter = _componentMap.entrySet().iterator();
				while (_iter.hasNext()) {
					Entry _entry = (Entry) _iter.next();
					String _entityOID = (String) _entry.getKey();
					// Entries with null values are kept; a known entry survives only if a newly
					// created interface belongs to that equipment manager.
					if ((_entry.getValue()) != null) {
						// exists prior to last refresh check to see if it should be removed
						if (!_equipMgrOIDs.contains(_entityOID)) {
							_iter.remove();
						}
					}
				}

			}
		}

	}

	/**
	 * Returns the given OIDs that are not equipment manager OIDs.
	 */
	private List<String> getInterfaceOIDs(List<String> pOIDs) {
		// Keeps the input order and any duplicates, dropping only equipment manager OIDs.
		List<String> _oids = new ArrayList<>();
		for (String oid : pOIDs) {
			if (!EntityTypeLookup.isEquipMgrOID(oid))
				_oids.add(oid);
		}
		return (_oids);
	}

	/**
	 * Get equipment manager oids by entity oids
	 * @param pEngine
	 * @param pOIDs
	 * @return Set<String>
	 */
	private Set<String> getEquipMgrOIDsByEntityOIDs(IOWRuleEngineRuleInterface pEngine, List<String> pOIDs) {
		// On either exception it logs and returns null, which optimizeLookups treats like an empty
		// set and skips component trimming.
		try {
			// use association framework to get the root entities of the given oids
			IAssociationHelper54 _helper = AssociationUtilFactory.createAssociationHelper(pEngine);
			return _helper.getRootSet(pOIDs);
		} catch (OWException _e) {
			log.error(_e);
		} catch (OWRemoteException _e) {
			log.error(_e);
		}
		return null;
	}

	/**
	 * pKnownAdds are fetched unconditionally; keys of pKnownLastModified are fetched only when
	 * missing from the BOM (null marker) or newer than the known Date value.
	 */
	private Map buildComponentMap(IOWBOMClient pBOM, Collection pKnownAdds, Map pKnownLastModified) throws Exception {
		// Created lazily here, so the descendant lookups below always have a helper.
		if (hassocUtil == null) {
			hassocUtil = (IHAssociationUtil) Factory.getInstance(IHAssociationUtil.class);
		}
		Map<String, SubComponentLookupData> _componentMap = new HashMap<String, SubComponentLookupData>();
		List _oidsToUpdate = new ArrayList(pKnownAdds);
		if (log.isTraceEnabled()) {
			log.trace("traversing dates");
		}
		// One batched date query covers every known equipment manager before the loop compares
		// them.
		if (pKnownLastModified != null && !pKnownLastModified.isEmpty()) {
			Map _lastModified = getLastModifiedDates(pBOM, pKnownLastModified.keySet());
			Iterator<Entry> _iter = pKnownLastModified.entrySet().iterator();
			while (_iter.hasNext()) {
				Entry _entry = _iter.next();
				String _eqMgrOID = (String) _entry.getKey();
				Date _lastModifiedDate = (Date) _lastModified.get(_eqMgrOID);
				if (_lastModifiedDate == null) {
					if (log.isTraceEnabled()) {
						log.trace("No date returned!  Assuming equipment was removed: " + _eqMgrOID);
					}
					_componentMap.put(_eqMgrOID, null);
					continue;
				}
				// the index map was modified after the last known modified date
				Date _lastKnownModifiedDate = (Date) _entry.getValue();
				// A missing known date or a strictly newer timestamp triggers a refetch. For
				// example, known 1000 ms and current 1500 ms is refetched, while equal times leave
				// the OID out of the delta.
				if (_lastKnownModifiedDate == null || _lastModifiedDate.getTime() > _lastKnownModifiedDate.getTime()) {
					if (log.isTraceEnabled()) {
						log.trace("Out of date!  Add to component map updates: " + _eqMgrOID);
					}
					_oidsToUpdate.add(_eqMgrOID);
				}
			}
		}
		if (_oidsToUpdate.size() > 0) {
			if (log.isTraceEnabled()) {
				log.trace("Fetching component maps for " + _oidsToUpdate.size() + " oids");
			}

			// Batches of 100 OIDs per IN query keep each BOM request bounded.
			for (List _oids : OWSQLUtil.buildBOMInStrings(_oidsToUpdate, 100)) {
				OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator("TopLevelNRKey", "IN", _oids);
				OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs("RedCell.Config.NetworkResourceIndexLookup", _avo, false);
				try {
					ArrayList<NetworkResourceIndexLookup> _results = pBOM.getObjects(_qba).getReturnObjects();
					for (NetworkResourceIndexLookup _lookup : _results) {
						String _eqMgrOID = _lookup.getTopLevelNRKey();
						// Ignore any zero-length string
						if (_eqMgrOID != null && (_eqMgrOID.length() > 0 & !_eqMgrOID.equals("null"))) {
							SubComponentLookupData _data = new SubComponentLookupData();
							_data.lastModified = _lookup.getLastUpdateTimestamp();
							Map _idxMap = _lookup.getIndexMap();
							if (_idxMap != null) {
								if (log.isDebugEnabled())
									log.debug("Adding index map (size=" + _idxMap.size() + ") to results for eqMgrOID: " + _eqMgrOID);
								// create entity summary map
								Set<String> _componentOIDs = new HashSet<String>(_idxMap.values());
								_data.ifIndexLookupMap = _idxMap;

								if (log.isTraceEnabled()) {
									log.trace("creating component type map");
								}
								
								// if property is true ('com.obviro.assure.correlation.ignore.component.names') then 
								// component names will not be looked up.
								if (Boolean.getBoolean("com.obviro.assure.correlation.ignore.component.names"))
								{
									if (log.isTraceEnabled())
										log.trace("creating empty component summary map (disabled as per property)");
									_data.entityNameMap = new HashMap<String, String>(0);
								}
								else
								{
									if (log.isTraceEnabled())
										log.trace("creating component summary map");									
					
									_data.entityNameMap = EntityTypeLookup.getEntityNames(_componentOIDs);
									
									if (log.isTraceEnabled()) {
										log.trace("retrieved entity names map");
									}
									
								}								
								
								
							} else {
								// Empty maps rather than nulls, so an equipment manager without an
								// index map still yields usable lookup data.
								_data.ifIndexLookupMap = Collections.emptyMap();
								_data.entityNameMap = Collections.emptyMap();
							}
							// get all sub-component OIDs
							List<OWOID> _descendentsOID = hassocUtil.getChildOWOIDs(new OWOID(_eqMgrOID), true);
							Set<String> _allSubcomponentOIDs = new HashSet<String>();
							for (OWOID _owoid : _descendentsOID) {
								_allSubcomponentOIDs.add(_owoid.getOID());
							}
							// With no descendants, all three maps are empty instead of null.
							if (!_allSubcomponentOIDs.isEmpty()) {
								_data.entityTypeMap = EntityTypeLookup.getTypesForOIDs(_allSubcomponentOIDs, "Equipment");

								if (log.isTraceEnabled()) {
									log.trace("component type map created");
								}
								Map<String, Map<String, String>> additionalEntityData = EntityTypeLookup.getAdditionalEntityData(_allSubcomponentOIDs,
										hassocUtil);
								_data.entityDescriptionMap = additionalEntityData.get("DeviceDescription");
								_data.phIndexLookupMap = additionalEntityData.get("PhysicalIndex");
								if (log.isTraceEnabled()) {
									log.trace("component summary map created");
								}
							} else {
								_data.entityDescriptionMap = Collections.emptyMap();
								_data.phIndexLookupMap = Collections.emptyMap();
								_data.entityTypeMap = Collections.emptyMap();
							}

							// Keyed by equipment manager OID; if two records share one, the later
							// result overwrites the earlier.
							_componentMap.put(_eqMgrOID, _data);
						}
					}
				} catch (OWBOMNotFoundException _e) {
					if (log.isTraceEnabled()) {
						log.trace("no objects found");
					}
				}
			}
		}
		if (log.isTraceEnabled()) {
			log.trace("Component map delta size: " + _componentMap.size());
		}
		return _componentMap;
	}

	/**
	 * Returns the input OIDs that no BOM query returned; empty input gives an empty set.
	 */
	private Collection getOIDsNotFound(IOWBOMClient pBOM, List<String> pOIDs) throws Exception {
		Set _notFound = new HashSet(pOIDs);
		if (pOIDs.size() > 0) {
			// For each segregated string list
			for (List<String> _oids : OWSQLUtil.buildBOMInStrings(pOIDs)) {
				try {
					List _found = pBOM.getObjectsAsOIDs(new OWBOMQueryByOWOIDs(_oids)).getReturnObjects();
					// A not-found exception means none of the chunk exists, so those OIDs stay in
					// the result.
					_notFound.removeAll(_found);
				} catch (OWBOMNotFoundException e) {
				}
			}
		}
		return _notFound;
	}

	/**
	 * Maps each equipment manager OID to its index lookup updated_datetime, which
	 * buildComponentMap casts to Date; OIDs with no record get no entry and are treated there as
	 * removed.
	 */
	private Map getLastModifiedDates(IOWBOMClient pBOM, Collection pEqMgrOIDs) throws Exception {
		Map _lastModified = new HashMap(pEqMgrOIDs.size());
		Vector<String> _attribsForSelect = new Vector<String>(3);
		_attribsForSelect.add("updated_datetime");
		_attribsForSelect.add("TopLevelNRKey");
		// For each segregated string list
		for (List<String> _oids : OWSQLUtil.buildBOMInStrings(pEqMgrOIDs)) {
			try {
				OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator("TopLevelNRKey", "IN", _oids);
				OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs("RedCell.Config.NetworkResourceIndexLookup", _avo, false);
				if (log.isTraceEnabled()) {
					log.trace("Fetching component map lastModified for " + _oids.size() + " oids");
				}
				ArrayList<Map<String, List>> _retObjs = pBOM.getObjectsAttributes(_qba, _attribsForSelect).getReturnObjects();
				if (_retObjs.size() > 0) {
					if (log.isTraceEnabled()) {
						log.trace("Data map was returned from BOM");
					}
					HashMap<String, List> _data = (HashMap<String, List>) _retObjs.get(0);
					List<String> _oidList = _data.get("TopLevelNRKey");
					List _dateList = _data.get("updated_datetime");
					// The OID and date columns are parallel lists, so the i-th date belongs to the
					// i-th OID.
					if (_oidList != null && _oidList.size() > 0) {
						int _size = _oidList.size();
						for (int i = 0; i < _size; i++) {
							_lastModified.put(_oidList.get(i), _dateList.get(i));
						}
					}
				}
			} catch (OWBOMNotFoundException _e) {
				if (log.isTraceEnabled()) {
					log.trace("OWBOMNotFoundException");
				}
			}
		}
		return _lastModified;
	}

	/**
	 * Removes in place every OID whose class cannot be loaded or does not implement IOWBean; the
	 * collection's iterator must support remove.
	 */
	private void retainOWBeanOIDs(Collection pOIDs) {
		// Check if each OWOID is supported by runtime
		Iterator<String> _iter = pOIDs.iterator();
		while (_iter.hasNext()) {
			String _oid = _iter.next();
			String _classname = new OWOID(_oid).getFullClassName();
			// Class.forName loads and initializes the class; catching Throwable also covers
			// linkage and initializer errors, which drop the OID too.
			try {
				if (!IOWBean.class.isAssignableFrom(Class.forName(_classname))) // throws exception if it is not found
				{
					_iter.remove();
					if (log.isTraceEnabled()) {
						log.trace("not a bean: " + _classname);
					}
				}
			} catch (Throwable _e) {
				_iter.remove();
				if (log.isTraceEnabled()) {
					log.trace("not a bean: " + _classname + " - " + _e);
				}
			}
		}
	}

	/**
	 * Filters in place, so the caller's collection must be mutable; retainEqMgrOIDs is applied to
	 * a copy where the full set is still needed.
	 */
	private void retainEqMgrOIDs(Collection pOIDs) {
		// Keep only equipment manager OIDs
		Iterator<String> _iter = pOIDs.iterator();
		while (_iter.hasNext()) {
			String _oid = _iter.next();
			if (!EntityTypeLookup.isEquipMgrOID(_oid)) {
				_iter.remove();
				if (log.isTraceEnabled()) {
					log.trace("not eqMgr OID: " + _oid);
				}
			}
		}
	}
}
