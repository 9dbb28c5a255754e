/*
 * Maps AlarmNote beans to rows of the em_alarm_notes table. initClassStaticSQL builds the column
 * lists and the insert and update SQL once, into static fields shared by every instance; the
 * getters run it whenever the static flag is still false. The column order fixed there is oid,
 * ow_alarmoid, ow_text, ow_type, then the common columns. createObject reads result rows in that
 * order, and setParms binds parameters in it, so all three must change together. SQL for locking,
 * deleting and querying comes from inherited create methods and is cached per statement in static
 * fields.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWOID;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class AlarmNoteJDBCHelper extends com.obviro.core.jdbchelper.OWBaseJDBCHelper implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false;
	public static final int tableType = 1;
	public static final String tableName = "em_alarm_notes";
	public static final String originalTableName = "em_alarm_notes";
	/**
	 * Only getJDBCCollTableName returns this name; no SQL built in this class uses it.
	 */
	public static final String collTableName = "em_alarm_notes_c";

	/**
	 * Per-instance scratch holding the result of truncString for Text, overwritten by each call to
	 * setParms or getParms.
	 */
	private String wscom_dorado_assure_alarm_AlarmNote = null;
	/**
	 * Static, so all helper instances share one map of attribute name to maximum length; it is
	 * filled by initMaxLenMap.
	 */
	private static TreeMap mlMapcom_dorado_assure_alarm_AlarmNote = new TreeMap();

	/**
	 * Serves as the lock in initClassStaticSQL and is set to TRUE only after every static SQL
	 * field there has been assigned, so later callers skip the rebuild.
	 */
	private static Boolean com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Filled lazily by getEncryptedAttribList and volatile, so other threads see a fully populated
	 * list once it is assigned.
	 */
	protected static volatile ArrayList com_obviro_assure_alarm_AlarmNoteEncAttribList = null;
	/**
	 * Holds only this class's own three columns, without the oid or the common columns.
	 */
	protected static ArrayList com_obviro_assure_alarm_AlarmNoteAttribList = null;
	/**
	 * Holds the oid column, then the own columns, then commonAttribList, in the exact order used
	 * for the insert column list.
	 */
	protected static ArrayList com_obviro_assure_alarm_AlarmNoteAttribListAll = null; // entry
	/**
	 * Starts with a comma so it can follow the oid column in the full select.
	 */
	protected static String com_obviro_assure_alarm_AlarmNoteAttribListSelect = null;
	protected static String com_obviro_assure_alarm_AlarmNoteAttribListSelectAll = null; // entry
	protected static String com_obviro_assure_alarm_AlarmNoteInsertStatement = null;
	protected static String com_obviro_assure_alarm_AlarmNoteUpdateStatement = null;
	/**
	 * These statements are built by the inherited create methods on first request, then cached in
	 * static fields so later calls from any instance reuse them.
	 */
	private static String com_obviro_assure_alarm_AlarmNoteLockSQLUseOID = null;
	private static String com_obviro_assure_alarm_AlarmNoteLockSQLUseIn = null;
	private static String com_obviro_assure_alarm_AlarmNoteLockSQLUseChunk = null;
	private static String com_obviro_assure_alarm_AlarmNoteUnlockSQLUseOID = null;
	private static String com_obviro_assure_alarm_AlarmNoteUnlockSQLUseIN = null;
	private static String com_obviro_assure_alarm_AlarmNoteUnlockSQLUseChunk = null;
	private static String com_obviro_assure_alarm_AlarmNoteDeleteSQLUseOID = null;
	private static String com_obviro_assure_alarm_AlarmNoteDeleteSQLUseIN = null;
	private static String com_obviro_assure_alarm_AlarmNoteDeleteSQLUseChunk = null;
	private static String com_obviro_assure_alarm_AlarmNoteSelForUpdUseOID = null;
	private static String com_obviro_assure_alarm_AlarmNoteSelForUpdUseKey = null;
	private static String com_obviro_assure_alarm_AlarmNoteSelForUpdUseKeyAck = null;
	private static String com_obviro_assure_alarm_AlarmNoteSelForUpdUseIN = null;
	private static String com_obviro_assure_alarm_AlarmNoteSelForUpdUseChunk = null;
	private static String com_obviro_assure_alarm_AlarmNoteSqlForQbOIDs = null;
	private static String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOIDs = null;
	private static String com_obviro_assure_alarm_AlarmNoteSqlForQbKey = null;
	private static String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbKey = null;
	private static String com_obviro_assure_alarm_AlarmNoteSqlForQbOID = null;
	private static String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOID = null;
	private static String com_obviro_assure_alarm_AlarmNoteSqlForQbClass = null;
	private static String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClass = null;
	private static String com_obviro_assure_alarm_AlarmNoteSqlForQbClassWOMax = null;
	private static String com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_assure_alarm_AlarmNoteCheckDanglingBeanSql = null;
	private static String com_obviro_assure_alarm_AlarmNoteCheckDanglingBeansSql = null;

	/**
	 * Delegates to the locking-type constructor with 768, so the base table name also gets set.
	 */
	public AlarmNoteJDBCHelper() {
		this(768);
	}

	public AlarmNoteJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	/**
	 * The base constructor may leave baseJDBCTableName null; it then falls back to em_alarm_notes.
	 * The boolean constructor does not do this.
	 */
	public AlarmNoteJDBCHelper(int pLockingType) {
		super(pLockingType);
		if (baseJDBCTableName == null)
			baseJDBCTableName = tableName;
	}

	/**
	 * Builds the static column lists and the insert and update SQL under the init flag's lock,
	 * returning at once if the flag is already TRUE.
	 */
	protected synchronized void initClassStaticSQL() {

		synchronized (com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag) {
			if (com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag.booleanValue()) {
				return;
			}
			// The base class's static init must run first, because commonAttribList and
			// commonAttribListForSelect are read below.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();
			com.obviro.common.utility.OWAttributeValuePair _avp = null;
			com_obviro_assure_alarm_AlarmNoteAttribListAll = new ArrayList(0);
			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll = "";
			com_obviro_assure_alarm_AlarmNoteInsertStatement = "";
			com_obviro_assure_alarm_AlarmNoteUpdateStatement = "";
			String _oidCol = "em_alarm_notes_oid";

			_avp = new com.obviro.common.utility.OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_assure_alarm_AlarmNoteAttribListAll.add(_avp);
			// The oid column leads the full select, so createObject reads the oid at the first
			// position of an entry row.
			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll = "Select " + _oidCol;
			com_obviro_assure_alarm_AlarmNoteAttribList = new ArrayList(7);
			_avp = new com.obviro.common.utility.OWAttributeValuePair("ow_alarmoid", "VARCHAR2");
			com_obviro_assure_alarm_AlarmNoteAttribList.add(_avp);
			_avp = new com.obviro.common.utility.OWAttributeValuePair("ow_text", "VARCHAR2");
			com_obviro_assure_alarm_AlarmNoteAttribList.add(_avp);
			_avp = new com.obviro.common.utility.OWAttributeValuePair("ow_type", "NUMBER");
			com_obviro_assure_alarm_AlarmNoteAttribList.add(_avp);
			com_obviro_assure_alarm_AlarmNoteAttribListSelect = ", ow_alarmoid, ow_text, ow_type";
			com_obviro_assure_alarm_AlarmNoteAttribListAll.addAll(com_obviro_assure_alarm_AlarmNoteAttribList);

			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll += com_obviro_assure_alarm_AlarmNoteAttribListSelect;
			// _b3 is never appended to, so adding it below leaves the select string unchanged.
			StringBuffer _b3 = new StringBuffer(200);

			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll += _b3.toString();

			com_obviro_assure_alarm_AlarmNoteAttribListAll.addAll(commonAttribList);

			// The result is "Select em_alarm_notes_oid, ow_alarmoid, ow_text, ow_type" plus the
			// common select columns, ending in " from " with no table name.
			com_obviro_assure_alarm_AlarmNoteAttribListSelectAll += commonAttribListForSelect + " from ";
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			// Columns with these names go into the insert column list but never into the update
			// SET clause.
			String _seqAttribName = "em_alarm_notes_seq";
			String _oidAttribName = "em_alarm_notes_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// One pass builds both statements. Every column is listed for the insert, while the
			// update skips the sequence column, the oid column and any attribute named "Object".
			for (Iterator _it = com_obviro_assure_alarm_AlarmNoteAttribListAll.iterator(); _it.hasNext();) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_avp = (com.obviro.common.utility.OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				if (_avp.getAttributeName().equals(_seqAttribName))
					continue;
				if (_avp.getAttributeName().equals(_oidAttribName))
					continue;
				if (_avp.getAttributeName().equals("Object"))
					continue;
				// _addSeparator, not _first, controls the update commas, because skipped columns
				// must not leave a stray leading comma.
				if (_addSeparator)
					_updBuf.append(", ");
				else
					_addSeparator = true;
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
			}

			_insBuf.append(") values (");
			_first = true;
			// Gives one placeholder fewer than there are columns. For example, with 10 columns
			// this writes nine "?" and the tenth column gets the empty_blob() appended next.
			for (int i = 0; i < com_obviro_assure_alarm_AlarmNoteAttribListAll.size() - 1; i++) {
				if (_first) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");
				}
			}

			// The final column of the combined list always gets Oracle's empty_blob() and never a
			// bound parameter, so setParms must bind exactly one value fewer than the column count
			// on insert.
			_insBuf.append(", empty_blob()");
			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			// Builds "where em_alarm_notes_oid = ?" from the table name. This is why setParms
			// binds the oid last on update.
			_updBuf.append("_oid = ?");
			com_obviro_assure_alarm_AlarmNoteInsertStatement = _insBuf.toString();
			com_obviro_assure_alarm_AlarmNoteUpdateStatement = _updBuf.toString();
			// Set only after both statements are assigned, so an exception earlier leaves the flag
			// FALSE and the next call rebuilds.
			com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag = Boolean.TRUE;

		} // synchronized
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Appends this table to the parent's list, creating the list if the parent returned null.
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		_superList.add(tableName);
		return _superList;
	}

	public boolean isAbstract() {
		return abstractClass;
	}

	public boolean isNoTableClass() {
		return false;
	}

	public boolean isBOMCompatible() {
		return true;
	}

	public int getTableType() {
		return tableType;
	}

	/**
	 * With pRtnObj false, only the oid in column 1 is returned. Otherwise a bean is filled from
	 * consecutive columns after pPos, in the select order.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, java.sql.ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws java.lang.Exception {
		if (!pRtnObj)
			return new OWOID(pRS.getString(1)); // RT is oid
		AlarmNote _aBean = null;
		if (pOWBean == null) {
			// A freshly created bean starts reading at column 1. Callers that pass their own bean
			// supply the offset in pPos.
			_aBean = (AlarmNote) com.obviro.common.utility.OWUtility.newInstance("com.obviro.assure.alarm.AlarmNote");
			pPos = 0;
		} else
			_aBean = (AlarmNote) pOWBean;
		String _tmpStr = null;
		String _oid = null;
		// Entry rows carry the oid first. With pPos 0 the oid is column 1, and ow_alarmoid,
		// ow_text and ow_type are columns 2, 3 and 4.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// An existing handle is kept; only a bean without one gets the handle built from the
			// row's oid.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		pPos++;
		// The false argument is passed to each setter on load, the same way as the other setters
		// in this method.
		_aBean.setAlarmOID(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setText(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setType(pRS.getInt(pPos), false, this);

		// Receives the position of the last column read, which is 4 in the entry example above, so
		// the common columns follow from there.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		if (pIsEntry) {
			collTypes = null;
			// Once loading is complete, keyed beans recompute their key and the bean is marked as
			// no longer new.
			if (_aBean.isKeyed())
				_aBean.updateKEY();
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, java.lang.Exception {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag)
			initClassStaticSQL();
		return com_obviro_assure_alarm_AlarmNoteInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, java.lang.Exception {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag)
			initClassStaticSQL();
		return com_obviro_assure_alarm_AlarmNoteUpdateStatement;
	}

	/**
	 * Binds parameters in the same order as the statements from initClassStaticSQL, starting after
	 * pCount. It returns the last position it used.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
			Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, java.lang.Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		AlarmNote _aBean = (AlarmNote) pOWBean;
		if (pIsEntry) {
			// Only new beans bind the oid first, matching the oid column at the head of the
			// insert. Updates bind it last instead, in the where clause.
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);

		}
		_count++;
		// Values longer than 80 characters are cut to their first 80, matching the AlarmOID entry
		// in the max-length map.
		if (_aBean.getAlarmOID() != null && _aBean.getAlarmOID().length() > 80)
			pStatement.setString(_count, _aBean.getAlarmOID().substring(0, 80));
		else
			pStatement.setString(_count, _aBean.getAlarmOID());
		_count++;
		// Text over 255 characters is bound in the form returned by truncString. If that form is
		// shorter than the original, the full text is kept in pBindObjects under "Text" and the
		// bean is flagged as binary.
		if (_aBean.getText() != null && _aBean.getText().length() > 255) {
			wscom_dorado_assure_alarm_AlarmNote = truncString("Text", _aBean.getText());
			// set binary flag
			if (wscom_dorado_assure_alarm_AlarmNote.length() < _aBean.getText().length()) {
				_mapNode = new OWJDBCTreeMapNode("Text", "S", "java.lang.String", null, _aBean.getText(), false);
				pBindObjects.put("Text", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_assure_alarm_AlarmNote);
		} else
			pStatement.setString(_count, _aBean.getText());
		_count++;
		pStatement.setInt(_count, _aBean.getType());
		if (pIsEntry) {
			// On insert, the return value of the common binding is not stored, so _count stays at
			// the ow_type position. On update, the count after the common columns is used to bind
			// the oid one position later.
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID()); // fill oid in the last

			}

		}
		return _count;
	}

	/**
	 * Writes the same values, in the same order and with the same truncation, as comma-separated
	 * text into pParmBuffer. Unlike setParms, it adds nothing to pBindObjects and does not change
	 * the bean's flags.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
			StringBuffer pParmBuffer) throws java.sql.SQLException, java.lang.Exception {
		int _count = pCount;
		AlarmNote _aBean = (AlarmNote) pOWBean;
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count++;
				pParmBuffer.append(_aBean.getHandle().getOID());
				pParmBuffer.append(", ");
			}
		}
		_count++;
		if (_aBean.getAlarmOID() != null && _aBean.getAlarmOID().length() > 80) {
			pParmBuffer.append(_aBean.getAlarmOID().substring(0, 80));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getAlarmOID());
			pParmBuffer.append(", ");
		}
		_count++;
		// Only the truncString result is written here, with no check against the original length.
		if (_aBean.getText() != null && _aBean.getText().length() > 255) {
			wscom_dorado_assure_alarm_AlarmNote = truncString("Text", _aBean.getText());
			pParmBuffer.append(wscom_dorado_assure_alarm_AlarmNote);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getText());
			pParmBuffer.append(", ");
		}
		_count++;
		pParmBuffer.append(_aBean.getType());
		pParmBuffer.append(", ");
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				// A separator is written before the oid; every earlier value writes its own
				// trailing ", ".
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID()); // fill oid in the last
			}

		}
		return _count;
	}

	public boolean isClassStaticInitialized() {
		return com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag.booleanValue();
	}

	/**
	 * With pEntry true, the result includes the oid and common columns; otherwise it has only the
	 * three own columns. Both lists are shared static objects.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry)
			return com_obviro_assure_alarm_AlarmNoteAttribListAll;
		else
			return com_obviro_assure_alarm_AlarmNoteAttribList;
	}

	/**
	 * For example, with pEntry false this returns 3, the ow_alarmoid, ow_text and ow_type columns.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry)
			return com_obviro_assure_alarm_AlarmNoteAttribListAll.size();
		else
			return com_obviro_assure_alarm_AlarmNoteAttribList.size();
	}

	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_assure_alarm_AlarmNoteStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry)
			return com_obviro_assure_alarm_AlarmNoteAttribListSelectAll;
		else
			return com_obviro_assure_alarm_AlarmNoteAttribListSelect;
	}

	/**
	 * The list is built from the parent's encrypted attributes only; this class adds none. It is
	 * cached after the first call.
	 */
	public ArrayList getEncryptedAttribList() {

		if (com_obviro_assure_alarm_AlarmNoteEncAttribList == null) {
			ArrayList _encList = new ArrayList(10);
			synchronized (_encList) {
				_encList.addAll(super.getEncryptedAttribList());
			}
			com_obviro_assure_alarm_AlarmNoteEncAttribList = _encList;
		}
		return com_obviro_assure_alarm_AlarmNoteEncAttribList;
	}

	/**
	 * Idempotent: once any entry exists the map is left as is. The entry under MAX_LEN_MAP_DUMMY
	 * keeps the map non-empty.
	 */
	public static void initMaxLenMap() {

		if (mlMapcom_dorado_assure_alarm_AlarmNote.size() > 0)
			return;

		synchronized (mlMapcom_dorado_assure_alarm_AlarmNote) {
			mlMapcom_dorado_assure_alarm_AlarmNote.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_assure_alarm_AlarmNote.put("AlarmOID", new Integer(80));
			// Stored with a negative sign; its magnitude matches the 255-character threshold in
			// setParms and getParms.
			mlMapcom_dorado_assure_alarm_AlarmNote.put("Text", new Integer(-255));
		}
	}

	/**
	 * Names not in this map, including common attributes, are resolved by the parent class.
	 */
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_assure_alarm_AlarmNote.size() == 0)
			initMaxLenMap();
		Object _maxLen = mlMapcom_dorado_assure_alarm_AlarmNote.get(pName);
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		return ((Integer) _maxLen).intValue();
	}

	protected String getLockByTableSQLUseOID() {
		if (com_obviro_assure_alarm_AlarmNoteLockSQLUseOID == null)
			com_obviro_assure_alarm_AlarmNoteLockSQLUseOID = createLockByTableSQLUseOID();
		return com_obviro_assure_alarm_AlarmNoteLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_assure_alarm_AlarmNoteLockSQLUseIn == null)
			com_obviro_assure_alarm_AlarmNoteLockSQLUseIn = createLockByTableSQLUseIN();
		return com_obviro_assure_alarm_AlarmNoteLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_AlarmNoteLockSQLUseChunk == null)
			com_obviro_assure_alarm_AlarmNoteLockSQLUseChunk = createLockByTableSQLUseChunk();
		return com_obviro_assure_alarm_AlarmNoteLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_assure_alarm_AlarmNoteUnlockSQLUseOID == null)
			com_obviro_assure_alarm_AlarmNoteUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return com_obviro_assure_alarm_AlarmNoteUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_assure_alarm_AlarmNoteUnlockSQLUseIN == null)
			com_obviro_assure_alarm_AlarmNoteUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return com_obviro_assure_alarm_AlarmNoteUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_AlarmNoteUnlockSQLUseChunk == null)
			com_obviro_assure_alarm_AlarmNoteUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return com_obviro_assure_alarm_AlarmNoteUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_assure_alarm_AlarmNoteDeleteSQLUseOID == null)
			com_obviro_assure_alarm_AlarmNoteDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return com_obviro_assure_alarm_AlarmNoteDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_assure_alarm_AlarmNoteDeleteSQLUseIN == null)
			com_obviro_assure_alarm_AlarmNoteDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return com_obviro_assure_alarm_AlarmNoteDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_assure_alarm_AlarmNoteDeleteSQLUseChunk == null)
			com_obviro_assure_alarm_AlarmNoteDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return com_obviro_assure_alarm_AlarmNoteDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_assure_alarm_AlarmNoteSelForUpdUseOID == null)
			com_obviro_assure_alarm_AlarmNoteSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_assure_alarm_AlarmNoteSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_assure_alarm_AlarmNoteSelForUpdUseIN == null)
			com_obviro_assure_alarm_AlarmNoteSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_assure_alarm_AlarmNoteSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_assure_alarm_AlarmNoteSelForUpdUseChunk == null)
			com_obviro_assure_alarm_AlarmNoteSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_assure_alarm_AlarmNoteSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_assure_alarm_AlarmNoteSelForUpdUseKey == null)
			com_obviro_assure_alarm_AlarmNoteSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_assure_alarm_AlarmNoteSelForUpdUseKey;
	}

	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbOIDs == null)
			com_obviro_assure_alarm_AlarmNoteSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_assure_alarm_AlarmNoteSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOIDs == null)
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbKey == null)
			com_obviro_assure_alarm_AlarmNoteSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_assure_alarm_AlarmNoteSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbKey == null)
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbOID == null)
			com_obviro_assure_alarm_AlarmNoteSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_assure_alarm_AlarmNoteSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOID == null)
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbClass == null)
			com_obviro_assure_alarm_AlarmNoteSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_assure_alarm_AlarmNoteSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_assure_alarm_AlarmNoteSqlForQbClassWOMax == null)
			com_obviro_assure_alarm_AlarmNoteSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_assure_alarm_AlarmNoteSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClass == null)
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClassWOMax == null)
			com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_assure_alarm_AlarmNoteOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql() {
		if (com_obviro_assure_alarm_AlarmNoteCheckDanglingBeanSql == null)
			com_obviro_assure_alarm_AlarmNoteCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_assure_alarm_AlarmNoteCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_assure_alarm_AlarmNoteCheckDanglingBeansSql == null)
			com_obviro_assure_alarm_AlarmNoteCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_assure_alarm_AlarmNoteCheckDanglingBeansSql;
	}

	/**
	 * Returns a new empty list on each call, so this table declares no index entries.
	 */
	public java.util.List<OWJDBCIndexEntry> getIndexEntries() {
		return new ArrayList<OWJDBCIndexEntry>();
	}

	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * Always false here; getOriginalTableName returns the same name as tableName.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}

}
