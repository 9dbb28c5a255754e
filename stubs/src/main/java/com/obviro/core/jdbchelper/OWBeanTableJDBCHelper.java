// Stand-in for the host platform's generated helpers of host bean classes: maps a bean's attributes to the columns ow_<lower-case name> its table (bean.getJDBCTableName()) has; other attributes travel in the owobject column.
package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class OWBeanTableJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper {
	private static final Map<Class, Layout> layouts = new ConcurrentHashMap<Class, Layout>();

	/** The table of a bean class and which attributes have a column there (attribute name to column SQL type). */
	private static class Layout {
		String table;
		boolean stored;
		TreeMap<String, Integer> mapped = new TreeMap<String, Integer>();
	}

	private final Class beanClass;
	private final Layout layout;

	public OWBeanTableJDBCHelper(Class pBeanClass) throws Exception {
		super(768);
		beanClass = pBeanClass;
		Layout _l = layouts.get(pBeanClass);
		if (_l == null) {
			_l = layoutOf(pBeanClass);
			if (_l.stored)
				layouts.put(pBeanClass, _l);
		}
		layout = _l;
	}

	private static Layout layoutOf(Class pBeanClass) throws Exception {
		Layout _l = new Layout();
		Object _bean = pBeanClass.newInstance();
		String _table = _bean instanceof OWBean ? ((OWBean) _bean).getJDBCTableName() : null;
		_l.table = (_table != null ? _table : pBeanClass.getSimpleName()).toLowerCase();
		if (!(_bean instanceof OWBean))
			return _l;
		Map<String, Integer> _columns = new HashMap<String, Integer>();
		Connection _conn = OWJDBCUtility.getConnection();
		ResultSet _rs = null;
		try {
			DatabaseMetaData _meta = _conn.getMetaData();
			_rs = _meta.getColumns(OWJDBCUtility.getDatabaseName(), null, _l.table, "%");
			while (_rs.next())
				_columns.put(_rs.getString("COLUMN_NAME").toLowerCase(), Integer.valueOf(_rs.getInt("DATA_TYPE")));
		} finally {
			OWJDBCUtility.cleanup(_conn, null, _rs);
		}
		_l.stored = _columns.containsKey(_l.table + "_oid") && _columns.containsKey(COL_OBJECT);
		for (Iterator _it = ((OWBean) _bean).readProperties().iterator(); _it.hasNext();) {
			String _name = ((OWAttributeValuePair) _it.next()).getAttributeName();
			Integer _type = _columns.get(columnOf(_name));
			if (_type != null)
				_l.mapped.put(_name, _type);
		}
		return _l;
	}

	private static String columnOf(String pAttribute) {
		return "ow_" + pAttribute.toLowerCase();
	}

	/** False when the class's table is missing or lacks the id and common columns: this store then keeps no rows for it. */
	public boolean isStored() {
		return layout.stored;
	}

	public String getJDBCTableName() {
		return layout.table;
	}

	private String oidColumn() {
		return layout.table + "_oid";
	}

	public ArrayList getAttribList(boolean pEntry) {
		ArrayList _list = new ArrayList();
		if (pEntry)
			_list.add(new OWAttributeValuePair(oidColumn(), "VARCHAR"));
		for (String _name : layout.mapped.keySet())
			_list.add(new OWAttributeValuePair(columnOf(_name), layout.mapped.get(_name)));
		if (pEntry)
			_list.addAll(commonAttribList);
		return _list;
	}

	private String columnList() {
		StringBuilder _b = new StringBuilder();
		for (String _name : layout.mapped.keySet())
			_b.append(", ").append(columnOf(_name));
		return _b.toString();
	}

	public String getAttribListForSelect(boolean pEntry) {
		return pEntry ? "Select " + oidColumn() + columnList() + commonAttribListForSelect + " from " : columnList();
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) {
		StringBuilder _values = new StringBuilder("?");
		for (int i = 0; i < layout.mapped.size() + commonAttribList.size(); i++)
			_values.append(", ?");
		return "Insert into " + layout.table + "(" + oidColumn() + columnList() + commonAttribListForSelect + ") values (" + _values + ")";
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) {
		StringBuilder _set = new StringBuilder();
		for (String _name : layout.mapped.keySet())
			_set.append(_set.length() == 0 ? "" : ", ").append(columnOf(_name)).append(" = ?");
		for (Iterator _it = commonAttribList.iterator(); _it.hasNext();)
			_set.append(_set.length() == 0 ? "" : ", ").append(((OWAttributeValuePair) _it.next()).getAttributeName()).append(" = ?");
		return "Update " + layout.table + " Set " + _set + " where " + oidColumn() + " = ?";
	}

	/** Binds the mapped attributes in column order; the others go into pBindObjects (type "O") and so into owobject. */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws Exception {
		OWBean _bean = (OWBean) pOWBean;
		int _count = pCount;
		boolean _insert = _bean.isNewInstance();
		if (_insert)
			pStatement.setString(++_count, _bean.getHandle().getOID());
		for (Iterator _it = _bean.readProperties().iterator(); _it.hasNext();) {
			OWAttributeValuePair _avp = (OWAttributeValuePair) _it.next();
			if (!layout.mapped.containsKey(_avp.getAttributeName()) && _avp.getValue() != null)
				pBindObjects.put(_avp.getAttributeName(), new OWJDBCTreeMapNode(_avp.getAttributeName(), "O", _avp.getValue().getClass().getName(), null, _avp.getValue(), false));
		}
		for (String _name : layout.mapped.keySet()) {
			Object _value = _bean.readProperty(_name);
			_count++;
			if (_value == null)
				pStatement.setNull(_count, Types.NULL);
			else if (_value instanceof Date)
				pStatement.setTimestamp(_count, new Timestamp(((Date) _value).getTime()));
			else if (_value instanceof Boolean)
				pStatement.setBoolean(_count, ((Boolean) _value).booleanValue());
			else if (_value instanceof Number || _value instanceof String)
				pStatement.setObject(_count, _value);
			else
				pStatement.setString(_count, String.valueOf(_value));
		}
		if (_insert) {
			setCommonAttribsIntoPreparedSQL(_bean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		} else {
			_count = setCommonAttribsForPreparedUpdateSQL(_bean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			pStatement.setString(++_count, _bean.getHandle().getOID());
		}
		return _count;
	}

	/** A bean from one row: each mapped column converted to the attribute's kind, then the common columns. */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		if (!pRtnObj)
			return new OWOID(pRS.getString(1));
		int _pos = pOWBean != null ? pPos : 0;
		String _oid = pIsEntry ? pRS.getString(_pos + 1) : null;
		OWBean _bean = pOWBean != null ? (OWBean) pOWBean : (OWBean) classOf(_oid).newInstance();
		if (pIsEntry) {
			_pos++;
			_bean.setNeedsData(this, false);
			if (_bean.getHandle(true) == null)
				_bean.setHandle(this, new OWOID(_oid));
		}
		for (String _name : layout.mapped.keySet()) {
			_pos++;
			_bean.storeProperty(new OWAttributeValuePair(_name, value(pRS, _pos, _bean.readProperty(_name))), true, this);
		}
		setCommonAttribsIntoOWBean(pRS, _bean, _pos);
		if (pIsEntry) {
			if (_bean.isKeyed())
				_bean.updateKEY();
			_bean.setNewInstance(this, false);
		}
		return _bean;
	}

	/** Kinds of a bean class share its table: a row becomes the class its id names when that is one of them. */
	private Class classOf(String pOID) {
		try {
			Class _c = Class.forName(OWOID.getFullClassName(pOID));
			if (beanClass.isAssignableFrom(_c))
				return _c;
		} catch (Exception _e) {
			// an id naming no loadable class: the queried class
		}
		return beanClass;
	}

	/** The column value in the kind of the attribute's start value (Integer, Long, Boolean), else as the column gives it. */
	private static Object value(ResultSet pRS, int pPos, Object pDefault) throws SQLException {
		Object _raw = pRS.getObject(pPos);
		if (_raw == null)
			return pDefault instanceof Number || pDefault instanceof Boolean ? pDefault : null;
		if (pDefault instanceof Integer)
			return Integer.valueOf(pRS.getInt(pPos));
		if (pDefault instanceof Long)
			return Long.valueOf(pRS.getLong(pPos));
		if (pDefault instanceof Boolean)
			return Boolean.valueOf(pRS.getBoolean(pPos));
		if (_raw instanceof Timestamp)
			return new Date(((Timestamp) _raw).getTime());
		return _raw;
	}
}
