// Stand-in for the host platform's bean-store client over JDBC: each bean class is read and written by the module's generated helper of that class, on MariaDB.
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;
import com.obviro.core.jdbchelper.OWBeanTableJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCHelperDriver;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWBOMFatClient implements IOWBOMClient, IOWBOMInternalUseMarker {
	private static final Logger log = Logger.getLogger(OWBOMFatClient.class);
	private static final int LOCKING_TYPE = 768;
	private static final int IN_CHUNK = 500;
	private static final Set<String> OPERATORS = new HashSet<String>(java.util.Arrays.asList(
		new String[] { "=", "!=", "<>", "<", ">", "<=", ">=", "LIKE", "NOT LIKE", "IN", "NOT IN" }));

	/** Ids deleted lately, so that a later write of the same (deleted) bean is not taken for a lost row. */
	private static final Map<String, Boolean> deletedOIDs = Collections.synchronizedMap(new LinkedHashMap<String, Boolean>() {
		private static final long serialVersionUID = 1L;

		protected boolean removeEldestEntry(Map.Entry<String, Boolean> pEldest) {
			return size() > 10000;
		}
	});

	private final String userID;
	private String sessionID;

	public OWBOMFatClient() {
		this(null, null, false, false, false);
	}

	public OWBOMFatClient(IOWBOMInternalUseMarker pMarker, String pUserID, boolean pFlag1, boolean pFlag2, boolean pFlag3) {
		userID = pUserID != null ? pUserID : "system";
	}

	// ---- reading -------------------------------------------------------------------------

	/** One SELECT (or DELETE) on one bean class's table. */
	private static class Part {
		IOWCustomJDBCHelper helper;
		String where = "";
		List<Object> params = new ArrayList<Object>();
	}

	private static IOWCustomJDBCHelper helperFor(String pClassName) throws Exception {
		return OWJDBCHelperDriver.findHelper(pClassName, LOCKING_TYPE);
	}

	private static String table(IOWCustomJDBCHelper pHelper) {
		return pHelper.getJDBCTableName();
	}

	/** The parts a query reads; classes this store keeps no rows for (host beans, unknown classes) give none. */
	private List<Part> plan(OWBOMQuery pQuery) throws Exception {
		List<Part> _parts = new ArrayList<Part>();
		if (pQuery instanceof OWBOMQueryByOWOIDs) {
			Map<String, List<String>> _byClass = new LinkedHashMap<String, List<String>>();
			for (String _oid : ((OWBOMQueryByOWOIDs) pQuery).getOIDs()) {
				String _class = pQuery.getClassName() != null ? pQuery.getClassName() : OWOID.getFullClassName(_oid);
				List<String> _oids = _byClass.get(_class);
				if (_oids == null)
					_byClass.put(_class, _oids = new ArrayList<String>());
				_oids.add(_oid);
			}
			for (Map.Entry<String, List<String>> _e : _byClass.entrySet()) {
				IOWCustomJDBCHelper _helper = storedHelper(_e.getKey());
				if (_helper == null)
					continue;
				List<String> _oids = _e.getValue();
				for (int i = 0; i < _oids.size(); i += IN_CHUNK) {
					Part _p = new Part();
					_p.helper = _helper;
					List<String> _chunk = _oids.subList(i, Math.min(_oids.size(), i + IN_CHUNK));
					_p.where = " where " + table(_helper) + "_oid in (" + marks(_chunk.size()) + ")";
					_p.params.addAll(_chunk);
					_parts.add(_p);
				}
			}
			return _parts;
		}
		if (pQuery instanceof OWBOMPassThruQuery || pQuery.getClassName() == null)
			throw new OWBOMAPIException("not a bean query: " + pQuery.getClass().getName());
		IOWCustomJDBCHelper _helper = storedHelper(pQuery.getClassName());
		if (_helper == null)
			return _parts;
		Part _p = new Part();
		_p.helper = _helper;
		if (pQuery instanceof OWBOMQueryByOWOID) {
			_p.where = " where " + table(_helper) + "_oid = ?";
			_p.params.add(((OWBOMQueryByOWOID) pQuery).getOWOID().getOID());
		} else if (pQuery instanceof OWBOMQueryByKey) {
			_p.where = " where owkey = ?";
			_p.params.add(((OWBOMQueryByKey) pQuery).getKey());
		} else if (pQuery instanceof OWBOMQueryByAttribs) {
			_p.where = criteria(_helper, (OWBOMQueryByAttribs) pQuery, _p.params);
		}
		_parts.add(_p);
		return _parts;
	}

	/** The module helper of a class, or null when this store keeps no rows for it. */
	private static IOWCustomJDBCHelper storedHelper(String pClassName) throws Exception {
		IOWCustomJDBCHelper _helper;
		try {
			_helper = helperFor(pClassName);
		} catch (ClassNotFoundException _e) {
			log.debug("no bean class " + pClassName);
			return null;
		} catch (InstantiationException _e) {
			log.debug("no bean can be made of " + pClassName);
			return null;
		}
		return _helper instanceof OWBeanTableJDBCHelper && !((OWBeanTableJDBCHelper) _helper).isStored() ? null : _helper;
	}

	private static String marks(int pCount) {
		StringBuilder _b = new StringBuilder();
		for (int i = 0; i < pCount; i++)
			_b.append(i == 0 ? "?" : ", ?");
		return _b.toString();
	}

	/** " where <col> <op> ? [AND|OR ...]" with the values in pParams; attributes must be columns of the helper. */
	private static String criteria(IOWCustomJDBCHelper pHelper, OWBOMQueryByAttribs pQuery, List<Object> pParams) throws OWBOMAPIException {
		if (pQuery.getCriteria().isEmpty())
			return "";
		Set<String> _columns = new HashSet<String>();
		for (Iterator _it = pHelper.getAttribList(true).iterator(); _it.hasNext();)
			_columns.add(((com.obviro.common.utility.OWAttributeValuePair) _it.next()).getAttributeName().toLowerCase());
		StringBuilder _w = new StringBuilder(" where ");
		boolean _first = true;
		for (OWBOMAttribValueOperator _c : pQuery.getCriteria()) {
			String _column = OWJDBCSchemaUtils.getColumnName(pQuery.getClassName(), _c.getAttribute(), false);
			if (!_columns.contains(_column))
				throw new OWBOMAPIException("no attribute " + _c.getAttribute() + " in " + pQuery.getClassName());
			String _op = _c.getOperator() == null ? "=" : _c.getOperator().trim().toUpperCase();
			if (!OPERATORS.contains(_op))
				throw new OWBOMAPIException("unknown operator " + _c.getOperator());
			if (!_first) {
				String _conj = _c.getConjunction() == null ? "AND" : _c.getConjunction().trim().toUpperCase();
				if (!_conj.equals("AND") && !_conj.equals("OR"))
					throw new OWBOMAPIException("unknown conjunction " + _c.getConjunction());
				_w.append(' ').append(_conj).append(' ');
			}
			_first = false;
			Object _value = _c.getValue();
			if (_op.equals("IN") || _op.equals("NOT IN")) {
				Collection _values = _value instanceof Collection ? (Collection) _value : Collections.singletonList(_value);
				if (_values.isEmpty()) {
					_w.append(_op.equals("IN") ? "1 = 0" : "1 = 1");
				} else {
					_w.append(_column).append(' ').append(_op).append(" (").append(marks(_values.size())).append(')');
					pParams.addAll(_values);
				}
			} else if (_value == null && (_op.equals("=") || _op.equals("!=") || _op.equals("<>"))) {
				_w.append(_column).append(_op.equals("=") ? " IS NULL" : " IS NOT NULL");
			} else {
				_w.append(_column).append(' ').append(_op).append(" ?");
				pParams.add(_value);
			}
		}
		return _w.toString();
	}

	private static void bind(PreparedStatement pStatement, List<Object> pParams) throws SQLException {
		int _i = 0;
		for (Object _v : pParams) {
			_i++;
			if (_v instanceof OWOID)
				pStatement.setString(_i, ((OWOID) _v).getOID());
			else if (_v instanceof Date)
				pStatement.setTimestamp(_i, new Timestamp(((Date) _v).getTime()));
			else if (_v instanceof Boolean)
				pStatement.setBoolean(_i, ((Boolean) _v).booleanValue());
			else if (_v instanceof Number || _v == null)
				pStatement.setObject(_i, _v);
			else
				pStatement.setString(_i, String.valueOf(_v));
		}
	}

	/** Beans (pObjects) or their object ids, as the helpers read them. */
	private ArrayList read(OWBOMQuery pQuery, boolean pObjects) throws OWBOMAPIException {
		ArrayList _found = new ArrayList();
		Connection _conn = null;
		PreparedStatement _st = null;
		ResultSet _rs = null;
		try {
			List<Part> _parts = plan(pQuery);
			int _max = pQuery.getMaxQuerySize();
			for (Part _p : _parts) {
				if (_conn == null)
					_conn = OWJDBCUtility.getConnection();
				String _select = pObjects ? _p.helper.getAttribListForSelect(true) + table(_p.helper)
					: "select " + table(_p.helper) + "_oid from " + table(_p.helper);
				_st = _conn.prepareStatement(_select + _p.where + (_max > 0 ? " limit " + (_max - _found.size()) : ""));
				bind(_st, _p.params);
				_rs = _st.executeQuery();
				while (_rs.next())
					_found.add(pObjects ? _p.helper.createObject(_conn, null, _rs, 0, true, null, true) : _rs.getString(1));
				OWJDBCUtility.cleanup(null, _st, _rs);
				_st = null;
				_rs = null;
				if (_max > 0 && _found.size() >= _max)
					break;
			}
		} catch (OWBOMAPIException _e) {
			throw _e;
		} catch (Exception _e) {
			throw new OWBOMAPIException("bean query failed: " + _e, _e);
		} finally {
			OWJDBCUtility.cleanup(_conn, _st, _rs);
		}
		if (_found.isEmpty())
			throw new OWBOMNotFoundException("nothing found for " + describe(pQuery));
		return _found;
	}

	private static String describe(OWBOMQuery pQuery) {
		return pQuery.getClass().getSimpleName() + (pQuery.getClassName() != null ? " of " + pQuery.getClassName() : "");
	}

	public OWBOMRequest getObjects(OWBOMQuery pQuery) throws OWBOMAPIException {
		return new OWBOMRequest(read(pQuery, true));
	}

	public OWBOMRequest getObject(OWBOMQuery pQuery) throws OWBOMAPIException {
		ArrayList _one = new ArrayList(1);
		_one.add(read(pQuery, true).get(0));
		return new OWBOMRequest(_one);
	}

	/** Reads without holding a lock across calls: the bean as stored now. */
	public OWBOMRequest getObjectForUpdate(OWBOMQuery pQuery) throws OWBOMAPIException {
		return getObject(pQuery);
	}

	public IOWBean getObjectForUpdate(IOWBean pBean) throws OWBOMAPIException {
		return (IOWBean) getObject(new OWBOMQueryByOWOID(pBean.getHandle())).getReturnObject();
	}

	public OWBOMRequest getObjectsAsOIDs(OWBOMQuery pQuery) throws OWBOMAPIException {
		return new OWBOMRequest(read(pQuery, false));
	}

	public OWBOMRequest getObjectsAttributes(OWBOMQuery pQuery, Vector pAttributes) throws OWBOMAPIException {
		ArrayList _beans = read(pQuery, true);
		HashMap<String, List> _columns = new HashMap<String, List>();
		List<String> _handles = new ArrayList<String>(_beans.size());
		_columns.put("mapHandle", _handles);
		for (Iterator _a = pAttributes.iterator(); _a.hasNext();)
			_columns.put((String) _a.next(), new ArrayList(_beans.size()));
		try {
			for (Object _bean : _beans) {
				_handles.add(((IOWBean) _bean).getHandle().getOID());
				for (Iterator _a = pAttributes.iterator(); _a.hasNext();) {
					String _name = (String) _a.next();
					_columns.get(_name).add(attributeValue(_bean, _name));
				}
			}
		} catch (Exception _e) {
			throw new OWBOMAPIException("attribute read failed: " + _e, _e);
		}
		ArrayList _answer = new ArrayList(1);
		_answer.add(_columns);
		return new OWBOMRequest(_answer);
	}

	/** The bean's getter get<Name>() / is<Name>(), else its readProperty. */
	private static Object attributeValue(Object pBean, String pName) throws Exception {
		Method[] _methods = pBean.getClass().getMethods();
		for (int i = 0; i < _methods.length; i++) {
			String _m = _methods[i].getName();
			if (_methods[i].getParameterTypes().length == 0 && (_m.equals("get" + pName) || _m.equals("is" + pName)))
				return _methods[i].invoke(pBean);
		}
		return ((IOWBaseBean) pBean).readProperty(pName);
	}

	public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery pQuery) throws OWBOMAPIException {
		Connection _conn = null;
		Statement _st = null;
		ResultSet _rs = null;
		ArrayList _answer = new ArrayList(1);
		try {
			_conn = OWJDBCUtility.getConnection();
			_st = _conn.createStatement();
			if (_st.execute(pQuery.getSQL())) {
				_rs = _st.getResultSet();
				ResultSetMetaData _meta = _rs.getMetaData();
				Vector<HashMap> _rows = new Vector<HashMap>();
				while (_rs.next()) {
					HashMap _row = new HashMap();
					for (int i = 1; i <= _meta.getColumnCount(); i++)
						_row.put(_meta.getColumnLabel(i), _rs.getObject(i));
					_rows.add(_row);
				}
				_answer.add(_rows);
			} else {
				_answer.add(Integer.valueOf(_st.getUpdateCount()));
			}
		} catch (SQLException _e) {
			throw new OWBOMAPIException("pass-through query failed: " + _e.getMessage(), _e);
		} finally {
			OWJDBCUtility.cleanup(_conn, _st, _rs);
		}
		return new OWBOMRequest(_answer);
	}

	// ---- writing -------------------------------------------------------------------------

	public void commitObjects(List pBeans) throws OWBOMAPIException {
		commit(pBeans, null);
	}

	public void commitObjects(List pBeans, List pDeletes) throws OWBOMAPIException {
		commit(pBeans, pDeletes);
	}

	public void commitObject(Object pBean) throws OWBOMAPIException {
		commit(Collections.singletonList(pBean), null);
	}

	public void commitAll() {
		log.trace("commitAll: every commit is already final");
	}

	public void deleteObjects(List pBeans) throws OWBOMAPIException {
		commit(null, pBeans);
	}

	public void deleteObject(Object pBean) throws OWBOMAPIException {
		commit(null, Collections.singletonList(pBean));
	}

	/** Writes pBeans (insert when new, else update) and deletes pDeletes in one transaction. */
	private void commit(List pBeans, List pDeletes) throws OWBOMAPIException {
		List<OWBean> _inserted = new ArrayList<OWBean>();
		Connection _conn = null;
		try {
			_conn = OWJDBCUtility.getConnection();
			_conn.setAutoCommit(false);
			Date _now = new Date();
			if (pBeans != null) {
				for (Object _o : pBeans)
					writeWithNewChildren(_conn, bean(_o), _now, _inserted);
			}
			if (pDeletes != null)
				for (Object _o : pDeletes)
					delete(_conn, _o);
			_conn.commit();
		} catch (OWBOMAPIException _e) {
			throw _e;
		} catch (Exception _e) {
			throw new OWBOMAPIException("commit failed: " + _e, _e);
		} finally {
			OWJDBCUtility.cleanup(_conn, null);
		}
		for (OWBean _b : _inserted) {
			_b.setNewInstance(this, false);
			deletedOIDs.remove(_b.getHandle().getOID());
		}
	}

	private static OWBean bean(Object pObject) throws OWBOMAPIException {
		if (!(pObject instanceof OWBean))
			throw new OWBOMAPIException("not a bean this store can write: " + (pObject == null ? "null" : pObject.getClass().getName()));
		return (OWBean) pObject;
	}

	/** Writes the bean, then the new beans it holds (an attribute that is a bean, or a vector of beans), as their container's store would. */
	private void writeWithNewChildren(Connection pConn, OWBean pBean, Date pNow, List<OWBean> pInserted) throws Exception {
		if (write(pConn, pBean, pNow))
			pInserted.add(pBean);
		for (Iterator _it = pBean.readProperties().iterator(); _it.hasNext();) {
			Object _v = ((com.obviro.common.utility.OWAttributeValuePair) _it.next()).getValue();
			Collection _children = _v instanceof Collection ? (Collection) _v : Collections.singletonList(_v);
			for (Object _child : _children)
				if (_child instanceof OWBean && ((OWBean) _child).isNewInstance() && !pInserted.contains(_child))
					writeWithNewChildren(pConn, (OWBean) _child, pNow, pInserted);
		}
	}

	/** Writes one bean through its helper; answers true for an insert. */
	private boolean write(Connection pConn, OWBean pBean, Date pNow) throws Exception {
		IOWCustomJDBCHelper _helper = storedHelper(pBean.getClass().getName());
		if (_helper == null)
			throw new OWBOMAPIException("this stand-in keeps no table for " + pBean.getClass().getName());
		boolean _insert = pBean.isNewInstance();
		if (_insert && pBean.getHandle(true) == null)
			pBean.assignOID();
		if (pBean.isKeyed())
			pBean.updateKEY();
		String _sql = _insert ? _helper.prepareInsertStatement(pBean, new StringBuffer(), true)
			: _helper.prepareUpdateStatement(pBean, new StringBuffer(), true);
		PreparedStatement _st = pConn.prepareStatement(_sql);
		try {
			_helper.setParms(pConn, pBean, _st, pNow, userID, sessionID, true, 0, new TreeMap(), _st, new StringBuffer());
			int _rows = _st.executeUpdate();
			String _oid = pBean.getHandle().getOID();
			if (!_insert && _rows == 0 && !deletedOIDs.containsKey(_oid))
				throw new OWBOMRequestException("bean " + _oid + " is not stored (any more)");
		} finally {
			_st.close();
		}
		return _insert;
	}

	private void delete(Connection pConn, Object pObject) throws Exception {
		if (!(pObject instanceof IOWBean)) {
			log.debug("nothing stored here for " + (pObject == null ? "null" : pObject.getClass().getName()));
			return;
		}
		IOWBean _bean = (IOWBean) pObject;
		IOWCustomJDBCHelper _helper = storedHelper(_bean.getClass().getName());
		if (_helper == null || _bean.getHandle() == null) {
			log.debug("nothing stored here for " + _bean.getClass().getName());
			return;
		}
		String _oid = _bean.getHandle().getOID();
		PreparedStatement _st = pConn.prepareStatement("delete from " + table(_helper) + " where " + table(_helper) + "_oid = ?");
		try {
			_st.setString(1, _oid);
			_st.executeUpdate();
		} finally {
			_st.close();
		}
		deletedOIDs.put(_oid, Boolean.TRUE);
	}

	/** Deletes the rows the query selects (all of a class, by key, by attributes or by ids). */
	public void deleteObjectsWithQuery(OWBOMQuery pQuery) throws OWBOMAPIException {
		Connection _conn = null;
		PreparedStatement _st = null;
		try {
			for (Part _p : plan(pQuery)) {
				if (_conn == null)
					_conn = OWJDBCUtility.getConnection();
				_st = _conn.prepareStatement("delete from " + table(_p.helper) + _p.where);
				bind(_st, _p.params);
				int _rows = _st.executeUpdate();
				log.debug("deleted " + _rows + " rows of " + table(_p.helper));
				_st.close();
				_st = null;
			}
		} catch (OWBOMAPIException _e) {
			throw _e;
		} catch (Exception _e) {
			throw new OWBOMAPIException("delete failed: " + _e, _e);
		} finally {
			OWJDBCUtility.cleanup(_conn, _st);
		}
	}

	public synchronized String getSessionID() throws OWBOMAPIException {
		if (sessionID == null) {
			Connection _conn = null;
			Statement _st = null;
			ResultSet _rs = null;
			try {
				_conn = OWJDBCUtility.getConnection();
				_st = _conn.createStatement();
				_rs = _st.executeQuery("select uuid_short()");
				_rs.next();
				sessionID = "BOM::" + _rs.getString(1);
			} catch (SQLException _e) {
				throw new OWBOMAPIException("no session id: " + _e, _e);
			} finally {
				OWJDBCUtility.cleanup(_conn, _st, _rs);
			}
		}
		return sessionID;
	}

	/** Holds no connection between calls, so there is nothing to release. */
	public void closeAPI() {
	}
}
