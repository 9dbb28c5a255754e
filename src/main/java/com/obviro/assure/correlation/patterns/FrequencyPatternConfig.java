/*
 * Holds the four settings FrequencyPattern reads in configure; each boolean has both an is and a
 * get accessor returning the same field, and FrequencyPattern uses the get forms.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.runtime.AbstractNPBean;

/**
 * Bean which stores the configuration parameters for a FrequencyPattern.
 * 
 */
public class FrequencyPatternConfig extends AbstractNPBean
{

	/**
	 * The unique ID of this class
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * When set, FrequencyPattern publishes a start event on activation and a stop event with its
	 * counts at window end.
	 */
	private boolean publishCorrelationEvent;
	private boolean rejectTransient;
	private boolean suppressTransient;
	/**
	 * Number of correlated receive times within the pattern period at which FrequencyPattern
	 * clears its list and lets the notification through.
	 */
	private int thresholdCount;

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

	public int getThresholdCount()
	{
		return thresholdCount;
	}

	public void setThresholdCount(int thresholdCount)
	{
		this.thresholdCount = thresholdCount;
	}
}
