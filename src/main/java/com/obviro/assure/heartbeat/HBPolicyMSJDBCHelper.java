/*
 * Maps heartbeat policy beans (HBPolicy) to and from the em_hbpolicy table, on top of the MySQL
 * base JDBC helper. The first call of initClassStaticSQL builds, once per class, the attribute
 * lists, the select column list and the insert and update SQL; the other accessors call it lazily
 * and then serve these strings from static fields shared by every instance. createObject reads a
 * result-set row into a bean and setParms binds a bean onto a prepared insert or update, and both
 * walk the same 17 bean columns in the same order as the attribute list. The remaining getters
 * cache, on first use, the lock, unlock, delete and query SQL produced by the base class's create
 * methods.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Table-specific helper: the base class drives the JDBC work and calls back here for this bean's
 * column layout, statements and parameter binding.
 */
public class HBPolicyMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70{
	public static final boolean abstractClass = false;
	public static final int tableType = 1;
	
    // used to hold the value truncated for the bind objects.
    private String _truncatedValue = null; 
	/**
	 * Guard for initClassStaticSQL; it turns TRUE only after every static SQL string and list
	 * below has been filled, and the accessors test it before reading them.
	 */
	private static Boolean com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag = Boolean.FALSE;
	
	/**
	 * Per-attribute maximum lengths, filled once by initMaxLenMap and read by getMaxLenByAttrib;
	 * it is static, so every instance shares it.
	 */
	private static TreeMap mlMapcom_dorado_assure_heartbeat_HBPolicy = new TreeMap();
	
	public static final String tableName = "em_hbpolicy";
	public static final String originalTableName = "em_hbpolicy";
	public static final String collTableName = "em_hbpolicy_c";
	/**
	 * Built lazily by getEncryptedAttribList; volatile so a list assigned by one thread is seen
	 * whole by others.
	 */
	protected static volatile ArrayList com_obviro_assure_heartbeat_HBPolicyEncAttribList = null;
	/**
	 * Bean-only columns, in the exact order createObject reads them and setParms binds them.
	 */
	public static ArrayList com_obviro_assure_heartbeat_HBPolicyAttribList = null;
	/**
	 * Full entry column list: the OID column, then the bean columns, then the base helper's common
	 * columns; the insert and update statements are generated from this order.
	 */
	public static ArrayList com_obviro_assure_heartbeat_HBPolicyAttribListAll = null;
	/**
	 * Bean columns only, each prefixed with ", " so it can be appended after another column in a
	 * select.
	 */
	public static String com_obviro_assure_heartbeat_HBPolicyAttribListSelect = null;
	public static String com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll = null;
	public static String com_obviro_assure_heartbeat_HBPolicyInsertStatement = null;
	public static String com_obviro_assure_heartbeat_HBPolicyUpdateStatement = null;
	/**
	 * The fields from here to the end of the block cache SQL text made by the base class's create
	 * methods, each filled the first time its getter is called.
	 */
	private static String com_obviro_assure_heartbeat_HBPolicyLockSQLUseOID = null;
	private static String com_obviro_assure_heartbeat_HBPolicyLockSQLUseIn = null;
	private static String com_obviro_assure_heartbeat_HBPolicyLockSQLUseChunk = null;
	private static String com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseOID = null;
	private static String com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseIN = null;
	private static String com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseChunk = null;
	private static String com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseOID = null;
	private static String com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseIN = null;
	private static String com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseChunk = null;
	private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseOID = null;
	private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseKey = null;
	private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseKeyAck = null;
	private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseIN = null;
	private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseChunk = null;
	private static String com_obviro_assure_heartbeat_HBPolicySqlForQbOIDs = null;
	private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOIDs = null;
	private static String com_obviro_assure_heartbeat_HBPolicySqlForQbKey = null;
	private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbKey = null;
	private static String com_obviro_assure_heartbeat_HBPolicySqlForQbOID = null;
	private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOID = null;
	private static String com_obviro_assure_heartbeat_HBPolicySqlForQbClass = null;
	private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClass = null;
	private static String com_obviro_assure_heartbeat_HBPolicySqlForQbClassWOMax = null;

	private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeanSql = null;
	private static String com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeansSql = null;
	
  /**
   * Constructs a new helper with the default locking type.
   */
	public HBPolicyMSJDBCHelper() {
        // The default constructor delegates to the locking-type constructor with this fixed value,
        // so it also sets the base table name.
        this(768);
    }

  /**
   * Constructs a new helper.
   * @param pInitialize initialization flag passed on to the base helper.
   */
    public HBPolicyMSJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }

  /**
   * Constructs a new helper.
   * @param pLockingType locking type passed on to the base helper.
   */
    public HBPolicyMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        // Sets the base helper's table name only if it has not already been set.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = HBPolicyMSJDBCHelper.tableName;
        }
    }

  /**
   * Reads the attribute list info for this class and populate the static variables.
   */
    synchronized protected void initClassStaticSQL() {
        // Locks the flag object and checks it again inside, so concurrent first calls build the
        // SQL at most once.
        synchronized (com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            if (com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag.booleanValue()) return;
            // The base class's common column list and select fragment are appended further down,
            // so they must be initialized before they are read.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;
            // Each list and string is reset before it is rebuilt, so no partial content from an
            // earlier state carries over.
            com_obviro_assure_heartbeat_HBPolicyAttribListAll = new ArrayList(0);
            com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll = "";
            com_obviro_assure_heartbeat_HBPolicyInsertStatement = "";
            com_obviro_assure_heartbeat_HBPolicyUpdateStatement = "";
          	// The OID column always comes first, both in the select list and in the insert column
          	// list; setParms binds the OID first for a new instance to match.
          	String _oidCol = "em_hbpolicy_oid";
          	_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
          	com_obviro_assure_heartbeat_HBPolicyAttribListAll.add(_avp);
          	com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll =
          		"Select " + _oidCol;
          	// for OWBean attribute
            com_obviro_assure_heartbeat_HBPolicyAttribList = new ArrayList(19);
            // Order matters: this list, the select string below, createObject's reads and
            // setParms' binds must all stay aligned column by column. Adding an attribute means
            // changing all four in the same position.
            _avp = new OWAttributeValuePair("ow_createdby", "VARCHAR");    // CreatedBy
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_createddate", "DATE");    // CreatedDate
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            // Each date is stored as two columns, a whole-second timestamp plus a SMALLINT holding
            // the milliseconds, which is why the date columns appear in pairs.
            _avp = new OWAttributeValuePair("ow$createddate", "SMALLINT");    // $CreatedDateMilliSec
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_description", "VARCHAR");    // Description
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_enabled", "CHAR");    // Enabled
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_hbfailurenotification", "CHAR");    // HBFailureNotification
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_hbfailurethreshold", "BIGINT");    // HBFailureThreshold
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_interval", "BIGINT");    // Interval
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_modifiedby", "VARCHAR");    // ModifiedBy
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_modifieddate", "DATE");    // ModifiedDate
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow$modifieddate", "SMALLINT");    // $ModifiedDateMilliSec
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_name", "VARCHAR");    // Name
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_policyfailurenotification", "CHAR");    // PolicyFailureNotification
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_policyfailurethreshold", "BIGINT");    // PolicyFailureThreshold
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_protocol", "VARCHAR");    // Protocol
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_subscriptionoid", "VARCHAR");    // SubscriptionOID
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_trafficcacheexpirationtime", "BIGINT");    // TrafficCacheExpirationTime
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
        // The same 17 columns as the list above, joined into one string; every name starts with ",
        // " so it can follow the OID column.
        com_obviro_assure_heartbeat_HBPolicyAttribListSelect =
            ", ow_createdby" + ", ow_createddate" + ", ow$createddate" + ", ow_description" + ", ow_enabled" + ", ow_hbfailurenotification" + ", ow_hbfailurethreshold" + ", ow_interval" + ", ow_modifiedby" + ", ow_modifieddate" + ", ow$modifieddate" + ", ow_name" + ", ow_policyfailurenotification" + ", ow_policyfailurethreshold" + ", ow_protocol" + ", ow_subscriptionoid" + ", ow_trafficcacheexpirationtime";
        // After this, the full list holds the OID column followed by the 17 bean columns, 18
        // entries before the common ones are added.
        com_obviro_assure_heartbeat_HBPolicyAttribListAll.addAll(com_obviro_assure_heartbeat_HBPolicyAttribList);
        com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll =
            com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll + com_obviro_assure_heartbeat_HBPolicyAttribListSelect;
          // extra select columns (none for this class)
          StringBuffer _extraBuf = new StringBuffer(200);
          // The buffer is empty, so this append leaves the select string unchanged; it marks where
          // extra select columns would go.
          com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll = 
            com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll + _extraBuf.toString();

          // for common attribute
          com_obviro_assure_heartbeat_HBPolicyAttribListAll.addAll(commonAttribList);
          // The select string ends with " from " so that the caller can append the table and the
          // rest of the query.
          com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll = 
            com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll + commonAttribListForSelect + " from ";

          // for table specific SQL
          StringBuffer _insBuf = new StringBuffer(500);
          StringBuffer _updBuf = new StringBuffer(500);
          _insBuf.append("Insert into ");
          _insBuf.append(tableName);
          _insBuf.append("(");
          _updBuf.append("Update ");
          _updBuf.append(tableName);
          _updBuf.append(" Set ");
          // Column names checked while building the update statement; neither the OID nor the
          // sequence column may appear in its SET list.
          String _seqAttribName = "em_hbpolicy_seq";
          String _oidAttribName = "em_hbpolicy_oid";
          boolean _first = true;
          boolean _addSeparator = false;
          // One pass builds both statements: every column goes into the insert column list, but
          // the OID and sequence columns are skipped before they reach the update.
          for (Iterator _it=com_obviro_assure_heartbeat_HBPolicyAttribListAll.iterator(); _it.hasNext();) {
            if (_first) _first = false;
            else _insBuf.append(", ");
            _avp = (OWAttributeValuePair)_it.next();
            _insBuf.append(_avp.getAttributeName());
            // The continue comes after the insert append, so these columns are still inserted,
            // just never set by an update.
            if (_avp.getAttributeName().equals(_seqAttribName) ||
                _avp.getAttributeName().equals(_oidAttribName)) {
              continue; // don't update seq number and oid
            }
            // Tracks the first update column separately from the insert, because skipped columns
            // would otherwise leave a leading comma in the SET list.
            if (_addSeparator) {
              _updBuf.append(", ");
            }
            else {
              _addSeparator = true;
            }
              _updBuf.append(_avp.getAttributeName());
              _updBuf.append(" = ?");
          }
          _insBuf.append(") values (");
          _first = true;
          // One placeholder per column in the full list, so the insert has as many ? as columns,
          // for example 18 plus the common columns.
          for (int i=0; i<com_obviro_assure_heartbeat_HBPolicyAttribListAll.size(); i++) {
            if (_first) _first = false;
            else _insBuf.append(", ");
              _insBuf.append("?");
          }
          _insBuf.append(")");
          // The update finishes with a where clause on em_hbpolicy_oid, so its last parameter is
          // the OID; setParms binds it last for an existing bean.
          _updBuf.append(" where ");
          _updBuf.append(tableName);
          _updBuf.append("_oid = ?");
          com_obviro_assure_heartbeat_HBPolicyInsertStatement = _insBuf.toString();
          com_obviro_assure_heartbeat_HBPolicyUpdateStatement = _updBuf.toString();
          // Set last, so a thread that sees TRUE finds every string above already built.
          com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    /**
     * Returns the fixed table name em_hbpolicy.
     */
    public String getJDBCTableName() {
        return HBPolicyMSJDBCHelper.tableName;
    }


    /**
     * Returns the fixed collection table name em_hbpolicy_c.
     */
    public String getJDBCCollTableName() {
        return HBPolicyMSJDBCHelper.collTableName;
    }


    /**
     * @return the base helper's JDBC table names plus this bean's table
     */
    public ArrayList getJDBCTableNames() {
        // Uses the list the base class returns, or a new list when it gives null, and appends
        // em_hbpolicy at the end.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
        _superList.add(tableName);
        return _superList; 
    }

    /**
     * @return true if the bean class is abstract
     */
    public boolean isAbstract() {
        return abstractClass;
    }

    /**
     * @return true if it is a no table bean  class
     */
    public boolean isNoTableClass() {
        return false;
}

    public boolean isBOMCompatible() {
        return true;
    }

    /**
     * @return table type of this class
     */
    public int getTableType() {
        return tableType;
    }

    /**
     * used to construct the OWBean object using data currently
     * in the result set.
     * 
     * @param pConn: connection from pool
     * @param pOWBean: object to be filled, or null to create a new one
     * @param pRS: result set which contains data
     * @param pPos: current Position to retrieve data from the result set
     * @param pRtnObj: if true, return the bean, else return OWOID
     * @param pToBeRetrieved: list of attributes to be retrieved 
     * @param pIsEntry: true to read the OID column and finish the entry initialization
     * @return object of type HBPolicy, or OWOID when pRtnObj is false
     */

    public Object createObject(Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.ResultSet pRS, int pPos, boolean pRtnObj, java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
        if (!pRtnObj) {
            // In OID-only mode the row is expected to hold just the OID in column 1, so no bean is
            // built.
            return new OWOID(pRS.getString(1));
        }
        HBPolicy _aBean = null;
        if (pOWBean == null) {
            _aBean = (com.obviro.assure.heartbeat.HBPolicy)OWUtility.newInstance("com.obviro.assure.heartbeat.HBPolicy");
            // A freshly created bean resets the position to 0, so reading starts at column 1
            // whatever position was passed in.
            pPos = 0;
        }
        else {
            _aBean = (com.obviro.assure.heartbeat.HBPolicy)pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        // For an entry read, the next column is the OID. Starting at position 0, the OID is column
        // 1, CreatedBy column 2, the CreatedDate timestamp 3 and its milliseconds 4, and so on.
        if (pIsEntry) {
            this.collTypes = null;
            _aBean.setNeedsData(this, false);
            _oid = pRS.getString(++pPos); // get OID from DB
            // The handle is set from the row only if the bean has none, so an existing handle is
            // kept.
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }
        _aBean.setCreatedBy(pRS.getString(++pPos), false, this);
        // Rebuilds the date by adding the millisecond column to the whole-second timestamp, for
        // example 1000 ms plus 234 gives 1234 ms. When the timestamp is null the else branch still
        // advances the position past the millisecond column so later columns stay aligned.
        if (pRS.getTimestamp(++pPos) != null) {
            _aBean.setCreatedDate(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(++pPos)), false, this);
        }
        else { _aBean.setCreatedDate((Date) null, false, this); ++pPos; }
        _aBean.setDescription(pRS.getString(++pPos), false, this);
        _aBean.setEnabled(pRS.getBoolean(++pPos), false, this);
        _aBean.setHBFailureNotification(pRS.getBoolean(++pPos), false, this);
        _aBean.setHBFailureThreshold(pRS.getLong(++pPos), false, this);
        _aBean.setInterval(pRS.getLong(++pPos), false, this);
        _aBean.setModifiedBy(pRS.getString(++pPos), false, this);
        // Same two-column date handling as CreatedDate, including skipping the millisecond column
        // when the timestamp is null.
        if (pRS.getTimestamp(++pPos) != null) {
            _aBean.setModifiedDate(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(++pPos)), false, this);
        }
        else { _aBean.setModifiedDate((Date) null, false, this); ++pPos; }
        _aBean.setName(pRS.getString(++pPos), false, this);
        _aBean.setPolicyFailureNotification(pRS.getBoolean(++pPos), false, this);
        _aBean.setPolicyFailureThreshold(pRS.getLong(++pPos), false, this);
        _aBean.setProtocol(pRS.getString(++pPos), false, this);
        _aBean.setSubscriptionOID(pRS.getString(++pPos), false, this);
        _aBean.setTrafficCacheExpirationTime(pRS.getLong(++pPos), false, this);
        // pPos now points at the last bean column, the traffic cache expiration time, and the base
        // helper reads the common columns from there on.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        if (pIsEntry) {
            this.collTypes = null;	
            // Once all values are loaded the bean's key is recomputed when it is keyed, and
            // marking it not new makes later saves go through the update path in setParms.
            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }
            _aBean.setNewInstance(this, false);
        }
            return _aBean;
    }

    public String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean, java.lang.StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception {
        // Builds the static SQL on first use; pBean, pBuffer and pIsEntry do not change the
        // result, so every bean shares one insert string.
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicyInsertStatement;
    }

    public String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean, java.lang.StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception {
        // Same lazy initialization as the insert; the statement updates by OID and leaves the OID
        // and sequence columns out of its SET list.
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicyUpdateStatement;
    }

    public int setParms(Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
        // _count is the index of the last parameter bound; each bind pre-increments it, and the
        // final value is returned so the caller can go on binding from there.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;

        HBPolicy _aBean = (HBPolicy)pOWBean;
        if (pIsEntry) {
            // A new instance is being inserted, so its OID fills the first placeholder, matching
            // the OID column that leads the insert column list. An update binds no OID here
            // because the OID is not in its SET list.
            if (((com.obviro.runtime.IOWBean)_aBean).isNewInstance()) {
                pStatement.setString(++_count, _aBean.getHandle().getOID());
            }
            // Resets these entry flags before binding; the Protocol and SubscriptionOID branches
            // below may set the binary flag again.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        // Values over the column's limit are cut before binding, for example a 60-character
        // CreatedBy is sent as its first 50 characters.
        if ((_aBean.getCreatedBy() != null) && (_aBean.getCreatedBy().length() > 50)) {
          pStatement.setString(++_count, _aBean.getCreatedBy().substring(0, 50));
        } else pStatement.setString(++_count, _aBean.getCreatedBy());
        // A null date still fills both of its placeholders, a null timestamp and 0 milliseconds,
        // so the parameter count stays the same.
        if (_aBean.getCreatedDate() == null) {
          pStatement.setTimestamp(++_count, null);
          pStatement.setInt(++_count, 0);   
        }
        else {
          // The millisecond part is split off the date: for 12:00:00.234 the Timestamp holds
          // 234000000 nanos, which gives 234; the nanos are then zeroed so the timestamp column
          // holds whole seconds.
          Timestamp _ts = new Timestamp(_aBean.getCreatedDate().getTime());
          int _mills = (_ts.getNanos())/1000000;
          _ts.setNanos(0);
          pStatement.setTimestamp(++_count, _ts);
          pStatement.setInt(++_count, _mills);
        }
        // Description is cut to 255 characters; ModifiedBy and Name further down are cut to 50.
        if ((_aBean.getDescription() != null) && (_aBean.getDescription().length() > 255)) {
          pStatement.setString(++_count, _aBean.getDescription().substring(0, 255));
        } else pStatement.setString(++_count, _aBean.getDescription());
        pStatement.setBoolean(++_count, _aBean.getEnabled());
        pStatement.setBoolean(++_count, _aBean.getHBFailureNotification());
        pStatement.setLong(++_count, _aBean.getHBFailureThreshold());
        pStatement.setLong(++_count, _aBean.getInterval());
        if ((_aBean.getModifiedBy() != null) && (_aBean.getModifiedBy().length() > 50)) {
          pStatement.setString(++_count, _aBean.getModifiedBy().substring(0, 50));
        } else pStatement.setString(++_count, _aBean.getModifiedBy());
        if (_aBean.getModifiedDate() == null) {
          pStatement.setTimestamp(++_count, null);
          pStatement.setInt(++_count, 0);   
        }
        else {
          Timestamp _ts = new Timestamp(_aBean.getModifiedDate().getTime());
          int _mills = (_ts.getNanos())/1000000;
          _ts.setNanos(0);
          pStatement.setTimestamp(++_count, _ts);
          pStatement.setInt(++_count, _mills);
        }
        if ((_aBean.getName() != null) && (_aBean.getName().length() > 50)) {
          pStatement.setString(++_count, _aBean.getName().substring(0, 50));
        } else pStatement.setString(++_count, _aBean.getName());
        pStatement.setBoolean(++_count, _aBean.getPolicyFailureNotification());
        pStatement.setLong(++_count, _aBean.getPolicyFailureThreshold());
        // Over 255 characters, Protocol is shortened by truncString. If that actually shortens it,
        // the full value is put into pBindObjects under "Protocol" and the bean is marked binary,
        // while the shortened text is what gets bound to the column.
        if ((_aBean.getProtocol() != null) && (_aBean.getProtocol().length() > 255)) {
          _truncatedValue = truncString("Protocol", _aBean.getProtocol());
          if (_truncatedValue.length() < _aBean.getProtocol().length()) {
              _mapNode = new OWJDBCTreeMapNode("Protocol","S",
                              "java.lang.String",null,_aBean.getProtocol(),false);
              pBindObjects.put("Protocol",_mapNode);
              if(_aBean.hasBinary() != true) { 
                _aBean.setBinary(true, this); 
              }
          }
          pStatement.setString(++_count, _truncatedValue);
        } else pStatement.setString(++_count, _aBean.getProtocol());
        // SubscriptionOID follows the same path as Protocol: the shortened value goes to the
        // column and the full value goes into pBindObjects under "SubscriptionOID".
        if ((_aBean.getSubscriptionOID() != null) && (_aBean.getSubscriptionOID().length() > 255)) {
          _truncatedValue = truncString("SubscriptionOID", _aBean.getSubscriptionOID());
          if (_truncatedValue.length() < _aBean.getSubscriptionOID().length()) {
              _mapNode = new OWJDBCTreeMapNode("SubscriptionOID","S",
                              "java.lang.String",null,_aBean.getSubscriptionOID(),false);
              pBindObjects.put("SubscriptionOID",_mapNode);
              if(_aBean.hasBinary() != true) { 
                _aBean.setBinary(true, this); 
              }
          }
          pStatement.setString(++_count, _truncatedValue);
        } else pStatement.setString(++_count, _aBean.getSubscriptionOID());
        pStatement.setLong(++_count, _aBean.getTrafficCacheExpirationTime());
        // For an entry, a new instance continues with the common insert columns. An existing one
        // binds the common update columns and then the OID into the closing where-clause
        // placeholder.
        if (pIsEntry) {
            if (((com.obviro.runtime.IOWBean)pOWBean).isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(((com.obviro.runtime.IOWBean)_aBean), pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                _count = setCommonAttribsForPreparedUpdateSQL(((com.obviro.runtime.IOWBean)_aBean), pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                pStatement.setString(++_count, _aBean.getHandle().getOID());
            }
        }
        // For an update entry this index includes the common columns and the trailing OID.
        return _count;
    }

    /**
     * Reflects only this class's flag, which initClassStaticSQL sets once the SQL has been built.
     */
    public boolean isClassStaticInitialized() {
        return com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag.booleanValue();
    }

    public ArrayList getAttribList(boolean pEntry) {
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        // With pEntry the list holds the OID, bean and common columns; without it, only the 17
        // bean columns.
        return pEntry ? com_obviro_assure_heartbeat_HBPolicyAttribListAll : com_obviro_assure_heartbeat_HBPolicyAttribList;
    }

    public int getAttribsCount(boolean pEntry) {
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        // Counts the same lists as getAttribList, for example 17 for the bean columns alone.
        return pEntry ? com_obviro_assure_heartbeat_HBPolicyAttribListAll.size() : com_obviro_assure_heartbeat_HBPolicyAttribList.size();
    }

    public String getAttribListForSelect(boolean pEntry) {
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        // The entry form starts with "Select em_hbpolicy_oid" and ends with " from "; the
        // bean-only form is the comma-led column fragment.
        return pEntry ? com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll : com_obviro_assure_heartbeat_HBPolicyAttribListSelect;
    }

    public ArrayList getEncryptedAttribList() {
        // On first call the base class's encrypted attributes are copied into a new list, which is
        // published only after it is filled; this class adds none of its own.
        if (com_obviro_assure_heartbeat_HBPolicyEncAttribList == null) {
            ArrayList _encList = new ArrayList(10);
            synchronized (_encList) {
                _encList.addAll(super.getEncryptedAttribList());
            }
            com_obviro_assure_heartbeat_HBPolicyEncAttribList = _encList;
        }
        return com_obviro_assure_heartbeat_HBPolicyEncAttribList;
    }

    public static void initMaxLenMap() {
        // A non-empty map counts as initialized, and the dummy entry put first keeps it non-empty
        // once filling has begun.
        if (mlMapcom_dorado_assure_heartbeat_HBPolicy.size() > 0) { //already inited
            return;
        }
        synchronized (mlMapcom_dorado_assure_heartbeat_HBPolicy) {
            // Puts the dummy entry under the base class's MAX_LEN_MAP_DUMMY key.
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("CreatedBy", new Integer(50));
            // These lengths match the cut-off values used in setParms: 50 for CreatedBy,
            // ModifiedBy and Name, and 255 for Description.
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("Description", new Integer(255));
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("ModifiedBy", new Integer(50));
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("Name", new Integer(50));
            // Protocol and SubscriptionOID are stored as negative values, unlike the other
            // entries, and these two are the attributes that setParms passes to truncString.
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("Protocol", new Integer(-255));
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("SubscriptionOID", new Integer(-255));
        }
    }
    
          /**
     * used to retrieve maximum length allowed by an attribute in the database
     * required to enforce truncation policies
     * 
     * @param pName: name of the attribute
     * @return maximum length
     */	
    protected int getMaxLenByAttrib(String pName) {
      if (mlMapcom_dorado_assure_heartbeat_HBPolicy.size() == 0) {
        initMaxLenMap();
      }
      // Attributes not in this map, such as Enabled or Interval, are looked up in the base class
      // instead.
      Object _maxLen = mlMapcom_dorado_assure_heartbeat_HBPolicy.get(pName);
      if (_maxLen == null) {
        return super.getMaxLenByAttrib(pName);
      } 
      else {
        return ((Integer)_maxLen).intValue();
      }
    }


      /**
       * @return SQL to lock objects of this table by OID
       */
    protected String getLockByTableSQLUseOID() {
        // Lazy caching: the base class creates the SQL once and the static field serves it to
        // every instance afterward; the getters below all work the same way.
        if (com_obviro_assure_heartbeat_HBPolicyLockSQLUseOID == null) {
            com_obviro_assure_heartbeat_HBPolicyLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return com_obviro_assure_heartbeat_HBPolicyLockSQLUseOID;
    }


    /**
     * @return SQL to lock objects of this table using an IN list
     */
    protected String getLockByTableSQLUseIN() {
        if (com_obviro_assure_heartbeat_HBPolicyLockSQLUseIn == null) {
            com_obviro_assure_heartbeat_HBPolicyLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return com_obviro_assure_heartbeat_HBPolicyLockSQLUseIn;
    }


    /**
     * Caches the chunked lock SQL made by the base class.
     */
    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_assure_heartbeat_HBPolicyLockSQLUseChunk == null) {
            com_obviro_assure_heartbeat_HBPolicyLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return com_obviro_assure_heartbeat_HBPolicyLockSQLUseChunk;
    }


    /**
     * @return SQL to unlock objects of this table by OID
     */
    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseOID == null) {
            com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseOID;
    }


    /**
     * @return SQL to unlock objects of this table using an IN list
     */
    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseIN == null) {
            com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseIN;
    }


    /**
     * Caches the chunked unlock SQL made by the base class.
     */
    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseChunk == null) {
            com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseChunk;
    }


    /**
     * @return SQL to delete the object
     */
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseOID == null) {
            com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseOID;
    }


    /**
     * @return SQL to delete objects using an IN list
     */
    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseIN == null) {
            com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseIN;
    }


    /**
     * Caches the chunked delete SQL made by the base class.
     */
    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseChunk == null) {
            com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseChunk;
    }

    /**
     * Caches the select-for-update-by-OID SQL; the IN, chunk and key variants below each have
     * their own cache field.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_assure_heartbeat_HBPolicySelForUpdUseOID == null) {
        	com_obviro_assure_heartbeat_HBPolicySelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicySelForUpdUseOID;
    }


    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_assure_heartbeat_HBPolicySelForUpdUseIN == null) {
        	com_obviro_assure_heartbeat_HBPolicySelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicySelForUpdUseIN;
    }


    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_assure_heartbeat_HBPolicySelForUpdUseChunk == null) {
        	com_obviro_assure_heartbeat_HBPolicySelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicySelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_assure_heartbeat_HBPolicySelForUpdUseKey == null) {
    	    com_obviro_assure_heartbeat_HBPolicySelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_assure_heartbeat_HBPolicySelForUpdUseKey;
    }
	
	/**
	 * Caches the SQL from the base class's batch-of-100 OID query; the OID-only form below is
	 * cached separately.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_heartbeat_HBPolicySqlForQbOIDs == null) {
			com_obviro_assure_heartbeat_HBPolicySqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_assure_heartbeat_HBPolicySqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOIDs == null) {
			com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOIDs;
	}

	/**
	 * Caches the query-by-key SQL; the OID-only variant has its own field.
	 */
	protected String getSqlForQueryByKey() {
    	if (com_obviro_assure_heartbeat_HBPolicySqlForQbKey == null) {
    		com_obviro_assure_heartbeat_HBPolicySqlForQbKey = createSqlForQueryByKey();
    	}
    	return com_obviro_assure_heartbeat_HBPolicySqlForQbKey;
	}

    protected String getOidOnlySqlForQueryByKey() {
    	if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbKey == null) {
    		com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    	}
    	return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbKey;
	}

	
	/**
	 * Caches the SQL for loading one bean by OID.
	 */
	protected String getSqlForQueryByOID() {
		if (com_obviro_assure_heartbeat_HBPolicySqlForQbOID == null) {
			com_obviro_assure_heartbeat_HBPolicySqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_assure_heartbeat_HBPolicySqlForQbOID;
	}
	
	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOID == null) {
			com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOID;
	}
	
	/**
	 * Caches the class query; the WOMax variant and the OID-only forms each have their own cache
	 * field.
	 */
	protected String getSqlForQueryByClass() {
		if (com_obviro_assure_heartbeat_HBPolicySqlForQbClass == null) {
			com_obviro_assure_heartbeat_HBPolicySqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_assure_heartbeat_HBPolicySqlForQbClass;
	}
	
	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_assure_heartbeat_HBPolicySqlForQbClassWOMax == null) {
			com_obviro_assure_heartbeat_HBPolicySqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_assure_heartbeat_HBPolicySqlForQbClassWOMax;
	}
	
	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClass == null) {
			com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClass;
	}
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClassWOMax == null) {
			com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClassWOMax;
	}
	
		/**
		 * Caches the dangling-bean check SQL for a single bean; the plural form below is cached
		 * separately.
		 */
		protected String getCheckDanglingBeanSql() {
		if (com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeanSql == null) {
			com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeanSql;
	}
	
	protected String getCheckDanglingBeansSql() {
		if (com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeansSql == null) {
			com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeansSql;
	}
	

	// this table has no index entries
	public List<OWJDBCIndexEntry> getIndexEntries(){
		// Returns a new empty list on each call, so callers may add to it without touching shared
		// state.
		return new ArrayList<OWJDBCIndexEntry>();
	}

	/**
	 * Returns em_hbpolicy, the same value as tableName.
	 */
	public String getOriginalTableName() {
		return originalTableName;
		
	}
	/**
	 * Always false, so the table name stays the fixed em_hbpolicy.
	 */
	public boolean isTableNameOverridden() {
	
		return false;
	}
	
	
}
