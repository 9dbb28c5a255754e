/*
 * Maps alarm-state beans to rows of the em_alarm_state table through a MySQL JDBC helper base
 * class. A one-time static initialisation builds the column list, the select column string and the
 * insert and update SQL. createObject reads one result-set row into a bean, and setParms binds a
 * bean's values into an insert or update statement; both walk the columns in the same order that
 * initClassStaticSQL lists them. Further SQL for locking, deleting, select-for-update, queries and
 * dangling-bean checks is built by base-class create methods on first request and cached in static
 * fields. All cached SQL and lists are static, so every instance of the helper shares them.
 */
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
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The 24 class-specific columns appear in the same order in four places: the attribute list, the
 * select string, createObject and setParms. Adding, removing or reordering a column means changing
 * all four together, or rows will be read into the wrong setters and values bound to the wrong
 * placeholders.
 */
public class AlarmStateMSJDBCHelper extends OWMySQLBaseJDBCHelper
	 implements IOWCustomJDBCHelper70 {
    /*
     *  AlarmState Java Bean attributes specification
     */
    public static final boolean abstractClass = false;
    /**
     * Returned unchanged by getTableType.
     */
    public static final int tableType = 1;
    
    private String wscom_dorado_assure_alarm_AlarmState = null;


    /*
     * JDBCTableName
     */
    public static final String tableName = "em_alarm_state";
    /**
     * Same value as tableName; returned by getOriginalTableName, while isTableNameOverridden
     * always reports false.
     */
    public static final String originalTableName = "em_alarm_state";
    
    /**
     * Returned by getJDBCCollTableName; no other shown code in this class uses it.
     */
    public static final String collTableName = "em_alarm_state_c";

    /**
     * Becomes TRUE at the end of initClassStaticSQL. Every getter for the attribute lists and the
     * insert and update SQL checks it first and runs the initialisation when it is still FALSE.
     */
    private static  Boolean com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Maps attribute names to maximum lengths. initMaxLenMap fills it, and a non-zero size is the
     * sign that it has been filled.
     */
    private static TreeMap mlMapcom_dorado_assure_alarm_AlarmState = new TreeMap();

    /**
     * Built on the first call to getEncryptedAttribList and then reused for every later call.
     */
    protected static volatile ArrayList com_obviro_assure_alarm_AlarmStateEncAttribList = null;
    
    /**
     * The 24 class-specific columns with their SQL types, without the oid column or the common
     * columns.
     */
    public static ArrayList com_obviro_assure_alarm_AlarmStateAttribList = null;
    /**
     * The full column list: the oid column first, then the 24 class columns, then the base class's
     * common columns. The insert statement uses this order.
     */
    public static ArrayList com_obviro_assure_alarm_AlarmStateAttribListAll = null;

    /**
     * Starts with ", " so it can follow a column that has already been written, as the oid column
     * is in the Select-all string.
     */
    public static String com_obviro_assure_alarm_AlarmStateAttribListSelect = null;
    /**
     * Takes the form "Select em_alarm_state_oid, <class columns><common columns> from ", and
     * callers append the table and any conditions.
     */
    public static String com_obviro_assure_alarm_AlarmStateAttribListSelectAll = null;


    /**
     * Holds one "?" per column in the full list, in that list's order.
     */
    public static String com_obviro_assure_alarm_AlarmStateInsertStatement = null;
    /**
     * Sets every column except the seq and oid columns, and ends with "where em_alarm_state_oid =
     * ?".
     */
    public static String com_obviro_assure_alarm_AlarmStateUpdateStatement = null;

    /**
     * Each of the following SQL strings starts as null and is built by the matching base-class
     * create method the first time its getter runs.
     */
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
 
    /**
     * Query SQL for lookups by a batch of OIDs, by key, by a single OID and by class. Each has a
     * full-row variant and an OID-only variant.
     */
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

    /**
     * SQL for checking a single dangling bean and several dangling beans, built lazily in the same
     * way.
     */
    private static String com_obviro_assure_alarm_AlarmStateCheckDanglingBeanSql = null;
    private static String com_obviro_assure_alarm_AlarmStateCheckDanglingBeansSql = null;


    /**
     * Passes 768 as the locking type so that the locking constructor runs, which also fills in
     * baseJDBCTableName.
     */
    public AlarmStateMSJDBCHelper() {
	this(768);
    }

    /**
     * Unlike the locking constructor, this one does not set baseJDBCTableName itself and leaves it
     * to the base class.
     */
    public AlarmStateMSJDBCHelper(boolean pInitialize) {
	super(pInitialize);
    }

    public AlarmStateMSJDBCHelper(int pLockingType) {
	super(pLockingType);

	// Uses this table only when the base constructor has not already set a name.
	if (baseJDBCTableName == null) {
	    baseJDBCTableName = tableName;
	}
    }


    /*
     *  Initialization of the static content for this class
     *  It will be called only ONCE when the first of instance of this class is created
     */
    @Override
    protected synchronized void initClassStaticSQL() {

	// The flag check runs inside the lock, so a second caller that was waiting returns here once
	// the first caller has finished.
	synchronized(com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag) {

	    if (com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag.booleanValue() == true) {
		return;
	    }

	    // The base initialisation must run first, because commonAttribList and
	    // commonAttribListForSelect are appended below.
	    if(super.isClassStaticInitialized() == false) {
		super.initClassStaticSQL();
	    }

	    OWAttributeValuePair _avp = null;

	    // Resets the full list and the statement strings before rebuilding them from scratch.
	    com_obviro_assure_alarm_AlarmStateAttribListAll = new ArrayList(0);
	    com_obviro_assure_alarm_AlarmStateAttribListSelectAll = "";
	    com_obviro_assure_alarm_AlarmStateInsertStatement = "";
	    com_obviro_assure_alarm_AlarmStateUpdateStatement = "";

	    // Gives "em_alarm_state_oid", which is read as a VARCHAR.
	    String _oidCol = tableName + "_oid";
	    _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
	    com_obviro_assure_alarm_AlarmStateAttribListAll.add(_avp);
	    com_obviro_assure_alarm_AlarmStateAttribListSelectAll = "Select " + _oidCol;

	    // 24 entries are added below; the initial capacity of 28 only sizes the list.
	    com_obviro_assure_alarm_AlarmStateAttribList = new ArrayList(28);
	    _avp = new OWAttributeValuePair ("ow_contained_highseverity", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_contained_sev_1", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_contained_sev_2", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_contained_sev_3", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_contained_sev_4", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_contained_sev_5", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_contained_sev_6", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_entityoid", "VARCHAR");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_highseverity", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_impact_highseverity", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_impact_sev_1", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_impact_sev_2", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_impact_sev_3", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_impact_sev_4", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_impact_sev_5", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_impact_sev_6", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_internalsyncstate", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_propagated_highseverity", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_sev_1", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_sev_2", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_sev_3", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_sev_4", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_sev_5", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);
	    _avp = new OWAttributeValuePair ("ow_sev_6", "INT");
	    com_obviro_assure_alarm_AlarmStateAttribList.add(_avp);

	    // Must list the same columns in the same order as the pairs added above, because
	    // createObject reads the result set by position.
	    com_obviro_assure_alarm_AlarmStateAttribListSelect = ", ow_contained_highseverity, ow_contained_sev_1, ow_contained_sev_2, ow_contained_sev_3, ow_contained_sev_4, ow_contained_sev_5, ow_contained_sev_6, ow_entityoid, ow_highseverity, ow_impact_highseverity, ow_impact_sev_1, ow_impact_sev_2, ow_impact_sev_3, ow_impact_sev_4, ow_impact_sev_5, ow_impact_sev_6, ow_internalsyncstate, ow_propagated_highseverity, ow_sev_1, ow_sev_2, ow_sev_3, ow_sev_4, ow_sev_5, ow_sev_6";

	    // Appending here places the class columns right after the oid column, matching the
	    // position of the select string that follows.
	    com_obviro_assure_alarm_AlarmStateAttribListAll.addAll(com_obviro_assure_alarm_AlarmStateAttribList);
	    com_obviro_assure_alarm_AlarmStateAttribListSelectAll += com_obviro_assure_alarm_AlarmStateAttribListSelect;

	    // Nothing is ever appended to this buffer, so this step adds an empty string.
	    StringBuffer _b3 = new StringBuffer(200);
	    com_obviro_assure_alarm_AlarmStateAttribListSelectAll += _b3.toString();
	    
	    // The common columns go last in both the list and the select string. createObject reads
	    // them last through setCommonAttribsIntoOWBean, and setParms binds them last.
	    com_obviro_assure_alarm_AlarmStateAttribListAll.addAll(commonAttribList);
	    com_obviro_assure_alarm_AlarmStateAttribListSelectAll += commonAttribListForSelect + " from ";

	    StringBuffer _insBuf = new StringBuffer(500);
	    StringBuffer _updBuf = new StringBuffer(500);

	    _insBuf.append("Insert into ");
	    _insBuf.append(tableName);
	    _insBuf.append("(");

	    _updBuf.append("Update ");
	    _updBuf.append(tableName);
	    _updBuf.append(" Set ");

	    // The seq and oid columns are named here so the loop can keep them out of the update's SET
	    // clause.
	    String _seqAttribName = tableName + "_seq";
	    String _oidAttribName = tableName + "_oid";
	    boolean _first = true;
	    boolean _addSeparator = false;

	    // Each column goes into the insert column list. Only columns other than seq and oid go
	    // into the update's SET clause.
	    Iterator _it = com_obviro_assure_alarm_AlarmStateAttribListAll.iterator();
	    while (_it.hasNext()) {

		if (_first) {
		    _first = false;
		} else {
		    _insBuf.append(", ");
		}

		_avp = (OWAttributeValuePair)_it.next();

		_insBuf.append(_avp.getAttributeName());

		if (_avp.getAttributeName().equals(_seqAttribName) == false
			&& _avp.getAttributeName().equals(_oidAttribName) == false ) {

		    // This is a separate flag from _first because the first column (oid) is skipped in the
		    // update. Without it the SET clause would begin with ", ".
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
	    // Adds one placeholder per column in the full list. For example, 1 oid column plus 24
	    // class columns plus N common columns gives 25+N placeholders.
	    for (int i = 0; i < com_obviro_assure_alarm_AlarmStateAttribListAll.size(); i++) {
		if (_first) {
		    _first = false;
		} else {
		    _insBuf.append(", ");
		}
		_insBuf.append("?");
	    }
	    _insBuf.append(")");

	    // The oid in the WHERE clause is the last placeholder; setParms binds it after the common
	    // columns when it updates an existing bean.
	    _updBuf.append(" where ");
	    _updBuf.append(tableName);
	    _updBuf.append("_oid = ?");

	    com_obviro_assure_alarm_AlarmStateInsertStatement = _insBuf.toString();
	    com_obviro_assure_alarm_AlarmStateUpdateStatement = _updBuf.toString();

	    // Set only after every string has been assigned, so that later calls skip the rebuild
	    // above.
	    com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag = Boolean.TRUE;
	}
    }

    public String getJDBCTableName() {
	return tableName;
    }
    
    public String getJDBCCollTableName() {
        return collTableName;
    }

    @Override
    public ArrayList getJDBCTableNames() {
        // Adds this class's table to whatever list the base class returns, and creates an empty
        // list when the base returns null.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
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
     * Fills one bean from the current row of pRS, starting one column after pPos and advancing one
     * column per attribute. pIsEntry marks a full row: it starts with the oid column, and the
     * bean's key and new-instance state are updated after reading.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception {

	// When only the identity is wanted, column 1 is read as the OID and no bean is filled.
	if(pRtnObj == false) {
	    return new OWOID(pRS.getString(1));
	}

	AlarmState _aBean = null;

	if(pOWBean == null) {
	    // A fresh bean is read from the start of the row, so pPos is reset to 0 and the first read
	    // then comes from column 1.
	    _aBean = (AlarmState)OWUtility.newInstance("com.obviro.assure.alarm.AlarmState");
	    pPos = 0;

	} else {
	    _aBean = (AlarmState)pOWBean;
	}

	String _tmpStr = null;
	String _oid = null;

	if (pIsEntry) {
	    collTypes = null;
	    _aBean.setNeedsData(this, false);
	    // For example, with pPos 0 the oid comes from column 1, contained_highseverity from column
	    // 2 and sev_6 from column 25. The common columns then start after position 25.
	    pPos++;
	    _oid = pRS.getString(pPos);

	    //main object
	    if(_aBean.getHandle(true) == null) {
		_aBean.setHandle(this, new OWOID(_oid));
	    }
	}

	// The read order below must match com_obviro_assure_alarm_AlarmStateAttribList exactly, since
	// each column is fetched by its position.
	pPos++;
	_aBean.setContained_HighSeverity(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setContained_Sev_1(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setContained_Sev_2(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setContained_Sev_3(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setContained_Sev_4(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setContained_Sev_5(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setContained_Sev_6(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setEntityOID(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setHighSeverity(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setImpact_HighSeverity(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setImpact_Sev_1(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setImpact_Sev_2(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setImpact_Sev_3(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setImpact_Sev_4(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setImpact_Sev_5(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setImpact_Sev_6(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setInternalSyncState(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setPropagated_HighSeverity(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setSev_1(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setSev_2(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setSev_3(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setSev_4(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setSev_5(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setSev_6(pRS.getInt(pPos), false, this);

	// Reads the common columns that follow the last class column at position pPos.
	setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

	// Key derivation runs only after every attribute, common ones included, has been set, so
	// updateKEY sees the loaded values.
	if (pIsEntry) {
	    collTypes = null;
	    if(_aBean.isKeyed()) {
		_aBean.updateKEY();
	    }

	    _aBean.setNewInstance(this, false);
	}

	return _aBean;
    }

    /**
     * Retrieve ready to use SQL statement
     *
     * @param pBuffer buffer that can be used
     * @param pIsEntry indicate a Entry (true) or Entry Lite (false)
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
	if (com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag.booleanValue() == false ) {
	    initClassStaticSQL();
	}

	return com_obviro_assure_alarm_AlarmStateInsertStatement;
    }

    /**
     * Retrieve ready to use SQL statement
     *
     * @param pBuffer buffer that can be used
     * @param pIsEntry indicate a Entry (true) or Entry Lite (false)
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {

	if (com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag.booleanValue() == false ) {
	    initClassStaticSQL();
	}

	return com_obviro_assure_alarm_AlarmStateUpdateStatement;
    }

    /**
     * Set parameters into statement
     *
     * @param pConn
     * @param pOWBean
     * @param pStatement
     * @param pDate
     * @param pUserID
     * @param pSessionID
     * @param pIsEntry
     * @param pCount
     * @return int index of the last parameter place holder set
     * @throws Exception
     */

    public int setParms( Connection pConn,
			 IOWBean pOWBean,
			 PreparedStatement pStatement,
			 Date pDate,
			 String pUserID,
			 String pSessionID,
			 boolean pIsEntry,
			 int pCount,
			 Map pBindObjects,
			 Statement pState,
			 StringBuffer pParmBuffer
	) throws SQLException, Exception {

	int _count = pCount;
	OWJDBCTreeMapNode _mapNode = null;

	AlarmState _aBean = (AlarmState)pOWBean;

	// Only a new instance binds the oid here, because the update statement has no oid column in
	// its SET list.
	if (pIsEntry) {
	    if (_aBean.isNewInstance()) {
		_count++;
		pStatement.setString(_count, _aBean.getHandle().getOID());
	    }

	    //always reset these flags
	    _aBean.setBinary(false, this);
	    _aBean.setOWVectorEntry(false, this);
	    _aBean.setOWHashtableEntry(false, this);
	}

	// The bind order below must follow the same column order as the insert and update statements
	// built in initClassStaticSQL.
	_count++;
	pStatement.setInt(_count, _aBean.getContained_HighSeverity());
	_count++;
	pStatement.setInt(_count, _aBean.getContained_Sev_1());
	_count++;
	pStatement.setInt(_count, _aBean.getContained_Sev_2());
	_count++;
	pStatement.setInt(_count, _aBean.getContained_Sev_3());
	_count++;
	pStatement.setInt(_count, _aBean.getContained_Sev_4());
	_count++;
	pStatement.setInt(_count, _aBean.getContained_Sev_5());
	_count++;
	pStatement.setInt(_count, _aBean.getContained_Sev_6());
	_count++;
	// Strings longer than 128 characters are cut to their first 128, which is the EntityOID length
	// recorded in the max-length map. For example, a 200-character value is stored as characters 0
	// to 127. A null value is passed through unchanged.
	if (_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 128 ) {
	    pStatement.setString(_count, _aBean.getEntityOID().substring(0, 128));
	} else {
	    pStatement.setString(_count, _aBean.getEntityOID());
	}
	_count++;
	pStatement.setInt(_count, _aBean.getHighSeverity());
	_count++;
	pStatement.setInt(_count, _aBean.getImpact_HighSeverity());
	_count++;
	pStatement.setInt(_count, _aBean.getImpact_Sev_1());
	_count++;
	pStatement.setInt(_count, _aBean.getImpact_Sev_2());
	_count++;
	pStatement.setInt(_count, _aBean.getImpact_Sev_3());
	_count++;
	pStatement.setInt(_count, _aBean.getImpact_Sev_4());
	_count++;
	pStatement.setInt(_count, _aBean.getImpact_Sev_5());
	_count++;
	pStatement.setInt(_count, _aBean.getImpact_Sev_6());
	_count++;
	pStatement.setInt(_count, _aBean.getInternalSyncState());
	_count++;
	pStatement.setInt(_count, _aBean.getPropagated_HighSeverity());
	_count++;
	pStatement.setInt(_count, _aBean.getSev_1());
	_count++;
	pStatement.setInt(_count, _aBean.getSev_2());
	_count++;
	pStatement.setInt(_count, _aBean.getSev_3());
	_count++;
	pStatement.setInt(_count, _aBean.getSev_4());
	_count++;
	pStatement.setInt(_count, _aBean.getSev_5());
	_count++;
	pStatement.setInt(_count, _aBean.getSev_6());

	if (pIsEntry) {
	    if (pOWBean.isNewInstance()) {
		// For inserts, the common columns fill the placeholders after the class columns. The index
		// returned by this call is not kept, so _count still points at sev_6.
		setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
	    } else {
		// For updates, the common columns follow the class columns and the returned index is kept,
		// so the oid lands on the final WHERE placeholder. For example, with pCount 0 the class
		// columns take 1 to 24, the common columns follow, and the oid comes last.
		_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		_count++;
		pStatement.setString(_count, _aBean.getHandle().getOID());
	    }
	}

	return _count;
    }

    @Override
    public boolean isClassStaticInitialized() {
	// Reports this class's own flag and not the base class's, so initClassStaticSQL uses
	// super.isClassStaticInitialized to check the base class.
	return com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag.booleanValue();
    }

    /**
     * pEntry true returns the full list (oid, class columns and common columns); false returns
     * only the 24 class columns. Both are the shared static lists.
     */
    public ArrayList getAttribList(boolean pEntry) {
	if(com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag.booleanValue() == false ) {
	    initClassStaticSQL();
	}

	if(pEntry) {
	    return com_obviro_assure_alarm_AlarmStateAttribListAll;
	}

	return com_obviro_assure_alarm_AlarmStateAttribList;
    }

    /**
     * With pEntry true the count is 25 plus the number of common columns; otherwise it is 24.
     */
    public int getAttribsCount(boolean pEntry) {
	if(com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag.booleanValue() == false ) {
	    initClassStaticSQL();
	}

	if(pEntry) {
	    return com_obviro_assure_alarm_AlarmStateAttribListAll.size();
	}

	return com_obviro_assure_alarm_AlarmStateAttribList.size();
    }

    /**
     * pEntry true returns the complete "Select ... from " prefix. False returns only the class
     * columns, with a leading ", ".
     */
    public String getAttribListForSelect(boolean pEntry) {
	if(com_obviro_assure_alarm_AlarmStateStaticSQLInitFlag.booleanValue() == false ) {
	    initClassStaticSQL();
	}

	if(pEntry) {
	    return com_obviro_assure_alarm_AlarmStateAttribListSelectAll;
	}

	return com_obviro_assure_alarm_AlarmStateAttribListSelect;
    }

    @Override
    public ArrayList getEncryptedAttribList() {

	// This class adds no encrypted columns of its own, so the cached list is a copy of the base
	// class's list. The list is filled before it is published to the volatile field.
	if (com_obviro_assure_alarm_AlarmStateEncAttribList == null) {
	    ArrayList _encList = new ArrayList(10);

	    synchronized(_encList) {
		_encList.addAll(super.getEncryptedAttribList());
	    }
	    com_obviro_assure_alarm_AlarmStateEncAttribList = _encList;
	}

	return com_obviro_assure_alarm_AlarmStateEncAttribList;
    }

    public static void initMaxLenMap() {
	// A non-empty map counts as already filled, which is why the dummy entry is always added.
	if(mlMapcom_dorado_assure_alarm_AlarmState.size() > 0) {
	    return;
	}

	synchronized(mlMapcom_dorado_assure_alarm_AlarmState) {
	    mlMapcom_dorado_assure_alarm_AlarmState.put(MAX_LEN_MAP_DUMMY, new Integer(0));

	    // 128 matches the truncation that setParms applies to EntityOID.
	    mlMapcom_dorado_assure_alarm_AlarmState.put("EntityOID", new Integer(128));
	}
    }

    @Override
    protected int getMaxLenByAttrib(String pName) {
	// Fills the map lazily on the first lookup.
	if(mlMapcom_dorado_assure_alarm_AlarmState.size() == 0) {
	    initMaxLenMap();
	}

	Object _maxLen = mlMapcom_dorado_assure_alarm_AlarmState.get(pName);
	// Names not in this class's map, such as common attributes, are looked up by the base class.
	if(_maxLen == null) {
	    return super.getMaxLenByAttrib(pName);
	}

	return ((Integer)_maxLen).intValue();
    }

    /**
     * Each getter below caches the SQL from its base-class create method in its static field on
     * the first call and returns the cached string after that.
     */
    protected String getLockByTableSQLUseOID() {
	if (com_obviro_assure_alarm_AlarmStateLockSQLUseOID == null) {
	    com_obviro_assure_alarm_AlarmStateLockSQLUseOID = createLockByTableSQLUseOID();
	}
	return com_obviro_assure_alarm_AlarmStateLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
	if (com_obviro_assure_alarm_AlarmStateLockSQLUseIn == null) {
	    com_obviro_assure_alarm_AlarmStateLockSQLUseIn = createLockByTableSQLUseIN();
	}
	return com_obviro_assure_alarm_AlarmStateLockSQLUseIn;
    }

    protected String  getLockByTableSQLUseChunk() {
	if (com_obviro_assure_alarm_AlarmStateLockSQLUseChunk == null) {
	    com_obviro_assure_alarm_AlarmStateLockSQLUseChunk = createLockByTableSQLUseChunk();
	}
	return com_obviro_assure_alarm_AlarmStateLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
	if (com_obviro_assure_alarm_AlarmStateUnlockSQLUseOID == null) {
	    com_obviro_assure_alarm_AlarmStateUnlockSQLUseOID = createUnLockByTableSQLUseOID();
	}
	return com_obviro_assure_alarm_AlarmStateUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
	if (com_obviro_assure_alarm_AlarmStateUnlockSQLUseIN == null) {
	    com_obviro_assure_alarm_AlarmStateUnlockSQLUseIN = createUnLockByTableSQLUseIN();
	}
	return com_obviro_assure_alarm_AlarmStateUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
	if (com_obviro_assure_alarm_AlarmStateUnlockSQLUseChunk == null) {
	    com_obviro_assure_alarm_AlarmStateUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
	}
	return com_obviro_assure_alarm_AlarmStateUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID() {
	if (com_obviro_assure_alarm_AlarmStateDeleteSQLUseOID == null) {
	    com_obviro_assure_alarm_AlarmStateDeleteSQLUseOID = createDeleteByTableSQLUseOID();
	}
	return com_obviro_assure_alarm_AlarmStateDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
	if (com_obviro_assure_alarm_AlarmStateDeleteSQLUseIN == null) {
	    com_obviro_assure_alarm_AlarmStateDeleteSQLUseIN = createDeleteByTableSQLUseIN();
	}
	return com_obviro_assure_alarm_AlarmStateDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
	if (com_obviro_assure_alarm_AlarmStateDeleteSQLUseChunk == null) {
	    com_obviro_assure_alarm_AlarmStateDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
	}
	return com_obviro_assure_alarm_AlarmStateDeleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL() {
	if (com_obviro_assure_alarm_AlarmStateSelForUpdUseOID == null) {
	    com_obviro_assure_alarm_AlarmStateSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
	}
	return com_obviro_assure_alarm_AlarmStateSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
	if (com_obviro_assure_alarm_AlarmStateSelForUpdUseIN == null) {
	    com_obviro_assure_alarm_AlarmStateSelForUpdUseIN = createSelForUpdByTblUseINSQL();
	}
	return com_obviro_assure_alarm_AlarmStateSelForUpdUseIN;
    }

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

    /**
     * Describes two indexes on this table, em_alarm_state_1 on entityoid and em_alarm_state_2 on
     * entityoid with impact_highseverity. A new list is built on every call.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        List<OWJDBCIndexEntry> _entries = new ArrayList<>();
        _entries.add(new OWJDBCIndexEntry(tableName + "_1", true, "entityoid", null, null, null));
        _entries.add(new OWJDBCIndexEntry(tableName + "_2", true, "entityoid,impact_highseverity", null, null, null));
        return _entries;
    }

    public String getOriginalTableName() {
        return originalTableName;
    }

    public boolean isTableNameOverridden() {
        return false;
    }

}
