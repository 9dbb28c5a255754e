package com.obviro.assure.alarm;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * Cluster-wide mutex kept in one row of oware_base_workspace. The holder is a timestamp plus
 * "ip:task" text, and once its duration has passed another member can take the hold over.
 */
public class AlarmClusterMutexProvider
{
  private static final long STATUS_CHECK_RETRY_DELAY_MILLIS = 100;

  /**
   * Quoted here so it can be concatenated straight into the statements below as an SQL literal.
   */
  private static final String WORKSPACE_ID = "'AlarmClusterMutexProvider'";
  private static final String SELECT_WORKSPACE_STATUS_SQL = "SELECT locked, lockedby, lockduration FROM oware_base_workspace WHERE id = " + WORKSPACE_ID;
  private static final String INSERT_WORKSPACE_SQL = "INSERT INTO oware_base_workspace (id) VALUES (" + WORKSPACE_ID + ")";
  /**
   * The row lock makes the check-and-set happen in turn across members, and it lasts until commit
   * or rollback.
   */
  private static final String GET_WORKSPACE_FOR_UPDATE_SQL = SELECT_WORKSPACE_STATUS_SQL + " FOR UPDATE";
  private static final String SET_WORKSPACE_STATUS_SQL = "UPDATE oware_base_workspace SET locked = ?, lockedby = ?, lockduration = ? WHERE id = " + WORKSPACE_ID;
  /**
   * Only locked is cleared; lockedby and lockduration keep the last owner's values.
   */
  private static final String CLEAR_WORKSPACE_STATUS_SQL = "UPDATE oware_base_workspace SET locked = null WHERE id = " + WORKSPACE_ID;

  private static final boolean debugOn = false;
  private static Logger log = Logger.getLogger(AlarmClusterMutexProvider.class);

  public AlarmClusterMutexProvider()
  {
  }

  /**
   * @param pTask the name of the process/activity that is locking the workspace
   * @param pLockHoldMaxDuration the maximum number of milliseconds the lock is held; once this
   * duration has passed, other tasks waiting on the lock treat it as expired and take it over.
   * @throws Exception
   */
  public void lockWorkspace(String pTask, long pLockHoldMaxDuration)
    throws Exception
  {
    Connection _conn = null;
    try
    {
      _conn = OWJDBCUtility.getConnection();
      // Auto-commit is off so the FOR UPDATE row lock taken in lockRecord lasts until the explicit
      // commit after the status is written.
      _conn.setAutoCommit(false);
      lockWorkspace(_conn, pTask, pLockHoldMaxDuration);
      if (log.isTraceEnabled())
      {
        log.trace("created lock: " + pTask + " (expires in " + pLockHoldMaxDuration + "ms)");
      }
    }
    finally
    {
      if (_conn != null)
        _conn.close();
    }
  }

  public void unlockWorkspace(String pTask)
    throws Exception
  {
    Connection _conn = null;
    try
    {
      _conn = OWJDBCUtility.getConnection();
      _conn.setAutoCommit(false);
      unlockWorkspace(_conn, pTask);
      if (log.isTraceEnabled())
      {
        log.trace("cleared lock: " + pTask);
      }
    }
    finally
    {
      if (_conn != null)
        _conn.close();
    }

  }

  private void lockWorkspace(
    Connection pConnection,
    String pTask,
    long pLockHoldMaxDuration)
    throws Exception
  {
    // With null match text, lockRecord only ever returns true, possibly after waiting, so this
    // branch always runs.
    if (lockRecord(pConnection, null))
    {
      try
      {
        PreparedStatement _ps = pConnection.prepareStatement(SET_WORKSPACE_STATUS_SQL);
        Timestamp _locked = new Timestamp(System.currentTimeMillis());
        // This is the owner key. unlockWorkspace rebuilds it, so release only matches with the
        // same task name from the same host IP.
        String _lockedBy = OWIPUtility.getLocalHostIP() + ":" + pTask;
        _ps.setTimestamp(1, _locked);
        _ps.setString(2, _lockedBy);
        _ps.setLong(3, pLockHoldMaxDuration);
        _ps.executeUpdate();
      }
      finally
      {
        // Commit regardless of whether an exception occurred - otherwise
        // the lock would not be freed up until the transaction timed out.
        pConnection.commit();
      }
    }
  }

  private void unlockWorkspace(
    Connection pConnection,
    String pTask)
    throws Exception
  {
    String _LockedBy = OWIPUtility.getLocalHostIP() + ":" + pTask;
    // If another owner took over after expiry, nothing is cleared and lockRecord logs the warning.
    if (lockRecord(pConnection, _LockedBy))
    {
      try
      {
        Statement _statement = pConnection.createStatement();
        _statement.executeUpdate(CLEAR_WORKSPACE_STATUS_SQL);
      }
      finally
      {
        // Commit regardless of whether an exception occurred - otherwise
        // the lock would not be freed up until the transaction timed out.
        pConnection.commit();
      }
    }
  }

  /**
   *
   * @param pConnection the connection to use
   * @param pLockedByMatchText the "lockedby" text of the current owner; if null, this function
   * waits until the lock is removed or has expired
   * @return true once the workspace record can be taken; false if pLockedByMatchText is given
   * and the record is held by another owner (so the original request owner knows that its task
   * is no longer holding the lock)
   * @throws Exception
   */
  private boolean lockRecord(
    Connection pConnection,
    String pLockedByMatchText)
  throws Exception
  {
    // There are two phases: a plain read to see whether the row looks free, then a FOR UPDATE read
    // to check again under the row lock.
    Statement _statement = pConnection.createStatement();
    boolean _wait = true;
    while (_wait)
    {
      ResultSet _rs = null;
      try
      {
        _rs = _statement.executeQuery(SELECT_WORKSPACE_STATUS_SQL);
        if (!_rs.next())
        {
          // no workspace record stored yet: create it
          _statement.executeUpdate(INSERT_WORKSPACE_SQL);
          // The insert is committed so other members see the row before the FOR UPDATE read below.
          pConnection.commit();
          _wait = false; // a newly created record is not locked
        }
        else
        {
          Timestamp _locked = _rs.getTimestamp(1);
          String _lockedBy = _rs.getString(2);
          long _lockDuration = _rs.getLong(3);
          long _systemTime = System.currentTimeMillis();

          if (pLockedByMatchText == null)
          {
            if (_locked == null)
            {
              _wait = false;
            }
            else if (_locked.getTime() + _lockDuration < _systemTime)
            {
              _wait = false;
            }
          }
          else
          {
            if (pLockedByMatchText.equals(_lockedBy))
            {
              _wait = false;
            }
            else
            {
              log.warn("Task failed to complete before lock expiration: " + pLockedByMatchText +
                       " completed after other task(s) granted access");
              return false;
            }
          }
        }
      }
      finally
      {
        if (_rs != null)
        {
          _rs.close();
          _rs = null;
        }
      }
      // The plain read may be stale, since another member can grab the lock between the two reads.
      if (!_wait)
      {
        // try to grab the lock using for update
        Timestamp _locked;
        String _lockedBy;
        long _lockDuration;
        try
        {
          _rs = _statement.executeQuery(GET_WORKSPACE_FOR_UPDATE_SQL);
          long _systemTime = System.currentTimeMillis();
          _rs.next();
          _locked = _rs.getTimestamp(1);
          _lockedBy = _rs.getString(2);
          _lockDuration = _rs.getLong(3);
        }
        finally
        {
          if (_rs != null)
          {
            _rs.close();
            _rs = null;
          }
        }
        long _systemTime = System.currentTimeMillis();
        if (pLockedByMatchText != null)
        {
          if (pLockedByMatchText.equals(_lockedBy))
          {
            // A null _locked means proceed. The row lock stays held until the caller commits.
            _locked = null; // grab the lock: for_update unlocked and lock text matches our lock text
          }
          else
          {
            log.warn("Task failed to complete before lock expiration: " + pLockedByMatchText +
                     " completed after other task(s) granted access");
            return false;
          }
        }
        else if ((_locked != null) && ((_locked.getTime() + _lockDuration) < _systemTime))
        {
          log.warn("Expired alarm processing lock: " + _lockedBy + " started at " + _locked +
                   " for max duration of " + _lockDuration + "ms");
          _locked = null; // grab the lock, since for_update and time has expired
        }

        // Another member won between the reads. Committing releases the row lock before the sleep.
        if (_locked != null)
        {
          // can't set it, so spin
          _wait = true;
          pConnection.commit();
          if (log.isDebugEnabled())
          {
            log.debug("lock grabbed by " + _lockedBy);
          }
        }
      }
      if (_wait)
      {
        // Nothing is held open while sleeping, so other members can read and lock the row.
        pConnection.rollback();
        Thread.sleep(STATUS_CHECK_RETRY_DELAY_MILLIS);
      }
    }
    // Returns with the FOR UPDATE row lock still held; the caller updates and commits.
    return true;
  }
}
