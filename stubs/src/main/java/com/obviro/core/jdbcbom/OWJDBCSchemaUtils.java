// Stand-in for the host platform's schema utilities: the helper of a bean class, the dialect, and attribute-to-column names (ow_<lower-case attribute>).
package com.obviro.core.jdbcbom;

import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCHelperDriver;
import com.obviro.core.jdbchelper.OWJDBCUtility;

public class OWJDBCSchemaUtils {
	public static IOWCustomJDBCHelper getJDBCHelperFor(String pClassName) throws Exception {
		return OWJDBCHelperDriver.findHelper(pClassName, 768);
	}

	public static boolean isMySQL() {
		return OWJDBCUtility.getDBType() == OWJDBCUtility.MYSQL;
	}

	/** The column of a bean attribute: "ow_" and the attribute name in lower case (the generated helpers' rule). */
	public static String getColumnName(String pClassName, String pAttribute, boolean pQuoted) {
		String _column = "ow_" + pAttribute.toLowerCase();
		return pQuoted ? "`" + _column + "`" : _column;
	}
}
