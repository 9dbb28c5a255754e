// Stand-in for the host platform's notification insert helper: writes notifications to the history table, answers entity domains.
package com.obviro.redcell.notifications;

import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;
import java.util.UUID;

public class NotificationInsertHelper {

	private static final String INSERT = "INSERT INTO rc_notificationhistory (ow_instanceid, ow_notificationoid, "
		+ "ow_notificationtypeoid, ow_protocoltype, ow_sourceip, ow_deviceip, ow_entityoid, ow_entitytype, ow_equipmgroid, "
		+ "ow_region, ow_severity, ow_controlflags, ow_description, ow_alarmoid, ow_recvtime, ow_variables) "
		+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) "
		+ "ON DUPLICATE KEY UPDATE ow_alarmoid = VALUES(ow_alarmoid), ow_description = VALUES(ow_description), "
		+ "ow_severity = VALUES(ow_severity), ow_controlflags = VALUES(ow_controlflags)";

	/** The domain the entity belongs to; 0 for none. */
	public long getDomainId(String pEntityOID) {
		if (pEntityOID == null)
			return 0;
		Connection _conn = null;
		PreparedStatement _st = null;
		ResultSet _rs = null;
		try {
			_conn = OWJDBCUtility.getConnection();
			_st = _conn.prepareStatement("SELECT ow_domainid FROM rc_domainmember WHERE ow_entityoid = ?");
			_st.setString(1, pEntityOID);
			_rs = _st.executeQuery();
			return _rs.next() ? _rs.getLong(1) : 0;
		} catch (Exception _e) {
			throw new IllegalStateException("Domain of " + pEntityOID + " could not be read", _e);
		} finally {
			OWJDBCUtility.cleanup(_conn, _st, _rs);
		}
	}

	/** Writes the notifications (INotification) as history rows; one without an instance ID gets one. */
	public void commitBatch(List pNotifications) throws Exception {
		if (pNotifications == null || pNotifications.isEmpty())
			return;
		Connection _conn = null;
		PreparedStatement _st = null;
		try {
			_conn = OWJDBCUtility.getConnection();
			_st = _conn.prepareStatement(INSERT);
			for (Object _o : pNotifications) {
				INotification _n = (INotification) _o;
				if (_n.getInstanceID() == null)
					_n.setInstanceID(UUID.randomUUID().toString());
				_st.setString(1, _n.getInstanceID());
				_st.setString(2, _n.getNotificationOID());
				_st.setString(3, _n.getNotificationTypeOID());
				_st.setString(4, _n.getProtocolType());
				_st.setString(5, _n.getSourceIP());
				_st.setString(6, _n.getDeviceIP());
				_st.setString(7, _n.getEntityOID());
				_st.setString(8, _n.getEntityType());
				_st.setString(9, _n.getEquipMgrOID());
				_st.setString(10, _n.getRegion());
				_st.setInt(11, _n.getSeverity());
				_st.setInt(12, _n instanceof Notification ? ((Notification) _n).getControlFlags() : 0);
				_st.setString(13, _n.getDescription());
				_st.setString(14, _n.getAlarmOID());
				if (_n.getRecvTime() > 0)
					_st.setTimestamp(15, new Timestamp(_n.getRecvTime()));
				else
					_st.setNull(15, Types.TIMESTAMP);
				_st.setString(16, variablesText(_n.getVariables()));
				_st.addBatch();
			}
			_st.executeBatch();
		} finally {
			OWJDBCUtility.cleanup(_conn, _st);
		}
	}

	private static String variablesText(INotificationVariable[] pVariables) {
		if (pVariables == null)
			return null;
		StringBuilder _sb = new StringBuilder();
		for (INotificationVariable _v : pVariables) {
			if (_v == null)
				continue;
			if (_sb.length() > 0)
				_sb.append('\n');
			_sb.append(_v.getOID()).append(" (").append(_v.getType()).append(") = ").append(_v.getDataAsString());
		}
		return _sb.toString();
	}
}
