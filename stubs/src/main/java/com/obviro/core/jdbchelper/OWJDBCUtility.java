// Stand-in for the host platform's JDBC utility: pooled connections to the MariaDB database named by the db.* settings, cleanup, the dialect, and the schema install.
package com.obviro.core.jdbchelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

public class OWJDBCUtility {
	public static final int ORACLE = 1;
	public static final int MYSQL = 2;

	private static final Logger log = Logger.getLogger(OWJDBCUtility.class);
	private static final int MAX_IDLE = 16;
	private static final LinkedList<Connection> idle = new LinkedList<Connection>();

	public static String getDatabaseName() {
		String _name = System.getProperty("db.name", "eventmgmt");
		if (!_name.matches("[A-Za-z0-9_]+"))
			throw new IllegalArgumentException("db.name must be letters, digits or '_': " + _name);
		return _name;
	}

	/** The server URL without a database (db.url). */
	public static String getServerURL() {
		String _url = System.getProperty("db.url", "jdbc:mariadb://127.0.0.1:3306/");
		return _url.endsWith("/") ? _url : _url + "/";
	}

	public static String getDatabaseURL() {
		return getServerURL() + getDatabaseName();
	}

	/** 1 for an Oracle URL, else 2 (MySQL/MariaDB). */
	public static int getDBType() {
		return getServerURL().startsWith("jdbc:oracle:") ? ORACLE : MYSQL;
	}

	private static Connection open(String pURL) throws SQLException {
		try {
			Class.forName("org.mariadb.jdbc.Driver");
		} catch (ClassNotFoundException _e) {
			throw new SQLException("MariaDB driver missing", _e);
		}
		Connection _conn = DriverManager.getConnection(pURL, System.getProperty("db.user", "root"), System.getProperty("db.password", ""));
		_conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
		return _conn;
	}

	/** A connection in auto-commit mode, reading committed data (each statement sees the latest commits); close() hands it back to the pool, rolling back what was left open. */
	public static Connection getConnection() throws SQLException {
		Connection _real = null;
		synchronized (idle) {
			while (_real == null && !idle.isEmpty()) {
				Connection _c = idle.removeFirst();
				if (_c.isValid(2))
					_real = _c;
				else
					closeQuietly(_c);
			}
		}
		if (_real == null)
			_real = open(getDatabaseURL());
		return (Connection) Proxy.newProxyInstance(OWJDBCUtility.class.getClassLoader(), new Class[] { Connection.class }, new PooledHandler(_real));
	}

	private static void giveBack(Connection pReal) {
		try {
			if (pReal.isClosed())
				return;
			if (!pReal.getAutoCommit()) {
				pReal.rollback();
				pReal.setAutoCommit(true);
			}
			synchronized (idle) {
				if (idle.size() < MAX_IDLE) {
					idle.addLast(pReal);
					return;
				}
			}
		} catch (SQLException _e) {
			log.debug("dropping pooled connection: " + _e);
		}
		closeQuietly(pReal);
	}

	private static void closeQuietly(Connection pConn) {
		try {
			pConn.close();
		} catch (SQLException _e) {
			log.debug("close failed: " + _e);
		}
	}

	private static class PooledHandler implements InvocationHandler {
		private Connection real;

		PooledHandler(Connection pReal) {
			real = pReal;
		}

		public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) throws Throwable {
			String _name = pMethod.getName();
			if (_name.equals("close")) {
				if (real != null)
					giveBack(real);
				real = null;
				return null;
			}
			if (_name.equals("isClosed"))
				return Boolean.valueOf(real == null || real.isClosed());
			if (_name.equals("equals"))
				return Boolean.valueOf(pProxy == pArgs[0]);
			if (_name.equals("hashCode"))
				return Integer.valueOf(System.identityHashCode(pProxy));
			if (real == null)
				throw new SQLException("connection is closed");
			try {
				return pMethod.invoke(real, pArgs);
			} catch (InvocationTargetException _e) {
				throw _e.getCause();
			}
		}
	}

	public static void cleanup(Connection pConn, Statement pStatement, ResultSet pResultSet) {
		if (pResultSet != null) {
			try {
				pResultSet.close();
			} catch (SQLException _e) {
				log.debug("result set close failed: " + _e);
			}
		}
		cleanup(pConn, pStatement);
	}

	public static void cleanup(Connection pConn, Statement pStatement) {
		if (pStatement != null) {
			try {
				pStatement.close();
			} catch (SQLException _e) {
				log.debug("statement close failed: " + _e);
			}
		}
		if (pConn != null)
			closeQuietly(pConn);
	}

	/** Creates the database named by db.name if missing and runs every schema/*.sql resource on the classpath, in name order. */
	public static void installSchema() throws Exception {
		Connection _server = open(getServerURL());
		try {
			Statement _st = _server.createStatement();
			_st.execute("CREATE DATABASE IF NOT EXISTS `" + getDatabaseName() + "`");
			_st.close();
		} finally {
			_server.close();
		}
		TreeMap<String, URL> _scripts = findSchemaScripts();
		Connection _conn = getConnection();
		try {
			Statement _st = _conn.createStatement();
			for (String _name : _scripts.keySet()) {
				List<String> _statements = readStatements(_scripts.get(_name));
				for (String _sql : _statements)
					_st.execute(_sql);
				log.info("schema " + _name + ": " + _statements.size() + " statements");
			}
			_st.close();
		} finally {
			_conn.close();
		}
	}

	private static TreeMap<String, URL> findSchemaScripts() throws Exception {
		TreeMap<String, URL> _found = new TreeMap<String, URL>();
		ClassLoader _cl = Thread.currentThread().getContextClassLoader();
		if (_cl == null)
			_cl = OWJDBCUtility.class.getClassLoader();
		for (Enumeration<URL> _dirs = _cl.getResources("schema"); _dirs.hasMoreElements();) {
			URL _dir = _dirs.nextElement();
			if ("file".equals(_dir.getProtocol())) {
				File[] _files = new File(_dir.toURI()).listFiles();
				if (_files != null)
					for (File _f : _files)
						if (_f.getName().endsWith(".sql"))
							_found.put(_f.getName(), _f.toURI().toURL());
			} else if ("jar".equals(_dir.getProtocol())) {
				JarFile _jar = ((JarURLConnection) _dir.openConnection()).getJarFile();
				for (Enumeration<JarEntry> _e = _jar.entries(); _e.hasMoreElements();) {
					String _entry = _e.nextElement().getName();
					if (_entry.startsWith("schema/") && _entry.endsWith(".sql") && _entry.indexOf('/', 7) < 0)
						_found.put(_entry.substring(7), _cl.getResource(_entry));
				}
			}
		}
		return _found;
	}

	/** The statements of a script: "--" comment lines dropped, each statement ended by ';' at a line end. */
	private static List<String> readStatements(URL pScript) throws Exception {
		List<String> _statements = new ArrayList<String>();
		BufferedReader _in = new BufferedReader(new InputStreamReader(pScript.openStream(), "UTF-8"));
		try {
			StringBuilder _current = new StringBuilder();
			String _line;
			while ((_line = _in.readLine()) != null) {
				String _trim = _line.trim();
				if (_trim.length() == 0 || _trim.startsWith("--"))
					continue;
				_current.append(_line).append('\n');
				if (_trim.endsWith(";")) {
					String _sql = _current.toString().trim();
					_statements.add(_sql.substring(0, _sql.length() - 1));
					_current.setLength(0);
				}
			}
			if (_current.toString().trim().length() > 0)
				_statements.add(_current.toString().trim());
		} finally {
			_in.close();
		}
		return _statements;
	}
}
