package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.topology.EntityDataNPC;
import com.obviro.redcell.rci.topology.IETopology;
import com.obviro.redcell.rci.topology.ITopologyUtility42;
import com.obviro.redcell.rci.topology.ITopologyUtility60;
import com.obviro.redcell.rci.topology.TopologyMgrFactory;
import com.obviro.runtime.AbstractRule;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Looks up the alarm states of the entities in a topology event and adds
 * them to the event as topology attributes.
 * 
 */
public class CollectTopologyData extends AbstractRule<OCIMethodParams> {

  static final Logger log4j = OWLog4JUtil.getLogger(CollectTopologyData.class);

  private final static boolean debugOn = false;

  public CollectTopologyData()
  {
    super();
    lockingType = 8;
  }

  /**
   * @see com.obviro.runtime.IOWRule#runRule(java.lang.Object pParamSet)
   */
  public void runRule(OCIMethodParams pParamSet) throws Exception {
    // Events with no entities are skipped. The attribute name comes from the type of whichever
    // entity the map iterates first, so all entities in one event are treated as sharing that
    // type.
    try {
      IETopology pEvent = (IETopology) pParamSet.getRequest().getInParams();
      Map entityMap = pEvent.getEntityData();

      if (entityMap.size() == 0)
        return;

      Collection entityOIDs = entityMap.keySet();

      EntityDataNPC entity = (EntityDataNPC) entityMap.get(
          entityOIDs.iterator().next());

      String entityType = entity.getEntityType();

      IAlarmStateDB stateDB = (IAlarmStateDB) Factory
          .getInstance(IAlarmStateDB.class);

      // One lookup covers all entities, and its results are keyed by the same OIDs as entityMap.
      Map resultsMap = stateDB.getTopologyStates(entityOIDs);

      // Used for any entity type not listed below.
      String topologyAlarmAttribute = "AlarmState";

      // the attribute to set depends on the entity type of the event
      if (entityType.equals("RedCell.Config.Location"))
        topologyAlarmAttribute = "AlarmColor";
      else if (entityType.equals("RedCell.Config.PhysicalLink")
          || entityType.equals("RedCell.Config.LogicalLink"))
        topologyAlarmAttribute = "LinkState";
      else if (entityType
          .equals("com.obviro.redcell.inventory.equipment.Printer"))
        topologyAlarmAttribute = "AlarmColor";

      ITopologyUtility60 topologyUtility = TopologyMgrFactory
          .getTopologyUtility();

      Iterator iter = entityMap.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry) iter.next();
        entity = (EntityDataNPC) entry.getValue();
        Integer severity = (Integer) resultsMap.get(entry
            .getKey());
        // Entities with no entry in the state results are reported as "0".
        if(severity==null){
          ((ITopologyUtility42) topologyUtility).addAttributeDataToTopologyEvent(
              entity, topologyAlarmAttribute,  "0");
        }else{
          ((ITopologyUtility42) topologyUtility).addAttributeDataToTopologyEvent(
              entity, topologyAlarmAttribute, severity.toString());
        }

      }
    } catch (Exception e) {
      // Failures are only logged. Attributes already added to earlier entities stay on the event.
      log4j.error("Failed to collect topology data", e);
    }
  }

  /**
   * Return the name of the parameter set used for this rule
   * 
   * @return Name of parameter set used for this rule
   */
  public static String getParamSetNameStatic() {
    return "com.obviro.component.oci.transport.OCIMethodParams";
  }

  /**
   * Security is not enforced for this rule.
   * 
   * @return false
   */
  public boolean isSecure() {
    return false;
  }
  
  public boolean isWebServiceDeployable() {
      return false;
  }
}
