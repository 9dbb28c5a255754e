/*
 * Builds heartbeat test fixtures on a running server and reads the results back over plain JDBC.
 * equipment() commits an equipment record with a loopback IP lookup and, for a non-null protocol,
 * stores credentials under that equipment's OID. policy() creates a heartbeat policy through the
 * inventory manager with those OIDs as members, and records the policy OID in POLICIES so that
 * dropPolicies() can delete the rows later. sql() and value() open and close a connection on every
 * call, and status, health and the await methods are fixed queries built on value().
 */
package com.obviro.assure.heartbeat;

import static org.junit.Assert.assertEquals;

import RedCell.Config.EquipmentManager;
import RedCell.Config.NetworkResourceIPLookup;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.rci.auth.AuthenticationUtil;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Shared steps of the heartbeat tests: a started server, equipment on loopback, policies saved
 * through the inventory, and rows read back from the database.
 */
final class HeartbeatTestSupport {

	/** The policies the tests made; the tests drop them at the end (the database is shared). */
	static final List<String> POLICIES = new ArrayList<String>();

	/**
	 * Only static helpers; the class is never instantiated.
	 */
	private HeartbeatTestSupport() {
	}

	/**
	 * Issues one delete per recorded OID; an OID whose row is already gone just updates zero rows.
	 */
	static void dropPolicies() throws Exception {
		for (String _oid : POLICIES)
			sql("delete from em_hbpolicy where em_hbpolicy_oid = ?", _oid);
		// The list is cleared only after every delete has run. If a delete throws, all the OIDs
		// stay recorded.
		POLICIES.clear();
	}

	static String unique(String pPrefix) {
		// Adds the first 12 hex digits of a random UUID with its dashes removed, so unique("hb")
		// gives "hb" plus 12 characters.
		return pPrefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}

	/** Equipment answering at 127.0.0.1; with credentials of the protocol unless it is null. */
	static String equipment(String pProtocol, int pPort) throws Exception {
		// Both builders start the server themselves, so either one can be called first.
		HostServer.start();
		IOWBOMClient _bom = Factory.getInstance(IOWBOMClient.class);
		EquipmentManager _em = new EquipmentManager();
		_bom.commitObject(_em);
		// The OID is read after the commit. It keys both the IP lookup row and the stored
		// credentials.
		String _oid = _em.getHandle().getOID();
		NetworkResourceIPLookup _ip = new NetworkResourceIPLookup();
		_ip.setTopLevelNRKey(_oid);
		_ip.setIPAddress("127.0.0.1");
		_bom.commitObject(_ip);
		// A null protocol gives equipment that has an address but no stored credentials.
		if (pProtocol != null) {
			EquipmentCredentialsNPC _c = new EquipmentCredentialsNPC();
			// For "SNMP" the generic credentials are replaced by the SNMP subclass, set to version
			// 2 with read community "public". Any other protocol keeps the plain object, and the
			// setters below apply to whichever object was chosen.
			if (pProtocol.equals("SNMP")) {
				SNMPEquipmentCredentialsNPC _snmp = new SNMPEquipmentCredentialsNPC();
				_snmp.setVersion(2);
				_snmp.setCommRead("public");
				_c = _snmp;
			}
			_c.setAuthType(pProtocol);
			_c.setDeviceID("127.0.0.1");
			_c.setPort(pPort);
			_c.setTimeout(1);
			_c.setRetries(0);
			AuthenticationUtil.storeEquipmentCredentials(_oid, _c);
		}
		return _oid;
	}

	/** A new policy saved through the inventory, with the equipment as members. */
	static HeartbeatPolicyObject policy(String pProtocol, boolean pEnabled, String... pEquipment) throws Exception {
		HostServer.start();
		IDSObjectMgr57 _mgr = Factory.getInstance(IDSObjectMgr57.class);
		// The cast assumes that the "EM_HeartbeatPolicy" type creates a HeartbeatPolicyObject; any
		// other type would throw a ClassCastException here.
		HeartbeatPolicyObject _p = (HeartbeatPolicyObject) _mgr.createInvObject("EM_HeartbeatPolicy");
		// A random name keeps repeated runs from colliding on the shared database.
		_p.setName(unique("hb"));
		_p.setProtocol(pProtocol);
		_p.setEnabled(pEnabled);
		// Passing no equipment gives an empty member list.
		_p.associateToEquipment(Arrays.asList(pEquipment));
		_mgr.saveInvObject(_p);
		// The OID is recorded only after a successful save, so a failed save leaves nothing for
		// dropPolicies to delete.
		POLICIES.add(_p.getOID());
		return _p;
	}

	static void sql(String pSql, Object... pParams) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _st = _c.prepareStatement(pSql);
			// JDBC parameter indices start at 1, so pParams[0] binds to the first "?".
			for (int i = 0; i < pParams.length; i++)
				_st.setObject(i + 1, pParams[i]);
			_st.executeUpdate();
			_st.close();
		} finally {
			_c.close();
		}
	}

	/** The first column of the first row, as text; null when there is no row. */
	static String value(String pSql, Object... pParams) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _st = _c.prepareStatement(pSql);
			for (int i = 0; i < pParams.length; i++)
				_st.setObject(i + 1, pParams[i]);
			ResultSet _rs = _st.executeQuery();
			// Only the first row is read, as a string; any further rows are ignored.
			String _v = _rs.next() ? _rs.getString(1) : null;
			_st.close();
			return _v;
		} finally {
			_c.close();
		}
	}

	/**
	 * Returns null until a status row exists for this policy and entity.
	 */
	static String status(String pPolicyOID, String pEntityOID) throws Exception {
		return value("select ow_status from em_hbstatus where ow_policyoid = ? and ow_entityoid = ?", pPolicyOID, pEntityOID);
	}

	static String health(String pEquipmentOID) throws Exception {
		return value("select ow_healthstatus from rc_equipment where rc_equipment_oid = ?", pEquipmentOID);
	}

	/** Waits up to 10 s for the query to answer the expected value (the notification path is asynchronous). */
	static void await(String pExpected, String pSql, Object... pParams) throws Exception {
		String _v = null;
		// 100 tries with a 100 ms sleep after each miss is roughly the 10 s limit, plus the time
		// the queries take.
		for (int i = 0; i < 100; i++) {
			_v = value(pSql, pParams);
			// A null expectation waits for the row to be absent, because value() returns null when
			// no row is found.
			if (pExpected == null ? _v == null : pExpected.equals(_v))
				return;
			Thread.sleep(100);
		}
		// The loop ended without a match, so this assertion always fails. It reports the SQL
		// together with the last value read.
		assertEquals(pSql, pExpected, _v);
	}

	/**
	 * Polls the same query that status() runs once.
	 */
	static void awaitStatus(String pExpected, String pPolicyOID, String pEntityOID) throws Exception {
		await(pExpected, "select ow_status from em_hbstatus where ow_policyoid = ? and ow_entityoid = ?", pPolicyOID, pEntityOID);
	}
}
