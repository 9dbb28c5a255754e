/*
 * Maps the HBStatus bean to the em_hbstatus MySQL table for the framework's JDBC layer.
 * initClassStaticSQL builds, once per class, the ordered column list and from it the insert and
 * update statements. That list is the OID first, then ten bean columns, then the base class's
 * common columns. The list, createObject's positional reads and setParms' positional binds must
 * all keep that same order. Each date is stored as a whole-second timestamp plus a millisecond
 * column, and overlong strings are cut, with full EntityOID and PolicyOID values handed over as
 * bind objects. The other SQL is built by base create methods on first request and cached in
 * static fields.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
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

public class HBStatusMSJDBCHelper extends com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70
{

    public static final boolean abstractClass = false;

    /**
     * Matches the value getTableType returns.
     */
    public static final int tableType = 1;

    /**
     * Scratch slot for the output of truncString in setParms. It is per instance and is
     * overwritten on every overlong EntityOID or PolicyOID.
     */
    private String wscom_dorado_assure_heartbeat_HBStatus = null;

    /**
     * Guards the one-time build of the static column lists and statements. The getters read it
     * without locking and call initClassStaticSQL while it is still FALSE.
     */
    private static Boolean com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag = Boolean.FALSE;

    /**
     * Maximum lengths keyed by attribute name, filled lazily by initMaxLenMap and shared by every
     * instance.
     */
    private static TreeMap mlMapcom_dorado_assure_heartbeat_HBStatus = new TreeMap();

    public static final String tableName = "em_hbstatus";

    public static final String originalTableName = "em_hbstatus";

    public static final String collTableName = "em_hbstatus_c";

    /**
     * Volatile so that a list published by getEncryptedAttribList is seen fully filled by other
     * threads.
     */
    protected static volatile ArrayList com_obviro_assure_heartbeat_HBStatusEncAttribList = null;

    /**
     * Only the ten columns owned by this table, in the order createObject reads them and setParms
     * binds them.
     */
    public static java.util.ArrayList com_obviro_assure_heartbeat_HBStatusAttribList = null;

    /**
     * The OID column, the ten table columns and the common columns, in that order. This is the
     * column order of the insert statement.
     */
    public static java.util.ArrayList com_obviro_assure_heartbeat_HBStatusAttribListAll = null;

    /**
     * Starts with ", " so it can follow "Select em_hbstatus_oid" directly.
     */
    public static String com_obviro_assure_heartbeat_HBStatusAttribListSelect = null;

    /**
     * Ends in " from ", so whoever uses it must append the table to read from.
     */
    public static String com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = null;

    public static String com_obviro_assure_heartbeat_HBStatusInsertStatement = null;

    public static String com_obviro_assure_heartbeat_HBStatusUpdateStatement = null;

    /**
     * Each string below is created on first request by its getter, using the matching base create
     * method, and is then reused by all instances.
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
     * Goes through the int constructor, so baseJDBCTableName is also filled in.
     */
    public HBStatusMSJDBCHelper()
    {
        this(768);
    }

    /**
     * Unlike the int constructor, this leaves baseJDBCTableName as the superclass set it.
     */
    public HBStatusMSJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    public HBStatusMSJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        // Only fills the name when the superclass left it unset, so a name chosen there is kept.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = "em_hbstatus";
        }
    }

    @Override
    protected synchronized void initClassStaticSQL()
    {
        synchronized (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag)
        {
            if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag)
            {
                return;
            }
            // The base static data must exist first, because commonAttribList and
            // commonAttribListForSelect are appended further down.
            if (!super.isClassStaticInitialized())
            {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;
            com_obviro_assure_heartbeat_HBStatusAttribListAll = new ArrayList(0);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = "";
            com_obviro_assure_heartbeat_HBStatusInsertStatement = "";
            com_obviro_assure_heartbeat_HBStatusUpdateStatement = "";
            // The OID column goes first so it lines up with the first positional read in
            // createObject and the first bind for a new instance in setParms.
            String _oidCol = "em_hbstatus_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            com_obviro_assure_heartbeat_HBStatusAttribListAll.add(_avp);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = "Select " + _oidCol;
            // Each DATE column is followed by a SMALLINT column that holds its milliseconds.
            com_obviro_assure_heartbeat_HBStatusAttribList = new ArrayList(12);
            _avp = new OWAttributeValuePair("ow_count", "BIGINT");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_deployedpartition", "VARCHAR");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_deploymentstate", "INT");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_entityoid", "VARCHAR");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_lasteventtime", "DATE");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow$lasteventtime", "SMALLINT");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_modifieddate", "DATE");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow$modifieddate", "SMALLINT");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_policyoid", "VARCHAR");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_status", "INT");
            com_obviro_assure_heartbeat_HBStatusAttribList.add(_avp);
            // Column order here must equal the list order above, because rows are read back by
            // position rather than by name.
            com_obviro_assure_heartbeat_HBStatusAttribListSelect = ", ow_count, ow_deployedpartition, ow_deploymentstate, " + "ow_entityoid, ow_lasteventtime, ow$lasteventtime, "
                    + "ow_modifieddate, ow$modifieddate, ow_policyoid, ow_status";
            com_obviro_assure_heartbeat_HBStatusAttribListAll.addAll(com_obviro_assure_heartbeat_HBStatusAttribList);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = com_obviro_assure_heartbeat_HBStatusAttribListSelectAll + com_obviro_assure_heartbeat_HBStatusAttribListSelect;
            StringBuffer _b3 = new StringBuffer(200);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = com_obviro_assure_heartbeat_HBStatusAttribListSelectAll + _b3.toString();
            // Common columns come last, so their reads and binds start right after ow_status.
            com_obviro_assure_heartbeat_HBStatusAttribListAll.addAll(commonAttribList);
            com_obviro_assure_heartbeat_HBStatusAttribListSelectAll = com_obviro_assure_heartbeat_HBStatusAttribListSelectAll + commonAttribListForSelect + " from ";
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append("em_hbstatus");
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append("em_hbstatus");
            _updBuf.append(" Set ");
            String _seqAttribName = "em_hbstatus_seq";
            String _oidAttribName = "em_hbstatus_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // A single pass writes every column into the insert list. Columns other than the
            // sequence and OID also go into the update's SET list. For example, the update begins
            // "Update em_hbstatus Set ow_count = ?, ow_deployedpartition = ?".
            for (Iterator _it = com_obviro_assure_heartbeat_HBStatusAttribListAll.iterator(); _it.hasNext();)
            {
                if (_first)
                {
                    _first = false;
                }
                else
                {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                // sequence and OID columns are never part of the update's SET list
                if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName))
                {
                    continue;
                }
                // A separate flag is needed because the OID column is skipped in the update.
                // Reusing _first would put a leading comma before ow_count.
                if (_addSeparator)
                {
                    _updBuf.append(", ");
                }
                else
                {
                    _addSeparator = true;
                }
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }

            _insBuf.append(") values (");
            _first = true;
            // One placeholder per column, so the insert has exactly as many parameters as the full
            // attribute list.
            for (int i = 0; i < com_obviro_assure_heartbeat_HBStatusAttribListAll.size(); i++)
            {
                if (_first)
                {
                    _first = false;
                }
                else
                {
                    _insBuf.append(", ");
                }
                _insBuf.append("?");
            }

            _insBuf.append(")");
            _updBuf.append(" where ");
            _updBuf.append("em_hbstatus");
            // The WHERE placeholder is the last parameter of the update. setParms binds the OID
            // into it after the common attributes.
            _updBuf.append(("_oid = ?"));
            com_obviro_assure_heartbeat_HBStatusInsertStatement = _insBuf.toString();
            com_obviro_assure_heartbeat_HBStatusUpdateStatement = _updBuf.toString();
            // Set only after both statements are stored. Until then, the getters keep calling back
            // into this method.
            com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    public String getJDBCTableName()
    {
        return "em_hbstatus";
    }

    public String getJDBCCollTableName()
    {
        return "em_hbstatus_c";
    }

    @Override
    public java.util.ArrayList getJDBCTableNames()
    {
        // The superclass may return null, in which case a new list is started before this table's
        // name is added.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
        {
            _superList = new java.util.ArrayList();
        }
        _superList.add("em_hbstatus");
        return _superList;
    }

    public boolean isAbstract()
    {
        return false;
    }

    public boolean isNoTableClass()
    {
        return false;
    }

    public boolean isBOMCompatible()
    {
        return true;
    }

    public int getTableType()
    {
        return 1;
    }

    /**
     * Builds a bean, or only its OID, from the current row by reading columns by position. The
     * position starts at pPos, and each read first moves one column forward.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
    {
        // With pRtnObj false, only the OID in column 1 is read, whatever pPos says.
        if (pRtnObj == false)
        {
            return new OWOID(pRS.getString(1));
        }
        HBStatus _aBean = null;
        // A fresh bean means the row starts with its own columns, so pPos is reset. With a
        // caller's bean, reading continues after the columns the caller has already consumed.
        if (pOWBean == null)
        {
            _aBean = (HBStatus)OWUtility.newInstance("com.obviro.assure.heartbeat.HBStatus");
            pPos = 0;
        }
        else
        {
            _aBean = (HBStatus)pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        // Only a full entry row starts with the OID column. With pPos 0 the row reads: OID at 1,
        // count 2, partition 3, state 4, entity 5, last event 6 and 7, modified 8 and 9, policy
        // 10, status 11.
        if (pIsEntry)
        {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            
            // An existing handle is kept; the row's OID is only set on a bean that has none.
            if (_aBean.getHandle(true) == null)
            {
                _aBean.setHandle(this, new OWOID(_oid));
            }

           
        }
        // Each setter gets false and this helper, as in every read below, so the value is loaded
        // from the row rather than entered by a user.
        pPos++;
        _aBean.setCount(pRS.getLong(pPos), false, this);
        pPos++;
       _aBean.setDeployedPartition(pRS.getString(pPos), false, this);
        
        pPos++;
        _aBean.setDeploymentState(pRS.getInt(pPos), false, this);
        
        pPos++;
       _aBean.setEntityOID(pRS.getString(pPos), false, this);
        
        pPos++;
        // The timestamp column holds whole seconds and the next column holds the milliseconds, so
        // the two are added back together: 10:15:07 plus 250 gives 10:15:07.250. A null timestamp
        // clears the bean's value. Either way, the two increments below skip the
        // millisecond column.
        if (pRS.getTimestamp(pPos) != null)
        {
            _aBean.setLastEventTime(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this);
        }
        else
        {
            _aBean.setLastEventTime((Date) null, false, this);
        }
        pPos++;
        pPos++;
        // Same split and same skip as for the last event time, here for the modified date and its
        // millisecond column.
        if (pRS.getTimestamp(pPos) != null)
        {
            _aBean.setModifiedDate(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this);
        }
        else
        {
            _aBean.setModifiedDate((Date) null, false, this);
        }
        pPos++;
        pPos++;
       _aBean.setPolicyOID(pRS.getString(pPos), false, this);
        
        pPos++;
        _aBean.setStatus(pRS.getInt(pPos), false, this);
        
        // pPos still points at ow_status, so the common columns are read from the following
        // positions.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        if (pIsEntry)
        {
            collTypes = null;
            // For a keyed bean the key is rebuilt from the fields just loaded.
            if (_aBean.isKeyed())
            {
                _aBean.updateKEY();
            }
            // Marks the bean as not new, so a later setParms takes the update branch, which binds
            // the OID last for the WHERE clause.
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }

    /**
     * The bean and buffer are not used; every bean gets the same cached insert statement.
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
     * Returns the same cached update statement for every bean.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == false)
            initClassStaticSQL();
        return com_obviro_assure_heartbeat_HBStatusUpdateStatement;
    }

    /**
     * Binds the bean's values into the statement in column order. pCount is the index before the
     * first parameter, and the method returns the last index it used. For an existing entry with
     * pCount 0: count 1, partition 2, state 3, entity 4, last event 5 and 6, modified 7 and 8,
     * policy 9, status 10, then the common update columns, then the OID.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
            StringBuffer pParmBuffer) throws SQLException, Exception
    {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        HBStatus _aBean = (HBStatus) pOWBean;
        if (pIsEntry)
        {
            // A new bean is inserted, and the insert lists the OID column first. The update SET
            // list has no OID, so an existing bean binds it only at the end.
            if (_aBean.isNewInstance())
            {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
           // Resets these flags before binding. The binary flag may be turned back on below when
           // an OID value has to be passed as a bind object.
           _aBean.setBinary(false, this);
          _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        _count++;
        pStatement.setLong(_count,_aBean.getCount());
        _count++;
        // The partition is cut to 40 characters, the same limit as its max-length map entry. A
        // 45-character value is stored as its first 40 characters.
        if (_aBean.getDeployedPartition() != null && _aBean.getDeployedPartition().length() > 40)
        {
            pStatement.setString(_count, _aBean.getDeployedPartition().substring(0, 40));
        }
        else
        {
            pStatement.setString(_count, _aBean.getDeployedPartition());
        }
        _count++;
        pStatement.setInt(_count,_aBean.getDeploymentState());
        _count++;
        // The over-255 value goes through truncString. If the result is shorter than the original,
        // the full value is put into pBindObjects under "EntityOID" and the bean is flagged
        // binary. The shortened value is still bound to the column.
        if (_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 255)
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
            pStatement.setString(_count,_aBean.getEntityOID());
        }
        _count++;
        // dates are stored as a second-precision timestamp plus a separate milliseconds column
        if (_aBean.getLastEventTime() == null)
            {
                // A null date binds a null timestamp and a 0 millisecond value, keeping the two
                // parameters paired.
                pStatement.setTimestamp(_count, null);
                _count++;
                pStatement.setInt(_count, 0);
            }
            else
            {
                java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean.getLastEventTime().getTime());
                // Splits the milliseconds out of the nanos, then clears them so the timestamp
                // holds whole seconds. For example, 10:15:07.250 becomes 10:15:07 and 250, which
                // createObject adds back together.
                int _mills = _ts.getNanos() / 1000000;
                _ts.setNanos(0);
                pStatement.setTimestamp(_count, _ts);
                _count++;
                pStatement.setInt(_count, _mills);
            }
        _count++;
        // Same split as for the last event time, with its own two parameters.
        if (_aBean.getModifiedDate() == null)
            {
                pStatement.setTimestamp(_count, null);
                _count++;
                pStatement.setInt(_count, 0);
            }
            else
            {
                java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean.getModifiedDate().getTime());
                int _mills = _ts.getNanos() / 1000000;
                _ts.setNanos(0);
                pStatement.setTimestamp(_count, _ts);
                _count++;
                pStatement.setInt(_count, _mills);
            }
        _count++;
        // Same overflow handling as EntityOID, with the full value stored under "PolicyOID".
        if (_aBean.getPolicyOID() != null && _aBean.getPolicyOID().length() > 255)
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
            pStatement.setString(_count,_aBean.getPolicyOID());
        }
        _count++;
        pStatement.setInt(_count,_aBean.getStatus());
        
        if (pIsEntry)
        {
            // A new bean binds the common insert columns after status. An existing bean binds the
            // common update columns, then the OID for "em_hbstatus_oid = ?".
            if (pOWBean.isNewInstance())
            {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else
            {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    @Override
    public boolean isClassStaticInitialized()
    {
        // Auto-unboxes the shared flag, so it reports whether initClassStaticSQL has finished for
        // this class.
        return com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag;
    }

    /**
     * With pEntry true, returns the list with the OID and common columns. Otherwise it returns
     * only the ten table columns.
     */
    public ArrayList getAttribList(boolean pEntry)
    {
        if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == false)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return com_obviro_assure_heartbeat_HBStatusAttribListAll;
        }
        return com_obviro_assure_heartbeat_HBStatusAttribList;
    }

    /**
     * With pEntry true the size is 1 + 10 + the number of common columns; otherwise it is 10.
     */
    public int getAttribsCount(boolean pEntry)
    {
        if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == false)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return com_obviro_assure_heartbeat_HBStatusAttribListAll.size();
        }
        return com_obviro_assure_heartbeat_HBStatusAttribList.size();
    }

    /**
     * The entry form is a full "Select ... from " prefix, while the other is only the ", ow_count,
     * ..." fragment to append to a select list.
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        if (com_obviro_assure_heartbeat_HBStatusStaticSQLInitFlag.booleanValue() == false)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return com_obviro_assure_heartbeat_HBStatusAttribListSelectAll;
        }
        return com_obviro_assure_heartbeat_HBStatusAttribListSelect;
    }

    @Override
    public ArrayList getEncryptedAttribList()
    {
        if (com_obviro_assure_heartbeat_HBStatusEncAttribList == null)
        {
            ArrayList _encList = new ArrayList(10);
            synchronized (_encList)
            {
                _encList.addAll(super.getEncryptedAttribList());
            }
            com_obviro_assure_heartbeat_HBStatusEncAttribList = _encList;
        }
        return com_obviro_assure_heartbeat_HBStatusEncAttribList;
    }

    /**
     * Fills the map once. A non-empty map means it is already done, so later calls return before
     * taking the lock.
     */
    public static void initMaxLenMap()
    {
        if (mlMapcom_dorado_assure_heartbeat_HBStatus.size() > 0)
        {
            return;
        }
        synchronized (mlMapcom_dorado_assure_heartbeat_HBStatus)
        {
            // The dummy entry keeps the map non-empty even if no attribute limits existed, so the
            // size checks treat it as filled.
            mlMapcom_dorado_assure_heartbeat_HBStatus.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            
            mlMapcom_dorado_assure_heartbeat_HBStatus.put("DeployedPartition",new Integer(40));
            
            // EntityOID and PolicyOID carry negative limits. These are the two attributes that
            // setParms passes through truncString and, when shortened, keeps in full as bind
            // objects.
            mlMapcom_dorado_assure_heartbeat_HBStatus.put("EntityOID",new Integer(-255));
            
            mlMapcom_dorado_assure_heartbeat_HBStatus.put("PolicyOID",new Integer(-255));
        }
    }

    @Override
    protected int getMaxLenByAttrib(String pName)
    {
        if (mlMapcom_dorado_assure_heartbeat_HBStatus.size() == 0)
        {
            initMaxLenMap();
        }
        Object _maxLen = mlMapcom_dorado_assure_heartbeat_HBStatus.get(pName);
        if (_maxLen == null)
        {
            return super.getMaxLenByAttrib(pName);
        }
        return ((Integer) _maxLen).intValue();
    }

    protected String getLockByTableSQLUseOID()
    {
        if (com_obviro_assure_heartbeat_HBStatusLockSQLUseOID == null)
        {
            com_obviro_assure_heartbeat_HBStatusLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return com_obviro_assure_heartbeat_HBStatusLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN()
    {
        if (com_obviro_assure_heartbeat_HBStatusLockSQLUseIn == null)
        {
            com_obviro_assure_heartbeat_HBStatusLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return com_obviro_assure_heartbeat_HBStatusLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk()
    {
        if (com_obviro_assure_heartbeat_HBStatusLockSQLUseChunk == null)
        {
            com_obviro_assure_heartbeat_HBStatusLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return com_obviro_assure_heartbeat_HBStatusLockSQLUseChunk;
    }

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

    protected String getSelForUpdByTblUseKeySQL()
    {
        if (com_obviro_assure_heartbeat_HBStatusSelForUpdUseKey == null)
        {
            com_obviro_assure_heartbeat_HBStatusSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_assure_heartbeat_HBStatusSelForUpdUseKey;
    }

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
     * This table declares no indexes. A new empty list is returned on every call, so callers may
     * add to it without affecting other callers.
     */
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        return new ArrayList<OWJDBCIndexEntry>();
    }

    /**
     * Same value as tableName, since isTableNameOverridden reports false.
     */
    public String getOriginalTableName()
    {
        return originalTableName;
    }

    public boolean isTableNameOverridden()
    {
        return false;
    }
}
