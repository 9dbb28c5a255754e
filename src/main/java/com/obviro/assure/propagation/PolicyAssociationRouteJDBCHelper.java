/*
 * Maps PolicyAssociationRoute beans to rows of the em_policyroute table: it builds the insert and
 * update SQL, reads result-set columns into a bean, and binds a bean's values to prepared
 * statements. initClassStaticSQL fills static column lists and statement strings that every
 * instance shares, and the prepare and attribute-list accessors call it first when the shared flag
 * is still false. createObject, setParms and getParms walk the same column order: OID, association
 * definition ID, calculator, calculator XML, profile OID, then the base class's common attributes.
 * That shared order is what keeps the select positions and the insert and update placeholders
 * lined up. The remaining getters build lock, unlock, delete, select-for-update and query SQL
 * through base-class factory methods and cache it statically.
 */
package com.obviro.assure.propagation;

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
 * Persistence helper for one concrete, non-abstract bean class whose own columns are four string
 * attributes; everything else comes from OWBaseJDBCHelper.
 */
public class PolicyAssociationRouteJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  /**
   * Every generated column name is derived from this value, such as em_policyroute_oid and
   * em_policyroute_seq, and the insert and update statements target it.
   */
  public static final String tableName = "em_policyroute";
  /**
   * Same text as tableName, and isTableNameOverridden reports false to match.
   */
  public static final String originalTableName = "em_policyroute";
  /**
   * Returned by getJDBCCollTableName; nothing else in this class uses it.
   */
  public static final String collTableName = "em_policyroute_c";
  /**
   * Per-instance scratch that holds the most recent truncated string in setParms and getParms, so
   * it is overwritten for each attribute that exceeds 255 characters.
   */
  private String wscom_dorado_assure_propagation_PolicyAssociationRoute = null;
  /**
   * Static map from attribute name to maximum length, shared by all instances and filled once by
   * initMaxLenMap.
   */
  private static TreeMap mlMapcom_dorado_assure_propagation_PolicyAssociationRoute = new TreeMap();
  /**
   * Static flag marking whether the shared column lists and insert/update statements below have
   * been built; initClassStaticSQL sets it to TRUE as its last step.
   */
  private static Boolean com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Encrypted attribute names, built on the first getEncryptedAttribList call and then reused.
   */
  protected static volatile ArrayList com_obviro_assure_propagation_PolicyAssociationRouteEncAttribList = null;
  /**
   * The four route columns only; the AttribListAll list additionally starts with the OID column
   * and ends with the base class's common attributes.
   */
  protected static ArrayList com_obviro_assure_propagation_PolicyAssociationRouteAttribList = null;
  protected static ArrayList com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll = null;
  /**
   * The route columns as a select fragment that begins with a comma, so it can be appended after a
   * preceding column.
   */
  protected static String com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelect = null;
  protected static String com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll = null;
  /**
   * Insert and update SQL strings, built once by initClassStaticSQL and returned by the prepare
   * methods.
   */
  protected static String com_obviro_assure_propagation_PolicyAssociationRouteInsertStatement = null;
  protected static String com_obviro_assure_propagation_PolicyAssociationRouteUpdateStatement = null;
  /**
   * These SQL caches stay null until their getter runs for the first time, and then hold the
   * base-class factory's result for all instances.
   */
  private static String com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseIn = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseChunk = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseIN = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseChunk = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseIN = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseChunk = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKey = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKeyAck = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseIN = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseChunk = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOIDs = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOIDs = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbKey = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbKey = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClass = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClass = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClassWOMax = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeanSql = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeansSql = null;
// constructors

  public PolicyAssociationRouteJDBCHelper() {
    // Delegates to the int constructor with locking type 768, which also sets the base table name.
    this(768);
  }

    public PolicyAssociationRouteJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }

    public PolicyAssociationRouteJDBCHelper(int pLockingType) {
        super(pLockingType);
        // Only fills the base table name when the superclass left it unset, so a value already
        // assigned there wins.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
    }

    /**
     * Builds the shared lists and statements once; the flag check inside the block returns
     * immediately on every later call.
     */
    protected synchronized void initClassStaticSQL() {
        synchronized (com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag) {
            if (com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag.booleanValue()) return;
            // The superclass must be initialised first because its commonAttribList and
            // commonAttribListForSelect are appended below.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;
            // setup com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll
            com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll = new ArrayList(0);
            com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll = "";
            com_obviro_assure_propagation_PolicyAssociationRouteInsertStatement = "";
            com_obviro_assure_propagation_PolicyAssociationRouteUpdateStatement = "";
            // The OID column is always the first entry of the full list, and it is also the first
            // column of the select and of the insert.
            String _oidCol = new StringBuffer().append(tableName).append("_oid").toString();
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll.add(_avp);
            // At this point the select reads just "Select em_policyroute_oid", and the route
            // columns are appended next.
            com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll = new StringBuffer().append("Select ").append(_oidCol).toString();
            // setup com_obviro_assure_propagation_PolicyAssociationRouteAttribList
            com_obviro_assure_propagation_PolicyAssociationRouteAttribList = new ArrayList(8);
            _avp = new OWAttributeValuePair("ow_associationdefid", "VARCHAR2");
            com_obviro_assure_propagation_PolicyAssociationRouteAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_calculator", "VARCHAR2");
            com_obviro_assure_propagation_PolicyAssociationRouteAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_calculatorxml", "VARCHAR2");
            com_obviro_assure_propagation_PolicyAssociationRouteAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_profileoid", "VARCHAR2");
            com_obviro_assure_propagation_PolicyAssociationRouteAttribList.add(_avp);
            // Must list the same columns in the same order as the entries added above, because
            // createObject reads them by position.
            com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelect = ", ow_associationdefid, ow_calculator, ow_calculatorxml, ow_profileoid";

            // The full list now holds the OID column followed by the four route columns, in that
            // order.
            com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll.addAll(com_obviro_assure_propagation_PolicyAssociationRouteAttribList);
            com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll = new StringBuffer().append(com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll).append(com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelect).toString();

            StringBuffer _selectBuf = new StringBuffer(200);

            com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll = new StringBuffer().append(com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll).append(_selectBuf.toString()).toString();
        // The common attributes go last, so they follow the route columns in the insert, in the
        // update, and in createObject's read order.
        com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll.addAll(commonAttribList);
        // The full select ends with " from ", for example "Select em_policyroute_oid,
        // ow_associationdefid, …, <common columns> from ".
        com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll = new StringBuffer().append(com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll).append(commonAttribListForSelect).append(" from ").toString();

            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);

            // The insert's column list and the update's SET list are built together in one pass
            // over the full attribute list.
            _insBuf.append("Insert into ");
            _insBuf.append(tableName).append("(");
            _updBuf.append("Update ").append(tableName).append(" Set ");

            // The update excludes the seq and OID columns, and any attribute literally named
            // "Object"; the OID appears only in the WHERE clause instead.
            String _seqAttribName = new StringBuffer().append(tableName).append("_seq").toString();
            String _oidAttribName = new StringBuffer().append(tableName).append("_oid").toString();
            boolean _first = true;
            boolean _addSeparator = false;
            // Every entry goes into the insert column list, but only the non-excluded entries get
            // a "name = ?" in the update.
            for (Iterator _it = com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll.iterator(); _it.hasNext();) {
                if (_first) {
                    _first = false;
                } else {
                    _insBuf.append(", ");
                }

                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                // _addSeparator is needed because the first entry, the OID, is skipped, so the
                // comma cannot depend on _first.
                if ((!_avp.getAttributeName().equals(_seqAttribName)) && (!_avp.getAttributeName().equals(_oidAttribName)) && (!_avp.getAttributeName().equals("Object"))) {

                    // do not update seq and OID attribute
                    if (_addSeparator) {
                        _updBuf.append(", ");
                    } else {
                        _addSeparator = true;
                    }
                    _updBuf.append(_avp.getAttributeName()).append(" = ?");
                }
            }

            // Placeholders are one fewer than the columns, and empty_blob() fills the last column;
            // with n common attributes there are 5+n columns, 4+n "?" and one empty_blob().
            _insBuf.append(") values (");
            _first = true;
            for (int i = 0; i < (com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll.size() - 1); i++) {
                if (_first) {
                    _first = false;
                    _insBuf.append("?");
                } else {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }

            // Oracle's empty_blob() supplies the value for whichever attribute is last in the full
            // list, which is the final common attribute.
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");
            // The final "?" in the update is the OID, and setParms binds it last for existing
            // instances.
            _updBuf.append(" where ").append(tableName).append("_oid").append(" = ?");

            com_obviro_assure_propagation_PolicyAssociationRouteInsertStatement = _insBuf.toString();
            com_obviro_assure_propagation_PolicyAssociationRouteUpdateStatement = _updBuf.toString();

            // The flag is set only after both statements are stored, so readers that see TRUE also
            // find the strings populated.
            com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag = Boolean.TRUE;
            return;
        }
    }

    public String getJDBCTableName() {
        return tableName;
    }

    public String getJDBCCollTableName() {
        return collTableName;
    }

    /**
     * Adds this table to the superclass's list, and creates a new list when the superclass returns
     * null.
     */
    public ArrayList getJDBCTableNames() {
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
     * Reads one result-set row into a bean, starting after position pPos, and returns the bean;
     * when pRtnObj is false it returns only the OID from column 1.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

        // if pRtnObj is false, then only return an OWOID
        if (!pRtnObj) {
            return new OWOID(pRS.getString(1));
        }

        PolicyAssociationRoute _aBean = null;

        // Without a caller-supplied bean, a fresh instance is created reflectively and reading
        // restarts at column 1, regardless of the pPos that was passed in.
        if (pOWBean == null) {
            _aBean = (PolicyAssociationRoute) OWUtility.newInstance("com.obviro.assure.propagation.PolicyAssociationRoute");
            pPos = 0;
        } else {
            _aBean = (PolicyAssociationRoute) pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        // In entry mode the OID column comes first; for example, with pPos 0 the OID is read from
        // column 1, the four route columns from 2 through 5, and the common attributes start after
        // 5.
        if (pIsEntry) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            // An existing handle is kept, so re-reading a row into a bean that already has one
            // does not replace its identity.
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }

        // associationdefid
        pPos++;
        // Each step increments pPos before it reads, so the four setters consume consecutive
        // columns in the same order as AttribListSelect.
        _aBean.setAssociationDefID(pRS.getString(pPos), false, this);
        // calculator
        pPos++;
        _aBean.setCalculator(pRS.getString(pPos), false, this);
        // calculatorxml
        pPos++;
        _aBean.setCalculatorXML(pRS.getString(pPos), false, this);
        // profileoid
        pPos++;
        _aBean.setProfileOID(pRS.getString(pPos), false, this);
        // Receives the position of the profile OID column and carries on reading the common
        // columns from there.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        // Marks the loaded bean as not new, so a later setParms call takes the update branch
        // instead of binding an OID for insert.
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
     * Initialises the shared SQL on first use; the bean and buffer arguments do not affect the
     * returned string.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag) initClassStaticSQL();
        return com_obviro_assure_propagation_PolicyAssociationRouteInsertStatement;
    }

    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag) initClassStaticSQL();
        return com_obviro_assure_propagation_PolicyAssociationRouteUpdateStatement;
    }

    /**
     * Binds this bean's values from parameter pCount+1 onward and returns the last index used; for
     * a new entry with pCount 0, the OID goes to 1, the route columns to 2 through 5, and the
     * common attributes follow.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        PolicyAssociationRoute _aBean = (PolicyAssociationRoute) pOWBean;

        if (pIsEntry) {
            // oid
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }

            // The binary, vector and hashtable flags are cleared on each entry bind, and the
            // binary flag can then be set again by an oversized string below.
            _aBean.setBinary(false, this);
	      	_aBean.setOWVectorEntry(false, this);
    	  	_aBean.setOWHashtableEntry(false, this);
        }

        // The parameter index advances even for null values, which are bound as null.
        _count++;
        // associationdefid
        if ((_aBean.getAssociationDefID() != null) && (_aBean.getAssociationDefID().length() > 255)) {
            // Values up to 255 characters are bound unchanged; longer ones go through truncString,
            // whose result is what gets bound.
            wscom_dorado_assure_propagation_PolicyAssociationRoute = truncString("AssociationDefID", _aBean.getAssociationDefID());
            // Only when truncation actually shortened the text is the full value stored in
            // pBindObjects under the attribute name, and the bean marked as binary; for example, a
            // 300-character value that truncString cuts shorter takes this path.
            if (wscom_dorado_assure_propagation_PolicyAssociationRoute.length() < _aBean.getAssociationDefID().length()) {
                _mapNode = new OWJDBCTreeMapNode("AssociationDefID", "S", "java.lang.String", null, _aBean.getAssociationDefID(), false);
                pBindObjects.put("AssociationDefID", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_assure_propagation_PolicyAssociationRoute);
        } else {
            pStatement.setString(_count, _aBean.getAssociationDefID());
        }

        _count++;
        // calculator
        if ((_aBean.getCalculator() != null) && (_aBean.getCalculator().length() > 255)) {
            // Handled the same way as the association definition ID: truncation above 255
            // characters, with the full text kept in pBindObjects only if it was shortened.
            wscom_dorado_assure_propagation_PolicyAssociationRoute = truncString("Calculator", _aBean.getCalculator());
            if (wscom_dorado_assure_propagation_PolicyAssociationRoute.length() < _aBean.getCalculator().length()) {
                _mapNode = new OWJDBCTreeMapNode("Calculator", "S", "java.lang.String", null, _aBean.getCalculator(), false);
                pBindObjects.put("Calculator", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_assure_propagation_PolicyAssociationRoute);
        } else {
            pStatement.setString(_count, _aBean.getCalculator());
        }

        _count++;
        // calculatorxml
        if ((_aBean.getCalculatorXML() != null) && (_aBean.getCalculatorXML().length() > 255)) {
            wscom_dorado_assure_propagation_PolicyAssociationRoute = truncString("CalculatorXML", _aBean.getCalculatorXML());
            if (wscom_dorado_assure_propagation_PolicyAssociationRoute.length() < _aBean.getCalculatorXML().length()) {
                _mapNode = new OWJDBCTreeMapNode("CalculatorXML", "S", "java.lang.String", null, _aBean.getCalculatorXML(), false);
                pBindObjects.put("CalculatorXML", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_assure_propagation_PolicyAssociationRoute);
        } else {
            pStatement.setString(_count, _aBean.getCalculatorXML());
        }

        _count++;
        // profileoid
        if ((_aBean.getProfileOID() != null) && (_aBean.getProfileOID().length() > 255)) {
            wscom_dorado_assure_propagation_PolicyAssociationRoute = truncString("ProfileOID", _aBean.getProfileOID());
            if (wscom_dorado_assure_propagation_PolicyAssociationRoute.length() < _aBean.getProfileOID().length()) {
                _mapNode = new OWJDBCTreeMapNode("ProfileOID", "S", "java.lang.String", null, _aBean.getProfileOID(), false);
                pBindObjects.put("ProfileOID", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_assure_propagation_PolicyAssociationRoute);
        } else {
            pStatement.setString(_count, _aBean.getProfileOID());
        }

        // Common attributes and the trailing OID are bound only for full entries; a non-entry call
        // binds just the four route parameters.
        if (pIsEntry) {
            if (pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                // For an update, the common SET values come next; the returned index is advanced
                // once more for the WHERE clause's OID.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    /**
     * Appends the same values that setParms binds to pParmBuffer, each followed by ", ", and
     * advances the count in the same way; it does not touch pBindObjects or the bean's flags.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {

        int _count = pCount;
        PolicyAssociationRoute _aBean = (PolicyAssociationRoute) pOWBean;

        if (pIsEntry) {
            // oid
            if (_aBean.isNewInstance()) {
                _count++;
                pParmBuffer.append(_aBean.getHandle().getOID());
                pParmBuffer.append(", ");
            }
        }

        // Oversized strings are shown truncated here, matching what setParms binds, and a null
        // value is appended as the text "null".
        _count++;
        if ((_aBean.getAssociationDefID() != null) && (_aBean.getAssociationDefID().length() > 255)) {
            wscom_dorado_assure_propagation_PolicyAssociationRoute = truncString("AssociationDefID", _aBean.getAssociationDefID());
            pParmBuffer.append(wscom_dorado_assure_propagation_PolicyAssociationRoute);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getAssociationDefID());
            pParmBuffer.append(", ");
        }

        _count++;
        if ((_aBean.getCalculator() != null) && (_aBean.getCalculator().length() > 255)) {
            wscom_dorado_assure_propagation_PolicyAssociationRoute = truncString("Calculator", _aBean.getCalculator());
            pParmBuffer.append(wscom_dorado_assure_propagation_PolicyAssociationRoute);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getCalculator());
            pParmBuffer.append(", ");
        }

        _count++;
        if ((_aBean.getCalculatorXML() != null) && (_aBean.getCalculatorXML().length() > 255)) {
            wscom_dorado_assure_propagation_PolicyAssociationRoute = truncString("CalculatorXML", _aBean.getCalculatorXML());
            pParmBuffer.append(wscom_dorado_assure_propagation_PolicyAssociationRoute);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getCalculatorXML());
            pParmBuffer.append(", ");
        }

        _count++;
        if ((_aBean.getProfileOID() != null) && (_aBean.getProfileOID().length() > 255)) {
            wscom_dorado_assure_propagation_PolicyAssociationRoute = truncString("ProfileOID", _aBean.getProfileOID());
            pParmBuffer.append(wscom_dorado_assure_propagation_PolicyAssociationRoute);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getProfileOID());
            pParmBuffer.append(", ");
        }


        // For an update, the OID is appended after the common attributes, mirroring its position
        // as the final placeholder.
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

        return _count;
    }

    /**
     * Reports this class's shared flag, not the superclass's, which is why initClassStaticSQL
     * queries super explicitly.
     */
    public boolean isClassStaticInitialized() {
        return com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag.booleanValue();
    }

    /**
     * The entry list includes the OID column and the common attributes; the non-entry list holds
     * only the four route columns.
     */
    public ArrayList getAttribList(boolean pEntry) {
        if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag) initClassStaticSQL();
        if (pEntry) return com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll;
        return com_obviro_assure_propagation_PolicyAssociationRouteAttribList;
    }

    /**
     * Returns 4 when pEntry is false; when it is true it returns 5 plus the number of common
     * attributes.
     */
    public int getAttribsCount(boolean pEntry) {
        if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag) initClassStaticSQL();
        if (pEntry) return com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll.size();
        return com_obviro_assure_propagation_PolicyAssociationRouteAttribList.size();
    }

    /**
     * The entry form is a complete "Select … from " prefix, while the non-entry form is only the
     * comma-led route column fragment.
     */
    public String getAttribListForSelect(boolean pEntry) {
        if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag) initClassStaticSQL();
        if (pEntry) return com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll;
        return com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelect;
    }

    /**
     * This class adds no encrypted attributes of its own, so the list equals the superclass's list
     * copied once and then cached.
     */
    public ArrayList getEncryptedAttribList() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteEncAttribList == null) {
            ArrayList _encList = new ArrayList(10);
            synchronized (_encList) {

                // add the encrypted attributes from the super class
                _encList.addAll(super.getEncryptedAttribList());

            }
            com_obviro_assure_propagation_PolicyAssociationRouteEncAttribList = _encList;
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteEncAttribList;
    }

    /**
     * Returns early once the map has any entry, so the puts run only while it is still empty.
     */
    public static void initMaxLenMap() {
        if (mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.size() > 0) return;
        synchronized (mlMapcom_dorado_assure_propagation_PolicyAssociationRoute) {
            // Registers the base class's dummy key alongside the four string attributes, each of
            // which is stored with the value -255.
            mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put("AssociationDefID", new Integer(-255));
            mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put("Calculator", new Integer(-255));
            mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put("CalculatorXML", new Integer(-255));
            mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put("ProfileOID", new Integer(-255));

        }
    }

    /**
     * Fills the map on first use, and then falls back to the superclass for names it does not
     * hold, such as common attributes.
     */
    protected int getMaxLenByAttrib(String pName) {
        if (mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.size() == 0) {
            initMaxLenMap();
        }
        Object _maxLen = mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.get(pName);
        if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName); 
        } else {
            return ((Integer) _maxLen).intValue();
        }
    }

    /**
     * Lock SQL comes in three variants: by single OID, by IN list, and by chunk; each is produced
     * by the base-class factory once and cached in its static field.
     */
    protected String getLockByTableSQLUseOID() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseOID == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseIn == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseChunk == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseChunk;
    }

    /**
     * The unlock variants follow the same OID, IN and chunk split and the same lazy caching as the
     * lock SQL.
     */
    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseOID == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseIN == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseChunk == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseChunk;
    }

    /**
     * Delete SQL for the same three selection modes, cached after first creation.
     */
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseOID == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseIN == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseChunk == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseChunk;
    }

    /**
     * Select-for-update SQL by OID, IN list, chunk or key; every variant is built only once per
     * class.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseOID == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseIN == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseChunk == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKey == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKey;
    }



    /**
     * The full-row query and the OID-only query for batch lookups by OID are cached separately,
     * because each returns different columns.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOIDs == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOIDs == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOIDs;
    }

    /**
     * Key lookup SQL, in both full-row and OID-only forms.
     */
    protected String getSqlForQueryByKey() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbKey == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbKey = createSqlForQueryByKey();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbKey == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbKey;
    }

    /**
     * Lookups of a single OID, again in full-row and OID-only forms.
     */
    protected String getSqlForQueryByOID() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOID == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOID = createSqlForQueryByOID();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOID == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOID;
    }

    /**
     * Class-wide queries come in variants with and without the maximum limit, each having its own
     * cache field.
     */
    protected String getSqlForQueryByClass() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClass == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClass = createSqlForQueryByClass();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClassWOMax == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClass == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClassWOMax == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClassWOMax;
    }

    /**
     * Both dangling-bean checks, single and plural, are built by the base class and cached here.
     */
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeanSql == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql() {
        if (com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeansSql == null) {
            com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeansSql;
    }
    // Code for indexing support

    public List<OWJDBCIndexEntry> getIndexEntries() {
        // No index entries are declared for this table; a new empty list is returned on every
        // call.
        return new ArrayList<>();
    }

    // End of indexing support

    public String getOriginalTableName() {
		 // Equal to tableName, because the name is never overridden.
		 return originalTableName;
	 }

	 public boolean isTableNameOverridden() {
		 return false;
	 }

}
