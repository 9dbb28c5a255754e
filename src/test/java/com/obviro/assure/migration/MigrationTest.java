/*
 * Seeds rows through JDBC with random keys, runs one migration step, and checks the resulting
 * tables with queries. The three steps are the heartbeat policy updaters, the legacy fault-event
 * enhancer and loader, and the converter that drops EMS keys. The sql helper runs every statement
 * on its own connection. Each test starts the host first.
 */
package com.obviro.assure.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.common.serializers.OWAttributeSerializerFactory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.enterprise.base.HostServer;
import com.obviro.migration.OWGenericAttribute;
import com.obviro.migration.OWGenericBean;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

/**
 * The heartbeat data migration of the start, and the legacy event export and import.
 */
public class MigrationTest {

	private static String id() {
		// Takes the first 16 hex characters of a random UUID with the dashes removed, used as
		// unique keys.
		return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
	}

	/**
	 * Parameters are bound by 1-based position. An update returns its affected-row count as text.
	 * A query returns the first column of the first row, or null when there is no row. The
	 * connection is closed in every case.
	 */
	private static String sql(boolean pQuery, String pSql, Object... pParams) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _st = _c.prepareStatement(pSql);
			for (int i = 0; i < pParams.length; i++)
				_st.setObject(i + 1, pParams[i]);
			if (!pQuery)
				return String.valueOf(_st.executeUpdate());
			ResultSet _rs = _st.executeQuery();
			return _rs.next() ? _rs.getString(1) : null;
		} finally {
			_c.close();
		}
	}

	/** What the startup rule runs: member keys from the associations, new subscriptions, then the policies dropped. */
	@Test
	public void heartbeatUpdatersMigrateMembersThenDropPolicies() throws Exception {
		HostServer.start();
		String _policy = "com.obviro.assure.heartbeat.HBPolicy::" + id(), _status = "com.obviro.assure.heartbeat.HBStatus::" + id();
		String _equip = "RedCell.Config.EquipmentManager::" + id(), _legacy = "oware.polling.PollingSubscription::" + id();
		// The policy interval of 2 comes back below as a subscription interval of 120000, which is
		// 2 × 60,000.
		sql(false, "insert into em_hbpolicy (em_hbpolicy_oid, ow_name, ow_enabled, ow_protocol, ow_interval, ow_hbfailurethreshold, ow_hbfailurenotification) values (?, ?, 1, 'ICMP', 2, 1, 1)", _policy, id());
		sql(false, "insert into em_hbstatus (em_hbstatus_oid, ow_status) values (?, 2)", _status);
		// The migration copies ow_oidz (the policy) into policyoid and ow_oida (the equipment)
		// into entityoid, as the checks below show.
		sql(false, "insert into rccassociation (rccassociation_oid, ow_oid, ow_oida, ow_oidz) values (?, ?, ?, ?)", id(), _status, _equip, _policy);
		// The migration deletes this subscription with the key DEVICE_HEARTBEAT.
		sql(false, "insert into rc_pollingsubscription (rc_pollingsubscription_oid, ow_key) values (?, 'DEVICE_HEARTBEAT')", _legacy);

		new EMHeartbeat577StatusUpdater(Factory.getInstance(IOWBOMClient.class)).migratePolicies();

		assertEquals(_policy, sql(true, "select ow_policyoid from em_hbstatus where em_hbstatus_oid = ?", _status));
		assertEquals(_equip, sql(true, "select ow_entityoid from em_hbstatus where em_hbstatus_oid = ?", _status));
		assertEquals("0", sql(true, "select count(*) from rc_pollingsubscription where rc_pollingsubscription_oid = ?", _legacy));
		// The new subscription's OID is read from the policy row.
		String _sub = sql(true, "select ow_subscriptionoid from em_hbpolicy where em_hbpolicy_oid = ?", _policy);
		assertEquals("120000", sql(true, "select ow_interval from rc_pollingsubscription where rc_pollingsubscription_oid = ?", _sub));

		EMHeartbeat70Updater.disablePolicies();
		// This counts the whole table, so a policy row from anywhere else would also fail the
		// check.
		assertEquals("0", sql(true, "select count(*) from em_hbpolicy"));
	}

	private static OWGenericBean event(String pKey, String... pNameValues) {
		OWGenericBean _b = new OWGenericBean("RedCell.Assure.Fault.Event", pKey);
		for (int i = 0; i < pNameValues.length; i += 2)
			_b.getAttributes().add(new OWGenericAttribute(pNameValues[i], "java.lang.String", pNameValues[i + 1]));
		return _b;
	}

	/** Legacy events: the enhancer maps them onto the new layout, the loader makes notifications and alarms of them. */
	@Test
	public void legacyEventsBecomeNotificationsAndAlarms() throws Exception {
		HostServer.start();
		OWVarBindList _vbs = new OWVarBindList();
		_vbs.addVariable(new OWVarBind("1.3.6.1.4.1.99999.2.0", (String) null, 4, "text"));
		// The one variable binding is serialized to the text form that the VarBindList attribute
		// carries.
		String _vbText = OWAttributeSerializerFactory.getAttributeSerializer(OWVarBindList.class.getName()).objToString(_vbs);
		String _now = Long.toString(System.currentTimeMillis()), _k = id(), _equip = "RedCell.Config.EquipmentManager::" + _k;
		List<OWGenericBean> _beans = new ArrayList<OWGenericBean>();
		// Event "a" is open with severity 4 on _equip. It is the source of the one alarm found
		// below.
		_beans.add(event(_k + "a", "EventType", "2", "Version", "2", "OID", "1.3.6.1.4.1.99999.0.1", "Source", "127.0.0.1", "EquipmentOID", _equip,
				"EventTime", _now, "UpdateTime", _now, "Status", "Open", "Severity", "4", "VarBindList", _vbText, "Extra", "dropped"));
		// SNMPv1: the OID becomes the enterprise; the loader turns it into a v2 trap OID
		_beans.add(event(_k + "b", "EventType", "2", "Version", "0", "OID", "1.3.6.1.4.1.99999", "Value", "6", "Specific", "3", "SysUpTime", "5",
				"Source", "127.0.0.1", "EventTime", _now, "Status", "Informational", "Severity", "2", "VarBindList", _vbText));
		// a specific trap that its enterprise does not define, but that is defined as enterprise.specific
		String _ent = "1.3.6.1.4.1.99998." + Math.abs(_k.hashCode());
		// Both ent.0.1 and ent.7 are defined, but specific 7 has no ent.0.7 definition. Event "e"
		// therefore maps to ent.7.
		for (String _oid : new String[] { _ent + ".0.1", _ent + ".7" }) {
			NotificationDefinitionNP _def = new NotificationDefinitionNP();
			_def.setNotificationOID(_oid);
			((NotificationCache) Factory.getInstance(INotificationCache.class)).addNotificationDefinition(_def);
		}
		_beans.add(event(_k + "e", "EventType", "2", "Version", "0", "OID", _ent, "Value", "6", "Specific", "7", "SysUpTime", "5",
				"Source", "127.0.0.1", "EventTime", _now, "Status", "Informational", "Severity", "2", "VarBindList", _vbText));
		// Event "c" has no EventType, so the enhancer drops it. That leaves 4 of the 5 beans.
		_beans.add(event(_k + "c", "Source", "127.0.0.1", "Status", "Open"));
		// an update time the loader cannot read: the notification stays, the alarm is dropped
		_beans.add(event(_k + "d", "EventType", "2", "Version", "2", "OID", "1.3.6.1.4.1.99999.0.1", "Source", "127.0.0.1", "EquipmentOID", _equip,
				"EventTime", _now, "UpdateTime", "12/31/2023", "Status", "Open", "Severity", "3", "VarBindList", _vbText));

		List _enhanced = new ASEventEnhancer().enhanceGenericBeans("RedCell.Assure.Fault.Event", Factory.getInstance(IOWBOMClient.class), _beans);
		assertEquals("the event without EventType is dropped", 4, _enhanced.size());

		ASEventLoader _loader = new ASEventLoader();
		Map _counts = _loader.loadGenericBeans(_enhanced);
		// The four notification records are a, b, e and d. Only one alarm is counted among them.
		assertEquals(4, ((Number) _counts.get("com.obviro.redcell.notifications.NotificationRecord")).intValue());
		assertEquals(1, ((Number) _counts.get("com.obviro.assure.alarm.Alarm")).intValue());
		// importComplete returns its own counts, here one alarm state.
		assertEquals(1, ((Number) _loader.importComplete().get("com.obviro.assure.alarm.AlarmState")).intValue());

		assertEquals("SNMPv2", sql(true, "select ow_protocoltype from rc_notificationhistory where ow_instanceid = ?", _k + "a"));
		// The v1 enterprise 1.3.6.1.4.1.99999 with specific 3 becomes 1.3.6.1.4.1.99999.0.3.
		assertEquals("1.3.6.1.4.1.99999.0.3", sql(true, "select ow_notificationoid from rc_notificationhistory where ow_instanceid = ?", _k + "b"));
		assertEquals(_ent + ".7", sql(true, "select ow_notificationoid from rc_notificationhistory where ow_instanceid = ?", _k + "e"));
		// Severity 4 and state 1 on _equip match event "a".
		String _alarm = sql(true, "select em_alarm_oid from em_alarm where ow_entityoid = ? and ow_severity = 4 and ow_state = 1", _equip);
		assertNotNull(_alarm);
		// The alarm is ow_oid1 of the association whose ow_oid2 is the notification record of "a".
		assertEquals(_alarm, sql(true, "select ow_oid1 from rcsassociation where ow_oid2 = ?", "com.obviro.redcell.notifications.NotificationRecord::" + _k + "a"));
	}

	@Test
	public void emsDropConverterDeletesTheKeyAndIPLookup() throws Exception {
		HostServer.start();
		String _k = "EMS" + id();
		sql(false, "insert into rc_equipmentkey (rc_equipmentkey_oid, owkey) values (?, ?)", "RedCell.Config.EquipmentKey::" + _k, _k);
		sql(false, "insert into rc_nriplookup (rc_nriplookup_oid, owkey, ow_ipaddress) values (?, ?, '0.0.0.0')", "RedCell.Config.NetworkResourceIPLookup::" + _k, "0.0.0.0" + _k);
		OWGenericBean _ems = event(_k, "Name", "legacy");

		// The converter returns an empty result in both cases. Only the rows deleted differ.
		assertTrue(new EMSDropConverter().convertGenericBean(_ems, "x").isEmpty());
		assertEquals("without KeyValue nothing goes", "1", sql(true, "select count(*) from rc_equipmentkey where owkey = ?", _k));

		_ems.getAttributes().add(new OWGenericAttribute("KeyValue", "java.lang.String", _k));
		// Once the bean carries KeyValue, both the key row and the matching IP lookup row are
		// deleted.
		assertTrue(new EMSDropConverter().convertGenericBean(_ems, "x").isEmpty());
		assertEquals("0", sql(true, "select count(*) from rc_equipmentkey where owkey = ?", _k));
		assertEquals("0", sql(true, "select count(*) from rc_nriplookup where owkey = ?", "0.0.0.0" + _k));
	}
}
