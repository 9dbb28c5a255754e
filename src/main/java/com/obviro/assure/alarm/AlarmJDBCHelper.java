/*
 * Maps Alarm beans to rows of the em_alarm table for the base JDBC helper. It builds the column
 * lists and the insert and update SQL once per class, turns result-set rows into beans, and binds
 * bean values into prepared statements. The column order fixed in initClassStaticSQL is the
 * contract that createObject, setParms and getParms all follow: each walks the same 48 ow_ columns
 * in the same order, after the oid column when a full entry is involved. The static SQL and
 * attribute lists are shared by all instances and are built lazily by whichever method first finds
 * the init flag false. Lock, delete and query SQL comes from the base class's create methods and
 * is cached here in static fields on first use.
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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AlarmJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	/**
	 * These constants mirror the instance methods further down: abstractClass matches isAbstract,
	 * tableType matches getTableType and collTableName matches getJDBCCollTableName, so a change
	 * to one needs the same change to the other.
	 */
	public static final boolean abstractClass	= false;
	public static final int     tableType		= 1;
	public static final String  tableName		= "em_alarm";
	public static final String  originalTableName		= "em_alarm";
	public static final String  collTableName   = "em_alarm_c";
	/**
	 * Scratch holder for the truncated text of Custom1 or Custom2, written and read within a
	 * single setParms or getParms call; as an instance field it is overwritten on every such call.
	 */
	private         String  wscom_dorado_assure_alarm_Alarm ;
	/**
	 * Bean property name to maximum text length, filled by initMaxLenMap and read by
	 * getMaxLenByAttrib; an empty map means it has not been filled yet.
	 */
	private static TreeMap mlMapcom_dorado_assure_alarm_Alarm = new TreeMap();

	/**
	 * Becomes TRUE only as the last step of initClassStaticSQL; the prepare and getAttrib methods
	 * check it and call the initializer while it is still FALSE.
	 */
	private static Boolean com_obviro_assure_alarm_AlarmStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Stays null until getEncryptedAttribList first runs, then holds a copy of the base class's
	 * encrypted-attribute list.
	 */
	protected static volatile ArrayList com_obviro_assure_alarm_AlarmEncAttribList = null;
	/**
	 * The 48 Alarm columns only, with neither the oid column nor the common columns; returned by
	 * getAttribList(false).
	 */
	protected static ArrayList com_obviro_assure_alarm_AlarmAttribList = null;
	/**
	 * The full column list in statement order: the oid column, then the 48 Alarm columns, then the
	 * base class's common columns. The insert and update statements are generated from it.
	 */
	protected static ArrayList com_obviro_assure_alarm_AlarmAttribListAll = null;
	/**
	 * Column fragment that starts with ", ", so it can only follow another column such as the oid
	 * in the full select text.
	 */
	protected static String com_obviro_assure_alarm_AlarmAttribListSelect = null;
	/**
	 * Complete select prefix from "Select em_alarm_oid" through the common columns, ending with "
	 * from " so a caller appends the table and any condition.
	 */
	protected static String com_obviro_assure_alarm_AlarmAttribListSelectAll = null;

	/**
	 * Built by initClassStaticSQL and returned unchanged by prepareInsertStatement for every bean.
	 */
	protected static String com_obviro_assure_alarm_AlarmInsertStatement = null;

    /**
     * Built by initClassStaticSQL; its last placeholder is the oid in the where clause, which
     * setParms binds last on the update path.
     */
    protected static String com_obviro_assure_alarm_AlarmUpdateStatement = null;
    
    /**
     * Each field from here down caches, for the whole class, the SQL text built by the base
     * class's matching create method; null means its getter has not run yet.
     */
    private static String com_obviro_assure_alarm_AlarmLockSQLUseOID = null;
    private static String com_obviro_assure_alarm_AlarmLockSQLUseIn = null;
    private static String com_obviro_assure_alarm_AlarmLockSQLUseChunk = null;
    
    private static String com_obviro_assure_alarm_AlarmUnlockSQLUseOID = null;
    private static String com_obviro_assure_alarm_AlarmUnlockSQLUseIN = null;
    private static String com_obviro_assure_alarm_AlarmUnlockSQLUseChunk = null;
    
    private static String com_obviro_assure_alarm_AlarmDeleteSQLUseOID = null;
    private static String com_obviro_assure_alarm_AlarmDeleteSQLUseIN = null;
    private static String com_obviro_assure_alarm_AlarmDeleteSQLUseChunk = null;
    
    private static String com_obviro_assure_alarm_AlarmSelForUpdUseOID = null;
    private static String com_obviro_assure_alarm_AlarmSelForUpdUseKey = null;
    private static String com_obviro_assure_alarm_AlarmSelForUpdUseKeyAck = null;
    private static String com_obviro_assure_alarm_AlarmSelForUpdUseIN = null;
    private static String com_obviro_assure_alarm_AlarmSelForUpdUseChunk = null;

    private static String com_obviro_assure_alarm_AlarmSqlForQbOIDs = null;
    private static String com_obviro_assure_alarm_AlarmOidOnlySqlForQbOIDs = null;
    private static String com_obviro_assure_alarm_AlarmSqlForQbKey = null;
    private static String com_obviro_assure_alarm_AlarmOidOnlySqlForQbKey = null;
    private static String com_obviro_assure_alarm_AlarmSqlForQbOID = null;
    private static String com_obviro_assure_alarm_AlarmOidOnlySqlForQbOID = null;
    
    private static String com_obviro_assure_alarm_AlarmSqlForQbClass = null;
    private static String com_obviro_assure_alarm_AlarmOidOnlySqlForQbClass = null;
    private static String com_obviro_assure_alarm_AlarmSqlForQbClassWOMax = null;
    private static String com_obviro_assure_alarm_AlarmOidOnlySqlForQbClassWOMax = null;

    private static String com_obviro_assure_alarm_AlarmCheckDanglingBeanSql = null;
    private static String com_obviro_assure_alarm_AlarmCheckDanglingBeansSql = null;
    
    
	/**
	 * Delegates to the int constructor with locking type 768, so the em_alarm table-name default
	 * below also applies.
	 */
	public AlarmJDBCHelper() {
		this(768);
	}

	/**
	 * Passes the flag straight to the base class and does not set the baseJDBCTableName default
	 * that the int constructor sets.
	 */
	public AlarmJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public AlarmJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Fills in the table name only when the base constructor left it null, so a value the base
		// already set is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = "em_alarm";
		}
	}

	/**
	 * Builds every static list and statement exactly once. The method lock plus the block on the
	 * flag, with the flag re-read inside, means a caller that was waiting returns early once
	 * another caller has finished. Because the flag is set only at the end, an exception part way
	 * leaves it FALSE and the next caller rebuilds everything from fresh lists.
	 */
	protected synchronized void initClassStaticSQL() {
		synchronized (com_obviro_assure_alarm_AlarmStaticSQLInitFlag) {
			if (com_obviro_assure_alarm_AlarmStaticSQLInitFlag.booleanValue() == true) {
				return;
			} 
			// The base initializer runs first, before commonAttribList and
			// commonAttribListForSelect are appended further down.
			if (super.isClassStaticInitialized() == false) {
				super.initClassStaticSQL();
			}
			OWAttributeValuePair _avp = null;
			// The full list and the statements are created anew here, so a rebuild after a failed
			// attempt does not append duplicate columns.
			com_obviro_assure_alarm_AlarmAttribListAll = new ArrayList(0);
			com_obviro_assure_alarm_AlarmAttribListSelectAll= "";
			com_obviro_assure_alarm_AlarmInsertStatement= "";
			com_obviro_assure_alarm_AlarmUpdateStatement = "";

			String _oidCol = "em_alarm_oid";

			// The oid column is the table name plus "_oid", the same column the update's where
			// clause names; being added first makes it the first column of the insert and of the
			// full select.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribListAll.add(_avp);
			com_obviro_assure_alarm_AlarmAttribListSelectAll = "Select " + _oidCol ;
			// The order of these entries fixes the result-set and parameter positions used by
			// createObject, setParms and getParms. Adding, removing or reordering a column needs
			// matching changes in those three methods, in the select text below and, for text
			// columns, in initMaxLenMap.
			com_obviro_assure_alarm_AlarmAttribList = new ArrayList(52);
			_avp = new OWAttributeValuePair("ow_ackby", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_ackdatetime", "TIMESTAMP");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_acknowledged", "CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_alarmtype", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_assignedby", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_assigneddatetime", "TIMESTAMP");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_assigneduser", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_closedby", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_closedbyinstanceid", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_closeddatetime", "TIMESTAMP");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_correlatedby", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_correlateddatetime", "TIMESTAMP");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_correlationhash", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_correlationstate", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_count", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_custom1", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_custom2", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_custom3", "TIMESTAMP");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_custom4", "CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_description", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_deviceip", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_domainid", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_entityoid", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_entitytype", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_equipmgroid", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_escalationlevel", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_haschildren", "CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_hashversion", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_highestseverity", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_impactpropagation", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_locationoid", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_notes", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_notificationtypeoid", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_openeddatetime", "TIMESTAMP");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_originalseverity", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_parentalarmoid", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_privlevel", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_region", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_serviceaffecting", "CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_servicepropagation", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_severity", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_sourceroute", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_state", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_suppressexpiration", "NUMBER");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_suppressed", "CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_suppressedby", "VARCHAR2");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_suppresseddatetime", "TIMESTAMP");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_updatedatetime", "TIMESTAMP");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);

			// Typed out by hand rather than built from the list above, so it must name the same
			// columns in the same order or createObject would read values into the wrong
			// properties.
			com_obviro_assure_alarm_AlarmAttribListSelect = ", ow_ackby, ow_ackdatetime, ow_acknowledged, ow_alarmtype, ow_assignedby, ow_assigneddatetime, ow_assigneduser, ow_closedby, ow_closedbyinstanceid, ow_closeddatetime, ow_correlatedby, ow_correlateddatetime, ow_correlationhash, ow_correlationstate, ow_count, ow_custom1, ow_custom2, ow_custom3, ow_custom4, ow_description, ow_deviceip, ow_domainid, ow_entityoid, ow_entitytype, ow_equipmgroid, ow_escalationlevel, ow_haschildren, ow_hashversion, ow_highestseverity, ow_impactpropagation, ow_locationoid, ow_notes, ow_notificationtypeoid, ow_openeddatetime, ow_originalseverity, ow_parentalarmoid, ow_privlevel, ow_region, ow_serviceaffecting, ow_servicepropagation, ow_severity, ow_sourceroute, ow_state, ow_suppressexpiration, ow_suppressed, ow_suppressedby, ow_suppresseddatetime, ow_updatedatetime";
			// Full list order becomes oid, the 48 Alarm columns, then the common columns.
			com_obviro_assure_alarm_AlarmAttribListAll.addAll(com_obviro_assure_alarm_AlarmAttribList);
			com_obviro_assure_alarm_AlarmAttribListSelectAll = com_obviro_assure_alarm_AlarmAttribListSelectAll + com_obviro_assure_alarm_AlarmAttribListSelect;
			StringBuffer _b3 = new StringBuffer(200);

			com_obviro_assure_alarm_AlarmAttribListSelectAll = com_obviro_assure_alarm_AlarmAttribListSelectAll + _b3.toString();
			com_obviro_assure_alarm_AlarmAttribListAll.addAll(commonAttribList);
			// The text ends with " from ", leaving the table name and any condition to the caller.
			com_obviro_assure_alarm_AlarmAttribListSelectAll = com_obviro_assure_alarm_AlarmAttribListSelectAll + commonAttribListForSelect + " from ";
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append("em_alarm");
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append("em_alarm");
			_updBuf.append(" Set ");
			String _seqAttribName = "em_alarm_seq";
			String _oidAttribName = "em_alarm_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// One pass over the full list writes both statements: every column name goes into the
			// insert column list, while the update's set clause gets "name = ?" for every column
			// except the sequence, oid and "Object" entries.
			Iterator _it = com_obviro_assure_alarm_AlarmAttribListAll.iterator();
			while (_it.hasNext()) {
				if (_first == true) {
					_first = false ;
				}
				else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();

				_insBuf.append(_avp.getAttributeName());
				// The name is already in the insert buffer before this test, so these columns stay
				// in the insert but never appear in the update's set clause.
				if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName) || _avp.getAttributeName().equals("Object")) {
                    continue;
				} 
                else {
					// A separate flag from _first is needed because skipped columns must not leave
					// a leading or doubled comma in the set clause.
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
			_first = true;
			// Writes one placeholder fewer than the number of columns, for example "values (?, ?,
			// empty_blob())" if the list held three entries.
			for (int i = 0; i < com_obviro_assure_alarm_AlarmAttribListAll.size()-1; i++) {
				if (_first == true) {
					_first = false;
					_insBuf.append("?");
					continue;
				}

				_insBuf.append(", ");
				_insBuf.append("?");
			} 
			// The last column of the full list, which comes from the common columns, receives the
			// empty_blob() literal rather than a bound value, so the insert has no placeholder for
			// it.
			_insBuf.append(", empty_blob()");
			_insBuf.append(")");
			// The where clause "em_alarm_oid = ?" follows the set clause, so the oid is the last
			// parameter of the update.
			_updBuf.append(" where ");
			_updBuf.append("em_alarm");
			_updBuf.append("_oid = ?");
			com_obviro_assure_alarm_AlarmInsertStatement = _insBuf.toString();
			com_obviro_assure_alarm_AlarmUpdateStatement = _updBuf.toString();
			// Set last, after both statements are assigned.
			com_obviro_assure_alarm_AlarmStaticSQLInitFlag = Boolean.TRUE;
			return;
		} 
	}

	public String getJDBCTableName() {
		return "em_alarm";
	}

	public String getJDBCCollTableName() {
		return "em_alarm_c";
	}

	/**
	 * The base class's table names come first and em_alarm is appended last; a null base result is
	 * replaced by a new list so the add cannot fail.
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();

		if (_superList == null) {
			_superList = new ArrayList();
		} 
		_superList.add("em_alarm");
		return _superList;
	}

	public boolean isAbstract() {
		return false;
	}

	public boolean isNoTableClass() {
		return false;
	}

	public boolean isBOMCompatible() {
		return true;
	}

	/**
	 * Same value as the tableType constant.
	 */
	public int getTableType() {
		return 1;
	}

	/**
	 * Fills an Alarm from the current row of pRS, reading columns in exactly the order of the
	 * attribute list, and returns the bean, or only its OID when pRtnObj is false.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		// OID-only mode reads column 1 and ignores pPos and pOWBean.
		if (pRtnObj == false) {
			return(new OWOID(pRS.getString(1)));
		} 
		Alarm _aBean = null;

		// A new bean is created from its class name through OWUtility, and pPos is reset to 0 so
		// reading starts at column 1; with a supplied bean the caller's pPos is kept, so reading
		// starts at the column after it.
		if (pOWBean == null) {
			_aBean = (Alarm)OWUtility.newInstance("com.obviro.assure.alarm.Alarm");
			pPos = 0;
		} else {
			_aBean = (Alarm)pOWBean;
		} 
		String _tmpStr = null;
		String _oid = null;
		// For a full entry the oid column comes before the Alarm columns; the handle is set only
		// when the bean has none, so an existing handle is kept.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null) { 
				_aBean.setHandle(this, new OWOID(_oid));
			}
		} 
		// Every read increments pPos first, so pPos always holds the index of the column just
		// read. For a new bean read as an entry: oid is column 1, AckBy column 2, AckDateTime
		// column 3, and so on up to UpdateDateTime at column 49.
		pPos++; 
		_aBean.setAckBy(pRS.getString(pPos), false, this);
		pPos++; 
		// A NULL timestamp clears the date, so a reused bean does not keep its earlier date. The
		// same holds for every timestamp column below.
		if (pRS.getTimestamp(pPos) != null) { 
			_aBean.setAckDateTime(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
		} else {
			_aBean.setAckDateTime((java.util.Date) null, false, this);
		}
		pPos++; 
		// Under JDBC, getBoolean returns false and getInt and getLong return 0 for an SQL NULL, so
		// a NULL in these columns reaches the bean as false or 0 rather than as a missing value.
		_aBean.setAcknowledged(pRS.getBoolean(pPos), false, this);
		pPos++; 
		_aBean.setAlarmType(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setAssignedBy(pRS.getString(pPos), false, this);
		pPos++; 
		if (pRS.getTimestamp(pPos) != null) { 
			_aBean.setAssignedDateTime(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
		} else {
			_aBean.setAssignedDateTime((java.util.Date) null, false, this);
		}
		pPos++; 
		_aBean.setAssignedUser(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setClosedBy(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setClosedByInstanceID(pRS.getString(pPos), false, this);
		pPos++; 
		if (pRS.getTimestamp(pPos) != null) { 
			_aBean.setClosedDateTime(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
		} else {
			_aBean.setClosedDateTime((java.util.Date) null, false, this);
		}
		pPos++; 
		_aBean.setCorrelatedBy(pRS.getString(pPos), false, this);
		pPos++; 
		if (pRS.getTimestamp(pPos) != null) { 
			_aBean.setCorrelatedDateTime(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
		} else {
			_aBean.setCorrelatedDateTime((java.util.Date) null, false, this);
		}
		pPos++; 
		_aBean.setCorrelationHash(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setCorrelationState(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setCount(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setCustom1(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setCustom2(pRS.getString(pPos), false, this);
		pPos++; 
		if (pRS.getTimestamp(pPos) != null) { 
			_aBean.setCustom3(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
		} else {
			_aBean.setCustom3((java.util.Date) null, false, this);
		}
		pPos++; 
		_aBean.setCustom4(pRS.getBoolean(pPos), false, this);
		pPos++; 
		_aBean.setDescription(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setDeviceIP(pRS.getString(pPos), false, this);
		pPos++; 
		// DomainId is read as a long, matching the setLong that setParms uses for it; most other
		// NUMBER columns go through getInt.
		_aBean.setDomainId(pRS.getLong(pPos), false, this);
		pPos++; 
		_aBean.setEntityOID(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setEntityType(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setEquipMgrOID(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setEscalationLevel(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setHasChildren(pRS.getBoolean(pPos), false, this);
		pPos++; 
		_aBean.setHashVersion(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setHighestSeverity(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setImpactPropagation(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setLocationOID(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setNotes(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setNotificationTypeOID(pRS.getString(pPos), false, this);
		pPos++; 
		if (pRS.getTimestamp(pPos) != null) { 
			_aBean.setOpenedDateTime(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
		} else {
			_aBean.setOpenedDateTime((java.util.Date) null, false, this);
		}
		pPos++; 
		_aBean.setOriginalSeverity(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setParentAlarmOID(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setPrivLevel(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setRegion(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setServiceAffecting(pRS.getBoolean(pPos), false, this);
		pPos++; 
		_aBean.setServicePropagation(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setSeverity(pRS.getInt(pPos), false, this);
		pPos++; 
		_aBean.setSourceRoute(pRS.getString(pPos), false, this);
		pPos++; 
		_aBean.setState(pRS.getInt(pPos), false, this);
		pPos++; 
		// SuppressExpiration is also read as a long, matching setLong in setParms.
		_aBean.setSuppressExpiration(pRS.getLong(pPos), false, this);
		pPos++; 
		_aBean.setSuppressed(pRS.getBoolean(pPos), false, this);
		pPos++; 
		_aBean.setSuppressedBy(pRS.getString(pPos), false, this);
		pPos++; 
		if (pRS.getTimestamp(pPos) != null) { 
			_aBean.setSuppressedDateTime(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
		} else {
			_aBean.setSuppressedDateTime((java.util.Date) null, false, this);
		}
		pPos++; 
		if (pRS.getTimestamp(pPos) != null) { 
			_aBean.setUpdateDateTime(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
		} else {
			_aBean.setUpdateDateTime((java.util.Date) null, false, this);
		}
		// Hands over the index of the last Alarm column read, 49 in the example above, so the
		// common columns are read from the positions after it.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		// After a full entry the key is refreshed when the bean has one, and the bean is marked
		// not new, so a later setParms for it takes the update path and binds the oid at the end.
		if (pIsEntry) {
			collTypes = null;
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	} 
	
	/**
	 * Ignores the bean and the buffer; every Alarm shares the one cached insert text, built here
	 * on first use.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (com_obviro_assure_alarm_AlarmStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		} 
		return com_obviro_assure_alarm_AlarmInsertStatement;
	} 
	
	/**
	 * Likewise returns the shared update text, building it first if needed.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (com_obviro_assure_alarm_AlarmStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		return com_obviro_assure_alarm_AlarmUpdateStatement;
	} 
	
	/**
	 * Binds bean values into pStatement in attribute-list order, starting at index pCount + 1, and
	 * returns the index of the last parameter it bound. The same method serves both statements:
	 * for a new entry it binds the oid first as in the insert, and for an existing entry it binds
	 * the oid last for the update's where clause.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		Alarm _aBean = (Alarm)pOWBean;

		
		// Only the insert has the oid among its leading columns, so it is bound here just for new
		// instances.
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			} 
			// These flags are cleared before binding, so the binary flag ends up true only when
			// Custom1 or Custom2 overflows later in this call.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		} 
		// Text values longer than their column are cut with substring to the widths listed in
		// initMaxLenMap; for example a 60-character AckBy is bound as its first 50 characters.
		_count++;
		if (_aBean.getAckBy() != null && _aBean.getAckBy().length() > 50) {
			pStatement.setString(_count, _aBean.getAckBy().substring(0, 50));
		} else 
		{
			pStatement.setString(_count, _aBean.getAckBy());
		} 
		_count++;
		// A null date is bound as an SQL NULL; otherwise its milliseconds become a Timestamp.
		if (_aBean.getAckDateTime() == null) {
			pStatement.setTimestamp(_count, null);
		} 
		else {
			Timestamp _ts = new Timestamp(_aBean.getAckDateTime().getTime());
			pStatement.setTimestamp(_count, _ts);
		} 
		_count++;
		pStatement.setBoolean(_count, _aBean.getAcknowledged());
		_count++;
		pStatement.setInt(_count, _aBean.getAlarmType());
		_count++;
		if (_aBean.getAssignedBy() != null && _aBean.getAssignedBy().length() > 40) {
			pStatement.setString(_count, _aBean.getAssignedBy().substring(0, 40));
		} else 
		{
			pStatement.setString(_count, _aBean.getAssignedBy());
			} 
		_count++;
		if (_aBean.getAssignedDateTime() == null) {
			pStatement.setTimestamp(_count, null);
		} 
		else {
			Timestamp _ts = new Timestamp(_aBean.getAssignedDateTime().getTime());
			pStatement.setTimestamp(_count, _ts);
		} 
		_count++;
		if (_aBean.getAssignedUser() != null && _aBean.getAssignedUser().length() > 40) {
			pStatement.setString(_count, _aBean.getAssignedUser().substring(0, 40));
		} else 
		{
			pStatement.setString(_count, _aBean.getAssignedUser());
		} 
		_count++;
		if (_aBean.getClosedBy() != null && _aBean.getClosedBy().length() > 40) {
			pStatement.setString(_count, _aBean.getClosedBy().substring(0, 40));
		} else 
		{
			pStatement.setString(_count, _aBean.getClosedBy());
		} 
		_count++;
		if (_aBean.getClosedByInstanceID() != null && _aBean.getClosedByInstanceID().length() > 40) {
			pStatement.setString(_count, _aBean.getClosedByInstanceID().substring(0, 40));
		} else 
		{
			pStatement.setString(_count, _aBean.getClosedByInstanceID());
		} 
		_count++;
		if (_aBean.getClosedDateTime() == null) {
			pStatement.setTimestamp(_count, null);
		} 
		else {
			Timestamp _ts = new Timestamp(_aBean.getClosedDateTime().getTime());
			pStatement.setTimestamp(_count, _ts);
		} 
		_count++;
		if (_aBean.getCorrelatedBy() != null && _aBean.getCorrelatedBy().length() > 40) {
			pStatement.setString(_count, _aBean.getCorrelatedBy().substring(0, 40));
		} else 
		{
			pStatement.setString(_count, _aBean.getCorrelatedBy());
		} 
		_count++;
		if (_aBean.getCorrelatedDateTime() == null) {
			pStatement.setTimestamp(_count, null);
		} 
		else {
			Timestamp _ts = new Timestamp(_aBean.getCorrelatedDateTime().getTime());
			pStatement.setTimestamp(_count, _ts);
		} 
		_count++;
		if (_aBean.getCorrelationHash() != null && _aBean.getCorrelationHash().length() > 128) {
			pStatement.setString(_count, _aBean.getCorrelationHash().substring(0, 128));
		} else 
		{
			pStatement.setString(_count, _aBean.getCorrelationHash());
		} 
		_count++;
		pStatement.setInt(_count, _aBean.getCorrelationState());
		_count++;
		pStatement.setInt(_count, _aBean.getCount());
		_count++;
		// For Custom1 over 255 characters the bound text comes from the base class's truncString.
		// Only when that result is shorter than the value is the full text stored in pBindObjects
		// under "Custom1" and the bean marked binary; otherwise the returned text is bound as is.
		if (_aBean.getCustom1() != null && _aBean.getCustom1().length() > 255) {
			wscom_dorado_assure_alarm_Alarm = truncString("Custom1", _aBean.getCustom1());
			if (wscom_dorado_assure_alarm_Alarm.length() < _aBean.getCustom1().length()) {
				_mapNode = new OWJDBCTreeMapNode("Custom1", "S", "java.lang.String", null, (Object)_aBean.getCustom1(), false);
				pBindObjects.put("Custom1", _mapNode);

				if (_aBean.hasBinary() == false) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wscom_dorado_assure_alarm_Alarm);
		} else 
		{
			pStatement.setString(_count, _aBean.getCustom1());
		} 
		_count++;
		// Same handling as Custom1, with "Custom2" as the key in pBindObjects.
		if (_aBean.getCustom2() != null && _aBean.getCustom2().length() > 255) {
			wscom_dorado_assure_alarm_Alarm = truncString("Custom2", _aBean.getCustom2());
			if (wscom_dorado_assure_alarm_Alarm.length() < _aBean.getCustom2().length()) {
				_mapNode = new OWJDBCTreeMapNode("Custom2", "S", "java.lang.String", null, (Object)_aBean.getCustom2(), false);
				pBindObjects.put("Custom2", _mapNode);

				if (_aBean.hasBinary() == false) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wscom_dorado_assure_alarm_Alarm);
		} else 
		{
			pStatement.setString(_count, _aBean.getCustom2());
		} 
		_count++;
		if (_aBean.getCustom3() == null) {
			pStatement.setTimestamp(_count, null);
		} 
		else {
			Timestamp _ts = new Timestamp(_aBean.getCustom3().getTime());
			pStatement.setTimestamp(_count, _ts);
		} 
		_count++;
		pStatement.setBoolean(_count, _aBean.getCustom4());
		_count++;
		if (_aBean.getDescription() != null && _aBean.getDescription().length() > 250) {
			pStatement.setString(_count, _aBean.getDescription().substring(0, 250));
		} else 
		{
			pStatement.setString(_count, _aBean.getDescription());
		} 
		_count++;
		if (_aBean.getDeviceIP() != null && _aBean.getDeviceIP().length() > 50) {
			pStatement.setString(_count, _aBean.getDeviceIP().substring(0, 50));
		} else 
		{
			pStatement.setString(_count, _aBean.getDeviceIP());
		} 
		_count++;
		// DomainId is bound with setLong to match how createObject reads it.
		pStatement.setLong(_count, _aBean.getDomainId());
		_count++;
		if (_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 128) {
			pStatement.setString(_count, _aBean.getEntityOID().substring(0, 128));
		} else 
		{
			pStatement.setString(_count, _aBean.getEntityOID());
		} 
		_count++;
		if (_aBean.getEntityType() != null && _aBean.getEntityType().length() > 128) {
			pStatement.setString(_count, _aBean.getEntityType().substring(0, 128));
		} else 
		{
			pStatement.setString(_count, _aBean.getEntityType());
		} 
		_count++;
		if (_aBean.getEquipMgrOID() != null && _aBean.getEquipMgrOID().length() > 128) {
			pStatement.setString(_count, _aBean.getEquipMgrOID().substring(0, 128));
		} else 
		{
			pStatement.setString(_count, _aBean.getEquipMgrOID());
		} 
		_count++;
		pStatement.setInt(_count, _aBean.getEscalationLevel());
		_count++;
		pStatement.setBoolean(_count, _aBean.getHasChildren());
		_count++;
		pStatement.setInt(_count, _aBean.getHashVersion());
		_count++;
		pStatement.setInt(_count, _aBean.getHighestSeverity());
		_count++;
		pStatement.setInt(_count, _aBean.getImpactPropagation());
		_count++;
		if (_aBean.getLocationOID() != null && _aBean.getLocationOID().length() > 128) {
			pStatement.setString(_count, _aBean.getLocationOID().substring(0, 128));
		} else 
		{
			pStatement.setString(_count, _aBean.getLocationOID());
		} 
		_count++;
		if (_aBean.getNotes() != null && _aBean.getNotes().length() > 2000) {
			pStatement.setString(_count, _aBean.getNotes().substring(0, 2000));
		} else 
		{
			pStatement.setString(_count, _aBean.getNotes());
		} 
		_count++;
		if (_aBean.getNotificationTypeOID() != null && _aBean.getNotificationTypeOID().length() > 120) {
			pStatement.setString(_count, _aBean.getNotificationTypeOID().substring(0, 120));
		} else 
		{
			pStatement.setString(_count, _aBean.getNotificationTypeOID());
		} 
		_count++;
		if (_aBean.getOpenedDateTime() == null) {
			pStatement.setTimestamp(_count, null);
		} 
		else {
			Timestamp _ts = new Timestamp(_aBean.getOpenedDateTime().getTime());
			pStatement.setTimestamp(_count, _ts);
		} 
		_count++;
		pStatement.setInt(_count, _aBean.getOriginalSeverity());
		_count++;
		if (_aBean.getParentAlarmOID() != null && _aBean.getParentAlarmOID().length() > 128) {
			pStatement.setString(_count, _aBean.getParentAlarmOID().substring(0, 128));
		} else 
		{
			pStatement.setString(_count, _aBean.getParentAlarmOID());
		} 
		_count++;
		pStatement.setInt(_count, _aBean.getPrivLevel());
		_count++;
		if (_aBean.getRegion() != null && _aBean.getRegion().length() > 40) {
			pStatement.setString(_count, _aBean.getRegion().substring(0, 40));
		} else 
		{
			pStatement.setString(_count, _aBean.getRegion());
		} 
		_count++;
		pStatement.setBoolean(_count, _aBean.getServiceAffecting());
		_count++;
		pStatement.setInt(_count, _aBean.getServicePropagation());
		_count++;
		pStatement.setInt(_count, _aBean.getSeverity());
		_count++;
		if (_aBean.getSourceRoute() != null && _aBean.getSourceRoute().length() > 128) {
			pStatement.setString(_count, _aBean.getSourceRoute().substring(0, 128));
		} else 
		{
			pStatement.setString(_count, _aBean.getSourceRoute());
		} 
		_count++;
		pStatement.setInt(_count, _aBean.getState());
		_count++;
		// SuppressExpiration is bound with setLong to match how createObject reads it.
		pStatement.setLong(_count, _aBean.getSuppressExpiration());
		_count++;
		pStatement.setBoolean(_count, _aBean.getSuppressed());
		_count++;
		if (_aBean.getSuppressedBy() != null && _aBean.getSuppressedBy().length() > 40) {
			pStatement.setString(_count, _aBean.getSuppressedBy().substring(0, 40));
		} else 
		{
			pStatement.setString(_count, _aBean.getSuppressedBy());
		} 
		_count++;
		if (_aBean.getSuppressedDateTime() == null) {
			pStatement.setTimestamp(_count, null);
		} 
		else {
			Timestamp _ts = new Timestamp(_aBean.getSuppressedDateTime().getTime());
			pStatement.setTimestamp(_count, _ts);
		} 
		_count++;
		if (_aBean.getUpdateDateTime() == null) {
			pStatement.setTimestamp(_count, null);
		} 
		else {
			Timestamp _ts = new Timestamp(_aBean.getUpdateDateTime().getTime());
			pStatement.setTimestamp(_count, _ts);
		} 
		// After the 48 Alarm columns, _count is pCount + 48, or pCount + 49 when a new entry's oid
		// was bound first. On insert the base class binds the common columns from there; on update
		// it returns the advanced count and the oid takes the next index for the where clause.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer) ;
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		} 
		return (_count);
	} 
	
	/**
	 * Writes the same values as setParms, in the same order and cut to the same widths, as text
	 * into pParmBuffer, each followed by ", ", and returns the same running count.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		Alarm   _aBean   = (Alarm)pOWBean;

		// The oid is written only for new entries, the same condition under which setParms binds
		// it first.
		if (pIsEntry&& _aBean.isNewInstance()) {
			_count++;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getAckBy() != null && _aBean.getAckBy().length() > 50) {
			pParmBuffer.append(_aBean.getAckBy().substring(0, 50));
			pParmBuffer.append(", ");
		} else 
		{
			// StringBuffer.append writes a null String as the text "null", while null dates below
			// are written as "NULL".
			pParmBuffer.append(_aBean.getAckBy());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getAckDateTime() == null) {
			pParmBuffer.append("NULL, ");
		} 
		else {
				Timestamp _ts = new Timestamp(_aBean.getAckDateTime().getTime());
				// Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff form.
				pParmBuffer.append(_ts.toString());
				pParmBuffer.append(", ");
			}
		_count++;
		pParmBuffer.append(_aBean.getAcknowledged());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getAlarmType());
		pParmBuffer.append(", ");
		_count++;
		if (_aBean.getAssignedBy() != null && _aBean.getAssignedBy().length() > 40) {
			pParmBuffer.append(_aBean.getAssignedBy().substring(0, 40));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getAssignedBy());
			pParmBuffer.append(", ");
			} 
		_count++;
		if (_aBean.getAssignedDateTime() == null) {
			pParmBuffer.append("NULL, ");
		} 
		else {
				Timestamp _ts = new Timestamp(_aBean.getAssignedDateTime().getTime());
				pParmBuffer.append(_ts.toString());
				pParmBuffer.append(", ");
			}
		_count++;
		if (_aBean.getAssignedUser() != null && _aBean.getAssignedUser().length() > 40) {
			pParmBuffer.append(_aBean.getAssignedUser().substring(0, 40));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getAssignedUser());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getClosedBy() != null && _aBean.getClosedBy().length() > 40) {
			pParmBuffer.append(_aBean.getClosedBy().substring(0, 40));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getClosedBy());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getClosedByInstanceID() != null && _aBean.getClosedByInstanceID().length() > 40) {
			pParmBuffer.append(_aBean.getClosedByInstanceID().substring(0, 40));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getClosedByInstanceID());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getClosedDateTime() == null) {
			pParmBuffer.append("NULL, ");
		} 
		else {
				Timestamp _ts = new Timestamp(_aBean.getClosedDateTime().getTime());
				pParmBuffer.append(_ts.toString());
				pParmBuffer.append(", ");
			}
		_count++;
		if (_aBean.getCorrelatedBy() != null && _aBean.getCorrelatedBy().length() > 40) {
			pParmBuffer.append(_aBean.getCorrelatedBy().substring(0, 40));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getCorrelatedBy());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getCorrelatedDateTime() == null) {
			pParmBuffer.append("NULL, ");
		} 
		else {
				Timestamp _ts = new Timestamp(_aBean.getCorrelatedDateTime().getTime());
				pParmBuffer.append(_ts.toString());
				pParmBuffer.append(", ");
			}
		_count++;
		if (_aBean.getCorrelationHash() != null && _aBean.getCorrelationHash().length() > 128) {
			pParmBuffer.append(_aBean.getCorrelationHash().substring(0, 128));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getCorrelationHash());
			pParmBuffer.append(", ");
		} 
		_count++;
		pParmBuffer.append(_aBean.getCorrelationState());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getCount());
		pParmBuffer.append(", ");
		_count++;
		// Uses the same truncString result as setParms, but records no bind object and leaves the
		// bean's binary flag alone.
		if (_aBean.getCustom1() != null && _aBean.getCustom1().length() > 255) {
			wscom_dorado_assure_alarm_Alarm = truncString("Custom1", _aBean.getCustom1());
			pParmBuffer.append(wscom_dorado_assure_alarm_Alarm);
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getCustom1());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getCustom2() != null && _aBean.getCustom2().length() > 255) {
			wscom_dorado_assure_alarm_Alarm = truncString("Custom2", _aBean.getCustom2());
			pParmBuffer.append(wscom_dorado_assure_alarm_Alarm);
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getCustom2());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getCustom3() == null) {
			pParmBuffer.append("NULL, ");
		} 
		else {
				Timestamp _ts = new Timestamp(_aBean.getCustom3().getTime());
				pParmBuffer.append(_ts.toString());
				pParmBuffer.append(", ");
			}
		_count++;
		pParmBuffer.append(_aBean.getCustom4());
		pParmBuffer.append(", ");
		_count++;
		if (_aBean.getDescription() != null && _aBean.getDescription().length() > 250) {
			pParmBuffer.append(_aBean.getDescription().substring(0, 250));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getDescription());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getDeviceIP() != null && _aBean.getDeviceIP().length() > 50) {
			pParmBuffer.append(_aBean.getDeviceIP().substring(0, 50));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getDeviceIP());
			pParmBuffer.append(", ");
		} 
		_count++;
		pParmBuffer.append(_aBean.getDomainId());
		pParmBuffer.append(", ");
		_count++;
		if (_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 128) {
			pParmBuffer.append(_aBean.getEntityOID().substring(0, 128));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getEntityOID());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getEntityType() != null && _aBean.getEntityType().length() > 128) {
			pParmBuffer.append(_aBean.getEntityType().substring(0, 128));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getEntityType());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getEquipMgrOID() != null && _aBean.getEquipMgrOID().length() > 128) {
			pParmBuffer.append(_aBean.getEquipMgrOID().substring(0, 128));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getEquipMgrOID());
			pParmBuffer.append(", ");
			} 
		_count++;
		pParmBuffer.append(_aBean.getEscalationLevel());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getHasChildren());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getHashVersion());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getHighestSeverity());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getImpactPropagation());
		pParmBuffer.append(", ");
		_count++;
		if (_aBean.getLocationOID() != null && _aBean.getLocationOID().length() > 128) {
			pParmBuffer.append(_aBean.getLocationOID().substring(0, 128));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getLocationOID());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getNotes() != null && _aBean.getNotes().length() > 2000) {
			pParmBuffer.append(_aBean.getNotes().substring(0, 2000));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getNotes());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getNotificationTypeOID() != null && _aBean.getNotificationTypeOID().length() > 120) {
			pParmBuffer.append(_aBean.getNotificationTypeOID().substring(0, 120));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getNotificationTypeOID());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getOpenedDateTime() == null) {
			pParmBuffer.append("NULL, ");
		} 
		else {
				Timestamp _ts = new Timestamp(_aBean.getOpenedDateTime().getTime());
				pParmBuffer.append(_ts.toString());
				pParmBuffer.append(", ");
			}
		_count++;
		pParmBuffer.append(_aBean.getOriginalSeverity());
		pParmBuffer.append(", ");
		_count++;
		if (_aBean.getParentAlarmOID() != null && _aBean.getParentAlarmOID().length() > 128) {
			pParmBuffer.append(_aBean.getParentAlarmOID().substring(0, 128));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getParentAlarmOID());
			pParmBuffer.append(", ");
		} 
		_count++;
		pParmBuffer.append(_aBean.getPrivLevel());
		pParmBuffer.append(", ");
		_count++;
		if (_aBean.getRegion() != null && _aBean.getRegion().length() > 40) {
			pParmBuffer.append(_aBean.getRegion().substring(0, 40));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getRegion());
			pParmBuffer.append(", ");
			} 
		_count++;
		pParmBuffer.append(_aBean.getServiceAffecting());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getServicePropagation());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getSeverity());
		pParmBuffer.append(", ");
		_count++;
		if (_aBean.getSourceRoute() != null && _aBean.getSourceRoute().length() > 128) {
			pParmBuffer.append(_aBean.getSourceRoute().substring(0, 128));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getSourceRoute());
			pParmBuffer.append(", ");
		} 
		_count++;
		pParmBuffer.append(_aBean.getState());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getSuppressExpiration());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getSuppressed());
		pParmBuffer.append(", ");
		_count++;
		if (_aBean.getSuppressedBy() != null && _aBean.getSuppressedBy().length() > 40) {
			pParmBuffer.append(_aBean.getSuppressedBy().substring(0, 40));
			pParmBuffer.append(", ");
		} else 
		{
			pParmBuffer.append(_aBean.getSuppressedBy());
			pParmBuffer.append(", ");
		} 
		_count++;
		if (_aBean.getSuppressedDateTime() == null) {
			pParmBuffer.append("NULL, ");
		} 
		else {
				Timestamp _ts = new Timestamp(_aBean.getSuppressedDateTime().getTime());
				pParmBuffer.append(_ts.toString());
				pParmBuffer.append(", ");
			}
		_count++;
		if (_aBean.getUpdateDateTime() == null) {
			pParmBuffer.append("NULL, ");
		} 
		else {
				Timestamp _ts = new Timestamp(_aBean.getUpdateDateTime().getTime());
				pParmBuffer.append(_ts.toString());
				pParmBuffer.append(", ");
			}
		// Mirrors the end of setParms: the update path appends the common columns, then a
		// separator and the oid in the place of the where-clause parameter.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		} 
		return (_count);
	} 
	
	/**
	 * Reports only this class's flag; initClassStaticSQL checks the base class's flag separately
	 * through super.
	 */
	public boolean isClassStaticInitialized() {
		return (com_obviro_assure_alarm_AlarmStaticSQLInitFlag.booleanValue());
	} 
	
	/**
	 * Returns the shared static list itself, so any change a caller makes to it affects every
	 * helper of this class.
	 */
	public ArrayList getAttribList (boolean pEntry) {
		if (com_obviro_assure_alarm_AlarmStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_assure_alarm_AlarmAttribListAll;
		} else {
			return com_obviro_assure_alarm_AlarmAttribList;
		} 
	} 
	
	/**
	 * With pEntry the count is 1 for the oid, plus 48, plus the number of common columns; without
	 * it the count is 48.
	 */
	public int getAttribsCount (boolean pEntry) {
		if (com_obviro_assure_alarm_AlarmStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_assure_alarm_AlarmAttribListAll.size();
		} else {
			return com_obviro_assure_alarm_AlarmAttribList.size();
		}
	} 
	
	/**
	 * With pEntry the complete select prefix ending in " from " is returned; otherwise the column
	 * fragment that begins with ", ".
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (com_obviro_assure_alarm_AlarmStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_assure_alarm_AlarmAttribListSelectAll;
		}
		return com_obviro_assure_alarm_AlarmAttribListSelect;
	} 

	/**
	 * The copy is filled before being assigned to the volatile field, so a reader never sees a
	 * partly filled list; two first callers may each build a copy, and the later assignment
	 * replaces the earlier.
	 */
	public ArrayList getEncryptedAttribList() {
		if (com_obviro_assure_alarm_AlarmEncAttribList == null) {
			ArrayList _encList = new ArrayList(10);
			synchronized(_encList) {
				_encList.addAll(super.getEncryptedAttribList());
			}
			com_obviro_assure_alarm_AlarmEncAttribList = _encList;
		}
		return (com_obviro_assure_alarm_AlarmEncAttribList);
	} 	
	 /**
	  * Fills the max-length map once; a non-empty map returns at once. The dummy entry goes in
	  * first, and the keys are bean property names, not column names. The widths match the
	  * substring limits in setParms and getParms, except Custom1 and Custom2, which alone are
	  * stored as -255.
	  */
	 public static void initMaxLenMap() {
		if (mlMapcom_dorado_assure_alarm_Alarm.size() > 0) {
			return;
		}
		synchronized (mlMapcom_dorado_assure_alarm_Alarm) {
				mlMapcom_dorado_assure_alarm_Alarm.put(MAX_LEN_MAP_DUMMY, new Integer(0));
				mlMapcom_dorado_assure_alarm_Alarm.put("AckBy", new Integer(50));
				mlMapcom_dorado_assure_alarm_Alarm.put("AssignedBy", new Integer(40));
				mlMapcom_dorado_assure_alarm_Alarm.put("AssignedUser", new Integer(40));
				mlMapcom_dorado_assure_alarm_Alarm.put("ClosedBy", new Integer(40));
				mlMapcom_dorado_assure_alarm_Alarm.put("ClosedByInstanceID", new Integer(40));
				mlMapcom_dorado_assure_alarm_Alarm.put("CorrelatedBy", new Integer(40));
				mlMapcom_dorado_assure_alarm_Alarm.put("CorrelationHash", new Integer(128));
				mlMapcom_dorado_assure_alarm_Alarm.put("Custom1", new Integer(-255));
				mlMapcom_dorado_assure_alarm_Alarm.put("Custom2", new Integer(-255));
				mlMapcom_dorado_assure_alarm_Alarm.put("Description", new Integer(250));
				mlMapcom_dorado_assure_alarm_Alarm.put("DeviceIP", new Integer(50));
				mlMapcom_dorado_assure_alarm_Alarm.put("EntityOID", new Integer(128));
				mlMapcom_dorado_assure_alarm_Alarm.put("EntityType", new Integer(128));
				mlMapcom_dorado_assure_alarm_Alarm.put("EquipMgrOID", new Integer(128));
				mlMapcom_dorado_assure_alarm_Alarm.put("LocationOID", new Integer(128));
				mlMapcom_dorado_assure_alarm_Alarm.put("Notes", new Integer(2000));
				mlMapcom_dorado_assure_alarm_Alarm.put("NotificationTypeOID", new Integer(120));
				mlMapcom_dorado_assure_alarm_Alarm.put("ParentAlarmOID", new Integer(128));
				mlMapcom_dorado_assure_alarm_Alarm.put("Region", new Integer(40));
				mlMapcom_dorado_assure_alarm_Alarm.put("SourceRoute", new Integer(128));
				mlMapcom_dorado_assure_alarm_Alarm.put("SuppressedBy", new Integer(40));
		}
	}

	 /**
	  * Looks up the width for a property name, filling the map on first use; names not listed
	  * here, such as "Severity", fall through to the base class. For example "Notes" gives 2000.
	  */
	 protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_assure_alarm_Alarm.size() == 0) {
			initMaxLenMap();
		}
		Object _maxLen = mlMapcom_dorado_assure_alarm_Alarm.get(pName);
		if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName);
		}
		return ((Integer)_maxLen).intValue();	
	}
    
    /**
     * Like every getter below, builds its SQL through the base class on first call and then
     * returns the cached static text for all instances.
     */
    protected String getLockByTableSQLUseOID() {
    	if (com_obviro_assure_alarm_AlarmLockSQLUseOID == null) {
    		com_obviro_assure_alarm_AlarmLockSQLUseOID = createLockByTableSQLUseOID();
    	}
		return com_obviro_assure_alarm_AlarmLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
    	if (com_obviro_assure_alarm_AlarmLockSQLUseIn == null) {
    		com_obviro_assure_alarm_AlarmLockSQLUseIn = createLockByTableSQLUseIN();
    	}
		return com_obviro_assure_alarm_AlarmLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
    	if (com_obviro_assure_alarm_AlarmLockSQLUseChunk == null) {
    		com_obviro_assure_alarm_AlarmLockSQLUseChunk = createLockByTableSQLUseChunk();
    	}
		return com_obviro_assure_alarm_AlarmLockSQLUseChunk;
    }
    
    protected String getUnLockByTableSQLUseOID() {
    	if (com_obviro_assure_alarm_AlarmUnlockSQLUseOID == null) {
    		com_obviro_assure_alarm_AlarmUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    	}
		return com_obviro_assure_alarm_AlarmUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
    	if (com_obviro_assure_alarm_AlarmUnlockSQLUseIN == null) {
    		com_obviro_assure_alarm_AlarmUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    	}
		return com_obviro_assure_alarm_AlarmUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
    	if (com_obviro_assure_alarm_AlarmUnlockSQLUseChunk == null) {
    		com_obviro_assure_alarm_AlarmUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    	}
		return com_obviro_assure_alarm_AlarmUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID() {
    	if (com_obviro_assure_alarm_AlarmDeleteSQLUseOID == null) {
    		com_obviro_assure_alarm_AlarmDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    	}
		return com_obviro_assure_alarm_AlarmDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
    	if (com_obviro_assure_alarm_AlarmDeleteSQLUseIN == null) {
    		com_obviro_assure_alarm_AlarmDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    	}
		return com_obviro_assure_alarm_AlarmDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
    	if (com_obviro_assure_alarm_AlarmDeleteSQLUseChunk == null) {
    		com_obviro_assure_alarm_AlarmDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    	}
		return com_obviro_assure_alarm_AlarmDeleteSQLUseChunk;
    }
    
    /**
     * Cached text for a select-for-update by oid; the IN and chunk variants below follow the same
     * pattern.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
    	if (com_obviro_assure_alarm_AlarmSelForUpdUseOID == null) {
    		com_obviro_assure_alarm_AlarmSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    	}
		return com_obviro_assure_alarm_AlarmSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
    	if (com_obviro_assure_alarm_AlarmSelForUpdUseIN == null) {
    		com_obviro_assure_alarm_AlarmSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    	}
		return com_obviro_assure_alarm_AlarmSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
    	if (com_obviro_assure_alarm_AlarmSelForUpdUseChunk == null) {
    		com_obviro_assure_alarm_AlarmSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    	}
		return com_obviro_assure_alarm_AlarmSelForUpdUseChunk;
    }

    /**
     * Cached text for a select-for-update by key, built by the base class on first use.
     */
    protected String getSelForUpdByTblUseKeySQL() {
    	if (com_obviro_assure_alarm_AlarmSelForUpdUseKey == null) {
    		com_obviro_assure_alarm_AlarmSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    	}
		return com_obviro_assure_alarm_AlarmSelForUpdUseKey;
    }

    /**
     * Cached full-row query text for a batch of oids, with an oid-only variant in the next getter.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
    	if (com_obviro_assure_alarm_AlarmSqlForQbOIDs == null) {
    		com_obviro_assure_alarm_AlarmSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    	}
		return com_obviro_assure_alarm_AlarmSqlForQbOIDs;
    }
    
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    	if (com_obviro_assure_alarm_AlarmOidOnlySqlForQbOIDs == null) {
    		com_obviro_assure_alarm_AlarmOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    	}
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbOIDs;
    }

    /**
     * Cached query-by-key text; the oid-only variant follows.
     */
    protected String getSqlForQueryByKey() {
    	if (com_obviro_assure_alarm_AlarmSqlForQbKey == null) {
    		com_obviro_assure_alarm_AlarmSqlForQbKey = createSqlForQueryByKey();
    	}
		return com_obviro_assure_alarm_AlarmSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
    	if (com_obviro_assure_alarm_AlarmOidOnlySqlForQbKey == null) {
    		com_obviro_assure_alarm_AlarmOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    	}
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbKey;
    }
    
    /**
     * Cached query-by-oid text; the oid-only variant follows.
     */
    protected String getSqlForQueryByOID() {
    	if (com_obviro_assure_alarm_AlarmSqlForQbOID == null) {
    		com_obviro_assure_alarm_AlarmSqlForQbOID = createSqlForQueryByOID();
    	}
		return com_obviro_assure_alarm_AlarmSqlForQbOID;
    }
    
    protected String getOidOnlySqlForQueryByOID() {
    	if (com_obviro_assure_alarm_AlarmOidOnlySqlForQbOID == null) {
    		com_obviro_assure_alarm_AlarmOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    	}
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbOID;
    }

    /**
     * Cached query-by-class text; it and the WOMax and oid-only variants below each have their own
     * field.
     */
    protected String getSqlForQueryByClass() {
    	if (com_obviro_assure_alarm_AlarmSqlForQbClass == null) {
    		com_obviro_assure_alarm_AlarmSqlForQbClass = createSqlForQueryByClass();
    	}
		return com_obviro_assure_alarm_AlarmSqlForQbClass;
    }
    
    protected String getSqlForQueryByClassWOMax() {
    	if (com_obviro_assure_alarm_AlarmSqlForQbClassWOMax == null) {
    		com_obviro_assure_alarm_AlarmSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    	}
		return com_obviro_assure_alarm_AlarmSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass() {
    	if (com_obviro_assure_alarm_AlarmOidOnlySqlForQbClass == null) {
    		com_obviro_assure_alarm_AlarmOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    	}
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
    	if (com_obviro_assure_alarm_AlarmOidOnlySqlForQbClassWOMax == null) {
    		com_obviro_assure_alarm_AlarmOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    	}
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbClassWOMax;
    }
    
    /**
     * Cached dangling-bean check for one bean; the plural variant follows with its own field.
     */
    protected String getCheckDanglingBeanSql() {
    	if (com_obviro_assure_alarm_AlarmCheckDanglingBeanSql == null) {
    		com_obviro_assure_alarm_AlarmCheckDanglingBeanSql = createCheckDanglingBeanSql();
    	}
		return com_obviro_assure_alarm_AlarmCheckDanglingBeanSql;
    }
    
    protected String getCheckDanglingBeansSql() {
    	if (com_obviro_assure_alarm_AlarmCheckDanglingBeansSql == null) {
    		com_obviro_assure_alarm_AlarmCheckDanglingBeansSql = createCheckDanglingBeansSql();
    	}
		return com_obviro_assure_alarm_AlarmCheckDanglingBeansSql;
    }

	/**
	 * Builds a new list of eleven index descriptions on each call, so callers may change it
	 * freely. Column names here are given without the ow_ prefix used in the attribute list, and
	 * every entry passes false as its second argument.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		_entries.add(new OWJDBCIndexEntry("em_alarm_1",false,"assigneduser,state",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_2",false,"closedbyinstanceid",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_3",false,"closeddatetime",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_4",false,"correlationhash,state",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_5",false,"domainid",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_6",false,"entityoid,state,impactpropagation,serviceaffecting",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_7",false,"equipmgroid,state",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_8",false,"notificationtypeoid,state",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_9",false,"state,parentalarmoid,openeddatetime",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_10",false,"suppressexpiration",null,null,null));
		_entries.add(new OWJDBCIndexEntry("em_alarm_11",false,"updatedatetime,state",null,null,null));
		return _entries;
	}

	/**
	 * Returns the same name as getJDBCTableName; isTableNameOverridden below always reports false.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}

}
