/*
 * Maps EventTemplateFilter beans to rows of the as_eventtemplatefilter table on top of
 * OWBaseJDBCHelper. On first need, initClassStaticSQL builds the class-wide column lists, the
 * select column list and the insert and update statements, which every instance then shares
 * through static fields guarded by a static init flag. createObject reads one result-set row into
 * a bean column by column. setParms binds a bean's values into the insert or update statement in
 * that same column order, and getParms writes the same values as text into a buffer. String
 * columns are cut to the limits held in the max-length map, and lock, delete and query SQL comes
 * from inherited create methods and is cached in static fields on first use.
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

public class EventTemplateFilterJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;

  public static final int tableType = 0;

  /**
   * Used to build the insert and update statements and their where clause, returned by
   * getJDBCTableName, appended by getJDBCTableNames, and used as the fallback baseJDBCTableName in
   * the locking-type constructor.
   */
  public static final String tableName = "as_eventtemplatefilter";

  /**
   * Holds the same name as tableName; returned by getOriginalTableName, which matches
   * isTableNameOverridden returning false.
   */
  public static final String originalTableName = "as_eventtemplatefilter";

  public static final String collTableName = "as_eventtemplatefilter_c";

  /**
   * Per-instance scratch slot for the truncated Protocol value, written by setParms and getParms
   * only when Protocol is longer than 255 characters; each such call overwrites it, so it holds
   * only the latest value.
   */
  private String wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter = null;

  /**
   * Static map from bean attribute name to maximum length, shared by all instances and filled once
   * by initMaxLenMap.
   */
  private static TreeMap mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter = new TreeMap();


  /**
   * Stays FALSE until initClassStaticSQL has assigned every static statement and list; each
   * accessor that needs them tests it first and calls initClassStaticSQL when it is FALSE.
   */
  private static Boolean RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag = Boolean.FALSE;

  /**
   * Filled on the first getEncryptedAttribList call and returned unchanged afterwards; volatile so
   * a thread reading it after assignment sees the built list.
   */
  protected static volatile ArrayList RedCell_Assure_Fault_EventTemplates_EventTemplateFilterEncAttribList = null;

  /**
   * This class's own 15 columns in the exact order createObject reads them and setParms binds
   * them.
   */
  protected static ArrayList RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList = null;
  /**
   * Full list: the OID column first, then the 15 own columns, then the parent's common columns.
   */
  protected static ArrayList RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll = null;
  /**
   * Begins with ", " so it can be appended directly after "Select <oid column>".
   */
  protected static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelect = null;
  /**
   * Full select prefix ending in " from ", so callers append the table name and any conditions.
   */
  protected static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll = null;
  protected static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterInsertStatement = null;
  protected static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUpdateStatement = null;
  
  /**
   * These caches, like the ones below, stay null until their getter first calls the matching
   * inherited create method; once set they are never cleared.
   */
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseOID = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseIn = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseChunk = null;

  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseOID = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseIN = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseChunk = null;

  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseOID = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseIN = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseChunk = null;

  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseOID = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseKey = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseKeyAck = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseIN = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseChunk = null;

  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOIDs = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOIDs = null;

  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbKey = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbKey = null;

  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOID = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOID = null;

  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClass = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClass = null;

  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClassWOMax = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClassWOMax = null;

  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeanSql = null;
  private static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeansSql = null;

  // Constructor
  public EventTemplateFilterJDBCHelper()
  {
    // Goes through the locking-type constructor, so it also gets the baseJDBCTableName fallback.
    this(768);
  }

  public EventTemplateFilterJDBCHelper(boolean pInitialize)
  {
    // Unlike the other two constructors, this one does not fill baseJDBCTableName; it only passes
    // the flag to the parent.
    super(pInitialize);
  }

  // Constructor
  public EventTemplateFilterJDBCHelper(int pLockingType)
  {
    super(pLockingType);

    // Only a null name is replaced, so a name already chosen by the parent constructor is kept.
    if (baseJDBCTableName == null)
    {
      baseJDBCTableName = EventTemplateFilterJDBCHelper.tableName;
    }
  }

  protected synchronized void initClassStaticSQL()
  {
    // The flag is checked again inside the lock, so a caller that waited here while another
    // finished the build returns without rebuilding.
    synchronized(RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag)
    {
      if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag.booleanValue())
      {
        return;
      }

      // The parent's static SQL must exist first, because commonAttribList and
      // commonAttribListForSelect, which this method appends further down, belong to the parent.
      if (!super.isClassStaticInitialized())
      {
        super.initClassStaticSQL();
      }

      // Generate Attribute list, Select SQL, Ins/Upd SQL
      OWAttributeValuePair _avp = null;

      // Init list with one element.  (tablename_oid)
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll = new ArrayList(0);
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll = "";
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterInsertStatement = "";
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUpdateStatement = "";

      // Add OID Column to the beginning
      String _oidCol = "as_eventtemplatefilter_oid";
      // The OID column goes first in the full list, so it leads the select, the insert column
      // list, createObject's reads for an entry, and setParms' binds for a new bean.
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.add(_avp);
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll = "Select " + _oidCol;

      // The list has capacity 19, but only the 15 entries added below go in, so
      // getAttribsCount(false) reports 15.
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList = new ArrayList(19);

      // The order of these adds must match the hand-written select string, the read order in
      // createObject and the bind order in setParms and getParms; moving one column in only one
      // place shifts every later value into the wrong column.
      _avp = new OWAttributeValuePair("ow_enterpriseoid", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_eventidentifier", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_eventsubtype", "NUMBER");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_eventtype", "NUMBER");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_generictrap", "NUMBER");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_managedobjectclass", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_managedobjectinstance", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_networkelementname", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_networkelementtype", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_protocol", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_snmptrapoid", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_severity", "NUMBER");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_specifictrap", "NUMBER");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_sysobjectid", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_unitidentifier", "VARCHAR2");
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);


      // Written out by hand rather than built from the list above, so it must name the same 15
      // columns in the same order.
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelect = ", ow_enterpriseoid, ow_eventidentifier, ow_eventsubtype, ow_eventtype, ow_generictrap, ow_managedobjectclass, ow_managedobjectinstance, ow_networkelementname, ow_networkelementtype, ow_protocol, ow_snmptrapoid, ow_severity, ow_specifictrap, ow_sysobjectid, ow_unitidentifier";

      // Example: if the parent's common list held 3 columns, the full list would hold 1 + 15 + 3 =
      // 19 entries.
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.addAll(RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList);
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll + RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelect;

      StringBuffer _extraBuf = new StringBuffer(200);

      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll + _extraBuf.toString();

      // Common columns come last, so the very last one is the column the insert statement fills
      // with empty_blob().
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.addAll(commonAttribList);
      // Result looks like "Select as_eventtemplatefilter_oid, ow_enterpriseoid, ...,
      // ow_unitidentifier<common columns> from ".
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll + commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append(EventTemplateFilterJDBCHelper.tableName);
      _insBuf.append("(");

      _updBuf.append("Update ");
      _updBuf.append(EventTemplateFilterJDBCHelper.tableName);
      _updBuf.append(" Set ");

      // Columns excluded from the Set clause: the OID because it identifies the row in the where
      // clause, and the seq and "Object" columns only if the common list contains them.
      String _seqAttribName = "as_eventtemplatefilter_seq";
      String _oidAttribName = "as_eventtemplatefilter_oid";

      // Build Insert & Update SQL
      boolean _first = true;
      // Two separate flags are needed: every column goes into the insert list, but skipped columns
      // mean the first column written to the Set clause need not be the first in the list.
      boolean _addSeparator = false;
      Iterator _it = RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.iterator();
      while (_it.hasNext())
      {
        if (_first)
        {
          _first = false;
        }
        else
        {
          _insBuf.append(", ");
        }

        _avp = (OWAttributeValuePair)_it.next();
        // Each column, skipped or not, is added to the insert column list before the skip test, so
        // the insert always names the whole list.
        _insBuf.append(_avp.getAttributeName());

        // Skip some columns for update
        if (_avp.getAttributeName().equals(_seqAttribName)  ||
            _avp.getAttributeName().equals(_oidAttribName)  ||
            _avp.getAttributeName().equals("Object"))
        {
          continue;
        }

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
      // The loop runs size minus 1 times, giving one placeholder fewer than there are columns; the
      // empty_blob() appended next makes up the last value. With 19 columns this yields 18 "?"
      // plus empty_blob(), 19 values in all.
      for (int i=0;i<RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.size()-1;i++)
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

      // Last column is filled with an empty blob
      _insBuf.append(", empty_blob()");

      _insBuf.append(")");

      // Complete Update Statement - append where clause
      _updBuf.append(" where ");
      _updBuf.append(EventTemplateFilterJDBCHelper.tableName);
      _updBuf.append("_oid = ?");

      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterInsertStatement = _insBuf.toString();
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUpdateStatement = _updBuf.toString();

      // The flag is set only after every static string and list has been assigned, so the early
      // return and the accessors treat TRUE as complete.
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag = Boolean.TRUE;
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
   * Returns the parent's list with this table appended at the end, or a new single-entry list when
   * the parent returns null.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
    {
       _superList = new ArrayList();
    }

    _superList.add(EventTemplateFilterJDBCHelper.tableName);
    return _superList;
  }

  public boolean isAbstract()
  {
    return EventTemplateFilterJDBCHelper.abstractClass;
  }

  public boolean isNoTableClass()
  {
    return false;
  }

  public boolean isBOMCompatible()
  {
    return false;
  }

  // Table type info
  public int getTableType()
  {
    return tableType;
  }

  /**
   * pPos holds the index of the last column already consumed; each read increments it first, so
   * JDBC's 1-based columns are read in order. When pRtnObj is false only column 1 is read, as an
   * OID, regardless of pPos. When no bean is passed, a new EventTemplateFilter is created by class
   * name and pPos is reset to 0, so reading starts at column 1 whatever the caller passed.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    if (!pRtnObj)
    {
      return new OWOID(pRS.getString(1));
    }

    EventTemplateFilter _aBean = null;
    if (pOWBean == null)
    {
       _aBean = (EventTemplateFilter)OWUtility.newInstance("RedCell.Assure.Fault.EventTemplates.EventTemplateFilter");
       pPos = 0;
    }
    else
    {
       _aBean = (EventTemplateFilter)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;

    // For an entry row the OID column precedes the own columns; the handle is set only when the
    // bean has none, so an existing handle is never replaced.
    if (pIsEntry)    // Entry point, retrieve oid column
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);

      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    // Trace for an entry starting at pPos 0: OID from column 1, EnterpriseOID from column 2,
    // through UnitIdentifier from column 16. A non-entry call starting at pPos p reads
    // EnterpriseOID from p+1 through UnitIdentifier from p+15.
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setEnterpriseOID(_tmpStr, false, this);
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setEventIdentifier(_tmpStr, false, this);
    pPos++;
    // ResultSet.getInt returns 0 for SQL NULL, so a null numeric column reaches the bean as 0.
    _aBean.setEventSubType(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setEventType(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setGenericTrap(pRS.getInt(pPos), false, this);
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setManagedObjectClass(_tmpStr, false, this);
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setManagedObjectInstance(_tmpStr, false, this);
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setNetworkElementName(_tmpStr, false, this);
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setNetworkElementType(_tmpStr, false, this);
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setProtocol(_tmpStr, false, this);
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setSNMPTrapOID(_tmpStr, false, this);
    pPos++;
    _aBean.setSeverity(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setSpecificTrap(pRS.getInt(pPos), false, this);
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setSysObjectID(_tmpStr, false, this);
    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setUnitIdentifier(_tmpStr, false, this);

    // pPos still points at the UnitIdentifier column, so the common attributes are read from the
    // columns after it, matching their place at the end of the full select list.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry)
    {
      collTypes = null;
      // The key is recomputed only after every column has been set, so updateKEY works on the
      // loaded values.
      if (_aBean.isKeyed())
      {
         _aBean.updateKEY();
      }
      // A bean loaded here is no longer new, so a later setParms or getParms on it takes the
      // update branch and puts the OID last instead of first.
      _aBean.setNewInstance(this, false);
    }

    return _aBean;
  }

  /**
   * Returns the one shared insert statement, building it on first use; the bean, buffer and entry
   * flag play no part in the result.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    if (!RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag)
    {
       initClassStaticSQL();
    }

    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterInsertStatement;
  }

  /**
   * Same as prepareInsertStatement but for the shared update statement, whose Set clause omits the
   * skipped columns.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)  throws SQLException, Exception
  {
    if (!RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag)
    {
       initClassStaticSQL();
    }

    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUpdateStatement;
  }

  /**
   * _count is the index of the last bound parameter and is incremented before each bind. For a new
   * entry with pCount 0, the OID goes to 1, EnterpriseOID to 2, through UnitIdentifier at 16, and
   * the common values follow. For an update with pCount 0, the own values take 1 to 15, the common
   * Set values follow, and the OID comes last. With pIsEntry false only the 15 own values are
   * bound, after pCount.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    int _count = pCount;

    OWJDBCTreeMapNode _mapNode = null;
    EventTemplateFilter _aBean = (EventTemplateFilter)pOWBean;

    if (pIsEntry)
    {
      // Only a new bean gets its OID bound first, matching the insert's leading OID column; an
      // existing bean's OID belongs to the update's where clause instead.
      if (_aBean.isNewInstance())
      {
        // Add new desiredOID to the ins stmt
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }

      // The flags are cleared before any column is bound, so the Protocol overflow handling
      // further down can set the binary flag again for this save.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    _count++;
    // Strings over the column limit are cut before binding; for example, a 200-character
    // EnterpriseOID is bound as its first 128 characters. A null value skips the length check and
    // is bound as null. Each limit matches the value in the max-length map.
    if (_aBean.getEnterpriseOID() != null && _aBean.getEnterpriseOID().length() > 128)
    {
       pStatement.setString(_count, _aBean.getEnterpriseOID().substring(0,128));
    }
    else
    {
       pStatement.setString(_count, _aBean.getEnterpriseOID());
    }
    _count++;
    if (_aBean.getEventIdentifier() != null && _aBean.getEventIdentifier().length() > 255)
    {
       pStatement.setString(_count, _aBean.getEventIdentifier().substring(0,255));
    }
    else
    {
       pStatement.setString(_count, _aBean.getEventIdentifier());
    }
    _count++;
    // Numeric attributes are bound as they are, with no range check.
    pStatement.setInt(_count, _aBean.getEventSubType());
    _count++;
    pStatement.setInt(_count, _aBean.getEventType());
    _count++;
    pStatement.setInt(_count, _aBean.getGenericTrap());
    _count++;
    if (_aBean.getManagedObjectClass() != null && _aBean.getManagedObjectClass().length() > 128)
    {
       pStatement.setString(_count, _aBean.getManagedObjectClass().substring(0,128));
    }
    else
    {
       pStatement.setString(_count, _aBean.getManagedObjectClass());
    }
    _count++;
    if (_aBean.getManagedObjectInstance() != null && _aBean.getManagedObjectInstance().length() > 255)
    {
       pStatement.setString(_count, _aBean.getManagedObjectInstance().substring(0,255));
    }
    else
    {
       pStatement.setString(_count, _aBean.getManagedObjectInstance());
    }
    _count++;
    if (_aBean.getNetworkElementName() != null && _aBean.getNetworkElementName().length() > 255)
    {
       pStatement.setString(_count, _aBean.getNetworkElementName().substring(0,255));
    }
    else
    {
       pStatement.setString(_count, _aBean.getNetworkElementName());
    }
    _count++;
    if (_aBean.getNetworkElementType() != null && _aBean.getNetworkElementType().length() > 255)
    {
       pStatement.setString(_count, _aBean.getNetworkElementType().substring(0,255));
    }
    else
    {
       pStatement.setString(_count, _aBean.getNetworkElementType());
    }
    _count++;
    // Protocol is handled differently from the other strings: truncString produces the bound
    // value, and only when that value is shorter than the original is the full text stored in
    // pBindObjects under "Protocol" and the bean's binary flag set. If truncString does not
    // shorten it, nothing is recorded.
    if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255)
    {
      wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter = truncString("Protocol", _aBean.getProtocol());
      if (wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.length() < _aBean.getProtocol().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Protocol","S","java.lang.String",null, _aBean.getProtocol(), false);
        pBindObjects.put("Protocol", _mapNode);
        if (!_aBean.hasBinary())
        {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter);
    }
    else
    {
      pStatement.setString(_count, _aBean.getProtocol());
    }
    _count++;
    if (_aBean.getSNMPTrapOID() != null && _aBean.getSNMPTrapOID().length() > 128)
    {
       pStatement.setString(_count, _aBean.getSNMPTrapOID().substring(0,128));
    }
    else
    {
       pStatement.setString(_count, _aBean.getSNMPTrapOID());
    }
    _count++;
    pStatement.setInt(_count, _aBean.getSeverity());
    _count++;
    pStatement.setInt(_count, _aBean.getSpecificTrap());
    _count++;
    if (_aBean.getSysObjectID() != null && _aBean.getSysObjectID().length() > 128)
    {
       pStatement.setString(_count, _aBean.getSysObjectID().substring(0,128));
    }
    else
    {
       pStatement.setString(_count, _aBean.getSysObjectID());
    }
    _count++;
    if (_aBean.getUnitIdentifier() != null && _aBean.getUnitIdentifier().length() > 255)
    {
       pStatement.setString(_count, _aBean.getUnitIdentifier().substring(0,255));
    }
    else
    {
       pStatement.setString(_count, _aBean.getUnitIdentifier());
    }

    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        // Add new common attributes
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // For an existing bean the common Set values follow the own values and the returned count
        // advances past them, so the OID lands on the update's final where parameter.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }

    return _count;
  }

  /**
   * Follows the same order and the same cut lengths as setParms, but writes each value as text
   * followed by ", " into pParmBuffer and touches no statement. StringBuffer writes a null value
   * as "null". Unlike setParms, it neither clears the bean's flags nor records an overlong
   * Protocol in pBindObjects.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    int _count = pCount;

    EventTemplateFilter _aBean = (EventTemplateFilter)pOWBean;

    if (pIsEntry)
    {
      // The OID text comes first only for a new bean, mirroring the insert's column order.
      if (_aBean.isNewInstance())
      {
        // Add new desiredOID to the ins stmt
        _count++;
        pParmBuffer.append(_aBean.getHandle().getOID());
        pParmBuffer.append(", ");
      }
    }

    _count++;
    if (_aBean.getEnterpriseOID() != null && _aBean.getEnterpriseOID().length() > 128)
    {
       pParmBuffer.append(_aBean.getEnterpriseOID().substring(0,128));
       pParmBuffer.append(", ");
    }
    else
    {
       pParmBuffer.append(_aBean.getEnterpriseOID());
       pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getEventIdentifier() != null && _aBean.getEventIdentifier().length() > 255)
    {
       pParmBuffer.append(_aBean.getEventIdentifier().substring(0,255));
       pParmBuffer.append(", ");
    }
    else
    {
       pParmBuffer.append(_aBean.getEventIdentifier());
       pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getEventSubType());
    pParmBuffer.append(", ");
    _count++;
    pParmBuffer.append(_aBean.getEventType());
    pParmBuffer.append(", ");
    _count++;
    pParmBuffer.append(_aBean.getGenericTrap());
    pParmBuffer.append(", ");
    _count++;
    if (_aBean.getManagedObjectClass() != null && _aBean.getManagedObjectClass().length() > 128)
    {
       pParmBuffer.append(_aBean.getManagedObjectClass().substring(0,128));
       pParmBuffer.append(", ");
    }
    else
    {
       pParmBuffer.append(_aBean.getManagedObjectClass());
       pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getManagedObjectInstance() != null && _aBean.getManagedObjectInstance().length() > 255)
    {
       pParmBuffer.append(_aBean.getManagedObjectInstance().substring(0,255));
       pParmBuffer.append(", ");
    }
    else
    {
       pParmBuffer.append(_aBean.getManagedObjectInstance());
       pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getNetworkElementName() != null && _aBean.getNetworkElementName().length() > 255)
    {
       pParmBuffer.append(_aBean.getNetworkElementName().substring(0,255));
       pParmBuffer.append(", ");
    }
    else
    {
       pParmBuffer.append(_aBean.getNetworkElementName());
       pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getNetworkElementType() != null && _aBean.getNetworkElementType().length() > 255)
    {
       pParmBuffer.append(_aBean.getNetworkElementType().substring(0,255));
       pParmBuffer.append(", ");
    }
    else
    {
       pParmBuffer.append(_aBean.getNetworkElementType());
       pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255)
    {
      // Uses the same truncString call as setParms, so the text shows the value that was bound,
      // and it also overwrites the scratch field.
      wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter = truncString("Protocol", _aBean.getProtocol());
      pParmBuffer.append(wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getProtocol());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getSNMPTrapOID() != null && _aBean.getSNMPTrapOID().length() > 128)
    {
       pParmBuffer.append(_aBean.getSNMPTrapOID().substring(0,128));
       pParmBuffer.append(", ");
    }
    else
    {
       pParmBuffer.append(_aBean.getSNMPTrapOID());
       pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getSeverity());
    pParmBuffer.append(", ");
    _count++;
    pParmBuffer.append(_aBean.getSpecificTrap());
    pParmBuffer.append(", ");
    _count++;
    if (_aBean.getSysObjectID() != null && _aBean.getSysObjectID().length() > 128)
    {
       pParmBuffer.append(_aBean.getSysObjectID().substring(0,128));
       pParmBuffer.append(", ");
    }
    else
    {
       pParmBuffer.append(_aBean.getSysObjectID());
       pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getUnitIdentifier() != null && _aBean.getUnitIdentifier().length() > 255)
    {
       pParmBuffer.append(_aBean.getUnitIdentifier().substring(0,255));
       pParmBuffer.append(", ");
    }
    else
    {
       pParmBuffer.append(_aBean.getUnitIdentifier());
       pParmBuffer.append(", ");
    }

    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        // Add new common attributes
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // For an existing bean the common values come before the OID text, mirroring the update's
        // parameter order.
        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }

    return _count;
  }

  /**
   * Reports only this class's flag; initClassStaticSQL checks the parent's state separately
   * through super.isClassStaticInitialized.
   */
  public boolean isClassStaticInitialized()
  {
     return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag.booleanValue();
  }

  // pEntry == true     full list including the OID and common columns
  // pEntry == false    this class's own columns only
  public ArrayList getAttribList(boolean pEntry)
  {
    // Both lists returned are the shared static objects, so any change a caller makes to them is
    // seen by every instance.
    if (!RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag)
    {
      this.initClassStaticSQL();
    }

    if (pEntry)
    {
      return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll;
    }
    else
    {
      return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList;
    }
  }

  // pEntry == true     full list including the OID and common columns
  // pEntry == false    this class's own columns only
  public int getAttribsCount(boolean pEntry)
  {
    if (!RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag)
    {
      this.initClassStaticSQL();
    }

    if (pEntry)
    {
      return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.size();
    }
    else
    {
      return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.size();
    }

  }

  /**
   * With the flag false the result starts with ", " and names only the own columns; with it true
   * it is the full "Select ... from " prefix.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag)
    {
      this.initClassStaticSQL();
    }

    if (pEntry)
    {
      return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll;
    }
    else
    {
      return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelect;
    }
  }

  /**
   * Only the parent's encrypted attributes are copied; this class adds none of its own. Once
   * built, the same list object is returned on every later call.
   */
  public ArrayList getEncryptedAttribList()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterEncAttribList == null)
    {
      ArrayList _encList = new ArrayList(10);

      synchronized(_encList)
      {
        // Add parent class attribs
        _encList.addAll(super.getEncryptedAttribList());
      }
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterEncAttribList = _encList;
    }

    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterEncAttribList;
  }

  /**
   * The early return relies on the map being non-empty after the first fill. Keys are bean
   * attribute names such as EnterpriseOID, not column names such as ow_enterpriseoid. Numeric
   * attributes have no entry. Protocol is stored as -255, the only negative value, and Protocol is
   * also the only attribute that setParms and getParms pass through truncString.
   */
  public static void initMaxLenMap()
  {
    // Already initialized, then return
    if (mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.size() > 0)
    {
      return;
    }

    synchronized (mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter)
    {
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("EnterpriseOID", new Integer(128));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("EventIdentifier", new Integer(255));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("ManagedObjectClass", new Integer(128));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("ManagedObjectInstance", new Integer(255));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("NetworkElementName", new Integer(255));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("NetworkElementType", new Integer(255));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("Protocol", new Integer(-255));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("SNMPTrapOID", new Integer(128));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("SysObjectID", new Integer(128));
      mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.put("UnitIdentifier", new Integer(255));
    }
  }

  protected int getMaxLenByAttrib(String pName)
  {
    // The map is filled on the first lookup if initMaxLenMap has not yet been called.
    if (mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.size() == 0)
    {
      initMaxLenMap();
    }

    // Names missing from this map, such as Severity or any common attribute, fall back to the
    // parent's lookup.
    Object _maxLen = mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.get(pName);
    if (_maxLen == null)
    {
      return super.getMaxLenByAttrib(pName);
    }
    else
    {
      return ((Integer)_maxLen).intValue();
    }

  }

  /**
   * The lock SQL comes from the inherited create method on the first call and is cached in a
   * static field for every later call and every instance.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseOID == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseOID;
  }

  /**
   * Same lazy caching as the OID variant, for the IN-list form of the lock statement.
   */
  protected String getLockByTableSQLUseIN()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseIn == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseChunk == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseChunk;
  }

  /**
   * The unlock statements follow the same pattern: built once by the inherited create method, then
   * reused.
   */
  protected String getUnLockByTableSQLUseOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseOID == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseIN == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseChunk == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseChunk;
  }


  /**
   * The delete statements are cached the same way, so a change to how the parent builds them takes
   * effect only before the first call.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseOID == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseIN == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseChunk == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseChunk;
  }


  /**
   * The select-for-update statements are built by the parent on first use and kept in static
   * fields shared by all instances.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseOID == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseIN == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseChunk == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseKey == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseKey;
  }

  /**
   * The full-row query by a batch of OIDs is built once; the OID-only variant below is cached in
   * its own field.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOIDs == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOIDs;
  }
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOIDs == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOIDs;
  }

  /**
   * The key-based query and its OID-only form are cached separately, each on its own first call.
   */
  protected String getSqlForQueryByKey()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbKey == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbKey = createSqlForQueryByKey();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbKey == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbKey;
  }

  /**
   * The single-OID query and its OID-only form follow the same build-once pattern.
   */
  protected String getSqlForQueryByOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOID == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOID = createSqlForQueryByOID();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOID == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOID;
  }

  /**
   * The class queries come in four cached forms: full or OID-only, each with and without the max
   * form.
   */
  protected String getSqlForQueryByClass()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClass == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClass = createSqlForQueryByClass();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClassWOMax == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClass == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClassWOMax == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClassWOMax;
  }


  /**
   * The dangling-bean checks for one bean and for many beans are built once by the parent and then
   * reused.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeanSql == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeansSql == null)
    {
      RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeansSql;
  }

  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    // A new empty list is returned on every call, so no index entries are declared for this table.
    return new ArrayList<OWJDBCIndexEntry>();
  }

  public String getOriginalTableName()
  {
    return originalTableName;
  }

  public boolean isTableNameOverridden()
  {
     // Always false, consistent with tableName and originalTableName holding the same name.
     return false;
  }
}
