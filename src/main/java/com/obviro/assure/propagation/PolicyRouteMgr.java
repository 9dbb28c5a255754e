/*
 * Registers the EM-Route inventory entity type in a shared definitions object. registerEntityTypes
 * builds one attribute row per route property and makes sure the definitions hold an entity-type
 * set. It then creates the type through the inventory utility, binding it to the
 * PolicyAssociationRoute bean class, and adds it to that set.
 */
package com.obviro.assure.propagation;

import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class PolicyRouteMgr {
    
    private static Logger log4j = Logger.getLogger(PolicyRouteMgr.class);
    
    /**
     * Any exception is logged and swallowed, so the caller gets no signal, and the type is not
     * added when the failure comes before the add.
     */
    public static void registerEntityTypes(IEInvDefinitions pInvDefinitions) 
    {
        try 
        {
            // The attribute rows use keys of the form EM-Route_ plus the property name, which
            // PolicyRouteObject reads and writes by the same strings, so both places must change
            // together. CalculatorXML and ProfileOID differ from the other two only in having
            // their first two Boolean columns set to TRUE.
            IInventoryUtil56 _invUtil = InvDataUtilFactory56.createInventoryUtil();
            //Register the CI: PolicyRoute
            Object[][] _compAttrs =
                { { "EM-Route_AssociationDefID", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null }
                 ,{ "EM-Route_Calculator", new Integer(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null }
                 ,{ "EM-Route_CalculatorXML", new Integer(1), Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, null }
                 ,{ "EM-Route_ProfileOID", new Integer(1), Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, null }
                };
            
            Set _invEntityTypes = pInvDefinitions.getInvEntityTypes();
            // A missing set is created and stored back on the definitions before use, so the
            // entity added below lands in the set the definitions hold.
            if (_invEntityTypes == null)
            {
                _invEntityTypes = new HashSet();
                pInvDefinitions.setInvEntityTypes(_invEntityTypes);
            }
            
            // Built-in Set of Route
            
            InvEntityTypeNPC _invEntity = (InvEntityTypeNPC)_invUtil.createEntityTypeDefinitionWithAttributes("EM-Route", 
                                                                                                        "EM", 
                                                                                                        "com.obviro.assure.propagation.PolicyAssociationRoute", 
                                                                                                        _compAttrs);
            // Links the type to PolicyRouteObject as its object class and files it under the Event
            // Services category.
            _invEntity.setInvObjectClassName("com.obviro.assure.propagation.PolicyRouteObject");
            _invEntity.setInvCategory( "Event Services" );
            _invEntityTypes.add(_invEntity);
        } 
        catch (Exception _e) 
        {
            log4j.error("Exception: ", _e);
        }
    }
}
