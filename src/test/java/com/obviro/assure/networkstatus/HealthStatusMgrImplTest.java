/*
 * Checks the health roll-up: four fresh equipment objects are committed, and heartbeat policies
 * and readings are written straight into the tables. The bound manager is then called once for all
 * four equipment OIDs plus an OID of no bean class. Afterwards each equipment's health column and
 * update time are read back. The result follows the highest reading among enabled policies, and
 * readings of disabled policies are ignored.
 */
package com.obviro.assure.networkstatus;

import static org.junit.Assert.assertEquals;

import RedCell.Config.EquipmentManager;

import com.obviro.assure.emi.networkstatus.IHealthStatusMgr;
import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

/**
 * The bound health-status manager rolls the heartbeat readings of enabled policies up into the
 * equipment's health columns.
 */
public class HealthStatusMgrImplTest {

	/**
	 * The full 32-hex-digit UUID without dashes, used for every policy, reading and name key.
	 */
	private static String id() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * Same as the other tests' helper, except that an update returns the row count as an Integer.
	 */
	private static Object sql(boolean pQuery, String pSql, Object... pParams) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _st = _c.prepareStatement(pSql);
			for (int i = 0; i < pParams.length; i++)
				_st.setObject(i + 1, pParams[i]);
			if (!pQuery)
				return _st.executeUpdate();
			ResultSet _rs = _st.executeQuery();
			return _rs.next() ? _rs.getString(1) : null;
		} finally {
			_c.close();
		}
	}

	/**
	 * Inserts one heartbeat reading under a fresh key, linking a policy, an equipment OID and a
	 * status value.
	 */
	private static void reading(String pPolicy, String pEntity, int pStatus) throws Exception {
		sql(false, "insert into em_hbstatus (em_hbstatus_oid, ow_policyoid, ow_entityoid, ow_status) values (?, ?, ?, ?)", id(), pPolicy, pEntity, pStatus);
	}

	@Test
	public void rollUpTakesTheHighestStatusOfEnabledPolicies() throws Exception {
		HostServer.start();
		IOWBOMClient _bom = Factory.getInstance(IOWBOMClient.class);
		String[] _e = new String[4];
		for (int i = 0; i < _e.length; i++) {
			EquipmentManager _em = new EquipmentManager();
			_bom.commitObject(_em);
			_e[i] = _em.getHandle().getOID();
		}
		String _on = "com.obviro.assure.heartbeat.HBPolicy::" + id(), _on2 = "com.obviro.assure.heartbeat.HBPolicy::" + id();
		String _off = "com.obviro.assure.heartbeat.HBPolicy::" + id();
		// A single multi-row insert: _on and _on2 are enabled, and _off is disabled (ow_enabled
		// 0).
		sql(false, "insert into em_hbpolicy (em_hbpolicy_oid, ow_name, ow_protocol, ow_interval, ow_enabled) values (?, ?, 'ICMP', 1, 1), (?, ?, 'ICMP', 1, 1), (?, ?, 'ICMP', 1, 0)", _on, id(), _on2, id(), _off, id());
		// Worked roll-up: e0 has only _on at 0, giving OFFLINE. e1 has 0 and 1, whose highest is
		// 1, giving ONLINE. e2 has only the disabled _off, so nothing counts and it is
		// INDETERMINATE. e3 has _on at 2, giving INDETERMINATE.
		reading(_on, _e[0], 0);
		reading(_on, _e[1], 0);
		reading(_on2, _e[1], 1);
		reading(_off, _e[2], 1);
		reading(_on, _e[3], 2);

		// an OID of no bean class is passed over
		((IHealthStatusMgr) Factory.getInstance(IHealthStatusMgr.class)).updateHealthStatus(Arrays.asList(_e[0], _e[1], _e[2], _e[3], "no.such.Class::1"));

		// the database is shared: the policies go again
		sql(false, "delete from em_hbpolicy where em_hbpolicy_oid in (?, ?, ?)", _on, _on2, _off);
		String[] _expected = { "OFFLINE", "ONLINE", "INDETERMINATE", "INDETERMINATE" };
		for (int i = 0; i < _e.length; i++) {
			assertEquals(_e[i], _expected[i], sql(true, "select ow_healthstatus from rc_equipment where rc_equipment_oid = ?", _e[i]));
			// Every equipment gets an update time, including e2, whose only reading was ignored.
			assertEquals(_e[i], "1", sql(true, "select count(*) from rc_equipment where rc_equipment_oid = ? and ow_healthstatusupdated is not null", _e[i]));
		}
	}
}
