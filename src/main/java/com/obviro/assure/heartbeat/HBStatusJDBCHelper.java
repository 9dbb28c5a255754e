/*
 * Maps heartbeat status beans to rows of the em_hbstatus table within the base JDBC helper
 * framework. initClassStaticSQL builds the column lists, the select prefix and the insert and
 * update statement texts once per class, and a shared Boolean flag makes the prepare and
 * attribute-list methods trigger that build lazily. createObject reads a result row back into an
 * HBStatus bean. setParms binds the same columns into a prepared statement and getParms renders
 * them as text, both walking the columns in attribute-list order. Most other getters cache
 * base-class-generated SQL in static fields on first use, and a static map supplies per-attribute
 * maximum lengths.
 */
package com.obviro.assure.heartbeat;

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
 * Column order is the contract shared by initClassStaticSQL, createObject, setParms and getParms:
 * oid, ow_count, ow_deployedpartition, ow_deploymentstate, ow_entityoid, ow_lasteventtime,
 * ow_modifieddate, ow_policyoid, ow_status, then the base class's common columns. Adding or
 * reordering a column means changing all four together.
 */
public class HBStatusJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
    public static final boolean abstractClass = false;
    public static final int tableType = 1;

    /**
     * Used to build the insert, the update and the update's where-clause column name; it has the
     * same value as originalTableName.
     */
    public static final String tableName = "em_hbstatus";
    public static final String originalTableName = "em_hbstatus";

    /**
     * Only read by getJDBCCollTableName in this class.
     */
    public static final String collTableName = "em_hbstatus_c";

    /**
     * Scratch holder for the latest truncated EntityOID or PolicyOID during setParms and getParms;
     * it is an instance field, so every call on one helper writes the same slot.
     */
    private String wscom_dorado_assure_heartbeat_HBStatus = null;
    /**
     * Attribute name to maximum length, filled once by initMaxLenMap and read by
     * getMaxLenByAttrib; being static, every helper instance shares it.
     */
    private static TreeMap mlMapcom_dorado_assure_heartbeat_HBStatus = new TreeMap();

    /**
     * Guards the statics below: prepare, attribute-list and select getters test it and call
     * initClassStaticSQL while it is FALSE.
     */
    private static Boolean com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Built on the first call to getEncryptedAttribList and published through this volatile field
     * only after it has been filled.
     */
    protected static volatile ArrayList com_obviro_assure_heartbeat_HBStatusEncAttribList = null;
    /**
     * The eight table-specific columns; the All list adds the oid in front and the base class's
     * common columns behind.
     */
    protected static ArrayList com_obviro_assure_heartbeat_HBStatusAttribList = null;
    protected static ArrayList com_obviro_assure_heartbeat_HBStatusAttribListAll = null;
    /**
     * The Select fragment begins with a comma because it is appended after the oid column;
     * SelectAll is the full prefix ending in " from ".
     */
    protected static String com_obviro_assure_heartbeat_HBStatusAttribListSelect = null;
    protected static String com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = null;
    /**
     * Built once by initClassStaticSQL and returned unchanged by prepareInsertStatement and
     * prepareUpdateStatement.
     */
    protected static String com_obviro_assure_heartbeat_HBStatusInsertStatement = null;
    protected static String com_obviro_assure_heartbeat_HBStatusUpdateStatement = null;

    /**
     * Each of these starts null and is filled on the first call to its getter from the matching
     * base-class create method, then reused by every instance.
     */
    private static String com_obviro_assure_heartbeat_HBStatusLockSQLUseOID = null;
    private static String com_obviro_assure_heartbeat_HBStatusLockSQLUseIn = null;
    private static String com_obviro_assure_heartbeat_HBStatusLockSQLUseChunk = null;
    private static String com_obviro_assure_heartbeat_HBStatusUnlockSQLUseOID = null;
    private static String com_obviro_assure_heartbeat_HBStatusUnlockSQLUseIN = null;
    private static String com_obviro_assure_heartbeat_HBStatusUnlockSQLUseChunk = null;
    private static String com_obviro_assure_heartbeat_HBStatusDeleteSQLUseOID = null;
    private static String com_obviro_assure_heartbeat_HBStatusDeleteSQLUseIN = null;
    private static String com_obviro_assure_heartbeat_HBStatusDeleteSQLUseChunk = null;
    private static String com_obviro_assure_heartbeat_HBStatusSelForUpdUseOID = null;
    private static String com_obviro_assure_heartbeat_HBStatusSelForUpdUseKey = null;
    private static String com_obviro_assure_heartbeat_HBStatusSelForUpdUseKeyAck = null;
    private static String com_obviro_assure_heartbeat_HBStatusSelForUpdUseIN = null;
    private static String com_obviro_assure_heartbeat_HBStatusSelForUpdUseChunk = null;
    private static String com_obviro_assure_heartbeat_HBStatusSqlForQbOIDs = null;
    private static String com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbOIDs = null;
    private static String com_obviro_assure_heartbeat_HBStatusSqlForQbKey = null;
    private static String com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbKey = null;
    private static String com_obviro_assure_heartbeat_HBStatusSqlForQbOID = null;
    private static String com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbOID = null;
    private static String com_obviro_assure_heartbeat_HBStatusSqlForQbClass = null;
    private static String com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbClass = null;
    private static String com_obviro_assure_heartbeat_HBStatusSqlForQbClassWOMax = null;
    private static String com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_assure_heartbeat_HBStatusCheckDanglingBeanSql = null;
    private static String com_obviro_assure_heartbeat_HBStatusCheckDanglingBeansSql = null;

    /**
     * Default construction goes through the locking-type constructor so baseJDBCTableName gets
     * set; the boolean constructor below does not set it.
     */
    public HBStatusJDBCHelper()
    {
        this(768);
    }

    public HBStatusJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    public HBStatusJDBCHelper(int pLockingType)
    {
        super(pLockingType);

        // Only filled when the base constructor left it null, so a name already set there is kept.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = tableName;
        }
    }

    /**
     * Builds every static list and statement from the column definitions below, then sets the flag
     * last. It is called lazily by the getters whenever they see the flag FALSE.
     */
    protected synchronized void initClassStaticSQL()
    {
        synchronized (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag)
        {
            // An earlier completed call leaves the flag TRUE, so the lists are not rebuilt or
            // appended to twice.
            if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == true)
            {
                return;
            }

            // The base class's commonAttribList and commonAttribListForSelect are appended below,
            // so the base statics must exist before this class's lists are built.
            if (super.isClassStaticInitialized() == false)
            {
                super.initClassStaticSQL();
            }

            OWAttributeValuePair attribValuePair = null;

            // The oid goes first in the combined list because createObject reads it before the
            // attribute columns and setParms binds it first on insert.
            com_obviro_assure_heartbeat_HBStatusAttribListAll = new ArrayList(0);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = "";
            com_obviro_assure_heartbeat_HBStatusInsertStatement = "";
            com_obviro_assure_heartbeat_HBStatusUpdateStatement = "";

            String _oidCol = "em_hbstatus_oid";
            attribValuePair = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_assure_heartbeat_HBStatusAttribListAll.add(attribValuePair);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = "Select " + _oidCol;

            // Capacity 12 leaves room beyond the eight attributes added here.
            com_obviro_assure_heartbeat_HBStatusAttribList = new ArrayList(12);

            attribValuePair = new OWAttributeValuePair("ow_count", "NUMBER");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(attribValuePair);

            attribValuePair = new OWAttributeValuePair("ow_deployedpartition", "VARCHAR2");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(attribValuePair);

            attribValuePair = new OWAttributeValuePair("ow_deploymentstate", "NUMBER");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(attribValuePair);

            attribValuePair = new OWAttributeValuePair("ow_entityoid", "VARCHAR2");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(attribValuePair);

            attribValuePair = new OWAttributeValuePair("ow_lasteventtime", "TIMESTAMP");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(attribValuePair);

            attribValuePair = new OWAttributeValuePair("ow_modifieddate", "TIMESTAMP");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(attribValuePair);

            attribValuePair = new OWAttributeValuePair("ow_policyoid", "VARCHAR2");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(attribValuePair);

            attribValuePair = new OWAttributeValuePair("ow_status", "NUMBER");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(attribValuePair);

            // Must name the same columns in the same order as the list above, since result-set and
            // parameter positions in createObject and setParms follow that order.
            com_obviro_assure_heartbeat_HBStatusAttribListSelect =
                    ", ow_count, ow_deployedpartition, ow_deploymentstate, ow_entityoid, " +
                    "ow_lasteventtime, ow_modifieddate, ow_policyoid, ow_status"
                    ;

            com_obviro_assure_heartbeat_HBStatusAttribListAll.addAll(com_obviro_assure_heartbeat_HBStatusAttribList);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = com_obviro_assure_heartbeat_HBStatusAttribListSelectAll
                + com_obviro_assure_heartbeat_HBStatusAttribListSelect;

            StringBuffer selectBuffer = new StringBuffer(200);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = com_obviro_assure_heartbeat_HBStatusAttribListSelectAll
                + selectBuffer.toString();

            // Common columns go last in both the list and the select text; the select text ends
            // with " from " and names no table.
            com_obviro_assure_heartbeat_HBStatusAttribListAll.addAll(commonAttribList);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = com_obviro_assure_heartbeat_HBStatusAttribListSelectAll
                + commonAttribListForSelect
                + " from ";

            //
            // Build the static insert and update statements
            //
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);

            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");

            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            // Columns named here are left out of the update's Set clause: the sequence, the oid
            // (which appears only in the where clause) and any column called "Object". The insert
            // still lists them.
            String _seqAttribName = "em_hbstatus_seq";
            String _oidAttribName = "em_hbstatus_oid";
            boolean _first = true;
            boolean _addSeparator = false;

            Iterator iterator = com_obviro_assure_heartbeat_HBStatusAttribListAll.iterator();
            while(iterator.hasNext())
            {
                // The comma is written before every column except the first, ahead of the skip
                // checks, so the insert column list holds every column, including skipped ones.
                if (_first)
                {
                    _first = false;
                }
                else
                {
                    _insBuf.append(", ");
                }

                attribValuePair = (OWAttributeValuePair)iterator.next();
                _insBuf.append(attribValuePair.getAttributeName());
                if (attribValuePair.getAttributeName().equals(_seqAttribName))
                {
                    continue;
                }
                else if (attribValuePair.getAttributeName().equals(_oidAttribName))
                {
                    continue;
                }
                else if (attribValuePair.getAttributeName().equals("Object"))
                {
                    continue;
                }
                else
                {
                    // _addSeparator is kept apart from _first because a skipped column must not
                    // leave a leading or doubled comma in the Set clause.
                    if(_addSeparator)
                    {
                        _updBuf.append(", ");
                    }
                    else
                    {
                        _addSeparator = true;
                    }
                    _updBuf.append(attribValuePair.getAttributeName());
                    _updBuf.append(" = ?");
                }
            }

            _insBuf.append(") values ");
            _insBuf.append("(");

            _first = true;
            // Writes one placeholder per column except the last, which receives Oracle's
            // empty_blob() instead. Example: with the oid, eight attributes and k common columns
            // the list holds 9 + k names, the loop writes 8 + k placeholders and the final column
            // gets empty_blob().
            for (int i=0; i < com_obviro_assure_heartbeat_HBStatusAttribListAll.size()-1; i++)
            {
                if (_first)
                {
                    _first = false;
                    _insBuf.append("?");
                }
                else
                {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }

            _insBuf.append(", empty_blob()");

            _insBuf.append(")");

            // Appending "_oid = ?" to the table name gives em_hbstatus_oid = ?, which is why
            // setParms binds the oid last on updates.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            com_obviro_assure_heartbeat_HBStatusInsertStatement = _insBuf.toString();
            com_obviro_assure_heartbeat_HBStatusUpdateStatement = _updBuf.toString();

            // Set only after every list and statement has been assigned, so a caller that sees
            // TRUE finds them all built.
            com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    public String getJDBCTableName()
    {
        return tableName;
    }

    public String getJDBCCollTableName()
    {
        return collTableName;
    }

    /**
     * Adds this table's name to the end of the list returned by the base class, or to a new list
     * when the base returns null.
     */
    public ArrayList getJDBCTableNames()
    {
        ArrayList _superList = super.getJDBCTableNames();

        if(_superList == null)
        {
            _superList = new ArrayList();
        }

        _superList.add(tableName);

        return _superList;
    }

    public  boolean isAbstract()
    {
      return abstractClass;
    }

    public  boolean isNoTableClass()
    {
      return false;
    }

    public  boolean isBOMCompatible()
    {
      return true;
    }

    public  int getTableType()
    {
      return tableType;
    }

    /**
     * Fills an HBStatus bean from the current row, starting at the column after pPos. Column order
     * follows the attribute list built in initClassStaticSQL.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
    {
        // When no bean is wanted, only the oid in column 1 is read and wrapped, whatever pPos is.
        if (pRtnObj == false)
        {
            return new OWOID(pRS.getString(1));
        }

        HBStatus _aBean = null;

        // A fresh bean is created reflectively and reading restarts at column 1 by resetting pPos
        // to 0, ignoring the caller's position.
        if(pOWBean == null)
        {
            _aBean = (HBStatus) OWUtility.newInstance("com.obviro.assure.heartbeat.HBStatus");
            pPos = 0;
        }
        else
        {
            _aBean = (HBStatus)pOWBean;
        }

        String _tmpStr = null;
        String _oid = null;

        // Entry rows carry the oid ahead of the attributes, so it is read first and the bean is
        // marked as not needing data.
        if (pIsEntry)
        {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            // A bean that already has a handle keeps it; only a bean without one takes the oid
            // from the row.
            if (_aBean.getHandle(true) == null)
            {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }

        // Each read advances pPos first. Trace for a new bean read as an entry: oid at 1, ow_count
        // at 2, ow_deployedpartition at 3, through ow_status at 9, after which pPos is 9.
        pPos++;
        _aBean.setCount(pRS.getLong(pPos), false, this);

        pPos++;
        _aBean.setDeployedPartition(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setDeploymentState(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setEntityOID(pRS.getString(pPos), false, this);

        pPos++;
        // A NULL timestamp clears the bean's current value.
        if (pRS.getTimestamp(pPos) != null)
        {
            _aBean.setLastEventTime(new Date(pRS.getTimestamp(pPos).getTime()), false, this);
        }
        else
        {
            _aBean.setLastEventTime((Date) null, false, this);
        }

        pPos++;
        if (pRS.getTimestamp(pPos) != null)
        {
            _aBean.setModifiedDate(new Date(pRS.getTimestamp(pPos).getTime()), false, this);
        }
        else
        {
            _aBean.setModifiedDate((Date) null, false, this);
        }

        pPos++;
        _aBean.setPolicyOID(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setStatus(pRS.getInt(pPos), false, this);

        // The base class reads the common columns that follow ow_status, starting from the current
        // pPos.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        // After loading, the key is refreshed for keyed beans and the bean is marked not new, so a
        // later setParms takes the update branch.
        if (pIsEntry)
        {
            collTypes = null;
            if (_aBean.isKeyed())
            {
                _aBean.updateKEY();
            }
            _aBean.setNewInstance(this, false);
        }

        return _aBean;
    }

    /**
     * Returns the same static text for every bean; pOWBean, pBuffer and pIsEntry are not used.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == false)
        {
            initClassStaticSQL();
        }

        return com_obviro_assure_heartbeat_HBStatusInsertStatement;
    }

    /**
     * Like prepareInsertStatement, this returns the single static update text regardless of the
     * arguments.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == false)
        {
            initClassStaticSQL();
        }

        return com_obviro_assure_heartbeat_HBStatusUpdateStatement;
    }

    /**
     * Binds the bean's columns starting at parameter pCount + 1 and returns the last index it
     * bound. For entries, a new bean gets insert order (oid first), while an existing bean gets
     * update order (attributes, common columns, then the oid for the where clause).
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        int _count = pCount;

        OWJDBCTreeMapNode _mapNode = null;
        HBStatus _aBean = (HBStatus)pOWBean;

        if (pIsEntry)
        {
            // Only an insert binds the oid up front, matching the insert's column list where the
            // oid comes first.
            if ( _aBean.isNewInstance() )
            {
            _count++;
            pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }



        _count++;
        pStatement.setLong(_count, _aBean.getCount());



        _count++;
        // Values longer than 40 characters are cut to the first 40, the same limit initMaxLenMap
        // records. A 50-character partition binds its first 40 characters, and the cut text is not
        // kept anywhere else.
        if(_aBean.getDeployedPartition() != null && _aBean.getDeployedPartition().length() > 40)
        {
            pStatement.setString(_count, _aBean.getDeployedPartition().substring(0, 40));
        }
        else
        {
            pStatement.setString(_count, _aBean.getDeployedPartition());
        }



        _count++;
        pStatement.setInt(_count, _aBean.getDeploymentState());



        _count++;
        // Values over 255 characters go through truncString. When the result is shorter, the full
        // value is stored in pBindObjects under "EntityOID" and the bean is flagged binary. For a
        // 300-character value, the truncated text is bound here and all 300 characters travel in
        // the map.
        if(_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 255)
        {
            wscom_dorado_assure_heartbeat_HBStatus = truncString("EntityOID", _aBean.getEntityOID());
            if (wscom_dorado_assure_heartbeat_HBStatus.length() < _aBean.getEntityOID().length())
            {
                _mapNode = new OWJDBCTreeMapNode("EntityOID", "S", "java.lang.String", null, _aBean.getEntityOID(), false);
                pBindObjects.put("EntityOID", _mapNode);
                if (_aBean.hasBinary() == false)
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_assure_heartbeat_HBStatus);
        }
        else
        {
            pStatement.setString(_count, _aBean.getEntityOID());
        }



        _count++;
        // A null date is bound as SQL null; otherwise its millisecond value becomes a Timestamp.
        if (_aBean.getLastEventTime() == null)
        {
            pStatement.setTimestamp(_count, null);
        }
        else
        {
            Timestamp _ts = new Timestamp(_aBean.getLastEventTime().getTime());
            pStatement.setTimestamp(_count, _ts);
        }



        _count++;
        if (_aBean.getModifiedDate() == null)
        {
            pStatement.setTimestamp(_count, null);
        }
        else
        {
            Timestamp _ts = new Timestamp(_aBean.getModifiedDate().getTime());
            pStatement.setTimestamp(_count, _ts);
        }



        // Follows the same over-255 rule as EntityOID, keyed "PolicyOID" in pBindObjects.
        _count++;
        if(_aBean.getPolicyOID() != null && _aBean.getPolicyOID().length() > 255)
        {
            wscom_dorado_assure_heartbeat_HBStatus = truncString("PolicyOID", _aBean.getPolicyOID());
            if (wscom_dorado_assure_heartbeat_HBStatus.length() < _aBean.getPolicyOID().length())
            {
                _mapNode = new OWJDBCTreeMapNode("PolicyOID", "S", "java.lang.String", null, _aBean.getPolicyOID(), false);
                pBindObjects.put("PolicyOID", _mapNode);
                if (_aBean.hasBinary() == false)
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_assure_heartbeat_HBStatus);
        }
        else
        {
            pStatement.setString(_count, _aBean.getPolicyOID());
        }



        _count++;
        pStatement.setInt(_count, _aBean.getStatus());
        // Non-entry calls stop after ow_status, binding no common columns and no oid.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                // For inserts the common-attribute binder's return value is not stored, so the
                // method returns the ow_status position.
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else
            {
            // Update trace with pCount 0: ow_count binds at 1 and ow_status at 8. The common
            // update columns follow from 9, and the oid binds one past the count they return.
            _count =  setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
           _count++;
           pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    /**
     * Renders the same values as setParms as comma-separated text in pParmBuffer, advancing _count
     * the same way. No statement is touched.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        int _count = pCount;

        HBStatus _aBean = (HBStatus)pOWBean;

        if (pIsEntry)
        {
            if ( _aBean.isNewInstance() )
            {
            _count++;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
            }
        }



        _count++;
        pParmBuffer.append(_aBean.getCount());
        pParmBuffer.append(", ");


        _count++;
        // The same 40-character cut as setParms, so the text shows what was bound.
        if(_aBean.getDeployedPartition() != null && _aBean.getDeployedPartition().length() > 40)
        {
            pParmBuffer.append(_aBean.getDeployedPartition().substring(0, 40));
            pParmBuffer.append(", ");
        }
        else
        {
            // StringBuffer.append writes a null String as "null".
            pParmBuffer.append(_aBean.getDeployedPartition());
            pParmBuffer.append(", ");
        }


        _count++;
        pParmBuffer.append(_aBean.getDeploymentState());
        pParmBuffer.append(", ");


        _count++;
        // Shows only the truncated text. Unlike setParms, it puts nothing into pBindObjects and
        // leaves the bean's binary flag alone.
        if(_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 255)
        {
            wscom_dorado_assure_heartbeat_HBStatus = truncString("EntityOID", _aBean.getEntityOID());
            pParmBuffer.append(wscom_dorado_assure_heartbeat_HBStatus);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getEntityOID());
            pParmBuffer.append(", ");
        }


        _count++;
        // Null dates appear as the literal NULL; other dates use Timestamp.toString, which prints
        // the yyyy-mm-dd hh:mm:ss.fffffffff form.
        if (_aBean.getLastEventTime() == null)
        {
            pParmBuffer.append("NULL, ");
        }
        else
        {
            Timestamp _ts = new Timestamp(_aBean.getLastEventTime().getTime());
            pParmBuffer.append(_ts.toString());
            pParmBuffer.append(", ");
        }


        _count++;
        if (_aBean.getModifiedDate() == null)
        {
            pParmBuffer.append("NULL, ");
        }
        else
        {
            Timestamp _ts = new Timestamp(_aBean.getModifiedDate().getTime());
            pParmBuffer.append(_ts.toString());
            pParmBuffer.append(", ");
        }


        _count++;
        if(_aBean.getPolicyOID() != null && _aBean.getPolicyOID().length() > 255)
        {
            wscom_dorado_assure_heartbeat_HBStatus = truncString("PolicyOID", _aBean.getPolicyOID());
            pParmBuffer.append(wscom_dorado_assure_heartbeat_HBStatus);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getPolicyOID());
            pParmBuffer.append(", ");
        }


        _count++;
        pParmBuffer.append(_aBean.getStatus());
        pParmBuffer.append(", ");

        // Mirrors setParms: insert common parameters for new beans, or update common parameters
        // followed by the oid for existing ones.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else
            {
            _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
           _count++;
           pParmBuffer.append(", ");
           pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    /**
     * Reports this class's flag. initClassStaticSQL calls super.isClassStaticInitialized
     * explicitly to test the base class's own state.
     */
    public boolean isClassStaticInitialized()
    {
        return com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue();
    }

    /**
     * true returns the oid, the eight attributes and the common columns; false returns only the
     * eight attributes.
     */
    public ArrayList getAttribList(boolean pEntry)
    {
        if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == false)
        {
            initClassStaticSQL();
        }

        if(pEntry)
        {
            return com_obviro_assure_heartbeat_HBStatusAttribListAll;
        }
        else
        {
        return com_obviro_assure_heartbeat_HBStatusAttribList;
        }
    }

    /**
     * For entries the count is 9 plus the number of common columns; otherwise it is 8.
     */
    public int getAttribsCount(boolean pEntry)
    {
        if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == false)
        {
            initClassStaticSQL();
        }
        if(pEntry)
        {
            return com_obviro_assure_heartbeat_HBStatusAttribListAll.size();
        }
        else
        {
            return com_obviro_assure_heartbeat_HBStatusAttribList.size();
        }
    }

    /**
     * true gives the full "Select ... from " prefix; false gives only the comma-led fragment of
     * the eight attribute columns.
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == false)
        {
            initClassStaticSQL();
        }

        if(pEntry)
        {
            return com_obviro_assure_heartbeat_HBStatusAttribListSelectAll;
        }
        else
        {
            return com_obviro_assure_heartbeat_HBStatusAttribListSelect;
        }
    }

    /**
     * The list holds what the base class reports, since this class adds no encrypted attributes of
     * its own. It is cached in the static field after the first call.
     */
    public ArrayList getEncryptedAttribList()
    {
        if(com_obviro_assure_heartbeat_HBStatusEncAttribList == null)
        {
            ArrayList _encList = new ArrayList(10);

            synchronized(_encList)
            {
                _encList.addAll(super.getEncryptedAttribList());
            }
            com_obviro_assure_heartbeat_HBStatusEncAttribList = _encList;
        }

        return com_obviro_assure_heartbeat_HBStatusEncAttribList;
    }

    /**
     * Fills the shared map at most once: any entry already present makes it return at once.
     */
    public static void initMaxLenMap()
    {
        if (mlMapcom_dorado_assure_heartbeat_HBStatus.size() > 0)
        {
            return;
        }

        synchronized(mlMapcom_dorado_assure_heartbeat_HBStatus)
        {

            // Four entries are stored. EntityOID and PolicyOID hold negative values, which
            // getMaxLenByAttrib returns as they are.
            mlMapcom_dorado_assure_heartbeat_HBStatus.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapcom_dorado_assure_heartbeat_HBStatus.put("DeployedPartition", new Integer(40));
            mlMapcom_dorado_assure_heartbeat_HBStatus.put("EntityOID", new Integer(-255));
            mlMapcom_dorado_assure_heartbeat_HBStatus.put("PolicyOID", new Integer(-255));
        }
    }

    /**
     * Looks the name up in this class's map and defers to the base class for names not found.
     * "DeployedPartition" yields 40, while a name such as "Status" falls through to
     * super.getMaxLenByAttrib.
     */
    protected int getMaxLenByAttrib(String pName)
    {
        if (mlMapcom_dorado_assure_heartbeat_HBStatus.size() == 0)
        {
            initMaxLenMap();
        }

        Object _maxLen = mlMapcom_dorado_assure_heartbeat_HBStatus.get(pName);

        if(_maxLen == null)
        {
            return super.getMaxLenByAttrib(pName);
        }
        else
        {
            return ((Integer)_maxLen).intValue();
        }
    }

    /**
     * Caches the base-class-built lock SQL for single-oid use on first call; later calls return
     * the same string.
     */
    protected String getLockByTableSQLUseOID()
    {
        if (com_obviro_assure_heartbeat_HBStatusLockSQLUseOID == null)
        {
            com_obviro_assure_heartbeat_HBStatusLockSQLUseOID = createLockByTableSQLUseOID();
        }

        return com_obviro_assure_heartbeat_HBStatusLockSQLUseOID;
    }

    /**
     * Caches the lock SQL in its IN-list form, built once by the base class.
     */
    protected String getLockByTableSQLUseIN()
    {
        if (com_obviro_assure_heartbeat_HBStatusLockSQLUseIn == null)
        {
            com_obviro_assure_heartbeat_HBStatusLockSQLUseIn = createLockByTableSQLUseIN();
        }

        return com_obviro_assure_heartbeat_HBStatusLockSQLUseIn;
    }

    /**
     * Caches the chunked lock SQL from the base class.
     */
    protected String getLockByTableSQLUseChunk()
    {
        if (com_obviro_assure_heartbeat_HBStatusLockSQLUseChunk == null)
        {
            com_obviro_assure_heartbeat_HBStatusLockSQLUseChunk = createLockByTableSQLUseChunk();
        }

        return com_obviro_assure_heartbeat_HBStatusLockSQLUseChunk;
    }

    /**
     * Caches the unlock SQL for single-oid use, built on first call.
     */
    protected String getUnLockByTableSQLUseOID()
    {
        if (com_obviro_assure_heartbeat_HBStatusUnlockSQLUseOID == null)
        {
            com_obviro_assure_heartbeat_HBStatusUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }

        return com_obviro_assure_heartbeat_HBStatusUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
        if (com_obviro_assure_heartbeat_HBStatusUnlockSQLUseIN == null)
        {
            com_obviro_assure_heartbeat_HBStatusUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }

        return com_obviro_assure_heartbeat_HBStatusUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
        if (com_obviro_assure_heartbeat_HBStatusUnlockSQLUseChunk == null)
        {
            com_obviro_assure_heartbeat_HBStatusUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return com_obviro_assure_heartbeat_HBStatusUnlockSQLUseChunk;
    }

    /**
     * Caches the delete-by-oid SQL, built by the base class on first call.
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if (com_obviro_assure_heartbeat_HBStatusDeleteSQLUseOID == null)
        {
            com_obviro_assure_heartbeat_HBStatusDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }

        return com_obviro_assure_heartbeat_HBStatusDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN()
    {
        if (com_obviro_assure_heartbeat_HBStatusDeleteSQLUseIN == null)
        {
            com_obviro_assure_heartbeat_HBStatusDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }

        return com_obviro_assure_heartbeat_HBStatusDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk()
    {
        if (com_obviro_assure_heartbeat_HBStatusDeleteSQLUseChunk == null)
        {
            com_obviro_assure_heartbeat_HBStatusDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return com_obviro_assure_heartbeat_HBStatusDeleteSQLUseChunk;
    }

    /**
     * Caches the select-for-update SQL for a single oid.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if (com_obviro_assure_heartbeat_HBStatusSelForUpdUseOID == null)
        {
            com_obviro_assure_heartbeat_HBStatusSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }

        return com_obviro_assure_heartbeat_HBStatusSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
        if (com_obviro_assure_heartbeat_HBStatusSelForUpdUseIN == null)
        {
            com_obviro_assure_heartbeat_HBStatusSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }

        return com_obviro_assure_heartbeat_HBStatusSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (com_obviro_assure_heartbeat_HBStatusSelForUpdUseChunk == null)
        {
            com_obviro_assure_heartbeat_HBStatusSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }

        return com_obviro_assure_heartbeat_HBStatusSelForUpdUseChunk;
    }

    /**
     * Caches the select-for-update SQL keyed on the bean key instead of the oid.
     */
    protected String getSelForUpdByTblUseKeySQL()
    {
        if (com_obviro_assure_heartbeat_HBStatusSelForUpdUseKey == null)
        {
            com_obviro_assure_heartbeat_HBStatusSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }

        return com_obviro_assure_heartbeat_HBStatusSelForUpdUseKey;
    }

    /**
     * Caches the full-row query for an oid batch; the OID-only variant below selects just the
     * oids.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_assure_heartbeat_HBStatusSqlForQbOIDs == null)
        {
            com_obviro_assure_heartbeat_HBStatusSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_assure_heartbeat_HBStatusSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbOIDs == null)
        {
            com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbOIDs;
    }

    /**
     * Caches the full-row query by key; getOidOnlySqlForQueryByKey caches its oid-only form.
     */
    protected String getSqlForQueryByKey()
    {
        if (com_obviro_assure_heartbeat_HBStatusSqlForQbKey == null)
        {
            com_obviro_assure_heartbeat_HBStatusSqlForQbKey = createSqlForQueryByKey();
        }

        return com_obviro_assure_heartbeat_HBStatusSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if (com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbKey == null)
        {
            com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }

        return com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbKey;
    }

    /**
     * Caches the single-oid full-row query and, in the next getter, its oid-only form.
     */
    protected String getSqlForQueryByOID()
    {
        if (com_obviro_assure_heartbeat_HBStatusSqlForQbOID == null)
        {
            com_obviro_assure_heartbeat_HBStatusSqlForQbOID = createSqlForQueryByOID();
        }

        return com_obviro_assure_heartbeat_HBStatusSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if (com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbOID == null)
        {
            com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }

        return com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbOID;
    }

    /**
     * Caches the class-wide queries; the WOMax getters cache a separate base-built variant in
     * their own fields.
     */
    protected String getSqlForQueryByClass()
    {
        if (com_obviro_assure_heartbeat_HBStatusSqlForQbClass == null)
        {
            com_obviro_assure_heartbeat_HBStatusSqlForQbClass = createSqlForQueryByClass();
        }

        return com_obviro_assure_heartbeat_HBStatusSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if (com_obviro_assure_heartbeat_HBStatusSqlForQbClassWOMax == null)
        {
            com_obviro_assure_heartbeat_HBStatusSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }

        return com_obviro_assure_heartbeat_HBStatusSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if (com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbClass == null)
        {
            com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }

        return com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbClassWOMax == null)
        {
            com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }

        return com_obviro_assure_heartbeat_HBStatusOidOnlySqlForQbClassWOMax;
    }

    /**
     * Caches the base-built SQL for checking one bean; the plural getter below caches the form for
     * several beans.
     */
    protected String getCheckDanglingBeanSql()
    {
        if (com_obviro_assure_heartbeat_HBStatusCheckDanglingBeanSql == null)
        {
            com_obviro_assure_heartbeat_HBStatusCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }

        return com_obviro_assure_heartbeat_HBStatusCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if (com_obviro_assure_heartbeat_HBStatusCheckDanglingBeansSql == null)
        {
            com_obviro_assure_heartbeat_HBStatusCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }

        return com_obviro_assure_heartbeat_HBStatusCheckDanglingBeansSql;
    }

    /**
     * Returns a new empty list on every call, so this table reports no index entries.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        return new ArrayList<>();
    }

    /**
     * Returns the same name as getJDBCTableName, consistent with isTableNameOverridden returning
     * false.
     */
    public String getOriginalTableName() {
        return originalTableName;
    }

    public boolean isTableNameOverridden() {
        return false;
    }
 }
