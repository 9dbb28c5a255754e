// Stand-in for the host platform's message forwarder (bound to IMessageForwarder): sends through the trap forwarding library and counts syslog messages.
package com.obviro.core.mediation.jmx;

import com.obviro.core.mediation.snmp.OWSnmpV2TrapForwardLibrary;
import com.obviro.core.mediation.snmp.OWVarBindList;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class OWMessageForwarder implements IMessageForwarder {
	private final AtomicInteger syslogCount = new AtomicInteger();

	@Override
	public void forwardV2Trap(int pRequestID, String pSource, String pDest, String pCommunity, int pPort, OWVarBindList pVarBinds) throws Exception {
		OWSnmpV2TrapForwardLibrary.getInstance().sendV2Trap(pRequestID, pSource, pDest, pCommunity, pPort, pVarBinds);
	}

	@Override
	public void forwardSyslog(String pSource, String pDest, int pSrcPort, int pDestPort, String pMessage) {
		OWSnmpV2TrapForwardLibrary.getInstance().forwardTrap(pSource, pDest, pMessage.getBytes(StandardCharsets.UTF_8), pSrcPort, pDestPort);
		syslogCount.incrementAndGet();
	}

	@Override
	public int getForwardedSyslogCount() {
		return syslogCount.get();
	}
}
