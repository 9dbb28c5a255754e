// Stand-in for the host platform's trap forwarding library: sends raw datagrams (syslog) and SNMPv2c traps from a chosen source port.
package com.obviro.core.mediation.snmp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Opaque;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class OWSnmpV2TrapForwardLibrary {
	private static final Logger LOG = Logger.getLogger(OWSnmpV2TrapForwardLibrary.class);
	private static final OWSnmpV2TrapForwardLibrary INSTANCE = new OWSnmpV2TrapForwardLibrary();

	/** One socket per local address and source port, kept open for later sends. */
	private final Map<String, DatagramSocket> sockets = new HashMap<String, DatagramSocket>();

	public static OWSnmpV2TrapForwardLibrary getInstance() {
		return INSTANCE;
	}

	/**
	 * Sends pData as one UDP datagram to pDest:pDestPort from source port pSrcPort. The source address is pSource when it
	 * is an address of this machine, else em.bind.address. A failure is logged.
	 */
	public void forwardTrap(String pSource, String pDest, byte[] pData, int pSrcPort, int pDestPort) {
		try {
			DatagramSocket socket = socketFor(localAddress(pSource), pSrcPort);
			socket.send(new DatagramPacket(pData, pData.length, InetAddress.getByName(pDest), pDestPort));
		}
		catch (IOException e) {
			LOG.error("Failed to send " + pData.length + " bytes to " + pDest + ":" + pDestPort, e);
		}
	}

	/** Sends the varbinds as an SNMPv2c trap with the given request id and community to pDest:pPort. */
	public void sendV2Trap(int pRequestID, String pSource, String pDest, String pCommunity, int pPort, OWVarBindList pVarBinds) throws IOException {
		PDU pdu = new PDU();
		pdu.setType(PDU.TRAP);
		pdu.setRequestID(new Integer32(pRequestID));
		for (OWVarBind vb : pVarBinds) {
			pdu.add(new VariableBinding(new OID(vb.getOid()), toVariable(vb.getType(), vb.getRawData())));
		}
		CommunityTarget target = new CommunityTarget();
		target.setCommunity(new OctetString(pCommunity == null ? "public" : pCommunity));
		target.setVersion(SnmpConstants.version2c);
		target.setAddress(GenericAddress.parse("udp:" + pDest + "/" + pPort));
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(localAddress(pSource), 0)));
		try {
			snmp.send(pdu, target);
		}
		finally {
			snmp.close();
		}
	}

	private synchronized DatagramSocket socketFor(InetAddress pLocal, int pPort) throws IOException {
		String key = pLocal.getHostAddress() + ":" + pPort;
		DatagramSocket socket = sockets.get(key);
		if (socket == null || socket.isClosed()) {
			socket = new DatagramSocket(new InetSocketAddress(pLocal, pPort));
			sockets.put(key, socket);
		}
		return socket;
	}

	private static InetAddress localAddress(String pSource) throws IOException {
		if (pSource != null && pSource.length() > 0) {
			try {
				InetAddress a = InetAddress.getByName(pSource);
				if (a.isLoopbackAddress() || NetworkInterface.getByInetAddress(a) != null) {
					return a;
				}
			}
			catch (IOException e) {
				LOG.debug("source address " + pSource + " is not usable here", e);
			}
		}
		return InetAddress.getByName(System.getProperty("em.bind.address", "127.0.0.1"));
	}

	/** The snmp4j variable for a varbind's syntax code (BER tag) and value. */
	static Variable toVariable(int pType, Object pData) {
		if (pData == null) {
			return new Null();
		}
		switch (pType) {
		case 2:
			return new Integer32(pData instanceof Number ? ((Number) pData).intValue() : Integer.parseInt(pData.toString().trim()));
		case 5:
			return new Null();
		case 6:
			return new OID(pData.toString());
		case 64:
			return new IpAddress(pData.toString());
		case 65:
			return new Counter32(toLong(pData));
		case 66:
			return new Gauge32(toLong(pData));
		case 67:
			return new TimeTicks(toLong(pData));
		case 68:
			return new Opaque(toBytes(pData));
		case 70:
			return new Counter64(toLong(pData));
		default:
			return new OctetString(toBytes(pData));
		}
	}

	private static long toLong(Object pData) {
		return pData instanceof Number ? ((Number) pData).longValue() : Long.parseLong(pData.toString().trim());
	}

	private static byte[] toBytes(Object pData) {
		return pData instanceof byte[] ? (byte[]) pData : pData.toString().getBytes(StandardCharsets.UTF_8);
	}
}
