/*
 * Extends the base policy with a rank that marks it as primary or backup, with constants for those
 * two values. Its clone reuses the base copyFields and then copies the rank.
 */
package com.obviro.assure.emi.propagation.calculators;

import com.obviro.assure.emi.propagation.PropagationPolicyDTO;

/**
 * Definition for an individual Primary/Backup policy for a rule.
 */
public class PrimaryAndBackupPolicyDTO 
  extends PropagationPolicyDTO
{
    /**
     *  Serial id
     */
    private static final long serialVersionUID = 1L;
    
    //**** Constants *************************************************************
    
    public static final String    RANK_PRIMARY = "PRIMARY";
    public static final String    RANK_BACKUP  = "BACKUP";

    //**** Fields ****************************************************************

    /**  value indicates primary/secondary **/
    private String rank      = null;
    
    //**** Constructor ************************************************************

    public PrimaryAndBackupPolicyDTO()
    {
    }

    //**** Methods ****************************************************************
    
    public String getRank()
    {
        return rank;
    }

    /**
     * Accepts any string, including null; nothing here checks it against RANK_PRIMARY or
     * RANK_BACKUP.
     */
    public void setRank(String pRank)
    {
        rank = pRank;
    }

    
    @Override
    public PrimaryAndBackupPolicyDTO clone()
    {
        PrimaryAndBackupPolicyDTO cloneObj = new PrimaryAndBackupPolicyDTO();
        // A new PrimaryAndBackupPolicyDTO is built rather than using the base clone, which would
        // return the base type, so the four base fields have to be copied in here first.
        super.copyFields(cloneObj);
        cloneObj.setRank(rank);
        
        return cloneObj;
    }
    
}
