/*
 * Maps event template beans to rows of the as_eventtemplate table on top of a base JDBC helper.
 * initClassStaticSQL builds the column lists and the insert and update SQL once into static
 * fields, and every accessor that needs them calls it first when the init flag is still false.
 * createObject reads a result-set row into a bean, setParms binds a bean into a prepared
 * statement, and getParms writes the same values as text; all three walk the 38 attribute columns
 * in the order of the attribute list, so adding, removing or moving a column means changing every
 * one of them together with the hand-written select fragment. Overlong strings are cut to
 * per-column limits, and two attributes and the EmailRecipients set are also handed whole to
 * pBindObjects, with the bean flagged binary.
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
import com.obviro.runtime.OWSet;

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
 * Adds to the base helper's generic persistence everything specific to this one table: its names,
 * its column list, the insert and update statements built from that list, and the per-column
 * reading and binding. Most other SQL, such as locking, deleting and querying, is produced by the
 * base class's create methods and only cached here in static fields shared by all instances.
 */
public class EventTemplateJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false;
	public static final int tableType = 0;
	/**
	 * These constants repeat the names that getJDBCTableName, getJDBCCollTableName and
	 * getOriginalTableName report, but the first two return literals of their own, so changing a
	 * constant alone does not change what those methods return.
	 */
	public static final String tableName = "as_eventtemplate";
	public static final String originalTableName = "as_eventtemplate";
	public static final String collTableName = "as_eventtemplate_c";
	
	/**
	 * Per-instance scratch that holds the result of the most recent truncString call in setParms
	 * or getParms; it is overwritten for each overlong value and read only right after it is set.
	 */
	private String wsRedCell_Assure_Fault_EventTemplates_EventTemplate = null;
	/**
	 * Attribute name to column limit map shared by every instance; initMaxLenMap fills it once and
	 * getMaxLenByAttrib reads it.
	 */
	private static TreeMap mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate = new TreeMap();
	/**
	 * Guards initClassStaticSQL; once it is TRUE the lists and statements below are built, and the
	 * accessors stop calling the initialiser.
	 */
	private static Boolean RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Built lazily by getEncryptedAttribList on first call and then returned as is.
	 */
	protected static volatile ArrayList RedCell_Assure_Fault_EventTemplates_EventTemplateEncAttribList = null;
	/**
	 * The 38 attribute columns of this table with their SQL types, in the order createObject reads
	 * them and setParms and getParms bind or print them.
	 */
	protected static ArrayList RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList = null;
	/**
	 * The OID column, then the 38 attribute columns, then the base class's common attributes; this
	 * is the column order of the insert statement.
	 */
	protected static ArrayList RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll = null;
	/**
	 * Comma-led fragment naming the 38 attribute columns, with no Select keyword and no from
	 * clause.
	 */
	protected static String RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelect = null;
	/**
	 * Full select prefix: "Select as_eventtemplate_oid", the fragment above and the common
	 * columns, ending with " from ".
	 */
	protected static String RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll = null;
	/**
	 * Insert and update SQL shared by every helper instance, built together in one pass of
	 * initClassStaticSQL.
	 */
	protected static String RedCell_Assure_Fault_EventTemplates_EventTemplateInsertStatement = null;
	protected static String RedCell_Assure_Fault_EventTemplates_EventTemplateUpdateStatement = null;
	/**
	 * Each SQL string from here down is built on first request by the matching create method of
	 * the base class and then reused by every later caller of its getter.
	 */
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseOID = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseIn = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseChunk = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseOID = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseIN = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseChunk = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseOID = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseIN = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseChunk = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseOID = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKey = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKeyAck = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseIN = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseChunk = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOIDs = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOIDs = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbKey = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbKey = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOID = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOID = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClass = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClass = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClassWOMax = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClassWOMax = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeanSql = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeansSql = null;
	
	public EventTemplateJDBCHelper() {
		// Passes 768 as the locking type through the int constructor, so the table name default
		// there is applied too.
		this(768);
	}
	
	public EventTemplateJDBCHelper(boolean pInitialize) {
		// Hands the flag straight to the base class; unlike the int constructor it does not
		// default baseJDBCTableName.
		super(pInitialize);
	}
	
	/**
	 * Constructor
	 */
	public EventTemplateJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Keeps any table name the base constructor already set and only falls back to this
		// class's table when it is still null.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = "as_eventtemplate";
		}
	}
	
	/**
	 * Init all static SQL - should be called the very first time this helper is instantiated
	 */
	
	protected synchronized void initClassStaticSQL() {
		synchronized (RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag) {
			// After the first complete run every later call returns here, leaving the static lists
			// and statements as they are.
			if (RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag) {
				return;
			}
			
			// The base class's commonAttribList and commonAttribListForSelect are appended further
			// down, so its static SQL is initialised first when it has not been already.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}
			
			OWAttributeValuePair _avp = null;
			// Starts every static value from empty, so a rerun after an earlier incomplete attempt
			// rebuilds the lists instead of appending to leftovers.
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll = new ArrayList(0);
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll = "";
			RedCell_Assure_Fault_EventTemplates_EventTemplateInsertStatement = "";
			RedCell_Assure_Fault_EventTemplates_EventTemplateUpdateStatement = "";
			
			// The OID column goes in first, making it column 1 of the entry select and of the
			// insert; createObject reads it first when pIsEntry is set, and setParms binds it
			// first for new instances.
			String _oidCol = "as_eventtemplate_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.add(_avp);
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll + "Select " + _oidCol;
			
			// The order of these 38 adds is the order every reader and binder in this class walks;
			// the capacity argument only presizes the list and does not limit it.
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList = new ArrayList(42);
			_avp = new OWAttributeValuePair("ow_advisor_message", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_alarmseverity", "NUMBER");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_correlatedevent", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_correlationrule", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("o8a0a41d4c21c706259f5a3594de80", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_documentreference", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_errorcategory", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_eventstatus", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_eventtype", "NUMBER");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_generatealarm", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_logevent", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_propagationmode", "NUMBER");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_scriptcommandname", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_serviceaffecting", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_thresholdcount", "NUMBER");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_thresholdduration", "NUMBER");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_thresholdtime", "TIMESTAMP");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("oed84206e1079943fde6cdf1e44326", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_usecorrelation", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_usecorrelationrule", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("o5afca62735a66a1f22c966cb26a98", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_behavior_usethreshold", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_classidentifier", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_email_autosend", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_email_message", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_email_subject", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_email_to", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_eventidentifier", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_eventname", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_icon_message", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_template_createdby", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_template_creationdate", "TIMESTAMP");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_template_description", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_template_isactive", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_template_name", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_template_priority", "NUMBER");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_filter", "VARCHAR2");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_emailrecipients", "CHAR");
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
			
			// Written out by hand rather than generated from the list above, so it must name the
			// same columns in the same order or rows will be read into the wrong fields.
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelect = ", ow_advisor_message, ow_behavior_alarmseverity, ow_behavior_correlatedevent, ow_behavior_correlationrule, o8a0a41d4c21c706259f5a3594de80, ow_behavior_documentreference, ow_behavior_errorcategory, ow_behavior_eventstatus, ow_behavior_eventtype, ow_behavior_generatealarm, ow_behavior_logevent, ow_behavior_propagationmode, ow_behavior_scriptcommandname, ow_behavior_serviceaffecting, ow_behavior_thresholdcount, ow_behavior_thresholdduration, ow_behavior_thresholdtime, oed84206e1079943fde6cdf1e44326, ow_behavior_usecorrelation, ow_behavior_usecorrelationrule, o5afca62735a66a1f22c966cb26a98, ow_behavior_usethreshold, ow_classidentifier, ow_email_autosend, ow_email_message, ow_email_subject, ow_email_to, ow_eventidentifier, ow_eventname, ow_icon_message, ow_template_createdby, ow_template_creationdate, ow_template_description, ow_template_isactive, ow_template_name, ow_template_priority, ow_filter, ow_emailrecipients";
			// The entry list now holds the OID, then the 38 attributes, then the base class's
			// common attributes.
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.addAll(RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList);
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll + RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelect;
			StringBuffer _b3 = new StringBuffer(200);
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll + _b3.toString();
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.addAll(commonAttribList);
			// The trailing " from " leaves the table name and any condition to be appended by
			// whoever uses the string.
			RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll = RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll + commonAttribListForSelect + " from ";
			
			// Both statements are generated in a single walk over the entry list, so their columns
			// follow its order exactly.
			StringBuffer _insBuf = new StringBuffer(500), _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append("as_eventtemplate");
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append("as_eventtemplate");
			_updBuf.append(" Set ");
			
			// Columns with these names, or named Object, are still written to the insert column
			// list but left out of the update's Set clause; for example the OID column is inserted
			// but never updated.
			String _seqAttribName = "as_eventtemplate_seq";
			String _oidAttribName = "as_eventtemplate_oid";
			boolean _first = true, _addSeparator = false;
			Iterator _it = RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.iterator();
			while (_it.hasNext()) {
				// The separator is written before every column except the first, so the insert
				// column list has no leading or trailing comma.
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				
				// The skip comes after the insert append, which is why a skipped column still
				// appears in the insert but not in the update.
				if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName) || _avp.getAttributeName().equals("Object")) {
					continue;
				}
				
				// A flag separate from _first is needed because a skipped column can come first;
				// with the OID leading the list, the Set clause still starts without a comma.
				if (_addSeparator) {
					_updBuf.append(", ");
				} else {
					_addSeparator = true;
				}
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
			}
			
			_insBuf.append(") values (");
			_first = true;
			// Writes one placeholder fewer than there are columns and fills the last column with
			// empty_blob(); with three columns the values part would read "?, ?, empty_blob()".
			// The last column in the entry list therefore takes no bound parameter.
			for (int i = 0; i < RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.size() - 1; ++i) {
				if (_first) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");
				}
			}
			_insBuf.append(", empty_blob()");
			
			_insBuf.append(")");
			// The update ends in a placeholder for the OID, which setParms binds after all Set
			// values and common attributes.
			_updBuf.append(" where ");
			_updBuf.append("as_eventtemplate");
			_updBuf.append("_oid = ?");
			
			RedCell_Assure_Fault_EventTemplates_EventTemplateInsertStatement = _insBuf.toString();
			RedCell_Assure_Fault_EventTemplates_EventTemplateUpdateStatement = _updBuf.toString();
			
			// Set only after both statements are assigned, so accessors that test the flag do not
			// return the empty strings assigned at the start.
			RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag = Boolean.TRUE;
		}
	}
	
	/**
	 * Get the JDBC table name for this class.
	 * @return java.lang.String
	 */
	
	public String getJDBCTableName() {
		return "as_eventtemplate";
	}
	
	/**
	 * Get the JDBC collection table name for this class.
	 * @return java.lang.String
	 */
	
	public String getJDBCCollTableName() {
		return "as_eventtemplate_c";
	}
	
	/**
	 * Get the JDBC table names used by this class.
	 * @return java.util.ArrayList - of Strings
	 */
	
	public java.util.ArrayList getJDBCTableNames() {
		// Extends whatever table list the base reports, starting a new list when the base returns
		// null; with an empty base list the result is just as_eventtemplate.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add("as_eventtemplate");
		
		return _superList;
	}
	
	/**
	 * Return true if it is an abstract class, false otherwise
	 * @return boolean
	 */
	
	public boolean isAbstract() {
		return abstractClass;
	}
	
	/**
	 * Return true if it is a no-table class, false otherwise
	 * @return boolean
	 */
	
	public boolean isNoTableClass() {
		return false;
	}
	
	/** Return true if this JDBCHelper is for BOM class, false otherwise */
	public boolean isBOMCompatible() {
		return false;
	}
	
	public int getTableType() {
		return tableType;
	}
	
	/**
	 * createObject()
	 *
	 * Instantiate and/or initialize an object based on data in the given
	 * ResultSet.
	 *
	 * @param pConn java.sql.Connection - database connection
	 * @param pOWBean IOWBean - object to be initialized (can be null)
	 * @param pRS java.sql.ResultSet - JDBC ResultSet to initialize object with
	 * @param pPos int - position in result set
	 * @param pRtnObj boolean - true to return the initialized object, false to return only the OID
	 * @param pToBeRetrieved ArrayList - Not used currently
	 * @param pIsEntry boolean - true when the row also holds the OID and the common attributes
	 *
	 * @return java.lang.Object - the instantiated / initialized object
	 */
	
	public Object createObject(
			Connection pConn,
			IOWBean pOWBean,
			ResultSet pRS,
			int pPos,
			boolean pRtnObj,
			ArrayList pToBeRetrieved,
			boolean pIsEntry) throws Exception {
		// In this mode the OID is read from column 1 whatever pPos says, so callers asking only
		// for OIDs must select the OID as the first column.
		if (!pRtnObj) {
			// only the OID is wanted
			return new OWOID(pRS.getString(1));
		}
		
		EventTemplate _aBean = null;
		// A null bean means a new EventTemplate is created by class name; otherwise the given bean
		// is refilled in place.
		if (pOWBean == null) {
			// creation mode
			_aBean = (EventTemplate)OWUtility.newInstance("RedCell.Assure.Fault.EventTemplates.EventTemplate");
			// A fresh bean is always read from column 1 onward; the caller's pPos only matters
			// when an existing bean is filled.
			pPos = 0;
		} else {
			// update mode
			_aBean = (EventTemplate)pOWBean;
		}
		
		String _tmpStr = null;
		String _oid = null;
		
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			
			++pPos;
			// pPos is advanced before every read, so starting from 0 the OID comes from column 1
			// and the first attribute from column 2.
			_oid = pRS.getString(pPos);
			// A handle the bean already has is kept, so refilling a bean never replaces its
			// identity with the row's OID.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		
		// From here each ++pPos reads the next attribute column in attribute-list order; JDBC
		// getInt, getLong and getBoolean return 0 or false for SQL NULL, so a null numeric or CHAR
		// column leaves 0 or false in the bean.
		++pPos;
		_aBean.setAdvisor_Message(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setBehavior_AlarmSeverity(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setBehavior_CorrelatedEvent(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setBehavior_CorrelationRule(pRS.getString(pPos), false, this);
		++pPos;
		// The fifth column of the attribute list fills Behavior_DDIFaultHandlerRule; the pairing
		// rests only on position in the list.
		_aBean.setBehavior_DDIFaultHandlerRule(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setBehavior_DocumentReference(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setBehavior_ErrorCategory(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setBehavior_EventStatus(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setBehavior_EventType(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setBehavior_GenerateAlarm(pRS.getBoolean(pPos), false, this);
		++pPos;
		_aBean.setBehavior_LogEvent(pRS.getBoolean(pPos), false, this);
		++pPos;
		_aBean.setBehavior_PropagationMode(pRS.getInt(pPos), false, this);
		++pPos;
		_aBean.setBehavior_ScriptCommandName(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setBehavior_ServiceAffecting(pRS.getBoolean(pPos), false, this);
		++pPos;
		// Read with getLong although the column is declared NUMBER like the int-read columns;
		// ThresholdDuration and Template_Priority are read the same way, and setParms binds all
		// three with setLong.
		_aBean.setBehavior_ThresholdCount(pRS.getLong(pPos), false, this);
		++pPos;
		_aBean.setBehavior_ThresholdDuration(pRS.getLong(pPos), false, this);
		++pPos;
		// A null timestamp clears the date, so in update mode the bean does not keep the date it
		// already held.
		if (pRS.getTimestamp(pPos) != null) {
			_aBean.setBehavior_ThresholdTime(new java.util.Date((pRS.getTimestamp(pPos)).getTime()), false, this);
		} else {
			_aBean.setBehavior_ThresholdTime((java.util.Date) null, false, this);
		}
		++pPos;
		// The eighteenth column of the attribute list fills Behavior_TriggerResynchronization,
		// again by position alone.
		_aBean.setBehavior_TriggerResynchronization(pRS.getBoolean(pPos), false, this);
		++pPos;
		_aBean.setBehavior_UseCorrelation(pRS.getBoolean(pPos), false, this);
		++pPos;
		_aBean.setBehavior_UseCorrelationRule(pRS.getBoolean(pPos), false, this);
		++pPos;
		// The twenty-first column of the attribute list fills Behavior_UseDefaultCorrelation,
		// again by position alone.
		_aBean.setBehavior_UseDefaultCorrelation(pRS.getBoolean(pPos), false, this);
		++pPos;
		_aBean.setBehavior_UseThreshold(pRS.getBoolean(pPos), false, this);
		++pPos;
		_aBean.setClassIdentifier(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setEmail_AutoSend(pRS.getBoolean(pPos), false, this);
		++pPos;
		_aBean.setEmail_Message(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setEmail_Subject(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setEmail_To(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setEventIdentifier(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setEventName(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setIcon_Message(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setTemplate_CreatedBy(pRS.getString(pPos), false, this);
		++pPos;
		// Same null handling as the threshold time: a null column sets a null creation date,
		// otherwise the timestamp's milliseconds become a java.util.Date.
		if (pRS.getTimestamp(pPos) != null) {
			_aBean.setTemplate_CreationDate(new java.util.Date((pRS.getTimestamp(pPos)).getTime()), false, this);
		} else {
			_aBean.setTemplate_CreationDate((java.util.Date) null, false, this);
		}
		++pPos;
		_aBean.setTemplate_Description(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setTemplate_IsActive(pRS.getBoolean(pPos), false, this);
		++pPos;
		_aBean.setTemplate_Name(pRS.getString(pPos), false, this);
		++pPos;
		_aBean.setTemplate_Priority(pRS.getLong(pPos), false, this);
		++pPos;
		// The filter column holds either the OID of the filter bean or the marker "N", which
		// setParms writes when a template has no filter; the test below ignores case.
		_oid = pRS.getString(pPos);
		EventTemplateFilter _jdbc_1_EventTemplateFilter = null;
		if (_oid != null && !_oid.equalsIgnoreCase("N")) {
			// The filter's concrete class is taken from its OID and cast to EventTemplateFilter.
			// Only its handle is set; it is marked not new and still needing data, with this
			// template as its container, so its own fields are not read by this call.
			_jdbc_1_EventTemplateFilter = (EventTemplateFilter)OWUtility.newInstance(getFullClassNameFromOID(_oid));
			_jdbc_1_EventTemplateFilter.setHandle(this, new OWOID(_oid));
			_jdbc_1_EventTemplateFilter.setNewInstance(this, false);
			_jdbc_1_EventTemplateFilter.setNeedsData(this, true);
			_jdbc_1_EventTemplateFilter.setContainer(_aBean);
			_aBean.setFilter(_jdbc_1_EventTemplateFilter, false, this);
		}
		// pPos now indexes the EmailRecipients flag column, which this method does not read; the
		// recipients set itself is not filled here.
		++pPos;
		
		// The base class reads the common attributes from the position reached, so in the selected
		// row they must follow the 38 attribute columns, as they do in the entry select prefix.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		if (pIsEntry) {
			collTypes = null;
			// update KEY if necessary
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			// Clearing the new flag sends later saves of this bean down the update path in
			// setParms, which binds the OID last for the where clause instead of first.
			_aBean.setNewInstance(this, false);
		}
		
		return _aBean;
	}
	
	public String prepareInsertStatement(
			IOWBean pOWBean,
			StringBuffer pBuffer,
			boolean pIsEntry) throws SQLException, Exception {
		// Builds the static SQL on first use; the bean and buffer are not consulted, so every bean
		// gets the same statement text.
		if (!RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		
		return RedCell_Assure_Fault_EventTemplates_EventTemplateInsertStatement;
	}
	
	public String prepareUpdateStatement(
			IOWBean pOWBean,
			StringBuffer pBuffer,
			boolean pIsEntry) throws SQLException, Exception {
		// Same on-demand init; the returned update statement ends with the OID placeholder that
		// setParms binds last.
		if (!RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		
		return RedCell_Assure_Fault_EventTemplates_EventTemplateUpdateStatement;
	}
	
	public int setParms(
			Connection pConn,
			IOWBean pOWBean,
			PreparedStatement pStatement,
			Date pDate,
			String pUserID,
			String pSessionID,
			boolean pIsEntry,
			int pCount,
			Map pBindObjects,
			Statement pState,
			StringBuffer pParmBuffer) throws SQLException, Exception {
		// _count holds the index of the last parameter bound and is incremented before each bind,
		// so starting from pCount 0 the first parameter is index 1; the caller gets back the index
		// reached.
		int _count = pCount;
		Timestamp _ts;
		OWJDBCTreeMapNode _mapNode = null;
		EventTemplate _aBean = (EventTemplate)pOWBean;
		
		if (pIsEntry) {
			// Only inserts carry the OID as a leading parameter, matching the OID column at the
			// head of the insert list; updates bind it at the end instead.
			if (_aBean.isNewInstance()) {
				++_count;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			
			// reset binary flag in case it is already set and this is update mode
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getAdvisor_Message() != null && _aBean.getAdvisor_Message().length() > 512) {
			pStatement.setString(_count, _aBean.getAdvisor_Message().substring(0, 512));
		} else {
			pStatement.setString(_count, _aBean.getAdvisor_Message());
		}
		++_count;
		pStatement.setInt(_count, _aBean.getBehavior_AlarmSeverity());
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getBehavior_CorrelatedEvent() != null && _aBean.getBehavior_CorrelatedEvent().length() > 128) {
			pStatement.setString(_count, _aBean.getBehavior_CorrelatedEvent().substring(0, 128));
		} else {
			pStatement.setString(_count, _aBean.getBehavior_CorrelatedEvent());
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getBehavior_CorrelationRule() != null && _aBean.getBehavior_CorrelationRule().length() > 128) {
			pStatement.setString(_count, _aBean.getBehavior_CorrelationRule().substring(0, 128));
		} else {
			pStatement.setString(_count, _aBean.getBehavior_CorrelationRule());
		}
		++_count;
		// No fixed cut here: truncString supplies the text to bind. When that text is shorter than
		// the value, the full value also goes into pBindObjects as an "S" node under the attribute
		// name and the bean is flagged binary, so the whole string travels with the truncated
		// column.
		if (_aBean.getBehavior_DDIFaultHandlerRule() != null && _aBean.getBehavior_DDIFaultHandlerRule().length() > 255) {
			wsRedCell_Assure_Fault_EventTemplates_EventTemplate = truncString("Behavior_DDIFaultHandlerRule", _aBean.getBehavior_DDIFaultHandlerRule());
			if (wsRedCell_Assure_Fault_EventTemplates_EventTemplate.length() < _aBean.getBehavior_DDIFaultHandlerRule().length()) {
				_mapNode = new OWJDBCTreeMapNode("Behavior_DDIFaultHandlerRule", "S", "java.lang.String", null, _aBean.getBehavior_DDIFaultHandlerRule(), false);
				pBindObjects.put("Behavior_DDIFaultHandlerRule", _mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsRedCell_Assure_Fault_EventTemplates_EventTemplate);
		} else {
			pStatement.setString(_count, _aBean.getBehavior_DDIFaultHandlerRule());
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getBehavior_DocumentReference() != null && _aBean.getBehavior_DocumentReference().length() > 255) {
			pStatement.setString(_count, _aBean.getBehavior_DocumentReference().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getBehavior_DocumentReference());
		}
		++_count;
		// Same overflow handling as Behavior_DDIFaultHandlerRule, keyed under
		// Behavior_ErrorCategory in pBindObjects.
		if (_aBean.getBehavior_ErrorCategory() != null && _aBean.getBehavior_ErrorCategory().length() > 255) {
			wsRedCell_Assure_Fault_EventTemplates_EventTemplate = truncString("Behavior_ErrorCategory", _aBean.getBehavior_ErrorCategory());
			if (wsRedCell_Assure_Fault_EventTemplates_EventTemplate.length() < _aBean.getBehavior_ErrorCategory().length()) {
				_mapNode = new OWJDBCTreeMapNode("Behavior_ErrorCategory", "S", "java.lang.String", null, _aBean.getBehavior_ErrorCategory(), false);
				pBindObjects.put("Behavior_ErrorCategory", _mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsRedCell_Assure_Fault_EventTemplates_EventTemplate);
		} else {
			pStatement.setString(_count, _aBean.getBehavior_ErrorCategory());
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getBehavior_EventStatus() != null && _aBean.getBehavior_EventStatus().length() > 32) {
			pStatement.setString(_count, _aBean.getBehavior_EventStatus().substring(0, 32));
		} else {
			pStatement.setString(_count, _aBean.getBehavior_EventStatus());
		}
		++_count;
		// These getters are bound with setInt, setBoolean and setLong, so these columns always
		// receive a value and never SQL NULL.
		pStatement.setInt(_count, _aBean.getBehavior_EventType());
		++_count;
		pStatement.setBoolean(_count, _aBean.getBehavior_GenerateAlarm());
		++_count;
		pStatement.setBoolean(_count, _aBean.getBehavior_LogEvent());
		++_count;
		pStatement.setInt(_count, _aBean.getBehavior_PropagationMode());
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getBehavior_ScriptCommandName() != null && _aBean.getBehavior_ScriptCommandName().length() > 50) {
			pStatement.setString(_count, _aBean.getBehavior_ScriptCommandName().substring(0, 50));
		} else {
			pStatement.setString(_count, _aBean.getBehavior_ScriptCommandName());
		}
		++_count;
		pStatement.setBoolean(_count, _aBean.getBehavior_ServiceAffecting());
		++_count;
		pStatement.setLong(_count, _aBean.getBehavior_ThresholdCount());
		++_count;
		pStatement.setLong(_count, _aBean.getBehavior_ThresholdDuration());
		++_count;
		// A missing date is bound as SQL NULL; otherwise it becomes a Timestamp with the same
		// milliseconds, which createObject turns back into a Date.
		if (_aBean.getBehavior_ThresholdTime() == null) {
			pStatement.setTimestamp(_count, null);
		} else {
			_ts = new Timestamp(_aBean.getBehavior_ThresholdTime().getTime());
			pStatement.setTimestamp(_count, _ts);
		}
		++_count;
		pStatement.setBoolean(_count, _aBean.getBehavior_TriggerResynchronization());
		++_count;
		pStatement.setBoolean(_count, _aBean.getBehavior_UseCorrelation());
		++_count;
		pStatement.setBoolean(_count, _aBean.getBehavior_UseCorrelationRule());
		++_count;
		pStatement.setBoolean(_count, _aBean.getBehavior_UseDefaultCorrelation());
		++_count;
		pStatement.setBoolean(_count, _aBean.getBehavior_UseThreshold());
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getClassIdentifier() != null && _aBean.getClassIdentifier().length() > 255) {
			pStatement.setString(_count, _aBean.getClassIdentifier().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getClassIdentifier());
		}
		++_count;
		pStatement.setBoolean(_count, _aBean.getEmail_AutoSend());
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getEmail_Message() != null && _aBean.getEmail_Message().length() > 512) {
			pStatement.setString(_count, _aBean.getEmail_Message().substring(0, 512));
		} else {
			pStatement.setString(_count, _aBean.getEmail_Message());
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getEmail_Subject() != null && _aBean.getEmail_Subject().length() > 64) {
			pStatement.setString(_count, _aBean.getEmail_Subject().substring(0, 64));
		} else {
			pStatement.setString(_count, _aBean.getEmail_Subject());
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getEmail_To() != null && _aBean.getEmail_To().length() > 255) {
			pStatement.setString(_count, _aBean.getEmail_To().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getEmail_To());
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getEventIdentifier() != null && _aBean.getEventIdentifier().length() > 255) {
			pStatement.setString(_count, _aBean.getEventIdentifier().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getEventIdentifier());
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getEventName() != null && _aBean.getEventName().length() > 255) {
			pStatement.setString(_count, _aBean.getEventName().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getEventName());
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getIcon_Message() != null && _aBean.getIcon_Message().length() > 64) {
			pStatement.setString(_count, _aBean.getIcon_Message().substring(0, 64));
		} else {
			pStatement.setString(_count, _aBean.getIcon_Message());
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getTemplate_CreatedBy() != null && _aBean.getTemplate_CreatedBy().length() > 64) {
			pStatement.setString(_count, _aBean.getTemplate_CreatedBy().substring(0, 64));
		} else {
			pStatement.setString(_count, _aBean.getTemplate_CreatedBy());
		}
		++_count;
		if (_aBean.getTemplate_CreationDate() == null) {
			pStatement.setTimestamp(_count, null);
		} else {
			_ts = new Timestamp(_aBean.getTemplate_CreationDate().getTime());
			pStatement.setTimestamp(_count, _ts);
		}
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getTemplate_Description() != null && _aBean.getTemplate_Description().length() > 512) {
			pStatement.setString(_count, _aBean.getTemplate_Description().substring(0, 512));
		} else {
			pStatement.setString(_count, _aBean.getTemplate_Description());
		}
		++_count;
		pStatement.setBoolean(_count, _aBean.getTemplate_IsActive());
		++_count;
		// if varchar length is greater than max length allowed, then truncate data
		if (_aBean.getTemplate_Name() != null && _aBean.getTemplate_Name().length() > 255) {
			pStatement.setString(_count, _aBean.getTemplate_Name().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getTemplate_Name());
		}
		++_count;
		pStatement.setLong(_count, _aBean.getTemplate_Priority());
		++_count;
		// Binds the filter's OID, or "N" when there is none; createObject reads "N" back as no
		// filter. Only the OID is written here, not the filter's own fields.
		Object _classObj = _aBean.getFilter();
		if (_classObj == null) {
			pStatement.setString(_count, "N");
		} else {
			pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID());
		}
		++_count;
		// Only a non-empty set is handed on: the column gets "Y" and the collection goes to
		// pBindObjects as a "T" node named by the set's element type. A null or empty set binds
		// "N" and adds nothing.
		OWSet _owset = _aBean.getEmailRecipients();
		if (_owset != null && _owset.size() > 0) {
			// Without a type the node cannot be named, so a non-empty untyped set stops the bind
			// with a RuntimeException that carries the bean's OID.
			if (_owset.getType() == null) {
				throw new RuntimeException("Type of OWSet is NULL. Attribute : EmailRecipients, bean.OID = " + _aBean.getHandle().getOID());
			}
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("EmailRecipients", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
			pBindObjects.put("EmailRecipients", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		} else {
			pStatement.setString(_count, "N");
		}
		
		// For inserts the base class binds the common attributes after EmailRecipients; for
		// updates it returns the index reached, and the OID is bound one past it for the where
		// clause.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				++_count;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		
		return _count;
	}
	
	public int getParms(
			Connection pConn,
			IOWBean pOWBean,
			Date pDate,
			String pUserID,
			String pSessionID,
			boolean pIsEntry,
			int pCount,
			Map pBindObjects,
			Statement pState,
			StringBuffer pParmBuffer) throws SQLException, Exception {
		// Mirrors setParms step for step but appends each value and ", " to pParmBuffer instead of
		// binding, and its counter advances the same way; any change to setParms must be repeated
		// here to keep the two in step.
		int _count = pCount;
		Timestamp _ts;
		EventTemplate _aBean = (EventTemplate)pOWBean;
		
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				++_count;
				// The OID leads only for new instances, as in setParms.
				pParmBuffer.append(_aBean.getHandle().getOID());
				pParmBuffer.append(", ");
			}
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getAdvisor_Message() != null && _aBean.getAdvisor_Message().length() > 512) {
			pParmBuffer.append(_aBean.getAdvisor_Message().substring(0, 512));
			pParmBuffer.append(", ");
		} else {
			// StringBuffer.append writes "null" for a null String, so a missing value shows as
			// null rather than as an empty entry.
			pParmBuffer.append(_aBean.getAdvisor_Message());
			pParmBuffer.append(", ");
		}
		++_count;
		pParmBuffer.append(_aBean.getBehavior_AlarmSeverity());
		pParmBuffer.append(", ");
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getBehavior_CorrelatedEvent() != null && _aBean.getBehavior_CorrelatedEvent().length() > 128) {
			pParmBuffer.append(_aBean.getBehavior_CorrelatedEvent().substring(0, 128));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getBehavior_CorrelatedEvent());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getBehavior_CorrelationRule() != null && _aBean.getBehavior_CorrelationRule().length() > 128) {
			pParmBuffer.append(_aBean.getBehavior_CorrelationRule().substring(0, 128));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getBehavior_CorrelationRule());
			pParmBuffer.append(", ");
		}
		++_count;
		// Prints the truncString result but, unlike setParms, adds nothing to pBindObjects and
		// leaves the binary flag untouched.
		if (_aBean.getBehavior_DDIFaultHandlerRule() != null && _aBean.getBehavior_DDIFaultHandlerRule().length() > 255) {
			wsRedCell_Assure_Fault_EventTemplates_EventTemplate = truncString("Behavior_DDIFaultHandlerRule", _aBean.getBehavior_DDIFaultHandlerRule());
			pParmBuffer.append(wsRedCell_Assure_Fault_EventTemplates_EventTemplate);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getBehavior_DDIFaultHandlerRule());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getBehavior_DocumentReference() != null && _aBean.getBehavior_DocumentReference().length() > 255) {
			pParmBuffer.append(_aBean.getBehavior_DocumentReference().substring(0, 255));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getBehavior_DocumentReference());
			pParmBuffer.append(", ");
		}
		++_count;
		if (_aBean.getBehavior_ErrorCategory() != null && _aBean.getBehavior_ErrorCategory().length() > 255) {
			wsRedCell_Assure_Fault_EventTemplates_EventTemplate = truncString("Behavior_ErrorCategory", _aBean.getBehavior_ErrorCategory());
			pParmBuffer.append(wsRedCell_Assure_Fault_EventTemplates_EventTemplate);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getBehavior_ErrorCategory());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getBehavior_EventStatus() != null && _aBean.getBehavior_EventStatus().length() > 32) {
			pParmBuffer.append(_aBean.getBehavior_EventStatus().substring(0, 32));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getBehavior_EventStatus());
			pParmBuffer.append(", ");
		}
		++_count;
		pParmBuffer.append(_aBean.getBehavior_EventType());
		pParmBuffer.append(", ");
		++_count;
		// Booleans print as true or false, whatever the driver stores in the CHAR column.
		pParmBuffer.append(_aBean.getBehavior_GenerateAlarm());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getBehavior_LogEvent());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getBehavior_PropagationMode());
		pParmBuffer.append(", ");
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getBehavior_ScriptCommandName() != null && _aBean.getBehavior_ScriptCommandName().length() > 50) {
			pParmBuffer.append(_aBean.getBehavior_ScriptCommandName().substring(0, 50));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getBehavior_ScriptCommandName());
			pParmBuffer.append(", ");
		}
		++_count;
		pParmBuffer.append(_aBean.getBehavior_ServiceAffecting());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getBehavior_ThresholdCount());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getBehavior_ThresholdDuration());
		pParmBuffer.append(", ");
		++_count;
		// A missing date prints as NULL; otherwise Timestamp.toString gives the yyyy-mm-dd
		// hh:mm:ss.f form.
		if (_aBean.getBehavior_ThresholdTime() == null) {
			pParmBuffer.append("NULL, ");
		} else {
			_ts = new Timestamp(_aBean.getBehavior_ThresholdTime().getTime());
			pParmBuffer.append(_ts.toString());
			pParmBuffer.append(", ");
		}
		++_count;
		pParmBuffer.append(_aBean.getBehavior_TriggerResynchronization());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getBehavior_UseCorrelation());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getBehavior_UseCorrelationRule());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getBehavior_UseDefaultCorrelation());
		pParmBuffer.append(", ");
		++_count;
		pParmBuffer.append(_aBean.getBehavior_UseThreshold());
		pParmBuffer.append(", ");
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getClassIdentifier() != null && _aBean.getClassIdentifier().length() > 255) {
			pParmBuffer.append(_aBean.getClassIdentifier().substring(0, 255));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getClassIdentifier());
			pParmBuffer.append(", ");
		}
		++_count;
		pParmBuffer.append(_aBean.getEmail_AutoSend());
		pParmBuffer.append(", ");
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getEmail_Message() != null && _aBean.getEmail_Message().length() > 512) {
			pParmBuffer.append(_aBean.getEmail_Message().substring(0, 512));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getEmail_Message());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getEmail_Subject() != null && _aBean.getEmail_Subject().length() > 64) {
			pParmBuffer.append(_aBean.getEmail_Subject().substring(0, 64));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getEmail_Subject());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getEmail_To() != null && _aBean.getEmail_To().length() > 255) {
			pParmBuffer.append(_aBean.getEmail_To().substring(0, 255));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getEmail_To());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getEventIdentifier() != null && _aBean.getEventIdentifier().length() > 255) {
			pParmBuffer.append(_aBean.getEventIdentifier().substring(0, 255));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getEventIdentifier());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getEventName() != null && _aBean.getEventName().length() > 255) {
			pParmBuffer.append(_aBean.getEventName().substring(0, 255));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getEventName());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getIcon_Message() != null && _aBean.getIcon_Message().length() > 64) {
			pParmBuffer.append(_aBean.getIcon_Message().substring(0, 64));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getIcon_Message());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getTemplate_CreatedBy() != null && _aBean.getTemplate_CreatedBy().length() > 64) {
			pParmBuffer.append(_aBean.getTemplate_CreatedBy().substring(0, 64));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getTemplate_CreatedBy());
			pParmBuffer.append(", ");
		}
		++_count;
		if (_aBean.getTemplate_CreationDate() == null) {
			pParmBuffer.append("NULL, ");
		} else {
			_ts = new Timestamp(_aBean.getTemplate_CreationDate().getTime());
			pParmBuffer.append(_ts.toString());
			pParmBuffer.append(", ");
		}
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getTemplate_Description() != null && _aBean.getTemplate_Description().length() > 512) {
			pParmBuffer.append(_aBean.getTemplate_Description().substring(0, 512));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getTemplate_Description());
			pParmBuffer.append(", ");
		}
		++_count;
		pParmBuffer.append(_aBean.getTemplate_IsActive());
		pParmBuffer.append(", ");
		++_count;
		// If varchar length is greater than max length allowed then truncate data
		if (_aBean.getTemplate_Name() != null && _aBean.getTemplate_Name().length() > 255) {
			pParmBuffer.append(_aBean.getTemplate_Name().substring(0, 255));
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getTemplate_Name());
			pParmBuffer.append(", ");
		}
		++_count;
		pParmBuffer.append(_aBean.getTemplate_Priority());
		pParmBuffer.append(", ");
		++_count;
		Object _classObj = _aBean.getFilter();
		if (_classObj == null) {
			// Matches setParms: "N" for no filter, otherwise the filter's OID.
			pParmBuffer.append("N, ");
		} else {
			pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID());
			pParmBuffer.append(", ");
		}
		++_count;
		OWSet _owset = _aBean.getEmailRecipients();
		// Only Y or N is printed; the set's type is not checked and its contents are not recorded,
		// so the exception setParms throws for an untyped set cannot occur here.
		if (_owset != null && _owset.size() > 0) {
			pParmBuffer.append("Y, ");
		} else {
			pParmBuffer.append("N, ");
		}
		
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// For updates the OID is printed after the common attributes, with its own leading
				// separator.
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				++_count;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}
		
		return _count;
	}
	
	public boolean isClassStaticInitialized() {
		// Reports this class's flag only; the base class's own flag is tested separately inside
		// initClassStaticSQL.
		return RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag;
	}
	
	public java.util.ArrayList getAttribList(boolean pEntry) {
		// Initialises on demand, then returns the shared static lists themselves, so a caller that
		// changes a returned list changes it for every helper.
		if (!RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		
		// true yields the entry list (OID, 38 attributes, common attributes); false yields the 38
		// attributes alone.
		if (pEntry) {
			return RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll;
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList;
	}
	
	public int getAttribsCount(boolean pEntry) {
		if (!RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		
		// With pEntry false the count is 38; with true it is 39 plus the number of common
		// attributes.
		if (pEntry) {
			return RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.size();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.size();
	}
	
	public String getAttribListForSelect(boolean pEntry) {
		if (!RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		
		// true gives the complete "Select ... from " prefix; false gives only the comma-led
		// attribute fragment, for splicing after another select list.
		if (pEntry) {
			return RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll;
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelect;
	}
	
	public java.util.ArrayList getEncryptedAttribList() {
		// Built only while the cached field is still null; the base class's list is copied and
		// this class adds no encrypted attributes of its own.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateEncAttribList == null) {
			ArrayList _encList = new ArrayList(10);
			synchronized (_encList) {
				_encList.addAll(super.getEncryptedAttribList());
			}
			RedCell_Assure_Fault_EventTemplates_EventTemplateEncAttribList = _encList;
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateEncAttribList;
	}
	
	/**
	 * Fills the attribute name to maximum column length map; a negative length marks
	 * an attribute whose overflow is stored separately.
	 */
	
	public static void initMaxLenMap() {
		// The early return relies on the map being non-empty once filled, which the dummy entry
		// put first makes sure of.
		if (mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.size() > 0) {
			return;
		}

		synchronized (mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate) {
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// The positive limits match the substring cuts in setParms and getParms, for example
			// 512 for Advisor_Message, so a change to one must be made in the other.
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Advisor_Message", new Integer(512));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_CorrelatedEvent", new Integer(128));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_CorrelationRule", new Integer(128));
			// A negative limit marks the two attributes that setParms passes through truncString
			// rather than cutting with substring.
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_DDIFaultHandlerRule", new Integer(-255));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_DocumentReference", new Integer(255));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_ErrorCategory", new Integer(-255));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_EventStatus", new Integer(32));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_ScriptCommandName", new Integer(50));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("ClassIdentifier", new Integer(255));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Email_Message", new Integer(512));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Email_Subject", new Integer(64));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Email_To", new Integer(255));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("EventIdentifier", new Integer(255));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("EventName", new Integer(255));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Icon_Message", new Integer(64));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Template_CreatedBy", new Integer(64));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Template_Description", new Integer(512));
			mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Template_Name", new Integer(255));
		}
	}
	
	protected int getMaxLenByAttrib(String pName) {
		// Fills the map on first use; for example "Email_Subject" gives 64,
		// "Behavior_ErrorCategory" gives -255, and a name absent from the map such as
		// "Behavior_AlarmSeverity" is answered by the base class.
		if (mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.size() == 0) {
			initMaxLenMap();
		}
		
		Object _maxLen = mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		}
		
		return ((Integer)_maxLen).intValue();
	}
	
	protected String getLockByTableSQLUseOID() {
		// Built on the first call from the base class and cached for every helper instance, like
		// the other lock, unlock and delete getters below.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseOID == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseOID;
	}
	
	protected String getLockByTableSQLUseIN() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseIn == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseIn;
	}
	
	protected String getLockByTableSQLUseChunk() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseChunk == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseChunk;
	}
	
	protected String getUnLockByTableSQLUseOID() {
		// Unlock counterpart of the lock getters, cached the same way in its own static field.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseOID == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseOID;
	}
	
	protected String getUnLockByTableSQLUseIN() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseIN == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseIN;
	}
	
	protected String getUnLockByTableSQLUseChunk() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseChunk == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseChunk;
	}
	
	protected String getDeleteByTableSQLUseOID() {
		// Delete statements come in the same three forms as lock and unlock, each cached in its
		// own field on first use.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseOID == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseOID;
	}
	
	protected String getDeleteByTableSQLUseIN() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseIN == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseIN;
	}
	
	protected String getDeleteByTableSQLUseChunk() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseChunk == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseChunk;
	}
	
	protected String getSelForUpdByTblUseOIDSQL() {
		// Select-for-update statements are created lazily by the base class; the key-acknowledged
		// field declared above has no getter here.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseOID == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseOID;
	}
	
	protected String getSelForUpdByTblUseINSQL() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseIN == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseIN;
	}
	
	protected String getSelForUpdByTblUseChunkSQL() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseChunk == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseChunk;
	}
	
	protected String getSelForUpdByTblUseKeySQL() {
		// Key-based select-for-update, built once and shared.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKey == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKey;
	}
	
	protected String getSqlForQueryByOIDsInBatchOf100() {
		// Full-row and OID-only forms of each query are cached in separate fields, so asking for
		// one never builds the other.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOIDs == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOIDs;
	}
	
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOIDs == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOIDs;
	}
	
	protected String getSqlForQueryByKey() {
		// Query by key, built on first call from the base class.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbKey == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbKey = createSqlForQueryByKey();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbKey;
	}
	
	protected String getOidOnlySqlForQueryByKey() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbKey == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbKey;
	}
	
	protected String getSqlForQueryByOID() {
		// Query by a single OID, cached after the first call.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOID == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOID = createSqlForQueryByOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOID;
	}
	
	protected String getOidOnlySqlForQueryByOID() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOID == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOID;
	}
	
	protected String getSqlForQueryByClass() {
		// Class-wide query, cached; the form without the fetch limit has its own getter and field
		// below.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClass == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClass = createSqlForQueryByClass();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClass;
	}
	
	/**
	 * Returns SQL for get instances of this class WITHOUT FETCH STATEMENT (MAX ROWS).
	 */
	
	protected String getSqlForQueryByClassWOMax() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClassWOMax == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClassWOMax;
	}
	
	/**
	 * Returns the OID-only SQL for retrieving instances of this class.
	 */
	
	protected String getOidOnlySqlForQueryByClass() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClass == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClass;
	}
	
	/**
	 * Returns OID-only SQL for getting instances of this
	 * class WITHOUT FETCH STATEMENT (MAX ROWS).
	 */
	
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClassWOMax == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClassWOMax;
	}
	
	/**
	 * Returns the SQL for checking a single dangling bean.
	 */
	
	protected String getCheckDanglingBeanSql() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeanSql == null) {
			// Single-bean dangling check, cached like the other statements on first request.
			RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeanSql;
	}
	
	/**
	 * Returns the SQL for checking multiple dangling beans.
	 */
	
	protected String getCheckDanglingBeansSql() {
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeansSql == null) {
			RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeansSql;
	}
	
	/**
	 * Returns list of indexes applicable to this helper's table.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		// Reports no indexes, returning a new empty list on each call, so a caller may add to it
		// without affecting other calls.
		return new ArrayList<OWJDBCIndexEntry>();
	}
	public String getOriginalTableName() {
		return originalTableName;
	}
	public boolean isTableNameOverridden() {
		// Always false, so the table name is never reported as overridden.
		return false;
	}
}
