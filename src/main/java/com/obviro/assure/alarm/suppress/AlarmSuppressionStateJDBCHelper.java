/*
 * Maps alarm suppression state beans to and from rows of the em_alarm_suppression_state table for
 * a JDBC persistence layer built on OWBaseJDBCHelper. The first call to initClassStaticSQL builds
 * static column lists, a select-column string and the insert and update SQL, all shared by every
 * instance; prepareInsertStatement, prepareUpdateStatement and the attribute-list accessors call
 * it while the init flag is still false. setParms binds a bean's values into a prepared statement
 * in the same column order those statements use, and getParms writes the same values as text into
 * a buffer. createObject reads a result row back into a bean in that order. The remaining getters
 * build SQL through base-class create methods on first use and keep it in static fields.
 */
package com.obviro.assure.alarm.suppress;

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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Supplies the table-specific column lists, SQL text and row-to-bean mapping for one bean type;
 * the generic insert, update, lock, delete and query logic comes from OWBaseJDBCHelper.
 */
public class AlarmSuppressionStateJDBCHelper extends OWBaseJDBCHelper implements
		IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false;
	public static final int tableType = 1;
	/**
	 * tableName and originalTableName hold the same literal, so isTableNameOverridden returns
	 * false unless one of them is changed.
	 */
	public static final String tableName = "em_alarm_suppression_state";
	public static final String originalTableName = "em_alarm_suppression_state";
	/**
	 * Returned by getJDBCCollTableName.
	 */
	public static final String collTableName = "em_alarm_suppression_state_c";

	// truncation helper
	private String wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = null;

	// maxlen static maps
	private static TreeMap mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState = new TreeMap();

	// Static initialized Flag (weakly synchronized)
	static private Boolean com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag = Boolean.FALSE;

	// static attributes
	protected static volatile ArrayList com_obviro_assure_alarm_suppress_AlarmSuppressionStateEncAttribList = null;
	/**
	 * Holds only the seven table-specific attribute columns, without the OID and common columns;
	 * getAttribList(false) and getAttribsCount(false) return it.
	 */
	protected static ArrayList com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList = null;
	/**
	 * Entry column list: the OID column, then the seven attributes, then the base class's common
	 * attributes. Insert and update SQL are built by walking this list in order.
	 */
	protected static ArrayList com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll = null;
	/**
	 * Starts with a comma because it is written to follow the OID column in the entry select.
	 */
	protected static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelect = null;
	/**
	 * Full entry select text: "Select" plus the OID column, the seven attributes and the common
	 * columns, ending in " from ".
	 */
	protected static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll = null;

	// SQL Statement helper classes
	protected static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateInsertStatement = null;
	/**
	 * Updates every entry column except the seq, OID and "Object" columns, with the OID as the
	 * where-clause parameter.
	 */
	protected static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateUpdateStatement = null;

	// MUST define 3 Lock by table statements per entity
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseOID = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseIn = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseChunk = null;

	// MUST define 3 UnLock by table statements per entity
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseOID = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseIN = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseChunk = null;

	// MUST define 3 delete statements per entity
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseOID = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseIN = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseChunk = null;

	// SelForUpd by table statements
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseOID = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKey = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKeyAck = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseIN = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseChunk = null;

	// MUST define 2 SQL statements for qb's by OIDs in batches of 100
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOIDs = null;
	/**
	 * This pair and the SQL fields below stay null until their getter first runs; then they hold
	 * SQL built by the base class for this table.
	 */
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOIDs = null;

	// MUST define 2 SQL statements for qb's using the Key
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbKey = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbKey = null;

	// MUST define 2 SQL statements for qb's using the OID
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOID = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOID = null;

	// MUST define 2 SQL statements for qb's using the CLASS
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClass = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClass = null;

	// MUST define 2 SQL statements for CLASS range qb's w/o max
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClassWOMax = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClassWOMax = null;

	// MUST defined the SQL to check if the bean is dangling
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeanSql = null;
	private static String com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeansSql = null;

	/**
	 * Uses locking type 768 as the default.
	 */
	public AlarmSuppressionStateJDBCHelper() {
		// default locking type
		this(768);
	}

	/**
	 * Passes the initialize flag to the base class and, unlike the int constructor, does not set
	 * baseJDBCTableName.
	 */
	public AlarmSuppressionStateJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public AlarmSuppressionStateJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Sets the base table name only when it is still unset, so a value the base constructor
		// already chose is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = this.tableName;
	}

	/**
	 * Builds the static column lists and the insert and update SQL once, then sets the init flag.
	 * It must run before any statement string or list is used; the accessors below call it on
	 * demand.
	 */
	protected synchronized void initClassStaticSQL() {

		synchronized (com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag) {

			// Once the flag is TRUE the static strings are complete, so later calls return at
			// once.
			if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag)
				return;

			// The base-class initialization runs first, before commonAttribList and
			// commonAttribListForSelect are read further down.
			if (!(super.isClassStaticInitialized()))
				super.initClassStaticSQL();

			OWAttributeValuePair _avp = null;

			// The OID column is added first, so it is column 1 of the entry select and the first
			// insert column.
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll = new ArrayList(
					0);
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll = "";
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateInsertStatement = "";
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateUpdateStatement = "";

			// Gives "em_alarm_suppression_state_oid", the same value as _oidAttribName below, so
			// the update loop skips it.
			String _oidCol = "" + "em_alarm_suppression_state" + "_oid";

			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll
					.add(_avp);

			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll = "Select "
					+ _oidCol;

			// The order of these seven adds fixes the bind order in setParms and getParms and the
			// read order in createObject.
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList = new ArrayList(
					11);

			_avp = new OWAttributeValuePair("ow_description", "VARCHAR2");
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_enddate", "TIMESTAMP");
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_entityoid", "VARCHAR2");
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_hassociationaddress",
					"VARCHAR2");
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_parentoid", "VARCHAR2");
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_suppressiontype", "NUMBER");
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_userid", "VARCHAR2");
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList
					.add(_avp);

			// Must list the same columns in the same order as the adds above, because createObject
			// reads result columns by position.
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelect = ", ow_description, ow_enddate, ow_entityoid, ow_hassociationaddress, ow_parentoid, ow_suppressiontype, ow_userid";

			// Entry list is now the OID column followed by the seven attributes.
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll
					.addAll(com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList);

			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll += com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelect;

			StringBuffer _b3 = new StringBuffer(200);

			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll += _b3
					.toString();

			// Common attributes come last, so they follow the seven attributes in both the insert
			// and the update.
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll
					.addAll(this.commonAttribList);

			// Appends the common select columns; the table name is not part of this string.
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll += commonAttribListForSelect
					+ " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append("em_alarm_suppression_state");
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append("em_alarm_suppression_state");
			_updBuf.append(" Set ");

			String _seqAttribName = "em_alarm_suppression_state_seq";
			// Columns named here are left out of the update's Set clause but stay in the insert.
			String _oidAttribName = "em_alarm_suppression_state_oid";

			// Insert: all attributes; Update: all but the seq, oid and Object
			// columns
			boolean _first = true;
			// The update needs its own separator flag because the first list entry, the OID
			// column, is skipped. For example the Set clause begins "ow_description = ?,
			// ow_enddate = ?" with no leading comma.
			boolean _addSeparator = false;

			Iterator _it = com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll
					.iterator();

			while (_it.hasNext()) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				// Seq, OID and "Object" columns get no "= ?" in the update, so setParms binds only
				// the remaining columns before the where-clause OID.
				if (!_avp.getAttributeName().equals(_seqAttribName)
						&& !_avp.getAttributeName().equals(_oidAttribName)
						&& !_avp.getAttributeName().equals("Object")) {
					if (_addSeparator) {
						_updBuf.append(", ");
					} else
						_addSeparator = true;
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}

			_insBuf.append(") values (");
			_first = true;
			// Writes one placeholder fewer than the column count. With 11 entry columns, for
			// example, the values clause gets 10 question marks.
			for (int i = 0; i < com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll
					.size() - 1; i++) {
				if (_first) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");
				}
			}
			// The last column of the entry list receives an empty_blob() literal instead of a
			// bound parameter.
			_insBuf.append(", ").append("empty_blob()");
			_insBuf.append(")");

			// The where-clause OID is the last update parameter, which setParms binds after the
			// common attributes.
			_updBuf.append(" where ");
			_updBuf.append("em_alarm_suppression_state");
			_updBuf.append("_oid = ?");

			com_obviro_assure_alarm_suppress_AlarmSuppressionStateInsertStatement = _insBuf
					.toString();
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateUpdateStatement = _updBuf
					.toString();
			// The flag is set only after both statements are assigned, so a caller that sees TRUE
			// gets complete strings.
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag = Boolean.TRUE;
		}

		return;
	}

	public String getJDBCTableName() {
		return (AlarmSuppressionStateJDBCHelper.tableName);
	}

	public String getJDBCCollTableName() {
		return (AlarmSuppressionStateJDBCHelper.collTableName);
	}

	/**
	 * Adds this table's name after whatever the base class returns, creating a new list when the
	 * base returns null.
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		_superList
				.add(AlarmSuppressionStateJDBCHelper.tableName);
		return _superList;
	}

	public boolean isAbstract() {
		return (AlarmSuppressionStateJDBCHelper.abstractClass);
	}

	public boolean isNoTableClass() {
		return false;
	}

	public boolean isBOMCompatible() {
		return true;
	}

	public int getTableType() {
		return (AlarmSuppressionStateJDBCHelper.tableType);
	}

	/**
	 * Fills a bean from the current result row, reading columns in the same order as the select
	 * list. pPos is the column before the first one to read. Each position is incremented before
	 * it is used, and the last position is handed on to setCommonAttribsIntoOWBean.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean,
			ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
			boolean pIsEntry) throws Exception {

		// Special Case: OID Only
		if (!(pRtnObj)) {
			// OID-only queries select just the OID, so column 1 is read no matter what pPos is.
			return (new OWOID(pRS.getString(1)));
		}

		AlarmSuppressionState _aBean = null;

		if (pOWBean == null) {
			_aBean = (AlarmSuppressionState) OWUtility
					.newInstance("com.obviro.assure.alarm.suppress.AlarmSuppressionState");
			// A fresh bean always reads from the start of the row. With pIsEntry set, the OID
			// comes from column 1, description from column 2 and user ID from column 8.
			pPos = 0; // reset start position for common attributes
		} else {
			_aBean = (AlarmSuppressionState) pOWBean;
		}

		String _tmpStr = null;
		String _oid = null;

		// Entry rows carry the OID column before the attributes; non-entry reads go straight to
		// description.
		if (pIsEntry) {
			// Narrow Response + init FLOAT Coll Type Array
			collTypes = null;

			_aBean.setNeedsData(this, false);

			// Retrieve the OID
			pPos++;
			_oid = pRS.getString(pPos);

			// An existing handle is kept; the row's OID is used only when the bean has none.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

		// Retrieve Entry Table Specific Attributes

		pPos++;
		_aBean.setDescription(pRS.getString(pPos), false, this);

		// The same column is read twice: once for the null check and once for the value.
		pPos++;

		// A NULL end date clears the bean's current value.
		if (pRS.getTimestamp(pPos) != null) {
			_aBean.setEndDate(new Date(pRS.getTimestamp(pPos).getTime()),
					false, this);
		} else {
			_aBean.setEndDate((Date) null, false, this);
		}

		pPos++;
		_aBean.setEntityOID(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setHAssociationAddress(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setParentOID(pRS.getString(pPos), false, this);

		pPos++;
		// getInt returns 0 for an SQL NULL, so a null suppression type becomes 0.
		_aBean.setSuppressionType(pRS.getInt(pPos), false, this);

		pPos++;
		// pPos now points at the user ID column, and the common attributes are read from the
		// columns after it.
		_aBean.setUserID(pRS.getString(pPos), false, this);

		// Retrieve Entry Common Attributes
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry) {
			// Narrow Response + Clean FLOAT Coll Type Array
			collTypes = null;

			// Reset the KEY System and the newInstance flag
			if (_aBean.isKeyed()) {
				// Keyed beans rebuild their key from the values just loaded.
				_aBean.updateKEY();
			}

			// After this the bean is no longer new, so a later setParms call takes the update
			// branch rather than the insert branch.
			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	/**
	 * Ignores its arguments and returns the shared insert text, building it first if needed.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
			boolean pIsEntry) throws java.sql.SQLException, Exception {
		if (!(com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag))
			initClassStaticSQL();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateInsertStatement);
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
			boolean pIsEntry) throws java.sql.SQLException, Exception {
		if (!(com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag))
			initClassStaticSQL();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUpdateStatement);
	}

	/**
	 * Binds a bean's values into pStatement starting after parameter pCount and returns the last
	 * index used. For a new entry bean the OID comes first, matching the insert column order. For
	 * an existing entry the attributes start at pCount+1 and the OID is bound last, matching the
	 * update's where clause.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
			PreparedStatement pStatement, java.util.Date pDate,
			String pUserID, String pSessionID, boolean pIsEntry, int pCount,
			Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
			throws java.sql.SQLException, Exception {

		int _count = pCount;

		OWJDBCTreeMapNode _mapNode = null;

		AlarmSuppressionState _aBean = (AlarmSuppressionState) pOWBean;

		// Only an insert has an OID column ahead of the attributes.
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			// These flags are cleared first, so the binary flag ends up true only if a value is
			// truncated in this call.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		// Attribute 1 - DESCRIPTION
		_count++;

		// Strings longer than 255 characters go through truncString. If the result is shorter, the
		// full value is stored in pBindObjects under the attribute name and the bean is flagged
		// binary, while the shortened text is the value bound.
		if ((_aBean.getDescription() != null)
				&& (_aBean.getDescription().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"Description", _aBean.getDescription());
			if (this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState
					.length() < _aBean.getDescription().length()) {
				_mapNode = new OWJDBCTreeMapNode("Description", "S",
						"java.lang.String", null, _aBean.getDescription(),
						false);
				// Keyed by attribute name, so a later truncated attribute does not overwrite this
				// entry.
				pBindObjects.put("Description", _mapNode);
				if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
			}
			pStatement
					.setString(
							_count,
							this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
		} else {
			pStatement.setString(_count, _aBean.getDescription());
		}

		// Attribute 2 - ENDDATE
		_count++;

		if (_aBean.getEndDate() == null) {
			// A null end date is bound as an SQL NULL timestamp.
			pStatement.setTimestamp(_count, null);
		} else {
			Timestamp _ts = new Timestamp(_aBean.getEndDate().getTime());
			pStatement.setTimestamp(_count, _ts);
		}

		// Attribute 3 - ENTITYOID
		_count++;

		if ((_aBean.getEntityOID() != null)
				&& (_aBean.getEntityOID().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"EntityOID", _aBean.getEntityOID());
			if (this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState
					.length() < _aBean.getEntityOID().length()) {
				_mapNode = new OWJDBCTreeMapNode("EntityOID", "S",
						"java.lang.String", null, _aBean.getEntityOID(), false);
				pBindObjects.put("EntityOID", _mapNode);
				if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
			}
			pStatement
					.setString(
							_count,
							this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
		} else {
			pStatement.setString(_count, _aBean.getEntityOID());
		}

		// Attribute 4 - HASSOCIATIONADDRESS
		_count++;

		if ((_aBean.getHAssociationAddress() != null)
				&& (_aBean.getHAssociationAddress().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"HAssociationAddress", _aBean.getHAssociationAddress());
			if (this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState
					.length() < _aBean.getHAssociationAddress().length()) {
				_mapNode = new OWJDBCTreeMapNode("HAssociationAddress", "S",
						"java.lang.String", null,
						_aBean.getHAssociationAddress(), false);
				pBindObjects.put("HAssociationAddress", _mapNode);
				if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
			}
			pStatement
					.setString(
							_count,
							this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
		} else {
			pStatement.setString(_count, _aBean.getHAssociationAddress());
		}

		// Attribute 5 - PARENTOID
		_count++;

		if ((_aBean.getParentOID() != null)
				&& (_aBean.getParentOID().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"ParentOID", _aBean.getParentOID());
			if (this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState
					.length() < _aBean.getParentOID().length()) {
				_mapNode = new OWJDBCTreeMapNode("ParentOID", "S",
						"java.lang.String", null, _aBean.getParentOID(), false);
				pBindObjects.put("ParentOID", _mapNode);
				if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
			}
			pStatement
					.setString(
							_count,
							this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
		} else {
			pStatement.setString(_count, _aBean.getParentOID());
		}

		// Attribute 6 - SUPPRESSIONTYPE
		_count++;

		// The primitive int is bound directly, so no null case applies.
		pStatement.setInt(_count, _aBean.getSuppressionType());

		// Attribute 7 - USERID
		_count++;

		if ((_aBean.getUserID() != null) && (_aBean.getUserID().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"UserID", _aBean.getUserID());
			if (this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState
					.length() < _aBean.getUserID().length()) {
				_mapNode = new OWJDBCTreeMapNode("UserID", "S",
						"java.lang.String", null, _aBean.getUserID(), false);
				pBindObjects.put("UserID", _mapNode);
				if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
			}
			pStatement
					.setString(
							_count,
							this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
		} else {
			pStatement.setString(_count, _aBean.getUserID());
		}

		// Set Common Attribute Parms only for Entry Beans
		if (pIsEntry) {
			// New instances bind the insert's common columns. Existing ones bind the update's
			// common columns, then the OID at the next index for the where clause.
			if (pOWBean.isNewInstance())
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
						pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,
						pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);
				// This index is the update's final placeholder, the "_oid = ?" in the where
				// clause.
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		// Done
		return (_count);
	}

	/**
	 * Writes into pParmBuffer the same values, in the same order, that setParms binds, each
	 * followed by ", ", and returns the matching parameter count. It records no bind objects, and
	 * an over-long string shows only its truncated text.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean, Date pDate,
			String pUserID, String pSessionID, boolean pIsEntry, int pCount,
			Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
			throws java.sql.SQLException, Exception {

		int _count = pCount;

		AlarmSuppressionState _aBean = (AlarmSuppressionState) pOWBean;

		// New Instance - set oid too
		if (pIsEntry && _aBean.isNewInstance()) {
			_count++;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}

		// Attribute 1 - DESCRIPTION
		_count++;

		if ((_aBean.getDescription() != null)
				&& (_aBean.getDescription().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"Description", _aBean.getDescription());
			pParmBuffer
					.append(this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
			pParmBuffer.append(", ");
		} else {
			// A null string is appended by StringBuffer as the text "null".
			pParmBuffer.append(_aBean.getDescription());
			pParmBuffer.append(", ");
		}

		// Attribute 2 - ENDDATE
		_count++;

		if (_aBean.getEndDate() == null) {
			// A null end date is written as "NULL", unlike the strings, which print as "null".
			pParmBuffer.append("NULL");
			pParmBuffer.append(", ");
		} else {
			Timestamp _ts = new Timestamp(_aBean.getEndDate().getTime());
			pParmBuffer.append(_ts.toString());
			pParmBuffer.append(", ");
		}

		// Attribute 3 - ENTITYOID
		_count++;

		if ((_aBean.getEntityOID() != null)
				&& (_aBean.getEntityOID().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"EntityOID", _aBean.getEntityOID());
			pParmBuffer
					.append(this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getEntityOID());
			pParmBuffer.append(", ");
		}

		// Attribute 4 - HASSOCIATIONADDRESS
		_count++;

		if ((_aBean.getHAssociationAddress() != null)
				&& (_aBean.getHAssociationAddress().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"HAssociationAddress", _aBean.getHAssociationAddress());
			pParmBuffer
					.append(this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getHAssociationAddress());
			pParmBuffer.append(", ");
		}

		// Attribute 5 - PARENTOID
		_count++;

		if ((_aBean.getParentOID() != null)
				&& (_aBean.getParentOID().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"ParentOID", _aBean.getParentOID());
			pParmBuffer
					.append(this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getParentOID());
			pParmBuffer.append(", ");
		}

		// Attribute 6 - SUPPRESSIONTYPE
		_count++;

		// Appended as a number; there is no null case for the int.
		pParmBuffer.append(_aBean.getSuppressionType());
		pParmBuffer.append(", ");

		// Attribute 7 - USERID
		_count++;

		if ((_aBean.getUserID() != null) && (_aBean.getUserID().length() > 255)) {
			this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState = truncString(
					"UserID", _aBean.getUserID());
			pParmBuffer
					.append(this.wscom_dorado_assure_alarm_suppress_AlarmSuppressionState);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getUserID());
			pParmBuffer.append(", ");
		}

		// Set Common Attribute Parms only for Entry Beans
		if (pIsEntry) {
			if (pOWBean.isNewInstance())
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);
			else {
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID,
						pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				// The OID is written after a separator to mirror its place as the update's last
				// parameter.
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}

		return (_count);
	}

	/**
	 * Reports the static init flag; initClassStaticSQL checks it on the superclass to decide
	 * whether to run base initialization.
	 */
	public boolean isClassStaticInitialized() {
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag);
	}

	// Access methods to return attribute lists
	public java.util.ArrayList getAttribList(boolean pEntry) {
		// Every list and select accessor builds the static SQL first, so none returns an unset
		// value. pEntry chooses the list that includes the OID and common columns.
		if (!(com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag))
			initClassStaticSQL();
		if (pEntry)
			return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll);
		else
			return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList);
	}

	public int getAttribsCount(boolean pEntry) {
		// For pEntry the count is 8 plus the number of common attributes; otherwise it is 7.
		if (!(com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag))
			initClassStaticSQL();
		if (pEntry)
			return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll
					.size());
		else
			return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList
					.size());
	}

	public String getAttribListForSelect(boolean pEntry) {
		if (!(com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag))
			initClassStaticSQL();
		if (pEntry)
			return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll);
		else
			return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelect);
	}

	// Attributes that are encrypted
	public java.util.ArrayList getEncryptedAttribList() {

		// On the first call, copies the base class's encrypted attributes into a new list and
		// keeps it in a static field. This class adds no entries of its own.
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateEncAttribList == null) {
			ArrayList _encList = new ArrayList(
					10);
			synchronized (_encList) {
				_encList
						.addAll(super.getEncryptedAttribList());
			}
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateEncAttribList = _encList;
		}
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateEncAttribList);
	}

	// MaxLen Map Initialization
	public static void initMaxLenMap() {

		// A non-empty map means it has already been filled, so it is not filled again.
		if (mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.size() > 0)
			return;

		synchronized (mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState) {

			// The dummy entry with value 0 is put in first, so the map is non-empty even for a
			// name it does not list.
			mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put(
					MAX_LEN_MAP_DUMMY, new Integer(0));

			// The five string attributes that setParms checks against 255 are stored here as -255.
			mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put(
					"Description", new Integer(-255));
			mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put(
					"EntityOID", new Integer(-255));
			mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put(
					"HAssociationAddress", new Integer(-255));
			mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put(
					"ParentOID", new Integer(-255));

			mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put(
					"UserID", new Integer(-255));
		}
	}

	// MaxLen By Attribute
	protected int getMaxLenByAttrib(String pName) {

		// Fills the map on first use; names not in it fall back to the base class's lengths.
		if (mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.size() == 0)
			initMaxLenMap();

		Object _maxLen = mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState
				.get(pName);

		if (_maxLen == null)
			return (super.getMaxLenByAttrib(pName));
		else
			return (((Integer) _maxLen).intValue());
	}

	// SQL Accessors
	protected String getLockByTableSQLUseOID() {
		// Each SQL getter below uses the same pattern: on the first call it stores the base
		// class's create result in a static field and returns that cached string afterwards.
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseOID == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseOID = createLockByTableSQLUseOID();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseOID);
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseIn == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseIn = createLockByTableSQLUseIN();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseIn);
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseChunk == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseChunk = createLockByTableSQLUseChunk();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseChunk);
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseOID == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseOID);
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseIN == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseIN);
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseChunk == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseChunk);
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseOID == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseOID);
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseIN == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseIN);
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseChunk == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseChunk);
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseOID == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseOID);
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseIN == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseIN);
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseChunk == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseChunk);
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKey == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKey = createSelForUpdByTblUseKeySQL();

		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKey);
	}

	/**
	 * Together with the OID-only variant below, holds the query SQL used for loading by OIDs in
	 * batches of 100.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOIDs == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOIDs);
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOIDs == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOIDs);
	}

	protected String getSqlForQueryByKey() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbKey == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbKey = createSqlForQueryByKey();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbKey);
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbKey == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbKey);
	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOID == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOID = createSqlForQueryByOID();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOID);
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOID == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();

		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOID);
	}

	protected String getSqlForQueryByClass() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClass == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClass = createSqlForQueryByClass();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClass);
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClassWOMax == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClassWOMax);
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClass == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();

		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClass);
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClassWOMax == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();

		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClassWOMax);
	}

	protected String getCheckDanglingBeanSql() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeanSql == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeanSql = createCheckDanglingBeanSql();

		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeanSql);
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeansSql == null)
			com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeansSql = createCheckDanglingBeansSql();

		return (com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeansSql);
	}

	/**
	 * Declares one index, em_alarm_suppression_state_1, on the parentoid column; a new list is
	 * built on every call.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {

		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		_entries.add(new OWJDBCIndexEntry(
				"em_alarm_suppression_state_1",
				false, "parentoid",
				null, null, null));

		return _entries;

	}

	public String getOriginalTableName() {
		return AlarmSuppressionStateJDBCHelper.originalTableName;
	}

	public boolean isTableNameOverridden() {
		// Compares references, not contents; the two constants are the same string literal and
		// Java interns identical literals, so this returns false.
		return tableName == originalTableName ? false : true;
	}
}
