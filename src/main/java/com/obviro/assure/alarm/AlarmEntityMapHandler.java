package com.obviro.assure.alarm;

import RedCell.Config.Link;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.common.utility.OWOID;
import com.obviro.redcell.notifications.commandhandler.RCInvMapNotifEntityHandler;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;
import com.obviro.redcell.rci.utilities.LogUtility;

import org.apache.log4j.Logger;

/** This class applies to the 
 * Map Notification Dialog for Alarms.
 * 
 *
 */
public class AlarmEntityMapHandler extends RCInvMapNotifEntityHandler 
		implements IRCInvMgrCommandHandler54
	{
	/**
	 * Use log4j for progress and error logging.
	 */
	
	private static Logger log = LogUtility.getLogger(RCInvMapNotifEntityHandler.class);
	
	
	public String entityAttribute = null;
	
	public String equipMgrAttribute = null;
	
	
	
	/**
	 * <code>isEntityMappable</code> checks to see 
	 * if the notification entity can be mapped 
	 * to the Equipment.
	 * 
	 * @param pEntityOID
	 * @return
	 */
	protected boolean isEntityMappable(String pEntityOID)
		{
		// initialize return value to false
		boolean _enabled = false;
		
		// Null or blank OIDs, and OIDs without a class name, return false. A class that cannot be
		// loaded also returns false without logging. Class.forName is evaluated first, so its
		// failure skips the equipment, service and customer checks.
		try
			{
			// build an OWOID from the String
			if ((pEntityOID != null) && pEntityOID.trim().length() > 0)
				{
				OWOID _entityOWOID = new OWOID(pEntityOID);
				
				// get the full class name of the OWOID
				String _className = _entityOWOID.getFullClassName();
				
				// see if this class is either a Link, Equipment, service or customer entity
				if ((_className != null) && _className.trim().length() > 0)
					{
					if ((Link.class.isAssignableFrom(Class.forName(_className)) ||
							 EntityTypeLookup.isEquipmentClass(pEntityOID)) ||
							 EntityTypeLookup.isServiceEntityOID(_entityOWOID) ||
							 EntityTypeLookup.isCustomerEntityOID(_entityOWOID))
						_enabled = true;
					}
				}
			}
		catch (ClassNotFoundException e)
			{
			}
		catch (Exception _e2)
			{
			log.error("Error in isEntityMappable", _e2);
			}
	
		return _enabled;
	}	
	
	
	/**
	 * <code>hasEntity</code> checks to see 
	 * if the notification has  an 
	 * Entity. An Equipment does not have
	 * an Entity
	 * 
	 * @param pEntityOID
	 * @return
	 */
	protected boolean hasEntity(String pEntityOID)
		{
		// Uses the same tests as isEntityMappable minus the equipment check. An equipment OID
		// gives false here while it is mappable there.
		boolean _hasEntity = false;
		
		try
			{
			// build an OWOID from the String
			if ((pEntityOID != null) && pEntityOID.trim().length() > 0)
				{
				OWOID _entityOWOID = new OWOID(pEntityOID);
				
				// get the full class name of the OWOID
				String _className = _entityOWOID.getFullClassName();
				
				// see if this class is either a Link, service or customer entity
				if ((_className != null) && _className.trim().length() > 0)
					{
					if ((Link.class.isAssignableFrom(Class.forName(_className)) ||
							 EntityTypeLookup.isServiceEntityOID(_entityOWOID) ||
							 EntityTypeLookup.isCustomerEntityOID(_entityOWOID)))
						_hasEntity = true;
					}
				}
			}
		catch (ClassNotFoundException e)
			{
			}
		catch (Exception _e)
			{
			log.error("Error getting entity OID", _e);
			}
	
		return _hasEntity;
		}

	}
