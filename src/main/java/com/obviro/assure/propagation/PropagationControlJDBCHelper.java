/*
 * Maps PropagationControl beans to rows of the em_propagationcontrol table for the
 * OWBaseJDBCHelper persistence framework. The first time it is needed, initClassStaticSQL builds
 * the column lists, select prefix, insert and update statements, and stores them in static fields
 * that every instance shares. The column order fixed there, with the OID first, then ow_entityoid,
 * then the inherited common attributes, is the order that createObject reads from a ResultSet and
 * that setParms and getParms bind or print values in. Lock, delete, select-for-update, query and
 * dangling-check SQL is built on the first call to each getter through the parent's create methods
 * and then cached.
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
 * Helper for a concrete, table-backed bean type with a single own attribute, EntityOID, stored in
 * column ow_entityoid. Everything else comes from the parent's common attributes.
 */
public class PropagationControlJDBCHelper
 extends OWBaseJDBCHelper
 implements IOWCustomJDBCHelper70
{
 /**
  * Reported by isAbstract().
  */
 public static final boolean abstractClass = false;


 /**
  * Returned unchanged by getTableType().
  */
 public static final int tableType= 1;

 /**
  * Delegates with locking type 768, so a default instance behaves like one built with that
  * explicit locking type.
  */
 public PropagationControlJDBCHelper()
  {
    this(768);
  }

 public PropagationControlJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

 /**
  * Passes the locking type to the parent. It then uses this class's table as baseJDBCTableName
  * only when the parent constructor left that field null.
  */
 public PropagationControlJDBCHelper(int pLockingType)
  {
    super(pLockingType);

    if( baseJDBCTableName == null )
    {
      baseJDBCTableName = tableName;
    }


  }


 public static final String tableName= "em_propagationcontrol";
 /**
  * Per-instance scratch value that setParms and getParms overwrite with the truncated EntityOID
  * whenever it exceeds 255 characters.
  */
 private String wscom_dorado_assure_propagation_PropagationControl= null;


 /**
  * Attribute name to maximum length, shared by all instances and filled once by initMaxLenMap.
  */
 private static TreeMap mlMapcom_dorado_assure_propagation_PropagationControl= new TreeMap();

 /**
  * Becomes TRUE only at the end of initClassStaticSQL. Every getter of the cached SQL and
  * attribute lists checks it first and triggers initialization while it is FALSE.
  */
 private static Boolean com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag= Boolean.FALSE;


 /**
  * Built on the first call to getEncryptedAttribList from the parent's list, then reused.
  */
 protected static volatile ArrayList com_obviro_assure_propagation_PropagationControlEncAttribList= null;


 /**
  * Only this class's own column, ow_entityoid.
  */
 protected static ArrayList com_obviro_assure_propagation_PropagationControlAttribList= null;

 /**
  * Full column list in statement order: OID column, own columns, then the inherited common
  * attributes.
  */
 protected static ArrayList com_obviro_assure_propagation_PropagationControlAttribListAll= null;


 /**
  * Fragment ", ow_entityoid". It starts with a comma because it is appended after the OID column.
  */
 protected static String com_obviro_assure_propagation_PropagationControlAttribListSelect= null;

 /**
  * Full select prefix ending in " from ", with no table name included.
  */
 protected static String com_obviro_assure_propagation_PropagationControlAttribListSelectAll= null;

 protected static String com_obviro_assure_propagation_PropagationControlInsertStatement= null;

 protected static String com_obviro_assure_propagation_PropagationControlUpdateStatement= null;


 /**
  * Lock, unlock and delete SQL caches. Each stays null until its getter first runs the parent's
  * matching create method.
  */
 private static String com_obviro_assure_propagation_PropagationControlLockSQLUseOID= null;
 private static String com_obviro_assure_propagation_PropagationControlLockSQLUseIn= null;
 private static String com_obviro_assure_propagation_PropagationControlLockSQLUseChunk= null;

 private static String com_obviro_assure_propagation_PropagationControlUnlockSQLUseOID= null;
 private static String com_obviro_assure_propagation_PropagationControlUnlockSQLUseIN= null;
 private static String com_obviro_assure_propagation_PropagationControlUnlockSQLUseChunk= null;

 private static String com_obviro_assure_propagation_PropagationControlDeleteSQLUseOID= null;
 private static String com_obviro_assure_propagation_PropagationControlDeleteSQLUseIN= null;
 private static String com_obviro_assure_propagation_PropagationControlDeleteSQLUseChunk= null;

 /**
  * Select-for-update caches, filled lazily like the lock SQL.
  */
 private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseOID= null;
 private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseKey= null;
 private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseKeyAck= null;
 private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseIN= null;
 private static String com_obviro_assure_propagation_PropagationControlSelForUpdUseChunk= null;

 /**
  * Query and dangling-bean SQL caches, each built on first use by its getter.
  */
 private static String com_obviro_assure_propagation_PropagationControlSqlForQbOIDs= null;
 private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOIDs= null;
 private static String com_obviro_assure_propagation_PropagationControlSqlForQbKey= null;
 private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbKey= null;
 private static String com_obviro_assure_propagation_PropagationControlSqlForQbOID= null;
 private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOID= null;
 private static String com_obviro_assure_propagation_PropagationControlSqlForQbClass= null;
 private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClass= null;
 private static String com_obviro_assure_propagation_PropagationControlSqlForQbClassWOMax= null;
 private static String com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClassWOMax= null;

 private static String com_obviro_assure_propagation_PropagationControlCheckDanglingBeanSql= null;
 private static String com_obviro_assure_propagation_PropagationControlCheckDanglingBeansSql= null;




 /**
  * Builds every static list and statement once. The early return on a TRUE flag makes repeat calls
  * cheap.
  */
 protected synchronized void initClassStaticSQL()
  {

   synchronized( com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag )
   {
     if( com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue() )
      {
        return;
      }

     // Runs the parent's static setup first, before this method reads the inherited
     // commonAttribList and commonAttribListForSelect.
     if( !super.isClassStaticInitialized() )
      {
        super.initClassStaticSQL();
      }


      OWAttributeValuePair _avp= null;

      com_obviro_assure_propagation_PropagationControlAttribListAll= new ArrayList(0);

      com_obviro_assure_propagation_PropagationControlAttribListSelectAll= "";

      com_obviro_assure_propagation_PropagationControlInsertStatement= "";
      com_obviro_assure_propagation_PropagationControlUpdateStatement= "";

      // The OID column goes first in the full list. createObject reads it at the first position
      // and setParms binds it first for inserts.
      String _oidCol= "em_propagationcontrol_oid";
      _avp= new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_assure_propagation_PropagationControlAttribListAll.add(_avp);

      com_obviro_assure_propagation_PropagationControlAttribListSelectAll= "Select "
             +_oidCol;

      com_obviro_assure_propagation_PropagationControlAttribList= new ArrayList(5);

      _avp= new OWAttributeValuePair("ow_entityoid", "VARCHAR2");
      com_obviro_assure_propagation_PropagationControlAttribList.add(_avp);

      com_obviro_assure_propagation_PropagationControlAttribListSelect= ", ow_entityoid";

      // Own columns follow the OID, so the full list so far is em_propagationcontrol_oid,
      // ow_entityoid.
      com_obviro_assure_propagation_PropagationControlAttribListAll.addAll(com_obviro_assure_propagation_PropagationControlAttribList);
      com_obviro_assure_propagation_PropagationControlAttribListSelectAll= com_obviro_assure_propagation_PropagationControlAttribListSelectAll
             +com_obviro_assure_propagation_PropagationControlAttribListSelect;

      StringBuffer _attribBuf= new StringBuffer(200);

      com_obviro_assure_propagation_PropagationControlAttribListSelectAll= com_obviro_assure_propagation_PropagationControlAttribListSelectAll
              +_attribBuf.toString();

      // Common attributes are appended last. Their position after ow_entityoid is what
      // createObject and setParms rely on when they hand off to the common-attribute helpers.
      com_obviro_assure_propagation_PropagationControlAttribListAll.addAll(commonAttribList);
      // Result is "Select em_propagationcontrol_oid, ow_entityoid" plus the common select fragment
      // and " from ". The table name is supplied wherever this prefix is used.
      com_obviro_assure_propagation_PropagationControlAttribListSelectAll= com_obviro_assure_propagation_PropagationControlAttribListSelectAll
              +commonAttribListForSelect
              +" from ";


      StringBuffer _insBuf= new StringBuffer(500);
      StringBuffer _updBuf= new StringBuffer(500);

      _insBuf.append("Insert ")
             .append("into ")
             .append(tableName)
             .append("(");

      _updBuf.append("Update ")
             .append(tableName)
             .append(" Set ");

      String _seqAttribName =  "em_propagationcontrol_seq";
      String _oidAttribName =  _oidCol;

      boolean _first= true;
      boolean _addSeparator = false;

      // A single pass writes every column into the insert list and all but the excluded ones into
      // the update SET clause. _first and _addSeparator keep the commas correct in each.
      Iterator _it= com_obviro_assure_propagation_PropagationControlAttribListAll.iterator();
      while (_it.hasNext())
      {
         if (_first)
         {
            _first= false;
         }
         else
         {
            _insBuf.append(", ");
         }

         _avp= (OWAttributeValuePair)_it.next();
         _insBuf.append(_avp.getAttributeName());

         // The update never sets em_propagationcontrol_seq, the OID column or a column named
         // "Object". The OID is used only in the WHERE clause instead.
         if ( !_avp.getAttributeName().equals( _seqAttribName ) &&
             !_avp.getAttributeName().equals( _oidAttribName ) &&
             !_avp.getAttributeName().equals("Object") )
         {
            if ( _addSeparator )
            {
               _updBuf.append(", ");
            }
            else
            {
               _addSeparator= true;
            }
            _updBuf.append(_avp.getAttributeName())
                    .append(" = ?");
         }
      }

      _insBuf.append(") values (");

      _first= true;

      // Writes one "?" per column except the last, because the last column is given empty_blob()
      // below. For example, a full list of five columns yields "?, ?, ?, ?, empty_blob()".
      for(int i=0; i< com_obviro_assure_propagation_PropagationControlAttribListAll.size()-1; i++  )
      {
         if (_first)
         {
            _first= false;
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

      // Produces "where em_propagationcontrol_oid = ?". This placeholder is why setParms binds the
      // OID last for updates.
      _updBuf.append(" where ")
             .append(tableName)
             .append("_oid = ?");


      com_obviro_assure_propagation_PropagationControlInsertStatement= _insBuf.toString();
      com_obviro_assure_propagation_PropagationControlUpdateStatement= _updBuf.toString();


      // Set only after every static string is assigned, so code that checks the flag finds the SQL
      // already built.
      com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag= Boolean.TRUE;

    }

  }



 public String getJDBCTableName()
  {
    return tableName;
  }


 /**
  * Returns the constant collTableName declared near the end of the class.
  */
 public String getJDBCCollTableName()
  {
    return collTableName;
  }


 /**
  * Adds this table to the parent's list of table names, starting a new list if the parent returns
  * null.
  */
 public ArrayList getJDBCTableNames()
  {
    ArrayList _superList= super.getJDBCTableNames();
    if( _superList == null )
    {
      _superList= new ArrayList();
    }
    _superList.add(tableName);
    return _superList;
  }



 public int getTableType()
  {
    return tableType;
  }



 /**
  * Turns the current ResultSet row into a PropagationControl, or only its OID when pRtnObj is
  * false. pPos is the column before this class's first column. Each read pre-increments it.
  */
 public Object createObject( Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
  ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {

    // OID-only queries return the OID in column 1, so no bean is built.
    if( pRtnObj == false )
    {
      return new OWOID(pRS.getString(1));
    }

    PropagationControl _aBean= null;


    // A new bean is created by reflection. pPos is reset to 0, so with pIsEntry the OID is read
    // from column 1 and EntityOID from column 2, which matches the select-all order.
    if( pOWBean == null )
    {
      _aBean= (PropagationControl)OWUtility.newInstance("com.obviro.assure.propagation.PropagationControl");
      pPos= 0;
    }
    else
    {
      _aBean= (PropagationControl)pOWBean;
    }


    String _tmpStr= null;

    String _oid= null;


    // In entry mode the row begins with the OID column. The bean is marked as not needing data,
    // and its handle is assigned from the OID.
    if( pIsEntry )
    {
      collTypes= null;


      _aBean.setNeedsData(this, false);

      pPos++;

      _oid= pRS.getString(pPos);


      // An existing handle is kept. The OID from the row is applied only to a bean that has none
      // yet.
      if( _aBean.getHandle(true)  == null )
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }


    }


      // EntityOID is read from the next column whether or not the row began with an OID.
      pPos++;

      _aBean.setEntityOID(pRS.getString(pPos), false, this);



    // Receives the position of the EntityOID column. The common attributes occupy the columns
    // after it.
    setCommonAttribsIntoOWBean( pRS, _aBean, pPos);


    if( pIsEntry )
    {
      collTypes = null;


      // The key is recomputed only after all attributes are loaded, because it is derived from
      // them.
      if( _aBean.isKeyed() )
      {
        _aBean.updateKEY();
      }


      // Marks the loaded bean as persisted, so setParms later binds it with the update layout
      // rather than the insert layout.
      _aBean.setNewInstance(this, false);

    }



    return _aBean;
  }



 /**
  * Returns the same cached insert text for every bean, building it first if the static SQL is not
  * yet initialized.
  */
 public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {


      if ( !com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue() )
      {
        initClassStaticSQL();
      }
      return com_obviro_assure_propagation_PropagationControlInsertStatement;


  }



 /**
  * Same as prepareInsertStatement, but returns the cached update statement.
  */
 public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {


      if ( ! com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue() )
      {
        initClassStaticSQL();
      }
      return com_obviro_assure_propagation_PropagationControlUpdateStatement;


  }



 /**
  * Binds the bean's values to pStatement starting after index pCount and returns the last index it
  * used. The order must match the insert or update statement built in initClassStaticSQL.
  */
 public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,
  boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {

    int _count= pCount;

    OWJDBCTreeMapNode _mapNode= null;


    PropagationControl _aBean= (PropagationControl)pOWBean;



    if( pIsEntry )
    {

      // Only an insert has an OID column among its placeholders, so the OID is bound first only
      // for a new instance.
      if( _aBean.isNewInstance() )
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }


    // Clears the binary and collection-entry flags before binding. The EntityOID branch below may
    // set the binary flag again.
    _aBean.setBinary(false, this);
    _aBean.setOWVectorEntry(false, this);
    _aBean.setOWHashtableEntry(false, this);

    }


    _count++;

    // Values longer than 255 characters are bound in truncated form. For example, a 300-character
    // EntityOID is bound as truncString's result. When that result is shorter, the full
    // 300-character value is also put into pBindObjects under "EntityOID", and the bean is flagged
    // as binary.
    if( _aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 255 )
    {

      wscom_dorado_assure_propagation_PropagationControl= truncString("EntityOID", _aBean.getEntityOID());
      if( wscom_dorado_assure_propagation_PropagationControl.length() < _aBean.getEntityOID().length() )
      {

        _mapNode= new OWJDBCTreeMapNode("EntityOID", "S", "java.lang.String", null, _aBean.getEntityOID(), false);
        pBindObjects.put("EntityOID", _mapNode);

        if( _aBean.hasBinary() == false )
        {
          _aBean.setBinary(true, this);
        }

      }
      pStatement.setString(_count, wscom_dorado_assure_propagation_PropagationControl);
    }
    else
    {

      pStatement.setString(_count, _aBean.getEntityOID());
    }



    if( pIsEntry )
    {

      if( pOWBean.isNewInstance() )
      {

        // Insert layout: the common attributes follow EntityOID in the same order as the insert
        // column list.
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

      }
      else
      {

          // Update layout: the common update values are followed by the OID for the "where ..._oid
          // = ?" placeholder, which is always the last one.
          _count= setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);


        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());

      }
    }


    return _count;
  }



 /**
  * Writes the same values in the same order as setParms, but as ", "-separated text into
  * pParmBuffer instead of binding them. It returns the parameter count reached.
  */
 public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID,
  boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
     int _count= pCount;

    PropagationControl _aBean= (PropagationControl)pOWBean;



    if( pIsEntry && _aBean.isNewInstance() )
    {
        _count++;
        pParmBuffer.append(_aBean.getHandle().getOID());
        pParmBuffer.append(", ");

    }


    _count++;
    // Over-long EntityOIDs appear here only in truncated form. Unlike setParms, no bind object is
    // recorded.
    if( _aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 255 )
    {
        wscom_dorado_assure_propagation_PropagationControl= truncString("EntityOID", _aBean.getEntityOID());
        pParmBuffer.append(wscom_dorado_assure_propagation_PropagationControl);
        pParmBuffer.append(", ");
    }
    else
    {
        pParmBuffer.append(_aBean.getEntityOID());
        pParmBuffer.append(", ");
    }


    if( pIsEntry )
    {
      if( pOWBean.isNewInstance() )
      {
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }

      else
      {

        _count= getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

        // In the update case the separator comes before the OID, after whatever
        // getCommonAttribParmsForUpd appended.
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());

      }
    }


    return _count;
  }



  public boolean isAbstract()
  {
    return abstractClass;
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
   * Reflects this class's flag, not the parent's. initClassStaticSQL checks the parent separately
   * through super.
   */
  public boolean isClassStaticInitialized()
  {
    return com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue();
  }


  /**
   * pEntry selects the full column list, including the OID and common attributes, instead of only
   * ow_entityoid.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
      if ( ! com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue() )
      {
        initClassStaticSQL();
      }

    if( pEntry )
    {
        return com_obviro_assure_propagation_PropagationControlAttribListAll;
    }
    return com_obviro_assure_propagation_PropagationControlAttribList;
  }



 /**
  * Column counts from the same lists. With pEntry the count is the common attributes plus two.
  */
 public int getAttribsCount(boolean pEntry)
  {
    if ( ! com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue() )
    {
        initClassStaticSQL();
    }

    if( pEntry  )
    {

      return com_obviro_assure_propagation_PropagationControlAttribListAll.size();

    }
    else
    {
      return com_obviro_assure_propagation_PropagationControlAttribList.size();
    }
  }




  /**
   * pEntry returns the full "Select ... from " prefix. Otherwise it returns only the ",
   * ow_entityoid" fragment.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if ( ! com_obviro_assure_propagation_PropagationControlStaticSQLInitFlag.booleanValue() )
    {
        initClassStaticSQL();
    }

    if( pEntry  )
    {

        return com_obviro_assure_propagation_PropagationControlAttribListSelectAll;
    }
    return com_obviro_assure_propagation_PropagationControlAttribListSelect;

  }


  /**
   * This class adds no encrypted columns of its own. The cached list holds exactly what the parent
   * reports at first call.
   */
  public ArrayList getEncryptedAttribList()
  {
    if(com_obviro_assure_propagation_PropagationControlEncAttribList == null)
    {
      ArrayList _encList = new ArrayList(10);
      synchronized(_encList)
      {
        _encList.addAll(super.getEncryptedAttribList());
      }
      com_obviro_assure_propagation_PropagationControlEncAttribList = _encList;
    }

    return com_obviro_assure_propagation_PropagationControlEncAttribList;
  }


 /**
  * Fills the shared max-length map once. The map being non-empty serves as the initialized marker.
  */
 public static void initMaxLenMap()
  {
    if( mlMapcom_dorado_assure_propagation_PropagationControl.size() > 0 )
    {
      return;
    }

    synchronized( mlMapcom_dorado_assure_propagation_PropagationControl )
    {
      // The dummy entry and the EntityOID entry both make size() positive, so the early return
      // above fires on later calls.
      mlMapcom_dorado_assure_propagation_PropagationControl.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      // EntityOID is stored with the value -255, which getMaxLenByAttrib returns as is.
      mlMapcom_dorado_assure_propagation_PropagationControl.put("EntityOID", new Integer(-255));
    }

  }


 /**
  * Looks up this class's map first and defers to the parent for any attribute not in it, so the
  * common attributes keep the parent's limits.
  */
 protected int getMaxLenByAttrib(String pName)
  {
    if( mlMapcom_dorado_assure_propagation_PropagationControl.size() == 0 )
    {
      initMaxLenMap();
    }

      Object _maxLen=mlMapcom_dorado_assure_propagation_PropagationControl.get(pName);

      if( _maxLen == null )
      {
        return super.getMaxLenByAttrib(pName);
      }

    return ((Integer)_maxLen).intValue();
  }




 /**
  * Each getter in this group returns its cached SQL and builds it through the parent's create
  * method only while the cache is null. After the first call, all instances share the same text.
  */
 protected String getLockByTableSQLUseOID()
  {
    if( this.com_obviro_assure_propagation_PropagationControlLockSQLUseOID == null )
    {
      this.com_obviro_assure_propagation_PropagationControlLockSQLUseOID= this.createLockByTableSQLUseOID();
    }
    return this.com_obviro_assure_propagation_PropagationControlLockSQLUseOID;
  }


 protected String getLockByTableSQLUseIN()
  {
    if( this.com_obviro_assure_propagation_PropagationControlLockSQLUseIn == null )
    {
      this.com_obviro_assure_propagation_PropagationControlLockSQLUseIn= this.createLockByTableSQLUseIN();
    }
    return this.com_obviro_assure_propagation_PropagationControlLockSQLUseIn;
  }


 protected String getLockByTableSQLUseChunk()
  {
    if( this.com_obviro_assure_propagation_PropagationControlLockSQLUseChunk == null )
    {
      this.com_obviro_assure_propagation_PropagationControlLockSQLUseChunk= this.createLockByTableSQLUseChunk();
    }
    return this.com_obviro_assure_propagation_PropagationControlLockSQLUseChunk;
  }

 /**
  * Unlock variants, following the same lazy caching pattern as the lock getters.
  */
 protected String getUnLockByTableSQLUseOID()
  {
    if( this.com_obviro_assure_propagation_PropagationControlUnlockSQLUseOID == null )
    {
      this.com_obviro_assure_propagation_PropagationControlUnlockSQLUseOID= this.createUnLockByTableSQLUseOID();
    }
    return this.com_obviro_assure_propagation_PropagationControlUnlockSQLUseOID;
  }


 protected String getUnLockByTableSQLUseIN()
  {
    if( this.com_obviro_assure_propagation_PropagationControlUnlockSQLUseIN == null )
    {
      this.com_obviro_assure_propagation_PropagationControlUnlockSQLUseIN= this.createUnLockByTableSQLUseIN();
    }
    return this.com_obviro_assure_propagation_PropagationControlUnlockSQLUseIN;
  }


 protected String getUnLockByTableSQLUseChunk()
  {
    if( this.com_obviro_assure_propagation_PropagationControlUnlockSQLUseChunk == null )
    {
      this.com_obviro_assure_propagation_PropagationControlUnlockSQLUseChunk= this.createUnLockByTableSQLUseChunk();
    }
    return this.com_obviro_assure_propagation_PropagationControlUnlockSQLUseChunk;
  }



 /**
  * Delete variants, built and cached on the first call.
  */
 protected String getDeleteByTableSQLUseOID()
  {
    if( this.com_obviro_assure_propagation_PropagationControlDeleteSQLUseOID == null )
    {
      this.com_obviro_assure_propagation_PropagationControlDeleteSQLUseOID= this.createDeleteByTableSQLUseOID();
    }
    return this.com_obviro_assure_propagation_PropagationControlDeleteSQLUseOID;
  }


 protected String getDeleteByTableSQLUseIN()
  {
    if( this.com_obviro_assure_propagation_PropagationControlDeleteSQLUseIN == null )
    {
      this.com_obviro_assure_propagation_PropagationControlDeleteSQLUseIN= this.createDeleteByTableSQLUseIN();
    }
    return this.com_obviro_assure_propagation_PropagationControlDeleteSQLUseIN;
  }


 protected String getDeleteByTableSQLUseChunk()
  {
    if( this.com_obviro_assure_propagation_PropagationControlDeleteSQLUseChunk == null )
    {
      this.com_obviro_assure_propagation_PropagationControlDeleteSQLUseChunk= this.createDeleteByTableSQLUseChunk();
    }
    return this.com_obviro_assure_propagation_PropagationControlDeleteSQLUseChunk;
  }




 /**
  * Select-for-update SQL by OID, IN list or chunk, each cached after its first build.
  */
 protected String getSelForUpdByTblUseOIDSQL()
  {
    if( this.com_obviro_assure_propagation_PropagationControlSelForUpdUseOID == null )
    {
      this.com_obviro_assure_propagation_PropagationControlSelForUpdUseOID= this.createSelForUpdByTblUseOIDSQL();
    }
    return this.com_obviro_assure_propagation_PropagationControlSelForUpdUseOID;
  }



 protected String getSelForUpdByTblUseINSQL()
  {
    if( this.com_obviro_assure_propagation_PropagationControlSelForUpdUseIN == null )
    {
      this.com_obviro_assure_propagation_PropagationControlSelForUpdUseIN= this.createSelForUpdByTblUseINSQL();
    }
    return this.com_obviro_assure_propagation_PropagationControlSelForUpdUseIN;
  }



 protected String getSelForUpdByTblUseChunkSQL()
  {
    if( this.com_obviro_assure_propagation_PropagationControlSelForUpdUseChunk == null )
    {
      this.com_obviro_assure_propagation_PropagationControlSelForUpdUseChunk= this.createSelForUpdByTblUseChunkSQL();
    }
    return this.com_obviro_assure_propagation_PropagationControlSelForUpdUseChunk;
  }




 /**
  * Select-for-update by key. The SelForUpdUseKeyAck cache has no getter here.
  */
 protected String getSelForUpdByTblUseKeySQL()
  {
    if( this.com_obviro_assure_propagation_PropagationControlSelForUpdUseKey == null )
    {
      this.com_obviro_assure_propagation_PropagationControlSelForUpdUseKey= this.createSelForUpdByTblUseKeySQL();
    }
    return this.com_obviro_assure_propagation_PropagationControlSelForUpdUseKey;
  }





 /**
  * Query SQL for OID batches, single OIDs, keys and whole-class scans, each with an OID-only
  * counterpart for callers that pass pRtnObj false to createObject.
  */
 protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if( this.com_obviro_assure_propagation_PropagationControlSqlForQbOIDs == null )
    {
      this.com_obviro_assure_propagation_PropagationControlSqlForQbOIDs= this.createSqlForQueryByOIDsInBatchOf100();
    }
    return this.com_obviro_assure_propagation_PropagationControlSqlForQbOIDs;
  }


 protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if( this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOIDs == null )
    {
      this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOIDs= this.createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOIDs;
  }


 protected String getSqlForQueryByKey()
  {
    if( this.com_obviro_assure_propagation_PropagationControlSqlForQbKey == null )
    {
      this.com_obviro_assure_propagation_PropagationControlSqlForQbKey= this.createSqlForQueryByKey();
    }
    return this.com_obviro_assure_propagation_PropagationControlSqlForQbKey;
  }

 protected String getOidOnlySqlForQueryByKey()
  {
    if( this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbKey == null )
    {
      this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbKey= this.createOidOnlySqlForQueryByKey();
    }
    return this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbKey;
  }


 protected String getSqlForQueryByOID()
  {
    if( this.com_obviro_assure_propagation_PropagationControlSqlForQbOID == null )
    {
      this.com_obviro_assure_propagation_PropagationControlSqlForQbOID= this.createSqlForQueryByOID();
    }
    return this.com_obviro_assure_propagation_PropagationControlSqlForQbOID;
  }


 protected String getOidOnlySqlForQueryByOID()
  {
    if( this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOID == null )
    {
      this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOID= this.createOidOnlySqlForQueryByOID();
    }
    return this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbOID;
  }


 protected String getSqlForQueryByClass()
  {
    if( this.com_obviro_assure_propagation_PropagationControlSqlForQbClass == null )
    {
      this.com_obviro_assure_propagation_PropagationControlSqlForQbClass= this.createSqlForQueryByClass();
    }
    return this.com_obviro_assure_propagation_PropagationControlSqlForQbClass;
  }


 protected String getSqlForQueryByClassWOMax()
  {
    if( this.com_obviro_assure_propagation_PropagationControlSqlForQbClassWOMax == null )
    {
      this.com_obviro_assure_propagation_PropagationControlSqlForQbClassWOMax= this.createSqlForQueryByClassWOMax();
    }
    return this.com_obviro_assure_propagation_PropagationControlSqlForQbClassWOMax;
  }


 protected String getOidOnlySqlForQueryByClass()
  {
    if( this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClass == null )
    {
      this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClass= this.createOidOnlySqlForQueryByClass();
    }
    return this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClass;
  }




 protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if( this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClassWOMax == null )
    {
      this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClassWOMax= this.createOidOnlySqlForQueryByClassWOMax();
    }
    return this.com_obviro_assure_propagation_PropagationControlOidOnlySqlForQbClassWOMax;
  }


 /**
  * Dangling-bean check SQL for one bean and for many, cached the same way.
  */
 protected String getCheckDanglingBeanSql()
  {
    if( this.com_obviro_assure_propagation_PropagationControlCheckDanglingBeanSql == null )
    {
      this.com_obviro_assure_propagation_PropagationControlCheckDanglingBeanSql= this.createCheckDanglingBeanSql();
    }
    return this.com_obviro_assure_propagation_PropagationControlCheckDanglingBeanSql;
  }


 protected String getCheckDanglingBeansSql()
  {
    if( this.com_obviro_assure_propagation_PropagationControlCheckDanglingBeansSql == null )
    {
      this.com_obviro_assure_propagation_PropagationControlCheckDanglingBeansSql= this.createCheckDanglingBeansSql();
    }
    return this.com_obviro_assure_propagation_PropagationControlCheckDanglingBeansSql;
  }


  /**
   * Declares a single index, em_propagationcontrol_1, on the entityoid column.
   */
  public List<OWJDBCIndexEntry> getIndexEntries( )
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    _entries.add(new OWJDBCIndexEntry("em_propagationcontrol_1", false, "entityoid", null, null,  null ));
    return _entries;
  }


 /**
  * Same value as tableName. isTableNameOverridden returns false accordingly.
  */
 public static final String originalTableName= "em_propagationcontrol";
 /**
  * Collection table name returned by getJDBCCollTableName.
  */
 public static final String collTableName= "em_propagationcontrol_c";


  public String getOriginalTableName()
  {
    return originalTableName;
  }


  /**
   * Always false for this helper, matching originalTableName being equal to tableName.
   */
  public boolean isTableNameOverridden()
  {
    return false;
  }

}
