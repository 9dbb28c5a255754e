package com.obviro.assure.propagation;

import com.obviro.common.data.IOWDataObject;
import com.obviro.runtime.AbstractNPBean;

/**
 * Pairs a calculator class name with its configuration. Both start null and nothing here checks
 * them.
 */
public class SeverityCalculation extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private String calculatorClassName;
	private IOWDataObject calculatorConfig;
	
	/**
	 * @return the calculatorClassName
	 */
	public String getCalculatorClassName() {
		return calculatorClassName;
	}
	/**
	 * @param calculatorClassName the calculatorClassName to set
	 */
	public void setCalculatorClassName(String calculatorClassName) {
		this.calculatorClassName = calculatorClassName;
	}
	/**
	 * @return the calculatorConfig
	 */
	public IOWDataObject getCalculatorConfig() {
		return calculatorConfig;
	}
	/**
	 * @param calculatorConfig the calculatorConfig to set
	 */
	public void setCalculatorConfig(IOWDataObject calculatorConfig) {
		this.calculatorConfig = calculatorConfig;
	}
	
	
}
