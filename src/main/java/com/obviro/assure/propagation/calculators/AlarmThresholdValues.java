/*
 * Holds one set of alarm threshold settings as a serializable bean: six int values, each named for
 * a severity level, plus a minimum input severity, each read and written through its own getter
 * and setter.
 */
package com.obviro.assure.propagation.calculators;

import com.obviro.runtime.AbstractNPBean;

public class AlarmThresholdValues extends AbstractNPBean {

    /**
     * Fixed at 1, so the serialized form is matched by this number rather than by one derived from
     * the class structure.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * No setter checks ranges, so any int, negative or above 100, is stored as given, and fields
     * never set stay 0.
     */
    private int criticalPct;
    private int indeterminatePct;
    private int informationalPct;
    private int majorPct;
    private int minimumInputSeverity;
    private int minorPct;
    private int warningPct;
    
    public int getCriticalPct() {
        return this.criticalPct;
    }

    public void setCriticalPct(int criticalPct) {
        this.criticalPct = criticalPct;
    }

    public int getIndeterminatePct() {
        return this.indeterminatePct;
    }

    public void setIndeterminatePct(int indeterminatePct) {
        this.indeterminatePct = indeterminatePct;
    }

    public int getInformationalPct() {
        return this.informationalPct;
    }

    public void setInformationalPct(int informationalPct) {
        this.informationalPct = informationalPct;
    }

    public int getMajorPct() {
        return this.majorPct;
    }

    public void setMajorPct(int majorPct) {
        this.majorPct = majorPct;
    }

    public int getMinimumInputSeverity() {
        return this.minimumInputSeverity;
    }

    public void setMinimumInputSeverity(int minimumInputSeverity) {
        this.minimumInputSeverity = minimumInputSeverity;
    }

    public int getMinorPct() {
        return this.minorPct;
    }

    public void setMinorPct(int minorPct) {
        this.minorPct = minorPct;
    }

    public int getWarningPct() {
        return this.warningPct;
    }

    public void setWarningPct(int warningPct) {
        this.warningPct = warningPct;
    }
}
