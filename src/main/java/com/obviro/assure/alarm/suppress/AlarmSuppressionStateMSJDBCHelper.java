/*
 * Maps AlarmSuppressionState beans to and from rows of the em_alarm_suppression_state MySQL table
 * for the base JDBC helper. initClassStaticSQL runs once, behind a shared static flag, and builds
 * the column lists, the select list and the insert and update SQL. prepareInsertStatement and
 * prepareUpdateStatement return that SQL, setParms binds bean values into it in the same column
 * order, and createObject reads a result-set row back in that order. The end date takes two
 * columns, a whole-second timestamp and a milliseconds integer, and strings over 255 characters go
 * through truncString, with the full value queued in pBindObjects. Lock, unlock, delete,
 * select-for-update and query SQL are built lazily by base-class create methods and cached in
 * static fields that every instance shares.
 */
package com.obviro.assure.alarm.suppress;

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
 * Instances keep little state of their own, only truncatedValue plus the base class fields. The
 * SQL text, attribute lists and max-length map are static, so once one helper has initialized
 * them, every helper for this table uses the same values.
 */
public class AlarmSuppressionStateMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
    /**
     * isAbstract returns this value, and so does isNoTableClass, so the helper reports a concrete
     * class that has its own table.
     */
    public final static boolean abstractClass = false;
    /**
     * getTableType returns this value unchanged.
     */
    public final static int tableType = 1;

    // Variable for storing truncated string value
    private String truncatedValue = null;

    // All statics are initialized to false. They will never be reset to false.
    // i.e. once the variable is true, it will always be true.
    private static Boolean com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Max-length map keyed by attribute name. initMaxLenMap fills it once and getMaxLenByAttrib
     * reads it. A size above zero is the only sign that it has been filled.
     */
    private static TreeMap mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState = new TreeMap();

    /**
     * The name of the table for this bean.
     */
    public final static String tableName = "em_alarm_suppression_state";

    /**
     * The original name of the table for this bean.
     */
    public final static String originalTableName = "em_alarm_suppression_state";

    /**
     * The name of the collection table for this bean.
     */
    public final static String collTableName = "em_alarm_suppression_state_c";

 
    /**
     * Cached copy of the encrypted attribute list, built on the first call to
     * getEncryptedAttribList. It is volatile so that other threads see the list only after it has
     * been fully filled.
     */
    protected static volatile ArrayList com_obviro_assure_alarm_suppress_AlarmSuppressionStateEncAttribList=null;
    /**
     * Holds only the eight bean-specific columns, without the OID or the common columns, in the
     * exact order that setParms binds and createObject reads.
     */
    public static ArrayList com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList = null;
    /**
     * Holds the OID column, then the eight bean columns, then the base commonAttribList. This list
     * sets the insert column order and the number of insert placeholders.
     */
    public static ArrayList com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll = null;
    /**
     * The bean columns with a leading ", ", so the string can be appended directly after the OID
     * column in a select list.
     */
    public static String    com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelect = null;
    /**
     * The full "Select oid, attributes, commons from " text. It ends with " from ", so a caller
     * must append the table name and any where clause.
     */
    public static String    com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll = null;
    public static String    com_obviro_assure_alarm_suppress_AlarmSuppressionStateInsertStatement = null;
    public static String    com_obviro_assure_alarm_suppress_AlarmSuppressionStateUpdateStatement = null;
    /**
     * Each cached SQL string below stays null until its getter first calls the matching base
     * create method. After that, the same string is returned to every instance.
     */
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseOID = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseIn = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseChunk = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseOID = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseIN = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseChunk = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseOID = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseIN = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseChunk = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseOID = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKey = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKeyAck = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseIN = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseChunk = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOIDs = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOIDs = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbKey = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbKey = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOID = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOID = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClass = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClass = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClassWOMax = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClassWOMax = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeanSql = null;
    private static String   com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeansSql = null;
    /**
    * Constructor, uses the default locking type.
    */
    public AlarmSuppressionStateMSJDBCHelper() {
        // Delegates to the locking-type constructor, so the default table name below is also
        // applied on this path.
        this(768);
    }

    /**
    * Constructor, passes the initialize flag to the base helper.
    */
    public AlarmSuppressionStateMSJDBCHelper(boolean pInitialize) {
        // Unlike the locking-type constructor, this one leaves baseJDBCTableName as the base
        // constructor set it.
        super(pInitialize);
    }

    /**
    * Constructor with the given locking type; sets the base table name if not yet set.
    */
    public AlarmSuppressionStateMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        // The table name is assigned only when the base constructor has not already set one, so
        // any value chosen there is kept.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = "em_alarm_suppression_state";
        }
    }

    /**
     * One time initialization of static SQL information which is common to all
     * instances of this object type.
     */
    @Override
    synchronized protected void initClassStaticSQL() {
        // The synchronized modifier on the method locks only this instance. The block locks the
        // shared static flag, which serializes initialization across all instances. The flag is
        // checked again inside the block, so a thread that waited for the lock returns without
        // rebuilding.
        synchronized (com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag) {
            // The base statics commonAttribList and commonAttribListForSelect are appended below,
            // so the base initializer must run first whenever it has not run yet.
            if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag.booleanValue())
                return;
            else if (!super.isClassStaticInitialized())
                super.initClassStaticSQL();

            // Reused for every column descriptor created below. Each descriptor is a column name
            // paired with its SQL type name.
            OWAttributeValuePair _avp = null;
            // Every list and string is rebuilt starting from empty. Only the flag, which is set
            // last, tells other methods that the build is complete.
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll = new ArrayList(0);
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll = "";
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateInsertStatement = "";
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateUpdateStatement = "";

    /* OID always exists */
            String _oidCol = "em_alarm_suppression_state_oid";
            // The OID is the first entry in AttribListAll. That makes it the first insert column
            // and the first selected column, which matches createObject reading the OID before the
            // attributes when pIsEntry is true.
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll.add(_avp);
            // Seq and Ver are NOT added to AttribList or select statements
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll = "Select " + _oidCol;

            /* Attributes */
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList = new ArrayList(11);
            // The order of these adds is the column order. setParms and createObject walk the same
            // order by position, so a new attribute must go in the same place here, in the select
            // string, in setParms and in createObject.
            _avp = new OWAttributeValuePair("ow_description", "VARCHAR");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_enddate", "DATE");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList.add(_avp);
            // This SMALLINT column holds the milliseconds part of the end date. setParms strips
            // them from the timestamp and stores them here, and createObject adds them back.
            _avp = new OWAttributeValuePair("ow$enddate", "SMALLINT");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_entityoid", "VARCHAR");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_hassociationaddress", "VARCHAR");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_parentoid", "VARCHAR");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_suppressiontype", "INT");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_userid", "VARCHAR");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList.add(_avp);
            // This string is written by hand and must name the same columns, in the same order, as
            // the adds above. It starts with ", " because it follows the OID column directly.
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelect = ", ow_description, ow_enddate, " +
           "ow$enddate, ow_entityoid, ow_hassociationaddress, ow_parentoid, ow_suppressiontype, ow_userid";
            // AttribListAll now holds nine entries, the OID and eight attributes. The common
            // columns are added after them.
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll.addAll(com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList);
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll = com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll + com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelect;


            /* Encrypted Attributes - none in this bean */
            StringBuffer _b3 = new StringBuffer(200);
            // This bean has no encrypted columns, so _b3 is empty and this append leaves the
            // select list as it was.
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll = com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll + _b3.toString();


            /* Add COMMONS */
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll.addAll(commonAttribList);
            // The common columns come last in both the list and the select text, matching
            // createObject, which reads them after UserID.
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll = com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll
                    + commonAttribListForSelect + " from ";

            // The insert and update statements are built together in a single pass over
            // AttribListAll.
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append("em_alarm_suppression_state");
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append("em_alarm_suppression_state");
            _updBuf.append(" Set ");

            // Excl Seq and Oid
            String _seqAttribName = "em_alarm_suppression_state_seq";
            String _oidAttribName = "em_alarm_suppression_state_oid";

            boolean _first = true;
            boolean _addSeparator = false;
            // Every column is added to the insert column list before the check below. So the OID
            // is inserted, but it is left out of the SET clause and is bound in the WHERE clause
            // instead.
            for (Iterator _it = com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll.iterator(); _it.hasNext(); ) {
                // _first adds a comma before every insert column except the first one.
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());

                 // Skipping here happens after the insert append, so only the update statement
                 // loses the OID column, and the seq column if it is present.
                 if (_avp.getAttributeName().equals(_seqAttribName) ||
                               _avp.getAttributeName().equals(_oidAttribName))
                 continue;

                // Separate from _first because the first insert column (the OID) is skipped in the
                // update. The update list therefore starts at a different column, for example
                // "Update em_alarm_suppression_state Set ow_description = ?, ow_enddate = ?, ...".
                if (_addSeparator)
                    _updBuf.append(", ");
                else
                    _addSeparator = true;
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");

            }

            _insBuf.append(") values (");
            _first = true;
            // One "?" is added per entry in AttribListAll, so the placeholder count always equals
            // the insert column count: nine bean columns plus however many common columns there
            // are.
            for (int i = 0; i < com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll.size(); i++) {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _insBuf.append("?");
            }
            _insBuf.append(")");

            // Produces "where em_alarm_suppression_state_oid = ?". This is the last placeholder in
            // the update, and setParms binds the OID to it after the common attributes.
            _updBuf.append(" where ");
            _updBuf.append("em_alarm_suppression_state");
            _updBuf.append("_oid = ?");
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateInsertStatement = _insBuf.toString();
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateUpdateStatement = _updBuf.toString();

            // The flag is set only after every list and statement above has been built. The
            // unlocked checks in the accessor methods read this flag to decide whether to skip
            // initialization.
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag = Boolean.TRUE;
        }
    }

  
    /**
     * getJDBCTableName
     */
    public String getJDBCTableName(){
    // Returns the same text as the tableName constant.
    return "em_alarm_suppression_state";
    }

    /**
     * getJDBCCollTableName
     */
    public String getJDBCCollTableName(){
    // Returns the same text as the collTableName constant.
    return "em_alarm_suppression_state_c";
    }

    /**
     * getJDBCTableNames
     */
    @Override
    public ArrayList getJDBCTableNames() {
        // Extends the base list with this table. If the base returns null, a new list is created,
        // so the result is ["em_alarm_suppression_state"] in that case.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) _superList = new ArrayList();
        _superList.add("em_alarm_suppression_state");
        return _superList;
    }

    public boolean isAbstract() {
        return abstractClass;
    }
    /**
     * Reuses abstractClass, so this also returns false.
     */
    public boolean isNoTableClass() {
        return abstractClass;
    }

    /**
     * Always true for this bean.
     */
    public boolean isBOMCompatible() {
        return true;
    }
    /**
     * Returns the tableType constant, which is 1.
     */
    public int getTableType() {
        return tableType;
    }

    /**
     * Creates a bean that represents the currently administered object.
     * If pOWBean is not null then its content is updated.
     * The updated bean is returned.
     * @param pConn the db connection
     * @param pOWBean the bean to populate; if null a new bean is created
     * @param pRS the result set - points to the current location containing data
     * @param pPos the position from where to read
     * @param pRtnObj whether to populate a bean, or just return the OID.
     * @param pToBeRetrieved the list of attributes to be retrieved
     * @param pIsEntry whether the OID column is read and the bean is finalized as well
     * @return the created or updated bean; if pRtnObj is false, the OID read from the first column
     * @throws Exception
     */
    public Object createObject(java.sql.Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
            boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
        // When no bean is wanted, only the OID in column 1 is read, whatever pPos is, and no bean
        // is built or changed.
        if(!pRtnObj) {
             return new OWOID(pRS.getString(1));
        }

        AlarmSuppressionState _aBean = null;
        // A newly created bean reads from the start of the row. The position is reset because the
        // row holds only this bean's columns.
        if (pOWBean == null) {
            _aBean = (AlarmSuppressionState) OWUtility.newInstance("com.obviro.assure.alarm.suppress.AlarmSuppressionState");
            pPos = 0;   // initialize position to 0 since the resultset contains only the attributes of primary bean.
        } else {
            // A bean passed in by the caller is updated in place, and reading continues from the
            // caller's pPos, so this bean's columns can sit inside a wider row.
            _aBean = (AlarmSuppressionState) pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        // For an entry, the OID is in the next column and the base collTypes field is cleared
        // before the attributes are read.
        if (pIsEntry) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            // An existing handle is kept. A new OWOID from the row is set only when
            // getHandle(true) returns null.
            if(_aBean.getHandle(true) == null) { _aBean.setHandle(this, new OWOID(_oid)); }
        }
            // pPos always points at the last column consumed and is advanced before each read. For
            // a new entry bean that gives OID in column 1, description in 2, end date in 3,
            // milliseconds in 4, EntityOID in 5, and so on.
            pPos++;
            _aBean.setDescription(pRS.getString(pPos), false, this);
            pPos++;
            if (pRS.getTimestamp(pPos) != null ) {
                // The next column, ow$enddate, holds the milliseconds split off on write; adding
                // them restores the full time, e.g. a stored 10:00:00 plus 250 gives 10:00:00.250.
                // When the timestamp is null the bean's end date is cleared.
                _aBean.setEndDate(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos+1)), false, this);
            } else {
                // A null timestamp clears the end date, and the milliseconds column is not read in
                // this case.
                _aBean.setEndDate((Date) null, false, this);
            }
            // Advancing twice steps over both end-date columns: the timestamp, and the
            // milliseconds that were read through pPos+1.
            pPos++;
            pPos++;
            _aBean.setEntityOID(pRS.getString(pPos), false, this);
            pPos++;
            _aBean.setHAssociationAddress(pRS.getString(pPos), false, this);
            pPos++;
            _aBean.setParentOID(pRS.getString(pPos), false, this);
            pPos++;
            // JDBC getInt returns 0 for SQL NULL, so a null suppression type becomes 0 on the
            // bean.
            _aBean.setSuppressionType(pRS.getInt(pPos), false, this);
            pPos++;
            _aBean.setUserID(pRS.getString(pPos), false, this);
        // pPos now points at the UserID column, and the common columns are read after it, matching
        // their position at the end of AttribListAll.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        // Once the row is fully read, keyed beans have their key refreshed, and the new-instance
        // flag is cleared so that setParms binds a later save as an update.
        if (pIsEntry) {
            collTypes = null;
            if (_aBean.isKeyed()) _aBean.updateKEY();
            _aBean.setNewInstance(this, false);
        }
        // Returns the same bean object that was passed in, or the newly created one.
        return _aBean;
    }

    /**
     * Return the insert statement for this bean.
     * @param pOWBean the bean to insert
     * @param pBuffer the buffer to add SQL to
     * @param pIsEntry whether this is being called for a one-one relationship
     * @return the insert statement for the bean, parameters are indicated by ? which must match the positional parameters
     *         set by setParms.
     * @throws Exception
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
            boolean pIsEntry) throws SQLException, Exception {
        // Initializes the statics on first use. Every bean gets the same shared insert text,
        // whatever the other arguments are.
        if (!com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag)
            initClassStaticSQL();

        // The placeholder order of this statement is the order setParms binds: OID, the eight bean
        // columns, then the common columns.
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateInsertStatement;
    }

    /**
     * Return the update statement for this bean.
     * @param pOWBean the bean to update
     * @param pBuffer the stringbuffer to which to add the SQL to
     * @param pIsEntry whether this is being called for a one-one relationship
     * @return the update statement for the bean, parameters are indicated by ? which must match the positional parameters
     *         set by setParms.
     * @throws Exception
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
            boolean pIsEntry) throws SQLException, Exception {
        // Same lazy initialization as the insert path. The returned text ends with the OID
        // placeholder in the WHERE clause.
        if (!com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag)
            initClassStaticSQL();

        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateUpdateStatement;
    }

    /**
     * Set the parameters in the PreparedStatement by reading in the pOWBean.
     * @param pConn the jdbc connection
     * @param pOWBean the bean
     * @param pStatement the statement whose parameters need to be set
     * @param pDate the date passed on to the common attributes
     * @param pUserID userid requested session
     * @param pSessionID user session
     * @param pIsEntry whether the OID and common attributes are set as well
     * @param pCount the start position
     * @param pBindObjects if truncation needed then this map should be filled with the extra parms for lobs
     * @param pState the statement
     * @param pParmBuffer the buffer passed on when setting the common attributes
     * @return the updated position
     * @throws Exception
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,
            boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
            StringBuffer pParmBuffer) throws SQLException, Exception {
        // _count holds the index of the last bound parameter. Each bind below first increments it,
        // so binding starts at pCount + 1.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        AlarmSuppressionState _aBean = (AlarmSuppressionState) pOWBean;
        // A new entry binds its OID first, as the first insert column. An existing entry binds its
        // OID last instead, into the update's WHERE clause.
        if (pIsEntry) {
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // reset binary flag
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        // Moves to the Description parameter.
        _count++;

        // Description (VARCHAR)
        if ((_aBean.getDescription() != null) && (_aBean.getDescription().length() > 255)) {
            truncatedValue = truncString("Description", _aBean.getDescription());
            if (truncatedValue.length() < _aBean.getDescription().length()) {
                _mapNode = new OWJDBCTreeMapNode("Description", "S", "java.lang.String", null, _aBean.getDescription(), false);
                pBindObjects.put("Description", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            // truncatedValue is an instance field that each long attribute overwrites in turn, so
            // it holds only the latest truncated string.
            pStatement.setString(_count, truncatedValue);
        } else {
            pStatement.setString(_count, _aBean.getDescription());
        }
        // End of Description (VARCHAR)

        _count++;

        // EndDate (DATE)
        if (_aBean.getEndDate() == null) {
            pStatement.setTimestamp(_count, null);
       _count++;
       pStatement.setInt(_count, 0);
        } else {
            // The millisecond fraction is split out of the timestamp. For example, 10:00:00.250
            // gives _mills = 250, and after setNanos(0) the DATE column receives 10:00:00.000.
            Timestamp _ts = new Timestamp(_aBean.getEndDate().getTime());
        int _mills = _ts.getNanos() / 1000000;
        _ts.setNanos(0);
        pStatement.setTimestamp(_count, _ts);
        _count++;
        // The milliseconds go into the ow$enddate column that follows, which createObject adds
        // back on read.
        pStatement.setInt(_count, _mills);
  }
        // End of EndDate (DATE)

        _count++;

        // EntityOID (VARCHAR)
        if ((_aBean.getEntityOID() != null) && (_aBean.getEntityOID().length() > 255)) {
            truncatedValue = truncString("EntityOID", _aBean.getEntityOID());
            if (truncatedValue.length() < _aBean.getEntityOID().length()) {
                _mapNode = new OWJDBCTreeMapNode("EntityOID", "S", "java.lang.String", null, _aBean.getEntityOID(), false);
                pBindObjects.put("EntityOID", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, truncatedValue);
        } else {
            pStatement.setString(_count, _aBean.getEntityOID());
        }
        // End of EntityOID (VARCHAR)

        _count++;

        // HAssociationAddress (VARCHAR)
        if ((_aBean.getHAssociationAddress() != null) && (_aBean.getHAssociationAddress().length() > 255)) {
            truncatedValue = truncString("HAssociationAddress", _aBean.getHAssociationAddress());
            if (truncatedValue.length() < _aBean.getHAssociationAddress().length()) {
                _mapNode = new OWJDBCTreeMapNode("HAssociationAddress", "S", "java.lang.String", null, _aBean.getHAssociationAddress(), false);
                pBindObjects.put("HAssociationAddress", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, truncatedValue);
        } else {
            pStatement.setString(_count, _aBean.getHAssociationAddress());
        }
        // End of HAssociationAddress (VARCHAR)

        _count++;

        // ParentOID (VARCHAR)
        if ((_aBean.getParentOID() != null) && (_aBean.getParentOID().length() > 255)) {
            truncatedValue = truncString("ParentOID", _aBean.getParentOID());
            if (truncatedValue.length() < _aBean.getParentOID().length()) {
                _mapNode = new OWJDBCTreeMapNode("ParentOID", "S", "java.lang.String", null, _aBean.getParentOID(), false);
                pBindObjects.put("ParentOID", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, truncatedValue);
        } else {
            pStatement.setString(_count, _aBean.getParentOID());
        }
        // End of ParentOID (VARCHAR)

        _count++;

        // Property SuppressionType (INT)
        pStatement.setInt(_count, _aBean.getSuppressionType());
        // End of Property SuppressionType (INT)

        _count++;

        // UserID (VARCHAR)
        if ((_aBean.getUserID() != null) && (_aBean.getUserID().length() > 255)) {
            truncatedValue = truncString("UserID", _aBean.getUserID());
            if (truncatedValue.length() < _aBean.getUserID().length()) {
                _mapNode = new OWJDBCTreeMapNode("UserID", "S", "java.lang.String", null, _aBean.getUserID(), false);
                pBindObjects.put("UserID", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, truncatedValue);
        } else {
            pStatement.setString(_count, _aBean.getUserID());
        }
        // End of UserID (VARCHAR)


        if (pIsEntry && pOWBean.isNewInstance()) {
            setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        } else if  (pIsEntry && !pOWBean.isNewInstance()){
            // Update path: the common SET columns are bound first, then the OID as the final WHERE
            // placeholder. When pIsEntry is false, only the eight bean columns are bound.
            _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            _count++;
            pStatement.setString(_count, _aBean.getHandle().getOID());
        }

        // return the updated position
        return _count;
    }

    /**
     *  isClassStaticInitialized
     */
    @Override
    public boolean isClassStaticInitialized() {
        // Unboxes the shared flag. It becomes true only after initClassStaticSQL has finished
        // building everything.
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag;
    }

    /**
     * return the list of attributes that this class has, excluding collections
     * @param pEntry whether this is being called for a one-one relationship
     * @return list of attribute names
     */
    public ArrayList getAttribList(boolean pEntry) {
        // Returns the shared static list itself, so a caller that changes it changes it for every
        // helper. pEntry true includes the OID and the common columns.
        if (!com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag)
            initClassStaticSQL();

        if (pEntry) {
            return com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll;
        } else {
            return com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList;
        }
    }

    /**
     * return the number of attributes
     * @param pEntry whether this is being called for a one-one relationship
     * @return number of attribute
     */
    public int getAttribsCount(boolean pEntry) {
        // Returns 8 for pEntry false. For pEntry true it returns 9 plus the number of common
        // columns.
        if (!com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag)
            initClassStaticSQL();

        if (pEntry) {
            return com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListAll.size();
        } else {
            return com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribList.size();
        }
    }

    /**
     * return the comma-separated list of attributes used in the select statement
     * @param pEntry whether this is being called for a one-one relationship
     * @return the attribute list
     */
    public String getAttribListForSelect(boolean pEntry) {
        // For pEntry false, returns only ", ow_description, ..." with no Select keyword. For
        // pEntry true, returns the full text ending in " from ".
        if (!com_obviro_assure_alarm_suppress_AlarmSuppressionStateStaticSQLInitFlag)
            initClassStaticSQL();

        if (pEntry) {
            return com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelectAll;
        } else {
            return com_obviro_assure_alarm_suppress_AlarmSuppressionStateAttribListSelect;
        }
    }

    @Override
    public ArrayList getEncryptedAttribList() {
        // The list is built in a local variable and assigned only once filled, so readers of the
        // volatile field never see a partial list. This bean adds no encrypted columns of its own.
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateEncAttribList == null) {
            ArrayList _encList = new ArrayList(10);
            synchronized (_encList) {
             _encList.addAll(super.getEncryptedAttribList());
            }
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateEncAttribList = _encList;
        }
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateEncAttribList;
    }

    
    public static void initMaxLenMap() {
        // A map that already has entries is treated as filled, and the method returns without
        // taking the lock.
        if (mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.size() > 0) {
            return;
        }
        synchronized (mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState) {
            // The dummy entry goes in first. It makes the map non-empty even for a bean with no
            // length-limited attributes.
            mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put(OWMySQLBaseJDBCHelper.MAX_LEN_MAP_DUMMY, Integer.valueOf(0));
            // Each of the five VARCHAR attributes is stored with -255. That is the same 255 that
            // setParms checks before truncating.
            mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put("Description", Integer.valueOf(-255));
            mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put("EntityOID", Integer.valueOf(-255));
            mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put("HAssociationAddress", Integer.valueOf(-255));
            mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put("ParentOID", Integer.valueOf(-255));
            mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.put("UserID", Integer.valueOf(-255));
        }
    }

    @Override
    protected int getMaxLenByAttrib(String pName) {
        // The map is filled on first use. Attributes not in it, such as SuppressionType, fall back
        // to the base class's value.
        if (mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.size() == 0) {
            initMaxLenMap();
        }
        Object _maxLen = mlMapcom_dorado_assure_alarm_suppress_AlarmSuppressionState.get(pName);
        if (_maxLen == null) return super.getMaxLenByAttrib(pName);
        else return ((Integer) _maxLen).intValue();
    }


    

    /**
     * Each lock getter caches the SQL built by the base create method in a static field the first
     * time it is called.
     */
    protected String getLockByTableSQLUseOID() {
       if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseOID == null)
           com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseOID = createLockByTableSQLUseOID();
       return com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
       if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseIn == null)
           com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseIn = createLockByTableSQLUseIN();
       return com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
       if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseChunk == null)
           com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseChunk = createLockByTableSQLUseChunk();
       return com_obviro_assure_alarm_suppress_AlarmSuppressionStateLockSQLUseChunk;
    }


    /**
     * The unlock variants follow the same lazy, shared caching as the lock variants.
     */
    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseOID == null) 
           com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseOID = createUnLockByTableSQLUseOID();
       return com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseIN == null) 
           com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseIN = createUnLockByTableSQLUseIN();
       return com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseChunk == null) 
           com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
       return com_obviro_assure_alarm_suppress_AlarmSuppressionStateUnlockSQLUseChunk;
    }


    /**
     * Delete SQL by OID, by IN list and by chunk, each cached on first call.
     */
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseOID == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseIN == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseChunk == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateDeleteSQLUseChunk;
    }


    /**
     * Select-for-update SQL, built by the base class and cached per variant.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseOID == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseIN == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseChunk == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseChunk;
    }
    
    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKey == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateSelForUpdUseKey;
    }
    

    /**
     * Query SQL by OID batch. Each OID-only variant has its own separate cache field.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOIDs == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOIDs;
    }
    
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOIDs == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOIDs;
    }
    
    protected String getSqlForQueryByKey() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbKey == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbKey = createSqlForQueryByKey();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbKey;
    }
    
    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbKey == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbKey;
    }
    
    protected String getSqlForQueryByOID() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOID == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOID = createSqlForQueryByOID();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbOID;
    }
    
    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOID == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbOID;
    }
    
    
    /**
     * The by-class query, with and without the max variant, each cached independently.
     */
    protected String getSqlForQueryByClass() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClass == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClass = createSqlForQueryByClass();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClass;
    }
    
    protected String getSqlForQueryByClassWOMax() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClassWOMax == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateSqlForQbClassWOMax;
    }
    
    protected String getOidOnlySqlForQueryByClass() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClass == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClass;
    }
    
    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClassWOMax == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateOidOnlySqlForQbClassWOMax;
    }
    
    /**
     * The dangling-bean check SQL for a single bean and for many beans, built once each.
     */
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeanSql == null) 
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeanSql;
    }
    
    protected String getCheckDanglingBeansSql() {
        if (com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeansSql == null)
            com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeansSql = createCheckDanglingBeansSql();
        return com_obviro_assure_alarm_suppress_AlarmSuppressionStateCheckDanglingBeansSql;
    }


    
    /**
     * A new list is built on every call. It declares one index, em_alarm_suppression_state_1, on
     * parentoid.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() { 
	    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>(); 
	    _entries.add(new OWJDBCIndexEntry("em_alarm_suppression_state_1", false, "parentoid", null, null, null)); 
	    return _entries; 
    }
    
    /**
     * Returns the originalTableName constant, which equals tableName.
     */
    public String getOriginalTableName() {
        return originalTableName;
    }

    /**
     * Always false for this bean.
     */
    public boolean isTableNameOverridden() {
        return false;
    }

}
