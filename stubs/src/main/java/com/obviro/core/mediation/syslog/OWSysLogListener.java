// Stand-in for the host platform's syslog dispatcher: a UDP socket on em.bind.address:em.syslog.port handing each datagram as "ip:<pri>text" to the registered listeners.
package com.obviro.core.mediation.syslog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

public class OWSysLogListener {
	private static final Logger LOG = Logger.getLogger(OWSysLogListener.class);
	private static final OWSysLogListener INSTANCE = new OWSysLogListener();
	private static final int MAX_DATAGRAM = 65535;

	/** When set, the receiving thread runs at maximum priority. */
	public static boolean useMaxPriority = false;

	private final List<IOWSysLogMessageListener> listeners = new CopyOnWriteArrayList<IOWSysLogMessageListener>();
	private DatagramSocket socket;
	private Thread receiver;

	public static OWSysLogListener getInstance() {
		return INSTANCE;
	}

	/** Adds a listener; the first one opens the syslog port. A port that cannot be bound throws. */
	public synchronized void register(IOWSysLogMessageListener pListener) throws IOException {
		if (socket == null) {
			open();
		}
		if (!listeners.contains(pListener)) {
			listeners.add(pListener);
		}
	}

	/** Removes a listener; when none is left the syslog port is closed. */
	public synchronized void unregister(IOWSysLogMessageListener pListener) {
		listeners.remove(pListener);
		if (listeners.isEmpty() && socket != null) {
			socket.close();
			socket = null;
			receiver = null;
		}
	}

	private void open() throws IOException {
		String address = System.getProperty("em.bind.address", "127.0.0.1");
		int port = Integer.getInteger("em.syslog.port", 10514).intValue();
		final DatagramSocket s = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(address), port));
		socket = s;
		receiver = new Thread("OWSysLogListener") {
			@Override
			public void run() {
				receive(s);
			}
		};
		receiver.setDaemon(true);
		if (useMaxPriority) {
			receiver.setPriority(Thread.MAX_PRIORITY);
		}
		receiver.start();
		LOG.info("syslog listener on " + address + ":" + s.getLocalPort());
	}

	private void receive(DatagramSocket pSocket) {
		byte[] buffer = new byte[MAX_DATAGRAM];
		while (!pSocket.isClosed()) {
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			try {
				pSocket.receive(packet);
			}
			catch (IOException e) {
				if (!pSocket.isClosed()) {
					LOG.warn("syslog receive failed", e);
				}
				continue;
			}
			// One byte per char, as the spool expects; NUL bytes delimit records there, so none may pass.
			String text = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.ISO_8859_1).replace('\0', ' ');
			String message = packet.getAddress().getHostAddress() + ":" + text;
			for (IOWSysLogMessageListener listener : listeners) {
				try {
					listener.processSysLogMessage(message);
				}
				catch (RuntimeException e) {
					LOG.warn("syslog listener failed on a message from " + packet.getAddress().getHostAddress(), e);
				}
			}
		}
	}
}
