// Stand-in for the host platform's trap receiver contract: opens the trap port and delivers traps to listeners.
package com.obviro.mediation.interfaces.snmp;

import com.obviro.mediation.snmp.SnmpTrapListener;

import org.snmp4j.smi.UdpAddress;

public interface ISnmpTrapReceiver {
	void init() throws Exception;

	void addListener(SnmpTrapListener pListener);

	void removeListener(SnmpTrapListener pListener);

	UdpAddress getUDPAddress();
}
