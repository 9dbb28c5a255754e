/*
 * Carries the three flags MultiStateFlutterPattern reads in configure, each readable through
 * matching is and get accessors.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.runtime.AbstractNPBean;

/**
 * The configuration for a 'Flutter Pattern'
 * 
 * @see MultiStateFlutterPattern
 *
 */
public class MultiStateFlutterPatternConfig extends AbstractNPBean
{

	/**
	 * The unique id of this (serializable) class
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Enables the start event on the first correlated notification and the stop event with counts
	 * at window end.
	 */
	private boolean publishCorrelationEvent;
	private boolean rejectTransient;
	/**
	 * Checked before rejectTransient, so when both are set the pattern suppresses and releases
	 * superseded notifications instead of dropping them.
	 */
	private boolean suppressTransient;

	public boolean isPublishCorrelationEvent()
	{
		return publishCorrelationEvent;
	}

	public boolean getPublishCorrelationEvent()
	{
		return publishCorrelationEvent;
	}

	public void setPublishCorrelationEvent(boolean publishCorrelationEvent)
	{
		this.publishCorrelationEvent = publishCorrelationEvent;
	}

	public boolean isRejectTransient()
	{
		return rejectTransient;
	}

	public boolean getRejectTransient()
	{
		return rejectTransient;
	}

	public void setRejectTransient(boolean rejectTransient)
	{
		this.rejectTransient = rejectTransient;
	}

	public boolean isSuppressTransient()
	{
		return suppressTransient;
	}

	public boolean getSuppressTransient()
	{
		return suppressTransient;
	}

	public void setSuppressTransient(boolean suppressTransient)
	{
		this.suppressTransient = suppressTransient;
	}
}
