package com.obviro.assure.correlation;

import com.obviro.assure.emi.correlation.IPreCorrelationPattern;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.INotificationDefs;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Read all of the tables used by the correlator and setup Java objects model
 * access data.
 */
public class GetCorrelationConfig extends AbstractRule<GetCorrelationConfigParams> {
	
	static final Logger log4j = OWLog4JUtil.getLogger(GetCorrelationConfig.class);

	/**
	 * @see AbstractRule
	 */
	public GetCorrelationConfig() {
		super(); 
		lockingType = 8;
	}

	/**
	 * Load the cache
	 * 
	 * @param pParamSet
	 *            The data to initialize
	 * @exception Exception
	 *                An exception while running the route
	 */
	public void runRule(GetCorrelationConfigParams pParamSet) throws Exception {
		try {
			INotificationCache _cache = Factory.getInstance(INotificationCache.class);
			// When the revision carried in the parameter set matches the cache, the maps it
			// already holds are current, so they are left untouched.
			if (pParamSet.getRevision() == _cache.getRevision()) return;

			// Internal driver map
			Map<String, Collection<String>> _internalMap = _cache.getInternalDriverSubscriptions();
			// The key set is copied into a new HashSet so the stored set does not stay a live view
			// of the cache's subscription map.
			Set<String> _oids = new HashSet<String>(_cache.getInternalApplicationSubscriptions().keySet());
			// The null key collects the application subscriptions. It is added only when there is
			// at least one, so an empty set is never stored.
			if (_oids.size() > 0) _internalMap.put(null, _oids);

			// This map is pruned in place below. What remains becomes the event action map.
			Map<String, List<NotificationMappingNP>> _eventMap = _cache.buildCorrelationMap();
			Map<String, List<NotificationMappingNP>> _alarmMap = new HashMap<String, List<NotificationMappingNP>>();
			Map<String, List<NotificationMappingNP>> _overrideMap = new HashMap<String, List<NotificationMappingNP>>();
			List<NotificationMappingNP> _syslogList = new ArrayList<NotificationMappingNP>();

			// Traverse through key-value pairs and act accordingly
			Iterator<Map.Entry<String, List<NotificationMappingNP>>> _iter = _eventMap.entrySet().iterator();
			while (_iter.hasNext()) {
				Map.Entry<String, List<NotificationMappingNP>> _entry = _iter.next();
				List<NotificationMappingNP> _mappings = _entry.getValue();
				Iterator<NotificationMappingNP> _mappingIter = _mappings.iterator();
				while (_mappingIter.hasNext()) {
					NotificationMappingNP _mapping = _mappingIter.next();
					String _type = _mapping.getMappingType();
					// Automation mappings marked alarm only move out of the event map and into the
					// alarm map, under the same key.
					if (INotificationDefs.RuleType.Automation.value().equals(_type) && _mapping.isAlarmOnly()) {
						// Move to the alarm only map
						_mappings = _alarmMap.get(_entry.getKey());
						if (_mappings == null) {
							_mappings = new ArrayList<NotificationMappingNP>(10);
							_alarmMap.put(_entry.getKey(), _mappings);
						}
						_mappings.add(_mapping);
						_mappingIter.remove();
					} else if (INotificationDefs.RuleType.SyslogEscalation.value().equals(_type)) {
						// Syslog escalations are copied to the list but also stay in the event
						// map.
						_syslogList.add(_mapping);
					} else {
						// Check for override alarms
						Iterator<ActionNP> _actionIter = _mapping.getActions().iterator();
						boolean _override = false;
						// This stops at the first action whose pattern class implements
						// IPreCorrelationPattern.
						while (_actionIter.hasNext() && !_override) {
							ActionNP _action = _actionIter.next();
							try {
								// If the params are not a StatelessPatternConfig, or the class
								// name is null or unknown, the exception is logged at debug level.
								// That action then counts as not overriding.
								StatelessPatternConfig _params = (StatelessPatternConfig) _action.getParams();
								String _patternClassName = _params.getCorrelationPatternClassName();
								if (IPreCorrelationPattern.class.isAssignableFrom(Class.forName(_patternClassName))) {
									_override = true;
								}
							} catch (Exception _e) {
								log4j.debug("Failed override action check", _e);
							}
						}
						// Override mappings move out of the event map and into the override map,
						// under the same key.
						if (_override) {
							// Move to the override map
							_mappings = _overrideMap.get(_entry.getKey());
							if (_mappings == null) {
								_mappings = new ArrayList<NotificationMappingNP>(10);
								_overrideMap.put(_entry.getKey(), _mappings);
							}
							_mappings.add(_mapping);
							_mappingIter.remove();
						}
					}
				}
				// This reads _entry.getValue() because _mappings may now point at an alarm or
				// override list. Emptied keys are dropped, so the event map never keeps an empty
				// list.
				if (_entry.getValue().size() == 0) _iter.remove();
			}

			// Cache the values
			pParamSet.setEnterpriseSpecificMap(_cache.getEnterpriseSpecificMap());
			pParamSet.setDefinitionMap(_cache.getNotificationDefs());
			pParamSet.setExtendedDefinitionWithWildcardsMap(_cache.getExtNotificationDefsWithWildcards());
			pParamSet.setObjectDefMap(_cache.getNotificationObjectDefs());
			pParamSet.setInternalSubscriberMap(_internalMap);
			pParamSet.setOverrideMap(_overrideMap);
			pParamSet.setEventActionMap(_eventMap);
			pParamSet.setAlarmActionMap(_alarmMap);
			pParamSet.setSyslogEscalations(_syslogList);
			pParamSet.setRevision(_cache.getRevision());
                        pParamSet.setIfIndexOIDLookupMap(_cache.getIfIndexOIDLookupMap());
                        pParamSet.setPhIndexOIDLookupMap(_cache.getPhysicalIndexOIDLookupMap());
                        pParamSet.setBindObjOIDsForcedConversion(_cache.getBindObjOIDsForcedConversion());
		} catch (Exception _e) {
			log4j.error("Failed to load Mapping cache", _e);
			// A failed load sets the revision to -1, so the next run rebuilds unless the cache
			// itself reports -1.
			pParamSet.setRevision(-1L);
		}
	}

	//
	// @START_WRAPPER_EXCLUDE@
	//
	// WARNING: This following section of code has been generated by the OW Studio
	// and should not be modified by hand. Doing so
	// will alter the design surface within the studio, and may result in compile
	// failures. The Flow Wizard user can make
	// modifications that conform to the property-sheet. For more information on
	// guidelines on user modification, please consult your
	// project manager.
	//

	/**
	 * Get the parameter set name of this rule.
	 * 
	 * @return Parameter set name <code>String</code>
	 */
	public static String getParamSetNameStatic() {
		// This must name the parameter class this rule is typed on.
		return "com.obviro.assure.correlation.GetCorrelationConfigParams";
	}

	/**
	 * Check if the rule is secure.
	 * 
	 * @return true if secure <code>boolean</code>
	 */
	public boolean isSecure() {
		return false;
	}

	/**
	 * Check if rule is a web service.
	 * 
	 * @return true if a web service rule <code>boolean</code>
	 */
	public boolean isWebServiceDeployable() {
		return false;
	}

	//
	// @END_WRAPPER_EXCLUDE@
}
