/*
 * Computes an entity's severity as the highest impact state among its enabled associated entities,
 * taken over every propagation policy. For each policy the association routes are fetched
 * target-to-source, entities that the propagation MBean reports as disabled are dropped, and the
 * state database returns the maximum for the rest. A running maximum across policies is returned.
 */
package com.obviro.assure.propagation.calculators;

import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.assure.emi.propagation.IAlarmPropagationMBean;
import com.obviro.assure.emi.propagation.ISeverityCalculator;
import com.obviro.assure.emi.propagation.PropagationPolicyDTO;
import com.obviro.common.binder.Inject;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.SPropagationRouteDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MaxAssociatedSeverity implements ISeverityCalculator {

    private SAssociation sAssoc;
    private IAlarmStateDB alarmStateDB;
    private IAlarmPropagationMBean alarmPropagationMBean;
    /**
     * Logs under the AssociatedSeverityThreshold category, not this class.
     */
    private static Logger log = Logger.getLogger(AssociatedSeverityThreshold.class);
    
    /**
     * Binder-injected; calculateSeverity calls all three collaborators, so none may be null when
     * it runs.
     */
    @Inject
    public MaxAssociatedSeverity (SAssociation sAssoc, IAlarmStateDB alarmStateDB, IAlarmPropagationMBean propMBean) {
        this.sAssoc = sAssoc;
        this.alarmStateDB = alarmStateDB;
        this.alarmPropagationMBean = propMBean;
    }
  
    public IAlarmStateDB getAlarmStateDB() {
        return alarmStateDB;
    }

    public void setAlarmStateDB(IAlarmStateDB alarmStateDB) {
        this.alarmStateDB = alarmStateDB;
    }

    public SAssociation getsAssoc() {
        return sAssoc;
    }

    public void setsAssoc(SAssociation sAssoc) {
        this.sAssoc = sAssoc;
    }  
    
    public IAlarmPropagationMBean getAlarmPropagationMBean() {
        return alarmPropagationMBean;
    }

    public void setAlarmPropagationMBean(IAlarmPropagationMBean alarmPropagationMBean) {
        this.alarmPropagationMBean = alarmPropagationMBean;
    }
    
    @Override
    public int calculateSeverity(String entityOID, List<PropagationPolicyDTO> propPolicies) throws Exception {
        
        if (log.isDebugEnabled()) {
            log.debug("calculateSeverity() invoked for " + entityOID);
        }
        
        // Boxed so that a null result from getMaxImpactState can be tested below.
        Integer severity = 0;
        // Starting at 0 means an empty policy list, or policies whose results are all null or 0,
        // yield 0.
        int maxSeverityAcrossAllPolicies = 0;
        
        // Entities are not pooled across policies; only each policy's maximum is compared.
        for (PropagationPolicyDTO propPolicyData : propPolicies) {
            String assocDefID = propPolicyData.getAssocDefID();
            // Get associated entities
            List<SPropagationRouteDTO> propagationRouteDTOs = sAssoc.getPropagationRoutes(entityOID, assocDefID, SAssociation.PropagationRouteDirection.TARGET_TO_SOURCE);            
        
            List<String> entities = new ArrayList<String>();
            for (SPropagationRouteDTO dto : propagationRouteDTOs) {
              if (!alarmPropagationMBean.isEntityDisabled(dto.getEntityId())) {
                /*
                 * If the entity is disabled, then we should treat it as
                 * if the assoc didn't exist.
                 */
                entities.add(dto.getEntityId());
              }
            }
            
            /*
             * Disabled children are left out, so they never raise the
             * maximum above cleared.
             */
            
            severity = alarmStateDB.getMaxImpactState(entities);
            
            // Example: policy A gives 3 and policy B gives 5, so 5 is returned; if B returns null,
            // 3 is returned.
            if(severity != null && severity > maxSeverityAcrossAllPolicies) {
                maxSeverityAcrossAllPolicies = severity;
            }
        }

        return maxSeverityAcrossAllPolicies;
        
        
    }
}
