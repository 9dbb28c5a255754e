/*
 * Builds the child rows of an alarm's reference tree for an inventory query command.
 * getReferenceNodes reads the selected OID and chooses a builder by its suffix. A plain alarm OID
 * yields rows for its equipment manager and entity, plus group rows for notifications and
 * correlations whose OIDs are the alarm OID with a suffix appended. Expanding a group row comes
 * back through getReferenceNodes, which strips the suffix and lists the matching notifications,
 * the parent alarm and child counts, or the child alarms. Alarm data comes from the rule engine's
 * BOM, inventory summaries from invDataMgr, and child counts from direct SQL; getAlarmSummaries
 * separately builds one-line texts for a set of alarm OIDs.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.AlarmUtils;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.BOMUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.inventory.base.commandhandler.RCEntityRow;
import com.obviro.redcell.inventory.base.commandhandler.RCQueryCommandParamSet;
import com.obviro.redcell.inventory.base.commandhandler.RCQueryResults;
import com.obviro.redcell.notifications.NotificationHistoryJDBCHelper;
import com.obviro.redcell.notifications.NotificationRecord;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.notifications.INotificationCache;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class AlarmReferenceQueryHelper
{
	/**
	 * Category used with the message numbers below to fetch the labels of the synthetic group
	 * rows.
	 */
	private static final String NODE_MSG_CATEGORY = "EM_ALARM_NOTIF";
	private static final long NOTIFICATION_NODE_MSG_NUMBER = 101;
	private static final long CORRELATIONS_NODE_MSG_NUMBER = 105;
	private static final long BLOCKED_CHILDREN_NODE_MSG_NUMBER = 106;
	private static final long CAUSED_CHILDREN_NODE_MSG_NUMBER = 107;
	/**
	 * Appended to an alarm OID to form a group row's OID; getReferenceNodes strips it on
	 * expansion, so "X|EMRefEvent" is routed to createNotificationReferences with alarm OID "X".
	 */
	private static final String NOTIFICATION_NODE_DUMMY_OID_SUFFIX = "|EMRefEvent";
	private static final String CORRELATIONS_NODE_DUMMY_OID_SUFFIX = "|EMRefCorrelation";
	private static final String BLOCKED_CHILDREN_NODE_DUMMY_OID_SUFFIX = "|EMRefBlockedChildren";
	private static final String CAUSED_CHILDREN_NODE_DUMMY_OID_SUFFIX = "|EMRefCausedChildren";
	/**
	 * Counts alarms whose parent is the given alarm and which are in the given correlation state;
	 * both parameters are bound in getChildAlarmCount.
	 */
	private static final String SQL_COUNT_CHILD_ALARMS = "select count(1) from em_alarm where ow_parentalarmoid = ? and ow_correlationstate = ? ";
	/**
	 * Cap on notification instance IDs fetched when listing the notification group; the existence
	 * check in createAlarmReferences asks for only one.
	 */
	private static final int MAX_RESULT_SIZE = 5000;
	
    private static Logger log = Logger.getLogger( AlarmReferenceQueryHelper.class );
    /**
     * Supplies the BOM used for every alarm query here; replacing it through setEngine affects all
     * later calls.
     */
    private IOWRuleEngineRuleInterface engine;
    private IInvDataMgr56 invDataMgr;
    private INotificationCache notificationCache;

    /**
     * The inventory manager and notification cache are obtained once, when the helper is built,
     * and are reused by every query.
     */
    public AlarmReferenceQueryHelper(IOWRuleEngineRuleInterface pRuleEngine)
    {
    	engine = pRuleEngine;
    	invDataMgr = InvDataUtilFactory56.createInvDataMgr();
    	notificationCache = (INotificationCache)Factory.getInstance(INotificationCache.class);
    }
    
    public IOWRuleEngineRuleInterface getEngine()
    {
        return( engine );
    }

    public void setEngine( IOWRuleEngineRuleInterface engine )
    {
        this.engine = engine;
    }
    
    /**
     * The empty results vector is installed into pParams before any lookup, so the caller always
     * receives a results object, left empty or partly filled if a builder fails; every exception
     * is logged and swallowed here.
     */
    public void getReferenceNodes(RCQueryCommandParamSet pParams) 
    {
    	Vector<RCEntityRow> _references = new Vector<RCEntityRow>();
    	RCQueryResults _results = new RCQueryResults();
    	_results.setResults(_references);
    	pParams.setResults(_results);
    	String _selectionOID = pParams.getParentOid().getOID();
    	String _context = pParams.getCustomContext();
    	
    	if( log.isDebugEnabled() )
    	{
    		log.debug( "getReferenceNodes(" + _selectionOID + ") with context: " + _context );
    	}
    	
        try
        {
        	// An OID ending in none of the group suffixes is treated as an alarm OID.
        	if( _selectionOID.endsWith( NOTIFICATION_NODE_DUMMY_OID_SUFFIX ) )
        	{
        		createNotificationReferences( _selectionOID.substring( 0, _selectionOID.length() - NOTIFICATION_NODE_DUMMY_OID_SUFFIX.length() ), _references );	
        	}
        	else if (_selectionOID.endsWith( CORRELATIONS_NODE_DUMMY_OID_SUFFIX ) )
        	{
        		createCorrelationReferences( _selectionOID.substring( 0, _selectionOID.length() - CORRELATIONS_NODE_DUMMY_OID_SUFFIX.length() ), _context, _references );	
        	}
        	else if (_selectionOID.endsWith( BLOCKED_CHILDREN_NODE_DUMMY_OID_SUFFIX ) )
        	{
        		// Correlation state 2 selects blocked children and state 1 selects caused
        		// children, the same codes createCorrelationReferences counts.
        		createChildAlarmReferences( _selectionOID.substring( 0, _selectionOID.length() - BLOCKED_CHILDREN_NODE_DUMMY_OID_SUFFIX.length() ), _context, _references, 2 );
        	}
        	else if (_selectionOID.endsWith( CAUSED_CHILDREN_NODE_DUMMY_OID_SUFFIX ) )
        	{
        		createChildAlarmReferences( _selectionOID.substring( 0, _selectionOID.length() - CAUSED_CHILDREN_NODE_DUMMY_OID_SUFFIX.length() ), _context, _references, 1 );
        	}
        	else 
        	{
        		createAlarmReferences( _selectionOID, _context, _references );
			}
        }
        catch (Exception _e)
        {
        	// Log the error to the log file but otherwise swallow it.
        	log.error("Failed to fetch entity references", _e);
        }
    } 

    /**
     * Reads four attributes of one alarm, then adds rows for its equipment manager and entity
     * (only when pContext is null), an optional notifications group and an unconditional
     * correlations group.
     */
    private void createAlarmReferences( String pAlarmOID, String pContext, Vector<RCEntityRow> pReferences )
    	throws Exception
	{
        try
        {
            Vector<String> _attribsForSelect = new Vector<String>( 8 );
            _attribsForSelect.add( "EquipMgrOID" );
            _attribsForSelect.add( "EntityOID" );
            _attribsForSelect.add( "EntityType" );
            _attribsForSelect.add( "ClosedByInstanceID" );
            OWBOMQueryByOWOID _query = new OWBOMQueryByOWOID(new OWOID( pAlarmOID ));
            ArrayList _retObjs = engine.getBOM().getObjectsAttributes(_query, _attribsForSelect).getReturnObjects();
            if (_retObjs.size() == 0)
            {
                return;
            }

            HashMap _data = (HashMap)_retObjs.get(0);
            List<String> _resultOIDs = (List<String>)_data.get("mapHandle");
            // mapHandle lists the matched OIDs; anything other than exactly one match is treated
            // as not found and adds no rows.
            if (_resultOIDs == null || !(_resultOIDs.size() == 1))
            {
                log.debug("unexpected \"not found\" condition");
                return;
            }
            
            // Each attribute comes back as a list parallel to mapHandle, so index 0 belongs to the
            // single matched alarm.
            String _equipMgrOID = (String)(((List)_data.get("EquipMgrOID")).get(0));
            String _entityOID = (String)(((List)_data.get("EntityOID")).get(0));
            String _entityType = (String)(((List)_data.get("EntityType")).get(0));
            String _closedByInstanceID = (String)(((List)_data.get("ClosedByInstanceID")).get(0));

        	if( pContext == null )	// reference node case
        	{
        		if( _equipMgrOID != null && _equipMgrOID.length() > 0 )
        		{
        			InvDataSummaryNPC _summaryNPC = getSummary( invDataMgr.getInvType( "EquipmentManager" ), _equipMgrOID );
	        		if( _summaryNPC != null )
	        		{
	            		pReferences.add( createReferenceNode( "EquipmentManager", _summaryNPC, false, false ) );
	        		}
        		}
        		// The entity row is skipped when the entity OID equals the equipment manager OID,
        		// so the same object is not listed twice.
        		if( _entityType != null && _entityType.length() > 0 && _entityOID != null && _entityOID.length() > 0
        			&& !(_entityOID.equals( _equipMgrOID )) )
        		{
	        		InvDataSummaryNPC _summaryNPC = getSummary( invDataMgr.getInvType( _entityType ), _entityOID );
	        		if( _summaryNPC != null )
	        		{
	            		pReferences.add( createReferenceNode( _entityType, _summaryNPC, false, false ) );
	        		}
        		}        		
        	}
        	
    		InvEntityTypeNPC _notificationTypeNPC = invDataMgr.getInvType( "RC_NotificationHistory" );
    		if( _notificationTypeNPC != null )
    		{
    			boolean _notificationNodeRequired = false;
    			// The group is shown if the alarm was closed by a notification or if at least one
    			// fault notification exists; a limit of 1 suffices because only presence matters,
    			// and getFaultNotifications returns null when there are none.
    			if( _closedByInstanceID != null && _closedByInstanceID.length() > 0 )
    			{
    				_notificationNodeRequired = true;
    			}
    			else
    			{
    				Set<String> _faultNotificationInstanceIDs = this.getFaultNotifications( pAlarmOID, 1 );
    				if( _faultNotificationInstanceIDs != null )
    				{
    					_notificationNodeRequired = true;
    				}
    			}
    			if( _notificationNodeRequired )
    			{
    				pReferences.add( createNotificationsGroupNode( pAlarmOID, _notificationTypeNPC.getIcon() ) );
    			}
    		}
    		
    		// Added whether or not the alarm has a parent or children; counts are computed only
    		// when this row is expanded.
    		pReferences.add( createCorrelationsGroupNode( pAlarmOID ) );
        }
        catch( OWBOMNotFoundException _e )
        {
            log.warn("Unexpected not found condition for alarm OID: " + pAlarmOID);
        }
    }
    
    /**
     * Lists fault notifications of the alarm, then the notification that closed it last with a
     * "Cleared By" label; any failure is logged and the rows added so far are kept.
     */
    private void createNotificationReferences( String pAlarmOID, Vector<RCEntityRow> pReferences )
        throws Exception
    {
        try
        {
            Vector<String> _attribsForSelect = new Vector<String>( 2 );
            _attribsForSelect.add( "ClosedByInstanceID" );
            OWBOMQueryByOWOID _query = new OWBOMQueryByOWOID(new OWOID( pAlarmOID ));
            ArrayList _retObjs = engine.getBOM().getObjectsAttributes(_query, _attribsForSelect).getReturnObjects();
            if (_retObjs.size() == 0)
            {
                return;
            }

            HashMap _data = (HashMap)_retObjs.get(0);
            List<String> _resultOIDs = (List<String>)_data.get("mapHandle");
            if (_resultOIDs == null || !(_resultOIDs.size() == 1))
            {
                log.debug("unexpected \"not found\" condition");
                return;
            }
            
        	InvEntityTypeNPC _notificationTypeNPC = invDataMgr.getInvType( "RC_NotificationHistory" );
        	if( _notificationTypeNPC != null )
        	{
	            String _closedByInstanceID = (String)(((List)_data.get("ClosedByInstanceID")).get(0));
	            // Has the same form as instanceID2OID's result, so the loop below can recognise
	            // the closing record and leave it for the final row.
	            String closedByNotificationRecordOID = NotificationRecord.class.getName() + "::" + _closedByInstanceID;
	            // Retrieve the fault notifications
	    		Set<String> _notificationOIDs = getFaultNotifications( pAlarmOID, MAX_RESULT_SIZE );
	    		if( _notificationOIDs != null && _notificationOIDs.size() > 0 )
	    		{
	    			// Summaries for all notification OIDs are fetched in one batch; OIDs with no
	    			// summary are skipped with only a trace message.
	    			Map _faultSummaries = invDataMgr.getExtInvSummaries( _notificationTypeNPC, _notificationOIDs );
	    			// Add nodes for each fault notification.
	    			Iterator<String> _iter = _notificationOIDs.iterator();
	    			while( _iter.hasNext() )
	    			{
	    				String _notificationOID = _iter.next();
	    				if( _notificationOID.equals( closedByNotificationRecordOID ) )
	    				{
	    					// Skip the closed by fault notification. It will be returned separately.
	    					continue;
	    				}
	            		InvDataSummaryNPC _summaryNPC = _faultSummaries == null ? null: (InvDataSummaryNPC)_faultSummaries.get( _notificationOID );
	            		if( _summaryNPC != null )
	            		{
	                		pReferences.add( createReferenceNode( "RC_NotificationHistory", _summaryNPC, false, false ) );        			
	            		}
	            		else
	            		{
	            			if( log.isTraceEnabled() )
	            			{
	            				log.trace( "unable to retrieve InvDataSummaryNPC with OID: " + _notificationOID );
	            			}
	            		}	    				
	    			}
	    		}
	    		// Finally, if the alarm is closed, fetch the closed by fault notification and add a node for it as well.
	    		// This is the final node in the group, give it special treatment.
	    		if( _closedByInstanceID != null && _closedByInstanceID.length() > 0 )
	    		{
	    			String _notificationOID = instanceID2OID( _closedByInstanceID );
	        		InvDataSummaryNPC _summaryNPC = getSummary( _notificationTypeNPC, _notificationOID );
	        		if( _summaryNPC != null )
	        		{
	            		// clearedBy true prefixes the row text with "Cleared By: ".
	            		pReferences.add( createReferenceNode( "RC_NotificationHistory", _summaryNPC, false, true ) );        			
	        		}
	    		}	    		
        	}
        }
        catch( OWBOMNotFoundException _e )
        {
            log.warn("Unexpected not found condition for alarm OID: " + pAlarmOID);
        }
        catch (Exception _e)
        {
        	// Log the error to the log file but otherwise swallow it.
        	log.error("Failed to fetch entity references", _e);
        }
    }
    
    /**
     * Adds a row for the parent alarm if any, then one count row each for blocked and caused
     * children when their count is above zero; the count rows carry suffixed OIDs that expand into
     * createChildAlarmReferences.
     */
    private void createCorrelationReferences( String pAlarmOID, String pContext, Vector<RCEntityRow> pReferences )
	throws Exception
	{
    	try
    	{
    		Alarm contextAlarm = (Alarm) BOMUtil.result(engine.getBOM(), pAlarmOID);
    		String parentAlarmOID = contextAlarm.getParentAlarmOID();
    		if( parentAlarmOID != null )
    		{
    			Alarm parentAlarm = (Alarm) BOMUtil.result(engine.getBOM(), parentAlarmOID); 
    			pReferences.add( createAlarmRow(parentAlarm, true) );
    		}
    		// Child alarms in correlation state 2 (blocked)
    		int blockedAlarmCount = getChildAlarmCount(pAlarmOID, 2);
    		if( blockedAlarmCount > 0 )
    		{
        		Vector<String> _columns = new Vector<String>(1);
        		// The label is the count followed by the fetched message, for example 3 blocked
        		// children gives "3 " plus the message text.
        		_columns.add( blockedAlarmCount + " " + OWMSGQuery.fetchMessage(NODE_MSG_CATEGORY, BLOCKED_CHILDREN_NODE_MSG_NUMBER));

        		RCEntityRow _entityRow = new RCEntityRow();
        		_entityRow.setOidString( pAlarmOID + BLOCKED_CHILDREN_NODE_DUMMY_OID_SUFFIX );
        		_entityRow.setEntityClassName( null );
        		_entityRow.setColumns( _columns );
        		_entityRow.setAssociationsNotApplicable( true );
        		_entityRow.setSummaryTextProvided( true );
        		pReferences.add( _entityRow );
    		}
    		// Child alarms in correlation state 1 (caused)
    		int causedAlarmCount = getChildAlarmCount(pAlarmOID, 1);
    		if( causedAlarmCount > 0 )
    		{
        		Vector<String> _columns = new Vector<String>(1);
        		_columns.add( causedAlarmCount + " " + OWMSGQuery.fetchMessage(NODE_MSG_CATEGORY, CAUSED_CHILDREN_NODE_MSG_NUMBER));

        		RCEntityRow _entityRow = new RCEntityRow();
        		_entityRow.setOidString( pAlarmOID + CAUSED_CHILDREN_NODE_DUMMY_OID_SUFFIX );
        		_entityRow.setEntityClassName( null );
        		_entityRow.setColumns( _columns );
        		_entityRow.setAssociationsNotApplicable( true );
        		_entityRow.setSummaryTextProvided( true );
        		pReferences.add( _entityRow );
    		}
    	}
        catch( OWBOMNotFoundException _e )
        {
            log.warn("Unexpected not found condition for alarm OID: " + pAlarmOID);
        }
        catch (Exception _e)
        {
        	// Log the error to the log file but otherwise swallow it.
        	log.error("Failed to fetch entity references", _e);
        }
	}

    /**
     * Returns 0 when the query fails or returns no row; the connection, statement and result set
     * are released in the finally block in every case.
     */
    private int getChildAlarmCount(String alarmOID, int correlationState) {
    	Integer count = 0;
    	Connection connection = null;
    	PreparedStatement statement = null;
    	ResultSet rs =  null;
    	
    	try {
    		connection = OWJDBCUtility.getConnection();
    		statement = connection.prepareStatement(SQL_COUNT_CHILD_ALARMS);
        	
        	statement.setString(1, alarmOID);
        	statement.setInt(2, correlationState);
        	
        	rs = statement.executeQuery();
			if(rs.next()) {
				count = rs.getInt(1);
			}
		} catch (Exception e) {
			log.error("Error occured while querying alarms", e);
		} finally {
			OWJDBCUtility.cleanup(connection, statement, rs);
		}
    	
    	if(count == null) {
    		count = 0;
    	}
    	
    	return count;
    }

    /**
     * Queries the BOM for alarms whose ParentAlarmOID is pAlarmOID and whose CorrelationState
     * matches, and adds one alarm row per result without the "Parent: " prefix.
     */
    private void createChildAlarmReferences( String pAlarmOID, String pContext, Vector<RCEntityRow> pReferences, int correlationState )
	throws Exception
	{
    	try
    	{
    		List<Alarm> childAlarms = (List<Alarm>) BOMUtil
    						.query(Alarm.class)
    						.where("ParentAlarmOID").eq( pAlarmOID )
    						.and("CorrelationState").eq( correlationState )
    						.results(engine.getBOM());
    		
    		for(Alarm curChildAlarm :  childAlarms) {
        		pReferences.add( createAlarmRow(curChildAlarm, false) );
    		}
    	}
        catch( OWBOMNotFoundException _e )
        {
            log.warn("Unexpected not found condition for alarm OID: " + pAlarmOID);
        }
        catch (Exception _e)
        {
        	// Log the error to the log file but otherwise swallow it.
        	log.error("Failed to fetch entity references", _e);
        }
	}

	/**
	 * Builds a single-column alarm row: state 1 shows the bracketed severity name, any other state
	 * shows the state name, then the notification type name; the description is appended only for
	 * non-parent rows, so an open parent reads "Parent: [severity] type".
	 */
	private RCEntityRow createAlarmRow(Alarm alarm, boolean includeParent) {
		RCEntityRow entityRow = new RCEntityRow();
		entityRow.setEntityType("EM_Alarm");
		entityRow.setOidString( alarm.getHandle().getOID() );
		entityRow.setEntityClassName( Alarm.class.getName() );
		entityRow.setIconName( "com.obviro.assure.alarm.Alarm15x15" );
		entityRow.setSummaryTextProvided(true);
		
		Vector<String> columns = new Vector<String>();
		entityRow.setColumns(columns);
		
		StringBuffer summary = new StringBuffer();
		if (includeParent)
			summary.append("Parent: ");
		if(alarm.getState() == 1) {
			summary.append("[" + AlarmUtils.getAlarmSeverityName(alarm.getSeverity()) + "]").append(" ");
		} else {
			summary.append(AlarmUtils.getAlarmStateName(alarm.getState())).append(" ");
		}
		summary.append(notificationCache.getName(alarm.getNotificationTypeOID()));
		if (StringUtils.isNotEmpty(alarm.getDescription()) && !includeParent)
			summary.append(", ").append(alarm.getDescription());
		
		columns.add(summary.toString());
		return entityRow;
	}
	
	/**
	 * Queries four attributes for all OIDs in one BOM call and maps each returned OID to its
	 * summary text; a not-found result yields an immutable empty map.
	 */
	public Map<String,String> getAlarmSummaries( Set<String> pAlarmOIDs ) throws Exception
    {
    	try
    	{
	    	OWBOMQueryByOWOIDs _qry = new OWBOMQueryByOWOIDs(new ArrayList(pAlarmOIDs) );
	        Vector<String> _queryAttribs = new Vector<String>(5);
	        _queryAttribs.add( "State" );
	        _queryAttribs.add( "Severity" );
	        _queryAttribs.add( "NotificationTypeOID" );
	        _queryAttribs.add( "Description" );
	        HashMap _results = (HashMap)engine.getBOM().getObjectsAttributes(_qry, _queryAttribs).getReturnObjects().get(0);
	        List<String> _oids = (List<String>)_results.get( "mapHandle" );
	        List<Integer> _states = (List<Integer>)_results.get( "State" );
	        List<Integer> _severities = (List<Integer>)_results.get( "Severity" );
	        List<String> _typeOIDs = (List<String>)_results.get( "NotificationTypeOID" );
	        List<String> _descriptions = (List<String>)_results.get( "Description" );
	        return createAlarmEventSummaries( _oids, _severities, _states, _typeOIDs, _descriptions );
    	}
    	catch( OWBOMNotFoundException _e )
    	{
    		return Collections.emptyMap();
    	}
    }
    
    /**
     * The five lists are parallel and indexed by position; one buffer is reused and reset each
     * pass, producing "[severity or state] type" followed by ", description" only when the
     * description is non-blank after trimming.
     */
    private Map<String,String> createAlarmEventSummaries( List<String> pAlarmOIDs, List<Integer> pSeverities, List<Integer> pStates, List<String> pTypesOIDs, List<String> pDescriptions ) throws Exception
    {
    	Map<String,String> _summaries = new HashMap<String,String>( pAlarmOIDs.size() );
		StringBuffer _buffer = new StringBuffer(200);
    	int _size = pAlarmOIDs.size();
    	for( int i = 0; i < _size; i++ )
    	{
    		String _oid = pAlarmOIDs.get( i );
    		_buffer.setLength( 0 );
    		_buffer.append( '[' );
    		Integer _state = pStates.get( i );
    		if( _state.intValue() == 1 )
    		{
    			_buffer.append( AlarmUtils.getAlarmSeverityName( pSeverities.get( i ).intValue() ) );
    		}		
    		else
    		{
    			_buffer.append( AlarmUtils.getAlarmStateName( _state.intValue() ) );
    		}
    		_buffer.append( "] ").append( notificationCache.getName( pTypesOIDs.get( i ) ) );
    		String _desc = pDescriptions.get( i );
    		if( _desc != null && _desc.trim().length() > 0 )
    		{
        		_buffer.append( ", ").append( _desc );
    		}
    		_summaries.put( _oid, _buffer.toString() );
    	}
    	return _summaries;
    }

	/**
	 * Returns null when the type is null or no summary exists for the OID; otherwise looks up the
	 * single OID through the batch summary call.
	 */
	private InvDataSummaryNPC getSummary( InvEntityTypeNPC pEntityType, String pEntityOID ) throws InvException
	{
		InvDataSummaryNPC _summaryNPC = null;
		if( pEntityType != null )
		{
			Map _summaries = invDataMgr.getExtInvSummaries( pEntityType, Collections.singleton( pEntityOID ) );
			_summaryNPC = _summaries == null ? null: (InvDataSummaryNPC)_summaries.get( pEntityOID );
			if( _summaryNPC == null )
			{
				if( log.isTraceEnabled() )
				{
					log.trace( "Unable to retrieve InvDataSummaryNPC with OWOID: " + pEntityOID );
				}
			}
		}
		return _summaryNPC;
	}
	
	/**
	 * Every call in this class passes pInheritFetchRule false, which marks the parent fetch rule
	 * not applicable and leaves associations applicable, so the row uses its own fetch rules.
	 */
	private RCEntityRow createReferenceNode( String pEntityType, InvDataSummaryNPC pSummary, boolean pInheritFetchRule, boolean clearedBy )
	{
		if( log.isTraceEnabled() )
		{
			log.trace( "createReferenceNode(" + pSummary.getOID() + ", " + pInheritFetchRule + ")" );
		}

		Vector<String> _columns = new Vector<String>(1);
		if(clearedBy) {
			_columns.add("Cleared By: " + pSummary.getText());
		} else {
			_columns.add(pSummary.getText());
		}

		RCEntityRow _entityRow = new RCEntityRow();
		_entityRow.setEntityType( pEntityType );
		_entityRow.setOidString( pSummary.getOID() );
		// The entity class name is derived from the summary OID itself rather than from
		// pEntityType.
		_entityRow.setEntityClassName( new OWOID(pSummary.getOID()).getFullClassName());
		_entityRow.setIconName( pSummary.getIcon() );
		_entityRow.setColumns( _columns );
		_entityRow.setSummaryTextProvided( true );
		// If inherit fetch rule, the node will have the parent class selection fetch rules that could have
		// its own set of associations. In this case, we don't want to incorrectly allow the expand node marker
		// (+) to be shown as an empty folder may be displayed.
		// Similarly, we don't want to give folders their own unique fetch rules, but if we wish to show the
		// expand node mark for nodes with associations let them get their original fetch rules and be disallowed
		// to inherit the parent class selection fetch rules
		_entityRow.setParentFetchRuleNotApplicable( !pInheritFetchRule );
		_entityRow.setAssociationsNotApplicable( pInheritFetchRule );

		return _entityRow;
	}
	
	/**
	 * Group row with no entity class and associations marked not applicable; its label comes from
	 * the message catalogue and its icon is the notification type's icon.
	 */
	private RCEntityRow createNotificationsGroupNode( String pAlarmOID, String pIcon )
	{
		Vector<String> _columns = new Vector<String>(1);
		_columns.add(OWMSGQuery.fetchMessage(NODE_MSG_CATEGORY, NOTIFICATION_NODE_MSG_NUMBER));

		RCEntityRow _entityRow = new RCEntityRow();
		_entityRow.setOidString( pAlarmOID + NOTIFICATION_NODE_DUMMY_OID_SUFFIX );
		_entityRow.setEntityClassName( null );
		_entityRow.setIconName( pIcon );
		_entityRow.setColumns( _columns );
		_entityRow.setAssociationsNotApplicable( true );
		_entityRow.setSummaryTextProvided( true );

		return _entityRow;
	}
	
	/**
	 * Same shape as the notifications group row but without an icon.
	 */
	private RCEntityRow createCorrelationsGroupNode( String pAlarmOID )
	{
		Vector<String> _columns = new Vector<String>(1);
		_columns.add(OWMSGQuery.fetchMessage(NODE_MSG_CATEGORY, CORRELATIONS_NODE_MSG_NUMBER));

		RCEntityRow _entityRow = new RCEntityRow();
		_entityRow.setOidString( pAlarmOID + CORRELATIONS_NODE_DUMMY_OID_SUFFIX );
		_entityRow.setEntityClassName( null );
		_entityRow.setColumns( _columns );
		_entityRow.setAssociationsNotApplicable( true );
		_entityRow.setSummaryTextProvided( true );

		return _entityRow;
	}
	
	/**
	 * Returns null, not an empty set, when no instance IDs are found, and callers test for null;
	 * otherwise each NotificationRecord instance ID is turned into an OID.
	 */
	private Set<String> getFaultNotifications( String pAlarmOID, int pLimit ) throws Exception
    {
    	if( log.isTraceEnabled() ) log.trace( "getFaultNotifications(" + pAlarmOID + ", " + pLimit + ")" );
    	Set<String> _identifiers = new NotificationHistoryJDBCHelper().getInstanceIDsByAlarm( pAlarmOID, pLimit );
		// The identifiers are NotificationRecord instance IDs; convert them to OIDs
    	if( _identifiers != null && _identifiers.size() > 0 )
		{
    		Set<String> _notificationOIDs = new HashSet<String>( _identifiers.size() );
    		for( String _id: _identifiers )
    		{
    			_notificationOIDs.add( instanceID2OID(_id) );
    		}
    		return _notificationOIDs;
		}
    	return null;
    }
    
    private String instanceID2OID( String pInstanceID )
    {
    	// The prefix is the fully qualified NotificationRecord class name plus "::", matching the
    	// OID built in createNotificationReferences.
    	return "com.obviro.redcell.notifications.NotificationRecord::" + pInstanceID;
    }

}
