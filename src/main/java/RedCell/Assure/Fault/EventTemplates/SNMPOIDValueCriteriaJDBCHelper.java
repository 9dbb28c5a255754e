/*
 * Maps SNMPOIDValueCriteria beans to the as_snmpoidvaluecriteria table: it builds the column lists
 * and the insert and update SQL once per class, caches them in static fields, turns result-set
 * rows back into beans, and binds bean values to prepared statements. Reads go through
 * createObject, which walks columns in the same order as the select list from
 * getAttribListForSelect. Writes go through prepareInsertStatement or prepareUpdateStatement
 * followed by setParms, whose binding order must match those statements; getParms writes the same
 * values as text into a buffer. Lock, unlock, delete, select-for-update and query SQL are built on
 * first use by inherited create methods and cached per class.
 */
package RedCell.Assure.Fault.EventTemplates;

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

/**
 * Helper for one bean type with two string attributes, OID and Value, stored in ow_oid and
 * ow_value, plus the handle column as_snmpoidvaluecriteria_oid and the common attributes supplied
 * by OWBaseJDBCHelper.
 */
public class SNMPOIDValueCriteriaJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
    /**
     * Static descriptors of the mapped table; isAbstract, getTableType, getJDBCTableName and
     * getOriginalTableName return literals with the same values rather than reading these fields,
     * so a change to the table must be made in both places.
     */
    public static final boolean abstractClass = false; // RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria
    public static final int tableType = 0; // RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria
    public static final String tableName = "as_snmpoidvaluecriteria"; // RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria
    public static final String originalTableName = "as_snmpoidvaluecriteria";
    /**
     * Same name that getJDBCCollTableName returns.
     */
    public static final String collTableName = "as_snmpoidvaluecriteria_c";

    /**
     * Per-instance scratch holding the last truncated string; setParms and getParms overwrite it
     * for OID and then for Value, and it carries nothing between calls.
     */
    private   String               wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria                 = null;

    /**
     * Attribute name to maximum length, shared by all instances; empty until initMaxLenMap fills
     * it, after which its size stays above zero.
     */
    private static TreeMap mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria = new TreeMap();

    // Start of SQL statement info used by this bean type
    private   static Boolean                        RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag               = Boolean.FALSE;
    /**
     * Built once by getEncryptedAttribList; null means not yet built.
     */
    protected static volatile ArrayList             RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaEncAttribList                   = null;
    /**
     * Only ow_oid and ow_value; the All list adds the handle column in front and the common
     * attributes behind, and that order fixes the column order of the insert and select
     * statements.
     */
    protected static ArrayList                      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList                      = null;
    protected static ArrayList                      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll                   = null;
    protected static String                         RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelect                = null;
    protected static String                         RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll             = null;
    protected static String                         RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaInsertStatement                 = null;
    protected static String                         RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUpdateStatement                 = null;

    /**
     * Lock, unlock and delete SQL in OID, IN and chunk forms; each stays null until its getter
     * first runs the matching inherited create method, then is shared by every instance.
     */
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseOID                   = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseIn                    = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseChunk                 = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseOID                 = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseIN                  = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseChunk               = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseOID                 = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseIN                  = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseChunk               = null;

    /**
     * Select-for-update SQL cache, filled lazily by the getters below in the same way.
     */
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseOID                  = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKey                  = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKeyAck               = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseIN                   = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseChunk                = null;

    /**
     * Query SQL caches; each full-row form has an oid-only twin, and the class queries also come
     * in a WOMax form.
     */
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOIDs                     = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOIDs              = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbKey                      = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbKey               = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOID                      = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOID               = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClass                    = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClass             = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClassWOMax               = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClassWOMax        = null;

    /**
     * Dangling-bean check SQL, cached by getCheckDanglingBeanSql and getCheckDanglingBeansSql.
     */
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeanSql                 = null;
    private static String                           RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeansSql                = null;
    // End of SQL statement info used by this bean type

    public SNMPOIDValueCriteriaJDBCHelper()
    {
        // Delegates to the locking-type constructor, so a default-built helper also gets
        // baseJDBCTableName set.
        this(768);
    }

    /**
     * Unlike the locking-type constructor, this one leaves baseJDBCTableName to the base class.
     */
    public SNMPOIDValueCriteriaJDBCHelper(final boolean pInitialize)
    {
        super(pInitialize);
    }

    public SNMPOIDValueCriteriaJDBCHelper(final int pLockingType)
    {
        super(pLockingType);
        // Keeps a name already set by the base class and only falls back to this table when none
        // was given.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = "as_snmpoidvaluecriteria";
        }
    }

    /**
     * Builds the attribute lists, the select column list, and the insert and update statements
     * once per class; it returns at once when the flag is already TRUE, so repeated calls from the
     * prepare and list methods cost only the check.
     */
    @Override
    protected synchronized void initClassStaticSQL()
    {
        synchronized(RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag)
        {
            if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag.booleanValue())
            {
                return;
            }
            // The base class is initialised first because the common attribute list and its select
            // fragment are appended to this class's lists further down.
            if (!super.isClassStaticInitialized())
            {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;

            // START Initialize RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria SQL Statement structures ****************************************************************

            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll       = new ArrayList(0);
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll = ""; 
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaInsertStatement     = "";
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUpdateStatement     = "";

            // The handle column goes first in both the full list and the select, which is why
            // createObject and setParms read or bind it before ow_oid when working on an entry.
            String _oidCol = "as_snmpoidvaluecriteria_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.add(_avp);
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll = "Select " + _oidCol;

            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList = new ArrayList(6);

            _avp = new OWAttributeValuePair("ow_oid", "VARCHAR2");
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_value", "VARCHAR2");
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList.add(_avp);

            // Starts with a comma so it can follow the handle column in the full select, or be
            // appended by a caller after its own first column when only the two attributes are
            // wanted.
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelect = ", ow_oid, ow_value";

            // Resulting full order: as_snmpoidvaluecriteria_oid, ow_oid, ow_value, then the common
            // attributes; createObject reads the row in exactly this order.
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.addAll(RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList);
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll += RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelect;

            StringBuffer _b3 = new StringBuffer(200);
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll += _b3.toString();

            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.addAll(commonAttribList);
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll += commonAttribListForSelect;
            // The full select ends with " from ", so the table name must be appended after it by
            // the caller.
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll += " from ";

            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);

            _insBuf.append("Insert into ");
            _insBuf.append("as_snmpoidvaluecriteria");
            _insBuf.append("(");

            _updBuf.append("Update ");
            _updBuf.append("as_snmpoidvaluecriteria");
            _updBuf.append(" Set ");

            String _seqAttribName = "as_snmpoidvaluecriteria_seq";
            String _oidAttribName = "as_snmpoidvaluecriteria_oid";

            // Lets the insert loop put ", " before every column name except the first.
            boolean _first = true;
            // Keeps ", " out of the Update statement before the first updatable attrib.
            boolean _addSeparator = false;

            // Every attribute becomes an insert column, but the update's Set clause skips the seq
            // column, the handle oid column and any attribute named "Object"; the handle oid is
            // instead bound in the where clause.
            for (Iterator _it = RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.iterator();_it.hasNext();)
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
                if (!_avp.getAttributeName().equals(_seqAttribName) &&
                    !_avp.getAttributeName().equals(_oidAttribName) &&
                    !_avp.getAttributeName().equals("Object"))
                {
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
            }
            // Writes one "?" fewer than there are columns and gives the last column empty_blob();
            // for example, with four common attributes the list has seven columns, giving six
            // placeholders and empty_blob() for the seventh.
            _insBuf.append(") values (");
            _first = true;
            for (int i=0; i< RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.size() - 1 ; i++)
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

            // The update targets one row by its handle, which setParms binds as the final
            // parameter when updating.
            _updBuf.append(" where ");
            _updBuf.append("as_snmpoidvaluecriteria");
            _updBuf.append("_oid = ?");

            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaInsertStatement = _insBuf.toString();
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUpdateStatement = _updBuf.toString();
            // Set only after both statements are assigned, so a caller that sees TRUE finds
            // finished strings.
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    public String getJDBCTableName()
    {
        return "as_snmpoidvaluecriteria";
    }

    public String getJDBCCollTableName()
    {
        return "as_snmpoidvaluecriteria_c";
    }

    /**
     * Adds this table to the list from the base class, starting a new list when the base returns
     * null.
     */
    @Override
    public ArrayList getJDBCTableNames()
    {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
        {
            _superList = new ArrayList();
        }
        _superList.add("as_snmpoidvaluecriteria"); // RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria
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
        return false;
    }

    public int getTableType()
    {
        return 0;
    }

    /**
     * Fills a bean from the current row of pRS, starting after column pPos, and returns it; with
     * pRtnObj false it returns only the handle as an OWOID.
     */
    public Object createObject(final Connection pConn,
                               final IOWBean pOWBean,
                               final ResultSet pRS,
                               int pPos,
                               final boolean pRtnObj,
                               final ArrayList pToBeRetrieved,
                               final boolean pIsEntry
                              )
    throws Exception
    {
        // Oid-only queries put the handle in column 1, so that column alone is read and no bean is
        // built.
        if (!pRtnObj)
        {
            return new OWOID(pRS.getString(1));
        }
        SNMPOIDValueCriteria _aBean = null;
        // A fresh bean is created by class name and pPos reset to 0 so reading starts at column 1;
        // a bean passed in keeps the caller's offset.
        if (pOWBean == null)
        {
            _aBean = (SNMPOIDValueCriteria) OWUtility.newInstance("RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria");
            pPos = 0;
        }
        else
        {
            _aBean = (SNMPOIDValueCriteria) pOWBean;
        }
        String _tmpStr = null;
        String _oid    = null;

        // Entry rows carry the handle column in front of the attributes, so it is consumed first
        // and the offset moves past it.
        if (pIsEntry)
        {
            collTypes = null;

            _aBean.setNeedsData(this, false);
            pPos++;

            _oid = pRS.getString(pPos);

            // An existing handle is kept; the column value is used only when the bean has none.
            if (_aBean.getHandle(true) == null)
            {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        } // pIsEntry

        // Trace for a fresh entry bean: pPos 0 becomes 1 for the handle, 2 for ow_oid and 3 for
        // ow_value, and the common attributes are read relative to 3.
        pPos++;
        _aBean.setOID(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setValue(pRS.getString(pPos), false, this);
        // pPos still points at the ow_value column here, so the common reader must start from the
        // column after it.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        // After loading, the key is refreshed for keyed beans and the bean is marked as not new;
        // setParms picks its insert or update layout from isNewInstance.
        if (pIsEntry)
        {
            collTypes = null;
            if (_aBean.isKeyed())
            {
                _aBean.updateKEY();
            }
            _aBean.setNewInstance(this, false);
        } // pIsEntry
        return _aBean;
    }

    /**
     * The statement is the same for every bean, so the arguments are not used; the call only makes
     * sure the class SQL exists.
     */
    public String prepareInsertStatement(final IOWBean pOWBean, final StringBuffer pBuffer, final boolean pIsEntry)
    throws SQLException, Exception
    {
        if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaInsertStatement;
    }

    /**
     * Same as the insert case: the cached update statement is returned unchanged for every bean.
     */
    public String prepareUpdateStatement(final IOWBean pOWBean, final StringBuffer pBuffer, final boolean pIsEntry)
    throws SQLException, Exception
    {
        if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUpdateStatement;
    }

    /**
     * Binds the bean's values to pStatement starting after pCount and returns the last index used;
     * the layout follows the insert statement for new entries and the update statement otherwise.
     */
    public int setParms(final Connection pConn,
                        final IOWBean pOWBean,
                        final PreparedStatement pStatement,
                        final Date pDate,
                        final String pUserID,
                        final String pSessionID,
                        final boolean pIsEntry,
                        int pCount,
                        final Map pBindObjects,
                        final Statement pState,
                        final StringBuffer pParmBuffer)
    throws SQLException, Exception
    {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        SNMPOIDValueCriteria _aBean = (SNMPOIDValueCriteria) pOWBean;
        // Only a new entry binds the handle first, matching the insert column list; the update Set
        // clause has no handle column, so it is bound last instead.
        if (pIsEntry)
        {
            if (_aBean.isNewInstance())
            {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // The binary, vector and hashtable flags are cleared before binding; the length checks
            // below may set binary again.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        // A value over 255 characters is passed through truncString; for example a 300-character
        // OID exceeds 255 and takes this branch, and only the returned string is bound.
        _count++;
        // Check length of attrib value vs. max len
        if (_aBean.getOID() != null &&
            _aBean.getOID().length() > 255)
        {
            wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria = truncString("OID", _aBean.getOID());
            // When truncString really shortened the value, the full original goes into
            // pBindObjects under the attribute name and the bean is flagged binary, so the
            // complete text is kept alongside the bound column.
            if (wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.length() < _aBean.getOID().length())
            {
                // Need to break dat out
                _mapNode = new OWJDBCTreeMapNode(
                                                 "OID",
                                                 "S",
                                                 "java.lang.String",
                                                 null,
                                                 _aBean.getOID(),
                                                 false);
                pBindObjects.put("OID", _mapNode);
                if (!_aBean.hasBinary())
                {
                   _aBean.setBinary(true, this);
                }

            }

            pStatement.setString(_count, wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria);
        } // end if length of string exceeds MAX_LEN
        else
        {
            // Null and values of 255 characters or fewer are bound as they are.
            pStatement.setString(_count, _aBean.getOID());
        } // end if length of string does not exceed MAX_LEN

        // Same length handling as OID, keyed by "Value" in pBindObjects.
        _count++;
        // Check length of attrib value vs. max len
        if (_aBean.getValue() != null &&
            _aBean.getValue().length() > 255)
        {
            wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria = truncString("Value", _aBean.getValue());
            if (wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.length() < _aBean.getValue().length())
            {
                // Need to break dat out
                _mapNode = new OWJDBCTreeMapNode(
                                                 "Value",
                                                 "S",
                                                 "java.lang.String",
                                                 null,
                                                 _aBean.getValue(),
                                                 false);
                pBindObjects.put("Value", _mapNode);
                if (!_aBean.hasBinary())
                {
                   _aBean.setBinary(true, this);
                }

            }

            pStatement.setString(_count, wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria);
        } // end if length of string exceeds MAX_LEN
        else
        {
            pStatement.setString(_count, _aBean.getValue());
        } // end if length of string does not exceed MAX_LEN

        // For inserts, the count returned by the common binder is not kept, so this method returns
        // the index of ow_value; for updates it continues the count and binds the handle last for
        // the where clause, e.g. from pCount 0: OID at 1, Value at 2, common attributes from 3
        // onward, then the handle.
        if (pIsEntry)
        {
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

    /**
     * Mirrors setParms but appends each value as text followed by ", " to pParmBuffer instead of
     * binding it, and advances the count in the same steps; unlike setParms it adds nothing to
     * pBindObjects and does not change the bean's binary flag.
     */
    public int getParms(final Connection pConn,
                        final IOWBean pOWBean,
                        final Date pDate,
                        final String pUserID,
                        final String pSessionID,
                        final boolean pIsEntry,
                        int pCount,
                        final Map pBindObjects,
                        final Statement pState,
                        final StringBuffer pParmBuffer)
    throws SQLException, Exception
    {
        int _count = pCount;
        SNMPOIDValueCriteria _aBean = (SNMPOIDValueCriteria) pOWBean;
        // The handle is written as plain text, in the same first position setParms binds it for a
        // new entry.
        if (pIsEntry && _aBean.isNewInstance())
        {
            // Need the oid attrib value here for later retrieval, this should not be encrypted
            _count++;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
        }

        // Long values are written in their truncated form, as setParms binds them.
        _count++;
        // Check length of attrib value vs. max len
        if (_aBean.getOID() != null &&
            _aBean.getOID().length() > 255)
        {
            wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria = truncString("OID", _aBean.getOID());
            pParmBuffer.append(wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getOID());
            pParmBuffer.append(", ");
        }

        _count++;
        // Check length of attrib value vs. max len
        if (_aBean.getValue() != null &&
            _aBean.getValue().length() > 255)
        {
            wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria = truncString("Value", _aBean.getValue());
            pParmBuffer.append(wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getValue());
            pParmBuffer.append(", ");
        }

        // For an update the handle comes last, after an extra separator, matching the where clause
        // of the update statement.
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
     * Reports this class's flag, not the base class's; initClassStaticSQL checks the base
     * separately.
     */
    @Override
    public boolean isClassStaticInitialized()
    {
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag.booleanValue();
    }

    /**
     * Returns the shared static list itself; callers that modify it change it for every instance
     * of this helper.
     */
    public ArrayList getAttribList(final boolean pEntry)
    {
        if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll;
        }
        else
        {
            return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList;
        }
    }

    /**
     * Without entry data this is always 2; with entry data it is 3 plus the size of the common
     * attribute list.
     */
    public int getAttribsCount(final boolean pEntry)
    {
        if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.size();
        }
        else
        {
            return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList.size();
        }
    }

    /**
     * The non-entry form is ", ow_oid, ow_value" with its leading comma; the entry form is the
     * complete "Select ... from " prefix.
     */
    public String getAttribListForSelect(final boolean pEntry)
    {
        if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll;
        }
        else
        {
            return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelect;
        }
    }

    /**
     * This class adds no attributes of its own, so the list holds the same entries as the base
     * class's list; it is built on the first call and reused afterwards.
     */
    @Override
    public ArrayList getEncryptedAttribList()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaEncAttribList == null)
        {
            ArrayList _encList = new ArrayList(10);
            synchronized(_encList)
            {
                _encList.addAll(super.getEncryptedAttribList());
            }
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaEncAttribList = _encList;
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaEncAttribList;
    }

    //
    // Method to create map for max length.
    // This helps in comparing string attrib values
    // with max length and truncates string attrib values
    // during persistence.
    //
    public static void initMaxLenMap()
    {
        if (mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.size() > 0)
        {
           return;
        }
        synchronized(mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria)
        {
            mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.put("OID", new Integer(-255));
            mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.put("Value", new Integer(-255));
        }
    }

    //
    // Returns the max length for the given attribute,
    // falling back to the superclass for unknown attributes.
    //
    @Override
    protected int getMaxLenByAttrib(final String pName)
    {
        if (mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.size() == 0)
        {
            initMaxLenMap();
        }
        Object _maxLen = mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.get(pName);
        if (_maxLen == null)
        {
            return super.getMaxLenByAttrib(pName);
        }
        return ((Integer) _maxLen).intValue();
    }

    /**
     * Each getter below builds its statement through the inherited create method on the first call
     * and returns the cached string on every later call; two threads arriving together may each
     * build it, and the last assignment wins.
     */
    protected String getLockByTableSQLUseOID()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseOID == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseOID;
    }

    /**
     * Lock SQL in IN-list form, cached on first use.
     */
    protected String getLockByTableSQLUseIN()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseIn == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseIn;
    }

    /**
     * Lock SQL in chunk form, cached on first use.
     */
    protected String getLockByTableSQLUseChunk()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseChunk == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseChunk;
    }

    /**
     * Unlock SQL by handle, cached in UnlockSQLUseOID.
     */
    protected String getUnLockByTableSQLUseOID()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseOID == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseOID;
    }

    /**
     * Unlock SQL in IN-list form, cached on first use.
     */
    protected String getUnLockByTableSQLUseIN()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseIN == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseIN;
    }

    /**
     * Unlock SQL in chunk form, cached on first use.
     */
    protected String getUnLockByTableSQLUseChunk()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseChunk == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseChunk;
    }

    /**
     * Delete SQL by handle, cached in DeleteSQLUseOID.
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseOID == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseOID;
    }

    /**
     * Delete SQL in IN-list form, cached on first use.
     */
    protected String getDeleteByTableSQLUseIN()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseIN == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseIN;
    }

    /**
     * Delete SQL in chunk form, cached on first use.
     */
    protected String getDeleteByTableSQLUseChunk()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseChunk == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseChunk;
    }

    /**
     * Select-for-update SQL by handle, cached in SelForUpdUseOID.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseOID == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseOID;
    }

    /**
     * Select-for-update SQL in IN-list form, cached on first use.
     */
    protected String getSelForUpdByTblUseINSQL()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseIN == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseIN;
    }

    /**
     * Select-for-update SQL in chunk form, cached on first use.
     */
    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseChunk == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseChunk;
    }

    /**
     * Select-for-update SQL by key, cached in SelForUpdUseKey.
     */
    protected String getSelForUpdByTblUseKeySQL()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKey == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKey;
    }

    /**
     * Full-row query for a list of handles; its oid-only twin follows and is cached separately.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOIDs == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOIDs;
    }

    /**
     * Oid-only form; rows from it are read by createObject with pRtnObj false, which takes column
     * 1 as the handle.
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOIDs == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOIDs;
    }

    /**
     * Full-row query by key, cached in SqlForQbKey.
     */
    protected String getSqlForQueryByKey()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbKey == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbKey = createSqlForQueryByKey();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbKey;
    }

    /**
     * Oid-only query by key, cached in OidOnlySqlForQbKey.
     */
    protected String getOidOnlySqlForQueryByKey()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbKey == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbKey;
    }

    /**
     * Full-row query for a single handle, cached in SqlForQbOID.
     */
    protected String getSqlForQueryByOID()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOID == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOID = createSqlForQueryByOID();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOID;
    }

    /**
     * Oid-only query for a single handle, cached in OidOnlySqlForQbOID.
     */
    protected String getOidOnlySqlForQueryByOID()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOID == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOID;
    }

    /**
     * Full-row query by class, cached in SqlForQbClass.
     */
    protected String getSqlForQueryByClass()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClass == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClass = createSqlForQueryByClass();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClass;
    }

    /**
     * WOMax form of the class query, cached separately from the plain one.
     */
    protected String getSqlForQueryByClassWOMax()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClassWOMax == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClassWOMax;
    }

    /**
     * Oid-only query by class, cached in OidOnlySqlForQbClass.
     */
    protected String getOidOnlySqlForQueryByClass()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClass == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClass;
    }

    /**
     * Oid-only WOMax form of the class query, cached on first use.
     */
    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClassWOMax == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClassWOMax;
    }

    /**
     * Dangling check for one bean, cached in CheckDanglingBeanSql.
     */
    protected String getCheckDanglingBeanSql()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeanSql == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeanSql;
    }

    /**
     * Dangling check for many beans, kept apart from the single-bean form.
     */
    protected String getCheckDanglingBeansSql()
    {
        if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeansSql == null)
        {
            RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeansSql;
    }

    /**
     * No indexes are declared for this table; a new empty list is returned on each call.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() 
    {
        return new ArrayList<OWJDBCIndexEntry>();
    }

    public String getOriginalTableName() 
    {
        return "as_snmpoidvaluecriteria";
    }

    /**
     * Always false, matching tableName and originalTableName being the same string.
     */
    public boolean isTableNameOverridden() 
    {
        return false;
    }


} // end class
