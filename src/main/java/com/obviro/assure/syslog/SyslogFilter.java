/*
 * Holds filter settings as a bean: lower and upper bounds for facility and severity, the name of a
 * parser class with its configuration object, and a source pattern string. Every field is a plain
 * get/set pair with no checks, so a minimum above its maximum or a null parser name is stored as
 * given.
 */
package com.obviro.assure.syslog;

import com.obviro.common.data.IOWDataObject;
import com.obviro.runtime.AbstractNPBean;

public class SyslogFilter extends AbstractNPBean {

	/**
	 * Changing this value makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private int maxFacility;

	private int maxSeverity;

	private int minFacility;

	private int minSeverity;

	private String parserClassName;

	/**
	 * Kept as a generic data object; nothing here ties its contents to the class named in
	 * parserClassName.
	 */
	private IOWDataObject parserConfig;

	private String sourcePattern;

	public int getMaxFacility() {
		return maxFacility;
	}

	public void setMaxFacility(int maxFacility) {
		this.maxFacility = maxFacility;
	}

	public int getMaxSeverity() {
		return maxSeverity;
	}

	public void setMaxSeverity(int maxSeverity) {
		this.maxSeverity = maxSeverity;
	}

	public int getMinFacility() {
		return minFacility;
	}

	public void setMinFacility(int minFacility) {
		this.minFacility = minFacility;
	}

	public int getMinSeverity() {
		return minSeverity;
	}

	public void setMinSeverity(int minSeverity) {
		this.minSeverity = minSeverity;
	}

	public String getParserClassName() {
		return parserClassName;
	}

	public void setParserClassName(String parserClassName) {
		this.parserClassName = parserClassName;
	}

	public IOWDataObject getParserConfig() {
		return parserConfig;
	}

	public void setParserConfig(IOWDataObject parserConfig) {
		this.parserConfig = parserConfig;
	}

	public String getSourcePattern() {
		return sourcePattern;
	}

	public void setSourcePattern(String sourcePattern) {
		this.sourcePattern = sourcePattern;
	}

}
