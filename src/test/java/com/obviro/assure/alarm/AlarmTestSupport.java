/*
 * Builds the fixtures the alarm tests share: a started host server, notification types registered
 * in the bound cache, notifications pushed through the bound correlation engine, and rows read
 * back over JDBC. A test defines a type, registers it, raises or correlates notifications of that
 * type, and then asserts on the em_alarm and em_alarm_state maps that rows returns. Names and OIDs
 * get random parts so repeated runs against one database don't collide. Manager stands in for a
 * client alarm list and records refreshes and polling.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager58;
import com.obviro.redcell.notifications.Notification;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

/**
 * Shared steps of the alarm tests: a started server, notification definitions of unique types,
 * alarms raised through the bound correlation engine and rows read back from the database.
 */
final class AlarmTestSupport {

	private AlarmTestSupport() {
	}

	static void start() throws Exception {
		HostServer.start();
	}

	static String unique(String pPrefix) {
		// Appends the first 12 hex digits of a random UUID with its dashes removed, so the prefix
		// "n" gives n followed by 12 characters.
		return pPrefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}

	/** A new alarm notification type with the given default severity and description. */
	static NotificationDefinitionNP define(int pSeverity, String pDescription) {
		NotificationDefinitionNP _def = new NotificationDefinitionNP();
		// The last arc is the absolute remainder of a random long divided by 1000000000, so it
		// lies between 0 and 999999999. Math.abs cannot overflow here because the remainder is
		// already within that range.
		_def.setNotificationOID("1.3.6.1.4.1.99999." + Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1000000000L));
		_def.setName(unique("type"));
		_def.setDescription(pDescription);
		_def.setSeverity(pSeverity);
		_def.setBehavior(NotificationDefinitionNP.BEHAVIOR_ALARM);
		return _def;
	}

	/**
	 * Adds the definition to the bound cache, which must be a NotificationCache or the cast throws
	 * ClassCastException. It returns the same object so calls can chain.
	 */
	static NotificationDefinitionNP register(NotificationDefinitionNP pDef) {
		((NotificationCache) Factory.getInstance(INotificationCache.class)).addNotificationDefinition(pDef);
		return pDef;
	}

	/** An alarm notification of the type on the entity, as the correlator hands it on. */
	static Notification notification(String pTypeOID, String pEntityOID, int pSeverity) {
		Notification _n = new Notification();
		_n.setInstanceID(unique("n"));
		_n.setNotificationOID(pTypeOID);
		_n.setNotificationTypeOID(pTypeOID);
		_n.setRecvTime(System.currentTimeMillis());
		_n.setEntityOID(pEntityOID);
		_n.setEntityType("RedCell.Config.Equipment");
		_n.setEquipMgrOID(pEntityOID);
		_n.setDeviceIP("127.0.0.1");
		_n.setSeverity(pSeverity);
		_n.setServiceAffecting(true);
		_n.setControlFlag(2);
		_n.setControlFlag(2048);
		return _n;
	}

	/** Runs the batch through the bound correlation engine (what the Publish rule does). */
	static void correlate(INotification... pBatch) throws Exception {
		// Copies the batch into a new ArrayList, so the engine gets a mutable list rather than the
		// fixed-size Arrays view.
		Factory.getInstance(IAlarmCorrelationEngine.class).processNotifications(new ArrayList<INotification>(Arrays.asList(pBatch)));
	}

	/** Raises one alarm of the type on the entity and answers its OID. */
	static String raise(String pTypeOID, String pEntityOID, int pSeverity) throws Exception {
		Notification _n = notification(pTypeOID, pEntityOID, pSeverity);
		correlate(_n);
		// The engine sets the alarm OID on the notification while it correlates, so the OID is
		// read only after correlate returns.
		return _n.getAlarmOID();
	}

	/** The alarm's row: column (lower case, without "ow_") to value; null when there is none. */
	static Map<String, Object> alarm(String pAlarmOID) throws Exception {
		List<Map<String, Object>> _rows = rows("select * from em_alarm where em_alarm_oid = ?", pAlarmOID);
		return _rows.isEmpty() ? null : _rows.get(0);
	}

	/** The entity's em_alarm_state row; null when there is none. */
	static Map<String, Object> state(String pEntityOID) throws Exception {
		List<Map<String, Object>> _rows = rows("select * from em_alarm_state where ow_entityoid = ?", pEntityOID);
		return _rows.isEmpty() ? null : _rows.get(0);
	}

	static int intOf(Map<String, Object> pRow, String pColumn) {
		Object _v = pRow.get(pColumn);
		// A null or absent value reads as 0, but pRow itself must not be null.
		return _v == null ? 0 : ((Number) _v).intValue();
	}

	static List<Map<String, Object>> rows(String pSQL, Object... pParams) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _ps = _c.prepareStatement(pSQL);
			for (int i = 0; i < pParams.length; i++)
				_ps.setObject(i + 1, pParams[i]);
			List<Map<String, Object>> _rows = new ArrayList<Map<String, Object>>();
			// execute returns false for an insert or update, and that case yields an empty list.
			if (!_ps.execute())
				return _rows;
			ResultSet _rs = _ps.getResultSet();
			while (_rs.next()) {
				Map<String, Object> _row = new HashMap<String, Object>();
				for (int i = 1; i <= _rs.getMetaData().getColumnCount(); i++)
					_row.put(_rs.getMetaData().getColumnLabel(i).toLowerCase().replaceFirst("^ow_", ""), _rs.getObject(i));
				_rows.add(_row);
			}
			return _rows;
		} finally {
			// The connection is given back even when the statement throws.
			OWJDBCUtility.cleanup(_c, null);
		}
	}

	/** An alarm list as a client shows it: the selected alarms and their data rows. */
	static class Manager implements IRCEntityManager58 {
		OWOID[] selection;
		Vector rows = new Vector();
		int refreshed;
		boolean polling = true;

		Manager(String... pOIDs) {
			selection = new OWOID[pOIDs.length];
			for (int i = 0; i < pOIDs.length; i++)
				selection[i] = new OWOID(pOIDs[i]);
		}

		public OWOID[] getSelection() {
			return selection;
		}

		public Vector getSelectionData() {
			return rows;
		}

		/**
		 * Each single fetch adds 1 to refreshed and each batch adds its length, so a test can
		 * count the rows refreshed.
		 */
		public void fetchRow(boolean pAdd, OWOID pOID) {
			refreshed++;
		}

		public void fetchRows(boolean pAdd, OWOID[] pOIDs) {
			refreshed += pOIDs.length;
		}

		public void pausePolling() {
			polling = false;
		}

		public void startPolling() {
			polling = true;
		}
	}
}
