// Stand-in for the host platform's trap listener contract: receives each trap PDU with its source address.
package com.obviro.mediation.snmp;

import org.snmp4j.PDU;

public interface SnmpTrapListener {
	void onNotification(String pSource, PDU pPdu);
}
