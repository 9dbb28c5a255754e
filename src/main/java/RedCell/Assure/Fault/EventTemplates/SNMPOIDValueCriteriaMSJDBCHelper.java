/*
 * Maps SNMPOIDValueCriteria beans, which carry an OID string and a value string, to rows of the
 * as_snmpoidvaluecriteria table on top of the MySQL base helper. initClassStaticSQL builds the
 * column lists and the insert and update SQL once into static fields, and each list or statement
 * accessor runs it first if its flag is still false. Other SQL strings come from base-class
 * factory methods and are cached lazily in static fields. setParms binds parameters in the same
 * column order that the insert and update strings list, and cuts strings over 255 characters while
 * keeping the full text in the bind map. createObject reads result-set columns in that same order
 * to fill a bean, and all instances share the static caches.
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

public class SNMPOIDValueCriteriaMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

public static final boolean abstractClass = false;

public static final int tableType = 0;

/**
 * Scratch holder for a truncated string in setParms; it is an instance field, so every oversized
 * bind overwrites it, and it is read only right after being set.
 */
private String wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria = null;
/**
 * Guards initClassStaticSQL: once TRUE, the static column lists and the insert and update strings
 * are built and the method returns at once; isClassStaticInitialized reports it.
 */
private static Boolean RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag = Boolean.FALSE;
/**
 * Maximum lengths keyed by attribute name, filled once by initMaxLenMap and read by
 * getMaxLenByAttrib; an empty map means it has not been filled yet.
 */
private static TreeMap mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria = new TreeMap();
 /**
  * Database table name
  */
  public static final String tableName = "as_snmpoidvaluecriteria";
 /**
  * Original database table name
  */
  public static final String originalTableName = "as_snmpoidvaluecriteria";
/**
 * Returned by getJDBCCollTableName; nothing else in this helper reads it.
 */
public static final String collTableName = "as_snmpoidvaluecriteria_c";

/**
 * Null until the first call of getEncryptedAttribList, which stores a copy of the superclass list
 * here.
 */
protected static volatile ArrayList RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaEncAttribList = null;
/**
 * Only the bean's own columns, ow_oid and ow_value, in bind order.
 */
public static ArrayList RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList = null;
/**
 * Row oid column first, then ow_oid and ow_value, then the superclass common attributes; the
 * insert statement has one column and one placeholder per entry, in this order.
 */
public static ArrayList RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll = null;
/**
 * Starts with a comma so it can be appended after other selected columns.
 */
public static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelect = null;
/**
 * Select clause for whole rows that ends in ' from ', so a table name must be appended before it
 * is run.
 */
public static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll = null;
/**
 * Both statements stay empty strings until initClassStaticSQL finishes building them.
 */
public static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaInsertStatement = null;
public static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUpdateStatement = null;

/**
 * Each SQL string below is null until its getter first calls the matching base-class create
 * method; the result is then cached for all instances.
 */
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseOID = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseIn = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseChunk = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseOID = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseIN = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseChunk = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseOID = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseIN = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseChunk = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseOID = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKey = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKeyAck = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseIN = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseChunk = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOIDs = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOIDs = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbKey = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbKey = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOID = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOID = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClass = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClass = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClassWOMax = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClassWOMax = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeanSql = null;
private static String RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeansSql = null;


public SNMPOIDValueCriteriaMSJDBCHelper(){
  this(768);//default locking type
}

public SNMPOIDValueCriteriaMSJDBCHelper(boolean pInitialize){
  super(pInitialize);
}

/**
 * Sets the base table name only when the superclass constructor left it null, so a name already
 * set there is kept.
 */
public SNMPOIDValueCriteriaMSJDBCHelper(int pLockingType) {
  super(pLockingType);
  if (baseJDBCTableName == null) {
     baseJDBCTableName = "as_snmpoidvaluecriteria";
  }
}



/**
 * This method initializes all static SQL variables in this JDBCHelper.
 */

protected synchronized void initClassStaticSQL() {
  synchronized (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag) {
    // Returns at once when an earlier call already finished the build, so the lists below are
    // never appended to twice.
    if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag.booleanValue()) return;
    // Superclass statics must exist first, because commonAttribList and commonAttribListForSelect
    // are appended further down.
    if (!super.isClassStaticInitialized()) {
       super.initClassStaticSQL();
    }
    OWAttributeValuePair _avp = null;
    // Lists and strings are reset before building, so each assignment below extends a fresh value.
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll = new ArrayList(0);
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll = "";
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaInsertStatement = "";
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUpdateStatement = "";

    // The row oid column goes first in the full list and so first in the insert columns;
    // createObject reads it first and setParms binds it first for new entries.
    String _oidCol  = "as_snmpoidvaluecriteria_oid";
    _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.add(_avp);
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll = "Select " + _oidCol;

    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList = new ArrayList(6);
    _avp = new OWAttributeValuePair("ow_oid", "VARCHAR");
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList.add(_avp);
    _avp = new OWAttributeValuePair("ow_value", "VARCHAR");
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList.add(_avp);
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelect = ", ow_oid, ow_value";
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.addAll(RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList);
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll + RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelect;

   // The extra buffer is empty here, so appending it leaves the select string unchanged.
   StringBuffer _extraSelectBuf = new StringBuffer(200);
 RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll + _extraSelectBuf.toString();
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.addAll(commonAttribList);
    // Common columns follow the bean columns in both the list and the select text, keeping the two
    // in the same order.
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll + commonAttribListForSelect + " from ";


    StringBuffer _insBuf = new StringBuffer(500);
    StringBuffer _updBuf = new StringBuffer(500);
    _insBuf.append("Insert into ");
    _insBuf.append(tableName);
    _insBuf.append("(");
    _updBuf.append("Update ");
    _updBuf.append(tableName);
    _updBuf.append(" Set ");

    // Columns with these names are written by insert but left out of the update Set clause; the
    // oid column appears in the where clause instead.
    String _seqAttribName = "as_snmpoidvaluecriteria_seq";
    String _oidAttribName = "as_snmpoidvaluecriteria_oid";
    boolean _first = true;
    boolean _addSeparator = false;
    Iterator _it = RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.iterator();
    // One pass builds both column lists: every attribute goes into the insert list, and each one
    // not excluded goes into the Set clause as 'name = ?', with a comma before all but the first.
    while (_it.hasNext()) {
      if (_first) {
         _first = false;
      } else {
        _insBuf.append(", ");
      }
      _avp = (OWAttributeValuePair)_it.next();
      _insBuf.append(_avp.getAttributeName());
      if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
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
    // One '?' per attribute in the full list, so the insert's column and placeholder counts match.
    for (int i = 0; i < RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.size(); i++) {
      if (_first) {
         _first = false;
      } else {
        _insBuf.append(", ");
      }
      _insBuf.append("?");
    }
    _insBuf.append(")");

    // The where column is tableName plus '_oid', the same name as the first column, giving e.g.
    // 'Update as_snmpoidvaluecriteria Set ow_oid = ?, ow_value = ?, ... where
    // as_snmpoidvaluecriteria_oid = ?'.
    _updBuf.append(" where ");
    _updBuf.append(tableName);
    _updBuf.append("_oid = ?");
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaInsertStatement = _insBuf.toString();
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUpdateStatement = _updBuf.toString();
    // Set only after every list and string above is assigned; the accessors and
    // isClassStaticInitialized test this flag.
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag = Boolean.TRUE;
  }//synchronized
}
//Returns the table name
  public String getJDBCTableName() {
   return tableName;
  }

  public String getJDBCCollTableName() {
   return collTableName;
  }

  //Returns the list of all tables related to this table
  public ArrayList getJDBCTableNames() {
   // Adds this table's name to the superclass list, or to a new list when the superclass returns
   // null.
   ArrayList _superList = super.getJDBCTableNames();
     if (_superList == null) {
        _superList = new ArrayList();
     }
    _superList.add(tableName);
   return _superList;
}

public boolean isAbstract(){
  return abstractClass;
}

public boolean isNoTableClass(){
  return false;
}

public boolean isBOMCompatible(){
  return false;
}

 public int getTableType() {
  return tableType;
 }

public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception{
  // When only an oid is wanted, column 1 holds it and no bean is built.
  if (!pRtnObj){
    return new OWOID(pRS.getString(1));
  }
  SNMPOIDValueCriteria _aBean = null;

  // A new bean is read from column 1 onward, so the caller's position is reset to 0; a bean passed
  // in is filled from the columns after pPos.
  if (pOWBean == null) {
    _aBean = (SNMPOIDValueCriteria)OWUtility.newInstance("RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria");
    pPos = 0;
  } else {
	_aBean = (SNMPOIDValueCriteria)pOWBean;
  }
  String _tmpStr = null;
  String _oid = null;
  // For an entry, the first column read is the row oid, which becomes the bean's handle only if it
  // has none yet.
  if (pIsEntry) {
    collTypes = null;
    _aBean.setNeedsData(this, false);
  }
  if (pIsEntry) {
    pPos++;
    _oid = pRS.getString(pPos);
    if (_aBean.getHandle(true) == null) {
      _aBean.setHandle(this, new OWOID(_oid));
    }
  }
  // Each field pre-increments pPos, so columns are read in select order; e.g. a new entry bean
  // with pPos 0 takes its handle from column 1, OID from column 2 and Value from column 3.
  pPos++;
  _aBean.setOID(pRS.getString(pPos), false, this);
  pPos++;
  _aBean.setValue(pRS.getString(pPos), false, this);
  // The common attributes receive pPos still pointing at the Value column, the last one read here.
  setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
  // Keyed beans refresh their key from the values just loaded, and the bean is then marked as no
  // longer new.
  if (pIsEntry) {
    collTypes = null;
    if (_aBean.isKeyed()) {
        _aBean.updateKEY();
     }
    _aBean.setNewInstance(this, false);

  }
  return _aBean;
}


public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception{
  // Builds the statics on first use; the bean and buffer arguments do not change the returned
  // text.
  if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag.booleanValue()){
    initClassStaticSQL();
  }
  return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaInsertStatement;
}

/**
 * Same lazy build as the insert; the returned text matches the parameter order that setParms binds
 * for existing entries.
 */
public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception{
  if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag.booleanValue()){
    initClassStaticSQL();
  }
  return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUpdateStatement;
}

public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
  // _count holds the index of the last parameter bound; each bind pre-increments it, so numbering
  // continues from pCount.
  int _count = pCount;
  OWJDBCTreeMapNode _mapNode = null;

  SNMPOIDValueCriteria _aBean = (SNMPOIDValueCriteria)pOWBean;
  // A new entry's insert begins with the row oid column, so its handle oid is bound first; an
  // update starts at ow_oid. The binary and collection flags are cleared so only this call's
  // truncations can set the binary flag again.
  if (pIsEntry) {
    if (_aBean.isNewInstance()) {
      _count++;
      pStatement.setString(_count,_aBean.getHandle().getOID());
    }
    _aBean.setBinary(false,this);
    _aBean.setOWVectorEntry(false,this);
    _aBean.setOWHashtableEntry(false,this);
  } // end if pIsEntry
  _count++;
  // values longer than the column are stored truncated; the full value is kept in pBindObjects
  if ((_aBean.getOID() != null) && (_aBean.getOID().length() > 255)) {
    // truncString supplies the text to bind; only when it is shorter than the original is the full
    // value kept under 'OID' in pBindObjects and the bean flagged binary. Example: a 300-character
    // OID is bound in its cut form and all 300 characters go into the map.
    wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria = truncString("OID",_aBean.getOID());
    if (wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.length() < _aBean.getOID().length()) {
      _mapNode = new OWJDBCTreeMapNode("OID","S","java.lang.String",null,_aBean.getOID(),false);
      pBindObjects.put("OID", _mapNode);
      if (!_aBean.hasBinary()) {
        _aBean.setBinary(true,this);
      }
    }
    pStatement.setString(_count,wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria);
  } else {
    pStatement.setString(_count,_aBean.getOID());
  }

  _count++;
  // Same rule as for OID, with the full text stored under the key 'Value'.
  if ((_aBean.getValue() != null) && (_aBean.getValue().length() > 255)) {
    wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria = truncString("Value",_aBean.getValue());
    if (wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.length() < _aBean.getValue().length()) {
      _mapNode = new OWJDBCTreeMapNode("Value","S","java.lang.String",null,_aBean.getValue(),false);
      pBindObjects.put("Value", _mapNode);
      if (!_aBean.hasBinary()) {
        _aBean.setBinary(true,this);
      }
    }
    pStatement.setString(_count,wsRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria);
  } else {
    pStatement.setString(_count,_aBean.getValue());
  }

  // A new entry binds its common attributes after Value. An existing entry binds the common update
  // columns, then the handle oid one index past them, which fills the where clause placeholder.
  if (pIsEntry){
  	if (pOWBean.isNewInstance()) {
	    setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
	} else{
	    _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
	    _count++;
	    pStatement.setString(_count, _aBean.getHandle().getOID());
	}
  }
  return _count;
}

public boolean isClassStaticInitialized() {
  return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag.booleanValue();
}

/**
 * pEntry true gives the full row list with the oid column and the common attributes; false gives
 * only ow_oid and ow_value.
 */
public ArrayList getAttribList(boolean pEntry) {
  if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag.booleanValue()){
    initClassStaticSQL();
  }
  if (pEntry) {
    return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll;
  }
  return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList;
}

/**
 * Example: false gives 2, and true gives 3 plus the number of common attributes.
 */
public int getAttribsCount(boolean pEntry) {
  if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag.booleanValue()){
    initClassStaticSQL();
  }
  if (pEntry) {
    return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListAll.size();
  }
  return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribList.size();
}

/**
 * pEntry true gives the whole select clause ending in ' from '; false gives only the comma-led
 * bean columns.
 */
public String getAttribListForSelect(boolean pEntry) {
  if (!RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaStaticSQLInitFlag.booleanValue()){
    initClassStaticSQL();
  }
  if (pEntry) {
    return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelectAll;
  }
  return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaAttribListSelect;
}

public ArrayList getEncryptedAttribList() {
  // Copied once from the superclass, which means this table adds no encrypted attributes of its
  // own; later calls return the same list.
  if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaEncAttribList == null) {
    ArrayList _encList = new ArrayList(10);
    synchronized(_encList) {
      _encList.addAll(super.getEncryptedAttribList());
    }
    RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaEncAttribList = _encList;
  }
  return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaEncAttribList;
}

  public static void initMaxLenMap() {
     // Returns at once when the map is already filled; only the puts run under the map's lock.
     if (mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.size() > 0) {
       return;
	 }
	 synchronized(mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria) {
			mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// OID and Value are stored as -255; the magnitude matches the 255-character threshold
			// that setParms checks.
			mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.put("OID",new Integer(-255));
			mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.put("Value",new Integer(-255));
	 }
  }

  protected int getMaxLenByAttrib(String pName) {
     // Fills the map on first use; names not found in it are answered by the superclass.
     if (mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.size() == 0) {
	    initMaxLenMap();
	 }
     Object _maxLen = mlMapRedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteria.get(pName);
     if (_maxLen == null) {
        return super.getMaxLenByAttrib(pName);
     }
     return (((Integer)_maxLen).intValue());
  }

  /**
   * Caches the base-class lock SQL for this table on first call; a null field means it has not
   * been built.
   */
  protected String getLockByTableSQLUseOID() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseOID == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseOID = createLockByTableSQLUseOID();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseIn == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseIn = createLockByTableSQLUseIN();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseChunk == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseChunk = createLockByTableSQLUseChunk();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaLockSQLUseChunk;
  }

  /**
   * Unlock strings follow the same build-once pattern, one cached field per variant.
   */
  protected String getUnLockByTableSQLUseOID() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseOID == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseOID = createUnLockByTableSQLUseOID();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseIN == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseIN = createUnLockByTableSQLUseIN();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseChunk == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaUnlockSQLUseChunk;
  }

  /**
   * Delete strings by oid, IN list and chunk are each built once and then shared by all instances.
   */
  protected String getDeleteByTableSQLUseOID() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseOID == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseOID = createDeleteByTableSQLUseOID();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseIN == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseIN = createDeleteByTableSQLUseIN();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseChunk == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaDeleteSQLUseChunk;
  }

  /**
   * The select-for-update variants, including the key form, are cached the same way.
   */
  protected String getSelForUpdByTblUseOIDSQL() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseOID == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseOID;
  }

   protected String getSelForUpdByTblUseINSQL() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseIN == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseIN = createSelForUpdByTblUseINSQL();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseChunk == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKey == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSelForUpdUseKey;
  }

  /**
   * Plain and oid-only query strings are cached in separate fields, each built once by its own
   * factory method.
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOIDs == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOIDs == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbKey == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbKey = createSqlForQueryByKey();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbKey == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOID == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOID = createSqlForQueryByOID();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOID == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClass == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClass = createSqlForQueryByClass();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClass;
  }

  /**
   * The WOMax variants have their own fields, apart from the plain class queries.
   */
  protected String getSqlForQueryByClassWOMax() {
    if(RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClassWOMax == null) {
       RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClass == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax() {
   if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClassWOMax == null) {
      RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
   }
   return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaOidOnlySqlForQbClassWOMax;
  }

  /**
   * Both dangling-bean checks are built once by the base class and then shared.
   */
  protected String getCheckDanglingBeanSql() {
    if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeanSql == null) {
       RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql() {
    if (RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeansSql == null) {
       RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return RedCell_Assure_Fault_EventTemplates_SNMPOIDValueCriteriaCheckDanglingBeansSql;
  }

  /**
   * Returns a new empty list on each call, since this helper declares no index entries.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
	 return new ArrayList<OWJDBCIndexEntry>();
  }

  /**
  	*The method is used to get the original table name.
  	*@return the original table name.
  	*/
  	public String getOriginalTableName(){
		return originalTableName;
	}

   /**
  	*The method is used to check if the database table name is the same as the table name.
  	*@return true if database table name is overridden (different from the table name).
  	*/
  	public boolean isTableNameOverridden(){
		// Fixed false, which agrees with tableName and originalTableName holding the same text.
		return false;
	}

}
