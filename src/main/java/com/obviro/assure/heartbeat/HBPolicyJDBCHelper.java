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
 *  This class is an object database helper class for the HBPolicy
 *  concrete class.
 */
public class HBPolicyJDBCHelper extends OWBaseJDBCHelper implements
        IOWCustomJDBCHelper70 {
    /**
     *  "false" annotation for abstract class
     */
    public static final boolean abstractClass = false;

    /**
     *  The table type of this class.
     */
    public static final int tableType = 1;

    /**
     *  This is the public static name of the table represented by the
     *  "HBPolicy" object.
     */
    public static final String tableName = "em_hbpolicy";

    /**
     *  This is the public static name of the original table represented by the
     *  "HBPolicy" object.
     */
    public static final String originalTableName = "em_hbpolicy";
    /**
     * This table holds the collections and maps of this class and is returned by
     * getJDBCCollTableName.
     */
    public static final String collTableName = "em_hbpolicy_c";

    /**
     *  Work string holding the truncated value of an over-long string
     *  attribute while binding parameters.
     */
    private String wscom_dorado_assure_heartbeat_HBPolicy = null;

    /**
     *  A TreeMap which maps attribute names to their field size in the
     *  database table.
     */
    private static TreeMap mlMapcom_dorado_assure_heartbeat_HBPolicy = new TreeMap();
    /**
     *  This flag is set to "true" if the static SQL for this helper
     *  has been initialized.
     */
    private static Boolean com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag = Boolean.FALSE;
    /**
     *  An ArrayList containing information about the encrypted string
     *  attributes of this object.
     */
    protected static volatile ArrayList com_obviro_assure_heartbeat_HBPolicyEncAttribList = null;

    /**
     *  An ArrayList of OWAttributeValuePair objects containing information
     *  about the attributes of this object without the OID column and
     *  the common attributes.
     */
    protected static ArrayList com_obviro_assure_heartbeat_HBPolicyAttribList = null;
    /**
     *  An ArrayList of OWAttributeValuePair objects containing information
     *  about all the attributes of this object including the OID column
     *  and the common attributes.
     */
    protected static ArrayList com_obviro_assure_heartbeat_HBPolicyAttribListAll = null;

    /**
     *  A "comma-separated" list string for all the attributes
     *  specific to this particular helper class. This is used
     *  when preparing the "select" SQL string.
     */
    protected static String com_obviro_assure_heartbeat_HBPolicyAttribListSelect = null;
    /**
     *  A "comma-separated" list string for all the attributes
     *  for this object including the OID column and the common
     *  attributes. This is used when preparing the "select" SQL string.
     */
    protected static String com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll = null;

    /**
     *  The Insert Statement SQL query for this particular helper.
     */
    protected static String com_obviro_assure_heartbeat_HBPolicyInsertStatement = null;
    /**
     *  The Update Statement SQL query for this particular helper.
     */
    protected static String com_obviro_assure_heartbeat_HBPolicyUpdateStatement = null;

    /**
     * These statements are built lazily by the matching getters below; null means the statement
     * has not been built yet.
     */
    private static String com_obviro_assure_heartbeat_HBPolicyLockSQLUseOID =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyLockSQLUseIn =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyLockSQLUseChunk =
            null;

    private static String com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseOID =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseIN =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseChunk =
            null;

    private static String com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseOID =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseIN =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseChunk =
            null;

    private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseOID =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseKey =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseKeyAck =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseIN =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicySelForUpdUseChunk =
            null;

    private static String com_obviro_assure_heartbeat_HBPolicySqlForQbOIDs =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOIDs =
            null;

    private static String com_obviro_assure_heartbeat_HBPolicySqlForQbKey = null;
    private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbKey =
            null;

    private static String com_obviro_assure_heartbeat_HBPolicySqlForQbOID =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOID =
            null;

    private static String com_obviro_assure_heartbeat_HBPolicySqlForQbClass =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClass =
            null;

    private static String com_obviro_assure_heartbeat_HBPolicySqlForQbClassWOMax =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClassWOMax =
            null;

    private static String com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeanSql =
            null;
    private static String com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeansSql =
            null;

    /**
     *  Default constructor, which creates the JDBCHelper with the
     *  default locking type.
     */
    public HBPolicyJDBCHelper() {
        this(768);
    }

    /**
     *  Constructs a JDBCHelper based on the flag for initializing
     *  any static SQL statements for this class.
     *
     * @param  pInitialize  Whether to initialize the static SQL
     */
    public HBPolicyJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }

    /**
     *  Constructs a JDBCHelper with the given locking type.
     *
     * @param  pLockingType  The locking type
     */
    public HBPolicyJDBCHelper(int pLockingType) {
        super(pLockingType);
        // Default the base table name for this object
        if (baseJDBCTableName == null) {
            baseJDBCTableName = "em_hbpolicy";
        }

    }

    /**
     *  Initializes the Entry ArrayList with the static members together
     *  with the common inherited members which are all static too.
     */
    @Override
    protected synchronized void initClassStaticSQL() {
        // Use the com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag to ensure that
        // each JDBCHelper initializes it once.
        synchronized (com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            // Once the flag is set, later calls return here, and every instance reuses the static
            // lists and statements built below.
            if (com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag.booleanValue()) {
                return;
            }
            // The parent must be initialized first, because commonAttribList and
            // commonAttribListForSelect, used below, are filled by it.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }

            OWAttributeValuePair _avp = null;

            //		AttribListAll
            com_obviro_assure_heartbeat_HBPolicyAttribListAll = new
                    ArrayList(0);
            com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll = "";
            com_obviro_assure_heartbeat_HBPolicyInsertStatement = "";
            com_obviro_assure_heartbeat_HBPolicyUpdateStatement = "";
            // The OID column comes first in AttribListAll, in the select prefix and in the insert
            // column list.
            String _oidCol = "em_hbpolicy_oid";

            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_assure_heartbeat_HBPolicyAttribListAll.add(_avp);

            com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll =
                    "Select " + _oidCol;

            com_obviro_assure_heartbeat_HBPolicyAttribList = new ArrayList(19);
            _avp = new OWAttributeValuePair("ow_createdby", "VARCHAR2");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_createddate", "TIMESTAMP");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_description", "VARCHAR2");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_enabled", "CHAR");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_hbfailurenotification", "CHAR");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_hbfailurethreshold", "NUMBER");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_interval", "NUMBER");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_modifiedby", "VARCHAR2");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_modifieddate", "TIMESTAMP");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_name", "VARCHAR2");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_policyfailurenotification", "CHAR");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_policyfailurethreshold", "NUMBER");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_protocol", "VARCHAR2");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_subscriptionoid", "VARCHAR2");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_trafficcacheexpirationtime", "NUMBER");
            com_obviro_assure_heartbeat_HBPolicyAttribList.add(_avp);

            // This list must name the columns in the same order as HBPolicyAttribList and as the
            // reads in createObject. It starts with a comma because it is appended after the OID
            // column.
            com_obviro_assure_heartbeat_HBPolicyAttribListSelect =
                    ", ow_createdby, ow_createddate, ow_description, ow_enabled, ow_hbfailurenotification, ow_hbfailurethreshold, ow_interval, ow_modifiedby, ow_modifieddate, ow_name, ow_policyfailurenotification, ow_policyfailurethreshold, ow_protocol, ow_subscriptionoid, ow_trafficcacheexpirationtime";
            com_obviro_assure_heartbeat_HBPolicyAttribListAll.addAll(com_obviro_assure_heartbeat_HBPolicyAttribList);

            com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll =
                    com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll +
                    com_obviro_assure_heartbeat_HBPolicyAttribListSelect;
            {
                StringBuffer _b3 = new StringBuffer(200);

                com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll =
                        com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll +
                        _b3.toString();
            }

            com_obviro_assure_heartbeat_HBPolicyAttribListAll.addAll(commonAttribList);
            // The select prefix ends with " from ", so a caller only has to append the table name
            // and any condition.
            com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll =
                    com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll +
                    commonAttribListForSelect + " from ";

            {
                /*
                * UPDATE & INSERT section
                */
                StringBuffer _insBuf = new StringBuffer(500);
                StringBuffer _updBuf = new StringBuffer(500);

                _insBuf.append("Insert into ");
                _insBuf.append(tableName);
                _insBuf.append("(");

                _updBuf.append("Update ");
                _updBuf.append(tableName);
                _updBuf.append(" Set ");

                String _seqAttribName = "em_hbpolicy_seq";
                String _oidAttribName = "em_hbpolicy_oid";

                boolean _first = true;
                boolean _addSeparator = false;

                // Insert columns follow the order of AttribListAll: the OID, then this class's 15
                // attributes in the order added above, then commonAttribList. setParms binds in
                // this same order, so reordering either side shifts every later parameter onto the
                // wrong column.
                Iterator _it = com_obviro_assure_heartbeat_HBPolicyAttribListAll.iterator();

                while (_it.hasNext()) {
                    if (_first) {
                        _first = false;
                    } else {
                        _insBuf.append(", ");
                    }
                    _avp = (OWAttributeValuePair) _it.next();

                    _insBuf.append(_avp.getAttributeName());
                    // The sequence column, the OID column and any column named "Object" stay out
                    // of the SET clause. The OID is matched in the WHERE clause instead, which is
                    // why setParms binds it last on update.
                    if (!_avp.getAttributeName().equals(_seqAttribName) &&
                            !_avp.getAttributeName().equals(_oidAttribName) &&
                            !_avp.getAttributeName().equals("Object"))
                    {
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
                // The loop writes one "?" fewer than there are columns. With the OID, the 15
                // attributes of this class and N common attributes there are 16 + N columns but
                // only 15 + N placeholders, because the last column takes the literal appended
                // next.
                for (int i = 0; i < com_obviro_assure_heartbeat_HBPolicyAttribListAll.size() - 1; i++) {
                    if (_first) {
                        _first = false;
                        _insBuf.append("?");
                    } else {
                        _insBuf.append(", ");
                        _insBuf.append("?");
                    }

                }

                // The last column of AttribListAll is the last entry of commonAttribList, and it
                // receives Oracle's empty_blob() instead of a bound value. On insert, setParms
                // must therefore bind exactly one value fewer than there are columns.
                _insBuf.append(", empty_blob()");

                _insBuf.append(")");
                // The WHERE column is tableName plus "_oid", which gives em_hbpolicy_oid, the same
                // column as _oidCol.
                _updBuf.append(" where ");
                _updBuf.append(tableName);
                _updBuf.append("_oid = ?");

                com_obviro_assure_heartbeat_HBPolicyInsertStatement =
                        _insBuf.toString();
                com_obviro_assure_heartbeat_HBPolicyUpdateStatement =
                        _updBuf.toString();
            }

            //Finally set the STATIC FLAG so that this method is called only once
            com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    /**
     *  Gets the name of the table of this class.
     *
     * @return    The jDBCTableName value
     */
    public String getJDBCTableName() {
        return tableName;
    }

    /**
     *  Gets the the name of the table where the collections &amp;
     *  maps of this class would be stored.
     *
     * @return    The jDBCCollTableName value
     */
    public String getJDBCCollTableName() {
        return collTableName;
    }

    /**
     *  Gets the table names of the super classes together with the
     *  table name of this class.
     *
     * @return    The jDBCTableNames value
     */
    public ArrayList getJDBCTableNames() {
        // This class's table is appended after the tables of the parents. A null result from the
        // parent starts a new list.
        ArrayList _superList = super.getJDBCTableNames();

        if (_superList == null) {
            _superList = new ArrayList();
        }
        _superList.add(tableName);
        return _superList;
    }

    /**
     *  Returns whether this class is abstract or not. (Currently false)
     *
     * @return    The abstract value
     */
    public boolean isAbstract() {
        return abstractClass;
    }

    /**
     *  Returns whether this class has no table of its own.
     *
     * @return    The noTableClass value
     */
    public boolean isNoTableClass() {
        return false;
    }

    /**
     *  Indicates whether the object which this JDBCHelper is mapped to
     *  is BOM Compatible.
     *
     * @return    The bOMCompatible value
     */
    public boolean isBOMCompatible() {
        return true;
    }

    /**
     *  Accessor for the tableType value. (currently 1)
     *
     * @return    The tableType value
     */
    public int getTableType() {
        return tableType;
    }

    /**
     *  Read from database and create the object.
     *
     * @param  pConn           The database connection.
     * @param  pOWBean       The bean instance to fill, or null to create a new one.
     * @param  pRS             The result set passed to this instance.
     * @param  pPos            The position on the result set passed in.
     * @param  pRtnObj         If false, only the OID is returned.
     * @param  pToBeRetrieved The ArrayList of toBeRetrieved objects for prefetching
     * @exception  Exception  Description of the Exception
     * @param pIsEntry If this createObject() is called to create the object of the current level
     * @return    The created object.
     */
    public Object createObject(Connection pConn,
                               IOWBean pOWBean,
                               ResultSet pRS,
                               int pPos,
                               boolean pRtnObj,
                               ArrayList pToBeRetrieved,
                               boolean pIsEntry) throws Exception {

        // When only the OID is wanted, it is read from column 1 whatever pPos says. Any query used
        // this way must select the OID first.
        if (!pRtnObj) {
            return (new OWOID(pRS.getString(1)));
        }

        HBPolicy _aBean = null;

        if (pOWBean == null) {
            _aBean = (HBPolicy) OWUtility.newInstance("com.obviro.assure.heartbeat.HBPolicy");
            // A bean created here always reads from column 1 onward, whatever position was passed
            // in.
            pPos = 0;
        } else {
            _aBean = (HBPolicy) pOWBean;
        }

        String _tmpStr = null;
        String _oid = null;

        if (pIsEntry) {
            //For top level call (the entry point of the call),
            //we reset collTypes and set setNeedsData to be false
            collTypes = null;
            _aBean.setNeedsData(this, false);
            //For top level call (the entry point of the call),
            //move on as DataColumn to get the OID for setting to the _aBean
            pPos++;
            // The OID sits in the column just before this class's attributes. A non-entry call
            // skips this read, so pPos must then already point at the column before ow_createdby.
            _oid = pRS.getString(pPos);

            //If the handle is empty for _aBean, set its OWOID which is retrieved by using _oid
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }

        }

        // For both INNER level call and ENTRY point call, we need to set all the attributes of _aBean from the result set
        //Note: All attriubutes are set here in the SAME order of the SELECT Statement

        pPos ++;
        // Each attribute is read from the next column, in the order of HBPolicyAttribListSelect.
        // Adding or moving a column needs the same change here, in setParms and in getParms.
        _aBean.setCreatedBy(pRS.getString(pPos), false, this);
        pPos ++;
        // A SQL NULL date clears the bean's current value.
        if (pRS.getTimestamp(pPos) != null) {
            _aBean.setCreatedDate(new Date(pRS.getTimestamp(pPos).getTime()), false, this);
        } else {
            _aBean.setCreatedDate((Date) null, false, this);
        }

        pPos ++;
        _aBean.setDescription(pRS.getString(pPos), false, this);
        pPos ++;
        // For SQL NULL, getBoolean returns false and getLong returns 0, so NULL flags and numbers
        // reach the bean as false and 0.
        _aBean.setEnabled(pRS.getBoolean(pPos), false, this);
        pPos ++;
        _aBean.setHBFailureNotification(pRS.getBoolean(pPos), false, this);
        pPos ++;
        _aBean.setHBFailureThreshold(pRS.getLong(pPos), false, this);
        pPos ++;
        _aBean.setInterval(pRS.getLong(pPos), false, this);
        pPos ++;
        _aBean.setModifiedBy(pRS.getString(pPos), false, this);
        pPos ++;
        if (pRS.getTimestamp(pPos) != null) {
            _aBean.setModifiedDate(new Date(pRS.getTimestamp(pPos).getTime()), false, this);
        } else {
            _aBean.setModifiedDate((Date) null, false, this);
        }

        pPos ++;
        _aBean.setName(pRS.getString(pPos), false, this);
        pPos ++;
        _aBean.setPolicyFailureNotification(pRS.getBoolean(pPos), false, this);
        pPos ++;
        _aBean.setPolicyFailureThreshold(pRS.getLong(pPos), false, this);
        pPos ++;
        _aBean.setProtocol(pRS.getString(pPos), false, this);
        pPos ++;
        _aBean.setSubscriptionOID(pRS.getString(pPos), false, this);
        pPos ++;
        _aBean.setTrafficCacheExpirationTime(pRS.getLong(pPos), false, this);

        // pPos now points at the last column read, ow_trafficcacheexpirationtime. The common
        // attributes follow it in the select order.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        // For top level call, mark this _aBean as not being a new instance
        // so that later calls update it rather than insert it
        if (pIsEntry) {
            collTypes = null; //set it to NULL
            //Before marking it as not new, update its key
            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }
            _aBean.setNewInstance(this, false);
        }

        return (_aBean);
    }

    /**
     *  Returns the insert statement for this class.
     *
     * @param  pOWBean        The bean for which this insert
     *                        statement is being used.
     * @param  pBuf             The buffer in which this statement is being made.
     * @param pIsEntry If this method is called to prepare the insertion statement of the current level
     * @return                 The PreparedStatement string.
     */
    public String prepareInsertStatement(IOWBean pOWBean,
                                         StringBuffer pBuf,
                                         boolean pIsEntry) throws
            SQLException, Exception {
        // The same statement serves every bean; pOWBean, pBuf and pIsEntry do not change it.
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicyInsertStatement;
    }

    /**
     *  Returns the update statement for this class.
     *
     * @param  pOWBean        The bean for which this update
     *                        statement is being used.
     * @param  pBuf             The buffer in which this statement is being made.
     * @param pIsEntry If this method is called to prepare the update statement of the current level
     * @return                     The PreparedStatemetString.
     */
    public String prepareUpdateStatement(IOWBean pOWBean,
                                         StringBuffer pBuf,
                                         boolean pIsEntry) throws
            SQLException, Exception {
        // As with insert, one static statement serves every bean, built on first use.
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicyUpdateStatement;
    }

    /**
     *  Binds the attribute values of the bean to the prepared statement.
     *
     * @param  pConn           The database connection.
     * @param  pOWBean       The bean instance whose values are bound.
     * @param  pPreparedStatement        PreparedStatement object for writing to the database.
     * @param  pDate           The current date.
     * @param  pUserID         The user to be used further in audit updates.
     * @param  pSessionID     update sessionID.
     * @exception  SQLException
     * @param pIsEntry If this setParms() is called to prepare the value of the current level
     * @param pCount the current count number of the bindvariables
     * @param pBindObjects  Description of the Parameter
     * @param pState  Description of the Parameter
     * @param pParmBuffer Description of the Parameter
     * @return    int The count of the bind variables set so far.
     */
    public int setParms(Connection pConn,
                        IOWBean pOWBean,
                        PreparedStatement pPreparedStatement,
                        Date pDate,
                        String pUserID,
                        String pSessionID,
                        boolean pIsEntry,
                        int pCount,
                        Map pBindObjects,
                        Statement pState,
                        StringBuffer pParmBuffer) throws SQLException,
            Exception {
        // _count holds the index of the last bound parameter. Each value is bound after
        // incrementing it, so the first value here lands at pCount + 1.
        int _count = pCount;

        //For Insert, update bind variables
        //Also for Update, set Bind variables
        {
            OWJDBCTreeMapNode _mapNode = null;
            HBPolicy _aBean = (HBPolicy) pOWBean;

            // Only the entry level binds the OID of a new instance
            if (pIsEntry) {
                // A new bean binds its OID first, matching the insert column order. An existing
                // bean binds it last, for the WHERE clause of the update.
                if (_aBean.isNewInstance()) {
                    _count++;
                    pPreparedStatement.setString(_count,
                            _aBean.getHandle().getOID());
                }
                // The binary flag is reset before binding, and an over-long Protocol or
                // SubscriptionOID below sets it again. Only entry calls reset it.
                _aBean.setBinary(false, this);
                _aBean.setOWVectorEntry(false, this);
                _aBean.setOWHashtableEntry(false, this);

            }

            _count++;
            // Strings are cut to the sizes in initMaxLenMap: 50 for CreatedBy, ModifiedBy and
            // Name, and 255 for Description. A 60-character name is stored as its first 50
            // characters, and the other 10 are dropped.
            if (_aBean.getCreatedBy() != null &&
                    _aBean.getCreatedBy().length() > 50) {
                pPreparedStatement.setString(_count,
                        _aBean.getCreatedBy().substring(0, 50));
            } else {
                pPreparedStatement.setString(_count, _aBean.getCreatedBy());
            }
            _count++;
            // A null date binds SQL NULL. Otherwise its milliseconds are carried into a Timestamp.
            if (_aBean.getCreatedDate() == null) {
                pPreparedStatement.setTimestamp(_count, null);
            } else {
                Timestamp _ts = new Timestamp(_aBean.getCreatedDate().getTime());
                pPreparedStatement.setTimestamp(_count, _ts);
            }

            _count++;
            if (_aBean.getDescription() != null &&
                    _aBean.getDescription().length() > 255) {
                pPreparedStatement.setString(_count,
                        _aBean.getDescription().substring(0, 255));
            } else {
                pPreparedStatement.setString(_count, _aBean.getDescription());
            }

            _count++;
                pPreparedStatement.setBoolean(_count, _aBean.getEnabled());

            _count++;
                pPreparedStatement.setBoolean(_count,_aBean.getHBFailureNotification());

            _count++;
                pPreparedStatement.setLong(_count,_aBean.getHBFailureThreshold());

            _count++;
                pPreparedStatement.setLong(_count,_aBean.getInterval());

            _count++;
            if (_aBean.getModifiedBy() != null &&
                    _aBean.getModifiedBy().length() > 50) {
                pPreparedStatement.setString(_count,
                        _aBean.getModifiedBy().substring(0, 50));
            } else {
                pPreparedStatement.setString(_count, _aBean.getModifiedBy());
            }
            _count++;
            if (_aBean.getModifiedDate() == null) {
                pPreparedStatement.setTimestamp(_count, null);
            } else {
                Timestamp _ts = new Timestamp(_aBean.getModifiedDate().getTime());
                pPreparedStatement.setTimestamp(_count, _ts);
            }

            _count++;
            if (_aBean.getName() != null &&
                    _aBean.getName().length() > 50) {
                pPreparedStatement.setString(_count,
                        _aBean.getName().substring(0, 50));
            } else {
                pPreparedStatement.setString(_count, _aBean.getName());
            }

            _count++;
                pPreparedStatement.setBoolean(_count, _aBean.getPolicyFailureNotification());

            _count++;
                pPreparedStatement.setLong(_count,_aBean.getPolicyFailureThreshold());

            _count++;
            if (_aBean.getProtocol() != null &&
                    _aBean.getProtocol().length() > 255) {
                // Protocol and SubscriptionOID are mapped to -255 in initMaxLenMap. An over-long
                // value is shortened by truncString. If it really got shorter, the full text is
                // kept in pBindObjects under the attribute name so it can be bound separately.
                wscom_dorado_assure_heartbeat_HBPolicy = truncString(
                        "Protocol", _aBean.getProtocol());

                if (wscom_dorado_assure_heartbeat_HBPolicy.length() <
                        _aBean.getProtocol().length()) {
                    _mapNode = new OWJDBCTreeMapNode("Protocol", "S", "java.lang.String", null, _aBean.getProtocol(), false);
                    // The key is the attribute name, so a later put for the same attribute
                    // replaces the earlier node.
                    pBindObjects.put("Protocol", _mapNode);
                    if (!_aBean.hasBinary()) {
                        // The bean is marked binary whenever a full value has been placed in
                        // pBindObjects.
                        _aBean.setBinary(true, this);
                    }

                }

                // The column itself always receives the shortened string, whether or not the full
                // text was kept aside.
                pPreparedStatement.setString(_count,
                        wscom_dorado_assure_heartbeat_HBPolicy);

            } else {
                pPreparedStatement.setString(_count,_aBean.getProtocol());
            }

            _count++;
            // This is handled the same way as Protocol, keyed by "SubscriptionOID".
            if (_aBean.getSubscriptionOID() != null &&
                    _aBean.getSubscriptionOID().length() > 255) {
                wscom_dorado_assure_heartbeat_HBPolicy = truncString(
                        "SubscriptionOID", _aBean.getSubscriptionOID());

                if (wscom_dorado_assure_heartbeat_HBPolicy.length() <
                        _aBean.getSubscriptionOID().length()) {
                    _mapNode = new OWJDBCTreeMapNode("SubscriptionOID", "S", "java.lang.String", null, _aBean.getSubscriptionOID(), false);
                    pBindObjects.put("SubscriptionOID", _mapNode);
                    if (!_aBean.hasBinary()) {
                        _aBean.setBinary(true, this);
                    }

                }

                pPreparedStatement.setString(_count,
                        wscom_dorado_assure_heartbeat_HBPolicy);

            } else {
                pPreparedStatement.setString(_count,_aBean.getSubscriptionOID());
            }

            _count++;
                pPreparedStatement.setLong(_count,_aBean.getTrafficCacheExpirationTime());


            if (pIsEntry) {
                if (pOWBean.isNewInstance()) {
                    // On insert, the common attributes take the placeholders after
                    // ow_trafficcacheexpirationtime; the final column is filled by empty_blob().
                    setCommonAttribsIntoPreparedSQL(_aBean, pPreparedStatement,
                            pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                } else {
                    // On update, the common attributes are bound next and the OID follows them.
                    // This matches the update statement, whose last parameter is em_hbpolicy_oid.
                    _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pPreparedStatement,
                            pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                    _count++;
                    pPreparedStatement.setString(_count,
                            _aBean.getHandle().getOID());
                }
            }

        }

        return _count;
    }

    /**
     *  Appends the attribute values of the bean to the parameter buffer.
     *
     * @param  pConn           The database connection.
     * @param  pOWBean       The bean instance whose values are appended.
     * @param  pDate           The current date.
     * @param  pUserID         The user to be used further in audit updates.
     * @param  pSessionID     update sessionID.
     * @exception  SQLException
     * @param pIsEntry If this getParms() is called to prepare the value of the current level
     * @param pCount the current count number of the bindvariables
     * @param pBindObjects  Description of the Parameter
     * @param pState  Description of the Parameter
     * @param pParmBuffer Description of the Parameter
     * @return    int The count of the parameters appended so far.
     */
    public int getParms(Connection pConn,
                        IOWBean pOWBean,
                        Date pDate,
                        String pUserID,
                        String pSessionID,
                        boolean pIsEntry,
                        int pCount,
                        Map pBindObjects,
                        Statement pState,
                        StringBuffer pParmBuffer) throws SQLException,
            Exception {
        // This mirrors setParms but writes the same values as text to pParmBuffer instead of
        // binding them. _count advances exactly as in setParms, so the two methods must change
        // together.
        int _count = pCount;

        {
            HBPolicy _aBean = (HBPolicy) pOWBean;

            // Only the entry level appends the OID of a new instance
            if (pIsEntry) {
                if (_aBean.isNewInstance()) {
                    _count++;
                    // Every value is followed by ", ". A null string appends the text "null",
                    // while a null date appends "NULL".
                    pParmBuffer.append(_aBean.getHandle().getOID());
                    pParmBuffer.append(", ");
                }

            }

            _count++;
            if (_aBean.getCreatedBy() != null &&
                    _aBean.getCreatedBy().length() > 50) {
                pParmBuffer.append(_aBean.getCreatedBy().substring(0, 50));
                pParmBuffer.append(", ");
            } else {
                pParmBuffer.append(_aBean.getCreatedBy());
                pParmBuffer.append(", ");
            }
            _count++;
            if (_aBean.getCreatedDate() == null) {
                pParmBuffer.append("NULL, ");
            } else {
                Timestamp _ts = new Timestamp(_aBean.getCreatedDate().getTime());
                pParmBuffer.append(_ts.toString());
                pParmBuffer.append(", ");
            }

            _count++;
            if (_aBean.getDescription() != null &&
                    _aBean.getDescription().length() > 255) {
                pParmBuffer.append(_aBean.getDescription().substring(0, 255));
                pParmBuffer.append(", ");
            } else {
                pParmBuffer.append(_aBean.getDescription());
                pParmBuffer.append(", ");
            }

            _count++;
                pParmBuffer.append(_aBean.getEnabled());
                pParmBuffer.append(", ");
            _count++;
                pParmBuffer.append(_aBean.getHBFailureNotification());
                pParmBuffer.append(", ");
            _count++;
                pParmBuffer.append(_aBean.getHBFailureThreshold());
                pParmBuffer.append(", ");
            _count++;
                pParmBuffer.append(_aBean.getInterval());
                pParmBuffer.append(", ");
            _count++;
            if (_aBean.getModifiedBy() != null &&
                    _aBean.getModifiedBy().length() > 50) {
                pParmBuffer.append(_aBean.getModifiedBy().substring(0, 50));
                pParmBuffer.append(", ");
            } else {
                pParmBuffer.append(_aBean.getModifiedBy());
                pParmBuffer.append(", ");
            }
            _count++;
            if (_aBean.getModifiedDate() == null) {
                pParmBuffer.append("NULL, ");
            } else {
                Timestamp _ts = new Timestamp(_aBean.getModifiedDate().getTime());
                pParmBuffer.append(_ts.toString());
                pParmBuffer.append(", ");
            }

            _count++;
            if (_aBean.getName() != null &&
                    _aBean.getName().length() > 50) {
                pParmBuffer.append(_aBean.getName().substring(0, 50));
                pParmBuffer.append(", ");
            } else {
                pParmBuffer.append(_aBean.getName());
                pParmBuffer.append(", ");
            }

            _count++;
                pParmBuffer.append(_aBean.getPolicyFailureNotification());
                pParmBuffer.append(", ");
            _count++;
                pParmBuffer.append(_aBean.getPolicyFailureThreshold());
                pParmBuffer.append(", ");
            _count++;
            if (_aBean.getProtocol() != null &&
                    _aBean.getProtocol().length() > 255) {
                // Here an over-long value is written only in its truncated form; nothing is put
                // into pBindObjects.
                wscom_dorado_assure_heartbeat_HBPolicy = truncString(
                        "Protocol", _aBean.getProtocol());

                pParmBuffer.append(wscom_dorado_assure_heartbeat_HBPolicy);
                pParmBuffer.append(", ");

            } else {
                pParmBuffer.append(_aBean.getProtocol());
                pParmBuffer.append(", ");
            }

            _count++;
            if (_aBean.getSubscriptionOID() != null &&
                    _aBean.getSubscriptionOID().length() > 255) {
                wscom_dorado_assure_heartbeat_HBPolicy = truncString(
                        "SubscriptionOID", _aBean.getSubscriptionOID());

                pParmBuffer.append(wscom_dorado_assure_heartbeat_HBPolicy);
                pParmBuffer.append(", ");

            } else {
                pParmBuffer.append(_aBean.getSubscriptionOID());
                pParmBuffer.append(", ");
            }

            _count++;
                pParmBuffer.append(_aBean.getTrafficCacheExpirationTime());
                pParmBuffer.append(", ");

            if (pIsEntry) {
                if (pOWBean.isNewInstance()) {
                    getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                } else {
                    _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                    _count++;
                    // The separator comes before the OID here because the common attributes are
                    // appended just before it.
                    pParmBuffer.append(", ");
                    pParmBuffer.append(_aBean.getHandle().getOID());
                }
            }

        }

        return _count;
    }

    /** Return if the static sql of this class has been initialized
     */
    public boolean isClassStaticInitialized() {
        // This is true only after initClassStaticSQL has finished building the lists and
        // statements.
        return com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag.booleanValue();
    }

    /**
     *  Gets the attribList attribute of the JDBCHelper object.
     *  If pEntry is true returns all the attributes including the OID
     *  column and the common attributes; otherwise returns only the
     *  attributes of this class.
     *
     * @param  pEntry  Description of the Parameter
     * @return         The attribList value
     */
    public ArrayList getAttribList(boolean pEntry) {
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        if (pEntry) {
            // This returns the shared static list, not a copy, so changes made by a caller affect
            // every helper of this class.
            return com_obviro_assure_heartbeat_HBPolicyAttribListAll;
        } else {
            return com_obviro_assure_heartbeat_HBPolicyAttribList;
        }
    }

    /**
     *  Gets the count Attribs of the JDBCHelper object.
     *  If pEntry is true counts all the attributes including the OID
     *  column and the common attributes; otherwise counts only the
     *  attributes of this class.
     *
     * @param  pEntry  Description of the Parameter
     * @return         The attribsCount value
     */
    public int getAttribsCount(boolean pEntry) {
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        if (pEntry) {
            // With pEntry true the count is 16 plus the number of common attributes: the OID plus
            // the 15 columns of this class.
            return (com_obviro_assure_heartbeat_HBPolicyAttribListAll.size());
        } else {
            return (com_obviro_assure_heartbeat_HBPolicyAttribList.size());
        }
    }

    /**
     *  Gets the "for select" attribute list attribute of the
     *  JDBCHelper object. If pEntry is true returns the full select
     *  prefix including the OID column and the common attributes;
     *  otherwise returns only the column list of this class.
     *
     * @param  pEntry  Description of the Parameter
     * @return         The attribListForSelect value
     */
    public String getAttribListForSelect(boolean pEntry) {
        if (!com_obviro_assure_heartbeat_HBPolicyStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        if (pEntry) {
            // With pEntry true, the result is the full prefix ending in " from ". Otherwise it is
            // only this class's columns, starting with a comma.
            return com_obviro_assure_heartbeat_HBPolicyAttribListSelectAll;
        } else {
            return com_obviro_assure_heartbeat_HBPolicyAttribListSelect;
        }
    }

    /**
     *  Gets the attributes within the encrypted string list attribute
     *  of this object
     *
     * @return    The list containing these encrypted string list attribute
     */
    public ArrayList getEncryptedAttribList() {
        // The list is built on first use as a copy of the parent's list. This class adds no
        // encrypted attributes of its own.
        if (com_obviro_assure_heartbeat_HBPolicyEncAttribList == null) {

            ArrayList _encList = new ArrayList(10);
            synchronized (_encList) {
                _encList.addAll(
                        super.getEncryptedAttribList());

            }
            com_obviro_assure_heartbeat_HBPolicyEncAttribList = _encList;
        }
        return com_obviro_assure_heartbeat_HBPolicyEncAttribList;
    }

    /**
     *  Populates the map of maximum lengths of the string attributes.
     *  Negative values mark attributes whose values beyond the column
     *  size are bound separately.
     */
    public static void initMaxLenMap() {
        // The dummy entry keeps the map non-empty once filled, so this check stops a second fill.
        if (mlMapcom_dorado_assure_heartbeat_HBPolicy.size() > 0) {
            return;
        }

        synchronized (mlMapcom_dorado_assure_heartbeat_HBPolicy) {
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put(
                    MAX_LEN_MAP_DUMMY, new Integer(0));

            // These lengths must match the cuts made in setParms and getParms.
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("CreatedBy", new
                    Integer(50));

            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("Description", new
                    Integer(255));

            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("ModifiedBy", new
                    Integer(50));

            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("Name", new Integer(50));

            // The negative value marks Protocol as an attribute whose overflow beyond 255
            // characters is bound separately through pBindObjects.
            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("Protocol", new Integer(
                    -255));

            mlMapcom_dorado_assure_heartbeat_HBPolicy.put("SubscriptionOID", new
                    Integer(-255));


        }
    }

    /**
     *  Returns the maximum length of a given string attribute, falling
     *  back to the super class for attributes not in this class's map.
     *
     * @param  pName               The attribute name whose maximum length is required.
     * @return                    The maximum length of the attribute.
     */
    protected int getMaxLenByAttrib(String pName) {
        if (mlMapcom_dorado_assure_heartbeat_HBPolicy.size() == 0) {
            initMaxLenMap();
        }
        // Attributes not listed here fall back to the parent's map. Protocol and SubscriptionOID
        // return negative numbers.
        Object _maxLen = mlMapcom_dorado_assure_heartbeat_HBPolicy.get(pName);
        if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName);
        } else {
            return ((Integer) _maxLen).intValue();
        }
    }

    /**
     * @see OWBaseJDBCHelper#getLockByTableSQLUseOID()
     */
    protected String getLockByTableSQLUseOID() {
        // Each getter builds its SQL through the parent's create method on first use and keeps it
        // in a static field shared by all instances.
        if (com_obviro_assure_heartbeat_HBPolicyLockSQLUseOID == null) {
            com_obviro_assure_heartbeat_HBPolicyLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return com_obviro_assure_heartbeat_HBPolicyLockSQLUseOID;
    }

    /**
     * @see OWBaseJDBCHelper#getLockByTableSQLUseIN()
     */
    protected String getLockByTableSQLUseIN() {
        if (com_obviro_assure_heartbeat_HBPolicyLockSQLUseIn == null) {
            com_obviro_assure_heartbeat_HBPolicyLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return com_obviro_assure_heartbeat_HBPolicyLockSQLUseIn;
    }

    /**
     * @see OWBaseJDBCHelper#getLockByTableSQLUseChunk()
     */
    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_assure_heartbeat_HBPolicyLockSQLUseChunk == null) {
            com_obviro_assure_heartbeat_HBPolicyLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return com_obviro_assure_heartbeat_HBPolicyLockSQLUseChunk;
    }

    /**
     * @see OWBaseJDBCHelper#getUnLockByTableSQLUseOID()
     */
    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseOID == null) {
            com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseOID =
                    createUnLockByTableSQLUseOID();
        }
        return com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseOID;
    }

    /**
     * @see OWBaseJDBCHelper#getUnLockByTableSQLUseIN()
     */
    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseIN == null) {
            com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseIN =
                    createUnLockByTableSQLUseIN();
        }
        return com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseIN;
    }

    /**
     * @see OWBaseJDBCHelper#getUnLockByTableSQLUseChunk()
     */
    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseChunk == null) {
            com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseChunk =
                    createUnLockByTableSQLUseChunk();
        }
        return com_obviro_assure_heartbeat_HBPolicyUnlockSQLUseChunk;
    }

    /**
     * @see OWBaseJDBCHelper#getDeleteByTableSQLUseOID()
     */
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseOID == null) {
            com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseOID =
                    createDeleteByTableSQLUseOID();
        }
        return com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseOID;
    }

    /**
     * @see OWBaseJDBCHelper#getDeleteByTableSQLUseIN()
     */
    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseIN == null) {
            com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseIN =
                    createDeleteByTableSQLUseIN();
        }
        return com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseIN;
    }

    /**
     * @see OWBaseJDBCHelper#getDeleteByTableSQLUseChunk()
     */
    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseChunk == null) {
            com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseChunk =
                    createDeleteByTableSQLUseChunk();
        }
        return com_obviro_assure_heartbeat_HBPolicyDeleteSQLUseChunk;
    }

    /**
     * @see OWBaseJDBCHelper#getSelForUpdByTblUseOIDSQL()
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_assure_heartbeat_HBPolicySelForUpdUseOID == null) {
            com_obviro_assure_heartbeat_HBPolicySelForUpdUseOID =
                    createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicySelForUpdUseOID;
    }

    /**
     * @see OWBaseJDBCHelper#getSelForUpdByTblUseINSQL()
     */
    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_assure_heartbeat_HBPolicySelForUpdUseIN == null) {
            com_obviro_assure_heartbeat_HBPolicySelForUpdUseIN =
                    createSelForUpdByTblUseINSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicySelForUpdUseIN;
    }

    /**
     * @see OWBaseJDBCHelper#getSelForUpdByTblUseChunkSQL()
     */
    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_assure_heartbeat_HBPolicySelForUpdUseChunk == null) {
            com_obviro_assure_heartbeat_HBPolicySelForUpdUseChunk =
                    createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_assure_heartbeat_HBPolicySelForUpdUseChunk;
    }

     /**
     * @see OWBaseJDBCHelper#getSelForUpdByTblUseKeySQL()
     */
    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_assure_heartbeat_HBPolicySelForUpdUseKey == null) {
            com_obviro_assure_heartbeat_HBPolicySelForUpdUseKey =
                    createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_assure_heartbeat_HBPolicySelForUpdUseKey;
    }

    /**
     * @see OWBaseJDBCHelper#getSqlForQueryByOIDsInBatchOf100()
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_assure_heartbeat_HBPolicySqlForQbOIDs == null) {
            com_obviro_assure_heartbeat_HBPolicySqlForQbOIDs =
                    createSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_assure_heartbeat_HBPolicySqlForQbOIDs;
    }

    /**
     * @see OWBaseJDBCHelper#getOIDSqlForQueryByOIDsInBatchOf100()
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOIDs == null) {
            com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOIDs =
                    createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOIDs;
    }

    /**
     * @see OWBaseJDBCHelper#getSqlForQueryByKey()
     */
    protected String getSqlForQueryByKey() {
        if (com_obviro_assure_heartbeat_HBPolicySqlForQbKey == null) {
            com_obviro_assure_heartbeat_HBPolicySqlForQbKey =
                    createSqlForQueryByKey();
        }
        return com_obviro_assure_heartbeat_HBPolicySqlForQbKey;
    }

    /**
     * @see OWBaseJDBCHelper#getOidOnlySqlForQueryByKey()
     */
    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbKey == null) {
            com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbKey =
                    createOidOnlySqlForQueryByKey();
        }
        return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbKey;
    }

    /**
     * @see OWBaseJDBCHelper#getSqlForQueryByOID()
     */
    protected String getSqlForQueryByOID() {
        if (com_obviro_assure_heartbeat_HBPolicySqlForQbOID == null) {
            com_obviro_assure_heartbeat_HBPolicySqlForQbOID =
                    createSqlForQueryByOID();
        }
        return com_obviro_assure_heartbeat_HBPolicySqlForQbOID;
    }

    /**
     * @see OWBaseJDBCHelper#getOidOnlySqlForQueryByOID()
     */
    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOID == null) {
            com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOID =
                    createOidOnlySqlForQueryByOID();
        }
        return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbOID;
    }

    /**
     * @see OWBaseJDBCHelper#getSqlForQueryByClass()
     */
    protected String getSqlForQueryByClass() {
        if (com_obviro_assure_heartbeat_HBPolicySqlForQbClass == null) {
            com_obviro_assure_heartbeat_HBPolicySqlForQbClass =
                    createSqlForQueryByClass();
        }
        return com_obviro_assure_heartbeat_HBPolicySqlForQbClass;
    }

    /**
     * @see OWBaseJDBCHelper#getSqlForQueryByClassWOMax()
     */
    protected String getSqlForQueryByClassWOMax() {
        if (com_obviro_assure_heartbeat_HBPolicySqlForQbClassWOMax == null) {
            com_obviro_assure_heartbeat_HBPolicySqlForQbClassWOMax =
                    createSqlForQueryByClassWOMax();
        }
        return com_obviro_assure_heartbeat_HBPolicySqlForQbClassWOMax;
    }

    /**
     * @see OWBaseJDBCHelper#getOidOnlySqlForQueryByClass()
     */
    protected String getOidOnlySqlForQueryByClass() {
        if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClass == null) {
            com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClass =
                    createOidOnlySqlForQueryByClass();
        }
        return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClass;
    }

    /**
     * @see OWBaseJDBCHelper#getOidOnlySqlForQueryByClassWOMax()
     */
    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClassWOMax == null) {
            com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClassWOMax =
                    createOidOnlySqlForQueryByClassWOMax();
        }
        return com_obviro_assure_heartbeat_HBPolicyOidOnlySqlForQbClassWOMax;
    }

    /**
     * @see OWBaseJDBCHelper#getCheckDanglingBeanSql()
     */
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeanSql == null) {
            com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeanSql =
                    createCheckDanglingBeanSql();
        }
        return com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeanSql;
    }

    /**
     * @see OWBaseJDBCHelper#getCheckDanglingBeansSql()
     */
    protected String getCheckDanglingBeansSql() {
        if (com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeansSql == null) {
            com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeansSql =
                    createCheckDanglingBeansSql();
        }
        return com_obviro_assure_heartbeat_HBPolicyCheckDanglingBeansSql;
    }
    /**
     * @see com.obviro.core.jdbchelper.OWBaseJDBCHelper#getIndexEntries()
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        // A new list is returned on every call, so a caller can add to it without affecting
        // others.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry> ();
        //No indices are defined for HBPolicy
        return _entries;
    }

    public String getOriginalTableName() {
        return  originalTableName;
    }

    public boolean isTableNameOverridden () {
        return false;
    }
}
