package com.obviro.assure.correlation;

import com.obviro.runtime.AbstractEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parameter set for obtaining informational mappings
 */
public class GetCorrelationConfigParams extends AbstractEvent {

	/**
	 * Changing this breaks deserialization of instances serialized with the current value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @see #getAlarmActionMap()
	 */
	private Map alarmActionMap;
	
	/**
	 * @see #getBindObjOIDsForcedConversion()
	 */
	private Set bindObjOIDsForcedConversion;

	/**
	 * @see #getDefinitionMap()
	 */
	private Map definitionMap;

	/**
	 * @see #getEnterpriseSpecificMap()
	 */
	private Map enterpriseSpecificMap;

	/**
	 * @see #getEventActionMap()
	 */
	private Map eventActionMap;

	/**
	 * @see #getExtendedDefinitionWithWildcardsMap()
	 */
	private Map extendedDefinitionWithWildcardsMap;
	
	/**
	 * @see #getIfIndexOIDLookupMap()
	 */
	private Map ifIndexOIDLookupMap;

	/**
	 * @see #getInternalSubscriberMap()
	 */
	private Map internalSubscriberMap;

	/**
	 * @see #getObjectDefMap()
	 */
	private Map objectDefMap;

	/**
	 * @see #getOverrideMap()
	 */
	private Map overrideMap;

	/**
	 * @see #getPhIndexOIDLookupMap()
	 */
	private Map phIndexOIDLookupMap;
	
	/**
	 * @see #getRegion()
	 */
	private String region;

	/**
	 * @see #getRevision()
	 */
	private long revision;

	/**
	 * @see #getSyslogEscalations()
	 */
	private List syslogEscalations;

	/**
	 * The map of trap OID to alarm actions
	 * 
	 * @return on success, the map of trap OID to alarm actions
	 * 
	 * @default null
	 */
	public Map getAlarmActionMap() {
		return alarmActionMap;
	}

	/**
	 * 
	 * @param pAlarmActionMap
	 * @see #getAlarmActionMap()
	 */
	public void setAlarmActionMap(Map pAlarmActionMap) {
		this.alarmActionMap = pAlarmActionMap;
	}

	/**
         * The set of OIDs for bindings which had content forced to string
         * 
         * @return on success, the set of OIDs
         * 
         */
        public Set getBindObjOIDsForcedConversion() {
                return bindObjOIDsForcedConversion;
        }

        /**
         * 
         * @param set
         * @see #getBindObjOIDsForcedConversion()
         */
        public void setBindObjOIDsForcedConversion(Set set) {
                bindObjOIDsForcedConversion = set;
        }
        
	/**
	 * The definition map, a String to NotificationDefinitionNP mapping.
	 * 
	 * @default null
	 * 
	 * @return on success, the map
	 */
	public Map getDefinitionMap() {
		return definitionMap;
	}

	/**
	 * 
	 * @param pDefinitionMap
	 * @see #getDefinitionMap()
	 */
	public void setDefinitionMap(Map pDefinitionMap) {
		this.definitionMap = pDefinitionMap;
	}

	/**
	 * The map of enterprise specific definition -> notification definition
	 * 
	 * @return on success, the map of enterprise specific definition -> notification
	 *         definition
	 * @default null
	 */
	public Map getEnterpriseSpecificMap() {
		return enterpriseSpecificMap;
	}

	/**
	 * 
	 * @param pEnterpriseSpecificMap
	 * @see #getEnterpriseSpecificMap()
	 */
	public void setEnterpriseSpecificMap(Map pEnterpriseSpecificMap) {
		this.enterpriseSpecificMap = pEnterpriseSpecificMap;
	}

	/**
	 * The Map of MapKey to List<NotificationMappingNP>
	 * 
	 * @return on success, the Map of MapKey to List<NotificationMappingNP>
	 * @default null
	 */
	public Map getEventActionMap() {
		return eventActionMap;
	}

	/**
	 * 
	 * @param pEventActionMap
	 * @see #getEventActionMap()
	 */
	public void setEventActionMap(Map pEventActionMap) {
		this.eventActionMap = pEventActionMap;
	}

	/**
	 * The extended notification definition with wildcards map
	 * 
	 * @return on success, the extended notification definition with wildcards map
	 * 
	 * @default null
	 */
	public Map getExtendedDefinitionWithWildcardsMap() {
		return extendedDefinitionWithWildcardsMap;
	}

	/**
	 * 
	 * @param pExtendedDefinitionWithWildcardsMap
	 * @see #getExtendedDefinitionWithWildcardsMap()
	 */
	public void setExtendedDefinitionWithWildcardsMap(Map pExtendedDefinitionWithWildcardsMap) {
		this.extendedDefinitionWithWildcardsMap = pExtendedDefinitionWithWildcardsMap;
	}

	/**
	 * This holds OIDs mapped to ifIndex values, as the cache returned them.
	 */
	public Map getIfIndexOIDLookupMap() {
		return ifIndexOIDLookupMap;
	}

	public void setIfIndexOIDLookupMap(Map ifIndexOIDLookupMap) {
		this.ifIndexOIDLookupMap = ifIndexOIDLookupMap;
	}

	/**
	 * Map of internally subscribed objects
	 * 
	 * @return The map of internally subscribed objects
	 * @default null
	 */
	public Map getInternalSubscriberMap() {
		return internalSubscriberMap;
	}

	/**
	 * 
	 * @param pInternalSubscriberMap
	 * @see #getInternalSubscriberMap()
	 */
	public void setInternalSubscriberMap(Map pInternalSubscriberMap) {
		this.internalSubscriberMap = pInternalSubscriberMap;
	}

	/**
	 * The Object Definition Map
	 * 
	 * @return on success, the object definition map
	 * 
	 * @default null
	 */
	public Map getObjectDefMap() {
		return objectDefMap;
	}

	/**
	 * 
	 * @param pObjectDefMap
	 * @see #getObjectDefMap()
	 */
	public void setObjectDefMap(Map pObjectDefMap) {
		this.objectDefMap = pObjectDefMap;
	}

	/**
	 * The map of override mappings
	 * 
	 * @return on success, the map of override mappings
	 * 
	 * @default null
	 */
	public Map getOverrideMap() {
		return overrideMap;
	}

	/**
	 * 
	 * @param pOverrideMap
	 * @see #getOverrideMap()
	 */
	public void setOverrideMap(Map pOverrideMap) {
		this.overrideMap = pOverrideMap;
	}

	/**
	 * This holds OIDs mapped to physical index values, as the cache returned them.
	 */
	public Map getPhIndexOIDLookupMap() {
		return phIndexOIDLookupMap;
	}

	public void setPhIndexOIDLookupMap(Map phIndexOIDLookupMap) {
		this.phIndexOIDLookupMap = phIndexOIDLookupMap;
	}

	/**
	 * the region we are running in
	 * 
	 * @return on success, the region we are running in
	 * 
	 * @default null
	 */
	public String getRegion() {
		return region;
	}

	/**
	 * 
	 * @param pRegion
	 * @see #getRegion()
	 */
	public void setRegion(String pRegion) {
		this.region = pRegion;
	}

	/**
	 * The current configuration revision
	 * 
	 * @return on success, the current configuration revision
	 */
	public long getRevision() {
		return revision;
	}

	/**
	 * 
	 * @param pRevision
	 * @see #getRevision()
	 */
	public void setRevision(long pRevision) {
		this.revision = pRevision;
	}

	/**
	 * The list of syslog escalations
	 * 
	 * @default null
	 * @return The list of syslog escalations
	 */
	public List getSyslogEscalations() {
		return syslogEscalations;
	}

	/**
	 * 
	 * @param pSyslogEscalations
	 * @see #getSyslogEscalations()
	 */
	public void setSyslogEscalations(List pSyslogEscalations) {
		this.syslogEscalations = pSyslogEscalations;
	}
}
