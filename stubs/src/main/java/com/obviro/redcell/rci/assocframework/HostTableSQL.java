// Stand-in for the host platform's association and container table access: runs parameterized SQL through the bean store's connection and answers rows keyed by lower-case column label.
package com.obviro.redcell.rci.assocframework;

import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HostTableSQL {
	private HostTableSQL() {
	}

	public static List<Map<String, Object>> query(String sql, Object... params) throws SQLException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try {
			conn = connection();
			ps = conn.prepareStatement(sql);
			bind(ps, params);
			rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new HashMap<String, Object>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					row.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
				}
				rows.add(row);
			}
			return rows;
		} finally {
			OWJDBCUtility.cleanup(conn, ps, rs);
		}
	}

	public static int update(String sql, Object... params) throws SQLException {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = connection();
			ps = conn.prepareStatement(sql);
			bind(ps, params);
			return ps.executeUpdate();
		} finally {
			OWJDBCUtility.cleanup(conn, ps, null);
		}
	}

	/** "(?,?,?)" for n values; "(NULL)" for none, which matches no row. */
	public static String marks(int n) {
		if (n == 0) {
			return "(NULL)";
		}
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < n; i++) {
			sb.append(i == 0 ? "?" : ",?");
		}
		return sb.append(')').toString();
	}

	public static String string(Map<String, Object> row, String column) {
		Object v = row.get(column);
		return v == null ? null : v.toString();
	}

	private static Connection connection() throws SQLException {
		try {
			return OWJDBCUtility.getConnection();
		} catch (SQLException e) {
			throw e;
		} catch (Exception e) {
			throw new SQLException(e);
		}
	}

	private static void bind(PreparedStatement ps, Object[] params) throws SQLException {
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
	}
}
