package com.obviro.assure.migration;

import com.obviro.assure.heartbeat.HBPolicy;
import com.obviro.assure.heartbeat.PollingSubscriptionHelper;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Updates EMS heartbeat policies and member status, and associated subscriptions to new data model
 * 
 * 
 */
public class EMHeartbeat577StatusUpdater {

  /*===================================================================================================================
    CONSTANTS
    ==================================================================================================================*/

  /**
   * SQL to update em_hbstatus policy and entity OID's with a multi-table update (used for non-Oracle databases)
   */
  private final static String ORACLE_UPDATE_SQL =
      "UPDATE em_hbstatus, rccassociation " +
      "SET em_hbstatus.ow_policyoid = rccassociation.ow_oidz, " +
      "em_hbstatus.ow_entityoid = rccassociation.ow_oida " +
      "WHERE em_hbstatus.em_hbstatus_oid = rccassociation.ow_oid";

  /**
   * SQL to update em_hbstatus policy and entity OID's with subqueries (used for Oracle)
   */
  private final static String MYSQL_UPDATE_SQL =
      "UPDATE em_hbstatus " +
      "SET ow_policyoid = (SELECT ow_oidz FROM rccassociation WHERE ow_oid = em_hbstatus.em_hbstatus_oid), " +
      "ow_entityoid = (SELECT ow_oida FROM rccassociation WHERE ow_oid = em_hbstatus.em_hbstatus_oid)";

  /*===================================================================================================================
      STATIC VARIABLES
  ==================================================================================================================*/

  /** log4j Category */
  private static Logger log = Logger.getLogger(EMHeartbeat577StatusUpdater.class);

  /*===================================================================================================================
      INSTANCE VARIABLES
  ==================================================================================================================*/

  /**
   * Reference to the BOM
   */
  private IOWBOMClient bom;

  /*===================================================================================================================
      CONSTRUCTORS
  ==================================================================================================================*/

  /**
   * Instantiate a new EMHeartbeat577StatusUpdater
   * 
   * @param pBOM reference to the current bom
   */
  public EMHeartbeat577StatusUpdater(IOWBOMClient pBOM) {

    // The BOM client is kept for createNewSubscriptions, which reads and commits heartbeat
    // policies through it rather than through JDBC.
    this.bom = pBOM;
  }

  /*===================================================================================================================
      PUBLIC METHODS
  ==================================================================================================================*/

  /**
   * Determines if migration required by looking for a missing policy FK on a record from em_hbstatus table
   * 
   * @return true if the sampled record has a null or empty policy OID, false otherwise
   * 
   * @throws Exception when SQL operation fails
   */
  public boolean isMigrationRequired() throws Exception {

    // Stays false when em_hbstatus has no rows, so an empty table never triggers migration.
    boolean _migrationRequired = false;
    Connection _connection = null;
    Statement _statement = null;
    ResultSet _rs = null;

    try {

      _connection = OWJDBCUtility.getConnection();
      _statement = _connection.createStatement();

      // Only one arbitrary row is sampled. The check assumes all rows were migrated together, so a
      // single populated policy OID means the whole table is done.
      StringBuilder _builder = new StringBuilder(
          "SELECT ow_policyoid FROM em_hbstatus");

      // database type 1 uses Oracle row limiting, all others use LIMIT
      if (OWJDBCUtility.getDBType() == 1) {
        _builder.append(" WHERE ROWNUM <= 1");
      } else {
        _builder.append(" LIMIT 1");
      }

      String _sql = _builder.toString();
      if (log.isDebugEnabled())
        log.debug("checking hbstatus record for missing FK values");
      if (log.isTraceEnabled())
        log.trace("SQL: " + _sql);
      _rs = _statement.executeQuery(_sql);

      if (_rs.next()) {

        // Both null and empty string count as missing.
        String _policyOID = _rs.getString(1);
        _migrationRequired = _policyOID == null || _policyOID.isEmpty();
      }

    } finally {

      OWJDBCUtility.cleanup(_connection, _statement, _rs);
    }

    return _migrationRequired;
  }

  /**
   * Deletes all legacy heartbeat polling subscriptions. Also populates the policy and entity FK values on the
   * heartbeat status records, and creates new, linked polling subscriptions for each existing heartbeat
   * policy.
   * 
   * @throws Exception when SQL operations fail
   */
  public void migratePolicies() throws Exception {

    Connection _connection = null;
    Statement _statement = null;

    try {

      _connection = OWJDBCUtility.getConnection();
      _statement = _connection.createStatement();

      // Legacy subscriptions are deleted before any new ones exist, so this delete cannot remove
      // the subscriptions created later in this method.
      removeLegacySubscriptions(_statement);

      populateStatusKeys(_statement);

    } finally {

      // The JDBC resources are released before the BOM work starts. createNewSubscriptions does
      // not use this connection or statement.
      OWJDBCUtility.cleanup(_connection, _statement);
    }

    // This step is skipped if either SQL step throws.
    createNewSubscriptions();
  }

  /*===================================================================================================================
      PRIVATE METHODS
  ==================================================================================================================*/

  /**
   * Delete all legacy heartbeat polling subscriptions
   * 
   * @param pStatement Statement instance
   * 
   * @throws Exception when SQL statements fail
   */
  private void removeLegacySubscriptions(Statement pStatement) throws Exception {

    String _tblName = "RC_POLLINGSUBSCRIPTION".toLowerCase();
    StringBuilder _sql =
        new StringBuilder("DELETE FROM ").append(_tblName)
        .append(" WHERE ow_key = '");
    // The whole table is matched by this one key, so every row keyed DEVICE_HEARTBEAT is deleted
    // regardless of owner.
    _sql.append("DEVICE_HEARTBEAT").append("'");

    if (log.isTraceEnabled())
      log.trace("SQL: " + _sql.toString());
    int _updateCount = pStatement.executeUpdate(_sql.toString());
    log.info("Removed " + _updateCount + " legacy heartbeat subcriptions");
  }

  /**
   * Set device and policy OID values for heartbeat status records
   * 
   * @param pStatement Statement instance
   * 
   * @throws Exception when SQL statements fail
   */
  private void populateStatusKeys(Statement pStatement) throws Exception {
    log.info("Populating missing keys for heartbeat member status");
    // Database type 1 gets the subquery form and every other type gets the multi-table form. Rows
    // with no matching rccassociation row get null keys under the subquery form and are left
    // untouched under the join form.
    String _sql = OWJDBCUtility.getDBType() == 1 ? 
        MYSQL_UPDATE_SQL : ORACLE_UPDATE_SQL;
    if (log.isTraceEnabled())
      log.trace("SQL: " + _sql);
    int _updateCount = pStatement.executeUpdate(_sql);
        
    log.info("Updated " + _updateCount + " heartbeat member status records");
  }

  /**
   * Create a new polling subscription for each existing heartbeat policy
   * 
   * @throws Exception when subscription creation and book-keeping fail
   */
  private void createNewSubscriptions() throws Exception {

    OWBOMQueryAllByClass _qryAll = new OWBOMQueryAllByClass(HBPolicy.class.getName());

    try {

      // An empty result is reported as OWBOMNotFoundException rather than an empty list, and is
      // handled by the catch below.
      List<HBPolicy> _policies = (List<HBPolicy>) bom.getObjects(_qryAll).getReturnObjects();

      for (HBPolicy _policy : _policies) {

        if (log.isTraceEnabled())
          log.trace("processing policy: " + _policy.getHandle().getOID());

        // A fresh helper per policy keeps settings from one policy from carrying into the next
        // subscription.
        PollingSubscriptionHelper _helper = new PollingSubscriptionHelper(bom);

        String _subOID = _helper.createInitialSubscription();
        if (log.isTraceEnabled())
          log.trace("generated new subcription OID: " + _subOID);

        _helper.setPolicyOID(_policy.getHandle().getOID());
        _helper.setPolicyName(_policy.getName());
        _helper.setProtocol(_policy.getProtocol());
        _helper.setEnabled(_policy.getEnabled());
        _helper.setInterval(_policy.getInterval());
        _helper.setDeviceNotifications(_policy.getHBFailureNotification());
        // The threshold is narrowed to int, so values beyond int range wrap. For example,
        // 4294967297 becomes 1.
        _helper.setNumFailures(new Long(_policy.getHBFailureThreshold()).intValue());

        log.info("Saving new polling subscription for heartbeat policy: " + _policy.getName());

        // The policy is committed with the new subscription OID before the subscription itself is
        // saved.
        _policy.setSubscriptionOID(_subOID);
        bom.commitObject(_policy);

        _helper.saveSubscription(_subOID, false);
      }

    } catch (OWBOMNotFoundException _e) {

      // Having no policies is not an error. The migration simply creates no subscriptions.
      log.warn("no policies found");
    }
  }
}
