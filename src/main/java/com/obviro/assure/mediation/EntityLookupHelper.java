/*
 * Keeps an address-to-entity cache that notifications are resolved against, plus per-equipment
 * index maps that move a notification onto a subcomponent. Lookups run under the object's lock and
 * never call out: an unknown address answers null and is queued. refresh takes a rule-engine
 * client, snapshots the cache under the lock, calls the rules without holding it, and then merges
 * the answered deltas back under the lock. revision rises whenever a refresh changes entities or
 * addresses, so callers can tell that the cache has moved.
 */
package com.obviro.assure.mediation;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Mediation-side cache of the entity lookup data. Addresses and entities it has not seen are
 * recorded as requests and resolved by the next refresh, which sends the known maps to the
 * GetLookupData and GetLookupComponentData rules and merges the deltas they answer (a null value
 * means the entry is gone).
 */
public class EntityLookupHelper implements ILookupHelper {

	static final Logger log = OWLog4JUtil.getLogger(EntityLookupHelper.class);

	static final String LOOKUP_DATA_RULE = "com.obviro.assure.mediation.GetLookupData";
	static final String LOOKUP_COMPONENT_DATA_RULE = "com.obviro.assure.mediation.GetLookupComponentData";

	/**
	 * Maps an address to an entity OID; a key with a null value is an address already known not to
	 * resolve, so it is neither queued again nor answered.
	 */
	private Map<String, String> ipMap = new HashMap<String, String>();
	/**
	 * Maps an entity OID to its lookup data; ipMap values point into this map.
	 */
	private Map<String, EntityLookupData> dataMap = new HashMap<String, EntityLookupData>();
	/**
	 * Maps a root entity OID to its subcomponent index maps; its keys also decide which entities
	 * count as new during a refresh.
	 */
	private Map<String, SubComponentLookupData> componentMap = new HashMap<String, SubComponentLookupData>();
	// Addresses not yet sent to the rules. The rule drops unresolved addresses when no inventory
	// changed since postedSince, so a refresh that carries new ones asks without postedSince.
	private Set<String> newAddresses = new HashSet<String>();
	/**
	 * Latest change time the lookup rule has reported; stays null until the first answer that
	 * carries one.
	 */
	private Date postedSince;
	/**
	 * Counts the refreshes whose answer changed entities or addresses.
	 */
	private long revision;

	public synchronized long getRevision() {
		return revision;
	}

	/**
	 * True once any entity OID is already set on the notification, whatever set it.
	 */
	public boolean checkEntityContext(INotification pNotification) {
		return pNotification.getEntityOID() != null;
	}

	/**
	 * Resolves the notification's device address and, when the address belongs to a managed
	 * entity, sets that entity on the notification and flags its inventory resolution (2048).
	 */
	public EntityLookupData resolveEntity(INotification pNotification) {
		// The device address wins over the source address; with neither there is nothing to look
		// up.
		String _address = pNotification.getDeviceIP() != null ? pNotification.getDeviceIP() : pNotification.getSourceIP();
		if (_address == null)
			return null;
		EntityLookupData _data = resolveAddress(_address);
		if (_data != null) {
			pNotification.setEntityOID(_data.entityOID);
			pNotification.setEntityType(_data.entityType);
			pNotification.setEntityName(_data.entityName);
			// The equipment manager OID is set to the resolved entity itself.
			pNotification.setEquipMgrOID(_data.entityOID);
			pNotification.setControlFlag(2048);
		}
		return _data;
	}

	/**
	 * Answers the entity of a managed address, or null. An address seen for the first time is
	 * kept as a request for the next refresh.
	 */
	public synchronized EntityLookupData resolveAddress(String pAddress) {
		// On first sighting, the null entry sends every later call down the known-address branch,
		// so an address seen many times before a refresh is queued once.
		if (!ipMap.containsKey(pAddress)) {
			ipMap.put(pAddress, null);
			newAddresses.add(pAddress);
			return null;
		}
		String _oid = ipMap.get(pAddress);
		// Null both for a known unmanaged address and for an OID whose entity data a refresh has
		// since removed.
		return _oid == null ? null : dataMap.get(_oid);
	}

	public void refresh(IOWRuleEngineClient pEngineClient) throws Exception {
		GetLookupDataParams _params = new GetLookupDataParams();
		// Component keys paired with their last-modified times, so the rules can tell which
		// component maps are stale.
		Map<String, Date> _knownComponents = new HashMap<String, Date>();
		Set<String> _sentAddresses;
		synchronized (this) {
			_params.setIPMap(new HashMap<String, String>(ipMap));
			_params.setDataMap(new HashMap<String, EntityLookupData>(dataMap));
			for (Entry<String, SubComponentLookupData> _entry : componentMap.entrySet()) {
				_knownComponents.put(_entry.getKey(), _entry.getValue().lastModified);
			}
			// Only this snapshot of queued addresses is cleared after the answer, so an address
			// first seen while the rules run stays queued for the next refresh.
			_sentAddresses = new HashSet<String>(newAddresses);
			_params.setPostedSince(_sentAddresses.isEmpty() ? postedSince : null);
		}
		_params.setComponentMap(_knownComponents);
		_params.setRegion(OWAppServerUtility.getPartitionName());
		// The rules run outside the lock, so resolveAddress callers are not held up; the answer
		// replaces _params, so every later read of it is the rule's result.
		_params = (GetLookupDataParams) pEngineClient.callRule(LOOKUP_DATA_RULE, _params);

		Map<String, EntityLookupData> _deltaData = _params.getDataMap();
		Map<String, String> _deltaIP = _params.getIPMap();

		// Entities new to this cache get their component maps; with them, the known ones whose
		// index data changed are refetched.
		Map<String, EntityLookupData> _added = new HashMap<String, EntityLookupData>();
		for (Entry<String, EntityLookupData> _entry : _deltaData.entrySet()) {
			if (_entry.getValue() != null && !componentMap.containsKey(_entry.getKey()))
				_added.put(_entry.getKey(), _entry.getValue());
		}
		Map _componentDelta = new HashMap();
		// With no new entity the component rule is skipped, and the empty map makes the component
		// merge below a no-op.
		if (!_added.isEmpty()) {
			GetLookupDataParams _componentParams = new GetLookupDataParams();
			_componentParams.setDataMap(_added);
			_componentParams.setComponentMap(_knownComponents);
			_componentDelta = ((GetLookupDataParams) pEngineClient.callRule(LOOKUP_COMPONENT_DATA_RULE, _componentParams)).getComponentMap();
		}

		synchronized (this) {
			// For example, a delta of {A: null, B: data} drops A and stores B; an ipMap entry that
			// still points at A then resolves to null.
			merge(dataMap, _deltaData);
			// An address that stops resolving stays known, mapped to null.
			ipMap.putAll(_deltaIP);
			merge(componentMap, _componentDelta);
			newAddresses.removeAll(_sentAddresses);
			// postedSince moves only when the rule reports a change time; otherwise the next
			// refresh asks from the same point.
			if (_params.getLatestChange() != null)
				postedSince = _params.getLatestChange();
			// Changes that touch only components do not raise the revision.
			if (!_deltaData.isEmpty() || !_deltaIP.isEmpty())
				revision++;
		}
		if (log.isDebugEnabled())
			log.debug("lookup refresh: " + ipMap.size() + " addresses, " + dataMap.size() + " entities, revision " + revision);
	}

	/**
	 * Applies a delta: a null value removes the entry.
	 */
	private static void merge(Map pTarget, Map pDelta) {
		// Works on raw maps, so one routine serves all three caches; the caller holds the lock
		// while pTarget is a shared cache.
		Iterator<Entry> _iter = pDelta.entrySet().iterator();
		while (_iter.hasNext()) {
			Entry _entry = _iter.next();
			if (_entry.getValue() == null)
				pTarget.remove(_entry.getKey());
			else
				pTarget.put(_entry.getKey(), _entry.getValue());
		}
	}

	/**
	 * Looks up the index var-bind key, for example IF_INDEX_OID + "7" for pIfIndex 7; null when
	 * the root has no component data or no index map.
	 */
	public synchronized String resolveEntityOIDForIfIndex(String pRootEntityOID, int pIfIndex) {
		SubComponentLookupData _data = componentMap.get(pRootEntityOID);
		if (_data == null || _data.ifIndexLookupMap == null)
			return null;
		return _data.ifIndexLookupMap.get(IF_INDEX_OID + pIfIndex);
	}

	static final String IF_INDEX_OID = "1.3.6.1.2.1.2.2.1.1.";

	/**
	 * Moves the notification from its equipment to the component that one of its var binds
	 * names through the equipment's index map.
	 */
	public void resolveSubComponent(EntityLookupData pEntityData, INotification pNotification, boolean isChannelized) {
		SubComponentLookupData _data;
		synchronized (this) {
			// Only the map lookup is locked; the index maps found are read afterwards without the
			// lock.
			_data = componentMap.get(pEntityData.entityOID);
		}
		if (_data == null || _data.ifIndexLookupMap == null || pNotification.getVariables() == null)
			return;
		// The first var bind whose OID is in the index map decides, and the rest are not examined;
		// a missing type or name entry sets null, while a missing type or name map leaves the
		// equipment's value in place.
		for (INotificationVariable _variable : pNotification.getVariables()) {
			String _componentOID = _data.ifIndexLookupMap.get(_variable.getOID());
			if (_componentOID != null) {
				pNotification.setEntityOID(_componentOID);
				if (_data.entityTypeMap != null)
					pNotification.setEntityType(_data.entityTypeMap.get(_componentOID));
				if (_data.entityNameMap != null)
					pNotification.setEntityName(_data.entityNameMap.get(_componentOID));
				return;
			}
		}
	}
}
