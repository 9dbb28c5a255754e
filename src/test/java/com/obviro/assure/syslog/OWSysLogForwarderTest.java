/*
 * Checks that a message handed to OWSysLogForwarder reaches a UDP socket on the loopback address
 * as one datagram with its text unchanged. The forwarder runs on its own daemon thread while the
 * test reads from the peer socket, and both are stopped in finally.
 */
package com.obviro.assure.syslog;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The syslog forwarding tool sending to a loopback port. */
public class OWSysLogForwarderTest {

	@Test
	public void forwardedMessageArrivesAsOneDatagram() throws Exception {
		// Port 0 lets the system pick a free port, which the forwarder is then given through
		// getLocalPort.
		DatagramSocket _peer = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
		_peer.setSoTimeout(5000);
		OWSysLogForwarder _forwarder = new OWSysLogForwarder("127.0.0.1", _peer.getLocalPort(), 0);
		Thread _thread = new Thread(_forwarder);
		// As a daemon, a forwarder thread that does not stop cannot keep the JVM alive after the
		// test.
		_thread.setDaemon(true);
		_thread.start();
		try {
			_forwarder.forwardSyslog("127.0.0.1", "<182>Aug 23 15:15:23 file[4623]: forwarded");
			DatagramPacket _packet = new DatagramPacket(new byte[1024], 1024);
			_peer.receive(_packet);
			// Only getLength bytes of the 1024-byte buffer are compared, and ISO_8859_1 turns each
			// byte into one char, so the check is byte for byte.
			assertEquals("<182>Aug 23 15:15:23 file[4623]: forwarded", new String(_packet.getData(), 0, _packet.getLength(), StandardCharsets.ISO_8859_1));
		} finally {
			_forwarder.stopForwarding();
			_peer.close();
		}
	}
}
