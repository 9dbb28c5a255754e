// Stand-in for the host platform's base of the generated JDBC helpers (Oracle dialect): common columns, bind objects, SQL builders and where-clause text.
package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class OWBaseJDBCHelper implements IOWCustomBaseJDBCHelper, IOWBOMInternalUseMarker {
	/** Key that keeps a helper's max-length map non-empty once it is built. */
	public static final String MAX_LEN_MAP_DUMMY = "_OW_MAX_LEN_MAP_DUMMY";

	/** The common columns, after each class's own columns: the key, the last write and its user, and the serialized bind objects. */
	public static final String COL_KEY = "owkey";
	public static final String COL_LAST_UPDATE = "owlastupdate";
	public static final String COL_LAST_UPDATE_BY = "owlastupdateby";

	private static boolean staticInitialized = false;

	protected int lockingType;
	/** Set by the helpers' constructors when still null; shared by all helpers (one helper reads it statically), so the table is always taken from getJDBCTableName(). */
	protected static String baseJDBCTableName;
	protected HashMap collTypes;
	protected ArrayList commonAttribList;
	protected String commonAttribListForSelect;

	public OWBaseJDBCHelper(int pLockingType) {
		lockingType = pLockingType;
		initCommonAttribs();
	}

	public OWBaseJDBCHelper(boolean pInitialize) {
		initCommonAttribs();
	}

	/** The name of the last common column, which holds the serialized bind objects. */
	protected String getObjectColumnName() {
		return "Object";
	}

	private void initCommonAttribs() {
		commonAttribList = new ArrayList(4);
		commonAttribList.add(new OWAttributeValuePair(COL_KEY, "VARCHAR"));
		commonAttribList.add(new OWAttributeValuePair(COL_LAST_UPDATE, "DATE"));
		commonAttribList.add(new OWAttributeValuePair(COL_LAST_UPDATE_BY, "VARCHAR"));
		commonAttribList.add(new OWAttributeValuePair(getObjectColumnName(), "BLOB"));
		StringBuffer _sel = new StringBuffer();
		for (Iterator _it = commonAttribList.iterator(); _it.hasNext();)
			_sel.append(", ").append(((OWAttributeValuePair) _it.next()).getAttributeName());
		commonAttribListForSelect = _sel.toString();
	}

	protected void initClassStaticSQL() {
		staticInitialized = true;
	}

	public boolean isClassStaticInitialized() {
		return staticInitialized;
	}

	public abstract String getAttribListForSelect(boolean pEntry);

	public ArrayList getJDBCTableNames() {
		return new ArrayList();
	}

	public ArrayList getEncryptedAttribList() {
		return new ArrayList();
	}

	/** No limit is known at this level; the helpers answer their own attributes. */
	protected int getMaxLenByAttrib(String pName) {
		return 0;
	}

	/** Cuts pValue to the attribute's maximum length; a negative maximum means the full text also goes into a bind object. */
	protected String truncString(String pAttrib, String pValue) {
		if (pValue == null)
			return null;
		int _max = Math.abs(getMaxLenByAttrib(pAttrib));
		if (_max > 0 && pValue.length() > _max)
			return pValue.substring(0, _max);
		return pValue;
	}

	/** The class named by an object id of the form "<class>:<key>". */
	protected String getFullClassNameFromOID(String pOID) {
		return OWOID.getFullClassName(pOID);
	}

	// ---- common columns --------------------------------------------------------------------

	/** Reads the common columns that follow pLastReadPos and gives the bean back its bind objects. */
	protected void setCommonAttribsIntoOWBean(ResultSet pRS, IOWBean pBean, int pLastReadPos) throws Exception {
		Timestamp _updated = pRS.getTimestamp(pLastReadPos + 2);
		if (_updated != null && pBean instanceof OWBean)
			((OWBean) pBean).setLastUpdateTimestamp(this, new Date(_updated.getTime()));
		byte[] _bytes = pRS.getBytes(pLastReadPos + 4);
		if (_bytes != null)
			restoreBindObjects(pBean, _bytes);
	}

	/** Binds the common columns of an insert after pLastPos; answers the last index used. */
	protected int setCommonAttribsIntoPreparedSQL(IOWBean pBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, int pLastPos, Map pBindObjects, StringBuffer pParmBuffer) throws Exception {
		return bindCommonAttribs(pBean, pStatement, pDate, pUserID, pLastPos, pBindObjects);
	}

	/** Binds the common columns of an update after pLastPos; answers the last index used (the helper binds the oid next). */
	protected int setCommonAttribsForPreparedUpdateSQL(IOWBean pBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, int pLastPos, Map pBindObjects, StringBuffer pParmBuffer) throws Exception {
		return bindCommonAttribs(pBean, pStatement, pDate, pUserID, pLastPos, pBindObjects);
	}

	/** Oracle form: the key, date and user; the object column is written as empty_blob() by the statement itself. */
	protected int bindCommonAttribs(IOWBean pBean, PreparedStatement pStatement, Date pDate, String pUserID, int pLastPos, Map pBindObjects) throws Exception {
		int _pos = pLastPos;
		pStatement.setString(++_pos, keyOf(pBean));
		pStatement.setTimestamp(++_pos, new Timestamp((pDate != null ? pDate : new Date()).getTime()));
		pStatement.setString(++_pos, pUserID);
		return _pos;
	}

	/** Text form of the common values for a statement log (Oracle helpers' getParms). */
	protected int getCommonAttribParmsForIns(IOWBean pBean, Date pDate, String pUserID, String pSessionID, int pLastPos, Map pBindObjects, StringBuffer pParmBuffer) {
		if (pParmBuffer != null)
			pParmBuffer.append(keyOf(pBean)).append(", ").append(pDate).append(", ").append(pUserID);
		return pLastPos + 3;
	}

	protected int getCommonAttribParmsForUpd(IOWBean pBean, Date pDate, String pUserID, String pSessionID, int pLastPos, Map pBindObjects, StringBuffer pParmBuffer) {
		return getCommonAttribParmsForIns(pBean, pDate, pUserID, pSessionID, pLastPos, pBindObjects, pParmBuffer);
	}

	protected static String keyOf(IOWBean pBean) {
		if (pBean instanceof OWBean && ((OWBean) pBean).isKeyed())
			return ((OWBean) pBean).OW_KEY;
		return null;
	}

	// ---- bind objects ----------------------------------------------------------------------

	/** Serializes the nodes a helper put into pBindObjects; null when there are none. */
	protected static byte[] serializeBindObjects(Map pBindObjects) throws SQLException {
		if (pBindObjects == null || pBindObjects.isEmpty())
			return null;
		HashMap _copy = new HashMap();
		for (Iterator _it = pBindObjects.entrySet().iterator(); _it.hasNext();) {
			Map.Entry _e = (Map.Entry) _it.next();
			Object _v = _e.getValue();
			if (_v instanceof OWJDBCTreeMapNode) {
				OWJDBCTreeMapNode _n = (OWJDBCTreeMapNode) _v;
				Object _value = _n.getValue() instanceof Collection ? new ArrayList((Collection) _n.getValue()) : _n.getValue();
				_v = new OWJDBCTreeMapNode(_n.getName(), _n.getType(), _n.getClassName(), _n.getVectorOID(), _value, _n.getFlag());
			}
			_copy.put(_e.getKey(), _v);
		}
		try {
			ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
			ObjectOutputStream _out = new ObjectOutputStream(_bytes);
			_out.writeObject(_copy);
			_out.close();
			return _bytes.toByteArray();
		} catch (java.io.IOException _e) {
			throw new SQLException("Cannot store bind objects: " + _e, _e);
		}
	}

	protected void restoreBindObjects(IOWBean pBean, byte[] pBytes) throws Exception {
		ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(pBytes)) {
			protected Class resolveClass(java.io.ObjectStreamClass pDesc) throws java.io.IOException, ClassNotFoundException {
				return Class.forName(pDesc.getName(), false, OWBaseJDBCHelper.class.getClassLoader());
			}
		};
		Map _nodes = (Map) _in.readObject();
		_in.close();
		for (Iterator _it = _nodes.values().iterator(); _it.hasNext();) {
			Object _v = _it.next();
			if (_v instanceof OWJDBCTreeMapNode)
				restoreNode(pBean, (OWJDBCTreeMapNode) _v);
		}
	}

	/** Puts one node back into its attribute: "S" (text) and "O" (object) as they are, "T" as an OWSet, "V" as an OWVector of beans still to be read. */
	protected void restoreNode(IOWBean pBean, OWJDBCTreeMapNode pNode) throws Exception {
		Object _value;
		if ("T".equals(pNode.getType())) {
			_value = new OWSet(Class.forName(pNode.getClassName()), (Collection) pNode.getValue());
		} else if ("V".equals(pNode.getType())) {
			OWVector _vector = new OWVector(Class.forName(pNode.getClassName()));
			if (pNode.getVectorOID() != null)
				_vector.setHandle(new OWOID(pNode.getVectorOID()));
			addStubBeans(_vector, pNode.getClassName(), (Collection) pNode.getValue());
			_value = _vector;
		} else {
			_value = pNode.getValue();
		}
		Method _setter = findMarkerSetter(pBean.getClass(), pNode.getName());
		if (_setter != null)
			_setter.invoke(pBean, new Object[] { _value, Boolean.FALSE, this });
		else if (!(pBean instanceof OWBean) || !((OWBean) pBean).storeProperty(new OWAttributeValuePair(pNode.getName(), _value), true, this))
			throw new SQLException("No attribute " + pNode.getName() + " in " + pBean.getClass().getName());
	}

	/** Adds, for each id, a bean of the class that is marked stored and still to be read. */
	private void addStubBeans(OWVector pVector, String pClassName, Collection pOIDs) throws Exception {
		if (pOIDs == null)
			return;
		for (Iterator _it = pOIDs.iterator(); _it.hasNext();) {
			Object _oid = _it.next();
			OWBean _bean = (OWBean) Class.forName(pClassName).newInstance();
			_bean.setHandle(this, _oid instanceof OWOID ? (OWOID) _oid : new OWOID(String.valueOf(_oid)));
			_bean.setNewInstance(this, false);
			_bean.setNeedsData(this, true);
			pVector.add(_bean);
		}
	}

	/** The generated setter set<Name>(value, boolean, IOWBOMInternalUseMarker). */
	private static Method findMarkerSetter(Class pClass, String pAttrib) {
		Method[] _methods = pClass.getMethods();
		for (int i = 0; i < _methods.length; i++) {
			Class[] _p = _methods[i].getParameterTypes();
			if (_methods[i].getName().equals("set" + pAttrib) && _p.length == 3 && _p[1] == boolean.class
					&& IOWBOMInternalUseMarker.class.isAssignableFrom(_p[2]))
				return _methods[i];
		}
		return null;
	}

	/** Oracle form of a vector column: "Y" flags, then the element ids separated by commas. */
	protected void setOWVectorFromOIDString(OWVector pVector, String pOIDString, boolean pContained) throws Exception {
		if (pVector == null || pOIDString == null || pOIDString.length() <= 2)
			return;
		List _oids = new ArrayList();
		String[] _parts = pOIDString.substring(2).split(",");
		for (int i = 0; i < _parts.length; i++)
			if (_parts[i].trim().length() > 0)
				_oids.add(_parts[i].trim());
		addStubBeans(pVector, pVector.getType().getName(), _oids);
	}

	// ---- where-clause text -----------------------------------------------------------------

	public void formatWhereClauseCriteria(Object pValue, OWBOMAttribValueOperator pAVO, OWBOMQuery pQuery, StringBuffer pSQL) throws Exception {
		String _class = pQuery != null ? pQuery.getClassName() : null;
		pSQL.append(OWJDBCSchemaUtils.getColumnName(_class, pAVO.getAttribute(), false));
		String _op = pAVO.getOperator();
		pSQL.append(' ').append(_op).append(' ');
		Object _value = pValue != null ? pValue : pAVO.getValue();
		if (_value instanceof Collection) {
			pSQL.append('(');
			boolean _first = true;
			for (Iterator _it = ((Collection) _value).iterator(); _it.hasNext();) {
				if (!_first)
					pSQL.append(", ");
				_first = false;
				pSQL.append(literal(_it.next()));
			}
			pSQL.append(')');
		} else {
			pSQL.append(literal(_value));
		}
	}

	/** An SQL literal for a value: quoted and escaped text, a date as 'yyyy-MM-dd HH:mm:ss', numbers as they are. */
	public static String literal(Object pValue) {
		if (pValue == null)
			return "NULL";
		if (pValue instanceof Number)
			return pValue.toString();
		if (pValue instanceof Boolean)
			return ((Boolean) pValue).booleanValue() ? "'1'" : "'0'";
		if (pValue instanceof Date)
			return "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) pValue) + "'";
		return "'" + String.valueOf(pValue).replace("\\", "\\\\").replace("'", "''") + "'";
	}

	// ---- SQL builders (cached by the helpers' get*SQL getters) ------------------------------

	private String table() {
		return getJDBCTableName();
	}

	private String oidColumn() {
		return table() + "_oid";
	}

	protected String createLockByTableSQLUseOID() {
		return "select " + oidColumn() + " from " + table() + " where " + oidColumn() + " = ? for update";
	}

	protected String createLockByTableSQLUseIN() {
		return "select " + oidColumn() + " from " + table() + " where " + oidColumn() + " in ";
	}

	protected String createLockByTableSQLUseChunk() {
		return createLockByTableSQLUseIN();
	}

	/** Row locks end with the transaction; the unlock statement reads the rows without a lock. */
	protected String createUnLockByTableSQLUseOID() {
		return "select " + oidColumn() + " from " + table() + " where " + oidColumn() + " = ?";
	}

	protected String createUnLockByTableSQLUseIN() {
		return createLockByTableSQLUseIN();
	}

	protected String createUnLockByTableSQLUseChunk() {
		return createLockByTableSQLUseIN();
	}

	protected String createDeleteByTableSQLUseOID() {
		return "delete from " + table() + " where " + oidColumn() + " = ?";
	}

	protected String createDeleteByTableSQLUseIN() {
		return "delete from " + table() + " where " + oidColumn() + " in ";
	}

	protected String createDeleteByTableSQLUseChunk() {
		return createDeleteByTableSQLUseIN();
	}

	protected String createSelForUpdByTblUseOIDSQL() {
		return getAttribListForSelect(true) + table() + " where " + oidColumn() + " = ? for update";
	}

	protected String createSelForUpdByTblUseINSQL() {
		return getAttribListForSelect(true) + table() + " where " + oidColumn() + " in ";
	}

	protected String createSelForUpdByTblUseChunkSQL() {
		return createSelForUpdByTblUseINSQL();
	}

	protected String createSelForUpdByTblUseKeySQL() {
		return getAttribListForSelect(true) + table() + " where " + COL_KEY + " = ? for update";
	}

	protected String createSqlForQueryByOIDsInBatchOf100() {
		return getAttribListForSelect(true) + table() + " where " + oidColumn() + " in ";
	}

	protected String createOIDSqlForQueryByOIDsInBatchOf100() {
		return "select " + oidColumn() + " from " + table() + " where " + oidColumn() + " in ";
	}

	protected String createSqlForQueryByKey() {
		return getAttribListForSelect(true) + table() + " where " + COL_KEY + " = ?";
	}

	protected String createOidOnlySqlForQueryByKey() {
		return "select " + oidColumn() + " from " + table() + " where " + COL_KEY + " = ?";
	}

	protected String createSqlForQueryByOID() {
		return getAttribListForSelect(true) + table() + " where " + oidColumn() + " = ?";
	}

	protected String createOidOnlySqlForQueryByOID() {
		return "select " + oidColumn() + " from " + table() + " where " + oidColumn() + " = ?";
	}

	protected String createSqlForQueryByClass() {
		return getAttribListForSelect(true) + table() + " limit ?";
	}

	protected String createSqlForQueryByClassWOMax() {
		return getAttribListForSelect(true) + table();
	}

	protected String createOidOnlySqlForQueryByClass() {
		return "select " + oidColumn() + " from " + table() + " limit ?";
	}

	protected String createOidOnlySqlForQueryByClassWOMax() {
		return "select " + oidColumn() + " from " + table();
	}

	protected String createCheckDanglingBeanSql() {
		return "select count(*) from " + table() + " where " + oidColumn() + " = ?";
	}

	protected String createCheckDanglingBeansSql() {
		return "select " + oidColumn() + " from " + table() + " where " + oidColumn() + " in ";
	}

	/** Binds null or a value of the column's kind. */
	protected static void setNullable(PreparedStatement pStatement, int pPos, byte[] pBytes) throws SQLException {
		if (pBytes == null)
			pStatement.setNull(pPos, Types.BLOB);
		else
			pStatement.setBytes(pPos, pBytes);
	}
}
