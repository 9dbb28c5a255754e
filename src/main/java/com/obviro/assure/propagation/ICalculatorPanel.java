/*
 * Sets the rules for a panel that is handed a SeverityCalculation, returns it, and is given a form
 * launcher.
 */
package com.obviro.assure.propagation;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;

public interface ICalculatorPanel
{
    public void setCalculationObj(SeverityCalculation obj);

    public SeverityCalculation getCalculationObj();

    public void setFormLauncher(IOWFormLauncher mainForm);
}
