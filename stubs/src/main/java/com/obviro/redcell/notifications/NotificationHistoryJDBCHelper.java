// Stand-in for the host platform's notification history reader: the notifications recorded for an alarm.
package com.obviro.redcell.notifications;

import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class NotificationHistoryJDBCHelper {

	/** Instance IDs of the notifications of the alarm, newest first, at most pLimit (no limit when < 1). */
	public Set<String> getInstanceIDsByAlarm(String pAlarmOID, int pLimit) throws Exception {
		Set<String> _ids = new LinkedHashSet<String>();
		Connection _conn = null;
		PreparedStatement _st = null;
		ResultSet _rs = null;
		try {
			_conn = OWJDBCUtility.getConnection();
			_st = _conn.prepareStatement("SELECT ow_instanceid FROM rc_notificationhistory WHERE ow_alarmoid = ? "
				+ "ORDER BY ow_recvtime DESC, ow_instanceid DESC");
			_st.setString(1, pAlarmOID);
			if (pLimit > 0)
				_st.setMaxRows(pLimit);
			_rs = _st.executeQuery();
			while (_rs.next())
				_ids.add(_rs.getString(1));
			return _ids;
		} finally {
			OWJDBCUtility.cleanup(_conn, _st, _rs);
		}
	}
}
