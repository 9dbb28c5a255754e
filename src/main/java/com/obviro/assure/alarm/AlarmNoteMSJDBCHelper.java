/*
 * Maps AlarmNote beans to rows of the em_alarm_notes table, building on OWMySQLBaseJDBCHelper.
 * initClassStaticSQL runs once per class and builds the column lists, the select prefix, and the
 * insert and update statements. It uses the three note columns plus the base class's common
 * attributes, and the prepare and getAttrib methods trigger it lazily. setParms binds a bean's
 * values into those statements in the same column order, and createObject reads a result row back
 * into a bean in that order. The remaining getters cache SQL from the base class's create methods
 * in static fields shared by every instance.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static fields hold per-class SQL and column lists shared by all instances. The single instance
 * field is scratch space used while binding Text in setParms.
 */
public class AlarmNoteMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false;

	public static final int tableType = 1;

	/**
	 * Holds the truncString result for Text between the truncation and its bind in setParms. It is
	 * overwritten on each call whose text exceeds 255 characters.
	 */
	private String wscom_dorado_assure_alarm_AlarmNote = null;

	/**
	 * Guards the one-time build in initClassStaticSQL. Every lazy accessor checks it before
	 * reading the SQL strings and lists, and it becomes TRUE only as the build's last step.
	 */
	private static Boolean com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Maximum-length table keyed by attribute name. initMaxLenMap fills it once and
	 * getMaxLenByAttrib reads it.
	 */
	private static java.util.TreeMap mlMapcom_dorado_assure_alarm_AlarmNote = new java.util.TreeMap();

	public static final String tableName = "em_alarm_notes";

	public static final String originalTableName = "em_alarm_notes";

	public static final String collTableName = "em_alarm_notes_c";

	/**
	 * Filled lazily by getEncryptedAttribList from the base class's list; this class contributes
	 * no entries of its own.
	 */
	protected static volatile ArrayList com_obviro_assure_alarm_AlarmNoteEncAttribList = null;

	/**
	 * Only the three note columns, without the OID or common columns. It is returned to callers
	 * that ask for non-entry attributes.
	 */
	public static ArrayList com_obviro_assure_alarm_AlarmNoteAttribList = null;

	/**
	 * Holds the OID column, then the note columns, then the base class's common columns. The
	 * insert and update statements follow exactly this order.
	 */
	public static ArrayList com_obviro_assure_alarm_AlarmNoteAttribListAll = null;

	/**
	 * Comma-led column fragment meant to be appended to another select list.
	 */
	public static java.lang.String com_obviro_assure_alarm_AlarmNoteAttribListSelect = null;

	/**
	 * Full select prefix ending in " from ", so the caller must append the table to query.
	 */
	public static java.lang.String com_obviro_assure_alarm_AlarmNoteAttribListSelectAll = null;

	public static java.lang.String com_obviro_assure_alarm_AlarmNoteInsertStatement = null;

	public static java.lang.String com_obviro_assure_alarm_AlarmNoteUpdateStatement = null;

	/**
	 * This and the following SQL fields are filled on first use from the base class's create
	 * methods; null means not built yet.
	 */
	private static java.lang.String com_obviro_assure_alarm_AlarmNoteLockSQLUseOID = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteLockSQLUseIn = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteLockSQLUseChunk = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteUnlockSQLUseOID = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteUnlockSQLUseIN = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteUnlockSQLUseChunk = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteDeleteSQLUseOID = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteDeleteSQLUseIN = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteDeleteSQLUseChunk = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSelForUpdUseOID = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSelForUpdUseKey = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSelForUpdUseKeyAck = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSelForUpdUseIN = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSelForUpdUseChunk = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSqlForQbOIDs = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOIDs = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSqlForQbKey = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbKey = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSqlForQbOID = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOID = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSqlForQbClass = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClass = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteSqlForQbClassWOMax = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClassWOMax = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteCheckDanglingBeanSql = null;

	private static java.lang.String com_obviro_assure_alarm_AlarmNoteCheckDanglingBeansSql = null;

	/**
	 * Delegates with locking type 768, so a default helper also gets the baseJDBCTableName
	 * fallback below.
	 */
	public AlarmNoteMSJDBCHelper() {
		this(768);
	}

	/**
	 * Passes the flag straight to the base class. Unlike the int constructor, it does not set a
	 * fallback baseJDBCTableName.
	 */
	public AlarmNoteMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public AlarmNoteMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Keeps any table name the base constructor already set; only a null falls back to this
		// table.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = "em_alarm_notes";
		}
	}

	// -- Methods ----------------------------------------------------------------------------
	protected synchronized void initClassStaticSQL() {
		synchronized (com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag) {
			// Returning at once when already built stops the shared lists and strings from being
			// rebuilt and the attribute list from gaining duplicates.
			if (com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag.booleanValue()) {
				return;
			}

			// The base class's common attribute list and select fragment must exist before they
			// are appended below.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;

			com_obviro_assure_alarm_AlarmNoteAttribListAll = new ArrayList(0);

			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll = "";

			com_obviro_assure_alarm_AlarmNoteInsertStatement = "";

			com_obviro_assure_alarm_AlarmNoteUpdateStatement = "";

			// Add OID attribute
			// Start adding attributes specific to this BOM Name
			java.lang.String _oidCol = "em_alarm_notes_oid";
			// The OID column goes first, so it is column 1 of the select and receives the first
			// insert placeholder.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");

			com_obviro_assure_alarm_AlarmNoteAttribListAll.add(_avp);

			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll = com_obviro_assure_alarm_AlarmNoteAttribListSelectAll + "Select " + _oidCol;

			// The capacity is only a hint; three attributes are added.
			com_obviro_assure_alarm_AlarmNoteAttribList = new ArrayList(7);

			// Attribute AlarmOID.
			_avp = new OWAttributeValuePair("ow_alarmoid", "VARCHAR");
			com_obviro_assure_alarm_AlarmNoteAttribList.add(_avp);

			// Attribute Text.
			_avp = new OWAttributeValuePair("ow_text", "VARCHAR");
			com_obviro_assure_alarm_AlarmNoteAttribList.add(_avp);

			// Attribute Type.
			_avp = new OWAttributeValuePair("ow_type", "INT");
			com_obviro_assure_alarm_AlarmNoteAttribList.add(_avp);

			// Must name the same columns in the same order as the three adds above, because
			// createObject reads them by position.
			com_obviro_assure_alarm_AlarmNoteAttribListSelect = ", ow_alarmoid, ow_text, ow_type";

			com_obviro_assure_alarm_AlarmNoteAttribListAll.addAll(com_obviro_assure_alarm_AlarmNoteAttribList);

			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll = com_obviro_assure_alarm_AlarmNoteAttribListSelectAll + com_obviro_assure_alarm_AlarmNoteAttribListSelect;

			// Attributes common to all entry_bound beans

			StringBuffer _b3 = new StringBuffer(200);

			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll = com_obviro_assure_alarm_AlarmNoteAttribListSelectAll + _b3.toString();

			// Common attributes come after the note columns. createObject and setParms rely on
			// this position when they hand off to the common-attribute helpers.
			com_obviro_assure_alarm_AlarmNoteAttribListAll.addAll(commonAttribList);
			// With the pieces above, the prefix reads "Select em_alarm_notes_oid, ow_alarmoid,
			// ow_text, ow_type", then the common select fragment, then " from ".
			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll = com_obviro_assure_alarm_AlarmNoteAttribListSelectAll + commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);

			StringBuffer _updBuf = new StringBuffer(500);

			// Start Building Insert statement
			_insBuf.append("Insert into ").append(tableName); // OW_INSERT_STATEMENT_BEGIN

			// Append the column names
			_insBuf.append("(");

			// Start Building Update statement
			_updBuf.append("Update ").append(tableName).append(" Set "); // OW_UPDATE_STATEMENT_BEGIN

			// Columns with these two names are written on insert but left out of the update's Set
			// clause; the OID instead appears in the update's where clause.
			String _seqAttribName = "em_alarm_notes_seq";
			String _oidAttribName = "em_alarm_notes_oid";

			boolean _first = true;

			boolean _addSeparator = false;

			// One pass builds the insert column list and the update Set clause together. _first
			// and _addSeparator are separate because the update skips columns the insert keeps.
			Iterator _it = com_obviro_assure_alarm_AlarmNoteAttribListAll.iterator();
			while (_it.hasNext()) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}

				_avp = (OWAttributeValuePair) _it.next();

				_insBuf.append(_avp.getAttributeName());

				// Example: em_alarm_notes_oid is added to the insert list but skipped here, so
				// ow_alarmoid becomes the first Set entry with no leading comma.
				if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
					if (_addSeparator) {
						_updBuf.append(", ");
					} else {
						_addSeparator = true;
					}

					_updBuf.append(_avp.getAttributeName()).append(" = ?");
				}
			}

			_insBuf.append(") values (");

			// Append number of question marks equal to the number of columns
			_first = true;

			// One placeholder per column in the full list. For example, the OID and three note
			// columns plus N common columns give 4 + N question marks.
			for (int i = 0; i < com_obviro_assure_alarm_AlarmNoteAttribListAll.size(); i++) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}

				_insBuf.append("?");
			}

			_insBuf.append(")"); // OW_INSERT_STATEMENT_AFTER_INSERT

			// Example result: "Update em_alarm_notes Set ow_alarmoid = ?, ow_text = ?, ow_type =
			// ?, <common columns> where em_alarm_notes_oid = ?". setParms binds the OID last to
			// match.
			_updBuf.append(" where ").append(tableName).append("_oid = ?"); // OW_UPDATE_STATEMENT_SOD

			com_obviro_assure_alarm_AlarmNoteInsertStatement = _insBuf.toString();
			com_obviro_assure_alarm_AlarmNoteUpdateStatement = _updBuf.toString();

			// Set only after both statements are stored, so a reader that sees TRUE finds them
			// filled.
			com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return (tableName);
	}

	public String getJDBCCollTableName() {
		return (collTableName);
	}

	/**
	 * Appends this table to whatever names the base class reports, creating a list when the base
	 * returns null.
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}

		_superList.add(tableName);

		return (_superList);
	}

	public boolean isAbstract() {
		return (abstractClass);
	}

	public boolean isNoTableClass() {
		return (abstractClass);
	}

	public boolean isBOMCompatible() {
		return (true);
	}

	public int getTableType() {
		return (tableType);
	}

	/**
	 * When pRtnObj is false, only the OID from column 1 is returned. Otherwise a new AlarmNote is
	 * created when pOWBean is null, with pPos reset to 0 so reading starts at column 1; a supplied
	 * bean keeps the caller's pPos. Each column is read after pre-incrementing pPos. Example: an
	 * entry row with a null bean reads the OID at 1, AlarmOID at 2, Text at 3 and Type at 4, then
	 * passes 4 on.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		if (!pRtnObj) {
			return (new OWOID(pRS.getString(1)));
		}

		AlarmNote _aBean = null;

		if (pOWBean == null) {
			_aBean = (AlarmNote) OWUtility.newInstance("com.obviro.assure.alarm.AlarmNote");

			pPos = 0;
		} else {
			_aBean = (AlarmNote) pOWBean;
		}

		String _tmpStr = null;

		String _oid = null;

		if (pIsEntry) {
			// Number of attributes of collections taken care once.
			collTypes = null;

			_aBean.setNeedsData(this, false);

			pPos++;

			_oid = pRS.getString(pPos);

			// An existing handle is kept; only a bean without one gets the OID read from this row.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

		// Attribute AlarmOID for Java.String
		pPos++;

		_aBean.setAlarmOID(pRS.getString(pPos), false, this);

		// Attribute Text for Java.String
		pPos++;

		_aBean.setText(pRS.getString(pPos), false, this);

		// Attribute Type for System.Int
		pPos++;

		_aBean.setType(pRS.getInt(pPos), false, this);

		// pPos points at the Type column here, so the common-attribute reader continues from the
		// next column.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry) {
			// Number of attributes of collections taken care once.
			collTypes = null;

			// Keyed beans recompute their key only after all columns, common ones included, have
			// been set.
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}

			// Clearing the new-instance flag sends a later setParms call down the update path.
			// That path binds the common update columns and a trailing OID instead of a leading
			// OID.
			_aBean.setNewInstance(this, false);
		}

		return (_aBean);
	}

	/**
	 * Returns the same cached statement for every bean; pOWBean, pBuffer and pIsEntry are not
	 * consulted.
	 */
	public String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, java.lang.Exception {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}

		return (com_obviro_assure_alarm_AlarmNoteInsertStatement);
	}

	/**
	 * As with the insert, the statement is built once and shared; only setParms varies per bean.
	 */
	public String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, java.lang.Exception {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}

		return (com_obviro_assure_alarm_AlarmNoteUpdateStatement);
	}

	/**
	 * Binds parameters starting after pCount and returns the index reached. Example with pCount 0
	 * for a new entry: OID at 1, AlarmOID at 2, Text at 3, Type at 4, then the common insert
	 * columns. For an existing entry no leading OID is bound, so AlarmOID is 1, Text 2 and Type 3.
	 * Those are followed by the common update columns and then the OID for the where clause.
	 */
	public int setParms(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, java.lang.Exception {
		int _count = pCount;

		com.obviro.core.jdbchelper.OWJDBCTreeMapNode _mapNode = null;

		AlarmNote _aBean = (AlarmNote) pOWBean;

		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count = _count + 1;
				// Only new instances bind the OID first, matching its leading place in the insert
				// column list.
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			// These flags are reset on every entry bind, so an earlier oversized Text does not
			// leave the bean marked. The Text branch below may set binary again.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		// OIDAttrib for AlarmOID
		_count = _count + 1;

		// AlarmOID longer than 80 characters is cut to its first 80, so a 100-character value
		// binds characters 0 to 79; a null is bound as it is.
		if ((_aBean.getAlarmOID() != null) && (_aBean.getAlarmOID().length() > 80)) {
			pStatement.setString(_count, _aBean.getAlarmOID().substring(0, 80));
		} else {
			pStatement.setString(_count, _aBean.getAlarmOID());
		}

		// OIDAttrib for Text
		_count = _count + 1;

		// Text over 255 characters goes through truncString. If the result is shorter than the
		// original, the full text goes into pBindObjects under "Text" and the bean is marked
		// binary, while the statement gets the shortened value. Example: a 300-character text
		// binds the truncString result and keeps all 300 characters in the map.
		if ((_aBean.getText() != null) && (_aBean.getText().length() > 255)) {
			wscom_dorado_assure_alarm_AlarmNote = this.truncString("Text", _aBean.getText());

			if (wscom_dorado_assure_alarm_AlarmNote.length() < _aBean.getText().length()) {
				_mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("Text", "S", "java.lang.String", null, _aBean.getText(), false);

				pBindObjects.put("Text", _mapNode);

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}

			pStatement.setString(_count, wscom_dorado_assure_alarm_AlarmNote);
		} else {
			pStatement.setString(_count, _aBean.getText());
		}

		// OIDAttrib for Type
		_count = _count + 1;

		// Val System.Int
		pStatement.setInt(_count, _aBean.getType());

		// Take of the common attributes
		if (pIsEntry) {
			// New instances get the common insert columns after Type. Existing ones get the common
			// update columns, and the returned index positions the final OID bind for the update's
			// where clause.
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

				// OID attrib
				_count = _count + 1;

				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		return (_count);
	}

	public boolean isClassStaticInitialized() {
		return (com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag.booleanValue());
	}

	/**
	 * Entry callers get the full list including OID and common columns; others get only the three
	 * note columns.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}

		if (pEntry) {
			return (com_obviro_assure_alarm_AlarmNoteAttribListAll);
		} else {
			return (com_obviro_assure_alarm_AlarmNoteAttribList);
		}
	}

	/**
	 * Example: the non-entry count is 3, and the entry count is 4 plus the size of the base
	 * class's common list.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}

		if (pEntry) {
			return com_obviro_assure_alarm_AlarmNoteAttribListAll.size();
		} else {
			return com_obviro_assure_alarm_AlarmNoteAttribList.size();
		}
	}

	/**
	 * Entry callers get the full select prefix ending in " from "; others get only the comma-led
	 * note columns.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}

		if (pEntry) {
			return (com_obviro_assure_alarm_AlarmNoteAttribListSelectAll);
		} else {
			return (com_obviro_assure_alarm_AlarmNoteAttribListSelect);
		}
	}

	/**
	 * Copies the base class's list once into a static field; later calls return that same list
	 * object.
	 */
	public ArrayList getEncryptedAttribList() {
		if (com_obviro_assure_alarm_AlarmNoteEncAttribList == null) {
			ArrayList _encList = new ArrayList(10);
			synchronized (_encList) {
				_encList.addAll(super.getEncryptedAttribList());
			}
			com_obviro_assure_alarm_AlarmNoteEncAttribList = _encList;
		}

		return (com_obviro_assure_alarm_AlarmNoteEncAttribList);
	}

	/**
	 * Adds all entries together. A map that is already non-empty returns at once, so the entries
	 * are normally added once per class.
	 */
	public static void initMaxLenMap() {
		if (mlMapcom_dorado_assure_alarm_AlarmNote.size() > 0) {
			return;
		}

		synchronized (mlMapcom_dorado_assure_alarm_AlarmNote) {
			mlMapcom_dorado_assure_alarm_AlarmNote.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_assure_alarm_AlarmNote.put("AlarmOID", new Integer(80));
			// Text is stored as negative 255, while AlarmOID's 80 matches the cut applied in
			// setParms.
			mlMapcom_dorado_assure_alarm_AlarmNote.put("Text", new Integer(0 - 255));
		}
	}

	/**
	 * Names absent from this map fall back to the base class's lookup.
	 */
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_assure_alarm_AlarmNote.size() == 0) {
			initMaxLenMap();
		}

		Object _maxLen = mlMapcom_dorado_assure_alarm_AlarmNote.get(pName);
		if (_maxLen == null) {
			return (super.getMaxLenByAttrib(pName));
		}

		return (((Integer) _maxLen).intValue());
	}

	/**
	 * Built once by the base class's create method and then reused by every helper instance. Each
	 * SQL getter below follows the same null-check-and-cache pattern.
	 */
	protected java.lang.String getLockByTableSQLUseOID() {
		if (com_obviro_assure_alarm_AlarmNoteLockSQLUseOID == null) {
			com_obviro_assure_alarm_AlarmNoteLockSQLUseOID = createLockByTableSQLUseOID();
		}

		return (com_obviro_assure_alarm_AlarmNoteLockSQLUseOID);
	}

	protected java.lang.String getLockByTableSQLUseIN() {
		if (com_obviro_assure_alarm_AlarmNoteLockSQLUseIn == null) {
			com_obviro_assure_alarm_AlarmNoteLockSQLUseIn = createLockByTableSQLUseIN();
		}

		return (com_obviro_assure_alarm_AlarmNoteLockSQLUseIn);
	}

	protected java.lang.String getLockByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_AlarmNoteLockSQLUseChunk == null) {
			com_obviro_assure_alarm_AlarmNoteLockSQLUseChunk = createLockByTableSQLUseChunk();
		}

		return (com_obviro_assure_alarm_AlarmNoteLockSQLUseChunk);
	}

	protected java.lang.String getUnLockByTableSQLUseOID() {
		if (com_obviro_assure_alarm_AlarmNoteUnlockSQLUseOID == null) {
			com_obviro_assure_alarm_AlarmNoteUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}

		return (com_obviro_assure_alarm_AlarmNoteUnlockSQLUseOID);
	}

	protected java.lang.String getUnLockByTableSQLUseIN() {
		if (com_obviro_assure_alarm_AlarmNoteUnlockSQLUseIN == null) {
			com_obviro_assure_alarm_AlarmNoteUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}

		return (com_obviro_assure_alarm_AlarmNoteUnlockSQLUseIN);
	}

	protected java.lang.String getUnLockByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_AlarmNoteUnlockSQLUseChunk == null) {
			com_obviro_assure_alarm_AlarmNoteUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}

		return (com_obviro_assure_alarm_AlarmNoteUnlockSQLUseChunk);
	}

	protected java.lang.String getDeleteByTableSQLUseOID() {
		if (com_obviro_assure_alarm_AlarmNoteDeleteSQLUseOID == null) {
			com_obviro_assure_alarm_AlarmNoteDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}

		return (com_obviro_assure_alarm_AlarmNoteDeleteSQLUseOID);
	}

	protected java.lang.String getDeleteByTableSQLUseIN() {
		if (com_obviro_assure_alarm_AlarmNoteDeleteSQLUseIN == null) {
			com_obviro_assure_alarm_AlarmNoteDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}

		return (com_obviro_assure_alarm_AlarmNoteDeleteSQLUseIN);
	}

	protected java.lang.String getDeleteByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_AlarmNoteDeleteSQLUseChunk == null) {
			com_obviro_assure_alarm_AlarmNoteDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}

		return (com_obviro_assure_alarm_AlarmNoteDeleteSQLUseChunk);
	}

	protected java.lang.String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_assure_alarm_AlarmNoteSelForUpdUseOID == null) {
			com_obviro_assure_alarm_AlarmNoteSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}

		return (com_obviro_assure_alarm_AlarmNoteSelForUpdUseOID);
	}

	protected java.lang.String getSelForUpdByTblUseINSQL() {
		if (com_obviro_assure_alarm_AlarmNoteSelForUpdUseIN == null) {
			com_obviro_assure_alarm_AlarmNoteSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}

		return (com_obviro_assure_alarm_AlarmNoteSelForUpdUseIN);
	}

	protected java.lang.String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_assure_alarm_AlarmNoteSelForUpdUseChunk == null) {
			com_obviro_assure_alarm_AlarmNoteSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}

		return (com_obviro_assure_alarm_AlarmNoteSelForUpdUseChunk);
	}

	protected java.lang.String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_assure_alarm_AlarmNoteSelForUpdUseKey == null) {
			com_obviro_assure_alarm_AlarmNoteSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}

		return (com_obviro_assure_alarm_AlarmNoteSelForUpdUseKey);
	}

	protected java.lang.String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbOIDs == null) {
			com_obviro_assure_alarm_AlarmNoteSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}

		return (com_obviro_assure_alarm_AlarmNoteSqlForQbOIDs);
	}

	protected java.lang.String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOIDs == null) {
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}

		return (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOIDs);
	}

	protected java.lang.String getSqlForQueryByKey() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbKey == null) {
			com_obviro_assure_alarm_AlarmNoteSqlForQbKey = createSqlForQueryByKey();
		}

		return (com_obviro_assure_alarm_AlarmNoteSqlForQbKey);
	}

	protected java.lang.String getOidOnlySqlForQueryByKey() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbKey == null) {
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}

		return (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbKey);
	}

	protected java.lang.String getSqlForQueryByOID() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbOID == null) {
			com_obviro_assure_alarm_AlarmNoteSqlForQbOID = createSqlForQueryByOID();
		}

		return (com_obviro_assure_alarm_AlarmNoteSqlForQbOID);
	}

	protected java.lang.String getOidOnlySqlForQueryByOID() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOID == null) {
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}

		return (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOID);
	}

	protected java.lang.String getSqlForQueryByClass() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbClass == null) {
			com_obviro_assure_alarm_AlarmNoteSqlForQbClass = createSqlForQueryByClass();
		}

		return (com_obviro_assure_alarm_AlarmNoteSqlForQbClass);
	}

	protected java.lang.String getSqlForQueryByClassWOMax() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbClassWOMax == null) {
			com_obviro_assure_alarm_AlarmNoteSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}

		return (com_obviro_assure_alarm_AlarmNoteSqlForQbClassWOMax);
	}

	protected java.lang.String getOidOnlySqlForQueryByClass() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClass == null) {
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}

		return (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClass);
	}

	protected java.lang.String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClassWOMax == null) {
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}

		return (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClassWOMax);
	}

	protected java.lang.String getCheckDanglingBeanSql() {
		if (com_obviro_assure_alarm_AlarmNoteCheckDanglingBeanSql == null) {
			com_obviro_assure_alarm_AlarmNoteCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}

		return (com_obviro_assure_alarm_AlarmNoteCheckDanglingBeanSql);
	}

	protected java.lang.String getCheckDanglingBeansSql() {
		if (com_obviro_assure_alarm_AlarmNoteCheckDanglingBeansSql == null) {
			com_obviro_assure_alarm_AlarmNoteCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}

		return (com_obviro_assure_alarm_AlarmNoteCheckDanglingBeansSql);
	}

	/**
	 * No indexes are declared; a new empty list is returned on every call.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		return new ArrayList<OWJDBCIndexEntry>();
	}

	public String getOriginalTableName() {
		return (originalTableName);
	}

	/**
	 * Always false, which matches getJDBCTableName and getOriginalTableName both reporting
	 * em_alarm_notes.
	 */
	public boolean isTableNameOverridden() {
		return (false);
	}
}
