// Stand-in for the host platform's JDBC helper driver: finds the helper of a bean class by name (<Class>MSJDBCHelper on MySQL, <Class>JDBCHelper on Oracle).
package com.obviro.core.jdbchelper;

public class OWJDBCHelperDriver {
	private final int lockingType;

	public OWJDBCHelperDriver(int pLockingType, boolean pInitialize) {
		lockingType = pLockingType;
	}

	public IOWCustomBaseJDBCHelper getJDBCHelper(String pClassName) throws Exception {
		return findHelper(pClassName, lockingType);
	}

	/**
	 * The module's generated helper of the bean class, created with the locking type; a bean class
	 * without one (a host bean) gets an OWBeanTableJDBCHelper that knows only its table.
	 */
	public static IOWCustomJDBCHelper findHelper(String pClassName, int pLockingType) throws Exception {
		String _suffix = OWJDBCUtility.getDBType() == OWJDBCUtility.ORACLE ? "JDBCHelper" : "MSJDBCHelper";
		Class _helper;
		try {
			_helper = Class.forName(pClassName + _suffix);
		} catch (ClassNotFoundException _e) {
			return new OWBeanTableJDBCHelper(Class.forName(pClassName));
		}
		return (IOWCustomJDBCHelper) _helper.getConstructor(new Class[] { int.class }).newInstance(new Object[] { Integer.valueOf(pLockingType) });
	}
}
