package com.obviro.assure.syslog;

/**
 * This class encapsulates the syslog messages and its source.
 */
public class OWSysLogMessage 
{	
	private String source = null;
	private String message = null;
	
	public void setSource(String pSource) { source = pSource; }
	public String getSource() { return source; }
	
	public void setMessage(String pMessage) { message = pMessage; }
	public String getMessage() { return message; }
	
}
