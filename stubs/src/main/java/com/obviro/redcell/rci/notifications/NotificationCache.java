// Stand-in for the host platform's notification cache: definitions, binding objects, mappings and correlation states, kept in the server configuration, added through its own members and answered from what it holds.
package com.obviro.redcell.rci.notifications;

import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.core.compmgr.serverconf.ConfigurationMgr;
import com.obviro.core.compmgr.serverconf.IConfigurationChangeListener;
import com.obviro.redcell.notifications.NotificationObjectDefNP;
import com.obviro.redcell.notifications.NotificationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class NotificationCache implements INotificationCache, IConfigurationChangeListener {

	private static final Logger log = Logger.getLogger(NotificationCache.class);

	private final Map<String, Integer> correlationStates = new HashMap<String, Integer>();
	private Map<String, Collection<String>> internalSubscriptions = new HashMap<String, Collection<String>>();

	// the current view
	// answered maps are updated in place, so holders of an earlier answer see later changes
	private final Map<String, NotificationDefinitionNP> definitions = Collections.synchronizedMap(new HashMap<String, NotificationDefinitionNP>());
	private final Map<String, List<NotificationDefinitionNP>> extendedDefinitions = Collections.synchronizedMap(new HashMap<String, List<NotificationDefinitionNP>>());
	private final Map<String, Set<String>> enterpriseMap = Collections.synchronizedMap(new HashMap<String, Set<String>>());
	private final Map<String, NotificationObjectDefNP> objectDefinitions = Collections.synchronizedMap(new HashMap<String, NotificationObjectDefNP>());
	private List<NotificationMappingNP> mappings = new ArrayList<NotificationMappingNP>();
	private final Map<String, String> ifIndexOIDLookupMap = new HashMap<String, String>();
	private final Map<String, String> physicalIndexOIDLookupMap = new HashMap<String, String>();
	private long revision;

	public NotificationCache() {
		reloadCache();
		ConfigurationMgr.getInstance().addListener(this);
	}

	public void configurationChangeTrigger() {
		reloadCache();
	}

	/** Loads the definitions, binding objects and mappings of the server configuration. */
	public synchronized void reloadCache() {
		List _defs = new ArrayList(configured(NotificationDefinitionNP.class));
		Map<String, NotificationDefinitionNP> _definitions = new HashMap<String, NotificationDefinitionNP>();
		Map<String, List<String>> _enterpriseLists = new HashMap<String, List<String>>();
		Map<String, List<NotificationDefinitionNP>> _extended = new HashMap<String, List<NotificationDefinitionNP>>();
		NotificationUtil.buildDefinitions(null, _defs, _definitions, _enterpriseLists, _extended);
		Map<String, Set<String>> _enterprises = new HashMap<String, Set<String>>();
		for (Map.Entry<String, List<String>> _e : _enterpriseLists.entrySet())
			_enterprises.put(_e.getKey(), new HashSet<String>(_e.getValue()));

		Map<String, NotificationObjectDefNP> _objects = new HashMap<String, NotificationObjectDefNP>();
		for (Object _o : configured(NotificationObjectDefNP.class))
			_objects.put(((NotificationObjectDefNP) _o).getObjectOID(), (NotificationObjectDefNP) _o);

		Map<String, NotificationMappingNP> _mappings = new LinkedHashMap<String, NotificationMappingNP>();
		for (Object _o : configured(NotificationMappingNP.class)) {
			NotificationMappingNP _m = (NotificationMappingNP) _o;
			_mappings.put(_m.getMappingKey() != null ? _m.getMappingKey() : _m.getName(), _m);
		}

		replace(definitions, _definitions);
		replace(enterpriseMap, _enterprises);
		replace(extendedDefinitions, _extended);
		replace(objectDefinitions, _objects);
		mappings = new ArrayList<NotificationMappingNP>(_mappings.values());
		internalSubscriptions = registeredInternalActions();
		revision++;
		log.debug("Notification cache revision " + revision + ": " + definitions.size() + " definitions, "
			+ objectDefinitions.size() + " binding objects, " + mappings.size() + " mappings");
	}

	/** Makes pTarget hold the entries of pSource without ever being empty in between. */
	private static <V> void replace(Map<String, V> pTarget, Map<String, V> pSource) {
		pTarget.putAll(pSource);
		pTarget.keySet().retainAll(pSource.keySet());
	}

	private static Collection configured(Class pClass) {
		try {
			Collection _c = ConfigurationMgr.getInstance().getConfigData(pClass.getName());
			return _c == null ? Collections.EMPTY_LIST : _c;
		} catch (Exception _e) {
			log.warn("No configuration of " + pClass.getName() + " could be read", _e);
			return Collections.EMPTY_LIST;
		}
	}

	// ---- members that add to the cache (they write the server configuration, which reloads the cache)

	public void addNotificationDefinition(NotificationDefinitionNP pDefinition) {
		store(NotificationDefinitionNP.class, pDefinition.getNotificationOID(), pDefinition);
	}

	public void addNotificationObjectDefinition(NotificationObjectDefNP pDefinition) {
		store(NotificationObjectDefNP.class, pDefinition.getObjectOID(), pDefinition);
	}

	/** Adds or replaces (by mapping key, else name) a mapping or escalation policy. */
	public void addMapping(NotificationMappingNP pMapping) {
		if (pMapping.getMappingKey() == null)
			pMapping.setMappingKey(pMapping.getName());
		store(NotificationMappingNP.class, pMapping.getMappingKey(), pMapping);
	}

	private static void store(Class pClass, String pKey, Object pBean) {
		List _beans = new ArrayList();
		for (Object _o : configured(pClass))
			if (!pKey.equals(keyOf(_o)))
				_beans.add(_o);
		_beans.add(pBean);
		ConfigurationMgr.getInstance().setConfigData(pClass.getName(), _beans);
	}

	private static String keyOf(Object pBean) {
		if (pBean instanceof NotificationDefinitionNP)
			return ((NotificationDefinitionNP) pBean).getNotificationOID();
		if (pBean instanceof NotificationObjectDefNP)
			return ((NotificationObjectDefNP) pBean).getObjectOID();
		NotificationMappingNP _m = (NotificationMappingNP) pBean;
		return _m.getMappingKey() != null ? _m.getMappingKey() : _m.getName();
	}

	public synchronized void setResultingCorrelationState(String pParentTypeOID, String pChildTypeOID, int pState) {
		correlationStates.put(pParentTypeOID + "|" + pChildTypeOID, pState);
		revision++;
	}

	/** Notification OID to the keys of the registered internal actions that apply to it. */
	private static Map<String, Collection<String>> registeredInternalActions() {
		Map<String, Collection<String>> _map = new HashMap<String, Collection<String>>();
		for (ActionAPI _api : OCIRegistry.getDefinitions(ActionAPI.class).values()) {
			ActionDefNP _def = _api.getActionParams();
			if (_def == null || !_def.isInternalAction())
				continue;
			for (String _oid : _def.getApplicableOIDs()) {
				Collection<String> _keys = _map.get(_oid);
				if (_keys == null) {
					_keys = new HashSet<String>();
					_map.put(_oid, _keys);
				}
				_keys.add(_def.getActionDefIdKey());
			}
		}
		return _map;
	}

	// ---- answers

	/** Changes with every reload and whenever the registered internal actions change. */
	public synchronized long getRevision() {
		Map<String, Collection<String>> _internal = registeredInternalActions();
		if (!_internal.equals(internalSubscriptions)) {
			internalSubscriptions = _internal;
			revision++;
		}
		return revision;
	}

	public synchronized Map<String, NotificationDefinitionNP> getNotificationDefs() {
		return definitions;
	}

	public synchronized Map<String, List<NotificationDefinitionNP>> getExtNotificationDefsWithWildcards() {
		return extendedDefinitions;
	}

	public synchronized Map<String, NotificationObjectDefNP> getNotificationObjectDefs() {
		return objectDefinitions;
	}

	public synchronized Map<String, Set<String>> getEnterpriseSpecificMap() {
		return enterpriseMap;
	}

	public synchronized String getName(String pNotificationTypeOID) {
		NotificationDefinitionNP _def = definitions.get(pNotificationTypeOID);
		return _def == null ? null : _def.getName();
	}

	public synchronized Map<String, List<NotificationMappingNP>> buildCorrelationMap() {
		Map<String, List<NotificationMappingNP>> _map = new HashMap<String, List<NotificationMappingNP>>();
		for (NotificationMappingNP _m : mappings) {
			if (!_m.isEnabled() || INotificationDefs.RuleType.EscalationPolicy.value().equals(_m.getMappingType()))
				continue;
			List<NotificationMappingNP> _list = _map.get(_m.getNotificationDefIdKey());
			if (_list == null) {
				_list = new ArrayList<NotificationMappingNP>();
				_map.put(_m.getNotificationDefIdKey(), _list);
			}
			_list.add(_m);
		}
		return _map;
	}

	public synchronized Map<Integer, List<NotificationMappingNP>> getAlarmEscalationPoliciesKeyedByLevel() {
		Map<Integer, List<NotificationMappingNP>> _map = new TreeMap<Integer, List<NotificationMappingNP>>();
		for (NotificationMappingNP _m : mappings) {
			if (!_m.isEnabled() || !INotificationDefs.RuleType.EscalationPolicy.value().equals(_m.getMappingType()))
				continue;
			List<NotificationMappingNP> _list = _map.get(_m.getLevel());
			if (_list == null) {
				_list = new ArrayList<NotificationMappingNP>();
				_map.put(_m.getLevel(), _list);
			}
			_list.add(_m);
		}
		return _map;
	}

	/** The configured state for the pair of types; 0 when none is configured. */
	public synchronized int getResultingCorrelationState(String pParentTypeOID, String pChildTypeOID) {
		Integer _state = correlationStates.get(pParentTypeOID + "|" + pChildTypeOID);
		return _state == null ? 0 : _state.intValue();
	}

	/** No device driver subscribes to notifications here, so the map starts empty. */
	public Map<String, Collection<String>> getInternalDriverSubscriptions() {
		return new HashMap<String, Collection<String>>();
	}

	public synchronized Map<String, Collection<String>> getInternalApplicationSubscriptions() {
		return new HashMap<String, Collection<String>>(internalSubscriptions);
	}

	public synchronized Set<String> getBindObjOIDsForcedConversion() {
		Set<String> _oids = new HashSet<String>();
		for (NotificationObjectDefNP _def : objectDefinitions.values())
			if (_def.isForcedConversion())
				_oids.add(_def.getObjectOID());
		return _oids;
	}

	public Map<String, String> getIfIndexOIDLookupMap() {
		return ifIndexOIDLookupMap;
	}

	public Map<String, String> getPhysicalIndexOIDLookupMap() {
		return physicalIndexOIDLookupMap;
	}
}
