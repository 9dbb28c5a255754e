/*
 * Maps TemplateNotificationMap beans to and from rows of the as_templatenotificationmap table
 * through the inherited JDBC helper framework. initClassStaticSQL builds, once per class, the
 * column lists, the select fragment and the insert and update statements, and stores them in
 * static fields; the prepare and attribute-list accessors trigger that build on first use.
 * createObject reads a result set row into a bean, and setParms binds a bean into a prepared
 * statement, both walking the columns in the same order; for overlong values setParms also puts
 * the full value into the caller's bind map. getParms writes the same sequence of values as text
 * to a buffer. The remaining lock, unlock, delete, select-for-update and query SQL comes from
 * inherited create methods and is cached in statics on its first request.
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
import com.obviro.runtime.OWVector;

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

public class TemplateNotificationMapJDBCHelper
  extends OWBaseJDBCHelper
  implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  
  public static final int tableType = 0;
  
  public static final String tableName = "as_templatenotificationmap";
  
  public static final String originalTableName = "as_templatenotificationmap";
  
  public static final String collTableName = "as_templatenotificationmap_c";
  
  /**
   * Per-instance scratch value holding the result of truncString for whichever string attribute is
   * being bound; setParms and getParms overwrite it for each long string, so it only holds meaning
   * between the truncString call and the use that follows.
   */
  private String wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = null;
  
  /**
   * Maximum-length table keyed by attribute name, filled once by initMaxLenMap and read by
   * getMaxLenByAttrib; shared by every instance of this helper.
   */
  private static TreeMap mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = new TreeMap();
  
  /**
   * Set to TRUE at the end of initClassStaticSQL; the accessors below test it to decide whether
   * the static SQL still has to be built.
   */
  private static Boolean RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag = Boolean.FALSE;
  
  /**
   * Lazily built copy of the inherited encrypted-attribute list; volatile so that a thread seeing
   * a non-null value sees the filled list assigned after the copy.
   */
  protected static volatile ArrayList RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapEncAttribList = null;
  
  /**
   * Columns specific to this table (notification id, owner, template key, criteria) without the
   * OID or the common columns; returned for non-entry requests.
   */
  protected static ArrayList RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList = null;
  
  /**
   * Full column list in statement order: the OID column, then the four table columns, then the
   * inherited common columns; its order drives both generated statements and the positions
   * createObject and setParms use.
   */
  protected static ArrayList RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll = null;
  
  /**
   * Comma-prefixed select fragment for the four table columns, built so it can be appended after
   * another select list.
   */
  protected static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelect = null;
  
  /**
   * Complete select prefix, from "Select" through the common columns and ending in " from ", to
   * which a caller appends the table and criteria.
   */
  protected static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll = null;
  
  /**
   * Cached SQL strings, each built by the matching inherited create method on its first request
   * and kept for the life of the class; nothing here clears them.
   */
  protected static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapInsertStatement = null;
  
  protected static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUpdateStatement = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseOID = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseIn = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseChunk = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseOID = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseIN = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseChunk = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseOID = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseIN = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseChunk = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseOID = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKey = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKeyAck = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseIN = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseChunk = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOIDs = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOIDs = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbKey = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbKey = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOID = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOID = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClass = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClass = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClassWOMax = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClassWOMax = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeanSql = null;
  
  private static String RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeansSql = null;
  
  /**
   * Delegates to the locking-type constructor with the value 768, so the base table name fallback
   * below also applies to default construction.
   */
  public TemplateNotificationMapJDBCHelper()
  {
    this(768);
  }
  
  /**
   * Passes the flag straight to the base class and, unlike the locking-type constructor, leaves
   * baseJDBCTableName as the base class set it.
   */
  public TemplateNotificationMapJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }
  
  public TemplateNotificationMapJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Fills the base table name only when the base constructor left it unset, so a name chosen
    // there is kept.
    if (this.baseJDBCTableName == null) {
      this.baseJDBCTableName = "as_templatenotificationmap";
    }
  }
  
  /**
   * Builds the column lists and the insert and update statements, then sets the init flag last so
   * callers that check the flag only skip building once every static field has been assigned.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag)
    {
      // A second caller arriving after a completed build returns here without rebuilding the
      // lists.
      if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag.booleanValue()) {
        return;
      }
      // The inherited static SQL is initialised first because commonAttribList and
      // commonAttribListForSelect, used below, come from the base class.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll = new ArrayList(0);
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll = "";
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapInsertStatement = "";
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUpdateStatement = "";
      // The OID column always comes first in the full list, which is why createObject reads it
      // before the table columns when building an entry.
      String _oidCol = "as_templatenotificationmap_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.add(_avp);
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll = "Select " + _oidCol;
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList = new ArrayList(8);
      _avp = new OWAttributeValuePair("ow_notificationid", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_owner", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_templatekey", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_oidvaluecriteria", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.add(_avp);
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelect = ", ow_notificationid, ow_owner, ow_templatekey, ow_oidvaluecriteria";
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.addAll(RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList);
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll += RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelect;
      // This buffer is never appended to, so the concatenation that follows adds an empty string
      // to the select prefix.
      StringBuffer _b3 = new StringBuffer(200);
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll += _b3.toString();
      // Common columns are appended after the table columns, making the full order: OID,
      // notification id, owner, template key, criteria, then the common columns.
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.addAll(commonAttribList);
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll += commonAttribListForSelect + " from ";
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      
      _insBuf.append("Insert into ");
      _insBuf.append("as_templatenotificationmap");
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append("as_templatenotificationmap");
      _updBuf.append(" Set ");
      String _seqAttribName = "as_templatenotificationmap_seq";
      String _oidAttribName = "as_templatenotificationmap_oid";
      
      boolean _first = true;
      boolean _addSeparator = false;
      // One pass writes every column name into the insert list and every updatable column into the
      // update SET clause; the OID, the sequence column and any column named "Object" are left out
      // of SET, so updates never rewrite the row identity.
      for (Iterator _it = RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.iterator(); _it.hasNext();)
      {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        // For example, with the OID and four table columns, SET receives "ow_notificationid = ?,
        // ow_owner = ?, ow_templatekey = ?, ow_oidvaluecriteria = ?" followed by the updatable
        // common columns.
        if ((!_avp.getAttributeName().equals(_seqAttribName)) && (!_avp.getAttributeName().equals(_oidAttribName)) && (!_avp.getAttributeName().equals("Object")))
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
      // Writes one placeholder for every column except the last; with N columns in the full list,
      // N-1 question marks are written and the last named column receives empty_blob() in the
      // append that follows.
      for (int i = 0; i < RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.size() - 1; i++) {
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
      // The update's only extra bind parameter is the OID in the WHERE clause, which setParms
      // binds after the common attributes on the update path.
      _updBuf.append(" where ");
      _updBuf.append("as_templatenotificationmap");
      _updBuf.append("_oid = ?");
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapInsertStatement = _insBuf.toString();
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUpdateStatement = _updBuf.toString();
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag = Boolean.TRUE;
    }
  }
  
  public String getJDBCTableName()
  {
    return "as_templatenotificationmap";
  }
  
  public String getJDBCCollTableName()
  {
    return "as_templatenotificationmap_c";
  }
  
  /**
   * Adds this table to whatever list the base class returns, creating the list when the base gives
   * null, so the result always includes this table name.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("as_templatenotificationmap");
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
   * Reads one row into a bean, or, when pRtnObj is false, returns only the OID taken from column 1
   * of the row.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }
    TemplateNotificationMap _aBean = null;
    // A freshly created bean resets pPos to 0, so its reads start at column 1 whatever position
    // the caller passed; an existing bean is filled from the caller's pPos onward.
    if (pOWBean == null)
    {
      _aBean = (TemplateNotificationMap)OWUtility.newInstance("RedCell.Assure.Fault.EventTemplates.TemplateNotificationMap");
      pPos = 0;
    }
    else
    {
      _aBean = (TemplateNotificationMap)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    // For entries the OID is read first, matching its first place in the full select list; the
    // handle is only set when the bean has none, so an existing handle is kept.
    if (pIsEntry)
    {
      // collTypes is cleared before and after filling an entry so state from a previously read row
      // is not carried over.
      this.collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    // Example for a new entry bean: OID at column 1, notification id 2, owner 3, template key 4,
    // criteria 5.
    pPos++;
    _aBean.setNotificationID(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setOwner(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setTemplateKey(pRS.getString(pPos), false, this);
    pPos++;
    
    // The criteria column is only expanded into the bean's vector when the stored string has more
    // than two characters and its second character is 'Y'; shorter values such as the "N" written
    // by setParms for an empty vector leave the vector untouched.
    _tmpStr = pRS.getString(pPos);
    if ((_tmpStr != null) && (_tmpStr.length() > 2) && (_tmpStr.charAt(1) == 'Y')) {
      setOWVectorFromOIDString(_aBean.getOIDValueCriteria(), _tmpStr, true);
    }
    // pPos still points at the criteria column here, and the common attributes are read from the
    // position passed in.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    if (pIsEntry)
    {
      this.collTypes = null;
      // Keyed beans recompute their key once all attribute values are set, then the bean is marked
      // as no longer new so a later save takes the update path.
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }
  
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapInsertStatement;
  }
  
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUpdateStatement;
  }
  
  /**
   * Binds a bean's values in the column order used by the insert and update statements and returns
   * the last parameter index used; for an entry it first clears the binary, vector-entry and
   * hashtable-entry flags so they only reflect values found during this call.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    TemplateNotificationMap _aBean = (TemplateNotificationMap)pOWBean;
    if (pIsEntry)
    {
      // Only inserts bind the OID first, because the insert column list starts with the OID while
      // the update statement carries it only in the WHERE clause.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    _count++;
    // Strings over 255 characters are passed through truncString; when the result is shorter than
    // the original, the full value goes into pBindObjects under the attribute name and the bean is
    // flagged as binary, while the shortened value is bound to the statement.
    if ((_aBean.getNotificationID() != null) && (_aBean.getNotificationID().length() > 255))
    {
      // If truncString returns the whole value, no bind-map entry is made and the full string is
      // bound directly.
      this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = truncString("NotificationID", _aBean.getNotificationID());
      if (this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.length() < _aBean.getNotificationID().length())
      {
        _mapNode = new OWJDBCTreeMapNode("NotificationID", "S", "java.lang.String", null, _aBean.getNotificationID(), false);
        
        pBindObjects.put("NotificationID", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap);
    }
    else
    {
      pStatement.setString(_count, _aBean.getNotificationID());
    }
    // Owner follows the same truncation and bind-map rule as the notification id, using the key
    // "Owner".
    _count++;
    if ((_aBean.getOwner() != null) && (_aBean.getOwner().length() > 255))
    {
      this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = truncString("Owner", _aBean.getOwner());
      if (this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.length() < _aBean.getOwner().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Owner", "S", "java.lang.String", null, _aBean.getOwner(), false);
        
        pBindObjects.put("Owner", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap);
    }
    else
    {
      pStatement.setString(_count, _aBean.getOwner());
    }
    // Template key follows the same rule, stored in the bind map under "TemplateKey".
    _count++;
    if ((_aBean.getTemplateKey() != null) && (_aBean.getTemplateKey().length() > 255))
    {
      this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = truncString("TemplateKey", _aBean.getTemplateKey());
      if (this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.length() < _aBean.getTemplateKey().length())
      {
        _mapNode = new OWJDBCTreeMapNode("TemplateKey", "S", "java.lang.String", null, _aBean.getTemplateKey(), false);
        
        pBindObjects.put("TemplateKey", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap);
    }
    else
    {
      pStatement.setString(_count, _aBean.getTemplateKey());
    }
    _count++;
    
    OWVector _owvector = _aBean.getOIDValueCriteria();
    String _vecOidStr = null;
    // A null or empty criteria vector is stored as the single letter "N", which createObject's
    // length check later ignores.
    if ((_owvector != null) && (_owvector.size() > 0))
    {
      _vecOidStr = _owvector.getOIDString();
      // When the vector's OID string starts with 'Y', the whole string is bound to the column;
      // otherwise only the part up to and including the first '^' is bound and the remainder goes
      // into pBindObjects under "VOIDValueCriteria", flagging the bean as binary.
      if (_vecOidStr.charAt(0) == 'Y')
      {
        pStatement.setString(_count, _vecOidStr);
      }
      else
      {
        // If the string holds no '^', indexOf gives -1, so an empty string is bound and the entire
        // OID string is placed in the bind map.
        pStatement.setString(_count, _vecOidStr.substring(0, _vecOidStr.indexOf("^") + 1));
        pBindObjects.put("VOIDValueCriteria", _vecOidStr.substring(_vecOidStr.indexOf("^") + 1));
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      // Any non-empty vector marks the bean as having a vector entry, whichever of the two storage
      // forms was used.
      if (!_aBean.hasOWVectorEntry()) {
        _aBean.setOWVectorEntry(true, this);
      }
    }
    else
    {
      pStatement.setString(_count, "N");
    }
    // Common attributes are bound only for entries; a non-entry call returns the index of the
    // criteria parameter.
    if (pIsEntry) {
      if (pOWBean.isNewInstance())
      {
        // On insert the count returned by the common binding is not kept, so the returned index
        // stays at the criteria parameter.
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // On update the count advances past the common attributes and the OID is bound last,
        // matching the statement's trailing "_oid = ?".
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }
  
  /**
   * Mirrors setParms step for step, but appends each value as text followed by ", " to pParmBuffer
   * instead of binding it, and returns the index that setParms would reach on the same path.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    TemplateNotificationMap _aBean = (TemplateNotificationMap)pOWBean;
    if (pIsEntry) {
      if (_aBean.isNewInstance())
      {
        _count++;
        pParmBuffer.append(_aBean.getHandle().getOID());
        pParmBuffer.append(", ");
      }
    }
    _count++;
    // Long strings are written in their truncated form only; unlike setParms, nothing is added to
    // pBindObjects and the bean's binary flag is not changed here.
    if ((_aBean.getNotificationID() != null) && (_aBean.getNotificationID().length() > 255))
    {
      this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = truncString("NotificationID", _aBean.getNotificationID());
      
      pParmBuffer.append(this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getNotificationID());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getOwner() != null) && (_aBean.getOwner().length() > 255))
    {
      this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = truncString("Owner", _aBean.getOwner());
      
      pParmBuffer.append(this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getOwner());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getTemplateKey() != null) && (_aBean.getTemplateKey().length() > 255))
    {
      this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = truncString("TemplateKey", _aBean.getTemplateKey());
      
      pParmBuffer.append(this.wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getTemplateKey());
      pParmBuffer.append(", ");
    }
    _count++;
    OWVector _owvector = _aBean.getOIDValueCriteria();
    String _vecOidStr = null;
    // The criteria vector is written as a marker rather than its content: "YY, " for a
    // whole-string OID value, "NY, " when setParms would split it at '^', and "N, " when the
    // vector is null or empty.
    if ((_owvector != null) && (_owvector.size() > 0))
    {
      _vecOidStr = _owvector.getOIDString();
      if (_vecOidStr.charAt(0) == 'Y') {
        pParmBuffer.append("YY, ");
      } else {
        pParmBuffer.append("NY, ");
      }
    }
    else
    {
      pParmBuffer.append("N, ");
    }
    if (pIsEntry) {
      if (pOWBean.isNewInstance())
      {
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // On update the OID is appended after the common attributes, preceded by its own
        // separator, in the same place setParms binds it.
        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    return _count;
  }
  
  public boolean isClassStaticInitialized()
  {
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag.booleanValue();
  }
  
  /**
   * Returns the full column list for entries and the four table columns otherwise, building the
   * static SQL first if needed.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll;
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList;
  }
  
  /**
   * Counts come from the same lists as getAttribList, so for entries the count includes the OID
   * and the common columns.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (!RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.size();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.size();
  }
  
  /**
   * Returns the full select prefix ending in " from " for entries, or the comma-prefixed
   * four-column fragment otherwise.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll;
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelect;
  }
  
  /**
   * Builds the list once from the base class's encrypted attributes and publishes it with a single
   * volatile write after it is filled; this class adds no attributes of its own.
   */
  public ArrayList getEncryptedAttribList()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapEncAttribList == null)
    {
      ArrayList _encList = new ArrayList(10);
      synchronized (_encList)
      {
        _encList.addAll(super.getEncryptedAttribList());
      }
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapEncAttribList = _encList;
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapEncAttribList;
  }
  
  /**
   * Fills the max-length table once; a non-empty map means it is already initialised, which the
   * entry keyed by MAX_LEN_MAP_DUMMY guarantees after the first call.
   */
  public static void initMaxLenMap()
  {
    if (mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.size() > 0) {
      return;
    }
    synchronized (mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap)
    {
      mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      // Each of the three string attributes is recorded as -255, matching the 255-character limit
      // that setParms checks before truncating.
      mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.put("NotificationID", new Integer(-255));
      mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.put("Owner", new Integer(-255));
      mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.put("TemplateKey", new Integer(-255));
    }
  }
  
  /**
   * Looks up an attribute's recorded maximum length, building the table on first use; names not in
   * the table, such as common attributes, are answered by the base class.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)_maxLen).intValue();
  }
  
  /**
   * Caches the inherited lock SQL for this table the first time it is asked for; the getters that
   * follow use the same build-once pattern for unlock, delete, select-for-update and query SQL.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseOID == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseOID;
  }
  
  protected String getLockByTableSQLUseIN()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseIn == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseIn;
  }
  
  protected String getLockByTableSQLUseChunk()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseChunk == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseChunk;
  }
  
  protected String getUnLockByTableSQLUseOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseOID == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseOID;
  }
  
  protected String getUnLockByTableSQLUseIN()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseIN == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseIN;
  }
  
  protected String getUnLockByTableSQLUseChunk()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseChunk == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseChunk;
  }
  
  protected String getDeleteByTableSQLUseOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseOID == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseOID;
  }
  
  protected String getDeleteByTableSQLUseIN()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseIN == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseIN;
  }
  
  protected String getDeleteByTableSQLUseChunk()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseChunk == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseChunk;
  }
  
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseOID == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseOID;
  }
  
  protected String getSelForUpdByTblUseINSQL()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseIN == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseIN;
  }
  
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseChunk == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseChunk;
  }
  
  protected String getSelForUpdByTblUseKeySQL()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKey == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKey;
  }
  
  /**
   * The batch query text comes entirely from the inherited create method; this helper only caches
   * it.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOIDs == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOIDs;
  }
  
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOIDs == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOIDs;
  }
  
  protected String getSqlForQueryByKey()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbKey == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbKey = createSqlForQueryByKey();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbKey;
  }
  
  protected String getOidOnlySqlForQueryByKey()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbKey == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbKey;
  }
  
  protected String getSqlForQueryByOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOID == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOID = createSqlForQueryByOID();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOID;
  }
  
  protected String getOidOnlySqlForQueryByOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOID == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOID;
  }
  
  protected String getSqlForQueryByClass()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClass == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClass = createSqlForQueryByClass();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClass;
  }
  
  protected String getSqlForQueryByClassWOMax()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClassWOMax == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClassWOMax;
  }
  
  protected String getOidOnlySqlForQueryByClass()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClass == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClass;
  }
  
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClassWOMax == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClassWOMax;
  }
  
  /**
   * The dangling-bean check SQL is created and cached in the same way as the other statements.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeanSql == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeanSql;
  }
  
  protected String getCheckDanglingBeansSql()
  {
    if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeansSql == null) {
      RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeansSql;
  }
  
  /**
   * No index entries are declared for this table, so callers always receive a new empty list.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    return new ArrayList();
  }
  
  public String getOriginalTableName()
  {
    return "as_templatenotificationmap";
  }
  
  /**
   * The table name is fixed, so the original and the in-use names are the same.
   */
  public boolean isTableNameOverridden()
  {
    return false;
  }
}
