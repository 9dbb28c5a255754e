package com.obviro.assure.emi.propagation.calculators;

/**
 * Data object containing the threshold definitions for the severities.
 */
public class ThresholdValuesDTO
{
    /** Severity level that the threshold definitions are configured for */
    private int minimumInputSeverity = 0;
    
    /** Input percent level that triggers Informational */
    private int informationalPct = 0;
    
    /** Input percent level that triggers Indeterminate */
    private int indeterminatePct   = 0;
    
    /** Input percent level that triggers Warning */
    private int warningPct   = 0;
    
    /** Input percent level that triggers Minor */
    private int minorPct     = 0;
    
    /** Input percent level that triggers Major */
    private int majorPct     = 0;
    
    /** Input percent level that triggers Critical */
    private int criticalPct  = 0;
    
    /**
     * All thresholds start at 0, and no setter checks range or order. A criticalPct below
     * warningPct, or a negative value, is stored as given.
     */
    public ThresholdValuesDTO()
    {
    }
   
    public int getMinimumInputSeverity()
    {
        return minimumInputSeverity;
    }
    
    public void setMinimumInputSeverity(int minimumInputSeverity)
    {
        this.minimumInputSeverity = minimumInputSeverity;
    }
    
    
    /**
     * Percent levels are whole numbers, for example 50 for half of the inputs; a fraction such as
     * 12.5 cannot be held.
     */
    public int getInformationalPct()
    {
        return informationalPct;
    }
    
    public void setInformationalPct(int informationalPct)
    {
        this.informationalPct = informationalPct;
    }
    
    
    public int getIndeterminatePct()
    {
        return indeterminatePct;
    }
    
    public void setIndeterminatePct(int indeterminatePct)
    {
        this.indeterminatePct = indeterminatePct;
    }
    
    
    public int getWarningPct()
    {
        return warningPct;
    }
    
    public void setWarningPct(int warningPct)
    {
        this.warningPct = warningPct;
    }
    
    
    public int getMinorPct()
    {
        return minorPct;
    }
    
    public void setMinorPct(int minorPct)
    {
        this.minorPct = minorPct;
    }
    
    
    public int getMajorPct()
    {
        return majorPct;
    }
    
    public void setMajorPct(int majorPct)
    {
        this.majorPct = majorPct;
    }
    
    
    public int getCriticalPct()
    {
        return criticalPct;
    }
    
    public void setCriticalPct(int criticalPct)
    {
        this.criticalPct = criticalPct;
    }

    
    @Override
    public ThresholdValuesDTO clone()
    {
        // Copies every field by value. A new field must be added here too, or clones will reset it
        // to 0.
        ThresholdValuesDTO cloneObj = new ThresholdValuesDTO();
        cloneObj.setMinimumInputSeverity(minimumInputSeverity);
        cloneObj.setInformationalPct(informationalPct);
        cloneObj.setIndeterminatePct(indeterminatePct);
        cloneObj.setWarningPct(warningPct);
        cloneObj.setMinorPct(minorPct);
        cloneObj.setMajorPct(majorPct);
        cloneObj.setCriticalPct(criticalPct);
        
        return cloneObj;
    }
    
}
