/*
 * Bean pairing a stateless pattern's implementation class name with its parameter bean, both set
 * and read through plain accessors without checks.
 */
package com.obviro.assure.correlation;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.IOWBaseBean;

public class StatelessPatternConfig extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Stored as given; nothing here verifies that the name resolves to a loadable class.
	 */
	private String correlationPatternClassName;
	private IOWBaseBean patternParams;

	public String getCorrelationPatternClassName() {
		return correlationPatternClassName;
	}

	public void setCorrelationPatternClassName(String correlationPatternClassName) {
		this.correlationPatternClassName = correlationPatternClassName;
	}

	public IOWBaseBean getPatternParams() {
		return patternParams;
	}

	public void setPatternParams(IOWBaseBean patternParams) {
		this.patternParams = patternParams;
	}
}
