// Stand-in for the host platform's polling subscription store: subscriptions as rows of the host table rc_pollingsubscription (configs serialized).
package com.obviro.polling;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.runtime.OWBaseBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.UUID;

import oware.polling.PollingSubscription;

public class PollingSubscriptionDAO {
	private static final String UPSERT = "INSERT INTO rc_pollingsubscription (rc_pollingsubscription_oid, ow_owner, ow_pooltypeid, ow_enabled, ow_interval,"
			+ " ow_workertype, ow_workerconfig, ow_handlertype, ow_handlerconfig, ow_routertype, ow_modifieddate) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
			+ " ON DUPLICATE KEY UPDATE ow_owner=VALUES(ow_owner), ow_pooltypeid=VALUES(ow_pooltypeid), ow_enabled=VALUES(ow_enabled),"
			+ " ow_interval=VALUES(ow_interval), ow_workertype=VALUES(ow_workertype), ow_workerconfig=VALUES(ow_workerconfig),"
			+ " ow_handlertype=VALUES(ow_handlertype), ow_handlerconfig=VALUES(ow_handlerconfig), ow_routertype=VALUES(ow_routertype),"
			+ " ow_modifieddate=VALUES(ow_modifieddate)";
	private static final String SELECT = "SELECT ow_owner, ow_pooltypeid, ow_enabled, ow_interval, ow_workertype, ow_workerconfig, ow_handlertype,"
			+ " ow_handlerconfig, ow_routertype FROM rc_pollingsubscription WHERE rc_pollingsubscription_oid = ?";
	private static final String DELETE = "DELETE FROM rc_pollingsubscription WHERE rc_pollingsubscription_oid = ?";

	private final IOWBOMClient bom;

	public PollingSubscriptionDAO(IOWBOMClient pBOM) {
		bom = pBOM;
	}

	/** Inserts or updates the subscription; one without an OID is given a new one first. */
	public void saveSubscription(PollingSubscription pSubscription) throws OWBOMAPIException {
		if (pSubscription.getOID() == null || pSubscription.getOID().length() == 0) {
			pSubscription.setOID(PollingSubscription.class.getName() + "::" + UUID.randomUUID().toString().replace("-", ""));
		}
		Connection c = null;
		PreparedStatement ps = null;
		try {
			c = OWJDBCUtility.getConnection();
			ps = c.prepareStatement(UPSERT);
			ps.setString(1, pSubscription.getOID());
			ps.setString(2, pSubscription.getOwner());
			ps.setString(3, pSubscription.getPoolTypeID());
			ps.setBoolean(4, pSubscription.isEnabled());
			ps.setInt(5, pSubscription.getInterval());
			ps.setString(6, pSubscription.getWorkerType());
			ps.setBytes(7, serialize(pSubscription.getWorkerConfig()));
			ps.setString(8, pSubscription.getHandlerType());
			ps.setBytes(9, serialize(pSubscription.getHandlerConfig()));
			ps.setString(10, pSubscription.getRouterType());
			ps.setTimestamp(11, new Timestamp(System.currentTimeMillis()));
			ps.executeUpdate();
		}
		catch (SQLException e) {
			throw new OWBOMAPIException("saving polling subscription " + pSubscription.getOID() + " failed", e);
		}
		catch (IOException e) {
			throw new OWBOMAPIException("polling subscription " + pSubscription.getOID() + " has a configuration that cannot be stored", e);
		}
		finally {
			OWJDBCUtility.cleanup(c, ps);
		}
	}

	/** The stored subscription, or null when there is none with that OID. */
	public PollingSubscription getSubscription(String pOID) throws OWBOMAPIException {
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			c = OWJDBCUtility.getConnection();
			ps = c.prepareStatement(SELECT);
			ps.setString(1, pOID);
			rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			PollingSubscription s = new PollingSubscription();
			s.setOID(pOID);
			s.setOwner(rs.getString(1));
			s.setPoolTypeID(rs.getString(2));
			s.setEnabled(rs.getBoolean(3));
			s.setInterval(rs.getInt(4));
			s.setWorkerType(rs.getString(5));
			s.setWorkerConfig(deserialize(rs.getBytes(6)));
			s.setHandlerType(rs.getString(7));
			s.setHandlerConfig(deserialize(rs.getBytes(8)));
			s.setRouterType(rs.getString(9));
			return s;
		}
		catch (SQLException e) {
			throw new OWBOMAPIException("reading polling subscription " + pOID + " failed", e);
		}
		catch (IOException e) {
			throw new OWBOMAPIException("polling subscription " + pOID + " has an unreadable configuration", e);
		}
		finally {
			OWJDBCUtility.cleanup(c, ps, rs);
		}
	}

	public void deleteSubscription(String pOID) throws OWBOMAPIException {
		Connection c = null;
		PreparedStatement ps = null;
		try {
			c = OWJDBCUtility.getConnection();
			ps = c.prepareStatement(DELETE);
			ps.setString(1, pOID);
			ps.executeUpdate();
		}
		catch (SQLException e) {
			throw new OWBOMAPIException("deleting polling subscription " + pOID + " failed", e);
		}
		finally {
			OWJDBCUtility.cleanup(c, ps);
		}
	}

	private static byte[] serialize(OWBaseBean pConfig) throws IOException {
		if (pConfig == null) {
			return null;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(pConfig);
		out.close();
		return bytes.toByteArray();
	}

	private static OWBaseBean deserialize(byte[] pBytes) throws IOException {
		if (pBytes == null) {
			return null;
		}
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(pBytes));
		try {
			return (OWBaseBean) in.readObject();
		}
		catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
		finally {
			in.close();
		}
	}
}
