/*
 * Keeps per-entity alarm severity counters and high severities, stored as AlarmState objects
 * through a BOM client, in step with alarms that open, close or change severity. Outside a batch,
 * state reads go straight to the em_alarm_state table over JDBC. initBatchUpdate switches to batch
 * mode: alarm commits, closes and count increments are queued, and their severity deltas are added
 * per entity to pending count arrays, spread to the alarm's location and to containment ancestors
 * and descendents by its propagation settings. In batch mode, reads combine cached stored state
 * with those deltas, so callers learn whether an entity's state would move. commit then writes
 * queued alarms and recomputed AlarmState records through the BOM, applies leftover occurrence
 * increments with a JDBC batch update, clears pending data and leaves batch mode.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.domain.model.alarmstate.AlarmStateChanged;
import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.assure.emi.alarm.IAlarmStateResyncDB;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import com.obviro.common.domain.IEventPublisher;
import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.assocframework.IEGetHParent;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil52;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.runtime.OWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class AlarmStateDB implements IAlarmStateDB
{
	/**
	 * The parameters are the increment, the update time and the alarm OID; the increment is added
	 * to the stored ow_Count rather than overwriting it.
	 */
	private static final String INCREMENT_EXISTING_ALARM_SQL = "UPDATE em_alarm SET ow_Count = ow_Count + ?, ow_UpdateDateTime = ? WHERE em_alarm_oid = ?";  //$NON-NLS-1$
	/**
	 * Returns the OIDs of the given alarm's children whose ow_State is 1, so children already
	 * closed to state 0 are left out.
	 */
	private static final String FIND_CHILD_ALARM_OIDS_SQL    = "SELECT em_alarm_oid FROM em_alarm WHERE ow_ParentAlarmOID = ? AND ow_State = 1";
	
	/**
	 * Topology counter property names indexed by severity. Every loop over these arrays starts at
	 * 1, so index 0 is only read by the sync-state copy. Pending count arrays are sized by
	 * IAlarmDefs.ALARM_SEVERITY_TABLE.length and indexed by the same severity, so the three
	 * counter arrays need at least that many entries.
	 */
	private static final String[] ALARM_STATE_COUNTERS = {
		"Sev_0",
		"Sev_1",
		"Sev_2",
		"Sev_3",
		"Sev_4",
		"Sev_5",
		"Sev_6" };

	/**
	 * Impact counter names, indexed by severity in the same way as the topology counters.
	 */
	private static final String[] ALARM_STATE_IMPACT_COUNTERS = {
		"Impact_Sev_0",
		"Impact_Sev_1",
		"Impact_Sev_2",
		"Impact_Sev_3",
		"Impact_Sev_4",
		"Impact_Sev_5",
		"Impact_Sev_6" };

	/**
	 * Contained counter names, indexed by severity in the same way as the topology counters.
	 */
	private static final String[] ALARM_STATE_CONTAINED_COUNTERS = {
		"Contained_Sev_0",
		"Contained_Sev_1",
		"Contained_Sev_2",
		"Contained_Sev_3",
		"Contained_Sev_4",
		"Contained_Sev_5",
		"Contained_Sev_6"};
	
	/**
	 * Selects one of the three state families. These values also index ALARM_STATE_HIGH_SEVERITY,
	 * so they must stay 0, 1 and 2 in the order of that array.
	 */
	private static final int TOPOLOGY_STATE_TYPE = 0;
	private static final int IMPACT_STATE_TYPE   = 1;
	private static final int CONTAINED_STATE_TYPE = 2;

	/**
	 * High-severity property names indexed by the state type constants. They are read in batch
	 * mode when an entity has no pending counts for that family.
	 */
	private static final String[] ALARM_STATE_HIGH_SEVERITY = {
		"HighSeverity",
		"Impact_HighSeverity",
		"Contained_HighSeverity" };

	private static Logger log = Logger.getLogger(AlarmStateDB.class);

	private IOWBOMClient          bomClient;        // to save the alarm state object
	/**
	 * Fetched from Factory on the first ancestor or descendent lookup and reused afterwards.
	 */
	private IHAssociationUtil52   assocUtil;
	
	// Include state (populated by initBatchUpdate)
	private boolean         stateful             = false;
	/**
	 * Batch cache of AlarmState by entity OID. An entity mapped to null was already queried and
	 * has no stored state, so getState and getStates do not query it again. It is only read while
	 * the stateful flag is set; initBatchUpdate sets that flag and commit clears it.
	 */
	private Map<String,AlarmState>     existingStates;
	/**
	 * Ancestor lists cached by entity OID for one batch. A null value records that a lookup found
	 * no ancestors.
	 */
	private Map<String, List<String>> ancestors;
	/**
	 * Descendent lists cached by entity OID for one batch. An empty list records that a lookup
	 * found none.
	 */
	private Map<String, List<String>> descendents;

	// Pending state (including data to be committed)
	private Map<String,Map<String, Alarm>> pendingAlarms;
	/**
	 * Alarm OID to closed time. It is only used to spot a second close of the same alarm in one
	 * batch.
	 */
	private Map<String,Date>    	pendingClose;
	/**
	 * Alarm OID to the number of occurrence increments queued in this batch.
	 */
	private Map<String,Integer> 	pendingIncrements;
	/**
	 * Per-entity signed deltas indexed by severity, not absolute counts. updateAlarmState adds
	 * them to the stored counters at commit.
	 */
	private Map<String, int[]>      pendingTopologyCounts;
	private Map<String, int[]>      pendingImpactCounts;
	private Map<String, int[]>      pendingContainedCounts;

	/**
	 * Entities whose topology, impact or contained high severity changed while states were
	 * recomputed during commit.
	 */
	private Set<String>             affectedTopologyOIDs;

	// ================================================================================
    // ===   Public Methods  						 	                              ===
    // ================================================================================
	
	/**
	 * Constructor.
	 * Initializes references to the BOM Client.
	 */
	@Inject
	public AlarmStateDB(IOWBOMClient pBomClient)
	{
		super();
		
		this.bomClient = pBomClient;
	}
	
	/**
	 * @return the bomClient
	 */
	public IOWBOMClient getBomClient()
	{
		return bomClient;
	}

	/**
	 * @param pBomClient the bomClient to set
	 */
	public void setBomClient(IOWBOMClient pBomClient)
	{
		this.bomClient = pBomClient;
	}

	/* (non-Javadoc)
	 * @see com.obviro.assure.emi.alarm.IAlarmStateDB#getImpactState(java.lang.String)
	 */
	@Override
	public int getImpactState(String pEntityOID)
	throws EventManagementException
	{
		// Returns the severity index itself. The map-returning methods map it through
		// ALARM_SEVERITY_TABLE.
		return getState(pEntityOID, IMPACT_STATE_TYPE);
	}

	@Override
	public Map<String,Integer> getImpactStates(Collection<String> pEntityOIDs)
	throws EventManagementException
	{
		return getStates(pEntityOIDs, IMPACT_STATE_TYPE);
	}

	@Override
	public Integer getMaxImpactState(Collection<String> pEntityOIDs)
	throws EventManagementException
	{
		return getMaxState(pEntityOIDs, IMPACT_STATE_TYPE);
	}


	/* (non-Javadoc)
	 * @see com.obviro.assure.emi.alarm.IAlarmStateDB#getTopologyState(java.lang.String)
	 */
	@Override
	public int getTopologyState(String pEntityOID)
	throws EventManagementException
	{
		return getState(pEntityOID, TOPOLOGY_STATE_TYPE);
	}

	@Override
	public Map<String,Integer> getTopologyStates(Collection<String> pEntityOIDs)
	throws EventManagementException
	{
		return getStates(pEntityOIDs, TOPOLOGY_STATE_TYPE);
	}

	@Override
	public Integer getMaxTopologyState(Collection<String> pEntityOIDs)
	throws EventManagementException
	{
		return getMaxState(pEntityOIDs, TOPOLOGY_STATE_TYPE);
	}


	@Override
	public Map<String, Integer> getContainedStates(Collection<String> pEntityOIDs)
			throws EventManagementException
	{
		return getStates(pEntityOIDs, CONTAINED_STATE_TYPE);
	}


	@Override
	public int getContainedState(String pEntityOID)
			throws EventManagementException
	{
		return getState(pEntityOID, CONTAINED_STATE_TYPE);
	}


	@Override
	public Integer getMaxContainedState(Collection<String> pEntityOIDs)
			throws EventManagementException
	{
		return getMaxState(pEntityOIDs, CONTAINED_STATE_TYPE);
	}

	/**
	 * Returns a severity index for one entity. In batch mode it combines the cached stored
	 * counters with the pending deltas of the chosen family. Outside batch mode it reads the
	 * stored high severity column.
	 */
	protected int getState(String pEntityOID, int pStateType)
	throws EventManagementException
	{
		if (!stateful)
			return getStateJDBC(pEntityOID, pStateType);

		// getEntityStateMap leaves a null entry for an entity with no stored state, so this test
		// is false next time and the query is not repeated.
		if (!existingStates.containsKey(pEntityOID))
		{			
			List<String> _qryOIDs = new ArrayList<String>(1);
			_qryOIDs.add(pEntityOID);
			existingStates.putAll(getEntityStateMap(_qryOIDs));
		}
		int _severity = 0;
		AlarmState		_state = existingStates.get(pEntityOID);
		
		// Only the pending map of the requested family is consulted; a null map counts as no
		// pending deltas.
		int[] _pendingCounts = null;
		switch (pStateType)
		{
		case TOPOLOGY_STATE_TYPE:
			if (pendingTopologyCounts != null)
			    _pendingCounts = pendingTopologyCounts.get(pEntityOID);
			break;
		case IMPACT_STATE_TYPE:
			if (pendingImpactCounts != null)
			    _pendingCounts = pendingImpactCounts.get(pEntityOID);
			break;
		case CONTAINED_STATE_TYPE:
			if (pendingContainedCounts != null)
			    _pendingCounts = pendingContainedCounts.get(pEntityOID);
			break;
		}
		
		if (_pendingCounts != null)
		{
			if (_state == null)
			{
				// With no stored state, the highest severity whose pending delta is positive wins.
				// For example, pending [0,0,1,0,0,0,0] gives 2; if no delta is positive the method
				// returns 0.
				for (int i = _pendingCounts.length-1; i > 0; i--)
				{
					if (_pendingCounts[i] > 0)
					{
						_severity = i;
						return _severity;
					}
				}
			}
			else
			{
				String _severityPropName = null;
				// The stored counter plus the pending delta decides. For example, Sev_3 = 1 with a
				// delta of -1 at index 3 sums to 0, so the search moves down to lower severities.
				// This branch reads counters only, so a propagated severity is not included.
				for (int i = _pendingCounts.length-1; i > 0; i--)
				{
					switch (pStateType)
					{
					case TOPOLOGY_STATE_TYPE:
						_severityPropName = ALARM_STATE_COUNTERS[i];
						break;
					case IMPACT_STATE_TYPE:
						_severityPropName = ALARM_STATE_IMPACT_COUNTERS[i];
						break;
					case CONTAINED_STATE_TYPE:
						_severityPropName = ALARM_STATE_CONTAINED_COUNTERS[i];
						break;
					}
					// readProperty must return an Integer for every counter name, or the cast
					// fails.
					if (((Integer)_state.readProperty(_severityPropName)).intValue()
						+ _pendingCounts[i] > 0)
					{
						_severity = i;
						return _severity;
					}
				}
			}
		}
		else
		{
			// With no pending deltas, the stored high-severity property is used. For topology and
			// impact, updateAlarmState has already raised that value to at least the propagated
			// severity.
			_severity = _state == null ? 0 : 
				((Integer)_state.readProperty(ALARM_STATE_HIGH_SEVERITY[pStateType])).intValue();
		}
		return _severity;
	}
    
    /**
     * Loads alarm states for entities identified by the supplied OIDs and 
     * returns them in a map.
     * 
     * @param pEntityOIDs the collection of interested entity OIDs
     * @return a map containing the current state for the specified entities;
     *         entities without a stored state map to null.
     */
    @Override
	public Map<String,AlarmState> getEntityStateMap(Collection<String> pEntityOIDs)
    throws EventManagementException
    {
        // The map is built with one entry per requested OID, so callers can tell which entities
        // were looked up.
        Map<String,AlarmState> _results = new HashMap<String,AlarmState>(pEntityOIDs.size());

        // An empty collection returns an empty map without querying the BOM.
        if (pEntityOIDs.size() > 0)
        {
            for (String _entityOID : pEntityOIDs)
            {
                // Pre-filled with null so that entities without a stored AlarmState still appear
                // as keys.
                _results.put(_entityOID, null);
                if (log.isTraceEnabled())
                    log.trace("fetchAlarmState: " + _entityOID); //$NON-NLS-1$
            }
            
            // A not-found result from the BOM is swallowed, leaving every entity mapped to null.
            // Other BOM failures are wrapped in EventManagementException.
            try
            {
                OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(
                    AlarmState.class.getName());
                _qba.addAttribValueOperator(new OWBOMAttribValueOperator(
                    "EntityOID", "IN", pEntityOIDs)); //$NON-NLS-1$
                // At most one AlarmState is expected per entity, so the query size is capped at
                // the number of OIDs.
                _qba.setMaxQuerySize(pEntityOIDs.size());
    
                List<AlarmState> _states = (List<AlarmState>)bomClient.getObjects(_qba).
                    getReturnObjects();
    
                for (AlarmState _state : _states)
                {
                    String _entityOID = _state.getEntityOID();
                    _results.put(_entityOID, _state);
                    if (log.isTraceEnabled())
                        log.trace("foundAlarmState: " + //$NON-NLS-1$
                            _state.getImpact_HighSeverity() + "/" + //$NON-NLS-1$
                            _state.getHighSeverity() + " " + _entityOID); //$NON-NLS-1$
                }
            }
            catch (OWBOMNotFoundException e)
            {
            }
            catch (OWBOMAPIException e)
            {
                throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
            }
        }
    
        return _results;
    }
    
	/**
	 * Batch-mode counterpart of getState for many entities. It loads any uncached states in one
	 * query, then resolves each entity the same way getState does.
	 */
	protected Map<String,Integer> getStates(Collection<String> pEntityOIDs, int pStateType)
	throws EventManagementException
	{
		if (!stateful)
			return getStatesJDBC(pEntityOIDs, pStateType);
		
		// Only entities not yet in the cache are fetched. When all are cached, getEntityStateMap
		// gets an empty list and does not query.
		List<String> _qryOIDs = new ArrayList<String>(pEntityOIDs);
		_qryOIDs.removeAll(existingStates.keySet());
		existingStates.putAll(getEntityStateMap(_qryOIDs));

		Map<String, int[]> _pendingCountMap = null;
		switch (pStateType)
		{
		case TOPOLOGY_STATE_TYPE: _pendingCountMap = pendingTopologyCounts; break;
		case IMPACT_STATE_TYPE: _pendingCountMap = pendingImpactCounts; break;
		case CONTAINED_STATE_TYPE: _pendingCountMap = pendingContainedCounts;  break;
		}

		Map<String,Integer> _alarmStates = new HashMap<String,Integer>(pEntityOIDs.size());
		Iterator<String> _iter = pEntityOIDs.iterator();
		while (_iter.hasNext())
		{
			String _entityOID = _iter.next();
			int _severity = 0;
			AlarmState		_state          = existingStates.get(_entityOID);
			int[]           _pendingCounts  =
			    _pendingCountMap == null ? null : (int[])_pendingCountMap.get(_entityOID);

			if (_pendingCounts != null)
			{
				if (_state == null)
				{
					for (int i = _pendingCounts.length-1; i > 0; i--)
					{
						if (_pendingCounts[i] > 0)
						{
							_severity = i;
							break;
						}
					}
				}
				else
				{
					String _severityPropName = null;
					for (int i = _pendingCounts.length-1; i > 0; i--)
					{
						switch (pStateType)
						{
						case TOPOLOGY_STATE_TYPE: _severityPropName = ALARM_STATE_COUNTERS[i]; break;
						case IMPACT_STATE_TYPE: 	_severityPropName = ALARM_STATE_IMPACT_COUNTERS[i]; break;
						case CONTAINED_STATE_TYPE: _severityPropName = ALARM_STATE_CONTAINED_COUNTERS[i]; break;
						}
						if (((Integer)_state.readProperty(_severityPropName)).intValue()
							+ _pendingCounts[i] > 0)
						{
							_severity = i;
							break;
						}
					}
				}
			}
			else
			{
				_severity = _state == null ? 0 :
					((Integer)_state.readProperty(ALARM_STATE_HIGH_SEVERITY[pStateType])).intValue();
			}
			// Unlike getState, the value stored is the ALARM_SEVERITY_TABLE entry for the computed
			// index, not the index itself.
			_alarmStates.put(_entityOID, IAlarmDefs.ALARM_SEVERITY_TABLE[_severity]);
		}
		return _alarmStates;
	}

	/**
	 * Takes the largest table value over the entities' states. An empty collection yields
	 * ALARM_SEVERITY_TABLE[0].
	 */
	protected Integer getMaxState(Collection<String> pEntityOIDs, int pStateType)
	throws EventManagementException
	{
		Map<String,Integer> _severities = getStates(pEntityOIDs, pStateType);
		Iterator<Integer> _iter         = _severities.values().iterator();
		Integer _maxSeverity            = IAlarmDefs.ALARM_SEVERITY_TABLE[0];
		while (_iter.hasNext())
		{
			Integer _severity = _iter.next();
			if (_severity.compareTo(_maxSeverity) <= 0)
			    continue;
			else
			{
				_maxSeverity = _severity;
				// The scan stops as soon as the maximum equals 6.
				if (_maxSeverity == 6)
				    break;
			}
		}
		return _maxSeverity;
	}

	/**
	 * Outside batch mode, reads the stored high severity for one entity. If no row exists, the
	 * result is 0. Any failure, SQL errors included, is wrapped in EventManagementException.
	 */
	protected int getStateJDBC(String pEntityOID, int pStateType)
	throws EventManagementException
	{
		int _severity               = 0;
        Connection _conn            = null;
        PreparedStatement _statement = null;
        ResultSet _rs               = null;
        
        try
        {
            _conn = OWJDBCUtility.getConnection();
            
            StringBuffer _sql = new StringBuffer("SELECT "); //$NON-NLS-1$
            
            // Picks the high-severity column matching the state family.
            switch (pStateType)
            {
            case TOPOLOGY_STATE_TYPE: _sql.append("ow_highseverity"); break; //$NON-NLS-1$
            case IMPACT_STATE_TYPE: _sql.append("ow_impact_highseverity"); break; //$NON-NLS-1$
            case CONTAINED_STATE_TYPE: _sql.append("ow_contained_highseverity"); break; //$NON-NLS-1$
            }
            
            _sql.append(" FROM ").append("em_alarm_state");     //$NON-NLS-1$
            _sql.append(" WHERE ow_entityoid=?");    //$NON-NLS-1$

            if (log.isTraceEnabled())
                log.trace("SQL: " + _sql.toString()); //$NON-NLS-1$
            _statement = _conn.prepareStatement(_sql.toString());
            _statement.setString(1, pEntityOID);
            _rs = _statement.executeQuery();
            
            if (_rs.next())
            	_severity = _rs.getInt(1);
        }
        catch (Exception e)
        {
            throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
        }
        finally
        {
            OWJDBCUtility.cleanup(_conn,_statement,_rs);
        }
		return _severity;
	}

	/**
	 * Outside batch mode, reads stored high severities for many entities in as many IN queries as
	 * OWSQLUtil.buildSQLInStrings returns strings.
	 */
	protected Map<String,Integer> getStatesJDBC(Collection<String> pEntityOIDs, int pStateType)
	throws EventManagementException
	{
		Map<String,Integer> _severities = 
		    new HashMap<String,Integer>(pEntityOIDs.size());

		// Empty input returns an empty map without opening a connection.
		if (pEntityOIDs.size() == 0)
		    return _severities;

		// Every entity starts at table entry 0, so one without a stored row is reported with that
		// value.
		Integer _clearSev = IAlarmDefs.ALARM_SEVERITY_TABLE[0];
		for (String entity : pEntityOIDs)
			_severities.put(entity, _clearSev);

		Connection _conn            = null;
		Statement _statement		= null;
        ResultSet _rs               = null;
        
        try
		{
        	_conn = OWJDBCUtility.getConnection();
        	_statement = _conn.createStatement();
            
        	// Each returned string is appended after IN and run as its own query on the same
        	// Statement.
        	String[] _inCriteriaBatches = OWSQLUtil.buildSQLInStrings(pEntityOIDs);

			for (String _inCriteria : _inCriteriaBatches)
			{
		        StringBuffer _sql = new StringBuffer("SELECT ow_entityoid, "); //$NON-NLS-1$
	            
	            switch (pStateType)
	            {
	            case TOPOLOGY_STATE_TYPE: _sql.append("ow_highseverity"); break; //$NON-NLS-1$
	            case IMPACT_STATE_TYPE: _sql.append("ow_impact_highseverity"); break; //$NON-NLS-1$
	            case CONTAINED_STATE_TYPE: _sql.append("ow_contained_highseverity"); break; //$NON-NLS-1$
	            }

	            _sql.append(" FROM ").append("em_alarm_state");     //$NON-NLS-1$
	            _sql.append(" WHERE ow_entityoid IN ").append(_inCriteria);    //$NON-NLS-1$

	            if (log.isTraceEnabled())
	                log.trace("SQL: " + _sql.toString()); //$NON-NLS-1$
	            _rs = _statement.executeQuery(_sql.toString());
				
				while (_rs.next())
				{
					String _oid = _rs.getString(1);
					int _severity = _rs.getInt(2);
					// The stored column value is an index into ALARM_SEVERITY_TABLE.
					_severities.put(_oid, IAlarmDefs.ALARM_SEVERITY_TABLE[_severity]);
				}
				// Each result set is closed before the next query runs. The connection and
				// statement are closed in the finally block.
				OWJDBCUtility.cleanup(null,null,_rs);
			}
		}
		catch (Exception e)
		{
			throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");        	
		}
        finally
        {
            OWJDBCUtility.cleanup(_conn,_statement);
        }

        return _severities;
	}
	
	/**
	 * Reads committed database rows, so a child whose close is only pending in this batch still
	 * counts as open.
	 */
	private Set<String> getChildAlarmOIDs(String alarmOID)
		throws EventManagementException
	{
		Set<String>				childAlarmOIDs = new HashSet<String>();
		Connection              connection  = null;
		PreparedStatement       statement   = null;
		ResultSet               rs          = null;
		
		try
		{
			connection = OWJDBCUtility.getConnection();
			statement = connection.prepareStatement(FIND_CHILD_ALARM_OIDS_SQL);
			statement.setString(1, alarmOID);
			rs = statement.executeQuery();
			
			while( rs.next() )
				childAlarmOIDs.add(rs.getString(1));
		}
		catch( Exception e )
		{
            throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
		}
		finally
		{
			OWJDBCUtility.cleanup(connection, statement, rs);
		}
		
		return childAlarmOIDs;
	}
	
    /**
     * Searches every correlation-hash group for a queued copy of the alarm and returns the first
     * match, or null.
     */
    private Alarm findPendingAlarm(String alarmOID)
    {
        for (Map<String, Alarm> queued : pendingAlarms.values())
            if (queued.containsKey(alarmOID))
                return queued.get(alarmOID);
        return null;
    }

    /**
     * Check if the last child alarm was closed for parent alarm.
     * If so, reset the parent alarm's children setting.
     * 
     * @param alarm - the alarm which was closed
     * @throws EventManagementException
     */
    private void checkChildrenOfParentAlarm(Alarm alarm)
            throws EventManagementException
    {
        // Called from addPendingCommit for an alarm that has just been set to state 0.
        String alarmOID = alarm.getHandle().getOID();
        String parentOID = alarm.getParentAlarmOID();
        
        if (parentOID == null)
            return;
        
        // The database still shows this alarm as open, because its close is only pending. So a
        // single sibling that is this alarm, now in state 0, also means the parent has no children
        // left. For example, siblings {A} where A is this alarm clears the flag; siblings {A, B}
        // keep it.
        Set<String> siblingAlarmOIDs = getChildAlarmOIDs(parentOID);
        
        // If there are no children, or there are no children aside from this one that is in the CLEARED state,
        //   then there are no more children.
        if (siblingAlarmOIDs.size() == 0 || (siblingAlarmOIDs.size() == 1 && siblingAlarmOIDs.contains(alarmOID) && alarm.getState() == 0))
        {
            try
            {
                // Turn off the has children flag
                OWBOMQueryByOWOID qbo = new OWBOMQueryByOWOID(new OWOID(parentOID));
                // A queued copy is preferred over a fresh BOM load.
                Alarm parentAlarm = findPendingAlarm(parentOID);
                if (parentAlarm == null)
                    parentAlarm = ((Alarm) bomClient.getObject(qbo).getReturnObject());
                parentAlarm.setHasChildren(false);
                String key = parentAlarm.getCorrelationHash();
                Map<String, Alarm> alarmCommits = pendingAlarms.get(key);
                if( alarmCommits == null )
                {
                    alarmCommits = new HashMap<String, Alarm>(5);
                    pendingAlarms.put(key, alarmCommits);
                }
                // The parent is queued under its own correlation hash, so its cleared HasChildren
                // flag is committed with the batch. A copy already queued for that OID is reused,
                // so its pending edits are kept.
                alarmCommits.put(parentOID, parentAlarm);
            }
            catch (OWException e)
            {
                throw new EventManagementException(e,
                    "1.3.6.1.4.1.3477.1.7.10.14");
            }
        }
    }
	
    /* (non-Javadoc)
     * @see com.obviro.assure.emi.alarm.IAlarmStateDB#initBatchUpdate(java.util.Collection)
     */
    @Override
	public void initBatchUpdate(Collection<String> pEntityOIDs) throws EventManagementException
	{
		// Each call replaces every pending map and cache, so data from an earlier uncommitted
		// batch is discarded.
		if (log.isDebugEnabled())
		    log.debug("initBatchUpdate() invoked "); //$NON-NLS-1$
		
		// From here on, reads use the cache and pending deltas instead of JDBC.
		stateful = true;
		existingStates = new HashMap<String,AlarmState>();
		ancestors = new HashMap<String, List<String>>();
		descendents = new HashMap<String, List<String>>();
		pendingAlarms = new HashMap<String,Map<String, Alarm>>();
		pendingClose = new HashMap<String,Date>();
		pendingIncrements = new HashMap<String,Integer>();
		pendingTopologyCounts = new HashMap<String, int[]>();
		pendingImpactCounts = new HashMap<String, int[]>();
		pendingContainedCounts = new HashMap<String, int[]>();

		// A new set per batch. commit does not clear it, so the set can be read after commit until
		// the next initBatchUpdate.
		affectedTopologyOIDs = new HashSet<String>();
		
		// Preloads existingStates for these entities; the returned states are not used here.
		if (pEntityOIDs != null)
			getTopologyStates(pEntityOIDs);
	}
	
	/* (non-Javadoc)
	 * @see com.obviro.assure.emi.alarm.IAlarmStateDB#incrementAlarmCount(java.lang.String)
	 */
    @Override
	public void incrementAlarmCount(String pAlarmOID)
	{
		// Needs initBatchUpdate first, because pendingIncrements is created there.
		if (log.isDebugEnabled())
		    log.debug("incrementAlarmCount() invoked for alarm " + pAlarmOID); //$NON-NLS-1$
		
		Integer _increment = pendingIncrements.get(pAlarmOID);
		// Counts calls per alarm OID; for example, three calls leave 3. commit folds the total
		// into a queued Alarm or applies it by SQL.
		_increment = new Integer(_increment == null ? 1 : _increment.intValue()+1);
		pendingIncrements.put(pAlarmOID, _increment);
	}
	
	@Override
	public void addPendingClose(Collection<String> alarmOWOIDs, Date closedDateTime,
		String closedByUserName, Set<String> impactStateChangeOIDs,
		Set<String> topologyStateChangeOIDs, boolean closedParent)
		throws EventManagementException
	{
		if (log.isDebugEnabled())
			log.debug("addPendingClose() invoked for " + alarmOWOIDs.size() + " alarm(s)");
		
		try
		{
			// Closes the given alarms inside the current batch. When closedParent is true, the
			// alarms are children of a closed parent, and each is closed or detached according to
			// its correlation state.
			OWBOMQueryByOWOIDs qbo = new OWBOMQueryByOWOIDs(alarmOWOIDs);
			List<Alarm> alarms = bomClient.getObjects(qbo).getReturnObjects();
			Set<String> entityOIDs = new HashSet<String>(); 
			
			// Get the topology states with the list of entity OIDs.
			for (Iterator<Alarm> iter = alarms.iterator(); iter.hasNext();)
			{
				Alarm alarm = iter.next();
				
				// Alarms already in state 0 are dropped from the list, so they are neither counted
				// again nor detached.
				if (alarm.getState() == 0)
				{
					// Should not see this, but just in case...
					log.trace("attempt to close an alarm already closed in DB - should not see this");
					iter.remove();
				}
				else
				{
					String entityType = alarm.getEntityType();
					
					// Entities with a null or empty type, or type RC_UNKOWNEQUIP, are not
					// preloaded. addPendingCommit skips state counting for the same types.
					if ( entityType != null && entityType.length() != 0 &&
							 entityType.equals("RC_UNKOWNEQUIP") == false )
					   entityOIDs.add(alarm.getEntityOID());
				}
			}
			
			// Preloads existingStates for the affected entities, so the state checks in the
			// counting step find them cached.
			getTopologyStates(entityOIDs);
			
			for (Iterator<Alarm> iter = alarms.iterator(); iter.hasNext();)
			{
				Alarm alarm = iter.next();
				
				// A direct close, or a child whose correlation state is 1, is closed. With
				// closedParent set, a child in correlation state 2 is detached instead, and any
				// other correlation state is left unchanged.
				if (!closedParent || 
						alarm.getCorrelationState() == 1)
				{
					if (closedParent)
					{
						if (log.isInfoEnabled())
							log.info("Closing child alarm " + alarm.getHandle().getOID()
									+ " because the alarm that caused it has been closed");
					}
					
					alarm.setClosedBy(closedByUserName);
					alarm.setClosedDateTime(closedDateTime);
					alarm.setState(0);
					
					// Because state is now 0, addPendingCommit records the close, subtracts the
					// alarm from the state counts and may call back into this method for the
					// alarm's own children.
					addPendingCommit(alarm, impactStateChangeOIDs, topologyStateChangeOIDs);
				}
				else if (closedParent && alarm.getCorrelationState() == 2)
				{
					if (log.isInfoEnabled())
					{
						log.info("Un-parenting alarm " + alarm.getHandle().getOID() + 
								" because its parent alarm, which was blocking it, has been closed");
					}
					
					// Remove the parent alarm oid
					alarm.setCorrelationState(0);
					// The detached child stays open, so it is queued for commit without any change
					// to the state counts.
					alarm.setParentAlarmOID(null);
					alarm.setCorrelatedBy(null);
					alarm.setCorrelatedDateTime(null);
					String key = alarm.getCorrelationHash();
					Map<String, Alarm> alarmCommits = pendingAlarms.get(key);
					if( alarmCommits == null )
					{
						alarmCommits = new HashMap<String, Alarm>(5);
						pendingAlarms.put(key, alarmCommits);
					}
					alarmCommits.put(alarm.getHandle().getOID(), alarm);
				}
			}
		}
		catch (OWBOMNotFoundException e)
		{
		}
		catch (OWBOMAPIException e)
		{
			throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
		}
	}
	
    @Override
	public void addPendingCommit(Alarm pAlarm, Set<String> pImpactStateChangeOIDs,
        Set<String> pTopologyStateChangeOIDs)
	throws EventManagementException
	{
        if (log.isDebugEnabled())
		    log.debug("addPendingCommit() invoked"); //$NON-NLS-1$
		
		// The value from assignOID keys the pending maps and is passed to getChildAlarmOIDs as a
		// parent alarm OID.
		String _entityOID = pAlarm.assignOID();
		int _increment = 1;

		// A closed alarm subtracts one from its severity's counts; any other state adds one.
		if (pAlarm.getState() == 0)
		{
			// A second close of the same alarm in one batch is ignored, so its counts are not
			// subtracted twice.
			if (pendingClose.containsKey(_entityOID))
			{
				if (log.isTraceEnabled())
				    log.trace("Ignoring duplicate pending alarm commit (from closed to closed): entityOID=" + //$NON-NLS-1$
				        pAlarm.getEntityOID());
				return;
			}
			pendingClose.put(_entityOID, pAlarm.getClosedDateTime());
			_increment = -1;

			// A closed alarm is no longer suppressed
			pAlarm.setSuppressed(false); 
			
			// If this alarm had children, we need to mark those children as cleared, too.
			if (pAlarm.isHasChildren())
			{
			    // The flag is cleared before the children are closed. Their closes recurse through
			    // addPendingClose, which calls back into this method.
			    pAlarm.setHasChildren(false);
			    Set<String> childAlarmOIDs = getChildAlarmOIDs(_entityOID);
			    if (!childAlarmOIDs.isEmpty())
			    {
			        // Close the child alarms
			        addPendingClose(childAlarmOIDs, new Date(System.currentTimeMillis()),
			            "Parent Alarm", pImpactStateChangeOIDs,
			            pTopologyStateChangeOIDs, true);
			    }
			}
			
			// Check if this alarm was the last child of a parent
			//  if so, reset the parent alarm's children setting
			checkChildrenOfParentAlarm(pAlarm);
		}
        
		// Alarms are grouped by correlation hash, then by alarm OID.
		String key = pAlarm.getCorrelationHash();
		Map<String, Alarm> alarms = pendingAlarms.get(key);
		if( alarms == null )
		{
			alarms = new HashMap<String, Alarm>(5);
			pendingAlarms.put(key, alarms);
		}
		else
		{
			// An open alarm already queued under this hash is ignored, so it is not counted twice.
			// An alarm in another state replaces the queued copy and is counted again.
			if (pAlarm.getState() == 1 &&
				alarms.containsKey(_entityOID))
			{
				if (pendingClose.containsKey(_entityOID))
				{
				    if (log.isTraceEnabled())
				        log.trace("Ignoring duplicate pending alarm commit (from closed to open): _entityOID=" + //$NON-NLS-1$
						pAlarm.getEntityOID());
				}
				else if (log.isTraceEnabled())
				{
				    log.trace("Ignoring duplicate pending alarm commit (from open to open): _entityOID=" + //$NON-NLS-1$
						pAlarm.getEntityOID());
				}
				return;
			}
		}
		// Queued for the BOM commit regardless of entity type. Only the state counting below
		// depends on the type.
		alarms.put(_entityOID, pAlarm);
		String entityType = pAlarm.getEntityType();
		
		// Entities with a null or empty type, or type RC_UNKOWNEQUIP, are not counted.
		if ( entityType != null && entityType.length() != 0 &&
				 entityType.equals("RC_UNKOWNEQUIP") == false )
		   incrementPendingStateCount(pAlarm, null, _increment, pImpactStateChangeOIDs, 
				   pTopologyStateChangeOIDs);
	}
	
    @Override
	public void editPendingCommit(Alarm pAlarm, Set<String> pImpactStateChangeOIDs,
    		Set<String> pTopologyStateChangeOIDs, int oldSeverity)
    throws EventManagementException
    {
        if (log.isDebugEnabled())
            log.debug("editPendingCommit() invoked"); //$NON-NLS-1$
        
        // Records a severity change on an alarm that is already open. Unlike addPendingCommit, it
        // always replaces any queued copy.
        String _alarmOID = pAlarm.getHandle().getOID();
        
		String hash = pAlarm.getCorrelationHash();
		Map<String, Alarm> alarms = pendingAlarms.get(hash);
		if( alarms == null )
		{
			alarms = new HashMap<String, Alarm>(5);
			pendingAlarms.put(hash, alarms);
		}
		alarms.put(_alarmOID, pAlarm);
		// Counts move only when the severity changed. For example, going from 3 to 5 puts -1 at
		// index 3 and +1 at index 5 for the entity and for every place the alarm propagates to.
		String entityType = pAlarm.getEntityType();
		
		// If the severity has changed, do some state adjustment
		if ( entityType != null && entityType.length() != 0 &&
				 entityType.equals("RC_UNKOWNEQUIP") == false && 
				 pAlarm.getSeverity() != oldSeverity )
		{
			// decrement old severity, increment new severity
			incrementPendingStateCount(pAlarm, oldSeverity, 1, pImpactStateChangeOIDs,
					pTopologyStateChangeOIDs);
		}
		
        // Each edit also adds one to the alarm's occurrence count.
        incrementAlarmCount(_alarmOID);
    }
    
	@Override
	public Set<String> getAffectedTopologyOIDs()
	{
		// Holds entities whose high severities changed during the last commit's recompute.
		return affectedTopologyOIDs;
	}

	/* (non-Javadoc)
	 * @see com.obviro.assure.emi.alarm.IAlarmStateDB#commit()
	 */
    @Override
	public int commit() throws EventManagementException
	{
		if (log.isDebugEnabled())
		    log.debug("commit() invoked"); //$NON-NLS-1$
		
		// The pending maps exist only between initBatchUpdate and commit.
		if (!stateful)
		{
			throw new IllegalStateException("Not initialized for pending commit"); //$NON-NLS-1$
		}
		
		int _updateCount = 0;
		try
		{
			// commitPendingUpdates must run first, because it removes the increments it folded
			// into queued alarms. That leaves only the rest for the SQL update.
			_updateCount = commitPendingUpdates();
			commitAlarmCountIncrements();
		}
		catch (Exception e)
		{
            throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
		}
		finally
		{
			// Runs even on failure, so a failed batch's pending data is dropped, not retried.
			// existingStates and affectedTopologyOIDs are kept.
			ancestors.clear();
			descendents.clear();
			pendingAlarms.clear();
			pendingClose.clear();
			pendingIncrements.clear();
			pendingTopologyCounts.clear();
			pendingContainedCounts.clear();
			pendingImpactCounts.clear();
			
			stateful = false;
		}
		return _updateCount;
	}
	
	@Override
	public boolean setPropagatedHighSeverity(String entityOID, int newPropagatedHighSev,
			boolean updateImpact) throws EventManagementException
	{
		// Sets an entity's propagated high severity and, where allowed, raises or lowers its
		// stored high severities. It then commits that single state through the BOM outside any
		// batch. Returns whether the impact high severity changed.
		if (log.isTraceEnabled())
			log.trace("setPropagatedHighSeverity() invoked for entity " + entityOID +
					" with new propagated high severity " + newPropagatedHighSev +
					" and update impact " + updateImpact); //$NON-NLS-1$

		// Find the existing alarm state for the given entity.
		List<String> entityList = new ArrayList<String>();
		entityList.add(entityOID);
		// Reads through the BOM directly, not the batch cache, so batch pending deltas are not
		// seen here.
		Map<String, AlarmState> entityMap = getEntityStateMap(entityList);
		AlarmState alarmState = null; 
		Collection<AlarmState> commitList = null; 
		boolean impactChange = false;
		
		if (entityMap != null && entityMap.get(entityOID) != null)
		{
			alarmState = (AlarmState)entityMap.get(entityOID);
			// The map holds only this entity, so the commit list is its single state.
			commitList = entityMap.values();
		}
		else
		{
			// No stored alarm state yet; create one so it gets written to the db.
			alarmState = new AlarmState();
			// Sync state 3 makes updateAlarmState skip the resync step for this new record.
			alarmState.setEntityOID(entityOID);
			alarmState.setInternalSyncState(3);
			
			// Add the entity that has no alarms to the commit list.
			commitList = new ArrayList<AlarmState>(1);
			commitList.add(alarmState);
		}
			
		// Update the propagated high severity in the alarm state 
		// record.
		alarmState.setPropagated_HighSeverity(newPropagatedHighSev);

		if (updateImpact)
		{
			// Check topology impact high severity.
			int alarmCountForImpactHighSev = 0;
			
			// For an impact high severity of 0, the counter stays 0, so any non-zero new value is
			// applied.
			int existingImpactHighSev = alarmState.getImpact_HighSeverity();
			if (existingImpactHighSev != 0)
			{
				// Get the current alarm count for the current high severity.
				String impactPropertyName = "Impact_Sev_" + Integer.toString(existingImpactHighSev);
				alarmCountForImpactHighSev = ((Integer)alarmState.readProperty(impactPropertyName)).intValue();
			}
			
			// Raising is always allowed. Lowering is allowed only when no alarms are counted at
			// the current high severity. For example, current 4 with Impact_Sev_4 = 0 and new 2
			// gives 2, while Impact_Sev_4 = 1 keeps 4.
			if (newPropagatedHighSev > existingImpactHighSev ||
				(alarmCountForImpactHighSev == 0 && newPropagatedHighSev != existingImpactHighSev))
			{
				// Set the alarm state's impact high severity to the new propagated high severity.
				alarmState.setImpact_HighSeverity(newPropagatedHighSev);
				
				impactChange = true;
			}
		}
		
		// Check topology high severity.
		int alarmCountForTopologyHighSev = 0;
		
		// Same rule as impact. Only a topology change emits a notification.
		int existingTopologyHighSev = alarmState.getHighSeverity();
		if (existingTopologyHighSev != 0)
		{
			// Get the current alarm count for the current high severity.
			String topologyPropertyName = "Sev_" + Integer.toString(existingTopologyHighSev);
			alarmCountForTopologyHighSev = ((Integer)alarmState.readProperty(topologyPropertyName)).intValue();
		}
		
		if (newPropagatedHighSev > existingTopologyHighSev ||
			(alarmCountForTopologyHighSev == 0 && newPropagatedHighSev != existingTopologyHighSev))
		{
			// Set the alarm state's topology high severity to the new propagated 
			// high severity.
			alarmState.setHighSeverity(newPropagatedHighSev);
			
			// Emit a notification to signify the topology alarm state
			// of an entity changed due to propagation.
			emitNotifEntityAlarmStateChanged(alarmState.getEntityOID(),
					newPropagatedHighSev);
		}


		// Listeners are notified before the BOM commit runs.
		publishCommittedAlarmStates ( commitList );
		
		try
		{
			// Commit the alarm states via BOM.
			bomClient.commitObjects(new ArrayList(commitList));
		}
		catch (OWBOMAPIException e)
		{
            throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
		}
			
		// The state is committed in every case, since the propagated severity is always written.
		return impactChange;
	}
	
	/**
	 * Publishes a notification carrying the entity and its new topology high severity. Any failure
	 * is logged and not passed to the caller.
	 */
	private void emitNotifEntityAlarmStateChanged(String entityOID,
			                                      int topologyHighSeverity)
	{
		NotificationBuilder builder = new NotificationBuilder(
				"1.3.6.1.4.1.3477.1.7.10.15",
				null, // alarmOID
				entityOID, // entityOID
				null); // locationOID

		try
		{
			builder.addIntegerBinding(
					"1.3.6.1.4.1.3477.1.6.1",
					topologyHighSeverity);

			if (log.isDebugEnabled())
			{
				log.debug("Emiting notification to signify the topology alarm state of an entity changed due to propgation" + 
							" entity OID: " + entityOID + 
							" severity: " + topologyHighSeverity);
			}

			INotification notification =
				builder.buildNotification(OWIPUtility.getLocalHostIP(), true);

			NotificationFactory.getPublisher().publish(notification);			
		}
		catch (Exception e)
		{
            log.error(e, e);
		}
	}
	
	protected Map<String, AlarmState> getExistingStateCache()
	{
		return existingStates;
	}
	
	/**
	 * Publishes one AlarmStateChanged event listing the entity OIDs of the given states.
	 */
	@Override
	public void publishCommittedAlarmStates(Collection<AlarmState> alarmStates)
	{
		List<String> entityOids = new ArrayList<String>();

		for ( AlarmState as : alarmStates )
			entityOids.add(as.getEntityOID());

		// The publisher is looked up on every call.
		IEventPublisher eventPublisher = 
			(IEventPublisher) Factory.getInstance(IEventPublisher.class);

		eventPublisher.publish( new AlarmStateChanged( entityOids ));
	}

    // ================================================================================
    // ===   Private Methods  						 	                              ===
    // ================================================================================

	private int commitPendingUpdates()
	throws OWBOMAPIException, EventManagementException
	{
		// Collects queued Alarm objects first, then any AlarmState records that need writing, into
		// one BOM commit list.
		List<OWBean> _commitList = new ArrayList<OWBean>(); 
		// When increments are pending, alarms are also indexed by OID so those increments can be
		// folded into them.
		boolean _applyIncrement = pendingIncrements.size() > 0;
		Map<String, Alarm> _commitMap = new HashMap<String, Alarm>(); 
		Alarm _alarm = null;
		Map.Entry<String, Alarm> _entryAlarm = null;
		
		if (pendingAlarms.size() > 0)
		{
			Map<String, Alarm> _tempMap = null;
			// Flattens the correlation-hash groups. An alarm queued under two hashes appears twice
			// in the list.
			for (Iterator<Map<String, Alarm>> _iter1 = pendingAlarms.values().iterator();
					_iter1.hasNext();)
			{
				_tempMap = (Map<String, Alarm>)_iter1.next();
				for (Iterator<Map.Entry<String, Alarm>> _iter = _tempMap.entrySet().iterator();
					_iter.hasNext();)
				{
					_entryAlarm = (Map.Entry<String, Alarm>)_iter.next();
					_alarm = (Alarm)_entryAlarm.getValue();
					_alarm.getHandle().getOID();
					_commitList.add(_alarm);
					if (_applyIncrement)
						_commitMap.put(_entryAlarm.getKey(), _alarm);
				}
			}
		}
		
		if (_applyIncrement)
		{
			Map.Entry<String, Integer> _entryInt = null;
			for (Iterator<Map.Entry<String, Integer>> _iter = pendingIncrements.entrySet().iterator();
				_iter.hasNext();)
			{
				_entryInt = (Map.Entry<String, Integer>)_iter.next();
				// An increment for a queued alarm is added to its count and removed from the map.
				// For example, alarm A queued with increment 2 and count 5 commits with 7, while
				// alarm B not queued keeps its increment for commitAlarmCountIncrements.
				_alarm = (Alarm)_commitMap.get(_entryInt.getKey());
				if (_alarm != null)
				{
					_alarm.setCount(_alarm.getCount() + (((Integer)_entryInt.getValue()).intValue()));
					_iter.remove();
				}
			}
		}
		
		// the update count covers the Alarm objects only
		int _updateCount = _commitList.size();
		
		// States are recomputed only when topology counts are pending. The entities visited are
		// the union of the topology, contained and impact keys.
		if (pendingTopologyCounts.size() > 0)
        {
		    // fetch existing states if needed
            List<String> _qryOIDs = new ArrayList<String>(pendingTopologyCounts.keySet());
            // Only topology keys are fetched here. Impact keys and contained-only ancestors were
            // cached earlier by getImpactState and the ancestor lookup.
            _qryOIDs.removeAll(existingStates.keySet());
            existingStates.putAll(getEntityStateMap(_qryOIDs));

		    // using topology, contained and impact keys
		    Set<String> _oids = new HashSet<String>(pendingTopologyCounts.keySet());
		    _oids.addAll(pendingContainedCounts.keySet());
		    _oids.addAll(pendingImpactCounts.keySet());
		    
			Iterator<String> _iter = _oids.iterator();

	        AlarmState _alarmState = null;
	        String _oid = null;
            while (_iter.hasNext())
    		{
    		    _oid = _iter.next();
                _alarmState = (AlarmState)existingStates.get(_oid);
    			// An entity without stored state gets a new record at sync state 3, so it is
    			// written without a resync.
    			if (_alarmState == null)
                {
                    _alarmState = new AlarmState();
                    _alarmState.setEntityOID(_oid);
                    _alarmState.setInternalSyncState(3);
                }
    			
                int[] _topoCounts = (int[])pendingTopologyCounts.get(_oid);
    			int[] _impactCounts = (int[])pendingImpactCounts.get(_oid);
    			int[] _containedCounts = (int[])pendingContainedCounts.get(_oid);
    		    
    		    // Only states whose counters, high severities or sync state changed are written.
    		    if (updateAlarmState(_alarmState, _topoCounts, _impactCounts, _containedCounts))
    			    _commitList.add(_alarmState);
    			// Keeps the cache holding the updated object, including new records.
    			existingStates.put(_oid, _alarmState);
    		}
        }
		
	    
		// The event lists only the AlarmState records; the Alarm objects in the same list are
		// skipped.
		if (_commitList.size() > 0)
		{			
			List<AlarmState> alarmStates = new ArrayList<AlarmState>();
			
			for (Object entity : _commitList)
				if(entity instanceof AlarmState)
					alarmStates.add((AlarmState)entity);
			
			publishCommittedAlarmStates ( alarmStates );

			// If the batch commit fails, each record is retried on its own. Records that still
			// fail are logged and skipped, and no exception reaches commit.
			try {
				// Commit the whole batch via BOM.
				bomClient.commitObjects(_commitList);
		    }
			// If the batch commit fails, commit the records one by one.
			catch(OWBOMAPIException e1)
			{
				log.error("Error committing batch of alarm and alarm state updates/inserts. Batch size: " + _commitList.size() + ". We will now try to commit each record one by one.", e1);
				for(OWBean bean: _commitList)
				{
					try
					{
						bomClient.commitObject(bean);
					}
					catch(OWBOMAPIException e2)
					{
						log.error("Unable to commit record: " + bean, e2);
					}
				}
				
			}
            
            if (log.isDebugEnabled())
                log.debug("commited " + _commitList.size() + " alarm states"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return _updateCount;
	}
	
	/**
	 * Commits the pending alarm count increments directly through JDBC.
	 * 
	 * @throws Exception
	 */
	private void commitAlarmCountIncrements() throws Exception
	{
		// Only increments for alarms that were not queued remain at this point.
		if (pendingIncrements.isEmpty())
			return;
		
        PreparedStatement       statement   = null;	        
		Connection _conn            = null;
		
		try
		{
			_conn = OWJDBCUtility.getConnection();
			statement = _conn.prepareStatement(INCREMENT_EXISTING_ALARM_SQL);
            if (log.isTraceEnabled())
                log.trace("begin alarm count commit"); //$NON-NLS-1$
			// One timestamp is shared by every row in the batch.
			Timestamp _commitTimestamp = new Timestamp( System.currentTimeMillis() );
			Map.Entry<String, Integer> _entry = null;
			String _alarmOID = null;
			for (Iterator<Map.Entry<String, Integer>> _iter = pendingIncrements.entrySet().iterator(); _iter.hasNext();)
			{
				_entry = _iter.next();
				_alarmOID = _entry.getKey();
				statement.setInt(1, ((Integer)_entry.getValue()).intValue());
				statement.setTimestamp(2,  _commitTimestamp);
				statement.setString(3, _alarmOID);
				statement.addBatch();
			}
			statement.executeBatch();
			// The connection is committed explicitly after the batch runs.
			_conn.commit();
			if (log.isDebugEnabled())
				log.debug("commited " + pendingIncrements.size() + " alarm count updates");			
		}
		finally
		{
            // Exceptions from the update propagate to commit, which wraps them.
            OWJDBCUtility.cleanup(_conn,statement);
		}
	}
	
	
	/**
	 * Applies a count change for one alarm to its entity, its location and the containment tree. A
	 * null oldSeverity only adds the increment at the new severity; otherwise the same increment
	 * is also subtracted at oldSeverity.
	 */
	private void incrementPendingStateCount(Alarm pAlarm, Integer oldSeverity, 
	    int increment, Set<String> impactStateChangeOIDs, 
        Set<String> topologyStateChangeOIDs)
	    throws EventManagementException
	{
		String _entityOID  = pAlarm.getEntityOID();
		String _locationOID  = pAlarm.getLocationOID();
		int _severity = pAlarm.getSeverity();
		int _resourcePropagation = pAlarm.getImpactPropagation();
		boolean _serviceAffecting = pAlarm.isServiceAffecting();
		// A non-service-affecting alarm passes 0, so propagateUp and propagateDown never change
		// impact counts for it.
		int _servicePropagation = 
		    (_serviceAffecting ? pAlarm.getServicePropagation() : 0);

		if (log.isTraceEnabled())
		    log.trace("incrementPendingStateCount: entityOID=" + _entityOID + //$NON-NLS-1$
		        ", severity=" + _severity + ", increment=" + increment); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The alarm's own entity always gets its topology counts changed.
		adjustTopologyState(_entityOID, _severity, oldSeverity, increment, 
		    topologyStateChangeOIDs);
		
		if (_serviceAffecting)
			adjustImpactState(
			    _entityOID, _severity, oldSeverity, increment, impactStateChangeOIDs);
		
		// apply location impact propagation rule (the only resource propagation
		// possible from the location entity itself); location OIDs of 10
		// characters or fewer are skipped
		if (_locationOID != null &&
			_locationOID.length() > 10)
		{
			// The location's impact changes are not added to any change set, because null is
			// passed.
			adjustTopologyState(
			    _locationOID, _severity, oldSeverity, increment, topologyStateChangeOIDs);
			if (pAlarm.isServiceAffecting())
				adjustImpactState(
                    _locationOID, _severity, oldSeverity, increment, null);  
			// Resource propagation 0 is passed, so location ancestors get contained counts and,
			// only for service propagation 1 or 3, impact counts.
			propagateUp(
				_locationOID, _severity, oldSeverity, increment, 0, _servicePropagation,
				impactStateChangeOIDs, topologyStateChangeOIDs); 
		}
		
		String _eqMgrOID = pAlarm.getEquipMgrOID();
		if (_eqMgrOID != null && _eqMgrOID.length() != 0)
		{
			// Upward propagation is skipped when the entity is its own equipment manager. Downward
			// propagation runs either way.
			if (!_eqMgrOID.equals(_entityOID))
			{
				propagateUp(_entityOID, _severity, oldSeverity, increment, 
					_resourcePropagation, _servicePropagation, 
						impactStateChangeOIDs, topologyStateChangeOIDs); 
			}
			propagateDown(_entityOID, _severity, oldSeverity, increment, 
				_resourcePropagation, _servicePropagation, 
                impactStateChangeOIDs, topologyStateChangeOIDs);
		}
		else
		{
		    if (log.isTraceEnabled())
		        log.trace("No impact propagation checks; EquipMgrOID not set"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Applies the increment to the pending topology counts of an entity and
	 * records the entity if its topology state changed.
	 */
	private void adjustTopologyState(String pEntityOID, int pSeverity, Integer pOldSeverity, 
	    int pIncrement, Set<String> pTopologyStateChangeOIDs)
	throws EventManagementException
	{		
		// The array is created and stored before the prior state is read. From then on,
		// getTopologyState takes its pending-delta path for this entity.
		int[] _state = (int[])pendingTopologyCounts.get(pEntityOID);
		if (_state == null)
		{
			_state = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
			pendingTopologyCounts.put(pEntityOID, _state);
		}
		// Reading before and after the change shows whether this delta alone moves the entity's
		// topology state.
		int _priorTopologyState = getTopologyState(pEntityOID);

		// For example, with Sev_3 = 1 stored and a close at severity 3, the delta -1 at index 3
		// drops the state from 3 to 0, so the entity is added to the change set.
		if (pOldSeverity != null)
			_state[pOldSeverity.intValue()] -= pIncrement;
		_state[pSeverity] += pIncrement;
		
		boolean _topologyStateChange = _priorTopologyState != getTopologyState(pEntityOID);

		if (log.isTraceEnabled())
		    log.trace("affected entity: " + pEntityOID + " " +  //$NON-NLS-1$ //$NON-NLS-2$
	    		" topologyStateChg=" + _topologyStateChange); //$NON-NLS-1$
	    if (_topologyStateChange && pTopologyStateChangeOIDs != null)
			pTopologyStateChangeOIDs.add(pEntityOID);
	}
	
	/**
	 * Applies the increment to the pending contained counts of an entity.
	 */
	private void adjustContainedState(String pEntityOID, int pSeverity, Integer pOldSeverity, 
	    int pIncrement)
	{		
		// Contained deltas are not checked for state changes; they only feed updateAlarmState at
		// commit.
		int[] _state = (int[])pendingContainedCounts.get(pEntityOID);
		if (_state == null)
		{
			_state = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
			pendingContainedCounts.put(pEntityOID, _state);
		}

		if (pOldSeverity != null)
			_state[pOldSeverity.intValue()] -= pIncrement;
		_state[pSeverity] += pIncrement;
	}
	
	/**
	 * Applies the increment to the pending impact counts of an entity and
	 * records the entity if its impact state changed.
	 */
	private void adjustImpactState(String pEntityOID, int pSeverity, Integer pOldSeverity, 
	    int pIncrement, Set<String> pImpactStateChangeOIDs)
	throws EventManagementException
	{		
		// Same steps as adjustTopologyState, on the impact family.
		int[] _state = (int[])pendingImpactCounts.get(pEntityOID);
		if (_state == null)
		{
			_state = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
			pendingImpactCounts.put(pEntityOID, _state);
		}
		int _priorImpactState = getImpactState(pEntityOID);

		if (pOldSeverity != null)
			_state[pOldSeverity.intValue()] -= pIncrement;
		_state[pSeverity] += pIncrement;
		
		boolean _impactStateChange = _priorImpactState != getImpactState(pEntityOID);

		if (log.isTraceEnabled())
		    log.trace("affected entity: " + pEntityOID + " " +  //$NON-NLS-1$ //$NON-NLS-2$
	    		" impactStateChg=" + _impactStateChange); //$NON-NLS-1$
	    if (_impactStateChange && pImpactStateChangeOIDs != null)
			pImpactStateChangeOIDs.add(pEntityOID);
	}

	/**
	 * Applies the severity difference to the ancestors of the entity in the
	 * containment tree.
	 * @param pEntityOID
	 * @param pSeverity
	 * @param pOldSeverity
	 * @throws EventManagementException
	 */
	private void propagateUp(String pEntityOID, int pSeverity, Integer pOldSeverity, 
	    int pIncrement, int pResourcePropagation, 
		int pServicePropagation, 
		Set<String> pImpactStateChangeOIDs, Set<String> pTopologyStateChangeOIDs)
	throws EventManagementException
	{
		// Each ancestor gets contained counts. Topology is added for resource propagation 1 or 3,
		// and impact for service propagation 1 or 3.
		Collection<String> ancestors = getEntityAncestors(pEntityOID);
		if (log.isTraceEnabled())
		    log.trace("propagateUp for " +  //$NON-NLS-1$
    		(ancestors == null ? 0 : ancestors.size()) + " ancestors"); //$NON-NLS-1$
		
		// A null or empty ancestor list ends propagation at once.
		if (ancestors == null || 
			ancestors.size() == 0)
		{
			return;
		}
		
		for (Iterator<String> iter = ancestors.iterator(); iter.hasNext(); )
		{
			String _ancestorOID = (String) iter.next();
			// Null entries in the ancestor list are skipped.
			if (_ancestorOID == null)
			{
				continue;
			}
			
			adjustContainedState(_ancestorOID, pSeverity, pOldSeverity, pIncrement);

			// Value 3 appears in both directions. For example, resource propagation 3 changes
			// topology on ancestors here and on descendents in propagateDown.
			if (pResourcePropagation == 1 ||
				pResourcePropagation == 3)
			{
				adjustTopologyState(_ancestorOID, pSeverity, pOldSeverity, pIncrement,
					pTopologyStateChangeOIDs);
			}
			if (pServicePropagation == 1 ||
				pServicePropagation == 3)
			{
				adjustImpactState(_ancestorOID, pSeverity, pOldSeverity, pIncrement,
					pImpactStateChangeOIDs);
			}
		}
	}

	/**
	 * Applies the severity difference to the descendents of the entity in the
	 * containment tree.
	 *  
	 * @param pEntityOID
	 * @param pSeverity
	 * @param pOldSeverity
	 * @throws EventManagementException
	 */
	private void propagateDown(String pEntityOID, int pSeverity, Integer pOldSeverity, 
		int pIncrement, int pResourcePropagation, 
		int pServicePropagation, 
		Set<String> pImpactStateChangeOIDs, Set<String> pTopologyStateChangeOIDs)
	throws EventManagementException
	{
		// Descendents get topology counts for resource propagation 2 or 3 and impact counts for
		// service propagation 2 or 3. They never get contained counts.
		List<String> descendents = getEntityDescendents(pEntityOID);
		if (log.isTraceEnabled())
		    log.trace("propagateDown for " +  //$NON-NLS-1$
	    	(descendents == null ? 0 : descendents.size()) + " descendents"); //$NON-NLS-1$
		if (descendents == null || 
			descendents.size() == 0)
		{
			return;
		}

		for (Iterator<String> iter = descendents.iterator(); iter.hasNext(); )
		{
			String _descendentOID = iter.next();

			if (pResourcePropagation == 2 ||
				pResourcePropagation == 3)
			{
				adjustTopologyState(_descendentOID, pSeverity, pOldSeverity, pIncrement,
					pTopologyStateChangeOIDs);
			}
			if (pServicePropagation == 2 ||
				pServicePropagation == 3)
			{
				adjustImpactState(_descendentOID, pSeverity, pOldSeverity, pIncrement,
					pImpactStateChangeOIDs);
			}
		}
	}
	
	
	/**
	 * Applies the pending counts to the alarm state and recomputes its high
	 * severities.
	 * @return true if the alarm state needs to be committed
	 * @throws EventManagementException
	 */
	private boolean updateAlarmState(AlarmState pState, 
		int[] pPendingTopologyCounts, int[] pPendingImpactCounts,
		int[] pPendingContainedCounts)
	throws EventManagementException
	{
		// Adds pending deltas to each family's counters and picks the highest severity with a
		// positive count. Returns true if anything on the record changed and it must be committed.
		boolean _stateChange          = false;
		// Records below sync state 3 have their counters resynchronized first and are marked for
		// commit at the end.
		boolean _updateSyncState      = pState.getInternalSyncState() != 3;
		
		if (_updateSyncState)
			updateSyncState(pState);
		
		String _entityOID = pState.getEntityOID();
		int _propagatedHighSev = pState.getPropagated_HighSeverity();
		int _highSeverity = 0;

		// Ascending order, so the last positive counter wins. For example, Sev_2 = 1 and Sev_5 = 1
		// with a delta of -1 at 5 leave Sev_5 at 0 and a high severity of 2.
		for (int i=1; i < IAlarmDefs.ALARM_SEVERITY_TABLE.length; i++)
		{
			String _propertyName = ALARM_STATE_COUNTERS[i];
			int _oldValue        = ((Integer)pState.readProperty(_propertyName)).intValue();
			
			if (pPendingTopologyCounts != null && pPendingTopologyCounts[i] != 0)
			{
				int _newValue = _oldValue + pPendingTopologyCounts[i];
				// A negative total is clamped to 0 with a warning and does not count toward the
				// high severity.
				if (_newValue < 0)
				{
				    log.warn("Entity topology state out of synch for severity " + i + ": " + _entityOID +  //$NON-NLS-1$ //$NON-NLS-2$
			    		" - adjusted from " + _newValue + " to 0"); //$NON-NLS-1$ //$NON-NLS-2$
					_newValue = 0;
				}
				else if (_newValue > 0)
				    _highSeverity = i;
				pState.setProperty(_propertyName, new Integer(_newValue));
				_stateChange = true;
			}
			else if (_oldValue > 0)
			    _highSeverity = i;
		}
		
		//Take the greater of the calculated high severity or the
		//propagated high severity.
		if (_propagatedHighSev > _highSeverity)
		{
			// For topology and impact, the propagated severity is a floor. With the example above
			// and a propagated severity of 3, the high severity becomes 3.
			_highSeverity = _propagatedHighSev;
		}
    
		// Any change to a high severity, in any family, adds the entity to affectedTopologyOIDs.
		if (pState.getHighSeverity() != _highSeverity)
		{
			pState.setHighSeverity(_highSeverity);
			affectedTopologyOIDs.add(_entityOID);
			_stateChange = true;
		}
		
		// Recomputed from 0 for the impact family.
		_highSeverity = 0;
		for (int i=1; i < IAlarmDefs.ALARM_SEVERITY_TABLE.length; i++)
		{
			String _propertyName = ALARM_STATE_IMPACT_COUNTERS[i];
			int _oldValue        = ((Integer)pState.readProperty(_propertyName)).intValue();
			
			if (pPendingImpactCounts != null && pPendingImpactCounts[i] != 0)
			{
				int _newValue = _oldValue + pPendingImpactCounts[i];
				if (_newValue < 0)
				{
				    log.warn("Entity impact state out of synch for severity " + i + ": " + _entityOID +  //$NON-NLS-1$ //$NON-NLS-2$
		    			" - adjusted from " + _newValue + " to 0"); //$NON-NLS-1$ //$NON-NLS-2$
					_newValue = 0;
				}
				else if (_newValue > 0)
				    _highSeverity = i;
				pState.setProperty(_propertyName, new Integer(_newValue));
				_stateChange = true;
			}
			else if (_oldValue > 0)
			    _highSeverity = i;
		}
		//Take the greater of the calculated high severity or the
		//propagated high severity.
		if (_propagatedHighSev > _highSeverity)
		{
			_highSeverity = _propagatedHighSev;
		}

		if (pState.getImpact_HighSeverity() != _highSeverity)
		{
			pState.setImpact_HighSeverity(_highSeverity);
			affectedTopologyOIDs.add(_entityOID);
			_stateChange = true;
		}


		// The contained family is not raised to the propagated severity.
		_highSeverity = 0;
		for (int i=1; i < IAlarmDefs.ALARM_SEVERITY_TABLE.length; i++)
		{
			String _propertyName = ALARM_STATE_CONTAINED_COUNTERS[i];
			int _oldValue        = ((Integer)pState.readProperty(_propertyName)).intValue();
			
			if (pPendingContainedCounts != null && pPendingContainedCounts[i] != 0)
			{
				int _newValue = _oldValue + pPendingContainedCounts[i];
				if (_newValue < 0)
				{
				    log.warn("Entity contained state out of synch for severity " + i + ": " + _entityOID +  //$NON-NLS-1$ //$NON-NLS-2$
		    			" - adjusted from " + _newValue + " to 0"); //$NON-NLS-1$ //$NON-NLS-2$
					_newValue = 0;
				}
				else if (_newValue > 0)
				    _highSeverity = i;
				pState.setProperty(_propertyName, new Integer(_newValue));
				_stateChange = true;
			}
			else if (_oldValue > 0)
			    _highSeverity = i;
		}
		if (pState.getContained_HighSeverity() != _highSeverity)
		{
			pState.setContained_HighSeverity(_highSeverity);
			affectedTopologyOIDs.add(_entityOID);
			_stateChange = true;
		}

		// Marks the record as synchronized so the resync step is skipped next time.
		if (_updateSyncState)
		{
			pState.setInternalSyncState(3);
			_stateChange = true;
		}
	
		return _stateChange;
	}

    /**
     * Brings the counters of an alarm state that is not yet synchronized
     * up to date.
     */
    private void updateSyncState(AlarmState pState)
    throws EventManagementException
    {
		// Below sync state 2, impact counters are rebuilt from open alarm counts gathered by
		// IAlarmStateResyncDB, and the state moves to 2.
		if (pState.getInternalSyncState() < 2)
		{
			int[] _impactCounts = new int[IAlarmDefs.ALARM_SEVERITY_TABLE.length];
			IAlarmStateResyncDB alarmStateResyncDB =
				(IAlarmStateResyncDB) Factory.getInstance(IAlarmStateResyncDB.class);
			alarmStateResyncDB.accumulateOpenAlarmCounts(pState.getEntityOID(), _impactCounts);
		
			for (int i=ALARM_STATE_COUNTERS.length-1; i > 0; i--)
			{
				pState.storeProperty(ALARM_STATE_IMPACT_COUNTERS[i], new Integer(_impactCounts[i]));
			}
			pState.setInternalSyncState(2);
		}
		// Reached both for records already at 2 and for those just raised to 2 above. Each
		// topology counter is set to the impact counter, and each contained counter to the old
		// topology minus impact. For example, Sev_4 = 5 and Impact_Sev_4 = 3 become Sev_4 = 3 and
		// Contained_Sev_4 = 2.
		if (pState.getInternalSyncState() == 2)
		{
			for (int i=ALARM_STATE_COUNTERS.length-1; i > 0; i--)
			{
				Integer _topologyCount = (Integer)pState.readProperty(ALARM_STATE_COUNTERS[i]);
				Integer _impactCount = (Integer)pState.readProperty(ALARM_STATE_IMPACT_COUNTERS[i]);
				Integer _containedCount = Integer.valueOf(
						_topologyCount.intValue() - _impactCount.intValue());
				_topologyCount = _impactCount;
				pState.storeProperty(ALARM_STATE_COUNTERS[i], _topologyCount);
				pState.storeProperty(ALARM_STATE_CONTAINED_COUNTERS[i], _containedCount);
			}
		}
    }
    
	private List<String> getEntityAncestors(
		String pEntityOID)
	throws EventManagementException
	{
		// A cached null means no ancestors. containsKey tells that apart from an entity never
		// looked up.
		List<String> _ancestors = ancestors.get(pEntityOID);
		if (_ancestors == null &&  ancestors.containsKey(pEntityOID) == false)
		{
			try
			{
				if (assocUtil == null)
					assocUtil = (IHAssociationUtil52)
						Factory.getInstance(IHAssociationUtil52.class);
				
				IEGetHParent _params = new IEGetHParent();
				_params.setEntityId(new OWOID(pEntityOID));
				_params.setAncestors(true);
				// Any failure in the lookup or state load is wrapped in EventManagementException.
				Map _results = assocUtil.getParent(_params);

				if (_results != null)
				{
				    // results include the entity itself
				    _results.remove(pEntityOID);
				    // With no ancestors left, _ancestors stays null and null is cached.
				    if (_results.size() > 0)
				    {
    					_ancestors = new ArrayList<String>(_results.keySet());

    					// Ancestor states are loaded into the cache now, so later per-ancestor
    					// reads need no query.
    					List<String> _qryOIDs = new ArrayList<String>(_ancestors);
    					_qryOIDs.removeAll(existingStates.keySet());
    					existingStates.putAll(getEntityStateMap(_qryOIDs));
				    }
				}
				ancestors.put(pEntityOID, _ancestors);
			}
			catch (Exception e)
			{
				throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
			}
		}
		return _ancestors;
	}
	
	private List<String> getEntityDescendents(
		String pEntityOID)
	throws EventManagementException
	{
		// Empty lists are cached as well, so each entity is looked up at most once per batch.
		List<String> _descendentsString = descendents.get(pEntityOID);
		if (_descendentsString == null &&  
			descendents.containsKey(pEntityOID) == false)
		{
			_descendentsString = new ArrayList<String>();
			
			try
			{
				if (assocUtil == null)
					assocUtil = (IHAssociationUtil52)
						Factory.getInstance(IHAssociationUtil52.class);

				// The true flag is passed to getChildOWOIDs, and the returned OWOIDs are converted
				// to OID strings.
				List<OWOID> _descendentsOID = 
					assocUtil.getChildOWOIDs(new OWOID(pEntityOID), true);

				if ( _descendentsOID != null && _descendentsOID.size() > 0 )
				{
					for (int i=0;i<_descendentsOID.size();i++)
					{
						_descendentsString.add(_descendentsOID.get(i).getOID());
					}

					// Descendent states are loaded into the cache now, so later per-descendent
					// reads need no query.
					List<String> _qryOIDs = new ArrayList<String>(_descendentsString);
					_qryOIDs.removeAll(existingStates.keySet());
					existingStates.putAll(getEntityStateMap(_qryOIDs));
				}

				descendents.put(pEntityOID, _descendentsString);
			}
			catch (Exception e)
			{
				throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
			}
		}
		return _descendentsString;
	}
	

}
