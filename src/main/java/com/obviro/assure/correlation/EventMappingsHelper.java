/*
 * Caches one partition's correlation configuration, loaded through a rule-engine call, and answers
 * lookup and matching queries against it. The configuration holds notification and object
 * definitions, mapping lists keyed by notification type OID, syslog escalations and several lookup
 * maps. refresh swaps in every cached reference under the mutex and then runSyslogHack derives
 * extra syslog escalations from certain event mappings. The override, event and alarm queries take
 * the same mutex and gather candidate mappings by type OID. They then drop mappings from other
 * domains and keep those whose conditions evaluate to 1 and that carry actions. Syslog matching
 * instead runs each escalation's filter through the inventory filter evaluator built in the
 * constructor.
 */
package com.obviro.assure.correlation;

import com.obviro.assure.syslog.SyslogEscalationConfig;
import com.obviro.common.binder.Factory;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.redcell.notifications.NotificationInsertHelper;
import com.obviro.redcell.notifications.NotificationObjectDefNP;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.IInvFilterDataSource51;
import com.obviro.redcell.rci.inventory.base.IInvFilterEvaluator51;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationMappingMgr;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class EventMappingsHelper implements IMappingsHelper {

	private static final Logger log = OWLog4JUtil.getLogger(EventMappingsHelper.class);
	
	
	/**
	 * Guards the swap of all maps in refresh and the reads in the override, event and alarm
	 * queries; the other getters read the fields without it.
	 */
	private Object mutex = new Object();
	
	private Map<String, NotificationDefinitionNP> notificationDefMap;
	private Map<String, List<NotificationDefinitionNP>> extNotificationDefWithWildcardsMap;
	private Map<String, NotificationObjectDefNP> objectDefMap;
	/**
	 * Override, event and alarm maps are keyed by notification type OID; the null key holds
	 * mappings that apply to any type.
	 */
	private Map<String, List<NotificationMappingNP>> overrideMap;
	private Map<String, List<NotificationMappingNP>> eventMap;
	private Map<String, List<NotificationMappingNP>> alarmMap;
	private List<NotificationMappingNP> syslogList;
	/**
	 * Maps an enterprise value to the set of specific values defined for it, read by
	 * isTrapDefined.
	 */
	private Map<String, Set<String>> enterpriseMap;
	/**
	 * The null key lists OIDs subscribed for any device; other keys are sysObjectIDs whose lists
	 * apply only to notifications from that device type.
	 */
	private Map<String, Collection<String>> internalSubscriberMap;
	/**
	 * Stays -1 until a load succeeds, and is sent to the rule on every refresh.
	 */
	private long revision = -1L;
	/**
	 * Stays null if the factory throws, because the constructor only logs the exception.
	 */
	private IInvFilterEvaluator51 evaluator = null;
	
	/**
	 * Volatile so that the assignment made in refresh is visible to threads calling the
	 * unsynchronized getters.
	 */
	private volatile Map<String, String> ifIndexOIDLookupMap = null;
	private volatile Map<String, String> phIndexOIDLookupMap = null;
	private INotificationMappingMgr notificationMappingMgr;
	
	private Set<String> bindObjOIDsForcedConversion = null;
	
	/**
	 * These constants let runSyslogHack and createEscalationHack recognise device-access syslog
	 * rules and the attributes they can convert.
	 */
	private static final String NOTIFICATION_REF_STR_FOR_HACKOLA = "NotificationOID";
	private static final String SYSLOG_EVENT_OID_FOR_HACKOLA = "1.3.6.1.4.1.3477.1.7.5.6";
	private static final String SYSLOG_MSG_OID_FOR_HACKOLA = "1.3.6.1.4.1.3477.1.7.5.1";
	private static final String DEVICE_ACCESS_PATTERN_FOR_HACKOLA = "com.obviro.assure.correlation.patterns.DeviceAccessCorrelation";
	
	public EventMappingsHelper() {
		try {
			evaluator = InvDataUtilFactory.createInvFilterEvaluator();
		} catch (OWUserException _e) {
			log.debug("Ignoring exception.", _e);	
		}
	}

	

	/**
	 * Passes the cached revision to the GetCorrelationConfig rule for this partition. The maps are
	 * replaced only when the rule reports a different revision; a failed load (revision -1) keeps
	 * the current maps.
	 */
	@Override
	public void refresh(IOWRuleEngineClient pEngine) throws Exception {
		GetCorrelationConfigParams _params = new GetCorrelationConfigParams();
		_params.setRegion(OWAppServerUtility.getPartitionName());
		_params.setRevision(revision);
		_params.set_OW_RuleName("com.obviro.assure.correlation.GetCorrelationConfig");
		
		pEngine.callRule(_params);
		
		// Example: cached revision 7 and rule returns 7, nothing changes; rule returns 8, all maps
		// are replaced and revision becomes 8; rule returns -1, the revision-7 maps stay.
		if(revision != _params.getRevision() && _params.getRevision() != -1L) {
			
			synchronized(mutex) {
			
				notificationDefMap = _params.getDefinitionMap();
				extNotificationDefWithWildcardsMap = _params.getExtendedDefinitionWithWildcardsMap();
				objectDefMap = _params.getObjectDefMap();
				overrideMap = _params.getOverrideMap();
				eventMap = _params.getEventActionMap();
				alarmMap = _params.getAlarmActionMap();
				syslogList = _params.getSyslogEscalations();
				enterpriseMap = _params.getEnterpriseSpecificMap();
				internalSubscriberMap = _params.getInternalSubscriberMap();
				ifIndexOIDLookupMap = _params.getIfIndexOIDLookupMap();
				phIndexOIDLookupMap = _params.getPhIndexOIDLookupMap();
				bindObjOIDsForcedConversion = _params.getBindObjOIDsForcedConversion();
				revision = _params.getRevision();
				
				
				// Must follow the assignments above, because it reads the new eventMap and appends
				// derived escalations to the new syslogList.
				runSyslogHack();
				
				log.info("Correlation configuration revision: " + revision);
				if(log.isDebugEnabled()) {
					log.debug("Event definition count: " + notificationDefMap.size());
					log.debug("Var bind object definition count: " + objectDefMap.size());
					log.debug("Syslog escalation count: " + syslogList.size());
					printInternalMapContentsToLog(eventMap, "Automation");
					printInternalMapContentsToLog(alarmMap, "Alarm only"); 
					printInternalMapContentsToLog(overrideMap, "Event correlation");
				}
			}
		}
	}
	
	
	/**
	 * Logs each mapping under its type OID key together with its explicit member OIDs; a null
	 * member set is printed as an empty set.
	 */
	private void printInternalMapContentsToLog(Map<String, List<NotificationMappingNP>> internalMap, 
													String mapName) {
		if (internalMap == null || internalMap.isEmpty()) {
			return;
		}
				
		List<NotificationMappingNP> eprList = null;
		for (Map.Entry<String,List<NotificationMappingNP>> entry : internalMap.entrySet()) {
			eprList = entry.getValue();

			String notificationTypeOID = entry.getKey(); 
			
			for (NotificationMappingNP epr : eprList) {
				Set<String> members =  epr.getMemberOIDs() == null ?
						new HashSet<String>() : (Set<String>) epr.getMemberOIDs();
	
				log.debug(mapName + " EPR with name " + epr.getName() + " configured to be triggered by event definition " +
						notificationTypeOID + " with explict members members: " + members);
	               
			}  // end for eprList
	       }	  // end for key
	}
	
	
	@Override
	public long getRevision() {
		return revision;
	}
	
	/**
	 * Returns a list of all mappings that apply to the passed notification.<br>
	 * The notification is evaluated against the mapping definitions.
	 * Mappings are considered valid, if this evaluation returns true.
	 * @param pNotification the notification which the mappings are to be evaluated for
	 * @return List a list of mappings, possibly empty, or null if there is nothing to match against
	 */
	@Override
	public List<NotificationMappingNP> getOverrideMappings(INotification pNotification) {
		synchronized(mutex) {
			if(overrideMap != null) {
				return getMappings(pNotification, overrideMap);
			}
		}
		//	no definitions to match against
		return null;
	}
	
	/**
	 * Same pattern as getOverrideMappings: null when no event map is loaded, otherwise whatever
	 * getMappings returns, which can itself be null.
	 */
	@Override
	public List<NotificationMappingNP> getEventMappings(INotification pNotification) {
		synchronized(mutex) {
			if(eventMap != null) {
				return getMappings(pNotification, eventMap);
			}
		}
		//	no definitions to match against
		return null;
	}
	
	/**
	 * Returns null when no alarm map is loaded; otherwise delegates to getMappings with the alarm
	 * map.
	 */
	@Override
	public List<NotificationMappingNP> getAlarmMappings(INotification pNotification) {
		synchronized(mutex) {
			if(alarmMap != null) {
				return getMappings(pNotification, alarmMap);
			}
		}
		//	no definitions to match against
		return null;
	}
	
	/**
	 * Returns null when no escalations are loaded or none match; otherwise the matching
	 * escalations in syslogList order. Unlike resolveMappings, it never returns an empty list.
	 */
	@Override
	public List<NotificationMappingNP> getSyslogMappings(IInvFilterDataSource51 pMessageData) {
		List<NotificationMappingNP> _rtnMappings = null;
		
		if(syslogList != null) {
			Iterator<NotificationMappingNP> _mappingIter = syslogList.iterator();
			NotificationMappingNP _mapping;
			InvFilterCriteriaBaseNPC _filterCriteria;
			int _result = 0;
			
			while(_mappingIter.hasNext()) {
				_mapping = _mappingIter.next();
				
				if(log.isTraceEnabled()) log.trace("Evaluate escalation compatibility - begin: " + _mapping.getName());
				
				_filterCriteria = (InvFilterCriteriaBaseNPC)_mapping.getConditions();
				if ( _filterCriteria == null ) {
					if(log.isTraceEnabled()) { 
						log.trace("no filter, treating as TRUE.");
						try {
							log.trace( OWDataXMLUtility.toXML( _mapping , true) );
						} catch ( Exception e ) {
							// ignored, trace output only
						} 
					}
					// An escalation without conditions matches every message.
					_result = 1;
				}
				else {
					_result = evaluator.evaluate(_filterCriteria, pMessageData);
				}
				
				// Only a result of 1 selects the mapping; -2 and -1 are logged and skipped, and
				// any other value counts as false.
				switch(_result) {
					case -2:
						log.warn("Evaluation result 'illegal' for escalation compatibility: " + _mapping.getName());
						break;
					case -1:
						log.debug("Evaluation result 'unknown' for escalation compatibility: " + _mapping.getName());
						break;
					case 1:
						if(log.isTraceEnabled()) {
							log.trace("Evaluation result 'true'");
						}
						OWBaseVector<ActionNP> _actions = _mapping.getActions();
						if(_actions != null && _actions.size() > 0) {
							// The list is created lazily, which is why a run with no match returns
							// null.
							if(_rtnMappings == null) {
								_rtnMappings = new ArrayList<NotificationMappingNP>(10);
							}
							_rtnMappings.add(_mapping);
						}
						else if(log.isTraceEnabled()) {
							log.trace("Mapping has no actions!");
						}
						break;
					default:
						if(log.isTraceEnabled()) {
							log.trace("Evaluation result 'false'");
						}
						break;
				}
			}
		}
		
		return _rtnMappings;
	}
	
	/**
	 * Matches on the notification OID, first against the list under the null key, then against the
	 * list for the notification's sysObjectID. Example: map {null:[A], S:[B]}, notification OID B
	 * from sysObjectID S misses the first list, hits the second and returns true.
	 */
	@Override
	public boolean hasInternalSubscriber(INotification pNotification) {
		String _oid = pNotification.getNotificationOID();
		Collection<String> _applicableOIDs;
		
		if(internalSubscriberMap != null) {
			_applicableOIDs = internalSubscriberMap.get(null);
			if(_applicableOIDs != null) {
				if(_applicableOIDs.contains(_oid)) {
					return true;
				}
			}
			
			String _sysObjectID = pNotification.getSysObjectID();
			if(_sysObjectID != null) {
				_applicableOIDs = internalSubscriberMap.get(_sysObjectID);
				if(_applicableOIDs != null) {
					if(_applicableOIDs.contains(_oid)) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Returns the cached map object itself when loaded, otherwise the immutable empty map.
	 */
	@Override
	public  Map<String, NotificationDefinitionNP> getNotificationDefs() {
		if(notificationDefMap != null) {
			return notificationDefMap;
		}
		return Collections.EMPTY_MAP;
	}
	
	@Override
	public List<NotificationDefinitionNP> getExtNotificationDefsWithWildcards(String baseNotificationTypeOID) {
		if (extNotificationDefWithWildcardsMap != null) {
			return extNotificationDefWithWildcardsMap.get(baseNotificationTypeOID);
		}
		
		return null;
	}
	
	@Override
	public NotificationDefinitionNP getNotificationDef(String pTypeOID) {
		if(notificationDefMap != null) {
			return notificationDefMap.get(pTypeOID);
		}
		return null;
	}
	
	@Override
	public Map<String, NotificationObjectDefNP> getObjectDefs() {
		if(objectDefMap != null) {
			return objectDefMap;
		}
		return Collections.EMPTY_MAP;
	}
	
	/**
	 * False when no map is loaded, when the enterprise is unknown, or when the specific value is
	 * not in its set.
	 */
	@Override
	public boolean isTrapDefined(String pEnterprise, String pSpecific) {
		Set<String> _specificValues;
		if(enterpriseMap != null) {
			_specificValues = enterpriseMap.get(pEnterprise);
			if(_specificValues != null) {
				return _specificValues.contains(pSpecific);
			}
		}
		return false;
	}
	
	@Override
	public boolean isNotificationDefined(String pOID) {
		if(notificationDefMap != null) {
			return notificationDefMap.containsKey(pOID);
		}
		return false;
	}
	
	/**
	 * Replaces only eventMap; revision and the other maps stay unchanged. A null argument throws
	 * NullPointerException when the size is logged.
	 */
	protected void setEventMappings(Map pMap) {
		eventMap = pMap;
		log.debug("New correlation map, size=" + eventMap.size());
	}
	
	
	
	/**
	 * Candidates are gathered in order: mappings for the exact type OID, then mappings under the
	 * null key, then, if control flag 4 is set, mappings under the fixed unknown-type key. A
	 * mapping listed under several keys is added once per key.
	 */
	protected List<NotificationMappingNP> getMappings(INotification pNotification, Map<String, List<NotificationMappingNP>> pCorrelationMap) {
		// the final list of all rules that match this notification 
		List<NotificationMappingNP> resolvedMappings = null;
		
		String notificationTypeOID = pNotification.getNotificationTypeOID();
		
		//	get all mappings that directly apply to the notification's oid
		List<NotificationMappingNP> allMappings = new ArrayList<NotificationMappingNP>();
		List<NotificationMappingNP> oidMappings = pCorrelationMap.get(notificationTypeOID);
		List<NotificationMappingNP> genericMappings = pCorrelationMap.get(null);
		
		if (oidMappings != null) {
			allMappings.addAll(oidMappings);
			if (log.isDebugEnabled()) {
				log.debug("Found "+oidMappings.size()+" notification mappings associated with notification type "+notificationTypeOID);
			}
		}
		
		if (genericMappings != null) {
			allMappings.addAll(genericMappings);
			
			if (log.isDebugEnabled()) {
				log.debug("Found "+genericMappings.size()+" notification mappings that are associated with any notification type");
			}
		}
		
		// the unknown flag is set --> the notification was not marked with a specific type in the mediation 
		if (pNotification.hasControlFlag(4)) {
			List<NotificationMappingNP> unknownMappings = pCorrelationMap.get("1.3.6.1.4.1.3477.1.7.11.5");
			
			if (log.isDebugEnabled()) {
				log.debug("Found "+ ((unknownMappings!=null) ? unknownMappings.size() : 0) +
									" notification mappings that are associated with unknown notifications");
			}
			
			if (unknownMappings!=null) {
				allMappings.addAll(unknownMappings);
			}
		}
		
		//domain filter
		long domainID;
		// A domain ID of -1 means none was set on the notification, so it is looked up from the
		// entity OID.
		if(pNotification.getDomainId() == -1) {
			NotificationInsertHelper helper = new NotificationInsertHelper();
			domainID = helper.getDomainId(pNotification.getEntityOID());
		} else {
			domainID = pNotification.getDomainId();
		}
		// Domain 0 keeps every candidate. Otherwise a mapping survives only if its domain matches
		// or is 0. Example: notification domain 5 and mappings in domains 5, 0 and 7 leave only
		// the first two.
		if(domainID != 0) {
			Iterator<NotificationMappingNP> iter = allMappings.iterator();
			while(iter.hasNext()) {
				NotificationMappingNP curMapping = iter.next();
				if(curMapping.getDomainId() != domainID && curMapping.getDomainId() != 0) {
					iter.remove();
				}
			}
		}
		
		// With no candidates the result stays null; otherwise resolveMappings returns a list that
		// may be empty.
		if (!allMappings.isEmpty()) {
			resolvedMappings = resolveMappings(pNotification, allMappings);
		
			if (log.isTraceEnabled()) {
				log.trace("Evaluation of " + allMappings.size() + " unfiltered notification mappings results in mapping count=" + 
						(resolvedMappings == null ? 0 : resolvedMappings.size()));
			}
		}
		
		return resolvedMappings;
	}
	
	/**
	 * Keeps, in input order, each mapping that the notification has not already recorded by
	 * mapping key, that evaluates to 1 and that has at least one action.
	 */
	protected List<NotificationMappingNP> resolveMappings(INotification pNotification, List<NotificationMappingNP> pMappings) {
		List<NotificationMappingNP> _rtnMappings = new ArrayList<NotificationMappingNP>();
		Set<String> _mappingKeys = pNotification.getMappingKeys();
		
		Iterator<NotificationMappingNP> _mappingIter = pMappings.iterator();
		NotificationMappingNP _mapping;
		int _result = 0;
		
		while(_mappingIter.hasNext()) {
			_mapping = _mappingIter.next();
			
			// mappings already applied to this notification are skipped
			if(_mappingKeys != null && _mappingKeys.contains(_mapping.getMappingKey())) {
				continue;
			}
			// The mapping manager is fetched from the factory on first use and kept in the field
			// for later calls.
			if(notificationMappingMgr == null) {
				notificationMappingMgr = (INotificationMappingMgr)Factory.getInstance(INotificationMappingMgr.class);
			}
			_result = notificationMappingMgr.evaluateMappingAgainstNotification(_mapping, pNotification);
			
			if (log.isTraceEnabled()) {
				log.trace("Evaluated EPR " + _mapping.getName() + " against notification " + pNotification.getNotificationTypeOID() +
						" against equp mgr " + pNotification.getEquipMgrOID() + " with result " +  _result);
			}
			
			switch(_result) {
				case -2:
					log.warn("Evaluation result 'illegal' for mapping: " + _mapping.getName());
					break;
				case -1:
					log.debug("Evaluation result 'unknown' for mapping: " + _mapping.getName());
					break;
				case 1:
					OWBaseVector<ActionNP> _actions = _mapping.getActions();
					if(_actions != null && _actions.size() > 0) {
						_rtnMappings.add(_mapping);
					}
					else if(log.isTraceEnabled()) {
						log.trace("Mapping passed condition evaluation, but has no actions: " + _mapping.getName());
					}
					break;
				default:
					if(log.isTraceEnabled()) {
						log.trace("Evaluation result 'false'");
					}
					break;
			}
		}
		
		return _rtnMappings;
	}
	
	/**
	 * Looks only at event mappings under the syslog event OID whose single action is
	 * "EM:Correlator" with a StatelessPatternConfig naming the device-access pattern. Each such
	 * mapping is offered to createEscalationHack, which adds an escalation if its conditions
	 * convert.
	 */
	private void runSyslogHack() {
		List _oidMappings = eventMap.get(SYSLOG_EVENT_OID_FOR_HACKOLA);
		if(_oidMappings != null) {
			Iterator _iter = _oidMappings.iterator();
			NotificationMappingNP _mapping;
			OWBaseVector _actions;
			ActionNP _action;
			StatelessPatternConfig _cfg;
			
			while(_iter.hasNext()) {
				_mapping = (NotificationMappingNP)_iter.next();
				_actions = _mapping.getActions();
				// Mappings with zero or several actions are left alone.
				if(_actions != null && _actions.size() == 1) {
					_action = (ActionNP)_actions.get(0);
					if("EM:Correlator".equals(_action.getActionDefIdKey())) {
						_cfg = (StatelessPatternConfig)_action.getParams();
						if(DEVICE_ACCESS_PATTERN_FOR_HACKOLA.equals(_cfg.getCorrelationPatternClassName())) {
							if(log.isTraceEnabled()) {
								log.trace("attempting to create internal escalation for syslog rule: " + _mapping.getName());
							}
							
							if(createEscalationHack(_mapping.getName(), (InvFilterCriteriaGroupNPC)_mapping.getConditions())) {
								if(log.isDebugEnabled()) {
									log.debug("internal escalation created for syslog rule: " + _mapping.getName());
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Converts a rule's criteria group into a syslog escalation. Message-text criteria with
	 * operators 108, 109 or 115 supply match text, and other operators on that attribute are only
	 * logged. SysObjectID criteria become the escalation's conditions, and NotificationOID
	 * reference criteria are accepted without effect. Any other attribute or criterion type
	 * rejects the whole group.
	 */
	private boolean createEscalationHack(String pName, InvFilterCriteriaGroupNPC pCriteriaGroup) {
		List _ruleCriteria = pCriteriaGroup.getCriteria();
		
		OWSet _matchText = new OWSet(String.class);
		List _escalationCriteria = new ArrayList();
		
		Iterator _iter = _ruleCriteria.iterator();
		while(_iter.hasNext()) {
			Object _mysteryCriteriaType = _iter.next();
			if(_mysteryCriteriaType instanceof InvFilterCriteriaNPC) {
				InvFilterCriteriaNPC _criteria = (InvFilterCriteriaNPC)_mysteryCriteriaType;
				InvAttributeNPC _attr = _criteria.getAttribute();
				String _attrName = _attr.getAttrName();
				if(SYSLOG_MSG_OID_FOR_HACKOLA.equals(_attrName)) {
					int _operator = _criteria.getOperator().getValue();
					if(_operator == 108 ||
							_operator == 109 ||
							_operator == 115) {
						// The criterion value is cast to String; all such values are collected as
						// match text in the escalation.
						_matchText.add((String)_criteria.getValue());
					}
					else {
						if(log.isTraceEnabled()) {
							log.trace("rule not compatible: '" + _criteria.getOperator().getDescription() + "' is not a supported operator");
						}
					}
				}
				else if("SysObjectID".equals(_attrName)) {
					_escalationCriteria.add(_criteria);
				}
				else {
					if(log.isTraceEnabled()) {
						log.trace("rule not compatible: '" + _attrName + "' does not map to escalation criteria");
					}
					return false;
				}
			}
			else if(_mysteryCriteriaType instanceof InvFilterCriteriaGroupNPC) {
				// A nested group that converts adds its own escalation and ends this call with
				// true, so the remaining outer criteria are not examined. A nested group that
				// fails lets the loop continue.
				if(createEscalationHack(pName, (InvFilterCriteriaGroupNPC)_mysteryCriteriaType)) {
					return true;
				}
			}
			else if(_mysteryCriteriaType instanceof InvFilterReferenceCriteriaNPC) {
				InvFilterReferenceCriteriaNPC _refCriteria = (InvFilterReferenceCriteriaNPC)_mysteryCriteriaType;
				InvAttributeNPC _attr = _refCriteria.getAttribute();
				String _attrName = _attr.getAttrName();
				if(!NOTIFICATION_REF_STR_FOR_HACKOLA.equals(_attrName)) {
					if(log.isTraceEnabled()) {
						log.trace("rule not compatible: InvFilterReferenceCriteriaNPC for '" + _attrName + "' is not supported");
					}
					return false;
				}
				//	assume the filter refers to the notification type
			}
			else {
				if(log.isTraceEnabled()) {
					log.trace("rule not compatible: " + _mysteryCriteriaType.getClass().getSimpleName() + 
							" does not convert to escalation criteria");
				}
				return false;
			}
		}
		
		// Both checks must pass. Example: a group with only a message criterion using operator 108
		// collects match text but no SysObjectID criterion, so it returns false and adds nothing.
		if(_matchText.size() == 0) {
			if(log.isTraceEnabled()) {
				log.trace("rule not compatible: no criteria against message text");
			}
			return false;
		}
		
		if(_escalationCriteria.size() == 0) {
			if(log.isTraceEnabled()) {
				log.trace("rule not compatible: no criteria against sysObjectID");
			}
			return false;
		}
		
		// The copied SysObjectID criteria are joined with AND, so every one must hold for the
		// escalation to fire.
		InvFilterCriteriaGroupNPC _conditions = new InvFilterCriteriaGroupNPC();
		_conditions.setCriteria(_escalationCriteria);
		_conditions.setConcatenationOperator(ConcatOperator.AND);
		
		ActionNP _action = new ActionNP();
		SyslogEscalationConfig _cfg = new SyslogEscalationConfig();
		// The derived escalation always uses severity 1 with alarm suppression, whatever the
		// original rule's action specified.
		_cfg.setSeverity(1);
		_cfg.setMatchText(_matchText);
		_cfg.setSuppressAlarm(true);
		
		_action.setActionDefIdKey("EM:SyslogEscalation");
		_action.setParams(_cfg);
		
		NotificationMappingNP _escalation = new NotificationMappingNP();
		// The escalation reuses the source rule's name, so log lines from getSyslogMappings can be
		// traced back to that rule.
		_escalation.setName(pName);
		_escalation.setConditions(_conditions);
		_escalation.getActions().add(_action);

		// Appends to the list loaded by refresh, so getSyslogMappings evaluates this escalation
		// alongside the configured ones.
		syslogList.add(_escalation);
		
		if(log.isTraceEnabled()) {
			for(int i=0; i<_matchText.size(); i++) {
				log.trace("matchText: " + _matchText.get(i));
			}
		}
		
		return true;
	}
	
	/**
	 * This getter and the two below return null until the first successful refresh.
	 */
	@Override
	public Map<String, String> getIfIndexOIDLookupMap() {
		return ifIndexOIDLookupMap;
	}
	
	@Override
	public Map<String, String> getPhysicalIndexOIDLookupMap() {
		return phIndexOIDLookupMap;
	}
	
	@Override
	public Set<String> getBindObjOIDsForcedConversion() {
		return bindObjOIDsForcedConversion;
	}

}
