/*
 * Maps event template beans to rows of the as_eventtemplate table on MySQL, working through the
 * base JDBC helper it extends. initClassStaticSQL builds the column lists, the select column text
 * and the insert and update statements once per class, and every lazy getter checks the static
 * flag before reading them. setParms binds a bean's values to a prepared insert or update in that
 * column order, and createObject reads a result row back into a bean in the same order. The
 * attribute list, both statements, setParms and createObject must therefore stay aligned column by
 * column. Large text values and the email recipient set are stored as Y/N flags, with the real
 * data passed in a bind-object map, and dates are split into a whole-second timestamp plus a
 * milliseconds column.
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

// Supports the Redcell Assure Event Template class.
public class EventTemplateMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 
{

	/**
	 * Default constructor; it passes 768 to the locking-type constructor, so the table name
	 * default set there applies here too.
	 */
	public EventTemplateMSJDBCHelper() 
	{
	    this(768);
	}
  
	/**
	 * Passes the initialize flag straight to the superclass; unlike the locking-type constructor,
	 * it leaves baseJDBCTableName as the superclass set it.
	 */
	public EventTemplateMSJDBCHelper(boolean pInitialize) {
	    super(pInitialize);
	}

	public EventTemplateMSJDBCHelper(int pLockingType) 
	{
		super(pLockingType);
		// Keeps any table name the superclass already set and falls back to as_eventtemplate only
		// when none is set.
		if (baseJDBCTableName == null) {
		   baseJDBCTableName = "as_eventtemplate";
		}
	}
  
	/**
	 * Builds the shared static SQL: the attribute lists, the select column text, and the insert
	 * and update statements. The method is synchronized, locks the static flag, and returns at
	 * once when the flag is already TRUE, so repeated calls do the work once. The other methods
	 * check the flag first and call this only while it is false.
	 */
	protected synchronized void initClassStaticSQL() {
//          ----> Lock class static initialization flag to ensure its completion within the synchronized block.
	    synchronized (RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag) {
	
	//----> Return if class static initialization flag is set.
	        if (RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag) {
		    // Already built; the static lists and statements are kept as they are.
		    return;
		}

		// The superclass static SQL must be ready first, because commonAttribList and
		// commonAttribListForSelect are read further down.
		if (super.isClassStaticInitialized() == false) {
		    super.initClassStaticSQL();
		}

	        OWAttributeValuePair        _avp            = null;

  		// Every output is reset before rebuilding, so nothing is appended to what a partial
  		// earlier run left behind.
  		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll            = new ArrayList(0);
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll      = "";
		RedCell_Assure_Fault_EventTemplates_EventTemplateInsertStatement          = "";
		RedCell_Assure_Fault_EventTemplates_EventTemplateUpdateStatement          = "";

		// The OID column goes first in the full list, so it is the first insert column and the
		// first placeholder that setParms binds for a new entry.
		String _oidCol = "as_eventtemplate_oid";
//----> To facilitate generating the 'Insert' and 'Update' statements.
		_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.add(_avp);

		// The select text starts with the OID column; the class column text below begins with a
		// comma, so it can be appended directly.
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll      = "Select " + _oidCol;

    
  		// Forty class attributes in table column order. setParms binds and createObject reads in
  		// this same order, so adding, removing or moving an entry needs the same change in both
  		// methods.
  		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList               = new ArrayList(42);
		_avp = new OWAttributeValuePair("ow_advisor_message", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_alarmseverity", "INT");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_correlatedevent", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_correlationrule", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("o8a0a41d4c21c706259f5a3594de80", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_documentreference", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_errorcategory", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_eventstatus", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_eventtype", "INT");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_generatealarm", "CHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_logevent", "CHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_propagationmode", "INT");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_scriptcommandname", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_serviceaffecting", "CHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_thresholdcount", "BIGINT");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_behavior_thresholdduration", "BIGINT");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		// A DATE column is followed by its ow$ SMALLINT partner, which holds the milliseconds the
		// timestamp column drops; setParms writes the pair and createObject recombines it.
		_avp = new OWAttributeValuePair("ow_behavior_thresholdtime", "DATE");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow$behavior_thresholdtime", "SMALLINT");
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
		_avp = new OWAttributeValuePair("ow_classidentifier", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_email_autosend", "CHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_email_message", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_email_subject", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_email_to", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_eventidentifier", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_eventname", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_icon_message", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_template_createdby", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		// Same DATE plus milliseconds pairing as the threshold time, again taking two consecutive
		// columns.
		_avp = new OWAttributeValuePair("ow_template_creationdate", "DATE");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow$template_creationdate", "SMALLINT");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_template_description", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_template_isactive", "CHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_template_name", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_template_priority", "BIGINT");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_filter", "VARCHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_emailrecipients", "CHAR");
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.add(_avp);

//----> To facilitate generating the 'Select' statements [no OID included].
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelect         = ", ow_advisor_message, ow_behavior_alarmseverity, ow_behavior_correlatedevent, ow_behavior_correlationrule, o8a0a41d4c21c706259f5a3594de80, ow_behavior_documentreference, ow_behavior_errorcategory, ow_behavior_eventstatus, ow_behavior_eventtype, ow_behavior_generatealarm, ow_behavior_logevent, ow_behavior_propagationmode, ow_behavior_scriptcommandname, ow_behavior_serviceaffecting, ow_behavior_thresholdcount, ow_behavior_thresholdduration, ow_behavior_thresholdtime, ow$behavior_thresholdtime, oed84206e1079943fde6cdf1e44326, ow_behavior_usecorrelation, ow_behavior_usecorrelationrule, o5afca62735a66a1f22c966cb26a98, ow_behavior_usethreshold, ow_classidentifier, ow_email_autosend, ow_email_message, ow_email_subject, ow_email_to, ow_eventidentifier, ow_eventname, ow_icon_message, ow_template_createdby, ow_template_creationdate, ow$template_creationdate, ow_template_description, ow_template_isactive, ow_template_name, ow_template_priority, ow_filter, ow_emailrecipients";
		// The full list is the OID column, then the forty class attributes, then the common
		// attributes, so it holds 41 entries plus the common count.
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.addAll(RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList);

//----> To facilitate generating the 'Select' statements with the OID and common attributes included.		
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll      = RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll + RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelect;  

		StringBuffer _b3 = new StringBuffer(200);
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll      = RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll + _b3.toString();
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.addAll(commonAttribList);
		// The select-all text ends in " from " so a caller can append a table name; it reads
		// "Select as_eventtemplate_oid, ow_advisor_message, ..., ow_emailrecipients", then the
		// common select columns, then " from ".
		RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll      = RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll + commonAttribListForSelect + " from ";

		StringBuffer _insBuf = new StringBuffer(500);
		StringBuffer _updBuf = new StringBuffer(500);

		_insBuf.append("Insert into ");
		_insBuf.append("as_eventtemplate");
		_insBuf.append("(");

		_updBuf.append("Update ");
		_updBuf.append("as_eventtemplate");
		_updBuf.append(" Set ");

		// Names of the sequence and OID columns; the insert writes them when they are in the list,
		// but the update's Set clause never assigns them.
		String _seqAttribName = "as_eventtemplate_seq";
		String _oidAttribName = "as_eventtemplate_oid";
		boolean _first = true;
		boolean _addSeparator = false;
		Iterator _it = RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.iterator();

		// One pass over the full list: every column goes into the insert column list, and every
		// column except the sequence and OID columns goes into the update Set clause.
		while (_it.hasNext()) {
		    if (_first) 
			_first = false;
		    else 
			_insBuf.append(", ");

		    _avp = (OWAttributeValuePair) _it.next();
		    _insBuf.append(_avp.getAttributeName());

	//----> Do not put '_seq' and '_OID' attributes in the 'Update' statement.
		    if ((_avp.getAttributeName().equals(_seqAttribName)) || (_avp.getAttributeName().equals(_oidAttribName)))
			continue;

		    // _addSeparator is kept apart from _first because skipped columns must not leave a
		    // leading or doubled comma in the Set clause.
		    if (_addSeparator)
			_updBuf.append(", ");
		    else
			_addSeparator = true;

		    _updBuf.append(_avp.getAttributeName());
		    _updBuf.append(" = ?");
		}

		_insBuf.append(") values (");
		_first = true;
		// One placeholder per entry of the full list, so the insert has exactly as many
		// placeholders as columns, for example 41 plus the number of common attributes.
		for (int i = 0; i < RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.size(); i++) {
		    if (_first) 
			_first = false;
		    else 
			_insBuf.append(", ");
		    _insBuf.append("?");
		}
		_insBuf.append(")");

		// The update ends with a single OID placeholder, which setParms binds last, after the
		// common attributes, for an existing bean.
		_updBuf.append(" where ");
		_updBuf.append("as_eventtemplate");
		_updBuf.append("_oid = ?");

		// Example results: "Insert into as_eventtemplate(as_eventtemplate_oid, ow_advisor_message,
		// ...) values (?, ?, ...)" and "Update as_eventtemplate Set ow_advisor_message = ?, ...
		// where as_eventtemplate_oid = ?".
		RedCell_Assure_Fault_EventTemplates_EventTemplateInsertStatement          = _insBuf.toString();
		RedCell_Assure_Fault_EventTemplates_EventTemplateUpdateStatement          = _updBuf.toString();

//----> Set class static initialization flag.
	        RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag = Boolean.TRUE;
		return;
	}
    }
  
    /**
     * Returns the constant name, whatever value baseJDBCTableName holds.
     */
    public String getJDBCTableName() {
        return "as_eventtemplate";
    } 

    public String getJDBCCollTableName() {
        return "as_eventtemplate_c";
    } 

    /**
     * Returns the superclass table names with as_eventtemplate added at the end; if the superclass
     * returns null, an empty list is created first, so the result always has at least this entry.
     */
    public ArrayList getJDBCTableNames() {
        ArrayList _superList = super.getJDBCTableNames();
	if (_superList == null) {
	    _superList = new ArrayList();
	}
	_superList.add("as_eventtemplate");
	return _superList;
    } 
      
    public boolean isAbstract() {
        return (abstractClass);
    } 

    public boolean isNoTableClass() {
        return (false);
    } 

    public boolean isBOMCompatible() {
        return false;
    }

    public int getTableType() {
	    return (tableType);
    } 

	/**
	 * Builds an EventTemplate from the current result row, reading columns in the select-list
	 * order from initClassStaticSQL, starting just after pPos. When pRtnObj is false, it only
	 * wraps the OID in column 1 and returns it. With no bean passed in, it creates a new one and
	 * reads from column 1; otherwise it fills the given bean from the caller's position. For an
	 * entry, the OID column comes first and the bean is marked not new at the end.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
			ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception 
	{	
	//----> If 'pRtnObj' is a false, pass back the OID.
		if (pRtnObj == false)
		    return (new OWOID(pRS.getString(1)));

	//----> Instantiate a new Bean.
		EventTemplate _aBean = null;
		// A fresh bean means this row starts at the first column, so the caller's position is
		// discarded.
		if (pOWBean == null) 
		{
		    _aBean = (EventTemplate) OWUtility.newInstance("RedCell.Assure.Fault.EventTemplates.EventTemplate");
		    pPos = 0;
		}
		else 
		    _aBean = (EventTemplate) pOWBean;

	//----> Declarations and initializations
		String _tmpStr = null;
		String _oid = null;
		// For an entry, the first column read is the OID; the bean gets a handle from it only when
		// it has none, so a handle the caller set is kept.
		if (pIsEntry) 
		{
		    collTypes = null;
			// Marks the bean as filled from this row, so it is not treated as still needing data.
			_aBean.setNeedsData(this, false);
		    pPos++; // advance to next element in the ResultSet 'pRS'
		    _oid = pRS.getString(pPos);
		    if (((IOWBean) _aBean).getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
		    }
		}

		// Skips the advisor message column, which holds only the Y/N flag setParms wrote, then
		// moves on to alarm severity. For a new entry bean the trace is OID at column 1, flag at
		// column 2, alarm severity at column 3.
		pPos++;
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_AlarmSeverity(pRS.getInt(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_CorrelatedEvent(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_CorrelationRule(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_DDIFaultHandlerRule(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_DocumentReference(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_ErrorCategory(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_EventStatus(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_EventType(pRS.getInt(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		// getBoolean reads the CHAR columns that setParms fills with setBoolean.
		_aBean.setBehavior_GenerateAlarm(pRS.getBoolean(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_LogEvent(pRS.getBoolean(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_PropagationMode(pRS.getInt(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_ScriptCommandName(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_ServiceAffecting(pRS.getBoolean(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_ThresholdCount(pRS.getLong(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_ThresholdDuration(pRS.getLong(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		// The date is split across two columns: a timestamp with no fractional seconds, and the
		// milliseconds in the next column, which are added back. getInt returns 0 for SQL NULL.
		// When the timestamp is NULL the bean's value is cleared.
		if (pRS.getTimestamp(pPos) != null)
		    _aBean.setBehavior_ThresholdTime(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this);
		else
		    _aBean.setBehavior_ThresholdTime((Date) null, false, this);
		// Steps over the milliseconds column, already read as pPos + 1, and lands on the next
		// attribute column.
		pPos++; // advance to next element in the ResultSet 'pRS'
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_TriggerResynchronization(pRS.getBoolean(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_UseCorrelation(pRS.getBoolean(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_UseCorrelationRule(pRS.getBoolean(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_UseDefaultCorrelation(pRS.getBoolean(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setBehavior_UseThreshold(pRS.getBoolean(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setClassIdentifier(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setEmail_AutoSend(pRS.getBoolean(pPos), false, this);
		// Skips the email message column, which holds only the Y/N flag, and lands on the subject
		// column.
		pPos++; // advance to next element in the ResultSet 'pRS'
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setEmail_Subject(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setEmail_To(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setEventIdentifier(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setEventName(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setIcon_Message(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setTemplate_CreatedBy(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		// Same timestamp plus milliseconds read as the threshold time; a null timestamp clears the
		// creation date.
		if (pRS.getTimestamp(pPos) != null)
		    _aBean.setTemplate_CreationDate(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this);
		else
		    _aBean.setTemplate_CreationDate((Date) null, false, this);
		// Three steps: past the creation date milliseconds column, past the template description
		// Y/N flag column, and onto the is-active column.
		pPos++; // advance to next element in the ResultSet 'pRS'
		pPos++; // advance to next element in the ResultSet 'pRS'
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setTemplate_IsActive(pRS.getBoolean(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setTemplate_Name(pRS.getString(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		_aBean.setTemplate_Priority(pRS.getLong(pPos), false, this);
		pPos++; // advance to next element in the ResultSet 'pRS'
		// The filter column holds the filter bean's OID, or "N" when setParms had no filter to
		// store.
		_oid = pRS.getString(pPos);
		EventTemplateFilter _jdbc_1_EventTemplateFilter = null;
		// A non-"N" OID gives a shell filter of the class named by that OID. It gets its handle,
		// is marked not new and needing data, so its own columns are not read here, and has this
		// template set as its container. A null or "N" value leaves the filter unset.
		if ((_oid != null) && (_oid.equalsIgnoreCase("N") == false)) {
		    _jdbc_1_EventTemplateFilter = (EventTemplateFilter) OWUtility.newInstance(getFullClassNameFromOID(_oid));
		    _jdbc_1_EventTemplateFilter.setHandle(this, new OWOID(_oid));
		    _jdbc_1_EventTemplateFilter.setNewInstance(this, false);
		    _jdbc_1_EventTemplateFilter.setNeedsData(this, true);
		    _jdbc_1_EventTemplateFilter.setContainer(_aBean);
		    _aBean.setFilter(_jdbc_1_EventTemplateFilter, false, this);
		}
		// Moves onto the email recipients flag column; the common attributes follow it in the
		// select list and are read from this position.
		pPos++; // advance to next element in the ResultSet 'pRS'

		setCommonAttribsIntoOWBean(pRS, (IOWBean) _aBean, pPos);

		if (pIsEntry) 
		{
		    collTypes = null;

		    // A keyed bean refreshes its key from the values just set. The bean is then marked not
		    // new, so a later save takes the update path in setParms.
		    if (_aBean.isKeyed())
		        _aBean.updateKEY(); 
		    _aBean.setNewInstance(this, false);
		}

		return ((Object) _aBean);
	}

	// -----------------------------------------------------------------------------
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) 
	throws SQLException, Exception 
	{
		// Builds the static SQL on first use; the bean, buffer and entry flag are ignored, because
		// the same statement serves every bean.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag == false)
		    initClassStaticSQL();
		return (RedCell_Assure_Fault_EventTemplates_EventTemplateInsertStatement);
	}

	// -----------------------------------------------------------------------------
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) 
	throws SQLException, Exception 
	{
		// Same lazy build; the update statement returned ends with the OID placeholder that
		// setParms binds last.
		if (RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag == false)
		    initClassStaticSQL();
		return (RedCell_Assure_Fault_EventTemplates_EventTemplateUpdateStatement);
	}

	// -----------------------------------------------------------------------------
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID,
			String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
			StringBuffer pParmBuffer) throws SQLException, Exception 
	{
		// Binds the bean's values into pStatement from index pCount + 1 in the exact column order
		// of the insert or update statement, and returns the last index it bound. Large values are
		// bound as Y/N flags, and their full values go into pBindObjects keyed by attribute name.
		int _count = pCount;
		Object _classObj = null;
		OWJDBCTreeMapNode _mapNode = null;
		EventTemplate _aBean = (EventTemplate) pOWBean;

		if (pIsEntry) 
		{
		    // Only a new bean's insert starts with the OID column; the update Set clause has no
		    // OID, so for an existing bean the OID is bound at the very end instead.
		    if (pOWBean.isNewInstance()) {
			_count++;
			pStatement.setString(_count, _aBean.getHandle().getOID());
		    }
		    // The binary and entry flags are cleared at the start of each entry write, so only
		    // values bound in this call set the binary flag again.
		    _aBean.setBinary(false, this);
		    _aBean.setOWVectorEntry(false, this);
		    _aBean.setOWHashtableEntry(false, this);
		}
		_count++;
  		// The advisor message is not bound as text. The column gets "Y", with the value carried in
  		// pBindObjects and the bean flagged as holding binary data, or "N" when the value is null;
  		// createObject skips this column.
  		if (_aBean.getAdvisor_Message() == null) 
		    pStatement.setString(_count, "N");
		else 
		{
		    pStatement.setString(_count, "Y");
		    _mapNode = new OWJDBCTreeMapNode("Advisor_Message", "S", "java.lang.String", null, _aBean.getAdvisor_Message(), false);
		    pBindObjects.put("Advisor_Message", _mapNode);
		    if (_aBean.hasBinary() == false)
				_aBean.setBinary(true, this);
		}
		_count++;
		pStatement.setInt(_count, _aBean.getBehavior_AlarmSeverity());
		_count++;
  		// A string longer than its column is cut to the limit listed in initMaxLenMap; for
  		// example, a 200-character correlated event is stored as its first 128 characters. Null is
  		// bound as null.
  		if ((_aBean.getBehavior_CorrelatedEvent() != null) && (_aBean.getBehavior_CorrelatedEvent().length() > 128))
		    pStatement.setString(_count, _aBean.getBehavior_CorrelatedEvent().substring(0, 128));
		else
		    pStatement.setString(_count, _aBean.getBehavior_CorrelatedEvent());
		_count++;
  		if ((_aBean.getBehavior_CorrelationRule() != null) && (_aBean.getBehavior_CorrelationRule().length() > 128))
		    pStatement.setString(_count, _aBean.getBehavior_CorrelationRule().substring(0, 128));
		else
		    pStatement.setString(_count, _aBean.getBehavior_CorrelationRule());
		_count++;
  		// This attribute and the error category go through truncString rather than substring, and
  		// they are the two negative entries in initMaxLenMap. The result lands in the instance
  		// work field. When it is shorter than the value, the full value is also put into
  		// pBindObjects and the bean is flagged binary, while the column gets the shortened text.
  		if ((_aBean.getBehavior_DDIFaultHandlerRule() != null) && (_aBean.getBehavior_DDIFaultHandlerRule().length() > 255)) 
		{
		    wsRedCell_Assure_Fault_EventTemplates_EventTemplate  = truncString("Behavior_DDIFaultHandlerRule", _aBean.getBehavior_DDIFaultHandlerRule());
		    if (this.wsRedCell_Assure_Fault_EventTemplates_EventTemplate.length() < _aBean.getBehavior_DDIFaultHandlerRule().length()) 
		    {
			_mapNode = new OWJDBCTreeMapNode("Behavior_DDIFaultHandlerRule", "S", "java.lang.String", null, _aBean.getBehavior_DDIFaultHandlerRule(), false);
			pBindObjects.put("Behavior_DDIFaultHandlerRule", _mapNode);
		        if (_aBean.hasBinary() == false)
				_aBean.setBinary(true, this);
		    }
		    pStatement.setString(_count,  this.wsRedCell_Assure_Fault_EventTemplates_EventTemplate);
		}
		else
		    pStatement.setString(_count, _aBean.getBehavior_DDIFaultHandlerRule());
		_count++;
  		if ((_aBean.getBehavior_DocumentReference() != null) && (_aBean.getBehavior_DocumentReference().length() > 255))
		    pStatement.setString(_count, _aBean.getBehavior_DocumentReference().substring(0, 255));
		else
		    pStatement.setString(_count, _aBean.getBehavior_DocumentReference());
		_count++;
  		// Same truncString handling as the fault handler rule, under its own key in pBindObjects.
  		if ((_aBean.getBehavior_ErrorCategory() != null) && (_aBean.getBehavior_ErrorCategory().length() > 255)) 
		{
		    wsRedCell_Assure_Fault_EventTemplates_EventTemplate  = truncString("Behavior_ErrorCategory", _aBean.getBehavior_ErrorCategory());
		    if (this.wsRedCell_Assure_Fault_EventTemplates_EventTemplate.length() < _aBean.getBehavior_ErrorCategory().length()) 
		    {
			_mapNode = new OWJDBCTreeMapNode("Behavior_ErrorCategory", "S", "java.lang.String", null, _aBean.getBehavior_ErrorCategory(), false);
			pBindObjects.put("Behavior_ErrorCategory", _mapNode);
		        if (_aBean.hasBinary() == false)
				_aBean.setBinary(true, this);
		    }
		    pStatement.setString(_count,  this.wsRedCell_Assure_Fault_EventTemplates_EventTemplate);
		}
		else
		    pStatement.setString(_count, _aBean.getBehavior_ErrorCategory());
		_count++;
  		// Event status is limited to 32 characters, matching its map entry.
  		if ((_aBean.getBehavior_EventStatus() != null) && (_aBean.getBehavior_EventStatus().length() > 32))
		    pStatement.setString(_count, _aBean.getBehavior_EventStatus().substring(0, 32));
		else
		    pStatement.setString(_count, _aBean.getBehavior_EventStatus());
		_count++;
		pStatement.setInt(_count, _aBean.getBehavior_EventType());
		_count++;
		pStatement.setBoolean(_count, _aBean.getBehavior_GenerateAlarm());

		_count++;
		pStatement.setBoolean(_count, _aBean.getBehavior_LogEvent());

		_count++;
		pStatement.setInt(_count, _aBean.getBehavior_PropagationMode());
		_count++;
  		// Script command name is limited to 50 characters, matching its map entry.
  		if ((_aBean.getBehavior_ScriptCommandName() != null) && (_aBean.getBehavior_ScriptCommandName().length() > 50))
		    pStatement.setString(_count, _aBean.getBehavior_ScriptCommandName().substring(0, 50));
		else
		    pStatement.setString(_count, _aBean.getBehavior_ScriptCommandName());
		_count++;
		pStatement.setBoolean(_count, _aBean.getBehavior_ServiceAffecting());

		_count++;
		pStatement.setLong(_count, _aBean.getBehavior_ThresholdCount());

		_count++;
		pStatement.setLong(_count, _aBean.getBehavior_ThresholdDuration());

		// Date is stored as a timestamp without fraction plus a separate milliseconds column.
		_count++;
		// A null date still takes two placeholders, a null timestamp and 0 milliseconds, so every
		// later index stays in step with the statement.
		if (_aBean.getBehavior_ThresholdTime() == null) 
		{
		    pStatement.setTimestamp(_count, null);
		    _count++;
		    pStatement.setInt(_count, 0);
		} 
		else 
		{
		    // Example: a date whose time ends in 234 milliseconds gives nanos of 234000000 and
		    // _mills of 234; the timestamp is bound with nanos cleared, and 234 goes into the next
		    // placeholder, which createObject adds back.
		    Timestamp _ts = new Timestamp(_aBean.getBehavior_ThresholdTime().getTime());
		    int _mills = (_ts.getNanos() / 1000000); // nanoseconds to milliseconds
		    _ts.setNanos(0);
		    pStatement.setTimestamp(_count, _ts);
		    _count++;
		    pStatement.setInt(_count, _mills);
		}

		// The column after the threshold date pair; createObject reads it with getBoolean at the
		// matching position.
		_count++;
		pStatement.setBoolean(_count, _aBean.getBehavior_TriggerResynchronization());

		_count++;
		pStatement.setBoolean(_count, _aBean.getBehavior_UseCorrelation());

		_count++;
		pStatement.setBoolean(_count, _aBean.getBehavior_UseCorrelationRule());

		_count++;
		pStatement.setBoolean(_count, _aBean.getBehavior_UseDefaultCorrelation());

		_count++;
		pStatement.setBoolean(_count, _aBean.getBehavior_UseThreshold());

		_count++;
  		if ((_aBean.getClassIdentifier() != null) && (_aBean.getClassIdentifier().length() > 255))
		    pStatement.setString(_count, _aBean.getClassIdentifier().substring(0, 255));
		else
		    pStatement.setString(_count, _aBean.getClassIdentifier());
		_count++;
		pStatement.setBoolean(_count, _aBean.getEmail_AutoSend());

		_count++;
  		// Email message uses the same Y/N flag scheme as the advisor message, with its value
  		// passed under the "Email_Message" key.
  		if (_aBean.getEmail_Message() == null) 
		    pStatement.setString(_count, "N");
		else 
		{
		    pStatement.setString(_count, "Y");
		    _mapNode = new OWJDBCTreeMapNode("Email_Message", "S", "java.lang.String", null, _aBean.getEmail_Message(), false);
		    pBindObjects.put("Email_Message", _mapNode);
		    if (_aBean.hasBinary() == false)
				_aBean.setBinary(true, this);
		}
		_count++;
  		// Subject is limited to 64 characters; the recipient address, identifier and name fields
  		// below are limited to 255.
  		if ((_aBean.getEmail_Subject() != null) && (_aBean.getEmail_Subject().length() > 64))
		    pStatement.setString(_count, _aBean.getEmail_Subject().substring(0, 64));
		else
		    pStatement.setString(_count, _aBean.getEmail_Subject());
		_count++;
  		if ((_aBean.getEmail_To() != null) && (_aBean.getEmail_To().length() > 255))
		    pStatement.setString(_count, _aBean.getEmail_To().substring(0, 255));
		else
		    pStatement.setString(_count, _aBean.getEmail_To());
		_count++;
  		if ((_aBean.getEventIdentifier() != null) && (_aBean.getEventIdentifier().length() > 255))
		    pStatement.setString(_count, _aBean.getEventIdentifier().substring(0, 255));
		else
		    pStatement.setString(_count, _aBean.getEventIdentifier());
		_count++;
  		if ((_aBean.getEventName() != null) && (_aBean.getEventName().length() > 255))
		    pStatement.setString(_count, _aBean.getEventName().substring(0, 255));
		else
		    pStatement.setString(_count, _aBean.getEventName());
		_count++;
  		if ((_aBean.getIcon_Message() != null) && (_aBean.getIcon_Message().length() > 64))
		    pStatement.setString(_count, _aBean.getIcon_Message().substring(0, 64));
		else
		    pStatement.setString(_count, _aBean.getIcon_Message());
		_count++;
  		if ((_aBean.getTemplate_CreatedBy() != null) && (_aBean.getTemplate_CreatedBy().length() > 64))
		    pStatement.setString(_count, _aBean.getTemplate_CreatedBy().substring(0, 64));
		else
		    pStatement.setString(_count, _aBean.getTemplate_CreatedBy());
		_count++;
		// Creation date uses the same timestamp plus milliseconds split, again taking two
		// placeholders in either branch.
		if (_aBean.getTemplate_CreationDate() == null) 
		{
		    pStatement.setTimestamp(_count, null);
		    _count++;
		    pStatement.setInt(_count, 0);
		}
		else
		{
		    Timestamp _ts = new Timestamp(_aBean.getTemplate_CreationDate().getTime());
		    int _mills = (_ts.getNanos() / 1000000); // nanoseconds to milliseconds
		    _ts.setNanos(0);
		    pStatement.setTimestamp(_count, _ts);
		    _count++;
		    pStatement.setInt(_count, _mills);
		}

		_count++;
  		// Template description uses the Y/N flag scheme too, so createObject steps over its
  		// column.
  		if (_aBean.getTemplate_Description() == null) 
		    pStatement.setString(_count, "N");
		else 
		{
		    pStatement.setString(_count, "Y");
		    _mapNode = new OWJDBCTreeMapNode("Template_Description", "S", "java.lang.String", null, _aBean.getTemplate_Description(), false);
		    pBindObjects.put("Template_Description", _mapNode);
		    if (_aBean.hasBinary() == false)
				_aBean.setBinary(true, this);
		}

		_count++;
		pStatement.setBoolean(_count, _aBean.getTemplate_IsActive());

		_count++;
  		if ((_aBean.getTemplate_Name() != null) && (_aBean.getTemplate_Name().length() > 255))
		    pStatement.setString(_count, _aBean.getTemplate_Name().substring(0, 255));
		else
		    pStatement.setString(_count, _aBean.getTemplate_Name());
		_count++;
		pStatement.setLong(_count, _aBean.getTemplate_Priority());
		_count++;
		// The filter is stored by reference as its OID, or as "N" when there is none, which
		// createObject reads back as no filter.
		_classObj = _aBean.getFilter();
		if (_classObj == null)
		    pStatement.setString(_count, "N");
		else
		    pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
		_count++;
    	OWSet _owset = _aBean.getEmailRecipients();
    	// A non-empty recipient set binds "Y" and passes its collection in pBindObjects, with node
    	// type "T" and the set's element type name; a null or empty set binds "N". A non-empty set
    	// with no type stops the write with a RuntimeException naming the bean's OID.
    	if ((_owset != null) && (_owset.size() > 0)) 
	{
	        if (_owset.getType() == null)
			throw new RuntimeException("Type of OWSet is NULL. Attribute : EmailRecipients, bean.OID = " + _aBean.getHandle().getOID());
    		pStatement.setString(_count, "Y");
		_mapNode = new OWJDBCTreeMapNode("EmailRecipients", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
    		pBindObjects.put("EmailRecipients", _mapNode);
		if (_aBean.hasBinary() == false)
	    		_aBean.setBinary(true, this);
	 	} 
	 	else
	   		pStatement.setString(_count, "N");
		// For a new entry, the common attributes follow in insert order. For an existing entry,
		// the update variant binds them and returns the last index used, and the OID for the where
		// clause takes the final placeholder.
		if (pIsEntry) 
		{
		    if (pOWBean.isNewInstance()) 
			setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		    else 
		    {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
		    	pStatement.setString(_count, _aBean.getHandle().getOID());
		    }
		}
		// Returns the last index this method bound, so a caller can continue binding after it.
		return (_count);
	}

    public boolean isClassStaticInitialized()       
    {
        return(RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag);
    }

    /**
     * Builds the static SQL on first use; pEntry selects the full list (OID, class attributes,
     * common attributes) rather than the forty class attributes alone.
     */
    public ArrayList getAttribList(boolean pEntry) 
    {
	if (RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag == false)
	    initClassStaticSQL();
	if (pEntry)
	    return (RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll);
	return (RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList);
    } 

    /**
     * Same choice as getAttribList, returning the size: 40 without entry, or 41 plus the common
     * attribute count with entry.
     */
    public int getAttribsCount(boolean pEntry) {
	if (RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag == false)
	    initClassStaticSQL();
	if (pEntry)
	    return (RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll.size());
	return (RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList.size());
    } 

    /**
     * With pEntry, returns the complete "Select ... from " prefix; without it, only the comma-led
     * class column text, meant to follow other columns.
     */
    public String getAttribListForSelect(boolean pEntry) {
	if (RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag == false)
	    initClassStaticSQL();
	if (pEntry)
	    return (RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll);
	return (RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelect);
     } 

    /**
     * On first call, copies the superclass encrypted attribute list into a new list and caches it
     * in the volatile static field; this class adds no attribute of its own.
     */
    public ArrayList getEncryptedAttribList() {
	if (RedCell_Assure_Fault_EventTemplates_EventTemplateEncAttribList == null) {
	    ArrayList _encList = new ArrayList(10);
	    synchronized (_encList) {
		_encList.addAll(super.getEncryptedAttribList());
	    }
	    RedCell_Assure_Fault_EventTemplates_EventTemplateEncAttribList = _encList;
	}
	return (RedCell_Assure_Fault_EventTemplates_EventTemplateEncAttribList);
    }

    /**
     * Fills the static map of maximum string lengths per attribute name; a non-empty map means it
     * is already filled, and the method returns.
     */
    public static void initMaxLenMap() 
    {
	if (mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.size() > 0)
	    return;

	synchronized (mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate) 
	{
	//----> Populate the default entry.
	    mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put(MAX_LEN_MAP_DUMMY, new Integer(0));

	//----> Populate the table entry.
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Advisor_Message", new Integer(512) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_CorrelatedEvent", new Integer(128) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_CorrelationRule", new Integer(128) );
		// Negative values appear only for the fault handler rule and error category, the two
		// attributes setParms passes to truncString; the positive values equal the substring
		// limits used in setParms.
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_DDIFaultHandlerRule", new Integer(-255) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_DocumentReference", new Integer(255) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_ErrorCategory", new Integer(-255) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_EventStatus", new Integer(32) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Behavior_ScriptCommandName", new Integer(50) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("ClassIdentifier", new Integer(255) );
		// The three 512 entries belong to the attributes that setParms binds as Y/N flags instead
		// of text.
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Email_Message", new Integer(512) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Email_Subject", new Integer(64) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Email_To", new Integer(255) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("EventIdentifier", new Integer(255) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("EventName", new Integer(255) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Icon_Message", new Integer(64) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Template_CreatedBy", new Integer(64) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Template_Description", new Integer(512) );
		mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.put("Template_Name", new Integer(255) );
	}
    }

    /**
     * Looks up an attribute's maximum length and fills the map on first use; a name not in the map
     * is answered by the superclass.
     */
    protected int getMaxLenByAttrib(String pName) {
	if (mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.size() == 0)
	    initMaxLenMap();
	Object _maxLen = mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate.get(pName);
	if (_maxLen == null)
	    return (super.getMaxLenByAttrib(pName));
	return (((Integer) _maxLen).intValue());
    }

		/**
		 * Builds the lock-by-OID SQL with the superclass create method on first call and caches it
		 * in a private static field, so all instances share one string; a null field means not yet
		 * built.
		 */
		protected String getLockByTableSQLUseOID() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseOID == null) 
				RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseOID = createLockByTableSQLUseOID();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseOID);
		}
	
		/**
		 * Same build-once caching for the IN form of the lock SQL.
		 */
		protected String getLockByTableSQLUseIN() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseIn == null) 
				RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseIn = createLockByTableSQLUseIN();
			
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseIn);
		}
	
		/**
		 * Same build-once caching for the chunk form of the lock SQL.
		 */
		protected String getLockByTableSQLUseChunk() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseChunk == null) 
				RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseChunk = createLockByTableSQLUseChunk();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseChunk);
		}
  
		/**
		 * The unlock counterparts cache their SQL the same way, each in its own static field.
		 */
		protected String getUnLockByTableSQLUseOID() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseOID == null) 
				RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseOID = createUnLockByTableSQLUseOID();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseOID);
		}
  
		protected String getUnLockByTableSQLUseIN() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseIN == null) 
				RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseIN = createUnLockByTableSQLUseIN();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseIN);
		}
  
		protected String getUnLockByTableSQLUseChunk() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseChunk == null) 
				RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseChunk);
		}
	
		/**
		 * The delete SQL forms are built on first use and then reused from their static fields.
		 */
		protected String getDeleteByTableSQLUseOID() { 
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseOID == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseOID = createDeleteByTableSQLUseOID();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseOID);
		}
	
		protected String getDeleteByTableSQLUseIN() {	
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseIN == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseIN = createDeleteByTableSQLUseIN();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseIN);
		}
	
		protected String getDeleteByTableSQLUseChunk() {	
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseChunk == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseChunk);
		}
	
		/**
		 * The select-for-update SQL forms, including the key form below, follow the same lazy
		 * caching.
		 */
		protected String getSelForUpdByTblUseOIDSQL() { 	
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseOID == null) 
				RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseOID);
		}
	
		protected String getSelForUpdByTblUseINSQL() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseIN == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseIN = createSelForUpdByTblUseINSQL();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseIN);
		}

		protected String getSelForUpdByTblUseChunkSQL() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseChunk == null) 
				RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseChunk);
		}
	
		protected String getSelForUpdByTblUseKeySQL() {		
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKey == null) 
				RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
				
			return(RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKey);
		}
		
		/**
		 * The batch query SQL and its OID-only form are cached separately, so each one is built at
		 * most once.
		 */
		protected String getSqlForQueryByOIDsInBatchOf100() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOIDs == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOIDs);
		}
  
		protected String getOIDSqlForQueryByOIDsInBatchOf100() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOIDs == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOIDs);
		}
			
		/**
		 * Query by key, in its full and OID-only forms, each cached in its own field.
		 */
		protected String getSqlForQueryByKey() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbKey== null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbKey = createSqlForQueryByKey();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbKey);
		}

		protected String getOidOnlySqlForQueryByKey() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbKey== null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbKey);
		}
		
		protected String getSqlForQueryByOID() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOID == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOID = createSqlForQueryByOID();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOID);
		}

		protected String getOidOnlySqlForQueryByOID() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOID == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOID);
		}
	
		/**
		 * Query by class, with and without the WOMax form, in full and OID-only versions, each
		 * cached in its own field.
		 */
		protected String getSqlForQueryByClass() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClass == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClass = createSqlForQueryByClass();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClass);
		}
	
		protected String getSqlForQueryByClassWOMax() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClassWOMax == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClassWOMax= createSqlForQueryByClassWOMax();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClassWOMax);
		}
	
		protected String getOidOnlySqlForQueryByClass() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClass == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClass);
		}
	
		protected String getOidOnlySqlForQueryByClassWOMax() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClassWOMax == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClassWOMax);
		}

		/**
		 * The dangling bean check SQL, in single and plural forms, is built once and then returned
		 * from its static field.
		 */
		protected String getCheckDanglingBeanSql() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeanSql == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeanSql = createCheckDanglingBeanSql();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeanSql);
		}
	
	  	protected String getCheckDanglingBeansSql() {
			if(RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeansSql == null)
				RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeansSql = createCheckDanglingBeansSql();
				
			return (RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeansSql);
		}
		
		/**
		 * Constants returned by isAbstract and getTableType.
		 */
		public static final boolean     abstractClass       = false;
		public static final int         tableType           = 0;

	  /**
	   * Instance work field holding the last truncString result in setParms; it is overwritten for
	   * each attribute and read right after being set.
	   */
	  private String                              wsRedCell_Assure_Fault_EventTemplates_EventTemplate  = null;

		/**
		 * Returns a new empty list on each call, so this table declares no index entries.
		 */
		public List<OWJDBCIndexEntry> getIndexEntries()
		{
			return new ArrayList<OWJDBCIndexEntry>();
		}

		/**
		 * Same value as getJDBCTableName, matching isTableNameOverridden returning false.
		 */
		public String getOriginalTableName() {
			return "as_eventtemplate";
		}

		public boolean isTableNameOverridden() {
			return false;
		}

	/**
	 * Starts FALSE, so the first reader triggers initClassStaticSQL, which sets it to TRUE at the
	 * end; every lazy getter checks it before reading the static lists and statements.
	 */
	private static
	Boolean             RedCell_Assure_Fault_EventTemplates_EventTemplateStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Attribute name to maximum length, filled by initMaxLenMap and shared by all instances.
	 */
	private static
	TreeMap             mlMapRedCell_Assure_Fault_EventTemplates_EventTemplate = new TreeMap();

	public static final String  tableName              = "as_eventtemplate";

	public static final String	originalTableName		= "as_eventtemplate";

	/**
	 * Collection table name, the same value getJDBCCollTableName returns.
	 */
	public static final String	collTableName			= "as_eventtemplate_c";

	/**
	 * Cached copy of the superclass encrypted attribute list, built on first call of
	 * getEncryptedAttribList.
	 */
	protected static volatile
	ArrayList                                   RedCell_Assure_Fault_EventTemplates_EventTemplateEncAttribList = null;
	/**
	 * The forty class attributes in column order, set by initClassStaticSQL.
	 */
	public static
	ArrayList                                   RedCell_Assure_Fault_EventTemplates_EventTemplateAttribList = null;
	/**
	 * OID, then class attributes, then common attributes; its order defines the insert columns and
	 * the order setParms binds.
	 */
	public static
	ArrayList                                   RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListAll = null;
	/**
	 * Comma-led class column text, with no OID, appended after other select columns.
	 */
	public static 
	String                                      RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelect = null;
	/**
	 * Full select prefix ending in " from ", built by initClassStaticSQL.
	 */
	public static 
	String                                      RedCell_Assure_Fault_EventTemplates_EventTemplateAttribListSelectAll = null;
	/**
	 * Insert and update statements, returned by prepareInsertStatement and prepareUpdateStatement
	 * after the lazy build.
	 */
	public static 
	String                                      RedCell_Assure_Fault_EventTemplates_EventTemplateInsertStatement = null;
	public static 
	String                                      RedCell_Assure_Fault_EventTemplates_EventTemplateUpdateStatement = null;
	/**
	 * Caches for the lazy SQL getters above; each stays null until its getter first runs.
	 */
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseOID                          = null;	
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseIn                           = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateLockSQLUseChunk                        = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseOID                        = null; 
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseIN                         = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateUnlockSQLUseChunk                      = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseOID                        = null; 
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseIN                         = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateDeleteSQLUseChunk                      = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseOID                        = null; 
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKey                        = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseKeyAck                     = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseIN                         = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSelForUpdUseChunk                      = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOIDs                           = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOIDs                    = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbKey                            = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbKey                     = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbOID                            = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbOID                     = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClass                          = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClass                   = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateSqlForQbClassWOMax                     = null;
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateOidOnlySqlForQbClassWOMax              = null;    
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeanSql                   = null;  
	private static String RedCell_Assure_Fault_EventTemplates_EventTemplateCheckDanglingBeansSql                  = null;             
}
