// Stand-in for the host platform's JDBC helper contract of the generated helpers (the 7.0 generation): the same contract as IOWCustomJDBCHelper for this store.
package com.obviro.core.jdbchelper;

public interface IOWCustomJDBCHelper70 extends IOWCustomJDBCHelper {
}
