/*
 * Extends the base policy with a list of threshold value sets, which starts as an empty ArrayList.
 * Its clone copies the base fields through copyFields and then deep-copies the list by cloning
 * each ThresholdValuesDTO, so the copy can be changed without touching the original.
 */
package com.obviro.assure.emi.propagation.calculators;

import com.obviro.assure.emi.propagation.PropagationPolicyDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Definition of the configuration for the Threshold-based 
 * propagation engine.
 */
public class ThresholdPolicyDTO
  extends PropagationPolicyDTO
{
    /**
     *  Serial id
     */
    private static final long serialVersionUID = 1L;
    
    //**** Fields ****************************************************************

    /** threshold value data collection   */
    private List<ThresholdValuesDTO> thresholdValues = new ArrayList<ThresholdValuesDTO>();
    
    //**** Constructor ************************************************************
    
    public ThresholdPolicyDTO()
    {
    }

    //**** Methods ****************************************************************

    public List<ThresholdValuesDTO> getThresholdValues()
    {
        return thresholdValues;
    }
    
    /**
     * Stores the caller's list reference as is, so the caller's later changes show through. A null
     * list makes clone fail with a NullPointerException at its loop.
     */
    public void setThresholdValues(List<ThresholdValuesDTO> pthresholdValues)
    {
        thresholdValues = pthresholdValues;
    }

    
    @Override
    public ThresholdPolicyDTO clone()
    {
        ThresholdPolicyDTO cloneObj = new ThresholdPolicyDTO();
        super.copyFields(cloneObj);
        
        // Deep-copy the threshold values.
        List<ThresholdValuesDTO> newThresholdValues = new ArrayList<ThresholdValuesDTO>();
        for (ThresholdValuesDTO tData : thresholdValues)
        {
            // A null element in the list stops the clone with a NullPointerException.
            newThresholdValues.add(tData.clone());
        }
        
        cloneObj.setThresholdValues(newThresholdValues);
        
        return cloneObj;
    }
}
