package com.obviro.assure.propagation.calculators;

import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.assure.emi.propagation.IAlarmPropagationMBean;
import com.obviro.assure.emi.propagation.ISeverityCalculator;
import com.obviro.assure.emi.propagation.PropagationPolicyDTO;
import com.obviro.assure.emi.propagation.calculators.ThresholdPolicyDTO;
import com.obviro.assure.emi.propagation.calculators.ThresholdValuesDTO;
import com.obviro.common.binder.Inject;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.SPropagationRouteDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Rolls up severity from the percentage of associated entities that are at or above each threshold
 * entry's minimum input severity.
 */
public class AssociatedSeverityThreshold implements ISeverityCalculator {

    private SAssociation sAssoc;
    private IAlarmStateDB alarmStateDB;
    private IAlarmPropagationMBean alarmPropagationMBean;
    private static Logger log = Logger.getLogger(AssociatedSeverityThreshold.class);
    
    @Inject
    public AssociatedSeverityThreshold(SAssociation sAssoc, IAlarmStateDB alarmStateDB, IAlarmPropagationMBean alarmPropagationMBean) {
        this.sAssoc = sAssoc;
        this.alarmStateDB = alarmStateDB;
        this.alarmPropagationMBean = alarmPropagationMBean;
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

    /**
     * Returns 0 when the state lookup gives nothing back or no threshold is met. Otherwise returns
     * the highest value from 1 to 6 reached by any threshold entry across all policies. Every
     * policy must be a ThresholdPolicyDTO, or the cast throws ClassCastException.
     */
    @Override
    public int calculateSeverity(String entityOID, List<PropagationPolicyDTO> propPolicies) throws Exception {
        
        if (log.isDebugEnabled()) {
            log.debug("calculateSeverity() invoked for " + entityOID);
        }
        
        int severity = 0;
        List<ThresholdValuesDTO> thresholdConfigs = new ArrayList<ThresholdValuesDTO>();
        List<SPropagationRouteDTO> propagationRouteDTOs = new ArrayList<SPropagationRouteDTO>();
        
        for (PropagationPolicyDTO propPolicyData : propPolicies) {
            // Get associated entities; every policy's entities count
            propagationRouteDTOs.addAll(sAssoc.getPropagationRoutes(entityOID, propPolicyData.getAssocDefID(), SAssociation.PropagationRouteDirection.TARGET_TO_SOURCE));
            ThresholdPolicyDTO thresholdData = (ThresholdPolicyDTO) propPolicyData;
            thresholdConfigs.addAll(thresholdData.getThresholdValues());                        
        }    
        
        // Get impact states of the enabled associated entities from db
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
        // Only enabled entities are passed in, so disabled children add nothing to the counts or
        // to the total.
        Map<String, Integer> states = alarmStateDB.getImpactStates(entities);  
        
        int[] severities = new int[] {1, 2, 3, 4, 5, 6};
        int pct;
        // Null or empty states leave the severity at 0 without looking at any threshold.
        if (states != null  && states.size() > 0) {
            // The denominator is the number of enabled entities sent to the lookup, not the number
            // of states returned.
            int total = entities.size();
            int[] curTotals = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
            
            /*
             * Count number in each severity.  The array index (curTotals[i]) 
             * is the severity as a number, and the array value stored at index
             * i is the count for that severity.  For example, if there are 7 
             * min severity alarms, then curTotals[IAlarmDefs.ALARM_SEVERITY_MINOR] = 7;
             */
            for (Integer curSev : states.values()) {
                // Each stored state is used directly as an index. A value outside 0 to
                // ALARM_SEVERITY_TABLE.length - 1 throws ArrayIndexOutOfBoundsException, and a
                // null value fails on unboxing.
                curTotals[curSev]++;
            }    
            
            /*
             * Thresholds are stored in the order of the array "severities":
             *    breaks[j] is the percentage of entities at or above the
             *    minimum input severity needed to roll up to severities[j].
             */
            int[] breaks = new int[severities.length];
    
            int size = thresholdConfigs.size();
            for (int i = 0; i < size; i++) {            
                ThresholdValuesDTO threshold = thresholdConfigs.get(i);
                int minInputSeverity = threshold.getMinimumInputSeverity();

                // determine current percentage for minInputSeverity and higher
                int sevTotal = 0;
                for (int j = minInputSeverity; j < curTotals.length; j++) {
                    sevTotal += curTotals[j];
                }
                // Integer division truncates. For example, 3 of 8 entities gives 300 / 8 = 37, so
                // a 38% threshold is not met.
                pct = (sevTotal * 100)/total;
                if(log.isDebugEnabled()) {
                    log.debug(" % above min severity " + minInputSeverity + ": " + pct);
                }
                breaks[0] = threshold.getInformationalPct();
                breaks[1] = threshold.getIndeterminatePct();
                breaks[2] = threshold.getWarningPct();
                breaks[3] = threshold.getMinorPct();
                breaks[4] = threshold.getMajorPct();
                breaks[5] = threshold.getCriticalPct();
                // The check only ever raises the severity, so the result is the maximum reached
                // across all entries and this order does not change it.
                for (int j = breaks.length - 1; j >= 0; j--) {
                    
                    // only raise the severity
                    if ((severities[j] > severity) &&
                            (breaks[j] != 0) &&  // skip thresh if no value entered or zero entered
                            (pct >= breaks[j])) {
                        severity = severities[j];
                    }
                }
            }
        }
        return severity;
    }
}
