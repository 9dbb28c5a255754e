/*
 * Maps AlarmState beans to rows of the em_alarm_state table for the OWBaseJDBCHelper persistence
 * layer. initClassStaticSQL builds the shared column lists, the select prefix and the insert and
 * update statements once per class, and the prepare and attribute-list methods call it lazily
 * while the static flag is still false. Reads go through createObject, which walks result-set
 * columns in the order of the select list. Writes go through setParms, which binds bean values in
 * the order of the insert or update column list, and getParms writes the same values as text in
 * the same order.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Beyond the statements it builds itself, the lock, unlock, delete, select-for-update and query
 * SQL come from the base class create methods and are cached in static fields below, so every
 * instance shares one copy of each string.
 */
public class AlarmStateJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false;

	public static final int tableType = 0x01;

	public static final String tableName = "em_alarm_state";

	public static final String originalTableName = "em_alarm_state";

	public static final String collTableName = "em_alarm_state_c";

	private String wscom_dorado_assure_alarm_AlarmState = null;

	private static TreeMap mlMapcom_dorado_assure_alarm_AlarmState = new TreeMap(); // key = attr name, val=Integer

	/**
	 * Set to Boolean.TRUE as the last step of initClassStaticSQL, so a true value means all list
	 * and statement fields below are filled.
	 */
	private static Boolean com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Filled lazily by getEncryptedAttribList and only replaced by a fully built list.
	 */
	protected static volatile ArrayList com_obviro_assure_alarm_AlarmStateEncAttribList = null;

	/**
	 * Holds the 24 bean-specific columns only; the oid and the common columns are not in it.
	 */
	protected static ArrayList com_obviro_assure_alarm_AlarmStateAttribList = null;

	/**
	 * Oid column first, then the 24 bean columns, then commonAttribList; insert columns, insert
	 * placeholders and createObject column reads all follow this order.
	 */
	protected static ArrayList com_obviro_assure_alarm_AlarmStateAttribListAll = null;

	/**
	 * Starts with a comma, so it can only be appended after a column that is already in the select
	 * clause.
	 */
	protected static String com_obviro_assure_alarm_AlarmStateAttribListSelect = null;

	/**
	 * Ends with " from ", so the caller still appends the table name and any where clause.
	 */
	protected static String com_obviro_assure_alarm_AlarmStateAttribListSelectAll = null;

	protected static String com_obviro_assure_alarm_AlarmStateInsertStatement = null;

	protected static String com_obviro_assure_alarm_AlarmStateUpdateStatement = null;

	private static String com_obviro_assure_alarm_AlarmStateLockSQLUseOID = null;

	private static String com_obviro_assure_alarm_AlarmStateLockSQLUseIn = null;

	private static String com_obviro_assure_alarm_AlarmStateLockSQLUseChunk = null;

	private static String com_obviro_assure_alarm_AlarmStateUnlockSQLUseOID = null;

	private static String com_obviro_assure_alarm_AlarmStateUnlockSQLUseIN = null;

	private static String com_obviro_assure_alarm_AlarmStateUnlockSQLUseChunk = null;

	private static String com_obviro_assure_alarm_AlarmStateDeleteSQLUseOID = null;

	private static String com_obviro_assure_alarm_AlarmStateDeleteSQLUseIN = null;

	private static String com_obviro_assure_alarm_AlarmStateDeleteSQLUseChunk = null;

	private static String com_obviro_assure_alarm_AlarmStateSelForUpdUseOID = null;

	private static String com_obviro_assure_alarm_AlarmStateSelForUpdUseKey = null;

	private static String com_obviro_assure_alarm_AlarmStateSelForUpdUseKeyAck = null;

	private static String com_obviro_assure_alarm_AlarmStateSelForUpdUseIN = null;

	private static String com_obviro_assure_alarm_AlarmStateSelForUpdUseChunk = null;

	private static String com_obviro_assure_alarm_AlarmStateSqlForQbOIDs = null;

	private static String com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbOIDs = null;

	private static String com_obviro_assure_alarm_AlarmStateSqlForQbKey = null;

	private static String com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbKey = null;

	private static String com_obviro_assure_alarm_AlarmStateSqlForQbOID = null;

	private static String com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbOID = null;

	private static String com_obviro_assure_alarm_AlarmStateSqlForQbClass = null;

	private static String com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbClass = null;

	private static String com_obviro_assure_alarm_AlarmStateSqlForQbClassWOMax = null;

	private static String com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_assure_alarm_AlarmStateCheckDanglingBeanSql = null;

	private static String com_obviro_assure_alarm_AlarmStateCheckDanglingBeansSql = null;

	/**
	 * Delegates with locking type 768, so baseJDBCTableName is also set here.
	 */
	public AlarmStateJDBCHelper() {

		this(768);

	}

	/**
	 * Unlike the int constructor, this one leaves baseJDBCTableName as the base class set it.
	 */
	public AlarmStateJDBCHelper(boolean pInitialize) {

		super(pInitialize);

	}

	public AlarmStateJDBCHelper(int pLockingType) {

		super(pLockingType);
		// Only fills the table name when the base constructor left it null, so a name set there is
		// kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Guarded by the static flag, so repeated calls from any instance return at once after the
	 * first full run; the base class statics are initialized first because commonAttribList and
	 * commonAttribListForSelect are read below.
	 */
	protected synchronized void initClassStaticSQL() {
		synchronized (com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag) {
			if (com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag.booleanValue()) {
				return;
			}
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}
			OWAttributeValuePair _avp = null;
			// The full list is rebuilt from empty here, so the oid column is always its first
			// entry.
			com_obviro_assure_alarm_AlarmStateAttribListAll = new ArrayList(0);

			com_obviro_assure_alarm_AlarmStateAttribListSelectAll = "";
			com_obviro_assure_alarm_AlarmStateInsertStatement = "";
			com_obviro_assure_alarm_AlarmStateUpdateStatement = "";
			// the oid column is prefixed with the table name
			String _oidCol = tableName + "_oid";
			// With tableName em_alarm_state the oid column is em_alarm_state_oid; the update where
			// clause below uses the same name.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_assure_alarm_AlarmStateAttribListAll.add(_avp);
			com_obviro_assure_alarm_AlarmStateAttribListSelectAll = "Select " + _oidCol; 
			// Insertion order here is the column order for createObject, setParms and getParms;
			// adding or moving a column means changing all of them together.
			com_obviro_assure_alarm_AlarmStateAttribList = new ArrayList(28);
			_avp = new OWAttributeValuePair("ow_contained_highseverity", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_contained_sev_1", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_contained_sev_2", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_contained_sev_3", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_contained_sev_4", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_contained_sev_5", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_contained_sev_6", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_entityoid", "VARCHAR2"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_highseverity", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_impact_highseverity", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_impact_sev_1", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_impact_sev_2", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_impact_sev_3", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_impact_sev_4", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_impact_sev_5", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_impact_sev_6", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_internalsyncstate", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_propagated_highseverity", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_sev_1", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_sev_2", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_sev_3", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_sev_4", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_sev_5", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_sev_6", "NUMBER"); //$NON-NLS-1$
			com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
			// Must list the same 24 columns in the same order as the list above, because
			// createObject reads result columns by position.
			com_obviro_assure_alarm_AlarmStateAttribListSelect = ", ow_contained_highseverity, ow_contained_sev_1, ow_contained_sev_2, ow_contained_sev_3, ow_contained_sev_4, ow_contained_sev_5, ow_contained_sev_6, ow_entityoid, ow_highseverity, ow_impact_highseverity, ow_impact_sev_1, ow_impact_sev_2, ow_impact_sev_3, ow_impact_sev_4, ow_impact_sev_5, ow_impact_sev_6, ow_internalsyncstate, ow_propagated_highseverity, ow_sev_1, ow_sev_2, ow_sev_3, ow_sev_4, ow_sev_5, ow_sev_6";
			// At this point the full list is the oid column followed by the 24 bean columns; the
			// common columns are appended below.
			com_obviro_assure_alarm_AlarmStateAttribListAll.addAll(com_obviro_assure_alarm_AlarmStateAttribList);
			com_obviro_assure_alarm_AlarmStateAttribListSelectAll = com_obviro_assure_alarm_AlarmStateAttribListSelectAll
					+ com_obviro_assure_alarm_AlarmStateAttribListSelect;

			StringBuffer _selBuf = new StringBuffer(200);

			com_obviro_assure_alarm_AlarmStateAttribListSelectAll = com_obviro_assure_alarm_AlarmStateAttribListSelectAll
					+ _selBuf.toString();

			// Common columns go last in both the full list and the select string, so their
			// positions start after ow_sev_6.
			com_obviro_assure_alarm_AlarmStateAttribListAll.addAll(commonAttribList);
			com_obviro_assure_alarm_AlarmStateAttribListSelectAll = com_obviro_assure_alarm_AlarmStateAttribListSelectAll
					+ commonAttribListForSelect + " from ";
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			// Both statements are built in one pass over the full list: every column goes into the
			// insert column list, but only some go into the update set clause.
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			// Columns named em_alarm_state_seq, em_alarm_state_oid or Object are left out of the
			// update set clause, so an update never rewrites the row's oid or sequence.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";
			boolean _first = true;
			boolean _addSeparator = false; // for update 
			Iterator _it = com_obviro_assure_alarm_AlarmStateAttribListAll.iterator();
			while (_it.hasNext()) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				// the seq, oid and Object columns are not updated
				if (!_avp.getAttributeName().equals(_seqAttribName)
						&& !_avp.getAttributeName().equals(_oidAttribName)
						&& !_avp.getAttributeName().equals("Object")) {
					// The separator flag is separate from _first because skipped columns must not
					// leave stray commas in the set clause.
					if (_addSeparator) {
						_updBuf.append(", ");
					} else {
						_addSeparator = true;
					}
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}
			_insBuf.append(") values (");
			// Each list entry except the last gets one "?" placeholder; with 24 bean columns, one
			// oid column and N common columns that is 24 + N placeholders for 25 + N columns.
			_first = true;
			// minus 1: the last column gets empty_blob() below
			for (int i = 0; i < com_obviro_assure_alarm_AlarmStateAttribListAll.size() - 1; i++) {
				if (_first) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");
				}

			}
			// The final column in the full list receives empty_blob() instead of a bound value, so
			// setParms never binds a parameter for it on insert.
			_insBuf.append(", empty_blob()");
			_insBuf.append(")");

			// setup the where clause for update statement

			_updBuf.append(" where ");
			// The update ends with "em_alarm_state_oid = ?", so the oid is the last parameter that
			// setParms binds for an update.
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_assure_alarm_AlarmStateInsertStatement = _insBuf.toString();
			com_obviro_assure_alarm_AlarmStateUpdateStatement = _updBuf.toString();
			// The flag is set only after both statements are stored, so a thread that sees it true
			// also finds the strings assigned.
			com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	/**
	 * Get JDBC table name
	 */
	public String getJDBCTableName() {
		return tableName;
	}

	/**
	 * Get JDBC collection table name
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Get JDBC table names
	 */
	public java.util.ArrayList getJDBCTableNames() {
		// Whatever list the base class returns is extended in place with this table's name; a null
		// result starts a new list.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add(tableName);
		return _superList;
	}

	/**
	 * is abstract?
	 */
	public boolean isAbstract() {
		return abstractClass;
	}

	/**
	 * is no table class?
	 */
	public boolean isNoTableClass() {
		return false;
	}

	/**
	 * Is BOMCompatible
	 */
	public boolean isBOMCompatible() {
		return true;
	}

	/**
	 * Get table type
	 */
	public int getTableType() {
		return tableType;
	}

	/**
	 * Create Object
	 */
	public Object createObject(Connection pConn,
			IOWBean pOWBean, ResultSet pRS, int pPos,
			boolean pRtnObj, ArrayList pToBeRetrieved,
			boolean pIsEntry)
					throws Exception {
		// Without a bean, only the oid in the first result column is read and returned as an
		// OWOID; no other column is touched.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}
		AlarmState _aBean = null;
		// A fresh bean means the result set holds only this class's columns, so the position is
		// reset to 0 and reading starts at column 1.
		if (pOWBean == null) {
			_aBean = (AlarmState) OWUtility.newInstance("com.obviro.assure.alarm.AlarmState");
			pPos = 0;
		} else {
			_aBean = (AlarmState) pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;
		// For an entry row the oid comes first; the handle is only set when the bean has none, so
		// an existing handle is kept.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			++pPos;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		// Each pre-increment moves to the next column. The order must match
		// com_obviro_assure_alarm_AlarmStateAttribListSelect.
		++pPos;
		// Each pre-increment moves one column forward. Example for a fresh entry bean: oid is
		// column 1, contained_highseverity column 2 and sev_6 column 25. ResultSet.getInt gives 0
		// for SQL NULL, so a null count becomes 0 on the bean.
		_aBean.setContained_HighSeverity(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setContained_Sev_1(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setContained_Sev_2(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setContained_Sev_3(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setContained_Sev_4(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setContained_Sev_5(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setContained_Sev_6(pRS.getInt(pPos), false, this);
		++pPos;
		// The only string column among the 24, read as-is; its length limit is only applied on
		// write in setParms and getParms.
		_aBean.setEntityOID(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setHighSeverity(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setImpact_HighSeverity(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setImpact_Sev_1(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setImpact_Sev_2(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setImpact_Sev_3(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setImpact_Sev_4(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setImpact_Sev_5(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setImpact_Sev_6(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setInternalSyncState(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setPropagated_HighSeverity(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setSev_1(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setSev_2(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setSev_3(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setSev_4(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setSev_5(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setSev_6(pRS.getInt(pPos), false, this);

		// Receives the position of the last column read (25 in the example above), so the common
		// columns are read from the positions that follow.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		// The key refresh and clearing the new-instance flag happen after all attributes are set,
		// so the key is derived from loaded values and a later write takes the update path.
		if (pIsEntry) {
			collTypes = null;

			// refresh the key of keyed beans
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	/**
	 * Prepare Insert statement
	 */
	public String prepareInsertStatement(IOWBean pOWBean,
			StringBuffer pBuffer,
			boolean pIsEntry)
					throws SQLException, Exception {
		// Every argument is ignored; each call returns the same cached insert string built by
		// initClassStaticSQL.
		if (!com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_assure_alarm_AlarmStateInsertStatement;
	}

	/**
	 * Prepare Update statement
	 */
	public String prepareUpdateStatement(IOWBean pOWBean,
			StringBuffer pBuffer,
			boolean pIsEntry)
					throws SQLException, Exception {
		// Same as the insert case: the bean and buffer do not change the returned update string.
		if (!com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_assure_alarm_AlarmStateUpdateStatement;
	}
	/**
	 * Set Parms
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
			PreparedStatement pStatement,
			java.util.Date pDate,
			String pUserID,
			String pSessionID,
			boolean pIsEntry,
			int pCount,
			Map pBindObjects,
			Statement pState,
			StringBuffer pParmBuffer) throws SQLException, Exception {
		// pCount is the last parameter index already used, so each value is bound at ++_count.
		// Example with pCount 0 on a new entry: oid is parameter 1, contained_highseverity 2, and
		// sev_6 25.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		AlarmState _aBean = (AlarmState) pOWBean;
		if (pIsEntry) {
			// The oid is bound first only for a new instance, matching the insert column list
			// where the oid column comes first; the update set clause has no oid column, so it is
			// not bound here for existing rows.
			if (_aBean.isNewInstance()) {
				++_count;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			//Make sure we get in a state where we know that binary is not read or written
			_aBean.setBinary(false, this);
			// These flags are cleared on the bean before its values are written, for every entry
			// write.
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		// The 24 binds below must follow the order of com_obviro_assure_alarm_AlarmStateAttribList
		// exactly, since the insert and update statements were built from it.
		++_count;
		pStatement.setInt(_count, _aBean.getContained_HighSeverity());
		++_count;
		pStatement.setInt(_count, _aBean.getContained_Sev_1());
		++_count;
		pStatement.setInt(_count, _aBean.getContained_Sev_2());
		++_count;
		pStatement.setInt(_count, _aBean.getContained_Sev_3());
		++_count;
		pStatement.setInt(_count, _aBean.getContained_Sev_4());
		++_count;
		pStatement.setInt(_count, _aBean.getContained_Sev_5());
		++_count;
		pStatement.setInt(_count, _aBean.getContained_Sev_6());
		++_count;
		// Values longer than 128 characters are cut to their first 128, the same limit
		// initMaxLenMap records for EntityOID; a null value is bound as given.
		if (_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 128) {
			pStatement.setString(_count, _aBean.getEntityOID().substring(0, 128));
		} else {
			pStatement.setString(_count, _aBean.getEntityOID());
		}
		++_count;
		pStatement.setInt(_count, _aBean.getHighSeverity());
		++_count;
		pStatement.setInt(_count, _aBean.getImpact_HighSeverity());
		++_count;
		pStatement.setInt(_count, _aBean.getImpact_Sev_1());
		++_count;
		pStatement.setInt(_count, _aBean.getImpact_Sev_2());
		++_count;
		pStatement.setInt(_count, _aBean.getImpact_Sev_3());
		++_count;
		pStatement.setInt(_count, _aBean.getImpact_Sev_4());
		++_count;
		pStatement.setInt(_count, _aBean.getImpact_Sev_5());
		++_count;
		pStatement.setInt(_count, _aBean.getImpact_Sev_6());
		++_count;
		pStatement.setInt(_count, _aBean.getInternalSyncState());
		++_count;
		pStatement.setInt(_count, _aBean.getPropagated_HighSeverity());
		++_count;
		pStatement.setInt(_count, _aBean.getSev_1());
		++_count;
		pStatement.setInt(_count, _aBean.getSev_2());
		++_count;
		pStatement.setInt(_count, _aBean.getSev_3());
		++_count;
		pStatement.setInt(_count, _aBean.getSev_4());
		++_count;
		pStatement.setInt(_count, _aBean.getSev_5());
		++_count;
		pStatement.setInt(_count, _aBean.getSev_6());
		// New instances continue with the insert bindings for the common columns; existing rows
		// bind the update set values and then the oid for the where clause.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				// The index returned here is not assigned to _count, so for a new instance the
				// method returns the index of the sev_6 parameter.
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement,
						pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);
			} else {
				// Example for an update with pCount 0: the 24 bean values take parameters 1 to 24,
				// the common update values follow, and the oid takes the index after the last of
				// them.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement,
						pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);

				++_count;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		// The returned index is the last one bound by this method, so a caller can continue
		// binding from it.
		return _count;
	}

	/**
	 * Get Parms
	 */
	public int getParms(Connection pConn, IOWBean pOWBean,
			java.util.Date pDate,
			String pUserID,
			String pSessionID,
			boolean pIsEntry,
			int pCount,
			Map pBindObjects,
			Statement pState,
			StringBuffer pParmBuffer)
					throws SQLException, Exception {
		// Produces the values setParms would bind, in the same order, as text in pParmBuffer, each
		// followed by ", "; _count advances exactly as it does in setParms.
		int _count = pCount;

		AlarmState _aBean = (AlarmState) pOWBean;
		// As in setParms, the oid appears first only for a new instance.
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				++_count;
				pParmBuffer.append(_aBean.getHandle().getOID());
				pParmBuffer.append(", ");
			}
		}
		++_count;
		pParmBuffer.append(_aBean.getContained_HighSeverity());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getContained_Sev_1());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getContained_Sev_2());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getContained_Sev_3());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getContained_Sev_4());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getContained_Sev_5());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getContained_Sev_6());
		pParmBuffer.append(", ");
		++_count;
		// The same 128-character truncation as in setParms is applied, so the text matches the
		// value actually bound; a null EntityOID is appended as "null" by StringBuffer.
		if (_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 128) {
			pParmBuffer.append(_aBean.getEntityOID().substring(0, 128));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getEntityOID());
			pParmBuffer.append(", ");
		}
		++_count;
		pParmBuffer.append(_aBean.getHighSeverity());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getImpact_HighSeverity());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getImpact_Sev_1());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getImpact_Sev_2());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getImpact_Sev_3());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getImpact_Sev_4());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getImpact_Sev_5());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getImpact_Sev_6());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getInternalSyncState());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getPropagated_HighSeverity());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getSev_1());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getSev_2());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getSev_3());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getSev_4());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getSev_5());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getSev_6());
		pParmBuffer.append(", ");
		// Mirrors the branch structure of setParms: insert common values for new instances, update
		// common values plus the oid otherwise.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				getCommonAttribParmsForIns(_aBean,
						pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);
			} else {
				// The update branch keeps the count returned for the common values so the oid that
				// follows gets the next index, as in setParms.
				_count = getCommonAttribParmsForUpd(_aBean,
						pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);

				// add the oid for the where clause of the update
				++_count;
				// The oid is written last because it fills the where clause parameter of the
				// update statement.
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}

		// As in setParms, the new-instance branch returns the count after sev_6 because the result
		// of getCommonAttribParmsForIns is not assigned.
		return _count;
	}

	/**
	 * is class static initialized?
	 */
	public boolean isClassStaticInitialized() {
		// True only after initClassStaticSQL has stored every list and statement for this class.
		return com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag.booleanValue();
	}

	/**
	 * get attrib list
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		// True returns the full list (oid, 24 bean columns, common columns); false returns only
		// the 24 bean columns.
		if (pEntry) {
			return com_obviro_assure_alarm_AlarmStateAttribListAll;
		} else {
			return com_obviro_assure_alarm_AlarmStateAttribList;
		}
	}

	/**
	 * get attrib count
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		// With false this is always 24; with true it is 25 plus the number of common attributes.
		if (pEntry) {
			return com_obviro_assure_alarm_AlarmStateAttribListAll.size();
		} else {
			return com_obviro_assure_alarm_AlarmStateAttribList.size();
		}
	}

	/**
	 * get attrib list for select
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		// True gives the full "Select ... from " prefix; false gives the fragment that starts with
		// ", ow_contained_highseverity".
		if (pEntry) {
			return com_obviro_assure_alarm_AlarmStateAttribListSelectAll;
		} else {
			return com_obviro_assure_alarm_AlarmStateAttribListSelect;
		}
	}

	/**
	 * get Encrypted Attribute List
	 */
	public ArrayList getEncryptedAttribList() {
		// This class adds no encrypted attributes of its own, so the cached list holds the base
		// class entries only; it is built once and reused on later calls.
		if (com_obviro_assure_alarm_AlarmStateEncAttribList == null) {
			ArrayList _encList = new ArrayList(10);
			synchronized (_encList) {
				_encList.addAll(super.getEncryptedAttribList());

			}
			// The list is fully filled before it is published to the volatile field, so a reader
			// never sees a partly built list.
			com_obviro_assure_alarm_AlarmStateEncAttribList = _encList;
		}
		return com_obviro_assure_alarm_AlarmStateEncAttribList;
	}

	public static void initMaxLenMap() {
		// A non-empty map means it is already filled, because the dummy entry is always put first.
		if (mlMapcom_dorado_assure_alarm_AlarmState.size() > 0) {
			return;
		}
		synchronized (mlMapcom_dorado_assure_alarm_AlarmState) {
			// Initialize the map
			mlMapcom_dorado_assure_alarm_AlarmState.put(MAX_LEN_MAP_DUMMY, new Integer(0));

			// Keys are bean attribute names, not column names; 128 matches the truncation of
			// EntityOID in setParms and getParms.
			mlMapcom_dorado_assure_alarm_AlarmState.put("EntityOID", new Integer(128));

		}
	}

	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_assure_alarm_AlarmState.size() == 0) {
			initMaxLenMap();
		}
		// Example: "EntityOID" gives 128; any name not in this map is answered by the base class.
		Object _maxLen = mlMapcom_dorado_assure_alarm_AlarmState.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		} else {
			return ((Integer) _maxLen).intValue();
		}
	}

	//Lock SQL
	//Use OID
	protected String getLockByTableSQLUseOID() {
		// Built on first use by the base class and stored in a static field; while the stored
		// value is null, each call asks the base class again.
		if (com_obviro_assure_alarm_AlarmStateLockSQLUseOID == null) {
			com_obviro_assure_alarm_AlarmStateLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_assure_alarm_AlarmStateLockSQLUseOID;
	}

	//Use IN clause
	protected String getLockByTableSQLUseIN() {
		// Same lazy caching as the OID variant, for the IN-clause form of the lock statement.
		if (com_obviro_assure_alarm_AlarmStateLockSQLUseIn == null) {
			com_obviro_assure_alarm_AlarmStateLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_assure_alarm_AlarmStateLockSQLUseIn;
	}

	//Use chunk
	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_AlarmStateLockSQLUseChunk == null) {
			com_obviro_assure_alarm_AlarmStateLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_assure_alarm_AlarmStateLockSQLUseChunk;
	}

	//UnLock SQL use OID
	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_assure_alarm_AlarmStateUnlockSQLUseOID == null) {
			com_obviro_assure_alarm_AlarmStateUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_assure_alarm_AlarmStateUnlockSQLUseOID;
	}

	//UnLock SQL use IN clause
	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_assure_alarm_AlarmStateUnlockSQLUseIN == null) {
			com_obviro_assure_alarm_AlarmStateUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_assure_alarm_AlarmStateUnlockSQLUseIN;
	}

	//UnLock SQL use chunk
	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_AlarmStateUnlockSQLUseChunk == null) {
			com_obviro_assure_alarm_AlarmStateUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_assure_alarm_AlarmStateUnlockSQLUseChunk;
	}

	//DELETE SQL	
	//Use OID
	protected String getDeleteByTableSQLUseOID() {
		// The delete statements follow the same pattern: the first call stores the base class
		// result, later calls return the stored string.
		if (com_obviro_assure_alarm_AlarmStateDeleteSQLUseOID == null) {
			com_obviro_assure_alarm_AlarmStateDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_assure_alarm_AlarmStateDeleteSQLUseOID;
	}

	//Use IN clause
	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_assure_alarm_AlarmStateDeleteSQLUseIN == null) {
			com_obviro_assure_alarm_AlarmStateDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_assure_alarm_AlarmStateDeleteSQLUseIN;
	}

	//Use chunk
	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_AlarmStateDeleteSQLUseChunk == null) {
			com_obviro_assure_alarm_AlarmStateDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_assure_alarm_AlarmStateDeleteSQLUseChunk;
	}

	//SelForUpd SQL
	protected String getSelForUpdByTblUseOIDSQL() {
		// Select-for-update statements are cached the same way, one static string per form: OID,
		// IN clause, chunk and key.
		if (com_obviro_assure_alarm_AlarmStateSelForUpdUseOID == null) {
			com_obviro_assure_alarm_AlarmStateSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_assure_alarm_AlarmStateSelForUpdUseOID;
	}

	//Use IN clause
	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_assure_alarm_AlarmStateSelForUpdUseIN == null) {
			com_obviro_assure_alarm_AlarmStateSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_assure_alarm_AlarmStateSelForUpdUseIN;
	}

	//Use chunk
	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_assure_alarm_AlarmStateSelForUpdUseChunk == null) {
			com_obviro_assure_alarm_AlarmStateSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_assure_alarm_AlarmStateSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_assure_alarm_AlarmStateSelForUpdUseKey == null) {
			com_obviro_assure_alarm_AlarmStateSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_assure_alarm_AlarmStateSelForUpdUseKey;
	}

	/**
	 * Whole-row and oid-only query statements come in pairs below, each pair cached in its own two
	 * static fields.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_alarm_AlarmStateSqlForQbOIDs == null) {
			com_obviro_assure_alarm_AlarmStateSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_assure_alarm_AlarmStateSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbOIDs == null) {
			com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if (com_obviro_assure_alarm_AlarmStateSqlForQbKey == null) {
			com_obviro_assure_alarm_AlarmStateSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_assure_alarm_AlarmStateSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbKey == null) {
			com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_assure_alarm_AlarmStateSqlForQbOID == null) {
			com_obviro_assure_alarm_AlarmStateSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_assure_alarm_AlarmStateSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbOID == null) {
			com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbOID;
	}

	/**
	 * The query-by-class statement and its WOMax form are separate strings and are cached
	 * independently.
	 */
	protected String getSqlForQueryByClass() {
		if (com_obviro_assure_alarm_AlarmStateSqlForQbClass == null) {
			com_obviro_assure_alarm_AlarmStateSqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_assure_alarm_AlarmStateSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_assure_alarm_AlarmStateSqlForQbClassWOMax == null) {
			com_obviro_assure_alarm_AlarmStateSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_assure_alarm_AlarmStateSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbClass == null) {
			com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbClassWOMax == null) {
			com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_assure_alarm_AlarmStateOidOnlySqlForQbClassWOMax;
	}

	/**
	 * Single-bean and multi-bean dangling checks use separate cached statements.
	 */
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_assure_alarm_AlarmStateCheckDanglingBeanSql == null) {
			com_obviro_assure_alarm_AlarmStateCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_assure_alarm_AlarmStateCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_assure_alarm_AlarmStateCheckDanglingBeansSql == null) {
			com_obviro_assure_alarm_AlarmStateCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_assure_alarm_AlarmStateCheckDanglingBeansSql;
	}

	public List<OWJDBCIndexEntry> getIndexEntries() {
		// A new list is built on each call, so callers may change it without affecting later
		// results.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		// Index em_alarm_state_1 lists the single column entityoid.
		_entries.add(new OWJDBCIndexEntry("em_alarm_state_1", true, 
				"entityoid", null, null, null)); //$NON-NLS-1$
		
		// Index em_alarm_state_2 lists entityoid followed by impact_highseverity, in that order.
		_entries.add(new OWJDBCIndexEntry("em_alarm_state_2", true, 
				"entityoid,impact_highseverity", null, null, null)); //$NON-NLS-1$

		return _entries;
	}

	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}
}
