/*
 * Answers a topology definitions request with alarm state definitions for five entity types. Each
 * definition is an aggregated "EM"-owned state whose allowed values come from a fresh map built by
 * getValidStatesForAlarms. The request's in-params object is filled with the list and returned as
 * the response, which is then marked successful.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.AlarmUtils;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.topology.IETopologyDefinitions;
import com.obviro.redcell.rci.topology.StateDefinitionNPC;
import com.obviro.redcell.rci.topology.StateValueDefinitionNPC;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWMutatorException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetTopologyDefinition extends AbstractRule<OCIMethodParams>
{
    /** Log4J **/
    static final Logger log4j = OWLog4JUtil.getLogger(GetTopologyDefinition.class);
    
   /**
    * Builds an aggregated alarm state definition for the given entity type.
    */
    private StateDefinitionNPC getStateDefinition(String pName, String pEntityType, Map pValidValues)
    {
        // Stays null only if construction itself throws; if a later setter fails, the error is
        // logged and the partly filled definition is still returned.
        StateDefinitionNPC _def = null;
        try
        {
            _def = new StateDefinitionNPC();
            _def.setName(pName);
            _def.setType(1);
            _def.setOwner("EM");
            _def.setEntityType(pEntityType);
            _def.setValidValues(pValidValues);
            _def.setAggregate(true);            
        }
        catch (OWMutatorException _e)
        {
            log4j.error(_e);
        }
        return _def;
    }
    
    /**
     * Builds a new map on every call, so no two state definitions share a map. Each alarm severity
     * is keyed by its decimal string, uses that same number as its aggregation priority and shows
     * the RGB value of its alarm color. A severity of 3, for example, yields key "3" with priority
     * 3. A value whose setter throws is logged and left out of the map.
     */
    private Map getValidStatesForAlarms()
    {
        // get all of the colors possible for alarms
        Map _validStates = new HashMap(5);
        
        int[] _severities = AlarmUtils.getAlarmSeverities();
        for (int i = 0; i < _severities.length; i++)
        {
            try
            {
                String _value = Integer.toString(_severities[i]);
                StateValueDefinitionNPC _validValue = new StateValueDefinitionNPC();
                _validValue.setDisplayValue(new Integer(AlarmWindowUtil.getAlarmSeverityColor(_severities[i]).getRGB()));
                _validValue.setAggregationPriority(_severities[i]);
                _validValue.setValue(_value);
                
                _validStates.put(_value, _validValue);            
            }
            catch (OWMutatorException _e)
            {
                log4j.error(_e);
            }
        }
        
        return _validStates;
    }

    public GetTopologyDefinition()
    {
        super();
        lockingType = 8;
    }

   /**
    * Returns the alarm state definitions for the topology.
    *
    * @param pParamSet request and response holder
    */
    public void runRule(OCIMethodParams pParamSet) throws Exception
    {
        // The in-params must be an IETopologyDefinitions; it is reused as the response.
        IETopologyDefinitions _topologyDef = (IETopologyDefinitions) pParamSet.getRequest().getInParams();
        List _stateDefs = new ArrayList(2);
        // Equipment uses the name "AlarmState", printers and locations "AlarmColor", and both link
        // kinds "LinkState", all with the same severity values.
        _stateDefs.add(getStateDefinition("AlarmState", "RedCell.Config.Equipment", getValidStatesForAlarms()));
        _stateDefs.add(getStateDefinition("AlarmColor", "com.obviro.redcell.inventory.equipment.Printer", getValidStatesForAlarms()));
        _stateDefs.add(getStateDefinition("AlarmColor", "RedCell.Config.Location", getValidStatesForAlarms()));

        _stateDefs.add(getStateDefinition("LinkState", "RedCell.Config.PhysicalLink", getValidStatesForAlarms()));
        _stateDefs.add(getStateDefinition("LinkState", "RedCell.Config.LogicalLink", getValidStatesForAlarms()));
        
        _topologyDef.setStateDefinitions(_stateDefs);
        
        pParamSet.getResponse().setOutParams(_topologyDef);
        pParamSet.getResponse().setSuccess(true);
    }

    public static String getParamSetNameStatic()
    {
        return "com.obviro.component.oci.transport.OCIMethodParams";
    }

    public boolean isSecure()
    {
        return false;
    }

    public boolean isWebServiceDeployable()
    {
        return false;
    }
}
