// Stand-in for the host platform's northbound message forwarder contract: SNMPv2c traps and syslog messages to a destination.
package com.obviro.core.mediation.jmx;

import com.obviro.core.mediation.snmp.OWVarBindList;

public interface IMessageForwarder {
	void forwardV2Trap(int pRequestID, String pSource, String pDest, String pCommunity, int pPort, OWVarBindList pVarBinds) throws Exception;

	void forwardSyslog(String pSource, String pDest, int pSrcPort, int pDestPort, String pMessage);

	int getForwardedSyslogCount();
}
