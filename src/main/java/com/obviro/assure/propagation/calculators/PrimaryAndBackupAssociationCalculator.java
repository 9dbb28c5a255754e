/*
 * Combines the severities of a primary and a backup propagation path into one severity for an
 * entity. Policies are sorted by their rank string, a primary is required, and the calculator
 * bound as MAXIMUM is run once per path. The two results are then mapped through a fixed table.
 * Without a backup, that calculator runs once over the whole policy list.
 */
package com.obviro.assure.propagation.calculators;

import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.assure.emi.propagation.ISeverityCalculator;
import com.obviro.assure.emi.propagation.PropagationPolicyDTO;
import com.obviro.assure.emi.propagation.calculators.PrimaryAndBackupPolicyDTO;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import com.obviro.redcell.interfaces.assoc.SAssociation;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PrimaryAndBackupAssociationCalculator implements ISeverityCalculator {

    private SAssociation sAssoc;
    private IAlarmStateDB alarmStateDB;
    /**
     * Logs under the AssociatedSeverityThreshold category.
     */
    private static Logger log = Logger.getLogger(AssociatedSeverityThreshold.class);
    
    @Inject
    public PrimaryAndBackupAssociationCalculator (SAssociation sAssoc, IAlarmStateDB alarmStateDB) {
        this.sAssoc = sAssoc;
        this.alarmStateDB = alarmStateDB;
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
    
    @Override
    public int calculateSeverity(String entityOID, List<PropagationPolicyDTO> propPolicies) throws Exception {
                
        int targetSev = 0;
        PropagationPolicyDTO primaryPropPolicy = null;
        PropagationPolicyDTO backupPropPolicy = null;
        // Looked up by name on every call, before the policies are checked.
        ISeverityCalculator maxAssociatedSev = (ISeverityCalculator) Factory.getNamedInstance(ISeverityCalculator.class, "MAXIMUM");
        
        // Which prop policy is for primary path, which is for backup?
        for (PropagationPolicyDTO propPolicyData : propPolicies) {            
            // Every policy must be a PrimaryAndBackupPolicyDTO or the cast throws. Ranks must
            // match exactly, and a later policy of the same rank replaces an earlier one.
            PrimaryAndBackupPolicyDTO pbData = (PrimaryAndBackupPolicyDTO) propPolicyData;
            if ("PRIMARY".equals(pbData.getRank())) {
                primaryPropPolicy = pbData;
            } else if ("BACKUP".equals(pbData.getRank())) {
                backupPropPolicy = pbData;
            } else {                
                // Policies with any other rank are only logged here.
                log.error("In order to use PrimaryAndBackupAssocationCalculator, propatation policies must be designated as either " +
                		"primary or backup.");
            }
        }
        
        if (primaryPropPolicy == null) {
            // Thrown before any severity is computed, whether or not a backup exists.
            throw new IllegalStateException("In order to use PrimaryAndBackupAssocationCalculator, there must be a primary propatation policy.");
        }
        
        // The whole list, unranked policies included, goes to MAXIMUM in one call.
        if (backupPropPolicy == null) {
            // no backup policy; use the maximum severity calculation
            targetSev = maxAssociatedSev.calculateSeverity(entityOID, propPolicies);
        } else {
            // primary path
            List<PropagationPolicyDTO> primarySingletonList = new ArrayList<PropagationPolicyDTO>(1);
            // Each path gets its own one-element list, so its severity is computed in isolation.
            primarySingletonList.add(primaryPropPolicy);
            int primarySev = maxAssociatedSev.calculateSeverity(entityOID, primarySingletonList);
            
            // backup path
            List<PropagationPolicyDTO> backupSingletonList = new ArrayList<PropagationPolicyDTO>(1);
            backupSingletonList.add(backupPropPolicy);
            int backupSev = maxAssociatedSev.calculateSeverity(entityOID, backupSingletonList);            
            
            // A primary at 6 stays at 6 only when the backup is at 5 or 6.
            if (primarySev == 6 &&
                    (backupSev == 6 ||
                            backupSev == 5)) {
                targetSev = 6;
                
            } else if (primarySev == 6 &&
                    backupSev <= 4) {
                // With the backup at 4 or below, a primary at 6 yields 5.
                targetSev = 5;
                
            } else if (primarySev == 5) {
                // backup level is not relevant            
                targetSev = 5;
                
            } else if (primarySev == 4) {
                // backup level is not relevant
                targetSev = 4;
                
            } else if (primarySev == 3) {
                // backup level is not relevant
                targetSev = 3;
                
            } else if (primarySev == 2 &&
                    backupSev >= 4) {
                // A backup at 4 or higher lifts a primary of 2 to 3; for example, primary 2 and
                // backup 5 give 3.
                targetSev = 3;
                
            } else if (primarySev == 2 &&
                    backupSev <= 3) {
                targetSev = 2;                
                
            } else if (primarySev == 1 &&
                    backupSev >= 4) {
                targetSev = 3;
                
            } else if (primarySev == 1 &&
                    backupSev <= 3) {
                targetSev = 1;
                
            } else if (primarySev == 0 &&
                    backupSev >= 4) {
                // With the primary at 0, a backup of 4 or more gives 3, and a backup of 1 to 3
                // gives 1.
                targetSev = 3;
                
            } else if (primarySev == 0 &&
                    backupSev <= 3 &&
                    backupSev >= 1) {
                targetSev = 1;
                
            } else if (primarySev == 0 &&
                    backupSev == 0) {
                targetSev = 0;
                
            }
        }

        // A pair matching no branch, such as a primary above 6 or a negative backup with primary
        // 0, leaves targetSev at 0.
        return targetSev;   
    }
}
