/*
 * Maps PolicyAssociationRoute beans to rows of the em_policyroute table on top of the inherited
 * MySQL JDBC helper. initClassStaticSQL builds the column lists and the insert and update SQL
 * once, keeps them in static fields, and the accessor methods build them on first use.
 * createObject reads one result-set row into a bean, and setParms binds a bean's values to
 * placeholders. Both walk the columns in the order initClassStaticSQL fixed: oid, then
 * associationdefid, calculator, calculatorxml and profileoid, then the inherited common columns.
 * The lock, unlock, delete, select-for-update and query SQL getters each build their string once
 * through an inherited create method and cache it in a static field.
 */
package com.obviro.assure.propagation;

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

public class PolicyAssociationRouteMSJDBCHelper extends OWMySQLBaseJDBCHelper
        implements IOWCustomJDBCHelper70 {
  /**
   * Returned by isAbstract, so this helper reports a class with its own concrete table.
   */
  public static final boolean abstractClass = false;
  /**
   * Returned unchanged by getTableType.
   */
  public static final int tableType = 1;
  /**
   * Per-instance scratch slot that setParms reuses in each of its four length checks to hold the
   * string returned by truncString before it is bound.
   */
  private String wscom_dorado_assure_propagation_PolicyAssociationRoute = null;
  /**
   * Becomes Boolean.TRUE as the last step of initClassStaticSQL. Every SQL and list accessor tests
   * it to decide whether that build must run first.
   */
  private static Boolean com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag =
          Boolean.FALSE;



  /**
   * Maps an attribute name to an Integer length. initMaxLenMap fills it, and getMaxLenByAttrib
   * reads it, falling back to the superclass for names that are not here.
   */
  private static TreeMap mlMapcom_dorado_assure_propagation_PolicyAssociationRoute =
          new TreeMap();

  /**
   * Used both as the insert and update target and as the prefix of the key column in the update's
   * where clause, which gives em_policyroute_oid.
   */
  public static final String tableName = "em_policyroute";


  public static final String originalTableName = "em_policyroute";


  /**
   * Name handed out by getJDBCCollTableName. Nothing else in this class builds SQL against it.
   */
  public static final String collTableName = "em_policyroute_c";

  /**
   * Filled lazily by getEncryptedAttribList. It is volatile so a list assigned by one thread is
   * seen whole by others.
   */
  protected static volatile ArrayList com_obviro_assure_propagation_PolicyAssociationRouteEncAttribList = null;
  /**
   * Holds only the four class columns, without the oid column or the inherited common columns. It
   * is returned for non-entry requests.
   */
  public static ArrayList com_obviro_assure_propagation_PolicyAssociationRouteAttribList = null;
  /**
   * Full column order: oid, the four class columns, then commonAttribList. Insert columns, insert
   * placeholders and entry reads all follow this order.
   */
  public static ArrayList com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll = null;
  /**
   * Fragment that starts with a comma so it can be appended directly after the oid column in the
   * full select.
   */
  public static String com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelect = null;
  /**
   * Ends with " from " and no table name, so the value is a prefix and not a runnable query on its
   * own.
   */
  public static String com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll =
          null;
  public static String com_obviro_assure_propagation_PolicyAssociationRouteInsertStatement = null;
  public static String com_obviro_assure_propagation_PolicyAssociationRouteUpdateStatement = null;
  /**
   * Each string from here down starts null and is filled on the first call to its getter by the
   * matching inherited create method, then reused by every later call.
   */
  private static String com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseIn = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseChunk = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseIN = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseChunk =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseIN = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseChunk =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKey = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKeyAck =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseIN = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseChunk =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOIDs = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOIDs =
          null;

  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbKey = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbKey =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOID = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOID =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClass = null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClass =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClassWOMax =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClassWOMax =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeanSql =
          null;
  private static String com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeansSql =
          null;

  public PolicyAssociationRouteMSJDBCHelper() {
    // Passes 768 through as the locking type, so a default instance also gets baseJDBCTableName
    // set by the int constructor.
    this(768);
  }

  public PolicyAssociationRouteMSJDBCHelper(boolean pInitialize) {
    // Unlike the int constructor, this path leaves baseJDBCTableName as the superclass set it.
    super(pInitialize);
  }

  public PolicyAssociationRouteMSJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Fills the base table name only when the superclass left it unset, so a name chosen there is
    // not overwritten.
    if (baseJDBCTableName == null)
      baseJDBCTableName = tableName;
  }

  /**
   * Synchronized on the instance and, inside, on the flag's current Boolean object. It builds
   * every static list and statement, then sets the flag, and later calls return at once.
   */
  @Override
  protected synchronized void initClassStaticSQL() {
    synchronized (com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag) {
      if (com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag.booleanValue()) {
        return;
      }
      else if (!super.isClassStaticInitialized()) {
        // Runs the superclass's static setup first when that reports itself uninitialized. This
        // happens before the inherited commonAttribList and commonAttribListForSelect are appended
        // below.
        super.initClassStaticSQL();
      }

      OWAttributeValuePair _avp = null;
      com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll = new ArrayList(0);
      com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll = "";
      com_obviro_assure_propagation_PolicyAssociationRouteInsertStatement = "";
      com_obviro_assure_propagation_PolicyAssociationRouteUpdateStatement = "";
      String _oidCol = "em_policyroute_oid";

      // Add the _oid column into the array list
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      // The oid column goes in first, so it is column 1 in both the select and the insert, which
      // createObject and setParms rely on.
      com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll.add(_avp);
      com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll =
              "Select " + _oidCol;

      // Capacity 8 is only an initial size; four columns are added.
      com_obviro_assure_propagation_PolicyAssociationRouteAttribList = new ArrayList(8);
      // Add all non collection columns for class
      _avp = new OWAttributeValuePair(
              "ow_associationdefid",
              "VARCHAR"
      );
      com_obviro_assure_propagation_PolicyAssociationRouteAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
              "ow_calculator",
              "VARCHAR"
      );
      com_obviro_assure_propagation_PolicyAssociationRouteAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
              "ow_calculatorxml",
              "VARCHAR"
      );
      com_obviro_assure_propagation_PolicyAssociationRouteAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
              "ow_profileoid",
              "VARCHAR"
      );
      com_obviro_assure_propagation_PolicyAssociationRouteAttribList.add(_avp);
      // The order here must match the add calls above and the four reads in createObject.
      // Reordering one without the others shifts every value into the wrong field.
      com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelect =
              ", ow_associationdefid" +
                      ", ow_calculator" +
                      ", ow_calculatorxml" +
                      ", ow_profileoid";

      com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll
              .addAll(com_obviro_assure_propagation_PolicyAssociationRouteAttribList);
      com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll =
              com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll
                      + com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelect;

      StringBuffer _extraBuf = new StringBuffer(200);



      com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll =
              com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll
                      + _extraBuf.toString();

      // Common columns come last, after the class columns, so their placeholders follow the four
      // class placeholders in setParms.
      com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll
              .addAll(commonAttribList);
      com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll =
              com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll
                      + commonAttribListForSelect + " from ";
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");
      // _first puts commas between insert columns and _addSeparator between SET clauses. They are
      // separate flags because the update skips some columns the insert keeps.
      boolean _first = true;
      boolean _addSeparator = false;

      // These two columns are written by an insert but never reassigned by an update.
      String _seqAttribName = "em_policyroute_seq";
      String _oidAttribName = "em_policyroute_oid";
      Iterator _it = com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll.iterator();
      while (_it.hasNext()) {
        if (_first) {
          _first = false;
        }
        else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair) _it.next();
        // The name is appended to the insert before the skip test, so the oid and sequence columns
        // stay in the insert column list.
        _insBuf.append(_avp.getAttributeName());
        if (_avp.getAttributeName().equals(_seqAttribName) ||
                _avp.getAttributeName().equals(_oidAttribName)) {
          // Skips only the SET clause; the insert column for this entry was already written.
          continue;
        }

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
      // Emits one placeholder per entry of the full list. For example, with N common columns the
      // insert has 1 + 4 + N columns and the same number of question marks.
      for (int i = 0; i < com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll
              .size(); i++) {
        if (_first) {
          _first = false;
        }
        else {
          _insBuf.append(", ");
        }
        _insBuf.append("?");
      }
      _insBuf.append(")");
      // For example the result reads "Update em_policyroute Set ow_associationdefid = ?,
      // ow_calculator = ?, ow_calculatorxml = ?, ow_profileoid = ?, <common columns except
      // seq/oid> where em_policyroute_oid = ?". The oid placeholder is therefore last, and
      // setParms binds it last.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");
      com_obviro_assure_propagation_PolicyAssociationRouteInsertStatement = _insBuf.toString();
      com_obviro_assure_propagation_PolicyAssociationRouteUpdateStatement = _updBuf.toString();
      // The flag is set only after both statements are stored, so a caller that sees TRUE finds
      // them built.
      com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag = Boolean.TRUE;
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
    // Adds this table to whatever list the superclass returns, creating an empty list first when
    // it returns null.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
      _superList = new ArrayList();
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
   * When pRtnObj is false only column 1 is read and returned as an OWOID. Otherwise a bean is
   * filled, where pPos is the index of the last column already consumed and each read
   * pre-increments it.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
                             boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
          throws Exception {
    if (!pRtnObj)
      return new OWOID(pRS.getString(1));

    PolicyAssociationRoute _aBean = null;
    if (pOWBean == null) {
      _aBean = (PolicyAssociationRoute) OWUtility.newInstance(
              "com.obviro.assure.propagation.PolicyAssociationRoute");
      // A freshly created bean always starts reading at column 1, whatever pPos the caller passed.
      pPos = 0;
    }
    else {
      _aBean = (PolicyAssociationRoute) pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;

    // For an entry row the oid column comes first. Example: pPos 0 reads the oid from column 1,
    // the four attributes from columns 2 to 5, and the common columns start after 5. Without
    // pIsEntry the oid is not read and the attributes start at pPos + 1.
    if (pIsEntry) {
      collTypes = null;

      _aBean.setNeedsData(this, false);

      pPos++;
      _oid = pRS.getString(pPos);
      // An existing handle is kept; the oid read from the row is only attached when the bean has
      // none.
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }

    }

    pPos++;
    // Read order must match com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelect
    // exactly, since values are taken by position, not by name.
    _aBean.setAssociationDefID(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setCalculator(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setCalculatorXML(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setProfileOID(pRS.getString(pPos), false, this);

    // Receives the index of the last column read, so the common columns are read from the
    // positions that follow.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    // Key refresh and the persistent marking happen only for entry loads, after every attribute,
    // including the common ones, has been set.
    if (pIsEntry) {
      collTypes = null;

      /**
       * At the end of the object creation, update the key information to reflect the
       * attribute values just read.
       */
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }

      // The created object is considered persistent
      _aBean.setNewInstance(this, false);
    }

    return _aBean;
  }

  /**
   * Ignores the bean and buffer and returns the one shared insert string, building it first if the
   * flag is still false.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
          throws SQLException, Exception {
    if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteInsertStatement;
  }

  /**
   * Same as the insert variant; the string ends with the oid placeholder that setParms binds last
   * on updates.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
          throws SQLException, Exception {
    if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteUpdateStatement;
  }

  /**
   * This method sets the prepared statement variables (ie. the place holders) for insert and update
   * statements. The order in which attribute values are set must match the column order of the
   * prepared SQL. Returns the index of the last placeholder set.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
                      Date pDate, String pUserID, String pSessionID, boolean pIsEntry,
                      int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
          throws SQLException, Exception {
    // _count is the index of the last placeholder already bound, and each bind pre-increments it.
    // Insert example with pCount 0: oid 1, attributes 2 to 5, common columns from 6. Update
    // example with pCount 0: attributes 1 to 4, common columns from 5, oid after those.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    PolicyAssociationRoute _aBean = (PolicyAssociationRoute) pOWBean;

    if (pIsEntry) {
      // Only a new instance binds the oid up front, matching the insert, where the oid is the
      // first column.
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }

      // Initialize the _aBean buffering flags to FALSE since _aBean is getting persisted.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    ++_count;
    // Values over 255 characters are bound as truncString's result. When that result is shorter,
    // the full value is also placed in pBindObjects under "AssociationDefID" and the bean is
    // marked binary. For example, a 300-character value binds the shorter string and keeps all 300
    // characters in the map. Null and shorter values are bound unchanged.
    if (_aBean.getAssociationDefID() != null && _aBean.getAssociationDefID().length() > 255) {
      wscom_dorado_assure_propagation_PolicyAssociationRoute =
              truncString("AssociationDefID", _aBean.getAssociationDefID());
      if (wscom_dorado_assure_propagation_PolicyAssociationRoute.length() <
              _aBean.getAssociationDefID().length()) {
        _mapNode = new OWJDBCTreeMapNode("AssociationDefID", "S", "java.lang.String", null,
                                         _aBean.getAssociationDefID(), false);
        pBindObjects.put("AssociationDefID", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_assure_propagation_PolicyAssociationRoute);
    }
    else {
      pStatement.setString(_count, _aBean.getAssociationDefID());
    }

    ++_count;
    // Same rule as above, keyed "Calculator" in pBindObjects.
    if (_aBean.getCalculator() != null && _aBean.getCalculator().length() > 255) {
      wscom_dorado_assure_propagation_PolicyAssociationRoute =
              truncString("Calculator", _aBean.getCalculator());
      if (wscom_dorado_assure_propagation_PolicyAssociationRoute.length() <
              _aBean.getCalculator().length()) {
        _mapNode = new OWJDBCTreeMapNode("Calculator", "S", "java.lang.String", null,
                                         _aBean.getCalculator(), false);
        pBindObjects.put("Calculator", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_assure_propagation_PolicyAssociationRoute);
    }
    else {
      pStatement.setString(_count, _aBean.getCalculator());
    }

    ++_count;
    // Same rule again, keyed "CalculatorXML".
    if (_aBean.getCalculatorXML() != null && _aBean.getCalculatorXML().length() > 255) {
      wscom_dorado_assure_propagation_PolicyAssociationRoute =
              truncString("CalculatorXML", _aBean.getCalculatorXML());
      if (wscom_dorado_assure_propagation_PolicyAssociationRoute.length() <
              _aBean.getCalculatorXML().length()) {
        _mapNode = new OWJDBCTreeMapNode("CalculatorXML", "S", "java.lang.String", null,
                                         _aBean.getCalculatorXML(), false);
        pBindObjects.put("CalculatorXML", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_assure_propagation_PolicyAssociationRoute);
    }
    else {
      pStatement.setString(_count, _aBean.getCalculatorXML());
    }

    ++_count;
    // Same rule for the last class column, keyed "ProfileOID".
    if (_aBean.getProfileOID() != null && _aBean.getProfileOID().length() > 255) {
      wscom_dorado_assure_propagation_PolicyAssociationRoute =
              truncString("ProfileOID", _aBean.getProfileOID());
      if (wscom_dorado_assure_propagation_PolicyAssociationRoute.length() <
              _aBean.getProfileOID().length()) {
        _mapNode = new OWJDBCTreeMapNode("ProfileOID", "S", "java.lang.String", null,
                                         _aBean.getProfileOID(), false);
        pBindObjects.put("ProfileOID", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_assure_propagation_PolicyAssociationRoute);
    }
    else {
      pStatement.setString(_count, _aBean.getProfileOID());
    }

    // Without pIsEntry only the four class columns are bound and no oid or common values are set.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,
                                        pBindObjects, pParmBuffer);
      }
      else {
        // The update path takes the new count back from the common-column binding so that the oid
        // lands on the placeholder after the last SET value.
        _count =
                setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID,
                                                     _count, pBindObjects, pParmBuffer);
        ++_count;
        // Fills the "where em_policyroute_oid = ?" placeholder, which is the final one in the
        // update string.
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }

    return _count;
  }

  /**
   * Reports this class's own flag, not the superclass's; that is why initClassStaticSQL asks
   * super.isClassStaticInitialized explicitly.
   */
  @Override
  public boolean isClassStaticInitialized() {
    return com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag.booleanValue();
  }

  /**
   * true returns the full list with oid and common columns; false returns only the four class
   * columns.
   */
  public ArrayList getAttribList(boolean pEntry) {
    if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry)
      return com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll;
    else
      return com_obviro_assure_propagation_PolicyAssociationRouteAttribList;
  }

  /**
   * With N common columns the entry count is 5 + N and the non-entry count is always 4.
   */
  public int getAttribsCount(boolean pEntry) {
    if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry)
      return com_obviro_assure_propagation_PolicyAssociationRouteAttribListAll.size();
    else
      return com_obviro_assure_propagation_PolicyAssociationRouteAttribList.size();
  }

  /**
   * true gives the full "Select ... from " prefix; false gives only the comma-led fragment of the
   * four class columns.
   */
  public String getAttribListForSelect(boolean pEntry) {
    if (!com_obviro_assure_propagation_PolicyAssociationRouteStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry)
      return com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelectAll;
    else
      return com_obviro_assure_propagation_PolicyAssociationRouteAttribListSelect;
  }

  @Override
  public ArrayList getEncryptedAttribList() {
    // Built once and then reused. Two threads arriving together may each build a list, but both
    // copy the same inherited content, and the volatile write publishes a complete list.
    if (com_obviro_assure_propagation_PolicyAssociationRouteEncAttribList == null) {
      /*
       * This class adds no encrypted attributes of its own; use the inherited ones.
       */
      ArrayList _encList = new ArrayList(10);
      synchronized (_encList) {
        _encList
                .addAll(super.getEncryptedAttribList());

      }
      com_obviro_assure_propagation_PolicyAssociationRouteEncAttribList = _encList;
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteEncAttribList;
  }

  /**
   * Returns at once when the map already has entries, so the first caller fills it and later
   * callers only read it.
   */
  public static void initMaxLenMap() {
    if (mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.size() > 0) {
      return;
    }
    synchronized (mlMapcom_dorado_assure_propagation_PolicyAssociationRoute) {
      // The dummy entry with value 0 makes the map non-empty, which is what initMaxLenMap and
      // getMaxLenByAttrib test.
      mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put(MAX_LEN_MAP_DUMMY, new Integer(
              0));
      // 255 matches the length threshold setParms checks for each of these four attributes. The
      // value is stored negative as written.
      mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put("AssociationDefID",
                                                                    new Integer(-255));
      mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put("Calculator",
                                                                    new Integer(-255));
      mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put("CalculatorXML",
                                                                    new Integer(-255));
      mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.put("ProfileOID", new Integer(-255));
    }
  }

  @Override
  protected int getMaxLenByAttrib(String pName) {
    // Fills the map on first use, so lookups work without an explicit initMaxLenMap call.
    if (mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_assure_propagation_PolicyAssociationRoute.get(pName);
    if (_maxLen == null) {
      // Names missing from this map, such as the inherited common attributes, are resolved by the
      // superclass.
      return super.getMaxLenByAttrib(pName);
    }
    else {
      return ((Integer) _maxLen).intValue();
    }
  }

  /**
   * Builds on first call through the inherited create method, then returns the cached string. The
   * unlock, delete and select-for-update getters below follow the same pattern with their own
   * fields.
   */
  protected String getLockByTableSQLUseOID() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseOID == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseOID =
              createLockByTableSQLUseOID();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseIn == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseIn =
              createLockByTableSQLUseIN();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseChunk == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseChunk =
              createLockByTableSQLUseChunk();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseOID == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseOID =
              createUnLockByTableSQLUseOID();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseIN == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseIN =
              createUnLockByTableSQLUseIN();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseChunk == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseChunk =
              createUnLockByTableSQLUseChunk();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseOID == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseOID =
              createDeleteByTableSQLUseOID();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseIN == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseIN =
              createDeleteByTableSQLUseIN();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseChunk == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseChunk =
              createDeleteByTableSQLUseChunk();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteDeleteSQLUseChunk;
  }

  /**
   * Cached like the others; the key-ack field declared above has no getter here.
   */
  protected String getSelForUpdByTblUseOIDSQL() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseOID == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseOID =
              createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseIN == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseIN =
              createSelForUpdByTblUseINSQL();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseChunk == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseChunk =
              createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKey == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKey =
              createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteSelForUpdUseKey;
  }

  /**
   * The batch size is part of the inherited create method's name; this getter only caches what
   * that method returns.
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOIDs == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOIDs =
              createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOIDs == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOIDs =
              createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOIDs;
  }

  /**
   * Caching is per class because these fields are static, so every helper instance shares one
   * copy.
   */
  protected String getSqlForQueryByKey() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbKey == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbKey == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbKey =
              createOidOnlySqlForQueryByKey();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOID == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOID == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOID =
              createOidOnlySqlForQueryByOID();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbOID;
  }

  /**
   * The WOMax variant below is cached in a separate field and built by its own create method.
   */
  protected String getSqlForQueryByClass() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClass == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClass =
              createSqlForQueryByClass();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClassWOMax == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClassWOMax =
              createSqlForQueryByClassWOMax();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClass == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClass =
              createOidOnlySqlForQueryByClass();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClassWOMax == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClassWOMax =
              createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteOidOnlySqlForQbClassWOMax;
  }

  /**
   * The single-bean and multi-bean dangling checks are cached separately, each from its own
   * inherited create method.
   */
  protected String getCheckDanglingBeanSql() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeanSql == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeanSql =
              createCheckDanglingBeanSql();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql() {
    if (com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeansSql == null) {
      com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeansSql =
              createCheckDanglingBeansSql();
    }
    return com_obviro_assure_propagation_PolicyAssociationRouteCheckDanglingBeansSql;
  }

  /**
   * Returns a new empty list on each call, so this table declares no index entries.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    return new ArrayList<OWJDBCIndexEntry>();
  }

  /**
   * Same value as tableName, so the reported original name and the working name agree.
   */
  public String getOriginalTableName() {
    return originalTableName;
  }

  /**
   * Always false, consistent with getOriginalTableName returning the same name as
   * getJDBCTableName.
   */
  public boolean isTableNameOverridden() {
    return false;
  }


}
