/*
 * Carries an ordered, typed vector of SeverityCalculation entries as a bean, readable and writable
 * as a whole or by index.
 */
package com.obviro.assure.propagation.calculators;

import com.obviro.assure.propagation.SeverityCalculation;
import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class ComplexCalculationConfig extends AbstractNPBean {

    private static final long serialVersionUID = 1L;        
    /**
     * Starts as an empty vector typed to SeverityCalculation, so getCalculations() never returns
     * null on a fresh instance.
     */
    private OWBaseVector<SeverityCalculation> calculations = new OWBaseVector(SeverityCalculation.class);
   
    public OWBaseVector<SeverityCalculation> getCalculations() {
        return this.calculations;
    }

    public SeverityCalculation getCalculations(int index) {
        return (SeverityCalculation)this.calculations.elementAt(index);
    }

    public void setCalculations(OWBaseVector<SeverityCalculation> calculations) {
        this.calculations = calculations;
        // Null input becomes a new empty vector rather than leaving the field null.
        if (this.calculations == null) {
            this.calculations = new OWBaseVector(SeverityCalculation.class);
        }
    }

    public void setCalculations(int index, SeverityCalculation value) throws OWMutatorException {
        this.calculations.setElementAt(value, index);
    }
}
