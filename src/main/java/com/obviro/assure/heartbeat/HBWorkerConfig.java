/*
 * Holds a failure count and three on/off flags, one each for HTTP, ICMP and SNMP, as a bean with
 * plain getters and setters that apply no checks to the values.
 */
package com.obviro.assure.heartbeat;

import com.obviro.runtime.AbstractNPBean;

public class HBWorkerConfig extends AbstractNPBean 
{
	private static final long serialVersionUID = 1L;
	private int numFailures;
	private boolean useHTTP;
	private boolean useICMP;
	private boolean useSNMP;
	
	public int getNumFailures() 
	{
		return numFailures;
	}
	public void setNumFailures(int numFailures) 
	{
		this.numFailures = numFailures;
	}
	/**
	 * Each flag has both an is and a get accessor returning the same field, so either naming
	 * convention finds it.
	 */
	public boolean isUseHTTP() 
	{
	    return useHTTP;
	}
	public boolean getUseHTTP() 
	{
	    return useHTTP;
	}
	public void setUseHTTP(boolean useHTTP) 
	{
	    this.useHTTP = useHTTP;
	}	
	public boolean isUseICMP() 
	{
	    return useICMP;
	}
	public boolean getUseICMP() 
	{
	    return useICMP;
	}
	public void setUseICMP(boolean useICMP) 
	{
	    this.useICMP = useICMP;
	}
	public boolean isUseSNMP() 
	{
	    return useSNMP;
	}
	public boolean getUseSNMP() 
	{
	    return useSNMP;
	}
	public void setUseSNMP(boolean useSNMP) 
	{
	    this.useSNMP = useSNMP;
	}	
}
