// Stand-in for the host platform's SNMP trap receiver: snmp4j listening on UDP em.bind.address:em.snmp.trap.port, each trap/inform handed to the registered listeners.
package com.obviro.mediation.snmp;

import com.obviro.mediation.interfaces.snmp.ISnmpTrapReceiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpTrapReciever implements ISnmpTrapReceiver, CommandResponder {
	private static final Logger LOG = Logger.getLogger(SnmpTrapReciever.class);

	private final List<SnmpTrapListener> listeners = new CopyOnWriteArrayList<SnmpTrapListener>();
	private UdpAddress udpAddress;
	private Snmp snmp;

	/** Binds the trap port once; a second call while bound does nothing. A port that cannot be bound throws. */
	@Override
	public synchronized void init() throws Exception {
		if (snmp != null) {
			return;
		}
		String address = System.getProperty("em.bind.address", "127.0.0.1");
		int port = Integer.getInteger("em.snmp.trap.port", 10162).intValue();
		udpAddress = new UdpAddress(address + "/" + port);
		DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(udpAddress);
		Snmp s = new Snmp(transport);
		s.addCommandResponder(this);
		s.listen();
		snmp = s;
		LOG.info("SNMP trap receiver listening on " + transport.getListenAddress());
	}

	@Override
	public void addListener(SnmpTrapListener pListener) {
		if (pListener != null && !listeners.contains(pListener)) {
			listeners.add(pListener);
		}
	}

	/** Removes a listener; when none is left the trap port is closed. */
	@Override
	public synchronized void removeListener(SnmpTrapListener pListener) {
		listeners.remove(pListener);
		if (listeners.isEmpty() && snmp != null) {
			try {
				snmp.close();
			}
			catch (java.io.IOException e) {
				LOG.warn("Failed to close the trap port", e);
			}
			snmp = null;
		}
	}

	@Override
	public UdpAddress getUDPAddress() {
		return udpAddress;
	}

	@Override
	public void processPdu(CommandResponderEvent pEvent) {
		PDU pdu = pEvent.getPDU();
		if (pdu == null) {
			return;
		}
		int type = pdu.getType();
		if (type != PDU.TRAP && type != PDU.V1TRAP && type != PDU.INFORM) {
			return;
		}
		pEvent.setProcessed(true);
		if (type == PDU.INFORM) {
			acknowledge(pEvent, pdu);
		}
		String source = ((IpAddress) pEvent.getPeerAddress()).getInetAddress().getHostAddress();
		for (SnmpTrapListener listener : listeners) {
			try {
				listener.onNotification(source, pdu);
			}
			catch (RuntimeException e) {
				LOG.warn("Trap listener failed on a trap from " + source, e);
			}
		}
	}

	private void acknowledge(CommandResponderEvent pEvent, PDU pPdu) {
		PDU response = (PDU) pPdu.clone();
		response.setType(PDU.RESPONSE);
		response.setErrorStatus(PDU.noError);
		response.setErrorIndex(0);
		try {
			pEvent.getMessageDispatcher().returnResponsePdu(pEvent.getMessageProcessingModel(), pEvent.getSecurityModel(),
					pEvent.getSecurityName(), pEvent.getSecurityLevel(), response, pEvent.getMaxSizeResponsePDU(),
					pEvent.getStateReference(), new StatusInformation());
		}
		catch (MessageException e) {
			LOG.warn("Failed to acknowledge an inform from " + pEvent.getPeerAddress(), e);
		}
	}
}
