package com.obviro.assure.correlation;

import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.redcell.notifications.NotificationObjectDefNP;
import com.obviro.redcell.rci.inventory.base.IInvFilterDataSource51;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plugin class for accessing notification mappings
 */
public interface IMappingsHelper {

	/**
	 * Refresh all information if it has been more than interval seconds since the
	 * last update
	 * 
	 * @param pEngineClient
	 *            The service connection to use for data
	 * @throws Exception
	 *             We failed to refresh
	 */
	void refresh(IOWRuleEngineClient pEngineClient) throws Exception;

	/**
	 * Get the current revision
	 * 
	 * @return The current revision
	 */
	long getRevision();

	/**
	 * Check if an event is subscribed to by our informational handlers
	 * 
	 * @param pEvent
	 *            The event to check
	 * @return null if not subscribed, or the list of item matched in the mapping,
	 *         can be an empty array
	 */
	List getEventMappings(INotification pEvent);

	/**
	 * Check if an event is subscribed to by our informational handlers
	 * 
	 * @param pEvent
	 *            The event to check
	 * @return null if not subscribed, or the list of item matched in the mapping,
	 *         can be an empty array
	 */
	List getAlarmMappings(INotification pEvent);
	
	/**
	 * Check if an event is subscribed to by our informational handlers
	 * 
	 * @param pEvent
	 *            The event to check
	 * @return null if not subscribed, or the list of item matched in the mapping,
	 *         can be an empty array
	 */
	List getOverrideMappings(INotification pEvent);

	/**
	 * Check if an event is subscribed to by our informational handlers
	 * 
	 * @param pEvent
	 *            The event to check
	 * @return null if not subscribed, or the list of item matched in the mapping,
	 *         can be an empty array
	 */
	List getSyslogMappings(IInvFilterDataSource51 pEvent);

	/**
	 * Check if an event is subscribed to by an internal subscriber
	 * 
	 * @param pEvent
	 *            The event to check
	 * @return true if an internal subscriber exists for the event
	 */
	boolean hasInternalSubscriber(INotification pEvent);

	/**
	 * Get the definition map map
	 * 
	 * @return The definition map
	 */
	Map<String, NotificationDefinitionNP> getNotificationDefs();

	/**
	 * Get an extended definition by wildcard
	 * 
	 * @param pEnterprise
	 *            The enterprise
	 * @return The extended definitions (or none found)
	 */
	List<NotificationDefinitionNP> getExtNotificationDefsWithWildcards(String pEnterprise);

	/**
	 * Lookup a notification definition
	 * 
	 * @param pOID
	 *            The OID
	 * @return The notification definition if one exists
	 */
	NotificationDefinitionNP getNotificationDef(String pOID);

	/**
	 * Check if a trap is defined
	 * 
	 * @param pEnterprise
	 *            The trap enterprise
	 * @param pTrapOID
	 *            The trap OID
	 * @return True if the trap is defined
	 */
	boolean isTrapDefined(String pEnterprise, String pTrapOID);

	/**
	 * Check if a notification is defined
	 * 
	 * @param pTrapOID
	 *            The notification OID
	 * @return True if the notification is defined
	 */
	boolean isNotificationDefined(String pTrapOID);

        /**
        * Map of OIDs to values for ifIndex
        * 
        * @return Map of OIDs to values
        */
        public Map<String, String> getIfIndexOIDLookupMap();

	/**
	 * Map of OIDs to values for physical index
	 * 
	 * @return Map of OIDs to values
	 */
	public Map<String, String> getPhysicalIndexOIDLookupMap();
	
	/**
	 * 
	 * Get the map of object definitions
	 * @return Object defs
	 */
	public Map<String, NotificationObjectDefNP> getObjectDefs();
	
	/**
         * The set of binding OIDs where the message should be forced to
         * string instead of binary, when present. 
         * @return binding OIDs
         */
        public Set<String> getBindObjOIDsForcedConversion();
}
