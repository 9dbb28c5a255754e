/*
 * Supplies inventory definitions for the EM_HeartbeatStatus entity type. setup wires the data
 * supplier's definition event: custom rules, named by string, return the definitions and
 * summaries, while delete, create and save use the inventory's default rules. registerEntityType
 * builds the entity type with six attributes, backs it with HeartbeatStatusObject and adds it to
 * the definitions' entity type set.
 */
package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.heartbeat.IHeartbeatDefs;
import com.obviro.redcell.rci.inventory.base.EntityTypeProperty;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class HeartbeatStatusDataSupplier implements IHeartbeatDefs {

    private static Logger log4j = Logger.getLogger(HeartbeatStatusDataSupplier.class);

    /**
     * Creates the entity type and relationship sets on pInvDefinitions when they are null, so
     * additions land in sets the definitions hold. Any exception is logged and swallowed, so the
     * caller can end up with definitions that lack the heartbeat type.
     */
    public static void registerEntityType(IEInvDefinitions pInvDefinitions) {

        try {
            IInventoryUtil54 _invUtil = InvDataUtilFactory.createInventoryUtil();

            // Each row describes one attribute: its full name, an integer code, three flags and a
            // trailing null. The names must stay in step with the strings HeartbeatStatusObject
            // reads and writes.
            Object[][] _Attrs = {
                {"com.obviro.assure.heartbeat.HBStatus_Count", new Integer(9), Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, null}, 
                {"com.obviro.assure.heartbeat.HBStatus_EntityOID", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null}, 
                {"com.obviro.assure.heartbeat.HBStatus_LastEventTime", new Integer(15), Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, null}, 
                {"com.obviro.assure.heartbeat.HBStatus_ModifiedDate", new Integer(15), Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, null}, 
                {"com.obviro.assure.heartbeat.HBStatus_PolicyOID", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null}, 
                {"com.obviro.assure.heartbeat.HBStatus_Status", new Integer(2), Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, null} };


            Set _invEntityTypes = pInvDefinitions.getInvEntityTypes();
            if (_invEntityTypes==null) {
                _invEntityTypes = new HashSet();
                pInvDefinitions.setInvEntityTypes(_invEntityTypes);
            }
            InvEntityTypeNPC _invEntity = _invUtil.createEntityTypeDefinitionWithAttributes("EM_HeartbeatStatus", "EM", "com.obviro.assure.heartbeat.HBStatus", _Attrs);
            // Inventory objects of this type are registered by class name as HeartbeatStatusObject
            // instances.
            _invEntity.setInvObjectClassName(HeartbeatStatusObject.class.getName());
            _invEntity.setInvCategory("InvEventServicesCategory");
            _invEntity.setIcon("com.obviro.assure.heartbeat.images.monitorstate");
            _invUtil.setEntityTypeProperty(_invEntity, EntityTypeProperty.DYNAMIC_SUMMARY, true);
            _invEntityTypes.add(_invEntity);

            // The relationship set is made non-null but nothing is added, so this type declares no
            // relationships.
            Set _invEntityRels = pInvDefinitions.getInvEntityRelationships();
            if (_invEntityRels==null) {
                _invEntityRels = new HashSet();
                pInvDefinitions.setInvEntityRelationships(_invEntityRels);
            }
        } catch (Exception _e) {
            log4j.error("Exception: ",  _e);
        }

    }

    /**
     * The definitions and summaries rules are referenced by fully qualified strings, so renaming
     * those classes means updating these strings. The other three events take the inventory's
     * default rule names.
     */
    public static void setup(IEInvDataSupplier pDefEvent) throws Exception
    {
        IEInvDefinitions definitionsEvent = new IEInvDefinitions();

        definitionsEvent.set_OW_RuleName("com.obviro.assure.heartbeat.GetHeartbeatStatusInvDefs");

        pDefEvent.setGetInvDefinitions(definitionsEvent);

        IEDeleteInvObject deleteEvent = new IEDeleteInvObject();
        deleteEvent.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_DELETE_OBJECT_RULE);
        pDefEvent.setDeleteInvObject(deleteEvent);

        IECreateInvObject createEvent = new IECreateInvObject();
        createEvent.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_CREATE_OBJECT_RULE);
        pDefEvent.setCreateInvObject(createEvent);

        IESaveInvObject saveEvent = new IESaveInvObject();
        saveEvent.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
        pDefEvent.setSaveInvObject(saveEvent);

        IEInvGetSummaries summariesEvent = new IEInvGetSummaries();
        summariesEvent.set_OW_RuleName("com.obviro.assure.heartbeat.GetHeartbeatStatusSummaries");
        pDefEvent.setGetInvSummaries(summariesEvent);

    }
}
