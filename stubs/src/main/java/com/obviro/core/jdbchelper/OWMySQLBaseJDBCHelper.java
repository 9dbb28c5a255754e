// Stand-in for the host platform's base of the generated MySQL JDBC helpers: every common column is bound, the bind objects go into the last one.
package com.obviro.core.jdbchelper;

import com.obviro.runtime.IOWBean;

import java.sql.PreparedStatement;
import java.util.Date;
import java.util.Map;

public abstract class OWMySQLBaseJDBCHelper extends OWBaseJDBCHelper {
	public static final String COL_OBJECT = "owobject";

	private static boolean staticInitialized = false;

	public OWMySQLBaseJDBCHelper(int pLockingType) {
		super(pLockingType);
	}

	public OWMySQLBaseJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	protected String getObjectColumnName() {
		return COL_OBJECT;
	}

	protected void initClassStaticSQL() {
		staticInitialized = true;
	}

	public boolean isClassStaticInitialized() {
		return staticInitialized;
	}

	/** The key, the write date and user, then the serialized bind objects (null when the helper put none). */
	protected int bindCommonAttribs(IOWBean pBean, PreparedStatement pStatement, Date pDate, String pUserID, int pLastPos, Map pBindObjects) throws Exception {
		int _pos = super.bindCommonAttribs(pBean, pStatement, pDate, pUserID, pLastPos, pBindObjects);
		setNullable(pStatement, ++_pos, serializeBindObjects(pBindObjects));
		return _pos;
	}
}
