/*
 * Maps EventTemplateFilter beans to the as_eventtemplatefilter table on top of
 * OWMySQLBaseJDBCHelper. initClassStaticSQL builds the column lists, the select list and the
 * insert and update SQL once per class, and the prepare and attribute-list methods start that
 * build on first use. createObject reads a result-set row into a bean and setParms binds a bean's
 * fields into a prepared statement; both walk the columns in one fixed order that must match those
 * lists. Lock, delete, select-for-update and query SQL come from inherited create methods and are
 * cached lazily in static fields shared by every instance.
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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Every piece of SQL built or cached here is held in static fields, so all instances of this
 * helper share one copy for the table.
 */
public class EventTemplateFilterMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	
	/**
	 * Returned by isAbstract; false means beans of this class are stored in their own table rather
	 * than only through subclasses.
	 */
	public static final boolean abstractClass = false;

	/**
	 * Returned unchanged by getTableType.
	 */
	public static final int tableType = 0;
	/**
	 * Scratch value used only by setParms to hold the truncated Protocol text; it is a
	 * per-instance field, so concurrent setParms calls on one helper instance share it.
	 */
	private String wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter = null;
	/**
	 * Set to TRUE only as the last step of initClassStaticSQL, so a build that throws partway
	 * leaves it FALSE and the next caller rebuilds every string. Its current Boolean object is
	 * also the monitor taken inside that method.
	 */
	private static Boolean RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Attribute name to maximum column length, filled by initMaxLenMap and read by
	 * getMaxLenByAttrib; being static, it is filled once for the class.
	 */
	private static TreeMap mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter = new TreeMap();
	
	/**
	 * Both getJDBCTableName and the WHERE clause of the update statement use this name; the latter
	 * appends "_oid" to it, so the key column must keep that suffix.
	 */
	public static final String tableName					 = "as_eventtemplatefilter";
	public static final String originalTableName			 = tableName;
	public static final String collTableName 				 = "as_eventtemplatefilter_c";

	/**
	 * Built lazily by getEncryptedAttribList; volatile so a thread that sees a non-null value also
	 * sees the list's filled contents.
	 */
	protected static volatile ArrayList RedCell_Assure_Fault_EventTemplates_EventTemplateFilterEncAttribList = null;
	/**
	 * The 15 table-specific columns in bind order; AttribListAll adds the oid column before them
	 * and the common columns after them.
	 */
	public static ArrayList RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList      = null;
	public static ArrayList RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll   = null;
	/**
	 * Begins with ", " because it is appended after the oid column in the full select list, so any
	 * other caller must put a column in front of it.
	 */
	public static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelect    = null;
	public static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll  = null;
	public static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterInsertStatement      = null;
	public static String RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUpdateStatement      = null;
	/**
	 * Each of these caches stays null until its getter first runs the matching inherited create
	 * method, and the string is then reused by every instance.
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

	
	/**
	 * Delegates with a locking type of 768, so a default-built helper also gets the table-name
	 * fallback in the int constructor.
	 */
	public EventTemplateFilterMSJDBCHelper() {
		this(768);
	}

	/**
	 * Unlike the int constructor, this path does not set baseJDBCTableName.
	 */
	public EventTemplateFilterMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public EventTemplateFilterMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Only fills the name when the superclass constructor left it unset, so a name chosen
		// there is kept.
		if( baseJDBCTableName == null ) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Builds the shared SQL strings once. The instance-level synchronized and the block on the
	 * flag object both guard the build, and the early return on a TRUE flag makes repeated calls
	 * cheap. The base class is initialised first because its commonAttribList and
	 * commonAttribListForSelect are read below.
	 */
	protected synchronized void initClassStaticSQL() {
		synchronized(RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag) {
			if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag.booleanValue() ) {
				return;
			}

			// Calls the superclass version of the check explicitly, because the override in this
			// class reports this class's flag, not the base class's.
			if( !super.isClassStaticInitialized() ) {
				super.initClassStaticSQL();
			}			
			
			OWAttributeValuePair _avp = null;

			// Rebuilt from empty on each run, so a rerun after a failed build does not duplicate
			// entries.
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll   = new ArrayList(0);
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll  = "";
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterInsertStatement      = "";
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUpdateStatement      = "";

			// The oid column is always first in the full list, which is why createObject reads it
			// before the bean attributes when pIsEntry is set.
			String _oidCol = "as_eventtemplatefilter_oid"; 
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.add(_avp);
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll = "Select "+_oidCol;			

			// Entries are added in exactly the order createObject reads and setParms binds them;
			// inserting or moving a column means changing all three places and the select string
			// together.
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList             = new ArrayList(19);
			_avp = new OWAttributeValuePair("ow_enterpriseoid", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_eventidentifier", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_eventsubtype", "INT");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_eventtype", "INT");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_generictrap", "INT");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_managedobjectclass", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_managedobjectinstance", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_networkelementname", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_networkelementtype", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_protocol", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_snmptrapoid", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_severity", "INT");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_specifictrap", "INT");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_sysobjectid", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_unitidentifier", "VARCHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.add(_avp);
			// Must list the same columns in the same order as the list built above, since select
			// results are read by position.
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelect  = ", ow_enterpriseoid, ow_eventidentifier, ow_eventsubtype, ow_eventtype, ow_generictrap, ow_managedobjectclass, ow_managedobjectinstance, ow_networkelementname, ow_networkelementtype, ow_protocol, ow_snmptrapoid, ow_severity, ow_specifictrap, ow_sysobjectid, ow_unitidentifier";
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.addAll(RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList);
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll += RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelect;
			StringBuffer _b3 = new StringBuffer(200);
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll += _b3.toString();

			// The common columns come after the table columns, and the select list ends with "
			// from " so that a caller can append the table name and any conditions.
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.addAll(commonAttribList);
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll += ( commonAttribListForSelect + " from ");

			// Both statements are built from the full list in one pass, so their columns stay in
			// the list's order.
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			String _seqAttribName = "as_eventtemplatefilter_seq";
			String _oidAttribName = "as_eventtemplatefilter_oid";
			boolean _first     = true;
			boolean _addSeparator   = false;	

			// Every column goes into the insert column list, but the update SET clause skips the
			// seq and oid columns. For example, with the oid column, 15 attributes and N common
			// columns, the insert gets 16 + N names while the SET clause gets 15 + N minus any seq
			// column among the common ones.
			Iterator _it = RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.iterator();
			while(_it.hasNext()) {
				if(_first) {
					_first = false;
				}
				else {
					_insBuf.append(", ");    
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				if( ! _avp.getAttributeName().equals(_seqAttribName) &&
					! _avp.getAttributeName().equals(_oidAttribName) ) {
					// _addSeparator turns true only after the first column that reaches the SET
					// clause, so no comma comes before it even though the skipped oid column is
					// first in the list.
					if(_addSeparator) {
						_updBuf.append(", ");
					}
					else {
						_addSeparator = true;
					}
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}
			_insBuf.append(") values (");
			_first = true;

			// One "?" per column in the full list, so the insert placeholders always match its
			// column count.
			for(int i=0;i<RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.size();i++) {
				if(_first)
					_first = false;
				else
					_insBuf.append(", ");
				_insBuf.append("?");
			}
			_insBuf.append(")");
			// The where clause adds one more placeholder after the SET values; setParms binds the
			// oid into it last for an existing bean.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterInsertStatement = _insBuf.toString();
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUpdateStatement = _updBuf.toString();

			// Set only after both statements are assigned, so a reader that sees TRUE finds them
			// built.
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag = Boolean.TRUE;
		}
	}	

	public String getJDBCTableName() {
		return tableName;
	} 

	public String getJDBCCollTableName(){
		return collTableName;
	}

	/**
	 * Appends this table to whatever the superclass lists, starting a new list when the superclass
	 * returns null.
	 */
	public ArrayList getJDBCTableNames(){
		ArrayList _superList = super.getJDBCTableNames();    	
		if ( _superList == null )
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
		return false;
	}
	
	public int getTableType() {
		return tableType;
	}
	
	/**
	 * Turns the current result-set row into a bean, reading columns by position from pPos + 1
	 * onward. With pRtnObj false only column 1 is read, as an OWOID, and no bean is built.
	 * pIsEntry marks a row of the full select list, where the oid column comes first and bean
	 * state flags are reset afterwards.
	 */
	public Object createObject(Connection pConn, com.obviro.runtime.IOWBean pOWBean
			, java.sql.ResultSet pRS, int pPos, boolean pRtnObj
			, ArrayList pToBeRetrieved, boolean pIsEntry)	throws java.lang.Exception {
		if( pRtnObj == false ) {
			return new OWOID(pRS.getString(1));
		}
		EventTemplateFilter _aBean = null;

		// A new bean is made by class name; pPos is reset to 0 then so the read starts at column 1
		// whatever position the caller passed.
		if( pOWBean == null ) {
			_aBean = (EventTemplateFilter)OWUtility.newInstance("RedCell.Assure.Fault.EventTemplates.EventTemplateFilter");
			pPos = 0;
		}
		else {
			_aBean = (EventTemplateFilter)pOWBean;
		}

		String _tmpStr = null;
		String _oid = null;

		// Entry rows start with the oid column. The handle is set from it only when the bean has
		// none, so an existing handle is never overwritten.
		if( pIsEntry ) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			if(_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));	
			}
		}

		// Each read advances pPos before use. Tracing a new entry bean: oid at column 1,
		// EnterpriseOID at 2, through UnitIdentifier at 16; for a non-entry read from pPos 0,
		// EnterpriseOID is column 1 and UnitIdentifier column 15.
		pPos++;
		_aBean.setEnterpriseOID(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setEventIdentifier(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setEventSubType(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setEventType(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setGenericTrap(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setManagedObjectClass(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setManagedObjectInstance(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setNetworkElementName(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setNetworkElementType(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setProtocol(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setSNMPTrapOID(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setSeverity(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setSpecificTrap(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setSysObjectID(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setUnitIdentifier(pRS.getString(pPos), false, this);
		// pPos still points at the UnitIdentifier column here, so the common attributes are read
		// from the columns after it.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// Runs after all attributes are set, so updateKEY sees the values just read, and the bean
		// is then marked as no longer new so a later save takes the update path.
		if( pIsEntry ) {
			collTypes = null;
			if( _aBean.isKeyed() ) {
				_aBean.updateKEY();
			}

			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	/**
	 * Returns the cached insert statement; the bean, buffer and entry flag are not used, so every
	 * bean of this class gets the same SQL.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
	throws java.sql.SQLException, java.lang.Exception {
		if( ! RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag ) {
			initClassStaticSQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterInsertStatement;
	}

	/**
	 * Returns the cached update statement, built with the same column order that setParms binds.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
	throws java.sql.SQLException, java.lang.Exception {
		if( ! RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag ) {
			initClassStaticSQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUpdateStatement;
	}

	/**
	 * Binds the bean's values into pStatement, starting after index pCount. _count always holds
	 * the last index used and is incremented before each bind, so it must advance in step with the
	 * placeholders of the insert or update statement being filled.
	 */
	public int setParms(Connection pConn, com.obviro.runtime.IOWBean pOWBean, PreparedStatement pStatement,
			Date pDate, String pUserID, String pSessionID, boolean pIsEntry,
			int pCount, java.util.Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
	throws java.sql.SQLException, java.lang.Exception { 	
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		EventTemplateFilter _aBean = (EventTemplateFilter)pOWBean;	

		// For a new entry the oid comes first, matching the insert column list; an existing bean
		// skips it here because the update SET clause has no oid column. The binary and
		// collection-entry flags are cleared before the attributes are bound, so only the Protocol
		// branch below can turn binary back on.
		if( pIsEntry ) {
			if( _aBean.isNewInstance() ) {
				_count++;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		_count++;

		// Values longer than the column are cut to its length before binding, e.g. a 200-character
		// EnterpriseOID binds its first 128 characters. Nulls go to setString unchanged. The
		// limits here, 128 or 255, match the entries in initMaxLenMap.
		if( _aBean.getEnterpriseOID() != null
			&& _aBean.getEnterpriseOID().length() > 128) {
			pStatement.setString(_count, _aBean.getEnterpriseOID().substring(0,128));
		}
		else {
			pStatement.setString(_count, _aBean.getEnterpriseOID());
		}

		_count++;

		if( _aBean.getEventIdentifier() != null
			&& _aBean.getEventIdentifier().length() > 255) {
			pStatement.setString(_count, _aBean.getEventIdentifier().substring(0,255));
		}
		else {
			pStatement.setString(_count, _aBean.getEventIdentifier());
		}

		_count++;

		pStatement.setInt(_count, _aBean.getEventSubType());

		_count++;

		pStatement.setInt(_count, _aBean.getEventType());

		_count++;

		pStatement.setInt(_count, _aBean.getGenericTrap());

		_count++;

		if( _aBean.getManagedObjectClass() != null
			&& _aBean.getManagedObjectClass().length() > 128) {
			pStatement.setString(_count, _aBean.getManagedObjectClass().substring(0,128));
		}
		else {
			pStatement.setString(_count, _aBean.getManagedObjectClass());
		}

		_count++;

		if( _aBean.getManagedObjectInstance() != null
			&& _aBean.getManagedObjectInstance().length() > 255) {
			pStatement.setString(_count, _aBean.getManagedObjectInstance().substring(0,255));
		}
		else {
			pStatement.setString(_count, _aBean.getManagedObjectInstance());
		}

		_count++;

		if( _aBean.getNetworkElementName() != null
			&& _aBean.getNetworkElementName().length() > 255) {
			pStatement.setString(_count, _aBean.getNetworkElementName().substring(0,255));
		}
		else {
			pStatement.setString(_count, _aBean.getNetworkElementName());
		}

		_count++;

		if( _aBean.getNetworkElementType() != null
			&& _aBean.getNetworkElementType().length() > 255) {
			pStatement.setString(_count, _aBean.getNetworkElementType().substring(0,255));
		}
		else {
			pStatement.setString(_count, _aBean.getNetworkElementType());
		}

		_count++;

		// Protocol alone is passed through truncString instead of substring, and its map entry is
		// the only negative one. When the result is shorter than the original, the full text goes
		// into pBindObjects under "Protocol" and the bean is flagged binary.
		if( _aBean.getProtocol() != null
			&& _aBean.getProtocol().length() > 255) {
			// the full value is bound separately when it does not fit the column
			wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter = truncString("Protocol", _aBean.getProtocol());

			if( wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.length() < _aBean.getProtocol().length() ) {
				_mapNode = new OWJDBCTreeMapNode("Protocol", "S", "java.lang.String", null, _aBean.getProtocol(),false);
				pBindObjects.put("Protocol", _mapNode);
				if( ! _aBean.hasBinary() ) {
					_aBean.setBinary(true, this);
				}
			}

			// The truncated text is what fills the column placeholder, whether or not the full
			// value was also stored in pBindObjects.
			pStatement.setString(_count, wsRedCell_Assure_Fault_EventTemplates_EventTemplateFilter);
		}
		else {
			pStatement.setString(_count, _aBean.getProtocol());
		}

		_count++;

		if( _aBean.getSNMPTrapOID() != null
			&& _aBean.getSNMPTrapOID().length() > 128) {
			pStatement.setString(_count, _aBean.getSNMPTrapOID().substring(0,128));
		}
		else {
			pStatement.setString(_count, _aBean.getSNMPTrapOID());
		}

		_count++;

		pStatement.setInt(_count, _aBean.getSeverity());

		_count++;

		pStatement.setInt(_count, _aBean.getSpecificTrap());

		_count++;

		if( _aBean.getSysObjectID() != null
			&& _aBean.getSysObjectID().length() > 128) {
			pStatement.setString(_count, _aBean.getSysObjectID().substring(0,128));
		}
		else {
			pStatement.setString(_count, _aBean.getSysObjectID());
		}

		_count++;

		if( _aBean.getUnitIdentifier() != null
			&& _aBean.getUnitIdentifier().length() > 255) {
			pStatement.setString(_count, _aBean.getUnitIdentifier().substring(0,255));
		}
		else {
			pStatement.setString(_count, _aBean.getUnitIdentifier());
		}

		// The common attributes are bound only for entry beans. On the insert path the returned
		// count is not taken, so the method returns the UnitIdentifier index; on the update path
		// the count is advanced past the common columns and the where-clause oid goes last.
		if( pIsEntry ) {
			if( pOWBean.isNewInstance() ) {
				setCommonAttribsIntoPreparedSQL(_aBean,pStatement, pDate, pUserID, pSessionID
						,_count, pBindObjects, pParmBuffer);
			}
			else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement, pDate, pUserID, pSessionID
						,_count, pBindObjects, pParmBuffer);

				// Set the _oid for where clause of Update Statement
				_count++;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
		}
		return _count;
	}


	/**
	 * Reports this class's flag, which the prepare and attribute-list methods check before using
	 * the static strings.
	 */
	public boolean isClassStaticInitialized() {
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag.booleanValue();
	}

	/**
	 * true gives the full list with the oid first and the common columns last; false gives only
	 * the 15 table columns.
	 */
	public ArrayList getAttribList(boolean pEntry)	{
		if( ! RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag ) {
			initClassStaticSQL();
		}
		if(pEntry)
			return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll;
		else
			return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList;
	}

	/**
	 * For example, false returns 15 and true returns 16 plus the size of commonAttribList.
	 */
	public int getAttribsCount(boolean pEntry) {
		if( ! RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag ) {
			initClassStaticSQL();
		}
		if(pEntry)
			return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListAll.size();
		else
			return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribList.size();
	}

	/**
	 * true returns a complete "Select ... from " prefix; false returns the bare ", col, ..."
	 * fragment.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if( ! RedCell_Assure_Fault_EventTemplates_EventTemplateFilterStaticSQLInitFlag ) {
			initClassStaticSQL();
		}

		if(pEntry)
			return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelectAll;
		else
			return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterAttribListSelect;
	}

	/**
	 * The list holds only the superclass's encrypted attributes, since none of this class's
	 * columns are added to it. It is fully filled before being published to the volatile field.
	 */
	public ArrayList getEncryptedAttribList() {
		if(RedCell_Assure_Fault_EventTemplates_EventTemplateFilterEncAttribList == null ) {
			ArrayList _encList = new ArrayList(10);
			synchronized(_encList) {
				_encList.addAll(super.getEncryptedAttribList());
			}
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterEncAttribList = _encList;
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterEncAttribList;
	}

	/**
	 * The early return on a non-empty map makes repeat calls cheap. The dummy entry means the map
	 * is non-empty even for a class with no length-limited columns, so that case also skips the
	 * refill.
	 */
	public static void initMaxLenMap() {
		if( mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.size() > 0 ) {
			return;
		}
		synchronized(mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter) {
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

	/**
	 * Looks the name up in this class's map first and falls back to the superclass for names not
	 * listed. For example, "EventIdentifier" gives 255, "Protocol" gives -255, and "Severity" is
	 * not in the map, so it goes to super.getMaxLenByAttrib.
	 */
	protected int getMaxLenByAttrib(String pName) {
		if( mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.size() == 0 ) {
			initMaxLenMap();	
		}	
		Object _maxLen = mlMapRedCell_Assure_Fault_EventTemplates_EventTemplateFilter.get(pName);
		if(_maxLen == null)	{
			return super.getMaxLenByAttrib(pName); 
		}
		else{
			return ((Integer)_maxLen).intValue();
		}
	}

	/**
	 * Built on first call by the inherited create method and cached for the class; the other lock,
	 * unlock, delete and select-for-update getters below follow the same pattern.
	 */
	protected String getLockByTableSQLUseOID() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseOID == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseIn == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseChunk == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseOID == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseIN == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseChunk == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseOID == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseOID;
	}	

	protected String getDeleteByTableSQLUseIN() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseIN == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseIN;
	}	

	protected String getDeleteByTableSQLUseChunk() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseChunk == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterDeleteSQLUseChunk;
	}	

	/**
	 * The select-for-update by oid string is cached like the lock and delete SQL above.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseOID == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseOID;
	}	

	protected String getSelForUpdByTblUseINSQL() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseIN == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseIN;
	}	

	protected String getSelForUpdByTblUseChunkSQL() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseChunk == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseChunk;
	}	

	protected String getSelForUpdByTblUseKeySQL() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseKey == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSelForUpdUseKey;
	}	

	/**
	 * Caches the inherited batch query text for loading beans by a list of oids.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOIDs == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOIDs;
	}

	/**
	 * The oid-only form is cached separately from the full-column form above, so each is built
	 * once.
	 */
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOIDs == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOIDs;
	}

	/**
	 * Key and oid query strings are cached like the batch queries.
	 */
	protected String getSqlForQueryByKey() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbKey == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbKey = createSqlForQueryByKey();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbKey == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOID == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOID = createSqlForQueryByOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOID == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbOID;
	}

	/**
	 * The class query and its variant without the max limit are cached in separate fields, as are
	 * their oid-only forms.
	 */
	protected String getSqlForQueryByClass() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClass == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClass = createSqlForQueryByClass();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClass;
	}	

	protected String getSqlForQueryByClassWOMax() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClassWOMax == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterSqlForQbClassWOMax;
	}	

	protected String getOidOnlySqlForQueryByClass() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClass == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClassWOMax == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterOidOnlySqlForQbClassWOMax;
	}
	
	/**
	 * The single-bean and multi-bean dangling checks use separate cached strings.
	 */
	protected String getCheckDanglingBeanSql() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeanSql == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if( RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeansSql == null ) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateFilterCheckDanglingBeansSql;
	}
	
	/**
	 * Returns a new empty list on each call, so this table declares no extra index entries.
	 */
	public List< OWJDBCIndexEntry > getIndexEntries() {
		return new ArrayList< OWJDBCIndexEntry >();
	}	
	
	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * Returns false, in line with originalTableName being the same value as tableName.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}
}
