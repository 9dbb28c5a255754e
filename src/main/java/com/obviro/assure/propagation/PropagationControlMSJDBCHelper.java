/*
 * Maps the PropagationControl bean to the em_propagationcontrol table for a JDBC persistence layer
 * built on a base helper class. The first call to initClassStaticSQL builds class-wide column
 * lists, select text and INSERT and UPDATE statement text from three parts: the oid column, the
 * single ow_entityoid column and the base class's common columns. Later calls reuse that text.
 * createObject reads a result-set row back into a bean, and setParms binds a bean's values to a
 * prepared statement, so both must follow the column order fixed at init. The remaining getters
 * each build one piece of SQL (for locking, deleting, querying or dangling-bean checks) through
 * the base class's create methods, once per class, and cache it in a static field.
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

/**
 * SQL text and column lists live in static fields shared by every instance; the constructors only
 * pass a locking type or init flag to the base class and may set the table name.
 */
public class PropagationControlMSJDBCHelper
  extends OWMySQLBaseJDBCHelper
  implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  /**
   * Same value that getTableType returns.
   */
  public static final int tableType = 1;
  
  /**
   * Scratch field written by setParms to hold a possibly truncated EntityOID just before it is
   * bound; it belongs to the instance, not the class.
   */
  private String wscom_dorado_assure_propagation_PropagationControl = null; 
  /**
   * Becomes true only at the end of initClassStaticSQL; every accessor that needs the statement
   * text tests it and runs init when it is still false.
   */
  private static Boolean com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag = Boolean.valueOf(false);
  /**
   * Attribute name to maximum length, filled by initMaxLenMap and read by getMaxLenByAttrib.
   */
  private static TreeMap mlMapcom_dorado_assure_propagation_PropagationControl = new TreeMap();
  
  public static final String tableName = "em_propagationcontrol";
  
  public static final String originalTableName = "em_propagationcontrol";
  
  public static final String collTableName = "em_propagationcontrol_c";
  
  /**
   * Built on first call to getEncryptedAttribList; volatile so a list assigned by one thread is
   * seen by others.
   */
  protected static volatile ArrayList com_obviro_assure_propagation_PropagationControlEncAttribList = null;
  /**
   * Attributes of this class alone, without the oid or common columns; used when a caller asks for
   * non-entry lists.
   */
  public static ArrayList com_obviro_assure_propagation_PropagationControlAttribList = null;
  /**
   * Full column order for a row: oid column, then this class's attributes, then the base class's
   * common attributes.
   */
  public static ArrayList com_obviro_assure_propagation_PropagationControlAttribListAll = null;
  /**
   * Select fragment for this class's own columns, starting with a comma so it can follow another
   * column.
   */
  public static String com_obviro_assure_propagation_PropagationControlAttribListSelect = null;
  /**
   * Complete select prefix, ending in " from " so a table name can be appended after it.
   */
  public static String com_obviro_assure_propagation_PropagationControlAttribListSelectAll = null;
  public static String com_obviro_assure_propagation_PropagationControlInsertStatement = null;
  public static String com_obviro_assure_propagation_PropagationControlUpdateStatement = null;
  /**
   * Each of these SQL strings stays null until its getter first runs, then holds the text for the
   * lifetime of the class.
   */
  private static String com_obviro_assure_propagation_PropagationControlLockSQLUseOID = null;
  private static String com_obviro_assure_propagation_PropagationControlLockSQLUseIn = null;
  private static String com_obviro_assure_propagation_PropagationControlLockSQLUseChunk = null;
  private static String com_obviro_assure_propagation_PropagationControlUnlockSQLUseOID = null;
  private static String com_obviro_assure_propagation_PropagationControlUnlockSQLUseIN = null;
  private static String com_obviro_assure_propagation_PropagationControlUnlockSQLUseChunk = null;
  private static String com_obviro_assure_propagation_PropagationControlDeleteSQLUseOID = null;
  private static String com_obviro_assure_propagation_PropagationControlDeleteSQLUseIN = null;
  private static String com_obviro_assure_propagation_PropagationControlDeleteSQLUseChunk = null;
  private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseOID = null;
  private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseKey = null;
  private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseKeyAck = null;
  private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseIN = null;
  private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseChunk = null;
  private static String com_obviro_assure_propagation_PropagationControlSqlForQbOIDs = null;
  private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOIDs = null;
  private static String com_obviro_assure_propagation_PropagationControlSqlForQbKey = null;
  private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbKey = null;
  private static String com_obviro_assure_propagation_PropagationControlSqlForQbOID = null;
  private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOID = null;
  private static String com_obviro_assure_propagation_PropagationControlSqlForQbClass = null;
  private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClass = null;
  private static String com_obviro_assure_propagation_PropagationControlSqlForQbClassWOMax = null;
  private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_assure_propagation_PropagationControlCheckDanglingBeanSql = null;
  private static String com_obviro_assure_propagation_PropagationControlCheckDanglingBeansSql = null;
  
  public PropagationControlMSJDBCHelper()
  {
    // Passes the locking-type value 768 through to the int constructor, so the table name is also
    // filled in.
    this(768);
  }
  
  public PropagationControlMSJDBCHelper(boolean pInitialize)
  {
    // Unlike the int constructor, this one does not set baseJDBCTableName.
    super(pInitialize);
  }
  
  public PropagationControlMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Only fills the table name if the base constructor left it unset, so a value chosen there is
    // kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "em_propagationcontrol";
    }
  }
  

  /**
   * Builds all column lists and statement text once per class; the early return makes repeat calls
   * cheap.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag)
    {
      if (com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue()) {
        return;
      }
      // Base statics must exist first, because commonAttribList and commonAttribListForSelect are
      // read further down.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      StringBuffer _b3 = null;
      OWAttributeValuePair _avp = null;
      
      com_obviro_assure_propagation_PropagationControlAttribListAll = new ArrayList(0);
      
      com_obviro_assure_propagation_PropagationControlAttribListSelectAll = "";
      com_obviro_assure_propagation_PropagationControlInsertStatement = "";
      com_obviro_assure_propagation_PropagationControlUpdateStatement = "";
      

      // The oid column goes in first so it is column 1 in selects and the first insert parameter,
      // as createObject and setParms expect.
      String _oidCol = "em_propagationcontrol_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_assure_propagation_PropagationControlAttribListAll.add(_avp);
      com_obviro_assure_propagation_PropagationControlAttribListSelectAll = ("Select " + _oidCol);
      

      // This class adds one attribute of its own, so the non-entry list always holds exactly one
      // entry.
      com_obviro_assure_propagation_PropagationControlAttribList = new ArrayList(5);
      _avp = new OWAttributeValuePair("ow_entityoid", "VARCHAR");
      com_obviro_assure_propagation_PropagationControlAttribList.add(_avp);
      com_obviro_assure_propagation_PropagationControlAttribListSelect = ", ow_entityoid";
      
      com_obviro_assure_propagation_PropagationControlAttribListAll.addAll(com_obviro_assure_propagation_PropagationControlAttribList);
      com_obviro_assure_propagation_PropagationControlAttribListSelectAll += com_obviro_assure_propagation_PropagationControlAttribListSelect;
      
      _b3 = new StringBuffer(200);
      com_obviro_assure_propagation_PropagationControlAttribListSelectAll += _b3.toString();
      // Common attributes come last; createObject and setParms also handle them after EntityOID.
      com_obviro_assure_propagation_PropagationControlAttribListAll.addAll(commonAttribList);
      com_obviro_assure_propagation_PropagationControlAttribListSelectAll += 
      

        (commonAttribListForSelect + " from ");
      

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append("em_propagationcontrol");
      _insBuf.append("(");
      
      _updBuf.append("Update ");
      _updBuf.append("em_propagationcontrol");
      _updBuf.append(" Set ");
      
      String _seqAttribName = "em_propagationcontrol_seq";
      String _oidAttribName = "em_propagationcontrol_oid";
      
      boolean _first = true;
      boolean _addSeparator = false;
      // One pass writes every column into the insert list but leaves the sequence and oid columns
      // out of the UPDATE SET clause. For example, a full list of oid, ow_entityoid and the common
      // columns gives "Insert into em_propagationcontrol(em_propagationcontrol_oid, ow_entityoid,
      // ..." and "Update em_propagationcontrol Set ow_entityoid = ?, ...".
      for (Iterator _it = com_obviro_assure_propagation_PropagationControlAttribListAll.iterator(); _it.hasNext();)
      {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        
        // The oid is kept out of SET because it is the row key used in the WHERE clause; the
        // sequence column is skipped too whenever it appears in the list.
        if ((!_avp.getAttributeName().equals(_seqAttribName)) && 
          (!_avp.getAttributeName().equals(_oidAttribName))) {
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
      // One placeholder per column, so the insert always has as many parameters as the full
      // attribute list has entries.
      for (int i = 0; i < com_obviro_assure_propagation_PropagationControlAttribListAll.size(); i++) {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _insBuf.append("?");
      }
      _insBuf.append(")");
      
      // Produces "where em_propagationcontrol_oid = ?", which is the last parameter; setParms
      // binds the oid there after the common columns on the update path.
      _updBuf.append(" where ");
      _updBuf.append("em_propagationcontrol");
      _updBuf.append("_oid = ?");
      
      com_obviro_assure_propagation_PropagationControlInsertStatement = _insBuf.toString();
      com_obviro_assure_propagation_PropagationControlUpdateStatement = _updBuf.toString();
      
      // Set only after all strings are assigned, so a getter that sees true gets finished text.
      com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag = Boolean.valueOf(true);
      

      return;
    }
  }
  
  public String getJDBCTableName()
  {
    return "em_propagationcontrol";
  }
  

  public String getJDBCCollTableName()
  {
    return "em_propagationcontrol_c";
  }
  

  /**
   * Adds this table to whatever list the base class returns, or to a fresh list when the base
   * returns null.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("em_propagationcontrol");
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
  

  /**
   * Same value as the tableType constant.
   */
  public int getTableType()
  {
    return 1;
  }
  
  /**
   * Fills a PropagationControl bean from the current row, moving pPos forward one column per value
   * read; the column order must match the select built in initClassStaticSQL.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    // When no object is wanted, only the oid from column 1 is returned, whatever pPos holds.
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }
    PropagationControl _aBean = null;
    // A fresh bean is created by class name, and pPos is reset to 0 so reading starts at column 1
    // of the row.
    if (pOWBean == null)
    {
      _aBean = (PropagationControl)OWUtility.newInstance("com.obviro.assure.propagation.PropagationControl");
      

      pPos = 0;
    }
    else
    {
      _aBean = (PropagationControl)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    
    // Entry rows start with the oid column, which is read before EntityOID; the handle is set from
    // it only when the bean has none yet.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    // Example: a new bean with pIsEntry true reads the oid at column 1 and EntityOID at column 2,
    // then passes pPos 2 on for the common columns.
    pPos++;
    _aBean.setEntityOID(pRS.getString(pPos), false, this);
    
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    // Once loaded from the table, the bean's key is refreshed and it is marked not new, so a later
    // setParms call on it takes the update branch.
    if (pIsEntry)
    {
      collTypes = null;
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }
  
  /**
   * Ignores the bean and buffer; the insert text is the same for every bean of this class.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    if (!com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_assure_propagation_PropagationControlInsertStatement;
  }
  
  /**
   * Ignores the bean and buffer and returns the shared UPDATE text, building it first if needed.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    if (!com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_assure_propagation_PropagationControlUpdateStatement;
  }
  
  /**
   * Binds the bean's values in statement order, starting after index pCount, and returns the last
   * index used so callers can keep binding.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    
    OWJDBCTreeMapNode _mapNode = null;
    PropagationControl _aBean = (PropagationControl)pOWBean;
    if (pIsEntry)
    {
      // A new bean is inserted, and the insert's first column is the oid, so the oid is bound
      // first; updates bind it last instead.
      if (_aBean.isNewInstance())
      {
        _count++;pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      
      // These flags are cleared before binding; the EntityOID step below sets binary again if the
      // value did not fit.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    
    _count++;
    // Values longer than 255 characters are cut by truncString. If the result is shorter, the full
    // value is kept in pBindObjects under "EntityOID" and the bean is flagged binary. Example: a
    // 300-character EntityOID binds the shorter string, and the 300-character original goes into
    // the map node.
    if ((_aBean.getEntityOID() != null) && (_aBean.getEntityOID().length() > 255))
    {
      wscom_dorado_assure_propagation_PropagationControl = truncString("EntityOID", _aBean.getEntityOID());
      if (wscom_dorado_assure_propagation_PropagationControl.length() < _aBean.getEntityOID().length())
      {
        _mapNode = new OWJDBCTreeMapNode("EntityOID", "S", "java.lang.String", null, _aBean.getEntityOID(), false);
        pBindObjects.put("EntityOID", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_assure_propagation_PropagationControl);
    }
    else
    {
      // A null value or one of 255 characters or fewer is bound unchanged.
      pStatement.setString(_count, _aBean.getEntityOID());
    }
    


    // Common columns are bound only for entry writes, matching the statement text, which lists
    // them only in the full attribute list.
    if (pIsEntry) {
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // Update path: the count moves past the common columns, then the oid fills the final WHERE
        // placeholder. Example with pCount 0: EntityOID at 1, common columns next, oid last.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        
        _count++;pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }
  

  public boolean isClassStaticInitialized()
  {
    return com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue();
  }
  
  /**
   * pEntry true gives the full list with oid and common columns; false gives only this class's
   * attribute.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_assure_propagation_PropagationControlAttribListAll;
    }
    return com_obviro_assure_propagation_PropagationControlAttribList;
  }
  
  /**
   * Non-entry count is always 1; the entry count is 2 plus the number of common attributes.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_assure_propagation_PropagationControlAttribListAll.size();
    }
    return com_obviro_assure_propagation_PropagationControlAttribList.size();
  }
  

  /**
   * pEntry true gives the full select prefix ending in " from "; false gives only ",
   * ow_entityoid".
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_assure_propagation_PropagationControlAttribListSelectAll;
    }
    return com_obviro_assure_propagation_PropagationControlAttribListSelect;
  }
  

  /**
   * The first call copies the base class's encrypted attributes into a new list and caches it;
   * this class adds none of its own.
   */
  public ArrayList getEncryptedAttribList()
  {
    if (com_obviro_assure_propagation_PropagationControlEncAttribList == null) {
      ArrayList _encList = new ArrayList(10);
      synchronized (_encList) {
        _encList.addAll(super.getEncryptedAttribList());
      }
      com_obviro_assure_propagation_PropagationControlEncAttribList = _encList;
    }
    return com_obviro_assure_propagation_PropagationControlEncAttribList;
  }
  
  /**
   * A non-empty map counts as already initialized, so the dummy entry keeps the map non-empty
   * after one run.
   */
  public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_assure_propagation_PropagationControl.size() > 0) {
      return;
    }
    synchronized (mlMapcom_dorado_assure_propagation_PropagationControl)
    {
      mlMapcom_dorado_assure_propagation_PropagationControl.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      // Stored as -255 and returned unchanged by getMaxLenByAttrib.
      mlMapcom_dorado_assure_propagation_PropagationControl.put("EntityOID", new Integer(-255));
    }
  }
  
  /**
   * Looks in this class's map first and falls back to the base class for any name not stored
   * there. Example: "EntityOID" gives -255, and any other name goes to the base class.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_assure_propagation_PropagationControl.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_assure_propagation_PropagationControl.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)_maxLen).intValue();
  }
  
  /**
   * Each SQL getter from here down works the same way: on first call it asks the base class's
   * matching create method for the text, stores it in a static field, and returns that same string
   * to every instance afterwards.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_assure_propagation_PropagationControlLockSQLUseOID == null) {
      com_obviro_assure_propagation_PropagationControlLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_assure_propagation_PropagationControlLockSQLUseOID;
  }
  
  protected String getLockByTableSQLUseIN() {
    if (com_obviro_assure_propagation_PropagationControlLockSQLUseIn == null) {
      com_obviro_assure_propagation_PropagationControlLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_assure_propagation_PropagationControlLockSQLUseIn;
  }
  
  protected String getLockByTableSQLUseChunk() {
    if (com_obviro_assure_propagation_PropagationControlLockSQLUseChunk == null) {
      com_obviro_assure_propagation_PropagationControlLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_assure_propagation_PropagationControlLockSQLUseChunk;
  }
  
  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_assure_propagation_PropagationControlUnlockSQLUseOID == null) {
      com_obviro_assure_propagation_PropagationControlUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_assure_propagation_PropagationControlUnlockSQLUseOID;
  }
  
  protected String getUnLockByTableSQLUseIN() {
    if (com_obviro_assure_propagation_PropagationControlUnlockSQLUseIN == null) {
      com_obviro_assure_propagation_PropagationControlUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_assure_propagation_PropagationControlUnlockSQLUseIN;
  }
  
  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_assure_propagation_PropagationControlUnlockSQLUseChunk == null) {
      com_obviro_assure_propagation_PropagationControlUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_assure_propagation_PropagationControlUnlockSQLUseChunk;
  }
  
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_assure_propagation_PropagationControlDeleteSQLUseOID == null) {
      com_obviro_assure_propagation_PropagationControlDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_assure_propagation_PropagationControlDeleteSQLUseOID;
  }
  
  protected String getDeleteByTableSQLUseIN() {
    if (com_obviro_assure_propagation_PropagationControlDeleteSQLUseIN == null) {
      com_obviro_assure_propagation_PropagationControlDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_assure_propagation_PropagationControlDeleteSQLUseIN;
  }
  
  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_assure_propagation_PropagationControlDeleteSQLUseChunk == null) {
      com_obviro_assure_propagation_PropagationControlDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_assure_propagation_PropagationControlDeleteSQLUseChunk;
  }
  
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_assure_propagation_PropagationControlSelForUpdUseOID == null) {
      com_obviro_assure_propagation_PropagationControlSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_assure_propagation_PropagationControlSelForUpdUseOID;
  }
  
  protected String getSelForUpdByTblUseINSQL() {
    if (com_obviro_assure_propagation_PropagationControlSelForUpdUseIN == null) {
      com_obviro_assure_propagation_PropagationControlSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_assure_propagation_PropagationControlSelForUpdUseIN;
  }
  
  protected String getSelForUpdByTblUseChunkSQL() {
    if (com_obviro_assure_propagation_PropagationControlSelForUpdUseChunk == null) {
      com_obviro_assure_propagation_PropagationControlSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_assure_propagation_PropagationControlSelForUpdUseChunk;
  }
  
  protected String getSelForUpdByTblUseKeySQL() {
    if (com_obviro_assure_propagation_PropagationControlSelForUpdUseKey == null) {
      com_obviro_assure_propagation_PropagationControlSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_assure_propagation_PropagationControlSelForUpdUseKey;
  }
  
  /**
   * Cached like the other SQL getters; the text comes from the base class method of the same
   * purpose.
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_assure_propagation_PropagationControlSqlForQbOIDs == null) {
      com_obviro_assure_propagation_PropagationControlSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_assure_propagation_PropagationControlSqlForQbOIDs;
  }
  
  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOIDs == null) {
      com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOIDs;
  }
  
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_assure_propagation_PropagationControlSqlForQbKey == null) {
      com_obviro_assure_propagation_PropagationControlSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_assure_propagation_PropagationControlSqlForQbKey;
  }
  
  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbKey == null) {
      com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbKey;
  }
  
  protected String getSqlForQueryByOID()
  {
    if (com_obviro_assure_propagation_PropagationControlSqlForQbOID == null) {
      com_obviro_assure_propagation_PropagationControlSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_assure_propagation_PropagationControlSqlForQbOID;
  }
  
  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOID == null) {
      com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOID;
  }
  
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_assure_propagation_PropagationControlSqlForQbClass == null) {
      com_obviro_assure_propagation_PropagationControlSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_assure_propagation_PropagationControlSqlForQbClass;
  }
  
  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_assure_propagation_PropagationControlSqlForQbClassWOMax == null) {
      com_obviro_assure_propagation_PropagationControlSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_assure_propagation_PropagationControlSqlForQbClassWOMax;
  }
  
  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClass == null) {
      com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClass;
  }
  
  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClassWOMax == null) {
      com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClassWOMax;
  }
  
  /**
   * Cached for the class on first call, like the lock and query getters above.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_assure_propagation_PropagationControlCheckDanglingBeanSql == null) {
      com_obviro_assure_propagation_PropagationControlCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_assure_propagation_PropagationControlCheckDanglingBeanSql;
  }
  
  protected String getCheckDanglingBeansSql() {
    if (com_obviro_assure_propagation_PropagationControlCheckDanglingBeansSql == null) {
      com_obviro_assure_propagation_PropagationControlCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_assure_propagation_PropagationControlCheckDanglingBeansSql;
  }
  

  /**
   * Returns a new list on each call, holding one index entry named em_propagationcontrol_1 on the
   * entityoid column.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new java.util.ArrayList();
    _entries.add(new OWJDBCIndexEntry("em_propagationcontrol_1", false, "entityoid", null, null, null));
    return _entries;
  }
  
  public String getOriginalTableName() {
    return "em_propagationcontrol";
  }
  
  /**
   * Table name is fixed, so getOriginalTableName always matches getJDBCTableName.
   */
  public boolean isTableNameOverridden() {
    return false;
  }
}
