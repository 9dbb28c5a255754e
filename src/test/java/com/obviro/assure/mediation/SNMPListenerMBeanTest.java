/*
 * Checks the SNMP trap listener end to end by sending real UDP traps with snmp4j to the local trap
 * port, then reading the listener's counters and the rows the processing fixture publishes. The
 * first test uses the listener the started server registers, whose licence check refuses the trap,
 * so the trap is counted and dropped but never processed. The other tests call processor() first,
 * then start a Licensed subclass whose isListening just returns the started flag, so traps go on
 * into processing and publishing. Each of those listeners is stopped in a finally block whatever
 * the asserts do.
 */
package com.obviro.assure.mediation;

import static com.obviro.assure.mediation.MediationFixture.history;
import static com.obviro.assure.mediation.MediationFixture.processor;
import static com.obviro.assure.mediation.MediationFixture.published;
import static com.obviro.assure.mediation.MediationFixture.uniqueOid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.enterprise.base.HostServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/** SNMP trap intake: traps sent with snmp4j to the trap port of the started server. */
public class SNMPListenerMBeanTest {

	/**
	 * Every trap type and enterprise here is a fresh OID under this base from uniqueOid, so this
	 * test's rows are not mistaken for rows that other runs left in the shared store.
	 */
	private static final String BASE = "1.3.6.1.4.1.99999.6.1";

	/** The listener with its licence check passed: what runs just behind the check. */
	static class Licensed extends SNMPListenerMBean {
		/**
		 * Returns the inherited started flag in place of the licence check; nothing else about the
		 * listener is changed.
		 */
		@Override
		protected boolean isListening() {
			return started;
		}
	}

	@Test
	public void trapReachesTheListenerAndTheRefusedLicenceDropsIt() throws Exception {
		HostServer _server = HostServer.start();
		SNMPListenerMBean _listener = (SNMPListenerMBean) _server.getService(SNMPListenerMBean.SERVICE_LOOKUP_NAME);
		// The three counters are read before the send and compared after it, because the shared
		// server's listener may already have counted traps from earlier tests.
		long _total = _listener.getTotalCount();
		long _dropped = _listener.getDropCount();
		long _processed = _listener.getProcessedCount();

		send(v2Trap(uniqueOid(BASE)), SnmpConstants.version2c);

		// Polls every 100 ms for at most 50 rounds, about five seconds, because delivery and
		// intake run asynchronously; the asserts run even if the wait times out.
		for (int i = 0; i < 50 && _listener.getTotalCount() == _total; i++)
			Thread.sleep(100);
		assertTrue(_listener.getTotalCount() > _total);
		assertTrue(_listener.getDropCount() > _dropped);
		// The processed count must not move, because a dropped trap never reaches processing.
		assertEquals(_processed, _listener.getProcessedCount());
	}

	@Test
	public void trapBehindTheLicenceCheckIsPublished() throws Exception {
		processor();
		Licensed _listener = new Licensed();
		_listener.startService();
		try {
			String _type = uniqueOid(BASE);
			send(v2Trap(_type), SnmpConstants.version2c);
			Map<String, Object> _row = published("ow_notificationtypeoid", _type);
			assertEquals("SNMPv2c", _row.get("ow_protocoltype"));
			// The source is loopback because send binds its socket to 127.0.0.1.
			assertEquals("127.0.0.1", _row.get("ow_sourceip"));
			// the agent address is added when the trap carries none
			assertTrue((String) _row.get("ow_variables"), ((String) _row.get("ow_variables")).contains("1.3.6.1.6.3.18.1.3.0 (64) = 127.0.0.1"));
			// Exactly 1, because this listener was created here and has counted only this one
			// trap.
			assertEquals(1, _listener.getProcessedCount());
		} finally {
			_listener.stopService();
		}
	}

	@Test
	public void v1TrapsAreRewrittenInTheV2Layout() throws Exception {
		processor();
		Licensed _listener = new Licensed();
		_listener.startService();
		try {
			String _enterprise = uniqueOid(BASE);
			PDUv1 _specific = new PDUv1();
			_specific.setEnterprise(new OID(_enterprise));
			_specific.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
			// An enterprise-specific v1 trap with enterprise E and specific code 7 is expected to
			// be published with the type E.0.7, the layout v2 uses.
			_specific.setSpecificTrap(7);
			send(_specific, SnmpConstants.version1);
			assertEquals(_enterprise + ".0.7", published("ow_notificationtypeoid", _enterprise + ".0.7").get("ow_notificationtypeoid"));

			// The generic trap is looked up by a unique text in its variables, because its
			// rewritten type OID is the same for every enterprise.
			String _marker = "linkdown-" + uniqueOid("x");
			PDUv1 _generic = new PDUv1();
			_generic.setEnterprise(new OID(_enterprise));
			_generic.setGenericTrap(PDUv1.LINKDOWN);
			_generic.add(new VariableBinding(new OID("1.3.6.1.2.1.2.2.1.2.3"), new OctetString(_marker)));
			send(_generic, SnmpConstants.version1);
			String _variables = (String) published("ow_variables", _marker).get("ow_variables");
			// After the rewrite, both the trap type and the original enterprise appear as
			// OID-valued bindings (type 6), in the text form oid (type) = value.
			assertTrue(_variables, _variables.contains("1.3.6.1.6.3.1.1.4.1.0 (6) = 1.3.6.1.6.3.1.1.5.3"));
			assertTrue(_variables, _variables.contains("1.3.6.1.6.3.1.1.4.3.0 (6) = " + _enterprise));
		} finally {
			_listener.stopService();
		}
	}

	@Test
	public void savedTrapIsReplayedAndAPathOutsideTheOutputDirectoryIsRefused() throws Exception {
		processor();
		Licensed _listener = new Licensed();
		// A fresh temporary directory means the saved-file count reflects only the traps sent in
		// this test.
		File _dir = Files.createTempDirectory("pdu").toFile();
		_listener.setOutputDir(_dir.getPath() + File.separator);
		_listener.persistTraps = true;
		_listener.startService();
		try {
			String _type = uniqueOid(BASE);
			send(v2Trap(_type), SnmpConstants.version2c);
			published("ow_notificationtypeoid", _type);
			// Persistence is switched off before the replay so that the replayed trap cannot add a
			// second file.
			_listener.persistTraps = false;
			String[] _saved = _dir.list();
			assertEquals(1, _saved.length);
			// Saved file names end with the sender's address and .pdu.
			assertTrue(_saved[0], _saved[0].endsWith("-127.0.0.1.pdu"));

			// The file is named relative to the output directory; replaying it publishes the same
			// trap type a second time.
			_listener.processPDUFromFile(_saved[0]);
			// Waits up to about eight seconds for a second history row with the same type, one for
			// the live trap and one for the replay.
			for (int i = 0; i < 80 && history("ow_notificationtypeoid", _type, 0).size() < 2; i++)
				Thread.sleep(100);
			assertEquals(2, history("ow_notificationtypeoid", _type, 0).size());

			// This relative path climbs out of the directory and back into it, so it names the
			// same file, yet it is refused: the total stays at 2 (the live trap plus the first
			// replay).
			_listener.processPDUFromFile("../" + _dir.getName() + "/" + _saved[0]);
			assertEquals(2, _listener.getTotalCount());
		} finally {
			_listener.stopService();
		}
	}

	/**
	 * Builds a minimal v2 trap with sysUpTime and snmpTrapOID as its first two bindings; pType
	 * becomes the trap type.
	 */
	private static PDU v2Trap(String pType) {
		PDU _pdu = new PDU();
		_pdu.setType(PDU.TRAP);
		_pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(4711)));
		_pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(pType)));
		return _pdu;
	}

	private static void send(PDU pPdu, int pVersion) throws Exception {
		Snmp _snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
		try {
			CommunityTarget _target = new CommunityTarget();
			_target.setCommunity(new OctetString("public"));
			_target.setVersion(pVersion);
			// The port comes from em.snmp.trap.port, or 10162 when that property is unset; the
			// listener under test must be on the same port.
			_target.setAddress(GenericAddress.parse("udp:127.0.0.1/" + Integer.getInteger("em.snmp.trap.port", 10162)));
			_snmp.send(pPdu, _target);
		} finally {
			// Closing in finally releases the socket even when the send throws.
			_snmp.close();
		}
	}
}
