// Stand-in for the host platform's notification cache: definitions, binding objects, mappings and policies the server holds.
package com.obviro.redcell.rci.notifications;

import com.obviro.redcell.notifications.NotificationObjectDefNP;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INotificationCache {

	long getRevision();

	void reloadCache();

	Map<String, NotificationDefinitionNP> getNotificationDefs();

	Map<String, List<NotificationDefinitionNP>> getExtNotificationDefsWithWildcards();

	Map<String, NotificationObjectDefNP> getNotificationObjectDefs();

	Map<String, Set<String>> getEnterpriseSpecificMap();

	String getName(String pNotificationTypeOID);

	/** A new map of the enabled mappings (escalation policies aside) by type OID; null key: any type. */
	Map<String, List<NotificationMappingNP>> buildCorrelationMap();

	Map<Integer, List<NotificationMappingNP>> getAlarmEscalationPoliciesKeyedByLevel();

	int getResultingCorrelationState(String pParentTypeOID, String pChildTypeOID);

	/** A new map: device sysObjectID to the notification OIDs its driver subscribes to. */
	Map<String, Collection<String>> getInternalDriverSubscriptions();

	/** Notification OID to the internal actions subscribed to it. */
	Map<String, Collection<String>> getInternalApplicationSubscriptions();

	Set<String> getBindObjOIDsForcedConversion();

	Map<String, String> getIfIndexOIDLookupMap();

	Map<String, String> getPhysicalIndexOIDLookupMap();
}
