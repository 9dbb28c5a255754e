/*
 * Public wrappers over the package-private AlarmTestSupport, so tests in sub-packages can define
 * types, raise alarms, run SQL and read alarm and state rows.
 */
package com.obviro.assure.alarm;

/** The alarm test steps for the tests of the alarm sub-packages. */
public final class AlarmTestAccess {

	private AlarmTestAccess() {
	}

	public static String unique(String pPrefix) {
		return AlarmTestSupport.unique(pPrefix);
	}

	/** Registers a new alarm type and answers its OID. */
	public static String define(int pSeverity, String pDescription) {
		return AlarmTestSupport.register(AlarmTestSupport.define(pSeverity, pDescription)).getNotificationOID();
	}

	public static String raise(String pTypeOID, String pEntityOID, int pSeverity) throws Exception {
		return AlarmTestSupport.raise(pTypeOID, pEntityOID, pSeverity);
	}

	public static void sql(String pSQL, Object... pParams) throws Exception {
		AlarmTestSupport.rows(pSQL, pParams);
	}

	public static int level(String pAlarmOID) throws Exception {
		return AlarmTestSupport.intOf(AlarmTestSupport.alarm(pAlarmOID), "escalationlevel");
	}

	/** The text of one column of the alarm's row. */
	public static String column(String pAlarmOID, String pColumn) throws Exception {
		// Row keys are lower case with a leading ow_ removed, so either ow_name or name finds a
		// column. The caller must pass lower case, and the alarm must have a row.
		Object _v = AlarmTestSupport.alarm(pAlarmOID).get(pColumn.replaceFirst("^ow_", ""));
		return _v == null ? null : String.valueOf(_v);
	}

	public static int stateCount(String pEntityOID, String pColumn) throws Exception {
		// A missing or null column reads as 0.
		return AlarmTestSupport.intOf(AlarmTestSupport.state(pEntityOID), pColumn.replaceFirst("^ow_", ""));
	}
}
