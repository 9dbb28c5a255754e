/*
 * Maps TemplateNotificationMap beans to and from the as_templatenotificationmap table: it builds
 * the column lists and the insert and update SQL, reads result-set rows into beans, and binds bean
 * values into prepared statements. The SQL and column lists are built once by initClassStaticSQL
 * into static fields, guarded by a static flag, and every accessor that needs them first triggers
 * that build if the flag is still false. createObject and setParms walk the columns in the same
 * order as the full attribute list: OID first, then notification ID, owner, template key and the
 * OID-value criteria column, then the common columns. Lock, unlock, delete, select-for-update and
 * query SQL strings come from base-class create methods and are cached in static fields on first
 * request, so all instances share them.
 */
package RedCell.Assure.Fault.EventTemplates;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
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

public class TemplateNotificationMapMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{

   /**
    * Returned by isAbstract; false means this helper maps a concrete table.
    */
   public static final boolean abstractClass = false;
   /**
    * Returned by getTableType.
    */
   public static final int tableType = 0;
   /**
    * Instance field, not a local, so it is overwritten on each string binding in setParms and
    * holds only the last truncated value.
    */
   private String wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = null ;  // Scratch variable - use as temp only
   /**
    * Read by every lazy accessor and by isClassStaticInitialized; becomes TRUE only as the last
    * step of initClassStaticSQL.
    */
   private static Boolean RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag  = Boolean.FALSE;
   /**
    * Per-attribute maximum lengths, keyed by attribute name; empty until initMaxLenMap runs, and
    * getMaxLenByAttrib uses emptiness as its trigger to fill it.
    */
   private static TreeMap mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = new TreeMap();

/**
 * Used as the target table in the built insert and update statements and as the prefix of the OID
 * column name in the update's where clause.
 */
public static final String                   tableName                                       = "as_templatenotificationmap";
public static final String                   originalTableName                                       = "as_templatenotificationmap";
/**
 * Returned by getJDBCCollTableName.
 */
public static final String                   collTableName                                   = "as_templatenotificationmap_c";
   /**
    * Filled lazily by getEncryptedAttribList; declared volatile so a thread that sees it non-null
    * sees the finished list.
    */
   protected static volatile ArrayList                    RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapEncAttribList=null;
   /**
    * Holds only the four class-specific columns, without the OID or the common columns.
    */
   public  static ArrayList                             RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList=null;
   /**
    * Full ordered column list: OID, the four class columns, then the common columns; its order
    * fixes the insert column and placeholder order.
    */
   public  static ArrayList                             RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll=null;
   /**
    * Begins with a comma so it can be appended straight after the OID column in the full select.
    */
   public  static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelect=null;
   /**
    * Full select text ending in " from ", so the caller appends the table and any conditions.
    */
   public  static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll=null;
   public  static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapInsertStatement=null;
   public  static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUpdateStatement=null;
   /**
    * These cached statements stay null until their getter first runs, then keep the text from the
    * matching base-class create method for the life of the class.
    */
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseOID = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseIn = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseChunk = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseOID = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseIN = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseChunk = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseOID = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseIN = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseChunk = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseOID = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKey = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKeyAck = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseIN = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseChunk = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOIDs = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOIDs = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbKey = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbKey = null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOID= null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOID= null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClass= null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClass= null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClassWOMax= null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClassWOMax= null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeanSql= null ;
   private static String                                RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeansSql= null ;

   @Override
   protected synchronized void initClassStaticSQL ()
   {
      synchronized (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag)
      {


         // A second caller that waited on the lock returns here once the first has finished, so
         // the lists are not rebuilt or appended to twice.
         if (RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag)
         {
            return ;
         }
         // The superclass setup runs before the common attribute list and select text are appended
         // below.
         if (!super.isClassStaticInitialized())
         {
             super.initClassStaticSQL ();
         }
         OWAttributeValuePair _avp = null;
         // Resetting these before building means the appends below start from empty values.
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll = new ArrayList(0);
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll = "";
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapInsertStatement = "";
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUpdateStatement = "";
         // The OID column goes first, so it is column 1 of the full select and the first insert
         // column and placeholder.
         String _oidCol = "as_templatenotificationmap_oid";
         _avp = new OWAttributeValuePair(_oidCol, "VARCHAR") ;
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.add(_avp) ;
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll = "Select " + _oidCol ;
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList = new ArrayList(8);
         _avp = new OWAttributeValuePair("ow_notificationid","VARCHAR");
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.add(_avp);
         _avp = new OWAttributeValuePair("ow_owner","VARCHAR");
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.add(_avp);
         _avp = new OWAttributeValuePair("ow_templatekey","VARCHAR");
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.add(_avp);
         // Declared VARCHAR2 unlike the others; setParms binds only "Y" or "N" into this column.
         _avp = new OWAttributeValuePair("ow_oidvaluecriteria","VARCHAR2");
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.add(_avp);
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelect = ", ow_notificationid, ow_owner, ow_templatekey, ow_oidvaluecriteria";

         // Appending the class columns after the OID gives the order createObject reads and
         // setParms binds.
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.addAll(RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList);


         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll =  RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll + RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelect ;

         StringBuffer _b3 = new StringBuffer(200) ;
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll + _b3.toString() ;
         // Common columns go last in the full list, so setParms binds them after the four class
         // columns.
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.addAll( commonAttribList) ;
         // Ends with " from " so the table name can follow directly.
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll + commonAttribListForSelect + " from " ;

         StringBuffer _insBuf = new StringBuffer(500);
         StringBuffer _updBuf = new StringBuffer(500);
         _insBuf.append("Insert into ");
         _insBuf.append(tableName);
         _insBuf.append("(");
         _updBuf.append("Update ");
         _updBuf.append(tableName);
         _updBuf.append(" Set ");
         // The sequence and OID columns appear in the insert but are left out of the update's Set
         // clause; the OID is instead the where parameter.
         String _seqAttribName = "as_templatenotificationmap_seq";
         String _oidAttribName = "as_templatenotificationmap_oid";
         boolean _first = true;
         boolean _addSeparator = false;
         // Every entry is added to the insert column list; only entries other than the sequence
         // and OID columns become "name = ?" pairs in the update.
         for (Iterator _it = RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.iterator(); _it.hasNext(); )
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
            if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName))
            {
            }
            else
            {
               // A separate flag is needed for the update because the first entry (the OID) is
               // skipped there, so the first Set pair is not the first loop entry.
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

         _insBuf.append(") values (");
         _first = true;
         // One placeholder per list entry keeps the insert's value count equal to its column
         // count, e.g. five class entries plus the common columns.
         for (int i = 0; i < RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.size(); i++)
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

         // tableName plus "_oid" gives as_templatenotificationmap_oid, the same column as the OID
         // attribute, bound last by setParms on the update path.
         _updBuf.append(" where ");
         _updBuf.append(tableName);
         _updBuf.append("_oid = ?");

         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapInsertStatement = _insBuf.toString() ;
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUpdateStatement = _updBuf.toString() ;
         // Set only after both statements are assigned, so a caller that sees TRUE finds them
         // complete.
         RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag = Boolean.TRUE ;
      }
   }


   public  TemplateNotificationMapMSJDBCHelper()
   {
      // Delegates to the locking-type constructor with 768, so the base table name setup below
      // also runs.
      this(768) ;
   }

   public  TemplateNotificationMapMSJDBCHelper(boolean pInitialize)
   {
      // Unlike the other two constructors, this one does not set baseJDBCTableName.
      super(pInitialize);
   }
   public  TemplateNotificationMapMSJDBCHelper(int pLockingType)
   {
      super( pLockingType );

      // Only filled when still null, so an existing value is kept.
      if( TemplateNotificationMapMSJDBCHelper.baseJDBCTableName == null )
      {
         TemplateNotificationMapMSJDBCHelper.baseJDBCTableName = TemplateNotificationMapMSJDBCHelper.tableName;
      }
   }

   public String getJDBCTableName()
   {
      return TemplateNotificationMapMSJDBCHelper.tableName;
   }

   public String getJDBCCollTableName()
   {
      return TemplateNotificationMapMSJDBCHelper.collTableName;
   }

   @Override
   public ArrayList getJDBCTableNames()
   {
      // Adds this table to whatever list the superclass returns, creating an empty list first when
      // it returns null.
      ArrayList _superList = super.getJDBCTableNames();
      if( _superList == null )
      {
         _superList = new ArrayList( );
      }

      _superList.add( TemplateNotificationMapMSJDBCHelper.tableName );
      return _superList;
   }

   public boolean isAbstract()
   {
      return abstractClass;
   }

   public boolean isNoTableClass()
   {
      return false;
   }

   /**
    * Returns true if the object can be looked at from a group of objects
    * perspective.
    */
   public boolean isBOMCompatible()
   {
      return false;
   }

   public int getTableType()
   {
      return tableType;
   }

   public Object createObject( Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
                               ArrayList pToBeRetrieved, boolean pIsEntry ) throws Exception
   {


      // When only an identifier is wanted, column 1 is read as the OID and no bean is built.
      if (!pRtnObj)
      {
         return new OWOID( pRS.getString(1) ) ;
      }
      TemplateNotificationMap _aBean = null;
      // A new bean is created by class name and pPos is reset to 0, so reading starts at column 1;
      // an existing bean is filled starting after the given pPos.
      if (pOWBean == null)
      {


         _aBean = (TemplateNotificationMap) OWUtility.newInstance("RedCell.Assure.Fault.EventTemplates.TemplateNotificationMap");
         pPos = 0;
      }
      else
      {
         _aBean = (TemplateNotificationMap) pOWBean;
      }
      String _tmpStr = null ;


      String _oid = null;
      // Entry rows carry the OID as their first column; it becomes the bean's handle only if the
      // bean has none yet.
      if (pIsEntry)
      {
         collTypes = null;
         _aBean.setNeedsData(this, false);
         pPos++;
         _oid = pRS.getString(pPos);
         if (_aBean.getHandle( true) == null)
         {


            _aBean.setHandle(this, new OWOID(_oid));
         }
      }


      // Each pre-increment moves to the next column, e.g. for a new entry bean the OID is column
      // 1, notification ID 2, owner 3 and template key 4.
      pPos++;
      // Set up the value of the attribute
      _aBean.setNotificationID( pRS.getString( pPos ), false, this );


      pPos++;
      // Set up the value of the attribute
      _aBean.setOwner( pRS.getString( pPos ), false, this );


      pPos++;
      // Set up the value of the attribute
      _aBean.setTemplateKey( pRS.getString( pPos ), false, this );




      // In the example above pPos is 5 here when the common attributes are read; the OID-value
      // criteria column is not set into the bean in this method.
      pPos++;
      // Set up the common attributes
      setCommonAttribsIntoOWBean( pRS, _aBean, pPos );
      // Marks a loaded entry as not new, after refreshing its key when keyed, so setParms takes
      // the update branch for it.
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

   public String prepareInsertStatement(IOWBean pOWBean
         , StringBuffer pBuffer ,
	 boolean pIsEntry) throws SQLException, Exception
   {
      // Ignores the bean and buffer and returns the shared insert text, building it first if
      // needed.
      if( ! RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag )
      {
         initClassStaticSQL() ;
      }
      return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapInsertStatement ;
   }

   public String prepareUpdateStatement(IOWBean pOWBean
         , StringBuffer pBuffer ,
	 boolean pIsEntry) throws SQLException, Exception
   {
      // Returns the shared update text; the bean's values are bound later by setParms.
      if( ! RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag )
      {
         initClassStaticSQL() ;
      }
      return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUpdateStatement ;
   }






   /**
    * Binds bean values starting after pCount and returns the last index used, in the column order
    * of the insert or update. Example for a non-new entry with pCount 0: notification ID 1, owner
    * 2, template key 3, criteria flag 4, then the common update parameters, then the OID last for
    * the where clause.
    */
   public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,
                      boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer ) throws SQLException, Exception
   {


      // Tracks the last bound parameter index; each binding increments it first.
      int _count = pCount;
      OWJDBCTreeMapNode _mapNode = null;
      TemplateNotificationMap _aBean = (TemplateNotificationMap) pOWBean;
      if (pIsEntry)
      {
         // A new entry binds its OID first, matching the insert's first column; updates bind it
         // last instead.
         if (_aBean.isNewInstance())
         {
            _count++;
            pStatement.setString(_count, _aBean.getHandle().getOID() );
         }
         // These flags are cleared here and set again below only if a value overflows or a vector
         // is present.
         _aBean.setBinary(false, this);
         _aBean.setOWVectorEntry(false, this);
         _aBean.setOWHashtableEntry(false, this);
      }

		  // Add the variables
          _count++;
          // Strings longer than 255 characters go through truncString; if it returns a shorter
          // value, the truncated text is bound and the full text is kept in pBindObjects under the
          // attribute name with type "S", and the bean is flagged binary. Example: a 300-character
          // ID binds the shortened text while the map keeps all 300 characters.
          if ( _aBean.getNotificationID() != null && _aBean.getNotificationID().length() > 255 )
          {
             wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = this.truncString( "NotificationID", _aBean.getNotificationID() );
             if ( wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.length() < _aBean.getNotificationID().length() )
             {
                _mapNode = new OWJDBCTreeMapNode("NotificationID", "S",
                                                 "java.lang.String",
                                                 null,
                                                 _aBean.getNotificationID(), false);
                pBindObjects.put("NotificationID", _mapNode);
                if ( ! _aBean.hasBinary() ) { _aBean.setBinary(true, this); }
             }
             pStatement.setString( _count, wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap);
          }
          else
          {
             // Values of at most 255 characters, or null, are bound unchanged.
             pStatement.setString( _count, _aBean.getNotificationID() ) ;  // Save the variable
          }  // Add the variables
          _count++;
          // Same truncation rule as for the notification ID, keyed "Owner" in pBindObjects.
          if ( _aBean.getOwner() != null && _aBean.getOwner().length() > 255 )
          {
             wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = this.truncString( "Owner", _aBean.getOwner() );
             if ( wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.length() < _aBean.getOwner().length() )
             {
                _mapNode = new OWJDBCTreeMapNode("Owner", "S",
                                                 "java.lang.String",
                                                 null,
                                                 _aBean.getOwner(), false);
                pBindObjects.put("Owner", _mapNode);
                if ( ! _aBean.hasBinary() ) { _aBean.setBinary(true, this); }
             }
             pStatement.setString( _count, wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap);
          }
          else
          {
             pStatement.setString( _count, _aBean.getOwner() ) ;  // Save the variable
          }  // Add the variables
          _count++;
          // Same truncation rule, keyed "TemplateKey" in pBindObjects.
          if ( _aBean.getTemplateKey() != null && _aBean.getTemplateKey().length() > 255 )
          {
             wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap = this.truncString( "TemplateKey", _aBean.getTemplateKey() );
             if ( wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.length() < _aBean.getTemplateKey().length() )
             {
                _mapNode = new OWJDBCTreeMapNode("TemplateKey", "S",
                                                 "java.lang.String",
                                                 null,
                                                 _aBean.getTemplateKey(), false);
                pBindObjects.put("TemplateKey", _mapNode);
                if ( ! _aBean.hasBinary() ) { _aBean.setBinary(true, this); }
             }
             pStatement.setString( _count, wsRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap);
          }
          else
          {
             pStatement.setString( _count, _aBean.getTemplateKey() ) ;  // Save the variable
          }
            _count++;

            OWVector _owvector;

            _owvector = _aBean.getOIDValueCriteria();
            // A non-empty vector binds "Y" to the criteria column and puts its handle OID and
            // element OIDs into pBindObjects under "OIDValueCriteria" with type "V"; a null or
            // empty vector binds "N" and adds nothing.
            if (!(( _owvector == null ) || ( _owvector.size() <= 0 ))) {
               pStatement.setString(_count, "Y");
               _mapNode = new OWJDBCTreeMapNode("OIDValueCriteria", "V",
                     "RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria",
                     _owvector.getHandle().getOID(),
                     _owvector.getOIDS(), false);
               pBindObjects.put("OIDValueCriteria", _mapNode);
               if( ! _aBean.hasOWVectorEntry() ) { _aBean.setOWVectorEntry( true, this ) ; }
            }
            else
            {
               pStatement.setString(_count, "N");

            }
      // Only entries bind the common columns; for non-entries the count ends at the criteria
      // column.
      if (pIsEntry)
      {
         if (pOWBean.isNewInstance())
         {
            // The return value of this call is not assigned, so the count returned for a new entry
            // is the criteria column's index.
            this.setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
         }
         else
         {
            // The update path takes the count after the common parameters and binds the OID after
            // them, matching the where placeholder.
            _count =  this.setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            _count++;
            pStatement.setString(_count, _aBean.getHandle().getOID() );
         }
      }



      return _count;
   }

   @Override
   public boolean isClassStaticInitialized()
   {
      // Reports this class's own flag, not the superclass's.
      return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag;
   }

   /**
    * With pEntry true, returns the full list (OID, class and common columns); otherwise only the
    * four class columns.
    */
   public ArrayList getAttribList(boolean pEntry)
   {
      if( ! RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag )
      {
         initClassStaticSQL() ;
      }
      if( pEntry)
      {
         return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll;
      }
      else
      {
         return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList;
      }
   }
   /**
    * With pEntry false the result is 4; with pEntry true it is 5 plus the number of common
    * columns.
    */
   public int getAttribsCount( boolean pEntry)
   {
      if( ! RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag )
      {
         initClassStaticSQL() ;
      }
      if( pEntry)
      {
         return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListAll.size() ;
      }
      else
      {
         return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribList.size() ;
      }
   }
   /**
    * With pEntry true, returns the full "Select ... from " text; otherwise the comma-led fragment
    * of the four class columns.
    */
   public String getAttribListForSelect( boolean pEntry )
   {
      if( ! RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapStaticSQLInitFlag )
      {
         initClassStaticSQL() ;
      }
      if( pEntry)
      {
         return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelectAll;
      }
      else
      {
         return RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapAttribListSelect;
      }
   }

   @Override
   public ArrayList getEncryptedAttribList()
   {
      // The list is built once as a copy of the superclass list with no class-specific additions,
      // then published into the volatile field after it is filled.
      if (TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapEncAttribList == null )
      {
         ArrayList _encList = new ArrayList(10);
          synchronized (_encList)
          {
             _encList.addAll(super.getEncryptedAttribList());
         }
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapEncAttribList = _encList;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapEncAttribList;
   }


   public static void initMaxLenMap()
   {
      // A non-empty map means it was already filled, so it is not filled again.
      if( TemplateNotificationMapMSJDBCHelper.mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.size() > 0 )
      {
         return ;
      }
      synchronized (TemplateNotificationMapMSJDBCHelper.mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap)
      {
         // The dummy entry keeps the map non-empty even for lookups of other names.
         TemplateNotificationMapMSJDBCHelper.mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.put(TemplateNotificationMapMSJDBCHelper.MAX_LEN_MAP_DUMMY, new Integer(0) ) ;
         // Each of the three string attributes is stored with -255.
         TemplateNotificationMapMSJDBCHelper.mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.put("NotificationID", new Integer(-255) ) ;
         TemplateNotificationMapMSJDBCHelper.mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.put("Owner", new Integer(-255) ) ;
         TemplateNotificationMapMSJDBCHelper.mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.put("TemplateKey", new Integer(-255) ) ;
      }
   }
   @Override
   protected int getMaxLenByAttrib( String pName )
   {
      // An empty map triggers the fill, so the first lookup also initializes it.
      if( TemplateNotificationMapMSJDBCHelper.mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.size() == 0 )
      {
         initMaxLenMap() ;
      }

      // Names not in the map fall back to the superclass, e.g. "Owner" yields -255 while
      // "OIDValueCriteria" goes to super.
      Object _maxLen = TemplateNotificationMapMSJDBCHelper.mlMapRedCell_Assure_Fault_EventTemplates_TemplateNotificationMap.get( pName ) ;
      if( _maxLen == null )
      {
         return super.getMaxLenByAttrib( pName ) ;
      }
      else
      {
         return ((Integer)_maxLen).intValue() ;
      }
   }

   /**
    * Built once by the base-class create method and kept in a static field shared by all
    * instances.
    */
   protected String getLockByTableSQLUseOID()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseOID == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseOID = createLockByTableSQLUseOID();
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseOID ;
   }

   /**
    * Same caching as the OID lock SQL, for the IN-list form.
    */
   protected String getLockByTableSQLUseIN()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseIn == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseIn = this.createLockByTableSQLUseIN() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseIn ;
   }

   /**
    * Same caching, for the chunked lock form.
    */
   protected String getLockByTableSQLUseChunk()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseChunk == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseChunk = this.createLockByTableSQLUseChunk() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapLockSQLUseChunk ;
   }

   /**
    * Unlock SQL is cached the same way, once per form.
    */
   protected String getUnLockByTableSQLUseOID()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseOID == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseOID = this.createUnLockByTableSQLUseOID();
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseOID ;
   }

   protected String getUnLockByTableSQLUseIN()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseIN == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseIN = this.createUnLockByTableSQLUseIN();
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseIN ;
   }

   protected String getUnLockByTableSQLUseChunk()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseChunk == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseChunk = this.createUnLockByTableSQLUseChunk();
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapUnlockSQLUseChunk ;
   }

   /**
    * Delete SQL is cached the same way, once per form.
    */
   protected String getDeleteByTableSQLUseOID()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseOID == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseOID = this.createDeleteByTableSQLUseOID();
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseOID ;
   }

   protected String getDeleteByTableSQLUseIN()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseIN == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseIN = this.createDeleteByTableSQLUseIN();
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseIN ;
   }

   protected String getDeleteByTableSQLUseChunk()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseChunk == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseChunk = this.createDeleteByTableSQLUseChunk();
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapDeleteSQLUseChunk ;
   }

   /**
    * Select-for-update SQL is cached the same way, one string per lookup form.
    */
   protected String getSelForUpdByTblUseOIDSQL()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseOID == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseOID = this.createSelForUpdByTblUseOIDSQL();
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseOID ;
   }


   protected String getSelForUpdByTblUseINSQL()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseIN == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseIN = this.createSelForUpdByTblUseINSQL();
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseIN ;
   }

   protected String getSelForUpdByTblUseChunkSQL()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseChunk == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseChunk = this.createSelForUpdByTblUseChunkSQL() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseChunk ;
   }

   /**
    * The key-based select-for-update form is cached separately from the OID, IN and chunk forms.
    */
   protected String getSelForUpdByTblUseKeySQL()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKey == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKey = this.createSelForUpdByTblUseKeySQL() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSelForUpdUseKey ;
   }


   /**
    * Full-row and OID-only batch query text are cached in separate fields.
    */
   protected String getSqlForQueryByOIDsInBatchOf100()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOIDs == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOIDs = this.createSqlForQueryByOIDsInBatchOf100() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOIDs ;
   }

   protected String getOIDSqlForQueryByOIDsInBatchOf100()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOIDs == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOIDs = this.createOIDSqlForQueryByOIDsInBatchOf100() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOIDs ;
   }

   /**
    * Key queries keep a full-row and an OID-only form.
    */
   protected String getSqlForQueryByKey()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbKey == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbKey = this.createSqlForQueryByKey() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbKey ;
   }


   protected String getOidOnlySqlForQueryByKey()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbKey == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbKey = this.createOidOnlySqlForQueryByKey() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbKey ;
   }


   protected String getSqlForQueryByOID()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOID == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOID = this.createSqlForQueryByOID() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbOID ;
   }


   protected String getOidOnlySqlForQueryByOID()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOID == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOID = this.createOidOnlySqlForQueryByOID() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbOID ;
   }


   /**
    * Class queries keep forms with and without the maximum condition, each in full-row and
    * OID-only versions, in separate fields.
    */
   protected String getSqlForQueryByClass()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClass == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClass = this.createSqlForQueryByClass() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClass ;
   }

   protected String getSqlForQueryByClassWOMax()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClassWOMax == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClassWOMax = this.createSqlForQueryByClassWOMax() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapSqlForQbClassWOMax ;
   }


   protected String getOidOnlySqlForQueryByClass()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClass == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClass = this.createOidOnlySqlForQueryByClass() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClass ;
   }

   protected String getOidOnlySqlForQueryByClassWOMax()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClassWOMax == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClassWOMax = this.createOidOnlySqlForQueryByClassWOMax() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapOidOnlySqlForQbClassWOMax ;
   }



   /**
    * Single-bean and multi-bean dangling checks are cached in separate fields.
    */
   protected String getCheckDanglingBeanSql()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeanSql == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeanSql = this.createCheckDanglingBeanSql() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeanSql ;
   }

   protected String getCheckDanglingBeansSql()
   {
      if( TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeansSql == null )
      {
         TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeansSql = this.createCheckDanglingBeansSql() ;
      }
      return TemplateNotificationMapMSJDBCHelper.RedCell_Assure_Fault_EventTemplates_TemplateNotificationMapCheckDanglingBeansSql ;
   }

/**
 * Creates a List which holds OWJDBCIndexEntry objects.
 * @return a list that holds OWJDBCIndexEntry objects.
 */
public List<OWJDBCIndexEntry> getIndexEntries()
{
    // Returns a new empty list on each call, so no index entries are declared for this table.
    return new ArrayList<OWJDBCIndexEntry>();
}

	public String getOriginalTableName()
	{
		// Same value as tableName.
		return originalTableName;
	}

	public boolean isTableNameOverridden()
	{
		// Always false.
		return false;
	}
}
