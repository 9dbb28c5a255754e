/*
 * Raises management events directly through the rule engine and checks which notifications were
 * published for them by polling rc_notificationhistory. For partition events, it also checks which
 * Partition and MediationServer objects were stored. Each test puts a random loopback address or
 * UUID fragment into its events, so only this run's rows match the LIKE filter on the bindings.
 * published() maps each notification type OID to a pipe-joined summary, and the tests assert on
 * prefixes of entity OID, entity type and severity.
 */
package com.obviro.assure.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.legacy.redcell.common.util.RCBOMUtil;
import com.obviro.oware.core.mediation.entity.MediationServer;
import com.obviro.oware.core.mediation.entity.Partition;
import com.obviro.oware.license.LicenseExpirationEvent;
import com.obviro.runtime.OWSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.junit.Test;

import oware.availability.OWAppSeverDownMgmtEvent;
import oware.availability.OWAppSeverJoinedMgmtEvent;
import oware.availability.OWMedServerUpMgmtEvent;
import oware.availability.OWMedServerVersionEvent;
import oware.job.JobCompletionMgmtEvent;
import oware.management.OWBaseMgmtEvent;
import oware.mediation.OWPartitionMgmtEvent;
import oware.security.OWSecurityLogonEvent;

/**
 * Management events and licence expiry: each event reaches its rule through the rule engine
 * and is published as a notification, which the notification history keeps.
 */
public class ManagementEventTest {

	/** The published notifications whose bindings hold pMark: type OID to "entityOID|entityType|severity|bindings". */
	private static Map<String, String> published(String pMark, int pCount) throws Exception {
		// Sleeps 100 ms before each query and polls up to 100 times, stopping once pCount distinct
		// types are found. After about 10 s it returns whatever it has without failing, so callers
		// assert on the result. Two rows of the same type overwrite each other.
		Map<String, String> _found = new HashMap<String, String>();
		for (int i = 0; i < 100 && _found.size() < pCount; i++) {
			Thread.sleep(100);
			Connection _c = OWJDBCUtility.getConnection();
			try {
				PreparedStatement _ps = _c.prepareStatement("select ow_notificationoid, ow_entityoid, ow_entitytype, ow_severity, ow_variables"
						+ " from rc_notificationhistory where ow_variables like ?");
				_ps.setString(1, "%" + pMark + "%");
				ResultSet _rs = _ps.executeQuery();
				while (_rs.next()) {
					// Builds "entityOID|entityType|severity|bindings", the format the tests match
					// against with startsWith.
					_found.put(_rs.getString(1), _rs.getString(2) + "|" + _rs.getString(3) + "|" + _rs.getInt(4) + "|" + _rs.getString(5));
				}
			} finally {
				_c.close();
			}
		}
		return _found;
	}

	private static void raise(OWBaseMgmtEvent pEvent) throws Exception {
		new OWRuleEngineClient().callRule(pEvent);
	}

	@Test
	public void serverEventsBecomeEmsNotifications() throws Exception {
		HostServer.start();
		Random _r = new Random();
		String _ip = "127." + (1 + _r.nextInt(250)) + "." + _r.nextInt(250) + "." + (1 + _r.nextInt(250));
		OWAppSeverJoinedMgmtEvent _joined = new OWAppSeverJoinedMgmtEvent();
		_joined.setIP(_ip);
		raise(_joined);
		OWAppSeverDownMgmtEvent _down = new OWAppSeverDownMgmtEvent();
		_down.setIP(_ip);
		raise(_down);
		OWMedServerUpMgmtEvent _up = new OWMedServerUpMgmtEvent();
		_up.setMedServerAddress(_ip);
		// The mediation-server events carry an equipment entity OID built from the same address.
		_up.setEntityOID("RedCell.Config.Equipment::" + _ip);
		raise(_up);
		OWMedServerVersionEvent _version = new OWMedServerVersionEvent();
		_version.setMedServerAddress(_ip);
		_version.setEntityOID("RedCell.Config.Equipment::" + _ip);
		_version.setVersionStatus("false");
		raise(_version);

		// Four events are raised, so the poll waits for four distinct types.
		Map<String, String> _found = published(_ip, 4);
		// The trailing "|" ends the entity-type field, so each prefix check pins both the entity
		// OID and the type.
		String _ems = "com.obviro.assure.ems.EMS::3477|EM_EMS|";
		assertNotNull(_found.get("1.3.6.1.4.1.3477.1.7.3.10.1"));
		assertTrue(_found.get("1.3.6.1.4.1.3477.1.7.3.10.1").startsWith(_ems));
		assertTrue(_found.get("1.3.6.1.4.1.3477.1.7.3.10.2").startsWith(_ems));
		// This notification keeps the equipment entity from the event, with the type "Equipment".
		assertTrue(_found.get("1.3.6.1.4.1.3477.1.7.3.11.1").startsWith("RedCell.Config.Equipment::" + _ip + "|Equipment|"));
		assertNotNull(_found.get("1.3.6.1.4.1.3477.1.7.3.11.8"));
	}

	@Test
	public void userJobAndLicenceEventsBecomeEmsNotifications() throws Exception {
		HostServer.start();
		String _mark = UUID.randomUUID().toString().substring(0, 8);
		OWSecurityLogonEvent _logon = new OWSecurityLogonEvent();
		_logon.setUserID("user" + _mark);
		raise(_logon);
		JobCompletionMgmtEvent _job = new JobCompletionMgmtEvent();
		_job.setJobID("Nightly^" + _mark);
		_job.setStatus(4);
		raise(_job);
		LicenseExpirationEvent _licence = new LicenseExpirationEvent();
		_licence.setLicenseType("EM-" + _mark);
		// Expires three days and one minute from now. The binding asserted below is expected to
		// read 3.
		_licence.setExpirationDate(new Date(System.currentTimeMillis() + 3 * 86400000L + 60000));
		_licence.setSeverity(3);
		raise(_licence);
		// a job ID without a category cannot be split: the event is dropped
		JobCompletionMgmtEvent _bad = new JobCompletionMgmtEvent();
		_bad.setJobID("x" + _mark);
		raise(_bad);

		// Four events are raised, but only three types are expected. This is how the dropped job
		// event is verified.
		Map<String, String> _found = published(_mark, 3);
		assertEquals(3, _found.size());
		assertNotNull(_found.get("1.3.6.1.4.1.3477.1.7.2.2"));
		assertNotNull(_found.get("1.3.6.1.4.1.3477.1.6.7.2"));
		String _licenceNotification = _found.get("1.3.6.1.4.1.3477.1.7.3.10.4");
		// The prefix also fixes the severity at 3, the value set on the licence event.
		assertTrue(_licenceNotification.startsWith("com.obviro.assure.ems.EMS::3477|EM_EMS|3|"));
		assertTrue(_licenceNotification, _licenceNotification.contains(IManagementDefs.MIB_TYPE_DAYS_UNTIL_LICENSE_EXPIRES + " (4) = 3"));
	}

	@Test
	public void partitionEventsAddPartitionsAndMediationServersOnce() throws Exception {
		HostServer.start();
		String _name = "part-" + UUID.randomUUID().toString().substring(0, 8);
		Random _r = new Random();
		// The address ends with ".", so the two servers are this prefix followed by 1 and 2.
		String _ip = "127." + (1 + _r.nextInt(250)) + "." + _r.nextInt(250) + ".";
		raise(partitionEvent(_name, _ip + 1, "10.1.2.3/16"));
		List _partitions = stored(Partition.class, "Name", _name);
		assertEquals(1, _partitions.size());
		Partition _partition = (Partition) _partitions.get(0);
		assertEquals(Arrays.asList("10.1.0.0/16"), _partition.getRoutingEntries());
		MediationServer _first = (MediationServer) stored(MediationServer.class, "IPAddress", _ip + 1).get(0);
		assertEquals(_partition.getHandle().getOID(), _first.getPartitionOID());
		// The name is "med-" plus the IP, as set by partitionEvent.
		assertEquals("med-" + _ip + 1, _first.getName());

		// a second server joins the partition; a known server adds nothing
		raise(partitionEvent(_name, _ip + 2, "10.9.0.0/16"));
		// The already-known server is sent under another partition name. The assertions below
		// expect no second server record and no new partition.
		raise(partitionEvent(_name + "x", _ip + 2, "10.9.0.0/16"));
		assertEquals(_partition.getHandle().getOID(), ((MediationServer) stored(MediationServer.class, "IPAddress", _ip + 2).get(0)).getPartitionOID());
		assertEquals(1, stored(MediationServer.class, "IPAddress", _ip + 2).size());
		assertEquals(1, stored(Partition.class, "Name", _name).size());
		assertEquals(0, stored(Partition.class, "Name", _name + "x").size());
	}

	/**
	 * Builds an event with one server, named "med-" plus its IP, and a single routing entry.
	 */
	private static OWPartitionMgmtEvent partitionEvent(String pPartition, String pIP, String pRoute) {
		OWPartitionMgmtEvent _event = new OWPartitionMgmtEvent();
		_event.setPartitionName(pPartition);
		_event.setMediationServerName("med-" + pIP);
		_event.setIP(pIP);
		OWSet<String> _routes = new OWSet<String>(String.class);
		_routes.add(pRoute);
		_event.setRoutingEntries(_routes);
		return _event;
	}

	/**
	 * Queries stored objects of the class whose attribute equals the value, and returns them as a
	 * raw List.
	 */
	private static List stored(Class pClass, String pAttribute, String pValue) throws Exception {
		OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(pClass.getName());
		_query.addAttribValueOperator(new OWBOMAttribValueOperator(pAttribute, "=", pValue));
		return RCBOMUtil.getOWObjects(Factory.getInstance(IOWBOMClient.class), _query);
	}
}
