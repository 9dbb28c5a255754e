package com.obviro.assure.alarm;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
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
 * JDBC helper for the Alarm domain object, mapped to the em_alarm table.
 */

public class AlarmMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	public static final boolean abstractClass = false;

	public static final int tableType = 1;
	/**
	 * Set by setParms from truncString for Custom1 and Custom2, and read only later in the same
	 * call.
	 */
	private String truncatedValue = null;
	/**
	 * Guards the one-time build in initClassStaticSQL. Every accessor of the static lists and
	 * statements below checks it first.
	 */
	private static Boolean com_obviro_assure_alarm_AlarmStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Maps attribute name to maximum length and is filled by initMaxLenMap. Empty means not built
	 * yet.
	 */
	private static  TreeMap mlMapcom_dorado_assure_alarm_Alarm = new TreeMap();
	/**
	 * name of the table corresponding to the Alarm attribute
	 */
	public static final String tableName = "em_alarm";
	/**
	 * name of the original table corresponding to the domain object (when renamed by partitioning tool)
	 */
	public static final String originalTableName = "em_alarm";
	/**
	 * name of the table corresponding to the Alarm attribute
	 */
	public static final String collTableName = "em_alarm_c";
	/**
	 * These lists and strings, through the update statement, stay null until initClassStaticSQL
	 * runs.
	 */
	protected static volatile ArrayList com_obviro_assure_alarm_AlarmEncAttribList = null;
	public static ArrayList com_obviro_assure_alarm_AlarmAttribList = null;
	public static ArrayList com_obviro_assure_alarm_AlarmAttribListAll = null;
	public static String com_obviro_assure_alarm_AlarmAttribListSelect = null;
	public static String com_obviro_assure_alarm_AlarmAttribListSelectAll = null;
	public static String com_obviro_assure_alarm_AlarmInsertStatement = null;
	public static String com_obviro_assure_alarm_AlarmUpdateStatement = null;
	/**
	 * Built lazily by the getters near the end of the class; null means not created yet.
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
	 * Default constructor
	 * @see OWMySQLBaseJDBCHelper()
	 */
	public AlarmMSJDBCHelper()  {
		this(768);
	}

	/**
	 * Constructor with boolean parameter. If boolean parameter is false it will set booleans but will not initialize SQLs. Should be used by derived classes.
	 * @param pInitialize boolean parameter to decide whether booleans should be initialized or not.
	 * @see OWMySQLBaseJDBCHelper(boolean)
	 */
	public AlarmMSJDBCHelper (boolean pInitialize) {
		super(pInitialize);
	}
	
	/**
	 * Constructor
	 * @param pLockingType int value for locking type for domain objects
	 * @see OWMySQLBaseJDBCHelper(int)
	 */
	public AlarmMSJDBCHelper (int pLockingType)  {
		super(pLockingType);
		// Fills the base table name only when the parent left it unset. The boolean constructor
		// never sets it.
		if (this.baseJDBCTableName == null)
			this.baseJDBCTableName = tableName;
	}
	
	/**
	 * Wrapper method for setting static class level (can be shared by all instances of the class) variables.
	 */
	protected synchronized void initClassStaticSQL() {

		synchronized (com_obviro_assure_alarm_AlarmStaticSQLInitFlag) {
			if (com_obviro_assure_alarm_AlarmStaticSQLInitFlag) return;
			// The parent's static SQL must exist first, because commonAttribList and
			// commonAttribListForSelect, appended below, come from it.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();
			OWAttributeValuePair _avp = null;
			com_obviro_assure_alarm_AlarmAttribListAll = new ArrayList(0);
			com_obviro_assure_alarm_AlarmAttribListSelectAll = "";
			com_obviro_assure_alarm_AlarmInsertStatement = "";
			com_obviro_assure_alarm_AlarmUpdateStatement = "";
			//create oid attribute buffer and attribList
			String _oidCol = tableName + "_oid";
			// The oid column is always first in the full list. It is therefore the first insert
			// column, and for entries it is the column createObject reads before the alarm
			// columns.
			_avp = new OWAttributeValuePair(_oidCol,"VARCHAR");
			com_obviro_assure_alarm_AlarmAttribListAll.add(_avp);
			com_obviro_assure_alarm_AlarmAttribListSelectAll = "Select " + _oidCol;
			com_obviro_assure_alarm_AlarmAttribList = new ArrayList(52);
			_avp = new OWAttributeValuePair("ow_ackby","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_ackdatetime","DATE");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$ackdatetime","SMALLINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_acknowledged","CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_alarmtype","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_assignedby","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_assigneddatetime","DATE");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$assigneddatetime","SMALLINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_assigneduser","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_closedby","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_closedbyinstanceid","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_closeddatetime","DATE");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$closeddatetime","SMALLINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_correlatedby","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_correlateddatetime","DATE");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$correlateddatetime","SMALLINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_correlationhash","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_correlationstate","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_count","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_custom1","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_custom2","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_custom3","DATE");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$custom3","SMALLINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_custom4","CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_description","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_deviceip","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_domainid","BIGINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_entityoid","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_entitytype","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_equipmgroid","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_escalationlevel","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_haschildren","CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_hashversion","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_highestseverity","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_impactpropagation","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_locationoid","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_notes","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_notificationtypeoid","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_openeddatetime","DATE");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$openeddatetime","SMALLINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_originalseverity","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_parentalarmoid","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_privlevel","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_region","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_serviceaffecting","CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_servicepropagation","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_severity","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_sourceroute","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_state","INT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_suppressexpiration","BIGINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_suppressed","CHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_suppressedby","VARCHAR");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_suppresseddatetime","DATE");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$suppresseddatetime","SMALLINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_updatedatetime","DATE");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$updatedatetime","SMALLINT");
			com_obviro_assure_alarm_AlarmAttribList.add(_avp);
			// This column order is the contract for the whole class. The insert and update
			// statements are built from the list above in the same order. createObject reads
			// result set positions in this order, and setParms binds parameters in this order.
			// Adding, removing or moving a column means changing all four together. The leading
			// comma lets this text follow "Select em_alarm_oid" directly.
			com_obviro_assure_alarm_AlarmAttribListSelect = ", ow_ackby, ow_ackdatetime, ow$ackdatetime, ow_acknowledged, ow_alarmtype, ow_assignedby, ow_assigneddatetime, ow$assigneddatetime, ow_assigneduser, ow_closedby, ow_closedbyinstanceid, ow_closeddatetime, ow$closeddatetime, ow_correlatedby, ow_correlateddatetime, ow$correlateddatetime, ow_correlationhash, ow_correlationstate, ow_count, ow_custom1, ow_custom2, ow_custom3, ow$custom3, ow_custom4, ow_description, ow_deviceip, ow_domainid, ow_entityoid, ow_entitytype, ow_equipmgroid, ow_escalationlevel, ow_haschildren, ow_hashversion, ow_highestseverity, ow_impactpropagation, ow_locationoid, ow_notes, ow_notificationtypeoid, ow_openeddatetime, ow$openeddatetime, ow_originalseverity, ow_parentalarmoid, ow_privlevel, ow_region, ow_serviceaffecting, ow_servicepropagation, ow_severity, ow_sourceroute, ow_state, ow_suppressexpiration, ow_suppressed, ow_suppressedby, ow_suppresseddatetime, ow$suppresseddatetime, ow_updatedatetime, ow$updatedatetime";
			// The full list is the oid, then the 56 alarm columns, then the parent's common
			// attributes. The insert column order and the entry select both follow it.
			com_obviro_assure_alarm_AlarmAttribListAll.addAll(com_obviro_assure_alarm_AlarmAttribList);
			com_obviro_assure_alarm_AlarmAttribListSelectAll = com_obviro_assure_alarm_AlarmAttribListSelectAll + com_obviro_assure_alarm_AlarmAttribListSelect;
	
			StringBuffer _b3 = new StringBuffer(200);
			com_obviro_assure_alarm_AlarmAttribListSelectAll = com_obviro_assure_alarm_AlarmAttribListSelectAll + _b3.toString();
	
			com_obviro_assure_alarm_AlarmAttribListAll.addAll(commonAttribList);
			// The full select ends with " from " so the caller appends the table name and any
			// clauses. It reads "Select em_alarm_oid, ow_ackby, ..." followed by the common
			// columns and " from ".
			com_obviro_assure_alarm_AlarmAttribListSelectAll = com_obviro_assure_alarm_AlarmAttribListSelectAll + commonAttribListForSelect + " from ";
	//create insert and update statement
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
	
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
	
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";
			boolean _first = true;
			boolean _addSeparator = false;
	
			// The insert lists every column of the full list, oid first and common attributes
			// last, with one placeholder each. The update leaves out em_alarm_oid and em_alarm_seq
			// from its Set list, and the oid instead forms the where clause. The results read
			// "Insert into em_alarm(em_alarm_oid, ow_ackby, ...) values (?, ?, ...)" and "Update
			// em_alarm Set ow_ackby = ?, ... where em_alarm_oid = ?".
			for(Iterator _it = com_obviro_assure_alarm_AlarmAttribListAll.iterator(); _it.hasNext(); ){
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());

				if (!_avp.getAttributeName().equals(_seqAttribName)) {
					if (_avp.getAttributeName().equals(_oidAttribName)) continue;
					// The update list keeps its own separator flag because it skips the oid
					// column, which comes first. Reusing _first would start the Set list with a
					// comma.
					if (_addSeparator) 
						_updBuf.append(", ");
					else
						_addSeparator = true;
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}
			_insBuf.append(") values (");
			_first = true;
			for(int i=0;i<com_obviro_assure_alarm_AlarmAttribListAll.size();i++){
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_insBuf.append("?");
			}
			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");
			com_obviro_assure_alarm_AlarmInsertStatement = _insBuf.toString();
			com_obviro_assure_alarm_AlarmUpdateStatement = _updBuf.toString();
			// The flag is set only after every static list and statement has been assigned, so the
			// early return above is taken only once the build has finished.
			com_obviro_assure_alarm_AlarmStaticSQLInitFlag =Boolean.TRUE;
		}   //end of synch block
	}
	
	/**
	 * The base jdbc table name
	 */
	public String getJDBCTableName() {
		return tableName;
	}
	
	/**
	 * Returns the main collection jdbc table name (without seq format)
	 * @return collTableName, main collection jdbc table name
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}
	/**
	 * Returns all jdbc table names for this class
	 * @return jdbcTableNames, list of jdbc table names 
	 */
	public ArrayList getJDBCTableNames() {
		// The parent's table names come first and em_alarm is appended. A null list from the
		// parent is replaced by a new one.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		_superList.add(tableName);
		return _superList;
	}

	/**
	 * Is this Bean class abstract
	 */
	public boolean isAbstract() { return abstractClass; }

		/**
	 * Returns the flag indicating whether Alarm is a not a table
	 * @return false
	 */	
	public boolean isNoTableClass() { return false;	}
	
	
	/**
	 * Returns the flag indicating whether Alarm is BOM compatible
	 * @return true
	 */	
	public boolean isBOMCompatible() { return true;	}

	/**
	 * Table Type := table
	 */
	public int getTableType() { return tableType; }

	/**
	 * Reads current result set and creates the relevant object from the data
	 * @return This method returns the newly created object
	 * @exception java.lang.Exception If a problem occurs when reading info from ResultSet
	 */
	
	public Object createObject
	(Connection pConn,
		IOWBean pOWBean,
		ResultSet pRS,
		int pPos,
		boolean pRtnObj,
		ArrayList pToBeRetrieved,
		boolean pIsEntry)
		throws Exception {
		//should see if object needs to be returned
		if (!pRtnObj)
			return new OWOID(pRS.getString(1));

		// This point is reached only when a bean is wanted; otherwise column 1 was returned as an
		// OWOID. A newly created bean always reads from column 1, since pPos is reset to 0. A
		// supplied bean is filled from the columns after pPos.
		Alarm _aBean = null;
		//create or get object
		if (pOWBean == null) {
			_aBean = (Alarm)OWUtility.newInstance("com.obviro.assure.alarm.Alarm");
			pPos = 0;
		}
		else
			_aBean = (Alarm)pOWBean;

		String _tmpStr = null;
		String _oid = null;

		//set oid for entry
		if (pIsEntry) {
			//set collTypes to null, used for rel collections only
			this.collTypes = null;
			// For an entry, the oid column comes before the alarm columns. The handle is set from
			// it only when the bean has none, so a bean passed in keeps its existing handle.
			_aBean.setNeedsData(this,false);
			pPos++;
			_oid = pRS.getString(pPos);
			//set handle from the oid if the bean has none yet
			if (_aBean.getHandle(true) == null)
					_aBean.setHandle(this,new OWOID(_oid));
		}

		// Integer and boolean columns that are SQL NULL read as 0 and false under JDBC. A null
		// timestamp leaves the bean's date untouched, so a reused bean keeps its earlier value for
		// that attribute.
		pPos++;
		_aBean.setAckBy(pRS.getString(pPos),false,this);
		pPos++;
		// Each date is stored as two columns: the timestamp with its fraction cleared, and the
		// milliseconds in the following SMALLINT column. The millisecond column is read at pPos +
		// 1 without advancing. The two increments below always step past both columns, even when
		// the timestamp is null. A stored 12:00:00.000 with 345 in the next column reads back as
		// 12:00:00.345.
		if (pRS.getTimestamp(pPos) != null)
			_aBean.setAckDateTime(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos + 1)),false,this);
		else
			_aBean.setAckDateTime((Date) null,false,this);
		pPos++;
		pPos++;
		_aBean.setAcknowledged(pRS.getBoolean(pPos),false,this);
		pPos++;
		_aBean.setAlarmType(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setAssignedBy(pRS.getString(pPos),false,this);
		pPos++;
		if (pRS.getTimestamp(pPos) != null)
			_aBean.setAssignedDateTime(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos + 1)),false,this);
		else
			_aBean.setAssignedDateTime((Date) null,false,this);
		pPos++;
		pPos++;
		_aBean.setAssignedUser(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setClosedBy(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setClosedByInstanceID(pRS.getString(pPos),false,this);
		pPos++;
		if (pRS.getTimestamp(pPos) != null)
			_aBean.setClosedDateTime(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos + 1)),false,this);
		else
			_aBean.setClosedDateTime((Date) null,false,this);
		pPos++;
		pPos++;
		_aBean.setCorrelatedBy(pRS.getString(pPos),false,this);
		pPos++;
		if (pRS.getTimestamp(pPos) != null)
			_aBean.setCorrelatedDateTime(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos + 1)),false,this);
		else
			_aBean.setCorrelatedDateTime((Date) null,false,this);
		pPos++;
		pPos++;
		_aBean.setCorrelationHash(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setCorrelationState(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setCount(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setCustom1(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setCustom2(pRS.getString(pPos),false,this);
		pPos++;
		if (pRS.getTimestamp(pPos) != null)
			_aBean.setCustom3(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos + 1)),false,this);
		else
			_aBean.setCustom3((Date) null,false,this);
		pPos++;
		pPos++;
		_aBean.setCustom4(pRS.getBoolean(pPos),false,this);
		pPos++;
		_aBean.setDescription(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setDeviceIP(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setDomainId(pRS.getLong(pPos),false,this);
		pPos++;
		_aBean.setEntityOID(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setEntityType(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setEquipMgrOID(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setEscalationLevel(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setHasChildren(pRS.getBoolean(pPos),false,this);
		pPos++;
		_aBean.setHashVersion(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setHighestSeverity(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setImpactPropagation(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setLocationOID(pRS.getString(pPos),false,this);
		// The ow_notes column is stepped over without being read. setParms writes only "Y" or "N"
		// to it and passes the notes text through pBindObjects, so this column never holds the
		// text.
		pPos++;
		pPos++;
		_aBean.setNotificationTypeOID(pRS.getString(pPos),false,this);
		pPos++;
		if (pRS.getTimestamp(pPos) != null)
			_aBean.setOpenedDateTime(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos + 1)),false,this);
		else
			_aBean.setOpenedDateTime((Date) null,false,this);
		pPos++;
		pPos++;
		_aBean.setOriginalSeverity(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setParentAlarmOID(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setPrivLevel(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setRegion(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setServiceAffecting(pRS.getBoolean(pPos),false,this);
		pPos++;
		_aBean.setServicePropagation(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setSeverity(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setSourceRoute(pRS.getString(pPos),false,this);
		pPos++;
		_aBean.setState(pRS.getInt(pPos),false,this);
		pPos++;
		_aBean.setSuppressExpiration(pRS.getLong(pPos),false,this);
		pPos++;
		_aBean.setSuppressed(pRS.getBoolean(pPos),false,this);
		pPos++;
		_aBean.setSuppressedBy(pRS.getString(pPos),false,this);
		pPos++;
		if (pRS.getTimestamp(pPos) != null)
			_aBean.setSuppressedDateTime(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos + 1)),false,this);
		else
			_aBean.setSuppressedDateTime((Date) null,false,this);
		pPos++;
		pPos++;
		if (pRS.getTimestamp(pPos) != null)
			_aBean.setUpdateDateTime(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos + 1)),false,this);
		else
			_aBean.setUpdateDateTime((Date) null,false,this);
		pPos++;
		// pPos now points at the last alarm column, the ow$updatedatetime milliseconds. The common
		// attributes are read relative to that position.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// Marking the bean as no longer new makes a later setParms bind it as an update, with the
		// oid last.
		if (pIsEntry) {
			this.collTypes = null;
			if(_aBean.isKeyed())
			_aBean.updateKEY();
			_aBean.setNewInstance(this,false);
		}
		return _aBean;
	}	
	/**
	 * Prepares the correct INSERT statement and returns it
	 *
	 * This method will return the default insert statement for this table.
	 * @return This method returns insert statement
	 */
	public String prepareInsertStatement(
		IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		// The statement is built once and shared by all instances. It has no per-bean parts, so
		// pOWBean, pBuffer and pIsEntry do not affect it.
		if (!com_obviro_assure_alarm_AlarmStaticSQLInitFlag)
			this.initClassStaticSQL();
		return com_obviro_assure_alarm_AlarmInsertStatement;
	}

	/**
	 * Prepares the main UPDATE statement and returns it
	 *
	 * This method will return the default update statement for this table.
	 * 
	 * @return returns update statement
	 */
	public String prepareUpdateStatement(
		IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		// Like the insert, this ignores its arguments, and its where clause always matches on
		// em_alarm_oid.
		if (!com_obviro_assure_alarm_AlarmStaticSQLInitFlag)
			this.initClassStaticSQL();
		return com_obviro_assure_alarm_AlarmUpdateStatement;
	}

	/**
	 * Sets all required parms in statement
	 * @param pConn The database connection
	 * @param pOWBean The bean containing the data
	 * @param pStatement The prepared statement
	 * @param pDate date used for created and changed attribs
	 * @param pUserID  user used for createdby, changedby and bizuser
	 * @param pSessionID  sessionID used for sessionid
	 * @param pIsEntry if object an entry
	 * @param pCount current count of attribute being updated/inserted
	 * @param pBindObjects map of all objects that are bound together
	 * @param pState statement to be executed
	 * @param pParmBuffer optional buffer for parameters
	 * @return int for total attributes set
	 * @exception java.sql.SQLException if SQL issues
	 * @exception java.lang.Exception if other issues
	 */
	public int setParms
	(Connection pConn,
	IOWBean pOWBean,
	PreparedStatement pStatement,
	Date pDate,
	String pUserID,
	String pSessionID,
	boolean pIsEntry,
	int pCount,
	Map pBindObjects,
	Statement pState,
	StringBuffer pParmBuffer ) throws SQLException, Exception {
	// pCount is the number of parameters the caller has already bound. Every bind below increments
	// first, so the first alarm parameter is pCount + 1, or pCount + 2 for a new entry whose oid
	// comes first.
	int _count = pCount;
	OWJDBCTreeMapNode _mapNode = null;

	Alarm _aBean = (Alarm)pOWBean;
	// For a new entry the oid is bound first, matching the insert statement, whose first column is
	// em_alarm_oid. For an existing entry the oid is not bound here but last, after the common
	// attributes.
	if (pIsEntry) {
		if (_aBean.isNewInstance()) {
			_count++;  
			pStatement.setString(_count,_aBean.getHandle().getOID());
		}
	// Only for entries, the binary, vector and hashtable flags are reset before binding. hasBinary
	// afterwards then reflects only the Custom1, Custom2 and Notes values bound in this call.
	_aBean.setBinary(false,this);
	_aBean.setOWVectorEntry(false,this);
	_aBean.setOWHashtableEntry(false,this);
	}
	_count++;

		// Plain string attributes are cut to their column width and the rest is dropped, not
		// stored elsewhere. Each width here matches the entry for the same attribute in
		// initMaxLenMap (AckBy is 50), so the two must change together. A null value is bound as
		// null.
		if (_aBean.getAckBy() != null && _aBean.getAckBy().length() > 50){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getAckBy().substring(0, 50));
		}else{
			pStatement.setString(_count, _aBean.getAckBy());
		}

	_count ++;
	// A null date still fills both parameters, a null timestamp and 0, so the positions of all
	// later columns stay the same.
	if (_aBean.getAckDateTime() == null) {
		pStatement.setTimestamp(_count, null);
		_count ++;
		pStatement.setInt(_count, 0);
	}
	else {
		// Splits the date across its column pair. The nanosecond fraction becomes whole
		// milliseconds, so 345000000 nanos gives 345. The timestamp is then written with its
		// fraction zeroed, so the millisecond part lives only in the SMALLINT column, and
		// createObject adds it back.
		Timestamp _ts = new Timestamp(_aBean.getAckDateTime().getTime());
		int _mills = _ts.getNanos() / 1000000;
		_ts.setNanos(0);
	pStatement.setTimestamp(_count,_ts);

	_count ++;
	pStatement.setInt(_count,_mills);

	}
	_count ++;
	pStatement.setBoolean(_count, _aBean.getAcknowledged());
	_count ++;
	pStatement.setInt(_count, _aBean.getAlarmType());

	_count++;

		if (_aBean.getAssignedBy() != null && _aBean.getAssignedBy().length() > 40){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getAssignedBy().substring(0, 40));
		}else{
			pStatement.setString(_count, _aBean.getAssignedBy());
		}

	_count ++;
	if (_aBean.getAssignedDateTime() == null) {
		pStatement.setTimestamp(_count, null);
		_count ++;
		pStatement.setInt(_count, 0);
	}
	else {
		Timestamp _ts = new Timestamp(_aBean.getAssignedDateTime().getTime());
		int _mills = _ts.getNanos() / 1000000;
		_ts.setNanos(0);
	pStatement.setTimestamp(_count,_ts);

	_count ++;
	pStatement.setInt(_count,_mills);

	}
	_count++;

		if (_aBean.getAssignedUser() != null && _aBean.getAssignedUser().length() > 40){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getAssignedUser().substring(0, 40));
		}else{
			pStatement.setString(_count, _aBean.getAssignedUser());
		}

	_count++;

		if (_aBean.getClosedBy() != null && _aBean.getClosedBy().length() > 40){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getClosedBy().substring(0, 40));
		}else{
			pStatement.setString(_count, _aBean.getClosedBy());
		}

	_count++;

		if (_aBean.getClosedByInstanceID() != null && _aBean.getClosedByInstanceID().length() > 40){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getClosedByInstanceID().substring(0, 40));
		}else{
			pStatement.setString(_count, _aBean.getClosedByInstanceID());
		}

	_count ++;
	if (_aBean.getClosedDateTime() == null) {
		pStatement.setTimestamp(_count, null);
		_count ++;
		pStatement.setInt(_count, 0);
	}
	else {
		Timestamp _ts = new Timestamp(_aBean.getClosedDateTime().getTime());
		int _mills = _ts.getNanos() / 1000000;
		_ts.setNanos(0);
	pStatement.setTimestamp(_count,_ts);

	_count ++;
	pStatement.setInt(_count,_mills);

	}
	_count++;

		if (_aBean.getCorrelatedBy() != null && _aBean.getCorrelatedBy().length() > 40){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getCorrelatedBy().substring(0, 40));
		}else{
			pStatement.setString(_count, _aBean.getCorrelatedBy());
		}

	_count ++;
	if (_aBean.getCorrelatedDateTime() == null) {
		pStatement.setTimestamp(_count, null);
		_count ++;
		pStatement.setInt(_count, 0);
	}
	else {
		Timestamp _ts = new Timestamp(_aBean.getCorrelatedDateTime().getTime());
		int _mills = _ts.getNanos() / 1000000;
		_ts.setNanos(0);
	pStatement.setTimestamp(_count,_ts);

	_count ++;
	pStatement.setInt(_count,_mills);

	}
	_count++;

		if (_aBean.getCorrelationHash() != null && _aBean.getCorrelationHash().length() > 128){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getCorrelationHash().substring(0, 128));
		}else{
			pStatement.setString(_count, _aBean.getCorrelationHash());
		}

	_count ++;
	pStatement.setInt(_count, _aBean.getCorrelationState());
	_count ++;
	pStatement.setInt(_count, _aBean.getCount());

	_count++;

		// Custom1 and Custom2 are the only strings whose overflow is kept. truncString decides the
		// stored prefix. When that prefix is shorter than the value, the full value goes into
		// pBindObjects under the attribute name and the bean is marked binary, while the column
		// still gets the shortened text.
		if (_aBean.getCustom1() != null && _aBean.getCustom1().length() > 255) {
			// Perform the truncation of value
			truncatedValue = truncString("Custom1", _aBean.getCustom1());
			// If truncString returns a value of the same length, nothing is added to pBindObjects
			// and the column holds the whole value.
			if (truncatedValue.length() < _aBean.getCustom1().length()){
				// Store the full value in the bind objects so that it will be written along with the object
				_mapNode = new OWJDBCTreeMapNode("Custom1", "S",  "java.lang.String", null, _aBean.getCustom1(), false);
				pBindObjects.put("Custom1", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}
			// Set the truncated value into DB
			pStatement.setString(_count, truncatedValue);
		} else {
			pStatement.setString(_count, _aBean.getCustom1());
		}

	_count++;

		if (_aBean.getCustom2() != null && _aBean.getCustom2().length() > 255) {
			// Perform the truncation of value
			truncatedValue = truncString("Custom2", _aBean.getCustom2());
			if (truncatedValue.length() < _aBean.getCustom2().length()){
				// Store the full value in the bind objects so that it will be written along with the object
				_mapNode = new OWJDBCTreeMapNode("Custom2", "S",  "java.lang.String", null, _aBean.getCustom2(), false);
				pBindObjects.put("Custom2", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}
			// Set the truncated value into DB
			pStatement.setString(_count, truncatedValue);
		} else {
			pStatement.setString(_count, _aBean.getCustom2());
		}

	_count ++;
	if (_aBean.getCustom3() == null) {
		pStatement.setTimestamp(_count, null);
		_count ++;
		pStatement.setInt(_count, 0);
	}
	else {
		Timestamp _ts = new Timestamp(_aBean.getCustom3().getTime());
		int _mills = _ts.getNanos() / 1000000;
		_ts.setNanos(0);
	pStatement.setTimestamp(_count,_ts);

	_count ++;
	pStatement.setInt(_count,_mills);

	}
	_count ++;
	pStatement.setBoolean(_count, _aBean.getCustom4());

	_count++;

		if (_aBean.getDescription() != null && _aBean.getDescription().length() > 250){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getDescription().substring(0, 250));
		}else{
			pStatement.setString(_count, _aBean.getDescription());
		}

	_count++;

		if (_aBean.getDeviceIP() != null && _aBean.getDeviceIP().length() > 50){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getDeviceIP().substring(0, 50));
		}else{
			pStatement.setString(_count, _aBean.getDeviceIP());
		}

	_count ++;
	pStatement.setLong(_count, _aBean.getDomainId());

	_count++;

		if (_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 128){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getEntityOID().substring(0, 128));
		}else{
			pStatement.setString(_count, _aBean.getEntityOID());
		}

	_count++;

		if (_aBean.getEntityType() != null && _aBean.getEntityType().length() > 128){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getEntityType().substring(0, 128));
		}else{
			pStatement.setString(_count, _aBean.getEntityType());
		}

	_count++;

		if (_aBean.getEquipMgrOID() != null && _aBean.getEquipMgrOID().length() > 128){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getEquipMgrOID().substring(0, 128));
		}else{
			pStatement.setString(_count, _aBean.getEquipMgrOID());
		}

	_count ++;
	pStatement.setInt(_count, _aBean.getEscalationLevel());
	_count ++;
	pStatement.setBoolean(_count, _aBean.getHasChildren());
	_count ++;
	pStatement.setInt(_count, _aBean.getHashVersion());
	_count ++;
	pStatement.setInt(_count, _aBean.getHighestSeverity());
	_count ++;
	pStatement.setInt(_count, _aBean.getImpactPropagation());

	_count++;

		if (_aBean.getLocationOID() != null && _aBean.getLocationOID().length() > 128){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getLocationOID().substring(0, 128));
		}else{
			pStatement.setString(_count, _aBean.getLocationOID());
		}

	// Notes are not bound as text. The column gets "Y" when notes exist and "N" when they are
	// null. The full text goes into pBindObjects under "Notes", and the bean is marked as having
	// binary data.
	_count ++;
	if (_aBean.getNotes()==null)
		pStatement.setString(_count,"N");
	else {
		pStatement.setString(_count,"Y");
		_mapNode = new OWJDBCTreeMapNode("Notes","S","java.lang.String",null,_aBean.getNotes(),false);
		pBindObjects.put("Notes",_mapNode);
	if (!_aBean.hasBinary())
	_aBean.setBinary(true,this);
	}
	_count ++;

		if (_aBean.getNotificationTypeOID() != null && _aBean.getNotificationTypeOID().length() > 120){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getNotificationTypeOID().substring(0, 120));
		}else{
			pStatement.setString(_count, _aBean.getNotificationTypeOID());
		}

	_count ++;
	if (_aBean.getOpenedDateTime() == null) {
		pStatement.setTimestamp(_count, null);
		_count ++;
		pStatement.setInt(_count, 0);
	}
	else {
		Timestamp _ts = new Timestamp(_aBean.getOpenedDateTime().getTime());
		int _mills = _ts.getNanos() / 1000000;
		_ts.setNanos(0);
	pStatement.setTimestamp(_count,_ts);

	_count ++;
	pStatement.setInt(_count,_mills);

	}
	_count ++;
	pStatement.setInt(_count, _aBean.getOriginalSeverity());

	_count++;

		if (_aBean.getParentAlarmOID() != null && _aBean.getParentAlarmOID().length() > 128){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getParentAlarmOID().substring(0, 128));
		}else{
			pStatement.setString(_count, _aBean.getParentAlarmOID());
		}

	_count ++;
	pStatement.setInt(_count, _aBean.getPrivLevel());

	_count++;

		if (_aBean.getRegion() != null && _aBean.getRegion().length() > 40){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getRegion().substring(0, 40));
		}else{
			pStatement.setString(_count, _aBean.getRegion());
		}

	_count ++;
	pStatement.setBoolean(_count, _aBean.getServiceAffecting());
	_count ++;
	pStatement.setInt(_count, _aBean.getServicePropagation());
	_count ++;
	pStatement.setInt(_count, _aBean.getSeverity());

	_count++;

		if (_aBean.getSourceRoute() != null && _aBean.getSourceRoute().length() > 128){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getSourceRoute().substring(0, 128));
		}else{
			pStatement.setString(_count, _aBean.getSourceRoute());
		}

	_count ++;
	pStatement.setInt(_count, _aBean.getState());
	_count ++;
	pStatement.setLong(_count, _aBean.getSuppressExpiration());
	_count ++;
	pStatement.setBoolean(_count, _aBean.getSuppressed());

	_count++;

		if (_aBean.getSuppressedBy() != null && _aBean.getSuppressedBy().length() > 40){
			// Truncate the remaining charactors and set the truncated value into DB
			pStatement.setString(_count, _aBean.getSuppressedBy().substring(0, 40));
		}else{
			pStatement.setString(_count, _aBean.getSuppressedBy());
		}

	_count ++;
	if (_aBean.getSuppressedDateTime() == null) {
		pStatement.setTimestamp(_count, null);
		_count ++;
		pStatement.setInt(_count, 0);
	}
	else {
		Timestamp _ts = new Timestamp(_aBean.getSuppressedDateTime().getTime());
		int _mills = _ts.getNanos() / 1000000;
		_ts.setNanos(0);
	pStatement.setTimestamp(_count,_ts);

	_count ++;
	pStatement.setInt(_count,_mills);

	}
	_count ++;
	if (_aBean.getUpdateDateTime() == null) {
		pStatement.setTimestamp(_count, null);
		_count ++;
		pStatement.setInt(_count, 0);
	}
	else {
		Timestamp _ts = new Timestamp(_aBean.getUpdateDateTime().getTime());
		int _mills = _ts.getNanos() / 1000000;
		_ts.setNanos(0);
	pStatement.setTimestamp(_count,_ts);

	_count ++;
	pStatement.setInt(_count,_mills);

	}
	// Non-entries bind only the alarm columns and stop here. The update statement has no oid in
	// its Set list, so for an existing entry the oid goes after the common attributes to fill
	// "where em_alarm_oid = ?". With pCount 0 and an existing entry, the alarm columns take
	// parameters 1 to 56.
	if (pIsEntry) {
		if (pOWBean.isNewInstance())
			setCommonAttribsIntoPreparedSQL (_aBean, pStatement,pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
		else {
			_count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID, pSessionID, _count,pBindObjects,pParmBuffer);
			_count ++;
			pStatement.setString(_count,_aBean.getHandle().getOID());

		}
	}
	return _count;

	}
	 
	/**
	 * initClassStaticSQL check
	 * @return boolean to say if static data has been initialized or not.
	 */
	public boolean isClassStaticInitialized()
	{ return com_obviro_assure_alarm_AlarmStaticSQLInitFlag; }
	
	/**
	 * gets attribute list for the object
	 * @param pEntry boolean flag for whether Domain Obj is an Entry or Normal (non-entry)
	 * @return AttribList, list containing all attributes for Alarm
	 * @see OWMySQLBaseJDBCHelper#getAttribList
	 */
	public ArrayList getAttribList(boolean pEntry)
	{
		// Every accessor of the static lists builds them on first use, so callers need not call
		// initClassStaticSQL themselves.
		if (!com_obviro_assure_alarm_AlarmStaticSQLInitFlag)
			this.initClassStaticSQL(); 
		// The entry list adds the oid column in front of the 56 alarm columns and the common
		// attributes behind them. The non-entry list holds only the alarm columns.
		if (pEntry)
			return com_obviro_assure_alarm_AlarmAttribListAll;
		return com_obviro_assure_alarm_AlarmAttribList;
	}
	
	/**
	 * gets number of attributes for the object
	 * @param pEntry boolean flag for whether Domain Obj is an Entry or Normal (non-entry)
	 * @return int, number of attributes
	 * @see OWMySQLBaseJDBCHelper#getAttribsCount
	 */
	public int getAttribsCount(boolean pEntry) { 
		if (!com_obviro_assure_alarm_AlarmStaticSQLInitFlag)
			this.initClassStaticSQL();
		// The non-entry count is 56: 48 attributes, 8 of them dates taking two columns each.
		if (pEntry)
			return com_obviro_assure_alarm_AlarmAttribListAll.size();
		else
			return com_obviro_assure_alarm_AlarmAttribList.size();
		}
	
	/**
	 * gets String of comma separated names of attributes for the object
	 * @param pEntry boolean flag for whether Domain Obj is an Entry or Normal (non-entry)
	 * @return String, attribute names
	 * @see OWMySQLBaseJDBCHelper#getAttribListForSelect
	 */
	public String getAttribListForSelect(boolean pEntry)
	{
		if (!com_obviro_assure_alarm_AlarmStaticSQLInitFlag)
			this.initClassStaticSQL(); 
		// The non-entry select text begins with a comma and has no "Select" or "from". It can only
		// be appended to another select list.
		if (pEntry)
			return com_obviro_assure_alarm_AlarmAttribListSelectAll;
		else
		return com_obviro_assure_alarm_AlarmAttribListSelect;
	}

	/**
	 * gets attributes for the object that are encrypted
	 * @return ArrayList, list with attribute names
	 * @see OWMySQLBaseJDBCHelper#getEncryptedAttribList
	 */
	public ArrayList getEncryptedAttribList()
	{
		// Alarm declares no encrypted attributes of its own, so the list holds only the parent's.
		// It is filled once and then returned as is.
		if (com_obviro_assure_alarm_AlarmEncAttribList == null) {
			ArrayList _encList = new ArrayList(10);
			synchronized (_encList) {
				_encList.addAll(super.getEncryptedAttribList());
			}
			com_obviro_assure_alarm_AlarmEncAttribList = _encList;
		}
		return com_obviro_assure_alarm_AlarmEncAttribList;
	}

	/**
	 * gets map for maxlength of attributes
	 * to be called once for specific to this class
	 */
	public static void initMaxLenMap(){
		// Returns at once when the map already holds entries, so the names below are added only
		// once.
		if(mlMapcom_dorado_assure_alarm_Alarm.size()>0){

			return;
		}
		synchronized(mlMapcom_dorado_assure_alarm_Alarm) {
			mlMapcom_dorado_assure_alarm_Alarm.put(MAX_LEN_MAP_DUMMY, new Integer(0));//dummy
			mlMapcom_dorado_assure_alarm_Alarm.put("AckBy", new Integer(50));
			mlMapcom_dorado_assure_alarm_Alarm.put("AssignedBy", new Integer(40));
			mlMapcom_dorado_assure_alarm_Alarm.put("AssignedUser", new Integer(40));
			mlMapcom_dorado_assure_alarm_Alarm.put("ClosedBy", new Integer(40));
			mlMapcom_dorado_assure_alarm_Alarm.put("ClosedByInstanceID", new Integer(40));
			mlMapcom_dorado_assure_alarm_Alarm.put("CorrelatedBy", new Integer(40));
			mlMapcom_dorado_assure_alarm_Alarm.put("CorrelationHash", new Integer(128));
			// Custom1 and Custom2 are the only entries with negative values. They are also the
			// only strings setParms shortens through truncString rather than a fixed substring.
			mlMapcom_dorado_assure_alarm_Alarm.put("Custom1", new Integer(-255));
			mlMapcom_dorado_assure_alarm_Alarm.put("Custom2", new Integer(-255));
			mlMapcom_dorado_assure_alarm_Alarm.put("Description", new Integer(250));
			mlMapcom_dorado_assure_alarm_Alarm.put("DeviceIP", new Integer(50));
			mlMapcom_dorado_assure_alarm_Alarm.put("EntityOID", new Integer(128));
			mlMapcom_dorado_assure_alarm_Alarm.put("EntityType", new Integer(128));
			mlMapcom_dorado_assure_alarm_Alarm.put("EquipMgrOID", new Integer(128));
			mlMapcom_dorado_assure_alarm_Alarm.put("LocationOID", new Integer(128));
			// Notes has a length here, but setParms never truncates it; the text is passed through
			// pBindObjects.
			mlMapcom_dorado_assure_alarm_Alarm.put("Notes", new Integer(2000));
			mlMapcom_dorado_assure_alarm_Alarm.put("NotificationTypeOID", new Integer(120));
			mlMapcom_dorado_assure_alarm_Alarm.put("ParentAlarmOID", new Integer(128));
			mlMapcom_dorado_assure_alarm_Alarm.put("Region", new Integer(40));
			mlMapcom_dorado_assure_alarm_Alarm.put("SourceRoute", new Integer(128));
			mlMapcom_dorado_assure_alarm_Alarm.put("SuppressedBy", new Integer(40));
			}
		}

	/**
	 * gets length of attributes for the object
	 * @param pName name of attribute for which length is needed
	 */
	protected int getMaxLenByAttrib(String pName) {
		if(mlMapcom_dorado_assure_alarm_Alarm.size()== 0)
			initMaxLenMap();
		Integer _maxLen =(Integer) mlMapcom_dorado_assure_alarm_Alarm.get(pName);
		// Attributes not listed here, including every non-string one, fall back to the parent's
		// lengths.
		if(_maxLen==null) return super.getMaxLenByAttrib(pName);
		return _maxLen.intValue();
	}
	
	/**
	 * Locks rows one by one
	 * @return String, Lock by OID statement
	 */
	protected String getLockByTableSQLUseOID() { 
		// Each statement is created on first request and cached in a static field. It is built
		// once and shared by every instance of this helper.
		if  (com_obviro_assure_alarm_AlarmLockSQLUseOID == null)
			 com_obviro_assure_alarm_AlarmLockSQLUseOID = createLockByTableSQLUseOID();
		return com_obviro_assure_alarm_AlarmLockSQLUseOID; 
	}
	
	/**
	 * Locks all entries in one lock.
	 * @return String, Lock statement
	 */
	protected String getLockByTableSQLUseIN() { 
		if  (com_obviro_assure_alarm_AlarmLockSQLUseIn == null)
			 com_obviro_assure_alarm_AlarmLockSQLUseIn = createLockByTableSQLUseIN();
		return com_obviro_assure_alarm_AlarmLockSQLUseIn; 
	}
	
	/**
	 * Locks entries at a time
	 * @return String, Lock statement
	 */
	protected String getLockByTableSQLUseChunk() { 
		if  (com_obviro_assure_alarm_AlarmLockSQLUseChunk == null)
			 com_obviro_assure_alarm_AlarmLockSQLUseChunk = createLockByTableSQLUseChunk();
		return com_obviro_assure_alarm_AlarmLockSQLUseChunk; 
	}
	
	/**
	 * Unocks rows one by one
	 * @return String, UnLock by OID statement
	 */
	protected String getUnLockByTableSQLUseOID() { 
		if  (com_obviro_assure_alarm_AlarmUnlockSQLUseOID == null)
			 com_obviro_assure_alarm_AlarmUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return com_obviro_assure_alarm_AlarmUnlockSQLUseOID; 
	}
	
	/**
	 * Unocks rows in one unlock
	 * @return String, UnLock by OID statement
	 */
	protected String getUnLockByTableSQLUseIN() { 
		if  (com_obviro_assure_alarm_AlarmUnlockSQLUseIN == null)
			 com_obviro_assure_alarm_AlarmUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return com_obviro_assure_alarm_AlarmUnlockSQLUseIN; 
	}
	
	/**
	 * Unocks entries at a time
	 * @return String, UnLock by OID statement
	 */
	protected String getUnLockByTableSQLUseChunk() { 
		if  (com_obviro_assure_alarm_AlarmUnlockSQLUseChunk == null)
			 com_obviro_assure_alarm_AlarmUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return com_obviro_assure_alarm_AlarmUnlockSQLUseChunk; 
	}
	
	/**
	 * Delete by oid
	 * @return String, deleteSQL by OID statement
	 */
	protected String getDeleteByTableSQLUseOID() { 
		if  (com_obviro_assure_alarm_AlarmDeleteSQLUseOID == null)
			 com_obviro_assure_alarm_AlarmDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return com_obviro_assure_alarm_AlarmDeleteSQLUseOID; 
	}
	
	/**
	 * Delete by giving the oid values
	 * @return String, deleteSQL by IN statement
	 */
	protected String getDeleteByTableSQLUseIN() { 
		if  (com_obviro_assure_alarm_AlarmDeleteSQLUseIN == null)
			 com_obviro_assure_alarm_AlarmDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return com_obviro_assure_alarm_AlarmDeleteSQLUseIN; 
	}
	
	/**
	 * Delete by oid that's > or < the oid
	 * @return String, deleteSQL by chunk statement
	 */
	protected String getDeleteByTableSQLUseChunk() { 
		if  (com_obviro_assure_alarm_AlarmDeleteSQLUseChunk == null)
			 com_obviro_assure_alarm_AlarmDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return com_obviro_assure_alarm_AlarmDeleteSQLUseChunk; 
	}
	
	/**
	 * selects for update by element
	 * @return String, SelForUpd by OID statement
	 */
	protected String getSelForUpdByTblUseOIDSQL() { 
		if  (com_obviro_assure_alarm_AlarmSelForUpdUseOID == null)
			 com_obviro_assure_alarm_AlarmSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_assure_alarm_AlarmSelForUpdUseOID; 
	}
	
	/**
	 * selects for update by in clause (all)
	 * @return String, SelForUpd by IN statement
	 */
	protected String getSelForUpdByTblUseINSQL() {
		if  (com_obviro_assure_alarm_AlarmSelForUpdUseIN == null)
			 com_obviro_assure_alarm_AlarmSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_assure_alarm_AlarmSelForUpdUseIN; 
	}
	
	/**
	 * selects for update to set oid value to be > or < the oid
	 * @return String, SelForUpd by chunk statement
	 */
	protected String getSelForUpdByTblUseChunkSQL() { 
		if  (com_obviro_assure_alarm_AlarmSelForUpdUseChunk == null)
			 com_obviro_assure_alarm_AlarmSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_assure_alarm_AlarmSelForUpdUseChunk; 
	}
	
	/**
	 * prepares selForUpdByTblUseKeySQL
	 * @return String, SelForUpd by key statement
	 */
	protected String getSelForUpdByTblUseKeySQL() { 
		if  (com_obviro_assure_alarm_AlarmSelForUpdUseKey == null)
			 com_obviro_assure_alarm_AlarmSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_assure_alarm_AlarmSelForUpdUseKey; 
	}
	
	/**
	 * qbSqlForQueryByOIDsInBatchOf100
	 * @return String, QbSql for querying by OID statement created for batches of 100.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() { 
		if  (com_obviro_assure_alarm_AlarmSqlForQbOIDs == null)
			 com_obviro_assure_alarm_AlarmSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_assure_alarm_AlarmSqlForQbOIDs; 
	}
	
	/**
	 * oid only qbSqlForQueryByOIDsInBatchOf100
	 * @return String, QbSql for querying by OID statements created for batches of 100.
	 */
	protected String getOIDSqlForQueryByOIDsInBatchOf100() { 
		if  (com_obviro_assure_alarm_AlarmOidOnlySqlForQbOIDs == null)
			 com_obviro_assure_alarm_AlarmOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbOIDs; 
	}
	
	/**
	 * sqlForQueryByKey
	 * @return String, SQL for querying by key.
	 */
	protected String getSqlForQueryByKey() {
		if  (com_obviro_assure_alarm_AlarmSqlForQbKey == null)
			 com_obviro_assure_alarm_AlarmSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_assure_alarm_AlarmSqlForQbKey; 
	}
	
	/**
	 * oid only sqlForQueryByKey
	 * @return String, OidOnlySql for querying by key.
	 */
	protected String getOidOnlySqlForQueryByKey() {
		if  (com_obviro_assure_alarm_AlarmOidOnlySqlForQbKey == null)
			 com_obviro_assure_alarm_AlarmOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbKey; 
	}
	
	/**
	 * sqlForQueryByOID
	 * @return String, SQL for querying by OID.
	 */
	protected String getSqlForQueryByOID() {
		if  (com_obviro_assure_alarm_AlarmSqlForQbOID == null)
			 com_obviro_assure_alarm_AlarmSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_assure_alarm_AlarmSqlForQbOID; 
	}
	
	/**
	 * oid only sqlForQueryByOID
	 * @return String, OIdOnlySQL for querying by OID.
	 */
	protected String getOidOnlySqlForQueryByOID() {
		if  (com_obviro_assure_alarm_AlarmOidOnlySqlForQbOID == null)
			 com_obviro_assure_alarm_AlarmOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbOID; 
	}
	
	/**
	 * sqlForQueryByClass
	 * @return String, SQL for querying by Class.
	 */
	protected String getSqlForQueryByClass() {
		if  (com_obviro_assure_alarm_AlarmSqlForQbClass == null)
			 com_obviro_assure_alarm_AlarmSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_assure_alarm_AlarmSqlForQbClass; 
	}
	
	/**
	 * sqlForQueryByClassWOMax
	 * @return String, SQL for querying by Class.
	 */
	protected String getSqlForQueryByClassWOMax() {
		if  (com_obviro_assure_alarm_AlarmSqlForQbClassWOMax == null)
			 com_obviro_assure_alarm_AlarmSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_assure_alarm_AlarmSqlForQbClassWOMax; 
	}
	
	/**
	 * oid only sqlForQueryByClass
	 * @return String, OIdOnlySQL for querying by Class.
	 */
	protected String getOidOnlySqlForQueryByClass() {
		if  (com_obviro_assure_alarm_AlarmOidOnlySqlForQbClass == null)
			 com_obviro_assure_alarm_AlarmOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbClass; 
	}
	
	/**
	 * oid only sqlForQueryByClassWOMax
	 * @return String, OIdOnlySQL for querying by Class.
	 */
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if  (com_obviro_assure_alarm_AlarmOidOnlySqlForQbClassWOMax == null)
			 com_obviro_assure_alarm_AlarmOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_assure_alarm_AlarmOidOnlySqlForQbClassWOMax; 
	}
	
	/**
	 * return sql used for checking dangling by attribute oid column
	 * @return String, SQL used for checking dangling
	 */
	protected String getCheckDanglingBeanSql() {
		if  (com_obviro_assure_alarm_AlarmCheckDanglingBeanSql == null)
			 com_obviro_assure_alarm_AlarmCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_assure_alarm_AlarmCheckDanglingBeanSql; 
	}
	
	/**
	 * return sql used for checking dangling by attribute oid column
	 * @return String, SQL used for checking dangling
	 */
	protected String getCheckDanglingBeansSql() {
		if  (com_obviro_assure_alarm_AlarmCheckDanglingBeansSql == null)
			 com_obviro_assure_alarm_AlarmCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_assure_alarm_AlarmCheckDanglingBeansSql; 
	}
	
	/**
	 * Returns the index definitions for the em_alarm table.
	 * @return list of index entries
	 */
	public List<OWJDBCIndexEntry>  getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
//  Index number: 1
	    _entries.add(new OWJDBCIndexEntry("em_alarm_1", false, "assigneduser,state", null, null, null));
//  Index number: 2
	    _entries.add(new OWJDBCIndexEntry("em_alarm_2", false, "closedbyinstanceid", null, null, null));
//  Index number: 3
	    _entries.add(new OWJDBCIndexEntry("em_alarm_3", false, "closeddatetime", null, null, null));
//  Index number: 4
	    _entries.add(new OWJDBCIndexEntry("em_alarm_4", false, "correlationhash,state", null, null, null));
//  Index number: 5
	    _entries.add(new OWJDBCIndexEntry("em_alarm_5", false, "domainid", null, null, null));
//  Index number: 6
	    _entries.add(new OWJDBCIndexEntry("em_alarm_6", false, "entityoid,state,impactpropagation,serviceaffecting", null, null, null));
//  Index number: 7
	    _entries.add(new OWJDBCIndexEntry("em_alarm_7", false, "equipmgroid,state", null, null, null));
//  Index number: 8
	    _entries.add(new OWJDBCIndexEntry("em_alarm_8", false, "notificationtypeoid,state", null, null, null));
//  Index number: 9
	    _entries.add(new OWJDBCIndexEntry("em_alarm_9", false, "state,parentalarmoid,openeddatetime", null, null, null));
//  Index number: 10
	    _entries.add(new OWJDBCIndexEntry("em_alarm_10", false, "suppressexpiration", null, null, null));
//  Index number: 11
	    _entries.add(new OWJDBCIndexEntry("em_alarm_11", false, "updatedatetime,state", null, null, null));

			return _entries;
		}
	/**
	 * table name overriden flag
	 * @return whether table name is overridden
	 */
 	public boolean isTableNameOverridden() { return false; }
	
	/**
	 * returns original table name of domain object before being renamed by partitioning tool
	 * @return originalTableName
	 */
	public String getOriginalTableName () { return originalTableName; }

}

// Alarm Helper
