// Stand-in for the host platform's Hibernate service base: one SessionFactory over the bean-store database, built from the @Entity classes on the class path, and a session per thread.
package com.obviro.core.persistence.hibernate;

import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.ClassScanner;

import java.sql.Connection;
import java.sql.SQLException;

import javax.persistence.Entity;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.cfg.Configuration;
import org.hibernate.engine.jdbc.connections.spi.ConnectionProvider;

public class HibernateService {
	private static final Logger log = Logger.getLogger(HibernateService.class);
	private static final ThreadLocal<Session> current = new ThreadLocal<Session>();
	private static SessionFactory sessionFactory;

	/** The factory, built on first use: MariaDB dialect, connections from OWJDBCUtility, every @Entity class. */
	public static synchronized SessionFactory getSessionFactory() {
		if (sessionFactory == null) {
			Configuration _cfg = new Configuration();
			int _count = 0;
			for (Class<?> _c : ClassScanner.getClasses()) {
				if (_c.isAnnotationPresent(Entity.class)) {
					_cfg.addAnnotatedClass(_c);
					_count++;
				}
			}
			StandardServiceRegistryBuilder _registry = new StandardServiceRegistryBuilder()
				.applySetting(AvailableSettings.DIALECT, "org.hibernate.dialect.MariaDB103Dialect")
				.applySetting(AvailableSettings.CONNECTION_PROVIDER, new PooledConnections())
				.applySetting(AvailableSettings.HBM2DDL_AUTO, "none")
				.applySettings(_cfg.getProperties());
			sessionFactory = _cfg.buildSessionFactory(_registry.build());
			log.info("Hibernate session factory built with " + _count + " entity classes");
		}
		return sessionFactory;
	}

	/** The current thread's session, opened with a transaction when there is none or its transaction ended. */
	public static Session currentSession() {
		Session _s = current.get();
		if (_s == null || !_s.isOpen()) {
			_s = getSessionFactory().openSession();
			current.set(_s);
		}
		if (!_s.getTransaction().isActive())
			_s.beginTransaction();
		return _s;
	}

	/** Flushes and commits the current thread's transaction, if any. */
	public static void commitCurrent() {
		Session _s = current.get();
		if (_s != null && _s.isOpen()) {
			Transaction _tx = _s.getTransaction();
			if (_tx.isActive())
				_tx.commit();
		}
	}

	public static void rollbackCurrent() {
		Session _s = current.get();
		if (_s != null && _s.isOpen()) {
			Transaction _tx = _s.getTransaction();
			if (_tx.isActive())
				_tx.rollback();
			_s.clear();
		}
	}

	/** Ends the current thread's session; work not committed is rolled back. */
	public static void closeCurrent() {
		Session _s = current.get();
		current.remove();
		if (_s != null && _s.isOpen()) {
			if (_s.getTransaction().isActive())
				_s.getTransaction().rollback();
			_s.close();
		}
	}

	protected Session session() {
		return currentSession();
	}

	/** An HQL query in the current session. */
	public Query query(String pHQL) {
		return session().createQuery(pHQL);
	}

	/** A native SQL query in the current session. */
	public SQLQuery sqlQuery(String pSQL) {
		return session().createSQLQuery(pSQL);
	}

	/** Hands out the bean store's pooled connections. */
	private static class PooledConnections implements ConnectionProvider {
		private static final long serialVersionUID = 1L;

		public Connection getConnection() throws SQLException {
			return OWJDBCUtility.getConnection();
		}

		public void closeConnection(Connection pConn) throws SQLException {
			pConn.close();
		}

		public boolean supportsAggressiveRelease() {
			return false;
		}

		public boolean isUnwrappableAs(Class pType) {
			return false;
		}

		public <T> T unwrap(Class<T> pType) {
			throw new UnsupportedOperationException("not unwrappable");
		}
	}
}
