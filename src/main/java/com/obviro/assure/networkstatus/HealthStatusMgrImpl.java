/*
 * Computes one health status per entity and stores it as text in each entity's table, under a
 * cluster-wide lock. The status comes either from merging what every registered
 * IHealthStatusWatcher reports or from a map the caller supplies. Entities are grouped by bean
 * class, then by database table and status code, so each status can be written with batched
 * IN-list UPDATEs. Entities whose stored status already matches are skipped. For the OFFLINE
 * group, the equipment's listed port and interface tables are set Down unless a system property
 * turns this off. After the lock is released, all entity keys are published to the topology state
 * publisher.
 */
package com.obviro.assure.networkstatus;

import com.obviro.assure.emi.networkstatus.IHealthStatusMgr;
import com.obviro.assure.emi.networkstatus.IHealthStatusWatcher;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.ClusterMutex;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.topology.ITopologyStatePublisher56;
import com.obviro.redcell.rci.topology.TopologyMgrFactory;
import com.obviro.runtime.IOWBean;
import com.google.common.base.Preconditions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.log4j.Logger;

public class HealthStatusMgrImpl implements IHealthStatusMgr {

    /** logger */
    private static Logger log = Logger.getLogger(HealthStatusMgrImpl.class);

    public static final String EM_MESSAGE_CATEGORY = "EM_HEALTHSTATUS";
    
    /**
     * MessageFormat pattern: {0} is the table, which also prefixes the OID column; doubled single
     * quotes yield literal quotes around the status text {1}; {2} is a ready-made IN-list string;
     * the update timestamp is bound as parameter 1.
     */
    private static final String SQL_UPDATE_HEALTH_STATUS = "UPDATE {0} SET ow_healthstatus = ''{1}'', ow_healthstatusupdated = ? WHERE {0}_oid IN {2}";
    
    private static final String SQL_SELECT_HEALTH_STATUS = "select ow_healthstatus from {0} where {0}_oid = ?";
    
    /**
     * Status codes are boxed Integers and are always compared with equals, so values read back
     * from watcher maps match by value.
     */
    private static final Integer INDETERMINATE = -1;
    private static final Integer OFFLINE = 0;
    private static final Integer ONLINE = 1;
    
    /**
     * Matches port and interface rows by ow_entityname against the same IN-list of equipment OIDs
     * used for the health status update.
     */
    private static final String SQL_UPDATE_OPER_STATUS = "UPDATE {0} SET ow_operationalstate = ''Down'' WHERE ow_entityname IN {1}";

    // Port and interface tables set to Down when equipment of the keyed table goes offline
    private static final Map<String, List<String>> portAndInterfaceTableMap;

    /**
     * Set once in the static block from a system property and only read after that.
     */
    private static boolean updateInterfaces = true;
    
    static {
    	
    	//Create portAndInterfaceTables map. Only has to be initialized once.
    	portAndInterfaceTableMap = new HashMap<String, List<String>>();
    	
    	// One list instance is shared by every key it is put under, so a change to it would affect
    	// all of those equipment tables. Keys are lower-case because the lookup uses the
    	// lower-cased JDBC table name.
    	List<String> portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("ddcsco0001cscointf");
    	portAndInterfaceTableList.add("ddcsco0001vlanintf");
    	portAndInterfaceTableList.add("ddcsco0001cscoport");
    	portAndInterfaceTableList.add("context_namedintf");
    	portAndInterfaceTableMap.put("ddcsco0001router", portAndInterfaceTableList);
    	portAndInterfaceTableMap.put("ddcsco0001switch", portAndInterfaceTableList);
    	portAndInterfaceTableMap.put("ddcscocore7600router", portAndInterfaceTableList);

    	portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("cscoxrinterface");
    	portAndInterfaceTableList.add("cscoxrport");
    	portAndInterfaceTableList.add("context_namedintf");
    	portAndInterfaceTableList.add("rcport");
    	portAndInterfaceTableList.add("rcinterface");
    	portAndInterfaceTableMap.put("cscoxrrouter", portAndInterfaceTableList);

    	portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("rcport");
    	portAndInterfaceTableList.add("rcinterface");
    	portAndInterfaceTableMap.put("avayacm", portAndInterfaceTableList);
    	
    	// rcequipmentmanager reuses the avayacm list instance rather than getting a copy.
    	portAndInterfaceTableMap.put("rcequipmentmanager", portAndInterfaceTableList);
    	
    	portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("ddjnpr0001unit");
    	portAndInterfaceTableList.add("ddjnpr0001port");
    	portAndInterfaceTableMap.put("ddjnpr0001router", portAndInterfaceTableList);
    	
    	portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("erxinterface");
    	portAndInterfaceTableList.add("erxport");
    	portAndInterfaceTableMap.put("erxrouter", portAndInterfaceTableList);
    	
    	portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("netscreeninterface");
    	portAndInterfaceTableList.add("netscreenport");
    	portAndInterfaceTableMap.put("netscreenrouter", portAndInterfaceTableList);
    	
    	portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("pixport");
    	portAndInterfaceTableMap.put("pixfirewall", portAndInterfaceTableList);
    	
    	portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("ddbrcdfcport");
    	portAndInterfaceTableMap.put("ddbrcdfcswitch", portAndInterfaceTableList);
    	
    	portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("pc10gigabitport");
    	portAndInterfaceTableList.add("pccomboport");
    	portAndInterfaceTableList.add("pcethernetport01");
    	portAndInterfaceTableList.add("pcgigabitport");
    	portAndInterfaceTableList.add("pcoobport");
    	portAndInterfaceTableMap.put("powerconnectt01", portAndInterfaceTableList);
    	
    	portAndInterfaceTableList = new ArrayList<String>();
    	portAndInterfaceTableList.add("ddextr01feport");
    	portAndInterfaceTableList.add("ddextr01fibport");
    	portAndInterfaceTableList.add("ddextr01geport");
    	portAndInterfaceTableList.add("ddextr01port");
    	portAndInterfaceTableList.add("extremegenericport01");
    	portAndInterfaceTableMap.put("ddextr01alpineswitch", portAndInterfaceTableList);
    	portAndInterfaceTableMap.put("ddextr01blackdiamondswitch", portAndInterfaceTableList);
    	portAndInterfaceTableMap.put("ddextr01summitiswitch", portAndInterfaceTableList);
    	portAndInterfaceTableMap.put("ddextr01summitswitch", portAndInterfaceTableList);
    	portAndInterfaceTableMap.put("ddextr01switch", portAndInterfaceTableList);
    	
        // Boolean.getBoolean is true only when the system property equals "true"
        // (case-insensitive), so interface updates stay on unless it is set that way. The property
        // is read at class load, so changing it later has no effect.
        updateInterfaces = !Boolean.getBoolean("event.management.health.status.bypass.interfaces.down");
    }
    /**
     * Asks each watcher for the status of the requested entities and folds the answers per entity
     * with resolveStatus. Requested entities that no watcher reported are added as INDETERMINATE.
     * Entities a watcher returns without being asked are kept as well. With no watchers the map
     * stays empty, and the caller then writes and publishes nothing.
     */
    private Map<String, Integer> getOverallStatus(Collection<String> pEntities)
    {
    	Map<String, Integer> _overallStatusMap = new HashMap<String, Integer>(pEntities.size());
    	Integer _newStatus;
    	List<IHealthStatusWatcher> _watchers = Factory.getInstances(IHealthStatusWatcher.class);
    	
    	if ((_watchers != null) && (!_watchers.isEmpty()))
    	{
    		if (log.isTraceEnabled()) log.trace(String.format("Found %d health status watcher implementations", _watchers.size()));
    		
	    	for (IHealthStatusWatcher _watcher : _watchers)
	    	{
	    		Map<String, Integer> _watcherStatusMap = _watcher.getCurrentStatus(pEntities);
	    		
		    	for (Entry<String, Integer> _status : _watcherStatusMap.entrySet())
		    	{
		    		Integer _oldStatus = _overallStatusMap.get(_status.getKey());
		    		_newStatus = null;
		    		
		    		// The first report for an entity is stored as is; short-circuiting skips
		    		// resolveStatus when there is no old value. Later reports are merged, and the
		    		// map is rewritten only when the merged value differs from the stored one.
		    		if ((_oldStatus == null) || (!_oldStatus.equals(_newStatus = resolveStatus(_oldStatus, _status.getValue()))))
		    		{
		    			// _newStatus is still null only on the first-report path, where the
		    			// watcher's own value is used.
		    			if (_newStatus == null) _newStatus = _status.getValue();
		    			
		    			if (log.isTraceEnabled())
		    			{
		    				log.trace(String.format("Status: %s = %d", _status.getKey(), _newStatus));
		    			}
		    			
		    			_overallStatusMap.put(_status.getKey(), _newStatus);
		    		}
		    	}
	    	}
	    	
	    	// if we did not get status for a node, add with INDETERMINATE status
	    	for (String _entity: pEntities)
	    	{
	    		if (!_overallStatusMap.containsKey(_entity))
	    		{
		    		if (log.isTraceEnabled())
		    		{
		    			log.trace(String.format("Did not receive status for %s, adding to overall status as INDETERMINATE (%d)", _entity, INDETERMINATE));
		    		}
		    		
		    		_overallStatusMap.put(_entity, INDETERMINATE);
	    		}
	    	}
    	}
    	else
    	{
    		if (log.isTraceEnabled()) log.trace("No health status watcher implementations found; cannot update health status");
    	}
    	
    	return _overallStatusMap;
    }

    /**
     * Merge rules, checked in this order: a new INDETERMINATE always wins; otherwise ONLINE from
     * either side gives ONLINE; otherwise OFFLINE from either side gives OFFLINE; anything else
     * gives INDETERMINATE. Examples: (OFFLINE, ONLINE) gives ONLINE, (INDETERMINATE, OFFLINE)
     * gives OFFLINE, (ONLINE, INDETERMINATE) gives INDETERMINATE. The result therefore depends on
     * watcher order: ONLINE then INDETERMINATE ends INDETERMINATE, but INDETERMINATE then ONLINE
     * ends ONLINE.
     */
    private Integer resolveStatus(Integer pCurrentStatus, Integer pNewStatus){
        
    	Integer _overallStatus;
        
        if ((pCurrentStatus == null) || (pNewStatus == null))
        {
        	if ((pCurrentStatus == null) && (pNewStatus != null)) { return pNewStatus; }
        	else if ((pCurrentStatus != null) && (pNewStatus == null)) { return pCurrentStatus; }
        	else
        	{
        		// Both sides null has no defined result and is rejected.
        		throw new NullPointerException("At least one of current or new status must be non-null");
        	}
        }
        if (pNewStatus.equals(INDETERMINATE)){
        	_overallStatus = INDETERMINATE;
            if (log.isTraceEnabled()) log.trace(String.format("resolveStatus: Current = %d, New = %d (overall = INDETERMINATE)", pCurrentStatus, pNewStatus));
        }
        else{
        	if ((!pCurrentStatus.equals(ONLINE)) && (!pNewStatus.equals(ONLINE)))
        	{
	        	if ((!pCurrentStatus.equals(OFFLINE)) && (!pNewStatus.equals(OFFLINE)))
	            {
	                _overallStatus = INDETERMINATE;
	                
	                if (log.isTraceEnabled()) log.trace(String.format("resolveStatus: Current = %d, New = %d (overall = INDETERMINATE)", pCurrentStatus, pNewStatus));
	            }  
	            else
	            {	
	                _overallStatus = OFFLINE;
	                
	                if (log.isTraceEnabled()) log.trace(String.format("resolveStatus: Current = %d, New = %d (overall = OFFLINE)", pCurrentStatus, pNewStatus));
	            }
        	}
        	else
        	{	
	        	_overallStatus = ONLINE;
	        	
	            if (log.isTraceEnabled()) log.trace(String.format("resolveStatus: Current = %d, New = %d (overall = ONLINE)", pCurrentStatus, pNewStatus));
        	}
        }
        return _overallStatus;
    }

    /**
     * Watcher-driven entry point; a null collection fails fast with NullPointerException from
     * Preconditions.
     */
    @Override
    public void updateHealthStatus(Collection<String> pEntities) throws Exception{
    	
    	Preconditions.checkNotNull(pEntities, "Entity list must not be null");
    	
        if (log.isTraceEnabled()) log.trace("Updating health status for entities: " + pEntities);

        updateHealthStatus(getOverallStatus(pEntities));
    }

    /**
     * Shared worker for both public entry points. An empty map returns before taking the lock, so
     * nothing is written or published.
     */
    private void updateHealthStatus(Map<String, Integer> pStatuses) throws Exception {
        
    	Preconditions.checkNotNull(pStatuses, "Health status list must not be null");
    	
        if (pStatuses.isEmpty()) { return; }

        // Entities whose OID does not resolve to a bean class are dropped here and never reach
        // SQL, but they are still published at the end because publishing uses pStatuses.
        Map<String, Map<Integer, Set<String>>> _statusByClassName = mapEntityStatusByClass(pStatuses);

        Connection _con = null;
        PreparedStatement _stmt = null;
        ResultSet results = null;
        
        String _lockOwner = "updateHealthStatus";
        int _updateCount = 0;
        Iterator<String> iter = null;

        try {
            _con = OWJDBCUtility.getConnection();

            // reorganize the data per table so that all entities for a health status
            // are known ahead of executing any table updates
            Map<String, Map<Integer, Set<String>>> tableMap = new HashMap<String, Map<Integer, Set<String>>>();

        	// Every read and write below runs while holding the cluster mutex; the finally block
        	// releases it.
        	acquireProcessingLock(_lockOwner);

            for (Entry<String, Map<Integer, Set<String>>> _entry : _statusByClassName.entrySet())
            {
                // Each class's map is built fresh per call by mapEntityStatusByClass, so reusing
                // and mutating it here affects no caller data.
                String _className = _entry.getKey(); // beans only as restricted by the mapEntityStatusByClass above

                IOWCustomJDBCHelper helper = OWJDBCSchemaUtils.getJDBCHelperFor(_className);
                // Lower-cased so the later portAndInterfaceTableMap lookup matches its lower-case
                // keys.
                String _table = helper.getJDBCTableName().toLowerCase();
                
                // Several bean classes can share one table; the first class's status map is
                // adopted directly, and later classes merge their entity sets into it by status
                // code.
                Map<Integer,Set<String>> tableMapValue = tableMap.get(_table);
                if(tableMapValue == null)
                {
                	tableMap.put(_table, _entry.getValue());
                	continue;
                }
                for(Entry<Integer,Set<String>> entry2: _entry.getValue().entrySet())
                {
                	Integer status = entry2.getKey();
                    Set<String> entities = tableMapValue.get(status);
                	if(entities == null)
                	{
                		tableMapValue.put(status, entry2.getValue());
                		continue;
                	}
                	entities.addAll(entry2.getValue());
                }
            }
            
            for (Entry<String, Map<Integer, Set<String>>> tableEntry : tableMap.entrySet())
            {
            	String tableName = tableEntry.getKey();
                for (Entry<Integer, Set<String>> _statusEntry : tableEntry.getValue().entrySet())
                {
                    Set<String> _entities = _statusEntry.getValue();
                    Integer _status = _statusEntry.getKey();
                    
                    // Any code other than ONLINE or OFFLINE is written as the text INDETERMINATE.
                    String _healthStatus = _status.equals(ONLINE) ? "ONLINE" : (_status.equals(OFFLINE) ? "OFFLINE" : "INDETERMINATE");
                    if (_entities.size() > 0)
                    {
                        // skip entities whose stored health status is already current
                        iter = _entities.iterator();
                        while (iter.hasNext()){
                            String entityOID = iter.next();
                            String selectSQL = MessageFormat.format(SQL_SELECT_HEALTH_STATUS, tableName);
                            _stmt = _con.prepareStatement(selectSQL);
                            _stmt.setString(1, entityOID);
                            results = _stmt.executeQuery();
                            if (results.next()){
                                String currentStatus = results.getString(1);
                                if (currentStatus != null){
                                    if (currentStatus.equals(_healthStatus))
                                        iter.remove();
                                }
                            }
                            results.close();
                            _stmt.close();
                        }

                        // OWSQLUtil.buildSQLInStrings splits the remaining entities into one or
                        // more IN-list strings; each chunk gets its own UPDATE and its own current
                        // timestamp.
                        for (String _elements : OWSQLUtil.buildSQLInStrings(_entities)){
                            String _updateSQL = MessageFormat.format(SQL_UPDATE_HEALTH_STATUS, tableName, _healthStatus, _elements);
                            if (log.isTraceEnabled()) log.trace("Updating equipment health status with SQL: " + _updateSQL);
    
                            _stmt = _con.prepareStatement(_updateSQL);
                            _stmt.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
                            _stmt.execute();
                            _stmt.close();
    
                            _updateCount += _entities.size();
                            
                            // Reference equality holds here because _healthStatus is assigned from
                            // the same string literal above, so only the OFFLINE group enters this
                            // branch.
                            if (_healthStatus == "OFFLINE")
                            {	
                            	if (updateInterfaces)
	                            {	
	                                // Equipment tables without an entry in the map get no port or
	                                // interface update; the trace below reports that case.
	                                List<String> portsAndInterfaceTables = portAndInterfaceTableMap.get(tableName);
	                            	
                                	if (log.isTraceEnabled())
                            		{
                            			log.trace("Attempting to update interfaces for " + tableName +", tableNames - " + (portsAndInterfaceTables == null ? "no tables found" : portsAndInterfaceTables));
                            		}
	                                
	         				        if (portsAndInterfaceTables != null){
	                                	
		                                for (String compTableName : portsAndInterfaceTables)
		                                {
		                                    _updateSQL = MessageFormat.format(SQL_UPDATE_OPER_STATUS, compTableName, _elements);
		                                    if (log.isTraceEnabled()) log.trace("Updating interface health status with SQL: " + _updateSQL);
		            
		                                    _stmt = _con.prepareStatement(_updateSQL);
		                                    _stmt.execute();
		                                    _stmt.close();
		                                }
	                                }
	                            }
                            }
                        }
                    }
                }
            }
           
            if (log.isDebugEnabled()) log.debug("Updated " + _updateCount + " equipment records");
            
        }
        catch (Exception _e)
        {
        	// Rethrown unchanged; the finally block still closes JDBC resources and releases the
        	// lock, and the publish step below is skipped.
        	throw _e;
        }
        finally
        {
            // Closes the connection and the statement last assigned to _stmt.
            OWJDBCUtility.cleanup(_con, _stmt);
            
            try
            {
            	// A failure to release is only logged, so it cannot hide an exception already
            	// propagating from the try block.
            	releaseProcessingLock(_lockOwner);
            }
            catch (Exception _e)
            {
            	log.error("failed to release processing lock", _e);
            }
        }
        
    	// Reached only when every update succeeded. A publishing failure is logged and not thrown,
    	// so the database changes stand either way.
    	try
    	{
    		// published after the processing lock has been released
    		ITopologyStatePublisher56 _statePublisher = (ITopologyStatePublisher56) TopologyMgrFactory.getTopologyStatePublisher();

    		// Publishes every key the caller passed, including entities skipped because their
    		// status was already current and OIDs dropped as non-bean classes.
    		_statePublisher.publishEntityStates(pStatuses.keySet(), 3, true);
    	}
    	catch (Exception _e)
    	{
    		log.error("Failed to publish entity state changes", _e);
    	}
    }

	/**
	 * Resolves each OID's class name through OWOID and keeps only classes that load and implement
	 * IOWBean, grouping them as class name, then status code, then a set of OIDs. Any Throwable
	 * while loading the class, such as a class that cannot be found, just skips that entry.
	 * Example: OIDs a and b of one class with ONLINE and OFFLINE give {cls: {1: {a}, 0: {b}}}.
	 */
	private Map<String,Map<Integer,Set<String>>> mapEntityStatusByClass(Map<String,Integer> pEntities)
	{
        Map<String,Map<Integer,Set<String>>> _statusByClassName = new HashMap<String, Map<Integer, Set<String>>>();
	       
        String _className;
	    Map<Integer,Set<String>> _entityStatus;
	    Set<String> _entities;
        
	    for (Entry<String,Integer> _entry : pEntities.entrySet())
	    {
	        _className = OWOID.getFullClassName(_entry.getKey());
	        try{
                if (IOWBean.class.isAssignableFrom(Class.forName(_className)))
	            {
                    _entityStatus = _statusByClassName.get(_className);
	                
	                if (_entityStatus == null)
	                {
	                    _entityStatus = new HashMap<Integer,Set<String>>();
	                    _statusByClassName.put(_className, _entityStatus);
	                }
	                
	                _entities = _entityStatus.get(_entry.getValue());
	
	                if (_entities == null)
	                {
	                    _entities = new HashSet<String>();
	                    _entityStatus.put(_entry.getValue(), _entities);
	                }
	                
	                _entities.add(_entry.getKey());
	            }
	            else
	            {
	            	if (log.isTraceEnabled()) log.trace("Not a bean class - equipment status update not possible: " + _entry.getKey());
	            }
	        }
	        catch(Throwable _e)
	        {
            	if (log.isTraceEnabled()) log.trace("Not a concrete OID - equipment status update not possible: " + _entry.getKey());
	        }
	    }

		return _statusByClassName;
	}

	/**
	 * Caller-supplied statuses are written as given: no watcher is queried and resolveStatus is
	 * not applied.
	 */
	@Override
	public void updateHealthStatusEx(Map<String, Integer> healthStatus) throws Exception
	{
		updateHealthStatus(healthStatus);
	}

	/**
	 * Every instance and thread in the cluster contends for the same EM_HEALTHSTATUS mutex. The
	 * owner id is the local host IP plus the owner name, which releaseProcessingLock must rebuild
	 * identically for the release to match.
	 */
	private void acquireProcessingLock(String pLockOwner) throws Exception
	{
		ClusterMutex _lock = new ClusterMutex(EM_MESSAGE_CATEGORY);
		
		_lock.acquire(OWIPUtility.getLocalHostIP()
				          + "::"
						  + pLockOwner,
						  60000L);
		
		log.trace("acquireProcessingLock - " + pLockOwner);
	}
	
	/**
	 * A new ClusterMutex is created for release, so it relies on the category and owner string
	 * matching the acquire call, not on a shared object.
	 */
	private void releaseProcessingLock(String pLockOwner) throws Exception
	{
		ClusterMutex _lock = new ClusterMutex(EM_MESSAGE_CATEGORY);
		
		_lock.release(OWIPUtility.getLocalHostIP()
				          + "::"
						  + pLockOwner);
		
		log.trace("releaseProcessingLock - " + pLockOwner);
	}

}
