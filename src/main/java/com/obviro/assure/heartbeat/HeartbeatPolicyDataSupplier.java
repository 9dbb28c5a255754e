/*
 * Registers the heartbeat policy inventory entity type and maps each inventory data-supplier event
 * to the rule that handles it. registerEntityType builds the entity from a table of ten attribute
 * definitions, then sets its category, object class, icon and default presentation, and adds it to
 * the definitions' entity-type set. Where the definitions hold a null entity-type or relationship
 * set, it creates an empty one. setup assigns a rule name to each of eight event slots: four use
 * heartbeat rules and four use default inventory rules. Both methods are static and keep no state
 * between calls.
 */
package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.heartbeat.IHeartbeatDefs;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class HeartbeatPolicyDataSupplier implements IHeartbeatDefs
{
	// Log4j initialization
	private static Logger log4j = Logger.getLogger(HeartbeatPolicyDataSupplier.class);

	
	/**
	 * Any exception is logged and swallowed rather than thrown. A failure partway leaves the
	 * definitions with whatever was already set, for example a new empty entity-type set with no
	 * entity added to it.
	 */
	public static void registerEntityType(IEInvDefinitions pInvDefinitions)
	{
		try {
			IInventoryUtil56 _invUtil = InvDataUtilFactory56.createInventoryUtil();

			// This map becomes the valid-value map of the Protocol attribute, the only row in the
			// table below that has one. Every other row passes null.
			HashMap _validProtocols = new HashMap(3);
			_validProtocols.put("ICMP", "ICMP");
			_validProtocols.put("SNMP", "SNMP");
			_validProtocols.put("HTTP", "HTTP");
	
			/*
			 * Attribute definitions: attribute OID, data type, three flags and the valid value map.
			 */
			Object[][] _Attrs
			= { { "com.obviro.assure.heartbeat.HBPolicy_Name", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null },
				{ "com.obviro.assure.heartbeat.HBPolicy_Description", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null },
				{ "com.obviro.assure.heartbeat.HBPolicy_Enabled", new Integer(7), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null },
				{ "com.obviro.assure.heartbeat.HBPolicy_Interval", new Integer(9), Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, null },
				{ "com.obviro.assure.heartbeat.HBPolicy_Protocol", new Integer(13), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, _validProtocols },
				{ "com.obviro.assure.heartbeat.HBPolicy_HBFailureNotification", new Integer(7), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null },
				{ "com.obviro.assure.heartbeat.HBPolicy_HBFailureThreshold", new Integer(9), Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, null },
				{ "com.obviro.assure.heartbeat.HBPolicy_PolicyFailureNotification", new Integer(7), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null },
				{ "com.obviro.assure.heartbeat.HBPolicy_PolicyFailureThreshold", new Integer(9), Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, null },
				{ "com.obviro.assure.heartbeat.HBPolicy_SubscriptionOID", new Integer(1), Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, null } };
	
			// A null set is replaced with a new set and stored back on the definitions. This gives
			// the add below a target and lets the caller see the new entity through
			// pInvDefinitions.
			Set _invEntityTypes = pInvDefinitions.getInvEntityTypes();
	
			if(_invEntityTypes == null) {
				_invEntityTypes = new HashSet();
				pInvDefinitions.setInvEntityTypes(_invEntityTypes);
			}
	
			// Builds the entity type from the attribute table. The entity is named
			// EM_HeartbeatPolicy, which is the same type string HeartbeatDB uses when it publishes
			// policy threshold notifications.
			InvEntityTypeNPC _invEntity
				= _invUtil.createEntityTypeDefinitionWithAttributes("EM_HeartbeatPolicy",
						"EM", "com.obviro.assure.heartbeat.HBPolicy", _Attrs);
	
			_invEntity.setInvCategory("InvEventServicesCategory");
			// Instances of this entity type are materialised as HeartbeatPolicyObject.
			_invEntity.setInvObjectClassName(HeartbeatPolicyObject.class.getName());
			_invEntity.setIcon("com.obviro.assure.heartbeat.images.heartbeatpolicy");
			_invEntityTypes.add(_invEntity);
	
			// Lists the attributes for the default presentation, in this order. They are five of
			// the ten defined attributes; the notification, threshold and subscription attributes
			// are left out.
			List _attrList = new ArrayList();
			_attrList.add("com.obviro.assure.heartbeat.HBPolicy_Name");
			_attrList.add("com.obviro.assure.heartbeat.HBPolicy_Protocol");
			_attrList.add("com.obviro.assure.heartbeat.HBPolicy_Interval");
			_attrList.add("com.obviro.assure.heartbeat.HBPolicy_Description");
			_attrList.add("com.obviro.assure.heartbeat.HBPolicy_Enabled");

			String _filter = "string com.obviro.assure.heartbeat.HBPolicy_Name contains ''";
			String _icon = "Icon";
			String _summaryTemplate = "Name";
			String _childFetchRule = null;
			int _pollingType = 1;
			int _pollingRate = 30;
			String _defaultSortAttr = null;
			
			// Registers the presentation with the filter, attribute list, icon and summary
			// template above, plus a null child-fetch rule, a null default sort attribute and the
			// given polling values.
			_invEntity.setDefaultPresentation(_invUtil.registerDefaultEntityPresentation(_filter, _attrList, _icon,
					_summaryTemplate, _childFetchRule, _pollingType, _pollingRate, _defaultSortAttr));
	
			// The relationship set is only made non-null here; this method adds no relationships
			// to it.
			Set _invEntityRels = pInvDefinitions.getInvEntityRelationships();
	
			if(_invEntityRels == null) {
				_invEntityRels = new HashSet();
				pInvDefinitions.setInvEntityRelationships(_invEntityRels);
			}
		} catch(Exception _e) {
			log4j.error("Exception: ", _e);
		}
	}

	/**
	 * Each event object gets only a rule name before it is set on the supplier. Unlike
	 * registerEntityType, this method lets any exception reach the caller.
	 */
	public static void setup(IEInvDataSupplier pDefEvent) throws Exception
	{
		IEInvDefinitions _invDefinitionsEvent = new IEInvDefinitions();
		_invDefinitionsEvent.set_OW_RuleName("com.obviro.assure.heartbeat.GetHeartbeatPolicyInvDefs");
		pDefEvent.setGetInvDefinitions(_invDefinitionsEvent);

		IEInvData _getInvDataEvent = new IEInvData();
		_getInvDataEvent.set_OW_RuleName("com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData");
		pDefEvent.setGetInvData(_getInvDataEvent);

		IECreateInvData _createInvDataEvent = new IECreateInvData();
		// The create-data rule HeartbeatPolicyCreateInvData adds the HBPolicy_Enabled attribute to
		// the requested attributes and then runs the default create.
		_createInvDataEvent.set_OW_RuleName("com.obviro.assure.heartbeat.HeartbeatPolicyCreateInvData");
		pDefEvent.setCreateInvData(_createInvDataEvent);
		
		IEInvGetSummaries _getInvSummariesEvent = new IEInvGetSummaries();
		_getInvSummariesEvent.set_OW_RuleName("com.obviro.assure.heartbeat.GetHeartbeatPolicySummaries");
		pDefEvent.setGetInvSummaries(_getInvSummariesEvent);
		
		IEGetInvObject _getInvObjectEvent = new IEGetInvObject();
		_getInvObjectEvent.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_GET_OBJECT_RULE);
		pDefEvent.setGetInvObject(_getInvObjectEvent);
		
		IECreateInvObject _createInvObjectEvent = new IECreateInvObject();
		_createInvObjectEvent.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_CREATE_OBJECT_RULE);
		pDefEvent.setCreateInvObject(_createInvObjectEvent);
		
		IESaveInvObject _saveInvObjectEvent = new IESaveInvObject();
		_saveInvObjectEvent.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
		pDefEvent.setSaveInvObject(_saveInvObjectEvent);
		
		IEDeleteInvObject _deleteInvObjectEvent = new IEDeleteInvObject();
		// Delete uses a heartbeat-specific rule, while get, create and save object use the
		// inventory defaults.
		_deleteInvObjectEvent.set_OW_RuleName("com.obviro.assure.heartbeat.DeleteHeartbeatPolicyRule");
		pDefEvent.setDeleteInvObject(_deleteInvObjectEvent);
	}

}
