/*
 * A serialisable bean whose name, pattern and marker are stored and returned unchanged by their
 * accessors.
 */
package com.obviro.assure.syslog;

import com.obviro.runtime.AbstractNPBean;

/**
 * A replacement token of the syslog parser configuration: text matching the pattern (a regular
 * expression) is replaced by the marker before a message is matched to its template.
 */
public class SyslogFilterToken extends AbstractNPBean
{
	private static final long serialVersionUID = 1L;
	private String name;
	/**
	 * Held as a plain string; nothing here compiles or checks it.
	 */
	private String pattern;
	private String marker;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPattern()
	{
		return pattern;
	}

	public void setPattern(String pattern)
	{
		this.pattern = pattern;
	}

	public String getMarker()
	{
		return marker;
	}

	public void setMarker(String marker)
	{
		this.marker = marker;
	}
}
