/*
 * Plain configuration bean with no logic of its own: the class name of the stateful pattern, its
 * parameter bean and its active interval.
 */
package com.obviro.assure.correlation;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.IOWBaseBean;

/**
 * Configuration bean of a stateful pattern: the pattern class, its parameter bean and the interval
 * in seconds for which the pattern stays active.
 */
public class StatefulPatternConfig extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a name, not a Class, so the bean holds no reference to the pattern class itself.
	 */
	private String correlationPatternClassName;
	private IOWBaseBean patternParams;
	/**
	 * No unit conversion happens here, and an unset config holds 0.
	 */
	private int interval;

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

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}
}
