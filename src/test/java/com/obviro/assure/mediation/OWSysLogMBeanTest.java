/*
 * Covers syslog intake in two ways. One is the server's hosted service, which the first test
 * expects to count each datagram as dropped, since its licence check refuses. The other is
 * Licensed instances started on temporary spool directories. Messages are handed in as
 * "source:text", archived, run through the configured filters and the escalation mapping, and
 * published to rc_notificationhistory. Tests find them there by a unique token in ow_variables.
 * MediationFixture sets up the filters and the escalation before the service starts.
 */
package com.obviro.assure.mediation;

import static com.obviro.assure.mediation.MediationFixture.history;
import static com.obviro.assure.mediation.MediationFixture.managedDevice;
import static com.obviro.assure.mediation.MediationFixture.processor;
import static com.obviro.assure.mediation.MediationFixture.published;
import static com.obviro.assure.mediation.MediationFixture.syslogEscalation;
import static com.obviro.assure.mediation.MediationFixture.syslogFilter;
import static com.obviro.assure.mediation.MediationFixture.uniqueIp;
import static com.obviro.assure.mediation.MediationFixture.uniqueOid;
import static com.obviro.assure.mediation.MediationFixture.useSyslogFilters;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.enterprise.base.HostServer;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

/** Syslog intake and spool: datagrams to the syslog port of the started server, and the spool behind the licence check. */
public class OWSysLogMBeanTest {

	/** The service with its licence check passed: what runs just behind the check. */
	static class Licensed extends OWSysLogMBean {
		@Override
		protected boolean isListening() {
			return true;
		}
	}

	@Test
	public void datagramReachesTheServiceAndTheRefusedLicenceDropsIt() throws Exception {
		HostServer _server = HostServer.start();
		OWSysLogMBean _service = (OWSysLogMBean) _server.getService(OWSysLogMBean.SERVICE_LOOKUP_NAME);
		long _total = _service.getTotalCount();
		long _dropped = _service.getDropCount();

		byte[] _message = "<13>Oct 11 22:14:15 host su: test".getBytes(StandardCharsets.ISO_8859_1);
		DatagramSocket _socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
		// Sends to em.syslog.port when that property is set, and to 10514 otherwise.
		_socket.send(new DatagramPacket(_message, _message.length, InetAddress.getByName("127.0.0.1"), Integer.getInteger("em.syslog.port", 10514)));
		_socket.close();

		// Polls up to 50 times, 100 ms apart, for the total count to move.
		for (int i = 0; i < 50 && _service.getTotalCount() == _total; i++)
			Thread.sleep(100);
		assertTrue(_service.getTotalCount() > _total);
		assertTrue(_service.getDropCount() > _dropped);
	}

	@Test
	public void spooledMessageIsArchivedFilteredAndPublished() throws Exception {
		processor();
		syslogEscalation();
		String _ip = uniqueIp("10");
		managedDevice(_ip);
		// Dots are escaped so that the source pattern, a regular expression, matches this address
		// literally.
		useSyslogFilters(syslogFilter(_ip.replace(".", "\\."), 0, 7));
		File _dir = Files.createTempDirectory("syslog").toFile();
		Licensed _service = started(_dir);
		try {
			String _token = uniqueOid("t");
			// facility 1, severity 5
			_service.processSysLogMessage(_ip + ":<13>xxqqxx user bob failed " + _token + "\r\n");

			Map<String, Object> _row = published("ow_variables", _token);
			String _variables = (String) _row.get("ow_variables");
			// The source address, the severity and the facility each appear as a separate
			// variable. So do the escalation text and the message body with its priority removed.
			assertTrue(_variables, _variables.contains("1.3.6.1.4.1.3477.1.4.1.1.0 (64) = " + _ip + "\n"));
			assertTrue(_variables, _variables.contains("1.3.6.1.4.1.3477.1.7.5.2.0 (2) = 5"));
			assertTrue(_variables, _variables.contains("1.3.6.1.4.1.3477.1.7.5.3.0 (2) = 1"));
			assertTrue(_variables, _variables.contains("1.3.6.1.4.1.3477.1.7.5.1.0 (4) = login failure by bob"));
			assertTrue(_variables, _variables.contains("1.3.6.1.4.1.3477.1.7.5.7.0 (4) = xxqqxx user bob failed " + _token));
			// Severity 4 comes from the escalation mapping, not from the message's own severity of
			// 5.
			assertEquals(4, ((Number) _row.get("ow_severity")).intValue());
			String _archive = new String(Files.readAllBytes(new File(_dir, "archive/message.log").toPath()), StandardCharsets.ISO_8859_1);
			// The archive keeps the raw line, priority included, with its \r\n ending written as
			// \n.
			assertTrue(_archive, _archive.contains(_ip + ":<13>xxqqxx user bob failed " + _token + "\n"));
		} finally {
			_service.performClose();
		}
	}

	@Test
	public void lastMatchingFilterDecidesAndMessagesWithoutPriorityAreDiscarded() throws Exception {
		processor();
		syslogEscalation();
		String _ip = uniqueIp("10");
		String _other = uniqueIp("10");
		managedDevice(_ip);
		managedDevice(_other);
		// Both filters match _ip, and the later one, with severities 0 to 3, decides for it.
		// _other matches only ".*", which allows severities 0 to 7.
		useSyslogFilters(syslogFilter(".*", 0, 7), syslogFilter(_ip.replace(".", "\\."), 0, 3));
		Licensed _service = started(Files.createTempDirectory("syslog").toFile());
		try {
			String _excluded = uniqueOid("t");
			String _kept = uniqueOid("t");
			String _noPriority = uniqueOid("t");
			String _otherSource = uniqueOid("t");
			// Syslog priority is facility × 8 + severity, so priority 14 is facility 1 with
			// severity 6, outside 0 to 3.
			_service.processSysLogMessage(_ip + ":<14>qqq " + _excluded);
			_service.processSysLogMessage(_ip + ":qqq " + _noPriority);
			// Priority 10 is facility 1 with severity 2, inside 0 to 3.
			_service.processSysLogMessage(_ip + ":<10>qqq " + _kept);
			_service.processSysLogMessage(_other + ":<14>qqq " + _otherSource);

			published("ow_variables", _kept);
			published("ow_variables", _otherSource);
			// Looked up with no wait, only after the kept messages have arrived.
			assertEquals(0, history("ow_variables", _excluded, 0).size());
			assertEquals(0, history("ow_variables", _noPriority, 0).size());
			// Every message counts toward the total, and three of the four count as processed.
			assertEquals(4, _service.getTotalCount());
			assertEquals(3, _service.getProcessedCount());
		} finally {
			_service.performClose();
		}
	}

	/**
	 * Points the spool and an unzipped archive at pDir, then calls performInit. Callers must call
	 * performClose afterwards.
	 */
	private static Licensed started(File pDir) throws Exception {
		Licensed _service = new Licensed();
		_service.setSpoolPath(pDir.getPath());
		_service.setArchiveEnabled(true);
		_service.setArchivePath(new File(pDir, "archive").getPath());
		_service.setArchiveZip(false);
		_service.performInit();
		return _service;
	}
}
