package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.heartbeat.IHeartbeatDefs;
import com.obviro.common.utility.ClusterMutex;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr54;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.notifications.INotificationPublisher;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Heartbeat status is stored in the em_hbstatus table, which holds the
 * equipment and policy association. Queries and updates against the
 * heartbeat tables are kept in this class.
 */
public class HeartbeatDB implements IHeartbeatDefs {

    ////////////////////////////////////////////////////////////////////////////
    //                            Constants
    ////////////////////////////////////////////////////////////////////////////
    
    public static final String TOTAL_COUNT = "TOTAL_COUNT";
    public static final String OFFLINE_COUNT = "OFFLINE_COUNT";
    
    private static final String STATUS_TABLE = "em_hbstatus";
    private static final String COLUMN_STATUS_STATUSOID = "em_hbstatus_oid";
    private static final String COLUMN_STATUS_STATUS = "ow_status";
    private static final String COLUMN_STATUS_POLICYOID = "ow_policyoid";
    private static final String COLUMN_STATUS_ENTITYOID = "ow_entityoid";
    private static final String COLUMN_STATUS_COUNT = "ow_count";
    private static final String COLUMN_STATUS_LASTEMITTIME = "ow_lasteventtime";
    private static final String COLUMN_STATUS_MODIFIEDDATE = "ow_modifieddate";
    
    private static final String POLICY_TABLE = "em_hbpolicy";
    private static final String COLUMN_POLICY_POLICYOID = "em_hbpolicy_oid";
    private static final String COLUMN_POLICY_ENABLED = "ow_enabled";
    
    /**
     * The select columns are count, status and policy OID, and getPolicyPctDown reads them by
     * position 1 to 3, so reordering them breaks it. The text ends in "IN ", so a parenthesised
     * list and then SQL_2 must follow.
     */
    private static final String GET_STATUS_COUNTS_FOR_POLICIES_SQL_1 = "SELECT COUNT(*) AS count, "
            + COLUMN_STATUS_STATUS + ", "
            + COLUMN_STATUS_POLICYOID 
            + " FROM " 
            + STATUS_TABLE 
            + " WHERE "
            + COLUMN_STATUS_POLICYOID + " IN ";
    
    /**
     * Grouping by policy and status gives at most one row per status value for each policy.
     * getPolicyPctDown relies on this when it assigns the down count instead of adding to it.
     */
    private static final String GET_STATUS_COUNTS_FOR_POLICIES_SQL_2 
        = " GROUP BY "
            + COLUMN_STATUS_POLICYOID 
            + ", " 
            + COLUMN_STATUS_STATUS;
    
    private static final String GET_DISABLED_POLICIES_SQL_1 
        = "SELECT "
            + COLUMN_POLICY_POLICYOID
            + " FROM "
            + POLICY_TABLE
            + " WHERE "
            +    COLUMN_POLICY_ENABLED
                + " = 0";

    /**
     * Appended after SQL_1, which selects policies with ow_enabled = 0, and followed by the IN
     * list.
     */
    private static final String GET_DISABLED_POLICIES_SQL_2 
        = " AND "
            + COLUMN_POLICY_POLICYOID
            + " IN ";
    
    /**
     * Parameters are listed below the statement; setters must use these positions.
     */
    public static final String UPDATE_STATUS_OBJECT_SQL 
            = "UPDATE " 
                + STATUS_TABLE
                + " SET "
                + COLUMN_STATUS_STATUS 
                + " = ?, "
                + COLUMN_STATUS_COUNT 
                + " = ?, "
                + COLUMN_STATUS_MODIFIEDDATE
                + " = ?, "
                + COLUMN_STATUS_LASTEMITTIME 
                + " = ? WHERE "
                + COLUMN_STATUS_STATUSOID 
                + " = ?";
                    // * 1 - heartbeat status indicator
                    // * 2 - heartbeat status failed count
                    // * 3 - modified time
                    // * 4 - last event received time
                    // * 5 - heartbeat status table OID

    public static final String GET_EQUIPMENT_FOR_POLICY_SQL 
        = "SELECT "
            +  COLUMN_STATUS_ENTITYOID
            + " FROM "
            + STATUS_TABLE 
            + " WHERE "
            + COLUMN_STATUS_POLICYOID 
            + " = ?";

    
    ////////////////////////////////////////////////////////////////////////////
    //                               Data
    ////////////////////////////////////////////////////////////////////////////

    private static Logger log = Logger.getLogger(HeartbeatDB.class);


    ////////////////////////////////////////////////////////////////////////////
    // *********************** heartbeat status locking *********************** 
    ////////////////////////////////////////////////////////////////////////////

	/**
	 * Take the heartbeat status processing lock if available or block until it can be 
	 * taken. Timeout is hard coded to 60 seconds. Any exceptions propagate should the lock not 
	 * be acquired properly.
	 * 
	 * @param pLockOwner the name of the invoking function used for debugging purposes to identify who owns the lock 
	 */
	public void acquireStatusProcessingLock(String pLockOwner) throws Exception {
        // Every instance names the same "EM_HEARTBEAT" mutex, so all holders share one lock. The
        // owner tag is the local host IP plus the caller name, and 60000 ms is the 60 second wait.
        ClusterMutex _lock = new ClusterMutex("EM_HEARTBEAT");
        _lock.acquire(OWIPUtility.getLocalHostIP() + "::" + pLockOwner, 60000);
	}
	
	/**
	 * Release of the Heartbeat status lock.
     * 
     * @param pLockOwner the name of the invoking function used for debugging purposes to identify who owns the lock 
	 */
	public void releaseStatusProcessingLock(String pLockOwner) throws Exception {
        ClusterMutex _lock = new ClusterMutex("EM_HEARTBEAT");
        // The owner string is built exactly as in acquire, so a caller passes the same pLockOwner
        // to both calls, on the same host.
        _lock.release(OWIPUtility.getLocalHostIP() + "::" + pLockOwner);
	}
    
    ////////////////////////////////////////////////////////////////////////////
    // **************** heartbeat database query and updates ****************** 
    ////////////////////////////////////////////////////////////////////////////
    
    /**
     * Updates all equipment associated with the supplied policy to Indeterminate.
     * 
     * @param pStatement
     * @param pPolicyOID
     * @throws Exception
     */
    public void setAllStatusIndeterminate(Statement pStatement, String pPolicyOID) throws Exception {
        StringBuilder _sql = new StringBuilder("UPDATE ");
        _sql.append(STATUS_TABLE);
        _sql.append(" SET ");
        _sql.append(COLUMN_STATUS_STATUS);
        _sql.append(" = ");
        // indeterminate status
        _sql.append(2);
        _sql.append(" WHERE ");
        _sql.append(COLUMN_STATUS_POLICYOID);
        // Single quotes are doubled so the OID stays inside the SQL string literal. String.valueOf
        // turns a null OID into the text "null", which is then matched as a plain value.
        _sql.append(" = '").append(String.valueOf(pPolicyOID).replace("'", "''")).append("'");
        
        if (log.isTraceEnabled())
            log.trace("SQL: " + _sql.toString());

        // The statement belongs to the caller and is not closed here.
        int _count = pStatement.executeUpdate(_sql.toString());

        if (log.isTraceEnabled())
            log.trace("updated " + _count 
                    + " status records to indeterminate for policy: " + pPolicyOID);
    }
    
    /**
     * Check the pre and post operation status to determine if any thresholds are
     * exceeded. If threshold levels have been exceeded by the current operation
     * then automatic notifications are generated.
     * 
     * @param pPreState snapshot of the policy down ratio before operation
     * @param pPostState snapshot of the policy down ratio after operation
     * @throws Exception
     */
    public void processThresholdLevels(Map<String, Integer> pPreState, 
            Map<String, Integer> pPostState) throws Exception {
        Connection _conn = null;
        Statement _statement = null;
        
        try {
            // This overload owns its connection and statement and closes them in finally, even
            // when threshold processing throws.
            _conn = OWJDBCUtility.getConnection();
            _statement = _conn.createStatement();
            processThresholdLevels(_statement, pPreState, pPostState);
        } finally {
            OWJDBCUtility.cleanup(_conn, _statement);
        }
    }
    
    /**
     * Check the pre and post operation status to determine if any thresholds are
     * exceeded. If threshold levels have been exceeded by the current operation
     * then automatic notifications are generated.
     * 
     * @param pStatement
     * @param pPreState snapshot of the policy down ratio before operation
     * @param pPostState snapshot of the policy down ratio after operation
     * @throws Exception
     */
    public void processThresholdLevels(Statement pStatement,
            Map<String, Integer> pPreState, Map<String, Integer> pPostState)
            throws Exception {
        // A null or empty post-state means nothing to check, so no query runs and nothing is
        // published. The pre-state may be null.
        if (pPostState != null && !pPostState.isEmpty()) {
            ResultSet _rs = null;
            
            try {
                // collect enabled policies that have policy failure notification turned on
                StringBuilder _sql 
                    = new StringBuilder("SELECT ").append(COLUMN_POLICY_POLICYOID).append(", ");
                _sql.append("ow_name").append(", ");
                _sql.append("ow_policyfailurethreshold");
                _sql.append(" FROM ").append(POLICY_TABLE);
                _sql.append(" WHERE ").append("ow_policyfailurenotification").append(" = 1");
                _sql.append(" AND ").append(COLUMN_POLICY_ENABLED).append(" = 1");
                _sql.append(" AND ").append(COLUMN_POLICY_POLICYOID).append(" IN ");
                // Only post-state keys are queried, so a policy that is only in the pre-state is
                // never checked. All keys go into a single IN list here, unlike the split clauses
                // in getPolicyPctDown.
                _sql.append(OWSQLUtil.buildSQLInString(pPostState.keySet()));
    
                if (log.isTraceEnabled())
                    log.trace("SQL: " + _sql.toString());
                
                _rs = pStatement.executeQuery(_sql.toString());
                
                // check if the status is above or below threshold and act accordingly
                while (_rs.next()) {
                    String _policyOID = _rs.getString(1);
                    String _policyName = _rs.getString(2);
                    // The threshold is read as a long and narrowed to int.
                    int _threshold = new Long(_rs.getLong(3)).intValue();
                    
                    // get the before and after percent down
                    Integer _prePctDown = (pPreState != null) ? pPreState.get(_policyOID) : null;
                    Integer _postPctDown = pPostState.get(_policyOID);
                    
                    if (log.isTraceEnabled())
                        log.trace("check if policy over " + _threshold + "% down: "
                                + _policyName + " (prePct=" + _prePctDown + ", postPct=" 
                                + _postPctDown + ")");
                    
                    // Notifications fire only on a crossing. Example with threshold 20: pre 15,
                    // post 25 sends exceeded; pre 25, post 30 sends nothing; pre 25, post 10 sends
                    // recovered. A missing pre value counts as a crossing either way, so a first
                    // check at or under the threshold sends recovered.
                    if (_postPctDown > _threshold) {
                        if (_prePctDown == null || _prePctDown <= _threshold) {
                            if (log.isDebugEnabled())
                                log.debug("Generating Threshold Exceeded Notification for Policy: " 
                                        + _policyName);
                            publishPolicyNotification(_policyOID, _policyName, 
                                    "1.3.6.1.4.1.3477.1.7.1.15");
                        }
                    } else if (_prePctDown == null 
                            || _prePctDown > _threshold) {
                        if (log.isDebugEnabled())
                            log.debug("Generating Threshold Recovered Notification for Policy: "
                                    + _policyOID);
                        publishPolicyNotification(_policyOID, _policyName, 
                                "1.3.6.1.4.1.3477.1.7.1.16");
                    }
                }
            } finally {
                // Only the result set is closed; the statement belongs to the caller.
                OWJDBCUtility.cleanup(null, null, _rs);
            }
        } else if (log.isTraceEnabled())
            log.trace("processThresholdLevels - no scope");
    }
    
    /**
     * Builds attribute-history beans for a batch health status change and returns them for the
     * caller to commit. A null data manager gives an empty list.
     */
    private List<IOWBean> createHealthStatusAttributeChanges(IInvDataMgr54 pDataMgr, 
            List<String> pOIDs, String pNewStatus, Map<String, String> pOrigStatusMap) {
        List<IOWBean> _commitList = new ArrayList<IOWBean>(pOIDs.size());
        
        if (pDataMgr != null) {
            // get the equipment health status attribute
            InvAttributeNPC _attr = pDataMgr.getInvAttribute(
                    "RedCell.Config.EquipmentManager_HealthStatus", 
                    "RC");
            
            try {
                String _oid;
                List<IOWBean> _temp;
                
                // The original status comes from pOrigStatusMap and is null for OIDs missing from
                // it. A null history result adds nothing.
                for (Iterator<String> i = pOIDs.iterator(); i.hasNext(); ) {
                    _oid = i.next();
                    
                    // generate attribute history for the status change
                    if ((_temp = pDataMgr.createAttributeHistory(_oid, _attr, 
                            pOrigStatusMap.get(_oid), pNewStatus, new ArrayList(), false)) != null)
                        _commitList.addAll(_temp);
                }
            } catch (Exception _e) {
                // The first failure ends the loop, but histories built before it are still
                // returned, so a commit of this list can be partial.
                log.error("Failed to create attribute history for one or more equipment "
                        + "health status changes: " + _e, _e);
            }
        }
        
        return _commitList;
    }

    /**
     * Calculate the ratio of equipment down out of total equipment for all supplied policies.
     * 
     * @param pPolicyOIDs collection of policy OIDs
     * @return a map of policy OID to integer percent down
     * @throws Exception
     */
    public Map<String, Integer> getPolicyPctDown(
            Collection<String> pPolicyOIDs) throws Exception {
        Map<String, Integer> _map;
        
        // Null or empty input returns an empty map without opening a connection.
        if (pPolicyOIDs != null && !pPolicyOIDs.isEmpty()) {
            Connection _conn = null;
            Statement _statement = null;
            
            try {
                _conn = OWJDBCUtility.getConnection();
                _statement = _conn.createStatement();
    
                _map = getPolicyPctDown(_statement, pPolicyOIDs);
            } finally {
                OWJDBCUtility.cleanup(_conn, _statement, null);
            }
        } else
            _map = new HashMap<String, Integer>(0);
        
        return _map;
    }

    /**
     * Calculate the ratio of equipment down out of total equipment for all supplied policies.
     * 
     * @param pStatement
     * @param pPolicyOIDs collection of policy OIDs
     * @return a map of policy OID to integer percent down
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public Map<String, Integer> getPolicyPctDown(Statement pStatement, Collection<String> pPolicyOIDs) 
            throws Exception {
        // Key = policy OID, Value = { down count, total count }
        
        Map<String, int[]> _resultMap = new HashMap<String, int[]>(pPolicyOIDs.size());
        
        // pPolicyOIDs must not be null here, since its size is read above.
        if (!pPolicyOIDs.isEmpty()) {
            ResultSet _rs = null;
            StringBuffer _sqlBuf;
            int _id, _totalCount, _status;
            String _policyOid;
            
            // the policy OIDs may be split across several in clauses
            String[] _inClauses = OWSQLUtil.buildSQLInStrings(pPolicyOIDs);
            String _clause;
            
            for (int i = 0; i < _inClauses.length; ++i) {
                _clause = _inClauses[i];
    
                // create sql statement
                _sqlBuf = new StringBuffer(
                        GET_STATUS_COUNTS_FOR_POLICIES_SQL_1.length() * 3 + _clause.length());
                _sqlBuf.append(GET_STATUS_COUNTS_FOR_POLICIES_SQL_1).append(_clause);
                _sqlBuf.append(GET_STATUS_COUNTS_FOR_POLICIES_SQL_2);
    
                if (log.isTraceEnabled())
                    log.trace("SQL: " + _sqlBuf);
                
                try {
                    _rs = pStatement.executeQuery(_sqlBuf.toString());
                    
                    int[] _counts = null;
                    
                    while (_rs.next()) {
                        _id = 1;
                        _totalCount = _rs.getInt(_id++);
                        _status = _rs.getInt(_id++);
                        _policyOid = _rs.getString(_id++);
                        
                        _counts = _resultMap.get(_policyOid);
                        
                        if (_counts == null) {
                            _counts = new int[] { 0, 0 };
                            _resultMap.put(_policyOid, _counts);
                        }
                        
                        // status 0 is down
                        if (_status == 0) {
                            // Assigned, not added, because the GROUP BY gives each policy at most
                            // one status-0 row.
                            _counts[0] = _totalCount;
                        }
                        
                        // Every status row counts toward the total, down or not.
                        _counts[1] += _totalCount;
                    }
                } catch (Exception _e) {
                    // A failing IN clause is logged and skipped, so its policies are missing from
                    // the result and the call still succeeds.
                    log.warn("Error retrieving equipment status for policies", _e);
                } finally {
                    OWJDBCUtility.cleanup(null, null, _rs);
                }
            }
        }
        
        Map<String, Integer> _pctByPolicy = new HashMap<String, Integer>(
                _resultMap.size());
        int[] _counts;
        Integer _pct;
        
        for (Map.Entry<String, int[]> _entry : _resultMap.entrySet()) {
            _counts = _entry.getValue();
            // Example: 3 down out of 8 is 37.5, rounded to 38. A total of 0 yields 0 instead of
            // dividing by zero. Policies with no status rows get no entry at all, not a 0 entry.
            _pct = new Integer((_counts[1] > 0 ? 
                    Math.round(((float) _counts[0] / (float) _counts[1]) * 100) : 0));
            
            if (log.isTraceEnabled())
                log.trace(_counts[0] + " down out of " + _counts[1] 
                        + " total, " + _pct + "% down for policy: " + _entry.getKey());
            
            _pctByPolicy.put(_entry.getKey(), _pct);
        }
        
        return _pctByPolicy;
    }

    /**
     * Filters a collection of policy OIDs and extracts those that are inactive.
     * 
     * @param pPolicyOids collection of all policy OIDs
     * @return list of inactive policy OIDs
     * @throws Exception
     */
    public List<String> getDisabledPolicies(Statement pStatement, 
            Collection<String> pPolicyOids) throws Exception {
        List<String> _disabledPolicyOids;
        
        // Null or empty input returns an empty list without querying.
        if (pPolicyOids != null && !pPolicyOids.isEmpty()) {
            _disabledPolicyOids = new ArrayList<String>(pPolicyOids.size());
            ResultSet _rs = null;
            StringBuffer _sqlBuf;

            // the policy OIDs may be split across several in clauses
            String[] _inClauses = OWSQLUtil.buildSQLInStrings(pPolicyOids);
            String _clause;
            
            for (int i = 0; i < _inClauses.length; ++i) {
                _clause = _inClauses[i];
                
                // create sql statement
                _sqlBuf = new StringBuffer(GET_DISABLED_POLICIES_SQL_1.length() * 2 
                        + _clause.length());
                _sqlBuf.append(GET_DISABLED_POLICIES_SQL_1);
                _sqlBuf.append(GET_DISABLED_POLICIES_SQL_2).append(_clause);
                
                if (log.isDebugEnabled())
                    log.debug("Querying DB for disabled policies oids: " 
                            + _sqlBuf);
                
                // Query failures propagate from here, unlike in getPolicyPctDown.
                try {
                    _rs = pStatement.executeQuery(_sqlBuf.toString());
                    
                    while (_rs.next())
                        _disabledPolicyOids.add(_rs.getString(1));
                } finally {
                    OWJDBCUtility.cleanup(null, null, _rs);
                }
            }
        } else
            _disabledPolicyOids = new ArrayList<String>(0);
        
        return _disabledPolicyOids;
    }

    /**
     * Get equipment associated with a policy encoded in the provided policy OID.
     * 
     * 
     * @param pPolicyOid policy OID.
     * @return equipment OIDs associated with policy.
     */
    public Set<String> getEquipmentPolledByPolicy(String pPolicyOid) {
        Set<String> _equipmentOIDs = new HashSet<String>(300);
        
        // A null OID returns an empty set without querying.
        if (pPolicyOid != null) {
            Connection _conn = null;
            PreparedStatement _statement = null;
            ResultSet _rs = null;
            
            try {
                _conn = OWJDBCUtility.getConnection();
                _statement = _conn.
                        prepareStatement(GET_EQUIPMENT_FOR_POLICY_SQL);
                _statement.setString(1, pPolicyOid);
                _rs = _statement.executeQuery();

                while (_rs.next()) 
                    _equipmentOIDs.add(_rs.getString(1));
            } catch (Exception _e) {
                // Errors are only logged at debug level and the rows read so far are returned, so
                // a failure looks like a policy with fewer or no equipment.
                log.debug("Error retrieving equipment associated with policy: " 
                        + _e, _e);
            } finally {
                OWJDBCUtility.cleanup(_conn, _statement, _rs);
            }
        }
        
        return _equipmentOIDs;
    }

    /**
     * Publish failures are logged and swallowed, so one failed notification does not stop the
     * threshold loop for the remaining policies. The notification is raised against the policy
     * OID, and the policy name is its only binding.
     */
    private void publishPolicyNotification(String pPolicyOID, 
            String pPolicyName, String pNotificationOID) {
        try {
            INotificationPublisher _publisher = NotificationFactory.getPublisher();
            
            NotificationBuilder _builder = new NotificationBuilder(
                    pNotificationOID, pPolicyOID, "EM_HeartbeatPolicy");
            _builder.addStringBinding("1.3.6.1.4.1.3477.1.7.1.6", pPolicyName);
            
            _publisher.publish(_builder.buildNotification());
        } catch (Exception _e) {
            log.error("failed to publish policy threshold event", _e);
        }
    }
}
