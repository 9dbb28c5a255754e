package com.obviro.assure.command;

import com.obviro.assure.emi.command.ICommandDefs;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 *  This is a standard inventory data supplier rules set. These rules are used
 *  within an <code>IEInvDataSupplier</code> object to collect information for one or
 *  more classes of inventory objects.
 *
 */
public class ScriptCommandDataSupplier implements ICommandDefs

{

    private static Logger log4j = Logger.getLogger(ScriptCommandDataSupplier.class);

    /**
     * This methods registers the ScriptCommand entity and all of its Script components into the
     * given Inventory Definitions.
     *
     * @param pInvDefinitions in the Inventory Definitions object
     */
    public static void registerScriptCommandEntityType(IEInvDefinitions pInvDefinitions)
    {
        //setup a reference to the inv util:
        try
        {
            // The util is created inside the try, so a failure here also ends up only in the log.
            IInventoryUtil54 invUtil = InvDataUtilFactory.createInventoryUtil();

            ////
            // ScriptCommands Entity

            // Create each attribute of the ScriptCommands entity definition...
            Object[][] commandAttrs = {
                // 0         1               2               3                      4       5
                // attr_name,attr_type,attr_is_required,attr_is_creatable,hidden attr,attr_list
                {"com.obviro.assure.command.ScriptCommand_CommandDescription", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null},
                {"com.obviro.assure.command.ScriptCommand_CommandName", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null},
                {"com.obviro.assure.command.ScriptCommand_ExecutionType", new Integer(2), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null},
                {"com.obviro.assure.command.ScriptCommand_Command", new Integer(1), Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, null},
            };

            // Create the ScriptCommands entity and add to the Inventory Definitions.
            Set invEntityTypes = pInvDefinitions.getInvEntityTypes();
            // The set is created and attached only when absent, so entity types already in the
            // definitions are kept and these are added beside them.
            if (invEntityTypes == null)
            {
                invEntityTypes = new HashSet();
                pInvDefinitions.setInvEntityTypes(invEntityTypes);
            }
            // The table name comes from ScriptCommand.JDBCTableName, which keeps this entity tied
            // to the bean's table. Among the rows above, only Command is marked required.
            InvEntityTypeNPC invEntity = invUtil.createEntityTypeDefinitionWithAttributes(ScriptCommand.JDBCTableName, "EM", "com.obviro.assure.command.ScriptCommand", commandAttrs);
            invEntity.setInvCategory("InvEventServicesCategory");
            invEntity.setIcon("com.obviro.assure.command.CommandManager");

            invEntityTypes.add(invEntity);

            ////////
            // Ensure the Entity Relationships collection exists
            Set invEntityRels = pInvDefinitions.getInvEntityRelationships();
            // This only ensures the definitions hold a non-null relationship set; no relationship
            // is added in this method.
            if (invEntityRels == null)
            {
                invEntityRels = new HashSet();
                pInvDefinitions.setInvEntityRelationships(invEntityRels);
            }

            // ScriptMonitorConfigNP Entity

            // Create each attribute of the ScriptMonitorConfigNP entity definition...
            Object[][] compAttrs = {
                // 0         1               2               3                      4       5
                // attr_name,attr_type,attr_is_required,attr_is_creatable,hidden attr,attr_list
                {"EMScriptMonitor_CommandName", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null},
                {"EMScriptMonitor_CommandOID", new Integer(6), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null},
                {"EMScriptMonitor_Script", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null},
            };

            // Create the ScriptMonitorConfigNP entity and add to the Inventory Definitions.
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes("EMScriptMonitor", "EM",
                "com.obviro.assure.command.ScriptMonitorConfigNP", compAttrs);
            invEntity.setInvObjectClassName("com.obviro.assure.command.ScriptMonitorConfigObject");
            // The monitor config is registered as a secondary entity, with an object class
            // separate from its definition class.
            invEntity.setIsSecondary(true);
            invEntityTypes.add(invEntity);

            ////
            // ScriptResultParsingConfigNP Entity

            // Create each attribute of the ScriptResultParsingConfigNP entity definition...
            compAttrs = new Object[][] {
                // 0         1               2               3                      4       5
                // attr_name,attr_type,attr_is_required,attr_is_creatable,hidden attr,attr_list
                {"EMScriptRPCFG_AttributeName", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null},
                {"EMScriptRPCFG_ParsingAlgorithm", new Integer(13), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, invUtil.getCodeNames(
                        IInternalScriptMonitorDefs.ALGORITHM_TYPES, "Algorithm.Types")},
                {"EMScriptRPCFG_ParseExpression", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null},
                {"EMScriptRPCFG_AttributeType", new Integer(13), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, invUtil.getCodeNames(IInternalScriptMonitorDefs.ATTR_TYPES, "Attribute.Types")},
                {"EMScriptRPCFG_AttributeMetricType", new Integer(13), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, invUtil.getCodeNames(IInternalScriptMonitorDefs.METRIC_TYPES,
                        "Metric.Types")},
            };

            // Create the ScriptResultParsingConfigNP entity and add to the Inventory Definitions.
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes("EMScriptRPCFG", "EM", "com.obviro.assure.command.ScriptResultParsingConfigNP", compAttrs);
            // Same pattern as the monitor config: a secondary entity with its own object class.
            invEntity.setInvObjectClassName("com.obviro.assure.command.ScriptResultParsingConfigObject");
            invEntity.setIsSecondary(true);
            invEntityTypes.add(invEntity);

        }
        catch (Exception e)
        {
            // Every failure is logged and swallowed. Entity types added before the failure stay
            // registered, so the definitions can end up partial without the caller knowing.
            log4j.error("Exception: ",e);
        }
    }

    /**
     * Here's the data supplier for the Script inventory collector. 
     *
     * @param pDefEvent      the event to which the supplier is being added
     *
     * @exception Exception on error
     * 
     */
    public static void setup(IEInvDataSupplier pDefEvent) throws Exception
    {
        //setup assign a command inventory def obj:
        IEInvDefinitions defs = new IEInvDefinitions();
        // Each of the four supplier steps is given a rule by class name. Unlike in
        // registerScriptCommandEntityType, exceptions here propagate to the caller.
        defs.set_OW_RuleName("com.obviro.assure.command.GetScriptCommandInvDefs");
        pDefEvent.setGetInvDefinitions(defs);

        // setup a command inventory data object: 
        IEInvData invData = new IEInvData();
        invData.set_OW_RuleName("com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData");
        pDefEvent.setGetInvData(invData);

        //      Assign a CreateInvData command to the data supplier:
        IECreateInvData createInvData = new IECreateInvData();
        createInvData.set_OW_RuleName("com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvData");
        pDefEvent.setCreateInvData(createInvData);

       //      Assign a GetSummaries command to the data supplier:
        IEInvGetSummaries summaries = new IEInvGetSummaries();
        summaries.set_OW_RuleName("com.obviro.assure.command.GetCommandSummaries");
        pDefEvent.setGetInvSummaries(summaries);

   
    }
}
