/*
 * Extends an association route with an ordered, typed vector of AlarmThresholdValues, readable and
 * writable as a whole or by index.
 */
package com.obviro.assure.propagation.calculators;

import com.obviro.assure.propagation.AssociationRoute;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class AssociatedAlarmThresholds extends AssociationRoute {

    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty vector, so getThresholds() never returns null on a fresh instance.
     */
    private OWBaseVector<AlarmThresholdValues> thresholds = new OWBaseVector(AlarmThresholdValues.class);
    
    public OWBaseVector<AlarmThresholdValues> getThresholds() {
        return this.thresholds;
    }

    public AlarmThresholdValues getThresholds(int index) {
        return (AlarmThresholdValues)this.thresholds.elementAt(index);
    }

    public void setThresholds(OWBaseVector<AlarmThresholdValues> thresholds) {
        this.thresholds = thresholds;
        // A null argument is swapped for a new empty vector, keeping the field non-null.
        if (this.thresholds == null) {
            this.thresholds = new OWBaseVector(AlarmThresholdValues.class);
        }
    }

    public void setThresholds(int index, AlarmThresholdValues value) throws OWMutatorException {
        this.thresholds.setElementAt(value, index);
    }
}
