// Stand-in for the host platform's syslog listener contract: receives each datagram as "ip:<pri>text".
package com.obviro.core.mediation.syslog;

public interface IOWSysLogMessageListener {
	void processSysLogMessage(String pMessage);
}
