package com.obviro.assure.alarm.dataview;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.common.binder.Factory;
import com.obviro.redcell.notifications.GetMIBTextParamSet;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.utilities.UtilityFactory;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jersey.repackaged.com.google.common.collect.Maps;
import jersey.repackaged.com.google.common.collect.Sets;

import org.apache.log4j.Logger;

/**
 *	This class holds util methods for resolving various values of a 
 *	Notification Entity.
 */
public class ConfigurationManagementAlarmUtil 
{
	/**
	 * Every failure below is logged through this logger and answered with null or a blank string;
	 * no method here throws to its caller.
	 */
	private static Logger log = Logger.getLogger(ConfigurationManagementAlarmUtil.class);
	/**
	 * Gets the MIB text for a notification, if exists
	 * 
	 * @param notificationTypeOID - Notification Definition (Notification Type) OID
	 * @return - String mib text, null if none found
	 */
	public static String getMibText(String notificationTypeOID)
	{
		// the created data manager itself is not used here
		InvDataUtilFactory56.createInvDataMgr();
		
		try
		{
			// The rule takes the OIDs from this param set and fills its MIB text map keyed by OID.
			// Only one OID is asked for, so only that key is read back.
			GetMIBTextParamSet _ps = new GetMIBTextParamSet();
			_ps.getNotificationOIDS().add(notificationTypeOID);
			UtilityFactory.getOwareUtility().getRuleEngine().callRule("com.obviro.redcell.notifications.GetMIBText", _ps);
			Map _map = _ps.getMIBTextMap();
			// A null map means no text was found. Any exception from the rule call is also logged
			// and yields null.
			if (_map == null) return null;
			return (String) _map.get(notificationTypeOID);
		}
		catch (Exception _e) 
		{
			log.error("Error getting mib text", _e);
			return null;
		}
	}
	
	/**
	 * Gets the Summary value for a row based on it's OID and type
	 * 
	 * @param pType String inventory type name of the row
	 * @param pEntityID String OID of the row
	 * @return String Summary value of the row, null if none is found.
	 */
	@SuppressWarnings("unchecked")
	public static String getSummary(String pType, String pEntityID)
	{
		IInvDataMgr56 pDataMgr = InvDataUtilFactory56.createInvDataMgr();  
		
		try {
			Map _map = null;
			String _summary = null;

			// A null type or OID returns null before the data manager is queried.
			if (pType==null || pEntityID==null) return _summary;
			
			HashSet _ids = new HashSet();
			_ids.add(pEntityID);
	
			try {
				// An InvException from this lookup yields null without being logged. Other
				// exceptions reach the outer catch, which logs them.
				_map = pDataMgr.getInvSummaries(pDataMgr.getInvType(pType), _ids);
				if (_map!=null) _summary=(String)_map.get(pEntityID);
			}
			catch (InvException _e) {
				_summary=null;
			}
			
			return _summary;		
		}
		catch (Exception _e) 
		{
			log.error("Exception", _e);
			return null;
		}
	}	

	/**
	 * Gets the Name value for a row based on it's OID and type
	 * 
	 * @param entityType String inventory type name of the row
	 * @param entityOid String OID of the row
	 * @return String Name value of the row, blank if none is found.
	 */
	public static String getEntityName(String entityType, String entityOid)
	{
		IInvDataMgr56 _dataMgr = InvDataUtilFactory56.createInvDataMgr();  
		Set _s = new HashSet(); 
		_s.add(entityOid);
		try 
		{
			// This returns null when the name map has no entry for the OID. The blank string is
			// returned only when the lookup throws.
			Map _map = NotificationUtil.getEntityNames(entityType, _s, _dataMgr);
			return (String)_map.get(entityOid);
		} 
		catch (Exception e) 
		{
			log.error("Exception", e);
			return "";
		}
	}	
	
	/**
	 * Gets the description value for a notification
	 * @param entityType - String entity type OID (DeviceOID)
	 * @param entityOid - String entity OID 
	 * @return String - description of the entity, blank on error
	 */
	public static String getEntityDescription(String entityType, String entityOid)
	{
		Map<String, Set<String>> pEntities  = Maps.newHashMap();
		pEntities.put(entityType, Sets.newHashSet(entityOid));
		try
		{
			// Only the DeviceDescription entry is read. If it is absent, calling get on null
			// throws, and the catch returns blank as for any other lookup failure.
			Map<String, Map<String, String>> _additionalEntityData = EntityTypeLookup.getAdditionalEntityData(pEntities, null);
			Map<String, String> _descriptions = _additionalEntityData.get("DeviceDescription");
			return _descriptions.get(entityOid);
		}
		catch (Exception e) 
		{
			log.error("Exception", e);
			return "";
		}
}	
	
	/**
	 * Gets the advisory text for a notification, if exists
	 * 
	 * @param notificationTypeOID - Notification Definition OID
	 * @return - String, null if doesnt exist
	 */
	public static String getAdvisoryText(String notificationTypeOID)
	{
		INotificationCache _cache;
		NotificationDefinitionNP def;
		try
		{
			 // If the cache cannot be obtained, this logs and returns null. An OID with no
			 // definition also returns null.
			 _cache = (INotificationCache) Factory.getInstance(INotificationCache.class);
		}
		catch (Exception _e) 
		{
			log.error("Error getting notification cache", _e);
			return null;
		}
		
		def =  (NotificationDefinitionNP)_cache.getNotificationDefs().get(notificationTypeOID);
		if (def!=null) return def.getAdvisoryText();
		return null;
	}
	
}
