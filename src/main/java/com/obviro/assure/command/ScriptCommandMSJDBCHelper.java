/*
 * Maps ScriptCommand beans to rows of the em_scriptcommand table for a MySQL-based JDBC
 * persistence layer. initClassStaticSQL runs once per class and builds the shared column lists,
 * the select column string and the INSERT and UPDATE statements, all kept in static fields. The
 * prepare and attribute-list methods trigger that build lazily if the init flag is still false.
 * createObject reads a row into a bean by column position, and setParms binds a bean's values in
 * that same column order. The Command value travels separately: its column gets a Y/N marker and
 * the text goes into the bind-object map. The remaining getters cache SQL produced by inherited
 * create methods in static fields on first use.
 */
package com.obviro.assure.command;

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
 * JDBC helper for ScriptCommand beans. It pairs the column order built in initClassStaticSQL with
 * the positional reads in createObject and the positional binds in setParms, so all three must
 * change together.
 */
public class ScriptCommandMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
    public static final boolean abstractClass = false;
	public static final int tableType = 1;

	// Instance fields to keep info of the original string.
    private String wscom_dorado_assure_command_ScriptCommand = null;

	// bean specific static variables
    private static Boolean com_obviro_assure_command_ScriptCommandStaticSQLInitFlag = Boolean.FALSE;

    /**
     * Maps bean attribute names such as "CommandName" to their maximum lengths. It is filled by
     * initMaxLenMap and read by getMaxLenByAttrib.
     */
    private static TreeMap mlMapcom_dorado_assure_command_ScriptCommand = new TreeMap();

	// Tablename information.
	// keep it static so that it doesn't use unnecessary space for each instance.
    public static final String tableName = "em_scriptcommand";
    public static final String originalTableName = "em_scriptcommand";
    /**
     * Returned by getJDBCCollTableName.
     */
    public static final String collTableName = "em_scriptcommand_c";

	// Fields for attributes of a bean.
    protected static volatile ArrayList com_obviro_assure_command_ScriptCommandEncAttribList = null;
    /**
     * Holds only the four bean-specific columns, in select order: ow_command,
     * ow_commanddescription, ow_commandname, ow_executiontype.
     */
    public static ArrayList com_obviro_assure_command_ScriptCommandAttribList = null;
    /**
     * Full column order: the OID column, then the four bean columns, then the inherited common
     * attributes. The INSERT placeholders follow this order.
     */
    public static ArrayList com_obviro_assure_command_ScriptCommandAttribListAll = null;
    /**
     * Starts with ", " so it can be appended directly after the OID column in the full select.
     */
    public static String com_obviro_assure_command_ScriptCommandAttribListSelect = null;
    /**
     * Ends with " from " and holds no table name.
     */
    public static String com_obviro_assure_command_ScriptCommandAttribListSelectAll = null;
    public static String com_obviro_assure_command_ScriptCommandInsertStatement = null;
    public static String com_obviro_assure_command_ScriptCommandUpdateStatement = null;

	// Common sql buffers for the bean.
    private static String com_obviro_assure_command_ScriptCommandLockSQLUseOID = null;
    private static String com_obviro_assure_command_ScriptCommandLockSQLUseIn = null;
    private static String com_obviro_assure_command_ScriptCommandLockSQLUseChunk = null;
    private static String com_obviro_assure_command_ScriptCommandUnlockSQLUseOID = null;
    private static String com_obviro_assure_command_ScriptCommandUnlockSQLUseIN = null;
    private static String com_obviro_assure_command_ScriptCommandUnlockSQLUseChunk = null;
    private static String com_obviro_assure_command_ScriptCommandDeleteSQLUseOID = null;
    private static String com_obviro_assure_command_ScriptCommandDeleteSQLUseIN = null;
    private static String com_obviro_assure_command_ScriptCommandDeleteSQLUseChunk = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseOID = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseKey = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseKeyAck = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseIN = null;
    private static String com_obviro_assure_command_ScriptCommandSelForUpdUseChunk = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbOIDs = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOIDs = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbKey = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbKey = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbOID = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOID = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbClass = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClass = null;
    private static String com_obviro_assure_command_ScriptCommandSqlForQbClassWOMax = null;
    private static String com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_assure_command_ScriptCommandCheckDanglingBeanSql = null;
    private static String com_obviro_assure_command_ScriptCommandCheckDanglingBeansSql = null;

    /**
     * Delegates to the int constructor with a locking type of 768, so baseJDBCTableName also gets
     * its default here.
     */
    public ScriptCommandMSJDBCHelper() {
        this(768);
    }

	/**
	Constructor with an initialization flag.
	 */
    public ScriptCommandMSJDBCHelper(boolean pInitialize) {
        // Unlike the int constructor, this one leaves baseJDBCTableName as the superclass set it.
        super(pInitialize);
    }

	/**
	Constructor for ScriptCommandMSJDBCHelper.
	@param pLockingType
	the locking type used by this helper.
	 */
    public ScriptCommandMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        // Fills in the table name only if the superclass has not already chosen one.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
    }

	/**
	Will be called before any methods of this class is called.
	Prepares the static sql strings and other data.
	 */
    @Override
	protected synchronized void initClassStaticSQL() {
        // Locks on the flag object and returns at once when the statements are already built, so
        // repeated calls cost only the check.
        synchronized(com_obviro_assure_command_ScriptCommandStaticSQLInitFlag) {
            if(com_obviro_assure_command_ScriptCommandStaticSQLInitFlag.booleanValue())
                return;
            // The superclass static SQL must exist first because commonAttribList and
            // commonAttribListForSelect are appended below.
            if(! super.isClassStaticInitialized())
                super.initClassStaticSQL();

			OWAttributeValuePair _avp = null;

            // Resets every built string and list so the concatenations below start from empty.
            com_obviro_assure_command_ScriptCommandAttribListAll = new ArrayList(0);
            com_obviro_assure_command_ScriptCommandAttribListSelectAll = "";
            com_obviro_assure_command_ScriptCommandInsertStatement = "";
            com_obviro_assure_command_ScriptCommandUpdateStatement = "";

            // The OID column is added first, so entry selects return the OID in column 1.
            // createObject relies on this when it reads pPos + 1 with pPos reset to 0.
            String _oidCol = "em_scriptcommand_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            com_obviro_assure_command_ScriptCommandAttribListAll.add(_avp);
            com_obviro_assure_command_ScriptCommandAttribListSelectAll = "Select " + _oidCol ;

            // Only four entries are added to this list.
            com_obviro_assure_command_ScriptCommandAttribList = new ArrayList(8);


			_avp = new OWAttributeValuePair("ow_command", "VARCHAR");
            com_obviro_assure_command_ScriptCommandAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_commanddescription", "VARCHAR");
            com_obviro_assure_command_ScriptCommandAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_commandname", "VARCHAR");
            com_obviro_assure_command_ScriptCommandAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_executiontype", "INT");
            com_obviro_assure_command_ScriptCommandAttribList.add(_avp);


            // Must name the same columns in the same order as the list just built, because
            // createObject reads them by position.
            com_obviro_assure_command_ScriptCommandAttribListSelect =", ow_command, ow_commanddescription, ow_commandname, ow_executiontype";

            com_obviro_assure_command_ScriptCommandAttribListAll.addAll(com_obviro_assure_command_ScriptCommandAttribList);
            com_obviro_assure_command_ScriptCommandAttribListSelectAll +=  com_obviro_assure_command_ScriptCommandAttribListSelect;

            StringBuffer _extraBuf=new StringBuffer(200);
            com_obviro_assure_command_ScriptCommandAttribListSelectAll +=  _extraBuf.toString();

            // Common attributes come after the bean columns. For entry rows,
            // setCommonAttribsIntoOWBean therefore starts right after ow_executiontype.
            com_obviro_assure_command_ScriptCommandAttribListAll.addAll(commonAttribList);
			com_obviro_assure_command_ScriptCommandAttribListSelectAll +=  commonAttribListForSelect + " from " ;

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			// The INSERT names every column, including the OID and any sequence column.
			_insBuf.append("Insert into ").append(tableName).append("(");
			_updBuf.append("Update ").append(tableName).append(" Set ");

            String _seqAttribName = "em_scriptcommand_seq";
            String _oidAttribName = "em_scriptcommand_oid";

			boolean _first = true;
			boolean _addSeparator = false;

            // One pass builds both statements. Every column goes into the INSERT column list, but
            // the OID and sequence columns are skipped for the UPDATE SET clause. Example: for
            // [em_scriptcommand_oid, ow_command, ow_commanddescription, ...] the INSERT gets
            // "(em_scriptcommand_oid, ow_command, ..." while the UPDATE gets "Set ow_command = ?,
            // ow_commanddescription = ?, ...".
            for (Iterator _it = com_obviro_assure_command_ScriptCommandAttribListAll.iterator(); _it.hasNext();) {
				if(_first)
					_first = false;
				else _insBuf.append(", ");

				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

                // The row key must not be rewritten by an update, and the OID is bound only in the
                // where clause.
                if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName))
					continue;

				// This separate flag is needed because the first SET column is not the first list
				// entry, since the OID entry is skipped.
				if(_addSeparator)
					_updBuf.append(", ");
				else _addSeparator = true;

				_updBuf.append(_avp.getAttributeName()).append(" = ").append("?");
            }

            _insBuf.append(") values (") ;

			_first = true;
            // Adds one "?" per column in the full list. For example, five own columns plus N
            // common columns gives 5 + N placeholders, matching the column list above.
            for (int i = 0; i < com_obviro_assure_command_ScriptCommandAttribListAll.size(); i++) {
				if(_first)
					_first = false;
				else _insBuf.append(", ");
				_insBuf.append("?");
			}
            _insBuf.append(")");

            // This OID placeholder is the last parameter of the UPDATE, and setParms binds it
            // last.
            _updBuf.append(" where ").append(tableName).append("_oid = ?");
			// _insBuf and _updBuf will automatically be garbage collected after this block.

            com_obviro_assure_command_ScriptCommandInsertStatement = _insBuf.toString();
            com_obviro_assure_command_ScriptCommandUpdateStatement = _updBuf.toString();
            // Set only after both statements are assigned, so unsynchronized flag checks elsewhere
            // never see true while the strings are still empty.
            com_obviro_assure_command_ScriptCommandStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    /**
     * @see com.obviro.core.jdbchelper.IOWJDBCHelper#getJDBCTableName()
     */
    public String getJDBCTableName() {
        return tableName;
    }

	/**
	 * @see com.obviro.core.jdbchelper.IOWJDBCHelper#getJDBCCollTableName()
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getJDBCTableNames()
	 */
	@Override
	public ArrayList getJDBCTableNames() {
		// Extends the superclass list with this table, starting a new list when the superclass
		// returns null.
		ArrayList _superList = super.getJDBCTableNames();
		if(_superList == null)
			_superList = new ArrayList();
		_superList.add(tableName);
		return _superList;
	}

	/**
	 * Returns true if the java class where this Helper is under is abstract.
	 */
	public boolean isAbstract() {
		return abstractClass;
	}

	/**
	 * Returns true if the class does not have an associated table.
	 */
	public boolean isNoTableClass() {
		return false;
	}

	public boolean isBOMCompatible() {
		return true;
	}

	/**
	 * Returns the table type of the bean associated with this helper.
	 */
	public int getTableType() { return tableType;	}

    /**
     * Creates a ScriptCommand bean, or only its OID, from the current row of the result set.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

		// With pRtnObj false, only the OID is read, always from column 1 whatever pPos is.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
        }
        ScriptCommand _aBean = null;
        // A freshly created bean is read from the start of the row, so pPos is reset to 0 and the
        // next read is column 1.
        if (pOWBean == null){
            _aBean = (ScriptCommand) OWUtility.newInstance("com.obviro.assure.command.ScriptCommand");
			pPos = 0;
        }
        else {
            _aBean = (ScriptCommand) pOWBean;
        }
		String _tmpStr = null;
        String _oid=null;
		// Entry rows begin with the OID column. JDBC columns are 1-based, so pPos is advanced
		// before each read. Example: from pPos 0 it reads column 1 as the OID, skips column 2
		// (ow_command), then reads columns 3, 4 and 5.
		if(pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// An existing handle on a passed-in bean is kept, and only a bean without one gets the
			// OID from the row.
			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID(_oid));
		}
		pPos++; //Skip the Command column; it is bound separately as binary data.

        pPos++;
        _aBean.setCommandDescription(pRS.getString(pPos), false, this);

        // Pre-increment keeps pPos on the column just read. After the execution type it equals
        // that column's index, which setCommonAttribsIntoOWBean receives as its starting point.
        _aBean.setCommandName(pRS.getString(++pPos), false, this);

        _aBean.setExecutionType(pRS.getInt(++pPos), false, this);
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if(pIsEntry) {
			collTypes = null;
			// Runs after all attributes are set, so the key is computed from the loaded values.
			if(_aBean.isKeyed())
				_aBean.updateKEY();

			// Marks a loaded bean as existing, so a later setParms takes the update branch rather
			// than the insert branch.
			_aBean.setNewInstance(this, false);
		}

        return _aBean;
    }

	/**
	Prepares the Insert statement for the ScriptCommand object or objects.
	 */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        // Builds the static SQL on first use. The same shared INSERT string is returned for any
        // bean; the bean, buffer and entry flag do not change it.
        if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag)
            initClassStaticSQL();

        return com_obviro_assure_command_ScriptCommandInsertStatement;

    }

	/**
	Prepares the Update statement ScriptCommand object or objects.
	 */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        // Same lazy build as prepareInsertStatement; the one shared UPDATE string is returned.
        if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag)
            initClassStaticSQL();

        return com_obviro_assure_command_ScriptCommandUpdateStatement;

    }

    /**
	Sets the parms on the prepared statement.
	@param pConn the connection instance.
	@param pStatement the statement instance.
	@param pCount the preparedstmt count
	@param pBindObjects the temporary collection to hold any binary objects during setting PreparedStmt parms.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
		// _count is the index of the last parameter bound. Each bind pre-increments it, and the
		// final value is returned so callers can continue binding after it.
		int _count = pCount;
        ScriptCommand _aBean = null;
		OWJDBCTreeMapNode _mapNode = null;
        _aBean = (ScriptCommand) pOWBean;
		if(pIsEntry) {
			// The OID is bound first only for inserts, matching the INSERT column order. For
			// updates it is bound at the very end for the where clause.
			if (_aBean.isNewInstance()) {
				pStatement.setString(++_count, _aBean.getHandle().getOID());
			}

			// we always need to create objects for Entry case.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

        // The ow_command column receives only "N" when Command is null, or "Y" otherwise. The
        // Command text is put into pBindObjects under the key "Command" for separate binding, and
        // the bean is flagged as having binary data.
        if (_aBean.getCommand() == null){
            pStatement.setString(++_count, "N");
        }
        else {
            pStatement.setString(++_count, "Y");
            _mapNode = new OWJDBCTreeMapNode("Command", "S", "java.lang.String", null, _aBean.getCommand(), false);
            pBindObjects.put("Command", _mapNode);
            if(! _aBean.hasBinary())
                _aBean.setBinary(true, this) ;
        }
        // Descriptions longer than 255 characters are cut to their first 255, the same limit as in
        // the max-length map. For example, a 300-character value is stored as characters 0 to 254.
        // Null is bound as is.
        if (_aBean.getCommandDescription() != null  && _aBean.getCommandDescription().length() > 255)
            pStatement.setString(++_count, _aBean.getCommandDescription().substring(0, 255));
        else pStatement.setString(++_count, _aBean.getCommandDescription());

        // Command names are cut to 50 characters, matching the "CommandName" max length.
        if (_aBean.getCommandName() != null  && _aBean.getCommandName().length() > 50)
            pStatement.setString(++_count, _aBean.getCommandName().substring(0, 50));
        else pStatement.setString(++_count, _aBean.getCommandName());

        pStatement.setInt(++_count, _aBean.getExecutionType());

		// Non-entry binding stops after the four bean columns, returning pCount + 4.
		if ( !pIsEntry)
			return _count;

        // A new instance means an INSERT, so the common attributes follow the bean columns in the
        // same order as the INSERT column list.
        if (pOWBean.isNewInstance()){  //insert
			setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		}
        else {  //update
            // For an UPDATE the common attributes are bound and the count advanced, then the OID
            // fills the final where-clause placeholder. Example: starting from pCount 0, columns 1
            // to 4 are bean values, then the common attributes, then the OID last.
            _count = this.setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			pStatement.setString(++_count, _aBean.getHandle().getOID() );
		}
		return _count;
    }

    /**
     * @see com.obviro.core.jdbchelper.IOWJDBCHelper#isClassStaticInitialized()
     */
    @Override
	public boolean isClassStaticInitialized() {
        // Reports only this class's flag, which initClassStaticSQL checks through the superclass
        // before building its own SQL.
        return com_obviro_assure_command_ScriptCommandStaticSQLInitFlag.booleanValue();
    }

	/**
	* @see com.obviro.core.jdbchelper.IOWJDBCHelper#getAttribList(boolean)
	*/
	public ArrayList getAttribList(boolean pEntry){
		// Entry mode returns the full list (OID, bean columns, common columns), otherwise the four
		// bean columns. Either way the shared static list itself is returned.
		if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag)
			initClassStaticSQL();

        if (pEntry)
            return com_obviro_assure_command_ScriptCommandAttribListAll;
        else return com_obviro_assure_command_ScriptCommandAttribList;
	}

	/**
	* @see com.obviro.core.jdbchelper.IOWJDBCHelper#getAttribsCount(boolean)
	*/
	public int getAttribsCount(boolean pEntry){
		// Sizes follow getAttribList: four for non-entry, and 1 + 4 + the common attribute count
		// for entry.
		if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag)
			initClassStaticSQL();

        if (pEntry)
            return com_obviro_assure_command_ScriptCommandAttribListAll.size();
        else return com_obviro_assure_command_ScriptCommandAttribList.size();
	}

	/**
	* @see com.obviro.core.jdbchelper.IOWJDBCHelper#getAttribListForSelect(boolean)
	*/
	public String getAttribListForSelect(boolean pEntry){
		// Entry mode gives the complete "Select ... from " prefix, otherwise just the comma-led
		// bean column fragment.
		if (!com_obviro_assure_command_ScriptCommandStaticSQLInitFlag)
			initClassStaticSQL();

        if (pEntry)
            return com_obviro_assure_command_ScriptCommandAttribListSelectAll;
        else return com_obviro_assure_command_ScriptCommandAttribListSelect;

	}


	/**
		Returns the list of encrypted attribute names.
		@return a list of encrypted attribs, built from the super class list on first call.
	 */
	@Override
	public ArrayList getEncryptedAttribList(){
		// Built once by copying the superclass list; this bean adds no encrypted attributes of its
		// own. The list is filled in a local variable before being assigned to the volatile field,
		// so other readers never see it half built.
		if(com_obviro_assure_command_ScriptCommandEncAttribList == null) {
			ArrayList _encList = new ArrayList(10);
			synchronized(_encList) {
				_encList.addAll(super.getEncryptedAttribList());
			}
			com_obviro_assure_command_ScriptCommandEncAttribList = _encList;
		}
		return com_obviro_assure_command_ScriptCommandEncAttribList;
	}

	/**
	Initializes the TreeMaps that is used to map attributes to their max lengths.
	 */
	public static void initMaxLenMap() {
		// Returns at once once any entry exists. The dummy entry also counts toward that size
		// check.
		if(mlMapcom_dorado_assure_command_ScriptCommand.size() > 0) return;
		synchronized(mlMapcom_dorado_assure_command_ScriptCommand) {
			mlMapcom_dorado_assure_command_ScriptCommand.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// The 255 and 50 limits here match the truncation applied in setParms.
			mlMapcom_dorado_assure_command_ScriptCommand.put("Command", new Integer(512));
			mlMapcom_dorado_assure_command_ScriptCommand.put("CommandDescription", new Integer(255));
			mlMapcom_dorado_assure_command_ScriptCommand.put("CommandName", new Integer(50));
		}
	}

	/**
		@see com.obviro.core.jdbchelper.IOWJDBCHelper#getMaxLenByAttrib(String)
	 */
	@Override
	protected int getMaxLenByAttrib(String pName) {
		if(mlMapcom_dorado_assure_command_ScriptCommand.size() == 0) {
			initMaxLenMap();
		}
		// Looks up by bean attribute name, for example "CommandName" gives 50. Names not in the
		// map fall back to the superclass value.
		Object _maxLen = mlMapcom_dorado_assure_command_ScriptCommand.get(pName);
		if(_maxLen == null) return super.getMaxLenByAttrib(pName);
		else return ((Integer) _maxLen).intValue();
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getLockByTableSQLUseOID()
	 */
	protected String getLockByTableSQLUseOID() {
		// The first call builds the statement through the inherited create method and keeps it in
		// a static field shared by all instances. Later calls return the cached string. Every
		// getter below follows this pattern.
		if (com_obviro_assure_command_ScriptCommandLockSQLUseOID == null) {
            com_obviro_assure_command_ScriptCommandLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_assure_command_ScriptCommandLockSQLUseOID;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getLockByTableSQLUseIN()
	 */
	protected String getLockByTableSQLUseIN() {
		if (com_obviro_assure_command_ScriptCommandLockSQLUseIn == null) {
            com_obviro_assure_command_ScriptCommandLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_assure_command_ScriptCommandLockSQLUseIn;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getLockByTableSQLUseChunk()
	 */
	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_assure_command_ScriptCommandLockSQLUseChunk == null) {
            com_obviro_assure_command_ScriptCommandLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_assure_command_ScriptCommandLockSQLUseChunk;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getUnLockByTableSQLUseOID()
	 */
	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_assure_command_ScriptCommandUnlockSQLUseOID == null) {
            com_obviro_assure_command_ScriptCommandUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_assure_command_ScriptCommandUnlockSQLUseOID;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getUnLockByTableSQLUseIN()
	 */
	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_assure_command_ScriptCommandUnlockSQLUseIN == null) {
            com_obviro_assure_command_ScriptCommandUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_assure_command_ScriptCommandUnlockSQLUseIN;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getUnLockByTableSQLUseChunk()
	 */
	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_assure_command_ScriptCommandUnlockSQLUseChunk == null) {
            com_obviro_assure_command_ScriptCommandUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_assure_command_ScriptCommandUnlockSQLUseChunk;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getDeleteByTableSQLUseOID()
	 */
	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_assure_command_ScriptCommandDeleteSQLUseOID == null) {
            com_obviro_assure_command_ScriptCommandDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_assure_command_ScriptCommandDeleteSQLUseOID;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getDeleteByTableSQLUseIN()
	 */
	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_assure_command_ScriptCommandDeleteSQLUseIN == null) {
            com_obviro_assure_command_ScriptCommandDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_assure_command_ScriptCommandDeleteSQLUseIN;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getDeleteByTableSQLUseChunk()
	 */
	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_assure_command_ScriptCommandDeleteSQLUseChunk == null) {
            com_obviro_assure_command_ScriptCommandDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_assure_command_ScriptCommandDeleteSQLUseChunk;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getSelForUpdByTblUseOIDSQL()
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_assure_command_ScriptCommandSelForUpdUseOID == null) {
            com_obviro_assure_command_ScriptCommandSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_assure_command_ScriptCommandSelForUpdUseOID;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getSelForUpdByTblUseINSQL()
	 */
	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_assure_command_ScriptCommandSelForUpdUseIN == null) {
            com_obviro_assure_command_ScriptCommandSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_assure_command_ScriptCommandSelForUpdUseIN;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getSelForUpdByTblUseChunkSQL()
	 */
	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_assure_command_ScriptCommandSelForUpdUseChunk == null) {
            com_obviro_assure_command_ScriptCommandSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_assure_command_ScriptCommandSelForUpdUseChunk;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getSelForUpdByTblUseKeySQL()
	 */
	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_assure_command_ScriptCommandSelForUpdUseKey == null) {
            com_obviro_assure_command_ScriptCommandSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_assure_command_ScriptCommandSelForUpdUseKey;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getSqlForQueryByOIDsInBatchOf100()
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		// Cached like the others; the batch handling is inside the inherited create method.
		if (com_obviro_assure_command_ScriptCommandSqlForQbOIDs == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_assure_command_ScriptCommandSqlForQbOIDs;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getOIDSqlForQueryByOIDsInBatchOf100()
	 */
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOIDs == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOIDs;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getSqlForQueryByKey()
	 */
	protected String getSqlForQueryByKey() {
		if (com_obviro_assure_command_ScriptCommandSqlForQbKey == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_assure_command_ScriptCommandSqlForQbKey;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getOidOnlySqlForQueryByKey()
	 */
	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbKey == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbKey;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getSqlForQueryByOID()
	 */
	protected String getSqlForQueryByOID() {
		if (com_obviro_assure_command_ScriptCommandSqlForQbOID == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_assure_command_ScriptCommandSqlForQbOID;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getOidOnlySqlForQueryByOID()
	 */
	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOID == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbOID;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getSqlForQueryByClass()
	 */
	protected String getSqlForQueryByClass() {
		if (com_obviro_assure_command_ScriptCommandSqlForQbClass == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_assure_command_ScriptCommandSqlForQbClass;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getSqlForQueryByClassWOMax()
	 */
	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_assure_command_ScriptCommandSqlForQbClassWOMax == null) {
            com_obviro_assure_command_ScriptCommandSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_assure_command_ScriptCommandSqlForQbClassWOMax;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getOidOnlySqlForQueryByClass()
	 */
	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClass == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClass;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getOidOnlySqlForQueryByClassWOMax()
	 */
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClassWOMax == null) {
            com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_assure_command_ScriptCommandOidOnlySqlForQbClassWOMax;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getCheckDanglingBeanSql()
	 */
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_assure_command_ScriptCommandCheckDanglingBeanSql == null) {
            com_obviro_assure_command_ScriptCommandCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_assure_command_ScriptCommandCheckDanglingBeanSql;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWJDBCHelper#getCheckDanglingBeansSql()
	 */
	protected String getCheckDanglingBeansSql() {
		if (com_obviro_assure_command_ScriptCommandCheckDanglingBeansSql == null) {
            com_obviro_assure_command_ScriptCommandCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_assure_command_ScriptCommandCheckDanglingBeansSql;
	}

	/**
	* Returns index entries used by this Helper.
	@return List of index entries.
	 */

	public List<OWJDBCIndexEntry> getIndexEntries() {
		// Declares no indexes; a new empty list is returned on each call.
		return new ArrayList<OWJDBCIndexEntry>();
	}

	public String getOriginalTableName() {
		// Equal to tableName, consistent with isTableNameOverridden returning false.
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}

}
