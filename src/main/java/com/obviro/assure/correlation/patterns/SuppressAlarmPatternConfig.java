/*
 * Empty bean passed as the pattern parameters; it carries no settings.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.runtime.AbstractNPBean;

public class SuppressAlarmPatternConfig extends AbstractNPBean
{
	private static final long serialVersionUID = 1L;
}
