/*
 * Registers an internal notification action and applies batches of heartbeat notifications to
 * stored heartbeat status. setup fills the caller's ActionAPI definition event with an ActionDefNP
 * that lists three applicable notification OIDs and names HBStatusExecuteRule as the batch rule.
 * processHeartbeatEvents holds a HeartbeatDB status-processing lock for the whole batch. It groups
 * entity OIDs by policy and new status, drops disabled policies and batches UPDATEs on
 * em_hbstatus. It passes the percent-down figures from before and after the updates to HeartbeatDB
 * for threshold handling, then asks the IHealthStatusMgr to recompute status for every updated
 * entity.
 */
package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.heartbeat.IHeartbeatDefs;
import com.obviro.assure.emi.networkstatus.IHealthStatusMgr;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ActionDefNP;
import com.obviro.redcell.rci.notifications.ExecuteActionBatchParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;

import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Handles the HBStatusUpdate Action.
 * @see com.obviro.assure.heartbeat.HBStatusExecuteRule
 */
public class HeartbeatStatusActionHelper implements IHeartbeatDefs {

    private static final String OWNER        = "EM";
    private static final String MSG_CATEGORY = "EM_HEARTBEAT";
    private static final int NAME_MSG_NUMBER = 50;
    private static final int DESC_MSG_NUMBER = 51;
    private static final String ACTION_DEF_ID = "HBStatusUpdate";
    
    private static Logger log = Logger.getLogger(HeartbeatStatusActionHelper.class);

	/**
	 * The cast assumes the definition event is an ActionAPI, and success is flagged only after
	 * every setter has run, so an exception on the way leaves it unset.
	 */
	public static void setup(OCISetupParams pParamSet) throws OWUserException {
        ActionDefNP _actionDef = new ActionDefNP();
        
        _actionDef.setActionDefId( ACTION_DEF_ID );
        _actionDef.setOwner( OWNER );
        _actionDef.setMsgCategory( MSG_CATEGORY );
        _actionDef.setNameMsgNumber( NAME_MSG_NUMBER );
        _actionDef.setDescrMsgNumber( DESC_MSG_NUMBER);
        _actionDef.setInternalAction(true);
        
        // processHeartbeatEvents maps the first of these notification OIDs to offline and the
        // second to online, and leaves any other, the third included, as indeterminate.
        _actionDef.getApplicableOIDs().add( "1.3.6.1.4.1.3477.1.7.1.10" );
        _actionDef.getApplicableOIDs().add( "1.3.6.1.4.1.3477.1.7.1.11" );
        _actionDef.getApplicableOIDs().add( "1.3.6.1.4.1.3477.1.7.1.12" );
        
        ExecuteActionBatchParams _event = new ExecuteActionBatchParams();
        // The batch rule is registered by HBStatusExecuteRule's class name, so moving or renaming
        // that class changes the registered rule name.
        _event.set_OW_RuleName( HBStatusExecuteRule.class.getName() );
        
        ActionAPI _apiDefEvent = (ActionAPI) pParamSet.getDefinitionEvent();
        _apiDefEvent.setExecuteBatch( _event );
        _apiDefEvent.setActionId( _actionDef.getActionDefId() );
        _apiDefEvent.setActionParams( _actionDef );
        
        pParamSet.setSuccess(true);
	}

	
	/**
	 * The lock owner comes from the first notification's instance id, so the list must be
	 * non-empty. Exceptions raised inside the try are logged, not rethrown, and the lock release
	 * in the outer finally runs on success, failure and the early return alike.
	 */
	public static void processHeartbeatEvents(List<INotification> pNotifications) throws OWUserException {
	    if ( log.isDebugEnabled() ) {
	        log.debug("processing " + pNotifications.size() + " heartbeat status notifications");
	    }
	    HeartbeatDB _db = new HeartbeatDB();
	    String _lockOwner = "EventBatch_" + pNotifications.get(0).getInstanceID();
	    
        try {
            // The lock is taken before any database read, so the before snapshot, the updates and
            // the after snapshot all run while it is held.
            _db.acquireStatusProcessingLock(_lockOwner);
            
            // group state updates by policy so that threshold crossings can be efficiently computed
            // from knowledge of prior state
            Map<String, Map<Integer,Set<String>>> _statusByPolicy = new HashMap<String, Map<Integer,Set<String>>>();
         
            for (INotification _notification : pNotifications) {
                INotificationVariable _varPolicyOID = _notification.getVariable( "1.3.6.1.4.1.3477.1.7.1.8" );
                // skip notifications that carry no policy OID
                String _policyOID;
                // A policy's status map is created the first time the policy is seen, so only
                // policies present in the batch become keys.
                if (_varPolicyOID != null && (_policyOID = _varPolicyOID.getDataAsString()) != null && _policyOID.length() > 0) {
                    Map<Integer,Set<String>>  _entitiesByStatus = _statusByPolicy.get( _policyOID );
                    if ( _entitiesByStatus == null ) {
                        _entitiesByStatus = new HashMap<Integer,Set<String>>();
                        _statusByPolicy.put( _policyOID, _entitiesByStatus );
                    }
                    // Status defaults to indeterminate and is overridden by the notification OID.
                    // For example, .10 for entities A and B plus .11 for C under policy P gives P
                    // → {OFFLINE: {A, B}, ONLINE: {C}}, and a repeated entity with the same status
                    // collapses into one set entry.
                    Integer _newStatus = STATUS_INTEGER_INDETERMINATE;
                    if ( "1.3.6.1.4.1.3477.1.7.1.10".equals( _notification.getNotificationOID() ) ) {
                        _newStatus = STATUS_INTEGER_OFFLINE;
                    } else if ( "1.3.6.1.4.1.3477.1.7.1.11".equals( _notification.getNotificationOID() ) ) {
                        _newStatus = STATUS_INTEGER_ONLINE;
                    } 
                    Set<String> _entities = _entitiesByStatus.get( _newStatus );
                    if ( _entities == null ) {
                        _entities = new HashSet<String>();
                        _entitiesByStatus.put(_newStatus, _entities);
                    }
                    _entities.add( _notification.getEntityOID() );
                }
            }
            // Filled during the update loop and read after the JDBC resources are closed, to drive
            // the parent health status update.
            Set<String> _effectedEntities = new HashSet<String>();
            Connection _conn = null;
            Statement _statement = null;
            try {
                _conn = OWJDBCUtility.getConnection();
                _statement = _conn.createStatement();
                
                // first filter out any policies that are configured inactive
                List<String> _disabledPolicyOIDs = _db.getDisabledPolicies(_statement,_statusByPolicy.keySet());
                for ( String _oid : _disabledPolicyOIDs ) {
                    _statusByPolicy.remove(_oid);
                }

                // if nothing left after removing disabled policies, exit early
                if (_statusByPolicy.isEmpty()) {
                    if ( log.isTraceEnabled() ) {
                        log.trace("no effected entities - early exit");
                    }
                    // Returning here skips threshold processing and the health status update,
                    // while both finally blocks still close the JDBC resources and release the
                    // lock.
                    return;
                }
                
                // get the current stats before we update the status records
                Map<String, Integer> _beforePctDownByPolicy = _db.getPolicyPctDown(_statement, _statusByPolicy.keySet() );
                // update the status values
                StringBuilder _sql = new StringBuilder();
                // Each (policy, status) pair yields one UPDATE per string returned by
                // OWSQLUtil.buildSQLInStrings. All of them queue on one Statement and go out
                // together through executeBatch. The shared StringBuilder is reset before each
                // statement, and single quotes in the policy OID are doubled so the literal stays
                // intact.
                for ( Map.Entry<String, Map<Integer,Set<String>>> _entry : _statusByPolicy.entrySet() ) {
                    String _policyOID = _entry.getKey();
                    Map<Integer,Set<String>> _entitiesByStatus = (Map<Integer,Set<String>>) _entry.getValue();
                    for ( Map.Entry<Integer,Set<String>> _statusEntry : _entitiesByStatus.entrySet() ) {
                        Set<String> _entities = (Set<String>) _statusEntry.getValue();
                        // track the effected entities so that parent status can be computed afterwards
                        _effectedEntities.addAll( _entities );
                        // create a SQL statement to update status for this policy
                        for ( String _e : OWSQLUtil.buildSQLInStrings( _entities ) ) {
                            _sql.setLength(0);
                            _sql.append("UPDATE em_hbstatus SET ow_status = ").append( (Integer)_statusEntry.getKey() )
                                .append(" WHERE ow_policyoid = '")
                                .append(_policyOID.replace("'", "''")).append("'");
                            _sql.append(" AND ow_entityoid IN ").append( _e );
                            if ( log.isTraceEnabled() ) {    
                                log.trace("SQL: " + _sql.toString() );
                            }
                            _statement.addBatch( _sql.toString() );
                        }
                    }
                }
                // The update counts are only summed for the debug log; nothing checks whether any
                // row matched.
                int[] _updateCounts = _statement.executeBatch();
                if ( log.isDebugEnabled() ) {
                    int _updateCount = 0;
                    for ( int _count : _updateCounts ) {
                        _updateCount += _count;
                    }
                    if ( log.isDebugEnabled() ) {
                        log.debug("updated " + _updateCount + " HB status records");
                    }
                }
                // get stats again, compare to before, pass to the threshold handler
                if ( log.isTraceEnabled() ) {
                    log.trace("check thresholds on " + _statusByPolicy.size() + " policies");
                }
                // Uses the same key set as the before snapshot, so both maps cover the same
                // enabled policies.
                Map<String, Integer> _afterPctDownByPolicy = _db.getPolicyPctDown(_statement, _statusByPolicy.keySet() );
                
                _db.processThresholdLevels(_statement, _beforePctDownByPolicy, _afterPctDownByPolicy );
                
            } finally {
                // ensure that JDBC resources are closed
                OWJDBCUtility.cleanup(_conn, _statement);
            }
            // update the statuses for any impacted non-leaf entities
            IHealthStatusMgr _statusMgr = (IHealthStatusMgr) Factory.getInstance(IHealthStatusMgr.class);
            // Runs after the connection has been released, and a failure here is caught by the
            // outer handler and logged.
            _statusMgr.updateHealthStatus(_effectedEntities);
        } catch (Exception _e) {
            log.error("Failed to process " + pNotifications.size() + " heartbeat status events", _e);
        } finally {
            try {
                // A release failure is logged on its own and does not propagate out of the method.
                _db.releaseStatusProcessingLock(_lockOwner);
            } catch (Exception _e) {
                log.error("failed to release processing lock", _e);
            }
        }
    }
}
