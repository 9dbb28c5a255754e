/*
 * Syslog parser contract: it takes a configuration object, and raw messages as byte ranges along
 * with their timestamp, source IP, facility and severity.
 */
package com.obviro.assure.emi.syslog;

import com.obviro.common.data.IOWDataObject;

public interface IOWSysLogParser {
	public void setParserConfig(IOWDataObject pConfig);

	public void parseMessage(long pTimestamp, String pSrcIP, int pFacility,
			int pSeverity, byte[] pRawMessage, int pOffset,
			int pEndOfMesssage);
}
