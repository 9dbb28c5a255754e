/*
 * Runs RuleTester's main with the emit command for a random notification OID and a fixed entity.
 * It then polls the notification history table until a row for that OID appears, and checks that
 * the row names that entity.
 */
package com.obviro.assure.test;

import static org.junit.Assert.assertEquals;

import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Random;

import org.junit.Test;

/**
 * The rule tester: its main logs in and has TestRule emit a notification, which is published.
 */
public class RuleTesterTest {

	@Test
	public void emitPublishesTheNotification() throws Exception {
		HostServer.start();
		// The random suffix keeps the OID unique across runs, so a row left by an earlier run
		// cannot satisfy the query.
		String _oid = "1.3.6.1.4.1.3477.9.10." + new Random().nextInt(Integer.MAX_VALUE);
		RuleTester.main(new String[] { "emit", _oid, "com.obviro.assure.ems.EMS::3477", "null", "EM_EMS" });

		String _entity = null;
		// The table is polled up to 100 times at 100 ms intervals, about ten seconds in all. If no
		// row appears, the assertion sees null.
		for (int i = 0; i < 100 && _entity == null; i++) {
			Thread.sleep(100);
			Connection _c = OWJDBCUtility.getConnection();
			try {
				PreparedStatement _ps = _c.prepareStatement("select ow_entityoid from rc_notificationhistory where ow_notificationoid = ?");
				_ps.setString(1, _oid);
				ResultSet _rs = _ps.executeQuery();
				_entity = _rs.next() ? _rs.getString(1) : null;
			} finally {
				_c.close();
			}
		}
		assertEquals("com.obviro.assure.ems.EMS::3477", _entity);
	}
}
