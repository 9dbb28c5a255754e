/*
 * Deletes every row of the em_hbpolicy table in one unconditional SQL DELETE and logs how many
 * rows went. The work sits in a static method that opens its own JDBC connection and statement and
 * releases them afterward, so it needs no instance, and the empty constructor holds no state.
 */
package com.obviro.assure.migration;

import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * Removes legacy EMS heartbeat policies
 * 
 * 
 */
public class EMHeartbeat70Updater {

  /*===================================================================================================================
    CONSTANTS
    ==================================================================================================================*/

  private final static String DELETE_EM_POLICY_SQL = "DELETE FROM em_hbpolicy";

  /*===================================================================================================================
      STATIC VARIABLES
  ==================================================================================================================*/

  /** log4j Category */
  private static Logger log = Logger.getLogger(EMHeartbeat70Updater.class);

  /*===================================================================================================================
      CONSTRUCTORS
  ==================================================================================================================*/

  /**
   * Constructor
   */
  public EMHeartbeat70Updater() {}

  /*===================================================================================================================
      STATIC METHODS
  ==================================================================================================================*/

  /**
   * Delete local EMS heartbeat policies
   * 
   * @throws Exception when SQL statements fail
   */
  public static void disablePolicies() throws Exception {
    
    // Declared before the try so the finally block can reach them; they stay null if getting the
    // connection or statement throws.
    Connection _connection = null;
    Statement _statement = null;

    try {

      _connection = OWJDBCUtility.getConnection();
      _statement = _connection.createStatement();
      // delete policies
      int _deleteCount = _statement.executeUpdate(DELETE_EM_POLICY_SQL);
      // The count is the row count returned by executeUpdate, so it is zero when the table was
      // already empty.
      log.info("Deleted " + _deleteCount + " legacy heartbeat policies");

    } finally {

      // Runs whether or not the delete throws, and any exception still reaches the caller.
      OWJDBCUtility.cleanup(_connection, _statement);
    }
  }
}
