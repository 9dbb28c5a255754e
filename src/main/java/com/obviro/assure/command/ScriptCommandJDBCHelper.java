/*
 * Maps ScriptCommand beans to rows of the em_scriptcommand table for the base JDBC helper.
 * initClassStaticSQL builds, once for the class, the column lists, the select column text and the
 * INSERT and UPDATE statement text, and stores them in static fields that every instance shares.
 * prepareInsertStatement and prepareUpdateStatement return that text, setParms binds bean values
 * in the same column order, and createObject reads a result row back into a bean in that order.
 * The other SQL getters build their text once through base-class factory methods and cache it, and
 * a static map holds per-attribute maximum lengths that match the truncation in setParms and
 * getParms.
 */
package com.obviro.assure.command;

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

public class ScriptCommandJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {
    public static final boolean abstractClass = false;
    public static final int tableType = 1;
    public static final String tableName = "em_scriptcommand";
    public static final String originalTableName = "em_scriptcommand";
    public static final String collTableName = "em_scriptcommand_c";
    private String wscom_dorado_assure_command_ScriptCommand = null;
    private static TreeMap mlMapcom_dorado_assure_command_ScriptCommand = new TreeMap();
    private static Boolean com_obviro_assure_command_ScriptCommandStaticSQLInitFlag = Boolean.FALSE;
    protected static volatile ArrayList com_obviro_assure_command_ScriptCommandEncAttribList = null;
    protected static ArrayList com_obviro_assure_command_ScriptCommandAttribList = null;
    protected static ArrayList com_obviro_assure_command_ScriptCommandAttribListAll = null;
    protected static String com_obviro_assure_command_ScriptCommandAttribListSelect = null;
    protected static String com_obviro_assure_command_ScriptCommandAttribListSelectAll = null;
    protected static String com_obviro_assure_command_ScriptCommandInsertStatement = null;
    protected static String com_obviro_assure_command_ScriptCommandUpdateStatement = null;
    private static String com_obviro_assure_command_ScriptCommandLockSQLUseOID = null;
    private static String com_obviro_assure_command_ScriptCommandLockSQLUseIn = null;
    private static String com_obviro_assure_command_ScriptCommandLockSQLUseChunk = null;
    private static String com_obviro_assure_command_ScriptCommandUnlockSQLUseOID = null;
    private static String com_obviro_assure_command_ScriptCommandUnlockSQLUseIN = null;
    private static String com_obviro_assure_command_ScriptCommandUnlockSQLUseChunk = null;
    private static String com_obviro_assure_command_ScriptCommandDeleteSQLUseOID = null;
    private static String com_obviro_assure_command_ScriptCommandDeleteSQLUseIN = null;
    private static String com_obviro_assure_command_ScriptCommandDeleteSQLUseChunk = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseOID = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseKey = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseKeyAck = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseIN = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseChunk = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbOIDs = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOIDs = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbKey = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbKey = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbOID = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOID = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbClass = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClass = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbClassWOMax = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_assure_command_ScriptCommandCheckDanglingBeanSql = null;
    private static String com_obviro_assure_command_ScriptCommandCheckDanglingBeansSql = null;


    /**
     * Default constructor that delegates to the locking-type constructor with 768 as the locking
     * type.
     */
    public ScriptCommandJDBCHelper() {
        this(768);
    }


    /**
     * Passes the initialize flag straight to the base constructor and sets no table name here.
     */
    public ScriptCommandJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }


    /**
     * Builds a helper with the given locking type.
     */
    public ScriptCommandJDBCHelper(int pLockingType) {
        super(pLockingType);


        // Sets the base table name only when the base constructor left it null, so a name set
        // there is kept.
        if (this.baseJDBCTableName == null) {
            this.baseJDBCTableName = "em_scriptcommand";
        }
    }


    /**
     * Builds the shared column lists and SQL text once. The full list is the OID column, then the
     * four own columns, then the base commonAttribList. The full select text therefore reads
     * "Select em_scriptcommand_oid, ow_command, ow_commanddescription, ow_commandname,
     * ow_executiontype" plus the common select columns, and ends with " from " so the caller
     * appends the table and any where clause. Insert and update text is derived from the full list
     * so its order matches setParms.
     */
    protected synchronized void initClassStaticSQL() {

        // The flag is tested again inside the lock, so a second caller that waited on the lock
        // returns without rebuilding the lists.
        synchronized (com_obviro_assure_command_ScriptCommandStaticSQLInitFlag) {
            if (com_obviro_assure_command_ScriptCommandStaticSQLInitFlag.booleanValue()) {

                return;
            }
            // The base statics must be ready first, because commonAttribList and
            // commonAttribListForSelect are appended below.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;


            com_obviro_assure_command_ScriptCommandAttribListAll = new ArrayList(0);



            com_obviro_assure_command_ScriptCommandAttribListSelectAll = "";
            com_obviro_assure_command_ScriptCommandInsertStatement = "";
            com_obviro_assure_command_ScriptCommandUpdateStatement = "";


            String _oidCol = "em_scriptcommand_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_assure_command_ScriptCommandAttribListAll.add(_avp);
            com_obviro_assure_command_ScriptCommandAttribListSelectAll = "Select " + _oidCol;


            // The order of these four columns must match the read order in createObject and the
            // bind order in setParms and getParms.
            com_obviro_assure_command_ScriptCommandAttribList = new ArrayList(8);
            _avp = new OWAttributeValuePair("ow_command", "VARCHAR2");
            com_obviro_assure_command_ScriptCommandAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_commanddescription", "VARCHAR2");
            com_obviro_assure_command_ScriptCommandAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_commandname", "VARCHAR2");
            com_obviro_assure_command_ScriptCommandAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_executiontype", "NUMBER");
            com_obviro_assure_command_ScriptCommandAttribList.add(_avp);
            // The fragment starts with a comma so it can follow the OID column directly in the
            // full select text.
            com_obviro_assure_command_ScriptCommandAttribListSelect = ", ow_command, ow_commanddescription, ow_commandname, ow_executiontype";

            com_obviro_assure_command_ScriptCommandAttribListAll.addAll(com_obviro_assure_command_ScriptCommandAttribList);
            com_obviro_assure_command_ScriptCommandAttribListSelectAll += com_obviro_assure_command_ScriptCommandAttribListSelect;

            StringBuffer _extraBuf = new StringBuffer(200);
            com_obviro_assure_command_ScriptCommandAttribListSelectAll += _extraBuf.toString();
            // Common columns come after the own columns, so their values are read and bound after
            // the execution type.
            com_obviro_assure_command_ScriptCommandAttribListAll.addAll(commonAttribList);
            com_obviro_assure_command_ScriptCommandAttribListSelectAll += commonAttribListForSelect + " from ";
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);


            _insBuf.append("Insert into ");
            _insBuf.append("em_scriptcommand");
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append("em_scriptcommand");
            _updBuf.append(" Set ");
            String _seqAttribName = "em_scriptcommand_seq";
            String _oidAttribName = "em_scriptcommand_oid";
            boolean _first = true;
            boolean _addSeparator = false;


            // Every column goes into the insert column list, but the update SET list skips the
            // sequence column, the OID column and any column named "Object". For example the
            // update text starts "Update em_scriptcommand Set ow_command = ?,
            // ow_commanddescription = ?, ..." with no OID in the SET list.
            Iterator _it = com_obviro_assure_command_ScriptCommandAttribListAll.iterator();
            while (_it.hasNext()) {
                // _first puts a comma before every column name except the first in the insert
                // list.
                if (_first) {
                    _first = false;
                } else {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp
                        .getAttributeName().equals("Object")) {
                    // _addSeparator is tracked apart from _first, because skipped columns must not
                    // leave a stray comma in the SET list.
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
            // one placeholder per column except the last, which is filled with empty_blob()
            for (int i = 0; i < com_obviro_assure_command_ScriptCommandAttribListAll.size() - 1; i++) {
                if (_first) {
                    _first = false;
                    _insBuf.append("?");
                } else {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");
            // The OID becomes the last bind parameter of the update, which is why setParms binds
            // the handle OID after the common attributes when the bean is not new.
            _updBuf.append(" where ");
            _updBuf.append("em_scriptcommand");
            _updBuf.append("_oid = ?");
            com_obviro_assure_command_ScriptCommandInsertStatement = _insBuf.toString();
            com_obviro_assure_command_ScriptCommandUpdateStatement = _updBuf.toString();

            // The flag is set only after all text is built, so later calls never see a partly
            // built statement as ready.
            com_obviro_assure_command_ScriptCommandStaticSQLInitFlag = Boolean.TRUE;
        }
    }


    /**
     * Returns the fixed table name.
     */
    public String getJDBCTableName() {
        return "em_scriptcommand";
    }


    /**
     * Returns the fixed name of the companion collection table.
     */
    public String getJDBCCollTableName() {
        return "em_scriptcommand_c";
    }


    /**
     * Adds this class's table to the list the base class returns, starting an empty list when the
     * base returns null.
     */
    public ArrayList getJDBCTableNames() {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
        _superList.add("em_scriptcommand");

        return _superList;
    }


    /**
     * ScriptCommand is not abstract, so rows of this table can be read into concrete beans.
     */
    public boolean isAbstract() {
        return false;
    }


    /**
     * The class has its own table.
     */
    public boolean isNoTableClass() {
        return false;
    }


    public boolean isBOMCompatible() {
        return true;
    }


    /**
     * Returns the same value as the static tableType field.
     */
    public int getTableType() {
        return 1;
    }


    /**
     * Fills a ScriptCommand from the current row. When pRtnObj is false only an OID from column 1
     * is returned. With no bean passed in, a new one is created and pPos is reset to 0 so reading
     * starts at column 1. For an entry read with pPos 0, column 1 is the OID, columns 2 to 5 are
     * command, description, name and execution type, and the common attributes follow from column
     * 6.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
        // OID-only queries select just the OID column, so column 1 holds it whatever pPos is.
        if (!pRtnObj) {
            return new OWOID(pRS.getString(1));
        }
        ScriptCommand _aBean = null;
        if (pOWBean == null) {
            _aBean = (ScriptCommand) OWUtility.newInstance("com.obviro.assure.command.ScriptCommand");
            pPos = 0;
        } else {
            _aBean = (ScriptCommand) pOWBean;
        }


        String _tmpStr = null;
        String _oid = null;

        // Entry reads include the OID column before the own columns; non-entry reads start
        // directly at the command column.
        if (pIsEntry) {
            this.collTypes = null;

            // Marks the bean as holding its data before the fields are set.
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            // An existing handle is kept; a handle is set from the row only when the bean has
            // none.
            if (_aBean.getHandle(true) == null)
                _aBean.setHandle(this, new OWOID(_oid));
        }
        pPos++;
        // The false argument is passed on each setter while loading values from the database.
        _aBean.setCommand(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setCommandDescription(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setCommandName(pRS.getString(pPos), false, this);
        pPos++;
        // getInt returns 0 for a SQL NULL, so a missing execution type loads as 0.
        _aBean.setExecutionType(pRS.getInt(pPos), false, this);

        // The common attributes are read from the position after the execution type.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        if (pIsEntry) {
            this.collTypes = null;

            // The key is refreshed only for keyed beans, after all fields are loaded.
            if (_aBean.isKeyed()) _aBean.updateKEY();
            // The bean is marked as not new, so a later save uses the update path in setParms.
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }


    /**
     * Returns the shared insert text and builds it first when the flag is still false; the bean
     * and buffer arguments do not change the text.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {

        if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag) {
            initClassStaticSQL();
        }

        return com_obviro_assure_command_ScriptCommandInsertStatement;
    }


    /**
     * Returns the shared update text, building it on first use; the text is the same for every
     * bean.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {

        if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag) {
            initClassStaticSQL();
        }

        return com_obviro_assure_command_ScriptCommandUpdateStatement;
    }


    /**
     * Binds bean values to the statement starting after index pCount and returns the last index
     * used. For a new entry the OID takes the first slot, matching the insert column order. The
     * three text fields are cut to 512, 255 and 50 characters, the same limits as the max-length
     * map, and null strings are bound as they are. For an existing entry the common attributes are
     * bound and then the OID for the WHERE clause.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {

        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        ScriptCommand _aBean = (ScriptCommand) pOWBean;
        if (pIsEntry) {


            // Only new instances bind an OID here, since the update SET list has no OID column.
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }



            // These three flags are cleared on the bean before its values are bound.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        _count++;
        // Example: a 600-character command is bound as its first 512 characters; a null command
        // skips the length check and is bound as null.
        if (_aBean.getCommand() != null && _aBean.getCommand().length() > 512) {
            pStatement.setString(_count, _aBean.getCommand().substring(0, 512));
        } else {
            pStatement.setString(_count, _aBean.getCommand());
        }
        _count++;
        if (_aBean.getCommandDescription() != null && _aBean.getCommandDescription().length() > 255) {
            pStatement.setString(_count, _aBean.getCommandDescription().substring(0, 255));
        } else {
            pStatement.setString(_count, _aBean.getCommandDescription());
        }
        _count++;
        if (_aBean.getCommandName() != null && _aBean.getCommandName().length() > 50) {
            pStatement.setString(_count, _aBean.getCommandName().substring(0, 50));
        } else {
            pStatement.setString(_count, _aBean.getCommandName());
        }
        _count++;
        // Execution type is a primitive int, so it is bound with no truncation or null handling.
        pStatement.setInt(_count, _aBean.getExecutionType());


        if (pIsEntry) {
            if (pOWBean.isNewInstance()) {
                // On insert the common attributes take the slots after the execution type; the
                // return value of this call is not stored, so the returned count stops at the
                // execution type.
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                // On update the count returned by the common binder is used so the OID lands in
                // the last slot.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        return _count;
    }




    /**
     * Appends the same values that setParms binds, in the same order and with the same truncation,
     * to pParmBuffer as comma-separated text, and returns the parameter count in the same way. No
     * statement is touched, so the output can be used to show the values of a statement.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {

        int _count = pCount;
        ScriptCommand _aBean = (ScriptCommand) pOWBean;


        // As in setParms, only a new entry contributes its OID first.
        if (pIsEntry &&

                _aBean.isNewInstance()) {
            _count++;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
        }

        _count++;
        if (_aBean.getCommand() != null && _aBean.getCommand().length() > 512) {
            pParmBuffer.append(_aBean.getCommand().substring(0, 512));
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getCommand());
            pParmBuffer.append(", ");
        }
        _count++;
        if (_aBean.getCommandDescription() != null && _aBean.getCommandDescription().length() > 255) {
            pParmBuffer.append(_aBean.getCommandDescription().substring(0, 255));
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getCommandDescription());
            pParmBuffer.append(", ");
        }
        _count++;
        if (_aBean.getCommandName() != null && _aBean.getCommandName().length() > 50) {
            pParmBuffer.append(_aBean.getCommandName().substring(0, 50));
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getCommandName());
            pParmBuffer.append(", ");
        }
        _count++;
        // The execution type is appended as a number followed by a separator, like the text
        // fields.
        pParmBuffer.append(_aBean.getExecutionType());
        pParmBuffer.append(", ");
        if (pIsEntry) {
            if (pOWBean.isNewInstance()) {
                // On insert the common attribute text is added after the own values; the count is
                // not updated from this call.
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                // On update the OID is appended after the common attributes, matching its last
                // place in the update statement.
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }


        return _count;
    }


    /**
     * Reports whether initClassStaticSQL has finished for this class.
     */
    public boolean isClassStaticInitialized() {
        return com_obviro_assure_command_ScriptCommandStaticSQLInitFlag.booleanValue();
    }


    /**
     * Returns the full column list for entry use and only the four own columns otherwise, building
     * both on first use.
     */
    public ArrayList getAttribList(boolean pEntry) {

        if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag) {
            initClassStaticSQL();
        }

        if (pEntry) {
            return com_obviro_assure_command_ScriptCommandAttribListAll;
        }
        return com_obviro_assure_command_ScriptCommandAttribList;
    }


    /**
     * For entry use the count is 1 OID column plus 4 own columns plus the common columns;
     * otherwise it is 4.
     */
    public int getAttribsCount(boolean pEntry) {

        if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag) {
            initClassStaticSQL();
        }

        if (pEntry) {
            return com_obviro_assure_command_ScriptCommandAttribListAll.size();
        }
        return com_obviro_assure_command_ScriptCommandAttribList.size();
    }


    /**
     * Entry use gets the full "Select ... from " text, otherwise only the comma-led own column
     * fragment.
     */
    public String getAttribListForSelect(boolean pEntry) {

        if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag) {
            initClassStaticSQL();
        }

        if (pEntry) {
            return com_obviro_assure_command_ScriptCommandAttribListSelectAll;
        }
        return com_obviro_assure_command_ScriptCommandAttribListSelect;
    }


    /**
     * Builds and caches a copy of the base class's encrypted attribute list, adding no entries for
     * this class; later calls return the cached list.
     */
    public ArrayList getEncryptedAttribList() {

        if (com_obviro_assure_command_ScriptCommandEncAttribList == null) {
            ArrayList _encList = new ArrayList(10);
            synchronized (_encList) {
                _encList.addAll(super.getEncryptedAttribList());

            }
            // The volatile field is assigned only after the list is filled, so readers see either
            // null or the full list.
            com_obviro_assure_command_ScriptCommandEncAttribList = _encList;
        }
        return com_obviro_assure_command_ScriptCommandEncAttribList;
    }


    /**
     * Fills the shared map from attribute names to maximum lengths; a non-empty map counts as
     * filled, and the dummy entry keeps it non-empty.
     */
    public static void initMaxLenMap() {
        if (mlMapcom_dorado_assure_command_ScriptCommand.size() > 0) return;

        synchronized (mlMapcom_dorado_assure_command_ScriptCommand) {

            mlMapcom_dorado_assure_command_ScriptCommand.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            // Keys are bean attribute names, not column names, and the values match the truncation
            // limits in setParms.
            mlMapcom_dorado_assure_command_ScriptCommand.put("Command", new Integer(512));
            mlMapcom_dorado_assure_command_ScriptCommand.put("CommandDescription", new Integer(255));
            mlMapcom_dorado_assure_command_ScriptCommand.put("CommandName", new Integer(50));
        }
    }


    /**
     * Looks up an attribute's maximum length in this class's map, filling it first if empty. A
     * name not found falls back to the base class, so "Command" gives 512 while a common attribute
     * name gets the base value.
     */
    protected int getMaxLenByAttrib(String pName) {
        if (mlMapcom_dorado_assure_command_ScriptCommand.size() == 0) {
            initMaxLenMap();
        }
        Object _maxLen = mlMapcom_dorado_assure_command_ScriptCommand.get(pName);
        if (_maxLen == null) return super.getMaxLenByAttrib(pName);
        return ((Integer) _maxLen).intValue();
    }


    /**
     * Builds the lock-by-OID text through the base factory on first use and caches it in a static
     * field shared by all instances; null means not yet built.
     */
    protected String getLockByTableSQLUseOID() {
        if (com_obviro_assure_command_ScriptCommandLockSQLUseOID == null) {
            com_obviro_assure_command_ScriptCommandLockSQLUseOID = createLockByTableSQLUseOID();
        }

        return com_obviro_assure_command_ScriptCommandLockSQLUseOID;
    }


    /**
     * Same build-once caching as the lock-by-OID getter, for the IN-list form.
     */
    protected String getLockByTableSQLUseIN() {
        if (com_obviro_assure_command_ScriptCommandLockSQLUseIn == null) {
            com_obviro_assure_command_ScriptCommandLockSQLUseIn = createLockByTableSQLUseIN();
        }

        return com_obviro_assure_command_ScriptCommandLockSQLUseIn;
    }


    /**
     * Same caching, for the lock text that works on chunks.
     */
    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_assure_command_ScriptCommandLockSQLUseChunk == null) {
            com_obviro_assure_command_ScriptCommandLockSQLUseChunk = createLockByTableSQLUseChunk();
        }

        return com_obviro_assure_command_ScriptCommandLockSQLUseChunk;
    }


    /**
     * Unlock text is cached the same way, so later calls return the same string.
     */
    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_assure_command_ScriptCommandUnlockSQLUseOID == null) {
            com_obviro_assure_command_ScriptCommandUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }

        return com_obviro_assure_command_ScriptCommandUnlockSQLUseOID;
    }


    /**
     * Cached unlock text for the IN-list form.
     */
    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_assure_command_ScriptCommandUnlockSQLUseIN == null) {
            com_obviro_assure_command_ScriptCommandUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }

        return com_obviro_assure_command_ScriptCommandUnlockSQLUseIN;
    }


    /**
     * Cached unlock text for the chunk form.
     */
    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_assure_command_ScriptCommandUnlockSQLUseChunk == null) {
            com_obviro_assure_command_ScriptCommandUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }

        return com_obviro_assure_command_ScriptCommandUnlockSQLUseChunk;
    }


    /**
     * Delete text is built on first use and then reused by every instance of this helper.
     */
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_assure_command_ScriptCommandDeleteSQLUseOID == null) {
            com_obviro_assure_command_ScriptCommandDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }

        return com_obviro_assure_command_ScriptCommandDeleteSQLUseOID;
    }


    /**
     * Cached delete text for the IN-list form.
     */
    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_assure_command_ScriptCommandDeleteSQLUseIN == null) {
            com_obviro_assure_command_ScriptCommandDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }

        return com_obviro_assure_command_ScriptCommandDeleteSQLUseIN;
    }


    /**
     * Cached delete text for the chunk form.
     */
    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_assure_command_ScriptCommandDeleteSQLUseChunk == null) {
            com_obviro_assure_command_ScriptCommandDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }

        return com_obviro_assure_command_ScriptCommandDeleteSQLUseChunk;
    }


    /**
     * Select-for-update text is cached in a static field like the lock and delete text.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_assure_command_ScriptCommandSelForUpdUseOID == null) {
            com_obviro_assure_command_ScriptCommandSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }

        return com_obviro_assure_command_ScriptCommandSelForUpdUseOID;
    }


    /**
     * Cached select-for-update text for the IN-list form.
     */
    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_assure_command_ScriptCommandSelForUpdUseIN == null) {
            com_obviro_assure_command_ScriptCommandSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }

        return com_obviro_assure_command_ScriptCommandSelForUpdUseIN;
    }


    /**
     * Cached select-for-update text for the chunk form.
     */
    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_assure_command_ScriptCommandSelForUpdUseChunk == null) {
            com_obviro_assure_command_ScriptCommandSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }

        return com_obviro_assure_command_ScriptCommandSelForUpdUseChunk;
    }


    /**
     * Cached select-for-update text by key; it uses its own field, separate from the key
     * acknowledgement field.
     */
    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_assure_command_ScriptCommandSelForUpdUseKey == null) {
            com_obviro_assure_command_ScriptCommandSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }

        return com_obviro_assure_command_ScriptCommandSelForUpdUseKey;
    }


    /**
     * The query for a batch of OIDs is built once and reused.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_assure_command_ScriptCommandSqlForQbOIDs == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_assure_command_ScriptCommandSqlForQbOIDs;
    }


    /**
     * The OID-only variant of the batch query, cached in its own field so the full and OID-only
     * texts never mix.
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOIDs == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOIDs;
    }


    /**
     * Query-by-key text, cached after the first build.
     */
    protected String getSqlForQueryByKey() {
        if (com_obviro_assure_command_ScriptCommandSqlForQbKey == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbKey = createSqlForQueryByKey();
        }

        return com_obviro_assure_command_ScriptCommandSqlForQbKey;
    }


    /**
     * OID-only variant of the key query, which returns the row form that createObject reads when
     * pRtnObj is false.
     */
    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbKey == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }

        return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbKey;
    }


    /**
     * Query-by-OID text, cached after the first build.
     */
    protected String getSqlForQueryByOID() {
        if (com_obviro_assure_command_ScriptCommandSqlForQbOID == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbOID = createSqlForQueryByOID();
        }



        return com_obviro_assure_command_ScriptCommandSqlForQbOID;
    }


    /**
     * OID-only variant of the query by OID.
     */
    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOID == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }

        return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOID;
    }


    /**
     * Query-by-class text, cached after the first build.
     */
    protected String getSqlForQueryByClass() {
        if (com_obviro_assure_command_ScriptCommandSqlForQbClass == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbClass = createSqlForQueryByClass();
        }

        return com_obviro_assure_command_ScriptCommandSqlForQbClass;
    }


    /**
     * Cached query-by-class text in the WOMax form, kept apart from the plain class query.
     */
    protected String getSqlForQueryByClassWOMax() {
        if (com_obviro_assure_command_ScriptCommandSqlForQbClassWOMax == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }

        return com_obviro_assure_command_ScriptCommandSqlForQbClassWOMax;
    }


    /**
     * OID-only variant of the class query.
     */
    protected String getOidOnlySqlForQueryByClass() {
        if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClass == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }

        return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClass;
    }


    /**
     * OID-only variant of the WOMax class query.
     */
    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClassWOMax == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }

        return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClassWOMax;
    }


    /**
     * Single-bean dangling check text, cached after the first build.
     */
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_assure_command_ScriptCommandCheckDanglingBeanSql == null) {
            com_obviro_assure_command_ScriptCommandCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }

        return com_obviro_assure_command_ScriptCommandCheckDanglingBeanSql;
    }


    /**
     * Multi-bean dangling check text, cached in its own field.
     */
    protected String getCheckDanglingBeansSql() {
        if (com_obviro_assure_command_ScriptCommandCheckDanglingBeansSql == null) {
            com_obviro_assure_command_ScriptCommandCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }

        return com_obviro_assure_command_ScriptCommandCheckDanglingBeansSql;
    }


    /**
     * This table declares no index entries, so a new empty list is returned on each call.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        return new ArrayList<>();
    }


    /**
     * The original table name is the same as the current one.
     */
    public String getOriginalTableName() {
        return "em_scriptcommand";
    }


    /**
     * Matches getOriginalTableName, which returns the same name as getJDBCTableName.
     */
    public boolean isTableNameOverridden() {
        return false;
    }
}
