package com.obviro.assure.alarm;

import RedCell.RCJobUtil;

import com.obviro.assure.emi.alarm.CorrelationState;
import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.common.binder.Inject;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.BOMUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.ParentChildCorrelationNP;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 *
 * Provides functionality for managing sets of alarms as a whole, as opposed to the
 * singular record management delivered by the Alarm bean
 * 
 * <p/>
 * TODO:  Organize this class so that DB connectivity can be injected.  
 * This will allow unit testing in memory.
 * 
 */
public class AlarmMgrImpl implements IAlarmMgr
{
	/**
	 * Lock hold expiry passed to getProcessingLock by every locking method here: 20000 ms, i.e. 20 seconds.
	 */
	private static final long DEFAULT_PROCESSING_LOCK_EXPIRY_MILLIS = 20000;
	
	/**
	 * Parameter 6 is the parent OID, so the parent row is never made a child of itself even if its
	 * OID is in the child list.
	 */
	private static final String SQL_ADD_CHILDREN = "UPDATE em_alarm SET ow_CorrelationState = ?,"
			+ " ow_ParentAlarmOID = ?, ow_CorrelatedBy = ?, ow_CorrelatedDateTime = ? " 
			+ "WHERE em_alarm_oid = ? AND em_alarm_oid != ?"; 
	
	/**
	 * Only rows whose correlation state is 1 or 2 are detached; rows in any other state keep their
	 * parent link.
	 */
	private static final String SQL_REMOVE_CHILDREN = "UPDATE em_alarm SET"
			+ " ow_CorrelationState = NULL, ow_ParentAlarmOID = NULL, ow_CorrelatedBy = NULL"
			+ ", ow_CorrelatedDateTime = NULL "
			+ " WHERE em_alarm_oid = ? AND (ow_CorrelationState IN (2, 1) )"; 
	
	/**
	 * The HasChildren guard makes the update count tell the caller whether the alarm was already a
	 * parent: 0 means it already was.
	 */
	private static final String SQL_MAKE_PARENT = "UPDATE em_alarm SET ow_HasChildren = 1 WHERE em_alarm_oid = ? " 
			+ " AND (ow_HasChildren = 0 OR ow_HasChildren IS NULL) ";
	
	/**
	 * Run once per child; the result names the parent that child points to before it is detached.
	 */
	private static final String SQL_GET_PARENT_OIDS = "SELECT DISTINCT ow_ParentAlarmOID FROM em_alarm "
			+ "WHERE em_alarm_oid = ? ";
	
	/**
	 * With GROUP BY, a parent with no open children returns no row at all rather than a 0, so
	 * callers must treat an empty result as zero. Only State 1 children are counted.
	 */
	private static final String SQL_COUNT_OPEN_CHILDREN = "SELECT COUNT(1) FROM em_alarm WHERE ow_ParentAlarmOID = ? "
			+ " AND ow_State = 1 " + "GROUP BY ow_ParentAlarmOID";
	
	/**
	 * The statement itself has no condition; the caller runs it only after the open-child count
	 * came back empty or zero.
	 */
	private static final String SQL_MAKE_NON_PARENT_IF_NO_CHILDREN = "UPDATE em_alarm SET ow_HasChildren = 0 WHERE em_alarm_oid = ? ";
	
	/**
	 * Logger for this class
	 */
	private static Logger log = Logger.getLogger(AlarmMgrImpl.class);
	
	/**
	 * A handle to the business object model.
	 */
	private IOWBOMClient bom;
	
	/**
	 * Used to lock alarm processing methods
	 */
	private IAlarmProcessingMBean alarmProcessingMBean;
	
	/**
	* Create an instance.
	* 
	* @param pBOM a handle to the business object model, injected
	* @param pAlarmProcessingMBean the injected alarm processing MBean
	*/
	@Inject
	public AlarmMgrImpl(IOWBOMClient pBOM, IAlarmProcessingMBean pAlarmProcessingMBean)
	{
		this.bom = pBOM;
		this.alarmProcessingMBean = pAlarmProcessingMBean;
	}
	
	
	/**
	 * Rolls up a group of child alarm OIDs as children of a parent alarm OID
	 * 
	 * @param pParentAlarmOID the parent alarm OID to roll children up to
	 * @param pChildAlarmOIDs a collection of child alarm OIDs to roll up to the parent alarm
	 * @param childAlarmType the correlation state to assign to the children
	 */
	@Override
	public void addChildren(String pParentAlarmOID, Collection<String> pChildAlarmOIDs, int childAlarmType) throws OWUserException
	{
	    //Nothing to correlate
	    if ((pParentAlarmOID == null) || (pChildAlarmOIDs == null) || (pChildAlarmOIDs.size()) == 0)
	        return;
	    
	    if (log.isDebugEnabled())
            log.debug ("addChildren() invoked for " + pChildAlarmOIDs.size() + " child alarm records");
	    
	    // The same task name must be given to getProcessingLock and releaseProcessingLock, so it
	    // is built once and reused.
	    String taskName = "Add children to alarm, count=" + pChildAlarmOIDs.size();
	    // User and time are taken once, so every child in this call gets the same CorrelatedBy and
	    // CorrelatedDateTime.
	    String correlatedBy = AlarmCorrelationEngine.getCurrentUserName();
        Date correlatedTime = new Date(System.currentTimeMillis());
	    
        try
        {
            synchronized (this.alarmProcessingMBean.getLocalProcessingMutex())
            {
                // lock locally before getting the global lock
                this.alarmProcessingMBean.getProcessingLock(taskName, AlarmMgrImpl.DEFAULT_PROCESSING_LOCK_EXPIRY_MILLIS);
        
                Connection conn = null;
            	PreparedStatement statement = null;
                
		        // This try starts only after the processing lock is held, so a failed lock request
		        // never reaches the release in the finally.
		        try
		        {
                    // Connect to the database, and perform updates directly
                    conn = OWJDBCUtility.getConnection();
                    
                    //Build a parent alarm statement
                    statement = conn.prepareStatement (SQL_MAKE_PARENT);
		    
                    //Set the parent OID for the statement
                    statement.setString(1, pParentAlarmOID);
                    
                    // The parent flag is set before any child points at it.
                    int updateCount = statement.executeUpdate();
                    
                    if (log.isTraceEnabled())
                        log.trace("Alarm " + pParentAlarmOID + (updateCount > 0 ? " made a parent so children can be added" : " already is a parent - adding more children"));
                    
                    //Build the statement against each child alarm
                    statement.close();
                    statement = conn.prepareStatement (SQL_ADD_CHILDREN);
                    Timestamp correlatedTimestamp = new Timestamp(correlatedTime.getTime());
                    for (String childAlarmOID : pChildAlarmOIDs)
                    {
                        statement.setInt(1, childAlarmType);
                        statement.setString(2, pParentAlarmOID);
                        statement.setString(3, correlatedBy);
                        statement.setTimestamp(4, correlatedTimestamp);
                        statement.setString(5, childAlarmOID);
                        // Same OID as parameter 2; this is what excludes the parent from its own
                        // child list.
                        statement.setString(6, pParentAlarmOID);
                        statement.addBatch();
                    }
                    
                    updateCount = 0;
                    for (int count : statement.executeBatch())
                    {
                        // executeBatch may report negative codes (SUCCESS_NO_INFO, EXECUTE_FAILED)
                        // instead of row counts; skipping them keeps the total to rows actually
                        // reported.
                        if (count > 0)
                            updateCount += count;
                    }
							
                    if (log.isTraceEnabled())
                        log.trace ("Add child alarms to parent " + updateCount + " records updated");

		        }
		        finally 
		        {
                    
                    // JDBC resources are closed before the lock is released; both run whether or
                    // not the updates succeeded.
                    OWJDBCUtility.cleanup(conn, statement);               
                    this.alarmProcessingMBean.releaseProcessingLock(taskName);
		       }

		   //Audit the children added to the parent
		   RCJobUtil.logAudit(311, 
		           new OWOID(pParentAlarmOID), null, null, "EM");
	   }
        }
       catch (Exception ex)
       {
    	   // Any failure, including lock acquisition or the audit call, reaches the caller as an
    	   // OWUserException with this message.
    	   throw new OWUserException(ex, "Error during commit");
       }
    }
	
	
	/**
	 * Removes a group of child alarms from their parents
	 * 
	 * @param pChildAlarmOIDs the set of child alarm OIDs to remove from their parents
	 */
	@Override
	public void removeChildren(Collection<String> pChildAlarmOIDs) throws OWUserException
	{
	    //Nothing to remove
        if ((pChildAlarmOIDs == null) || (pChildAlarmOIDs.size()) == 0)
            return;
        
		if (log.isDebugEnabled())
			log.debug ("removeChildren() invoked for " + pChildAlarmOIDs.size() + " alarm records");
		
		// Reused for both acquiring and releasing the processing lock, so it must stay unchanged
		// between them.
		String taskName = "Remove children from alarm, count=" + pChildAlarmOIDs.size();
		
        try
        {
            synchronized (this.alarmProcessingMBean.getLocalProcessingMutex())
            {
                // lock locally before getting the global lock
                this.alarmProcessingMBean.getProcessingLock(taskName, AlarmMgrImpl.DEFAULT_PROCESSING_LOCK_EXPIRY_MILLIS);        
        
                Connection conn = null;
                
                PreparedStatement getParentSmt = null;
                PreparedStatement removeChildrenSmt = null;
                PreparedStatement countChildrenSmt = null;
                PreparedStatement makeNonParentSmt = null;
                
                ResultSet parentRS = null;
                ResultSet childCountRS = null;
                      
                try
                {
                    // Connect to the database, and perform updates directly
                    conn = OWJDBCUtility.getConnection();
    			
                    //Extract all potential parent OIDs
                    if (log.isTraceEnabled())
                        log.trace ("SQL: " + SQL_GET_PARENT_OIDS);
    				
                    // A parent shared by several children is kept once, so it is checked and
                    // audited once, in the order first seen.
                    Set<String> parentAlarmOIDs = new LinkedHashSet<String>();
                    getParentSmt = conn.prepareStatement(SQL_GET_PARENT_OIDS);
                    for (String childAlarmOID : pChildAlarmOIDs)
                    {
                        getParentSmt.setString(1, childAlarmOID);
                        // Parents must be read before the batch below runs, because that batch
                        // nulls ow_ParentAlarmOID and the link would be lost.
                        parentRS = getParentSmt.executeQuery();
                        while (parentRS.next())
                            parentAlarmOIDs.add(parentRS.getString(1));
                        parentRS.close();
                    }
                    
                    //Clear the children
                    if (log.isTraceEnabled())
                        log.trace ("SQL: " + SQL_REMOVE_CHILDREN);
                    
                    removeChildrenSmt = conn.prepareStatement(SQL_REMOVE_CHILDREN);
                    for (String childAlarmOID : pChildAlarmOIDs)
                    {
                        removeChildrenSmt.setString(1, childAlarmOID);
                        removeChildrenSmt.addBatch();
                    }
                    
                    int updateCount = 0;
                    // Negative batch codes are not row counts and are left out of the total.
                    for (int count : removeChildrenSmt.executeBatch())
                    {
                        if (count > 0)
                            updateCount += count;
                    }
                        
                    if (log.isTraceEnabled())
                        log.trace ("Remove child alarms from parent, " + updateCount + " records updated");
    					
                    //For each potential parent alarm found
                    {
                        // Runs after the children are detached, so the count sees only the open
                        // children that remain. Each parent is audited here, whether or not it
                        // stopped being a parent.
                        for (String parentAlarmOID : parentAlarmOIDs)
                        {
    					
                             //Get the open child count
                             countChildrenSmt =  conn.prepareStatement(SQL_COUNT_OPEN_CHILDREN);
                             countChildrenSmt.setString(1, parentAlarmOID);
                        
                             // No row or a count of 0 both mean no open children remain.
                             childCountRS = countChildrenSmt.executeQuery();
                             
                             //If no children
                             if (!(childCountRS.next()) || childCountRS.getInt(1) == 0)
                             {
    	    		
                                 //Set the parent OID for the statement
                                 makeNonParentSmt = conn.prepareStatement(SQL_MAKE_NON_PARENT_IF_NO_CHILDREN);
                                 makeNonParentSmt.setString(1, parentAlarmOID);
                            
                                 updateCount = makeNonParentSmt.executeUpdate();
                                 makeNonParentSmt.close();
                            
                                 if (log.isTraceEnabled())
                                     log.trace("Alarm " + parentAlarmOID + " no longer a parent");
                             }
                		    
                             childCountRS.close();
                             countChildrenSmt.close();
                             
                             //Audit the children removed from the parent
                             RCJobUtil.logAudit(312, 
                                        new OWOID(parentAlarmOID), null, null, "EM");
                        }
                    }
                }
                finally 
                {
                    // Statements and result sets are closed before the processing lock is released
                    // below.
                    OWJDBCUtility.cleanup(conn, getParentSmt, parentRS);
                    
                    OWJDBCUtility.cleanup(conn, removeChildrenSmt);
                    OWJDBCUtility.cleanup(conn, countChildrenSmt, childCountRS);
                    OWJDBCUtility.cleanup(conn, makeNonParentSmt);
                    
                    //Don't forget to free up the processing engine
                    this.alarmProcessingMBean.releaseProcessingLock(taskName);                
                }                
    		}
		}
        catch (Exception ex)
        {
            throw new OWUserException(ex, "Error during commit");
        }
    }

	
	/**
	 * This method searches for alarms that look like they could be proper parents for a given alarm.
	 * @param pAlarm alarm for which to search for parents.
	 * @param pNotifyDef notification definition associated with the child.
	 * @return Potential parent alarms if parent data is specified for the notification definition
	 * or null if none is found.
	 * @exception OWUserException if the notification metadata is malformed or the query fails
	 */
	@Override
    public List<Alarm> findPotentialParentAlarms(Alarm pAlarm, NotificationDefinitionNP pNotifyDef) throws OWUserException 
	{
        // Null, not an empty list, is returned for invalid input and when no item yields a match.
        List<Alarm> potentialParentAlarms = null;

        //validate parameters
        if ( pNotifyDef == null || pNotifyDef.getCorrelatedParentData() == null || pAlarm == null || pAlarm.getEntityOID() == null){
            return potentialParentAlarms;
        }
        
		/*
		 * Loop through all ParentChildCorrelationNP assignments.
		 */
        OWSet<ParentChildCorrelationNP> correlatedParentDataItems = pNotifyDef.getCorrelatedParentData();
        // Items must come in priority order 1, 2, 3 and so on; for example priorities 1 then 3
        // throw on the second item. Skipped items still count toward the sequence.
        int priorityCounter = 0;
        for (ParentChildCorrelationNP correlatedParentDataItem : correlatedParentDataItems)
        {
        	//Priorities must be sequential
        	priorityCounter ++;
        	if (correlatedParentDataItem.getPriority() != priorityCounter)
        		throw new OWUserException("Can't automatically create parent/child relationships for alarms because the notification metadata is malformed.");
        	
        	//Presently only supports correlating and rolling up by entity OID
        	if (correlatedParentDataItem.getCorrelateBy() != 0)
        		continue;
        	
            //Search for alarm based on alarm definition and entity name
            try
            {
                // Matches open (State 1) alarms on the same entity whose notification type is the
                // one this item names.
                potentialParentAlarms = BOMUtil.query(Alarm.class.getName(), false)
                    .where("EntityOID").eq(pAlarm.getEntityOID())
                    .and("NotificationTypeOID").eq(correlatedParentDataItem.getNotificationTypeOID()).and("State").eq(1)
                    .results(bom);
                // The first item whose query does not throw not-found decides the result; later
                // items are not consulted.
                return (potentialParentAlarms);
            }
            catch (OWBOMNotFoundException e)
            {
            }
            catch (Exception e)
            {
                throw new OWUserException(e,"Error querying alarms");
            }
        }
        
        // Reached only if every item was skipped or found nothing.
        return potentialParentAlarms;
    }

	
	/**
	 * This method searches for alarms that look like they could be proper children for a given alarm.
	 * @param pAlarm alarm for which to search for children.
	 * @param pNotifyDef notification definition associated with the parent.
	 * @return Potential children alarms if children data is specified for the notification definition
	 * or null if none is found.
	 * @exception OWUserException if the notification metadata is malformed or the query fails
	 */
    @Override
    public List<Alarm> findPotentialChildAlarms(Alarm pAlarm, NotificationDefinitionNP pNotifyDef) throws OWUserException 
    {
        List<Alarm> potentialChildAlarms = null;

        //validate parameters
        if (pNotifyDef == null || !CollectionUtils.isNotEmpty(pNotifyDef.getCorrelatedParentData()) || pAlarm == null || pAlarm.getEntityOID() == null){
            return potentialChildAlarms;
        }
        
        /*
         * Loop through all ParentChildCorrelationNP assignments.
         */
        OWSet<ParentChildCorrelationNP> correlatedParentDataItems = pNotifyDef.getCorrelatedParentData();
        int priorityCounter = 0;
        for (ParentChildCorrelationNP correlatedParentDataItem : correlatedParentDataItems)
        {
        	//Priorities must be sequential
        	priorityCounter ++;
        	// Same sequential-priority rule as findPotentialParentAlarms.
        	if (correlatedParentDataItem.getPriority() != priorityCounter)
        		throw new OWUserException("Can't automatically create parent/child relationships for alarms because the notification metadata is malformed.");
        	
        	//Presently only supports correlating by entity OID
        	int correlateBy = correlatedParentDataItem.getCorrelateBy();
        	if (correlateBy != 0)
        		continue;
        	
		
        	//Search for alarm based on alarm definition and entity name
        	try
        	{
        		// The item only gates the search; the query uses the definition's own notification
        		// OID and takes only open top-level alarms, so every eligible item runs the same
        		// query.
        		potentialChildAlarms = BOMUtil.query(Alarm.class.getName(), false)
            	.where("EntityOID").eq(pAlarm.getEntityOID())
            	.and("NotificationTypeOID").eq(pNotifyDef.getNotificationOID())
            	.and("State").eq(1)
            	.and("CorrelationState").eq(CorrelationState.TOP_LEVEL_ALARM.value())
            	.results(bom);
        	
        		return (potentialChildAlarms);
        	}
        	catch (OWBOMNotFoundException e)
        	{
        	}
        	catch (Exception e)
        	{
        		throw new OWUserException(e,"Error querying alarms");
        	}
        }
        // Null when no eligible item produced a result.
        return potentialChildAlarms;
    }

		
	/**
	 * Suppression with no expiry; the null Date ends up stored as expiration 0.
	 */
	@Override
	public void suppressAlarms(Collection<String> pAlarmOIDs, String pDescription) throws OWUserException 
	{
		suppressAlarms(pAlarmOIDs, null, pDescription);
	}
	
	/**
	 * This method suppresses the specified alarms for a period of time.  During this period, the
	 * AlarmCorrelationEngine will ignore any alarms that are suppressed.
	 * 
	 * @param pAlarmOIDs the set of alarms to be suppressed.
	 * @param pDuration the duration that the alarm is to be suppressed.
	 * @param pDescription the note to be added to the alarm.
	 * @throws OWUserException
	 */
	@Override
	public void suppressAlarms(Collection<String> pAlarmOIDs, long pDuration, String pDescription) throws OWUserException 
	{
		// The duration in milliseconds is added to this server's clock; for example 60000 expires
		// one minute after the call.
		suppressAlarms(pAlarmOIDs, new Date(System.currentTimeMillis()+pDuration), pDescription);
	}
	
	/**
	 * This method suppresses the specified alarms for a period of time.  During this period, the
	 * AlarmCorrelationEngine will ignore any alarms that are suppressed.
	 * 
	 * @param pAlarmOIDs  the set of alarms to be suppressed.
	 * @param pExpiration the time when the suppression will expire.
	 * @param pDescription the note to be added to the alarm.
	 * @throws OWUserException
	 */
	@Override
	public void suppressAlarms(Collection<String> pAlarmOIDs, Date pExpiration, String pDescription) throws OWUserException 
	{
		// check for nulls
		if ((pAlarmOIDs == null) || (pAlarmOIDs.size()) == 0)
		    return;

	    // One timestamp is shared by every alarm suppressed in this call.
	    Date suppressDateTime = new Date();
	    
		if (log.isDebugEnabled())
			log.debug ("suppressAlarms() invoked for " + pAlarmOIDs.size() + " alarm records");
		
		String taskName = "suppressAlarms, count=" + pAlarmOIDs.size();
        try
        {
            synchronized (this.alarmProcessingMBean.getLocalProcessingMutex())
            {
                // lock locally before getting the global lock
                this.alarmProcessingMBean.getProcessingLock(taskName, AlarmMgrImpl.DEFAULT_PROCESSING_LOCK_EXPIRY_MILLIS);        
			
                try
                {
                    OWBOMQueryByOWOIDs qbo = new OWBOMQueryByOWOIDs(pAlarmOIDs);
                    List<Alarm> alarms = bom.getObjects(qbo).getReturnObjects();
                	
                    List<OWBaseBean> commitList = new ArrayList<OWBaseBean>();
                	
                    // Alarms that are not open are left untouched and are not committed.
                    for (Alarm alarm: alarms)
                    {
                        //only open alarms are suppressed
                        if (alarm.getState() == 1)
                        {
                            alarm.setSuppressedBy(AlarmCorrelationEngine.getCurrentUserName());
                            alarm.setSuppressedDateTime(suppressDateTime);
                            
                            // A null expiration is stored as 0.
                            if (pExpiration != null)
                                alarm.setSuppressExpiration(pExpiration.getTime());
                            else
                                alarm.setSuppressExpiration(0);
                            
                            alarm.setSuppressed(true);
                            
                            commitList.add(alarm);
                            
                            //if a description was given then add it as a new alarm note
                            if (pDescription != null && pDescription.length() > 0)
                            {
                                // Note type 1 is the type unSuppressAlarms searches for; changing
                                // it here breaks the cleanup there.
                                AlarmNote note = new AlarmNote();
                                note.setAlarmOID(alarm.getHandle().getOID());
                                note.setType(1);
                                note.setText(pDescription);
                                commitList.add(note);
                            }
                        }
                    }
                    
                    // Alarms and their notes are committed together in one call.
                    bom.commitObjects(commitList);
                }
                catch (OWBOMNotFoundException e)
                {
                    // An unknown OID list is not an error; the lock is still released in the
                    // finally.
                    if (log.isTraceEnabled())
                        log.trace(e);
                }
                finally
                {
                    this.alarmProcessingMBean.releaseProcessingLock(taskName);
                }
            }
        }
        catch (Exception ex)
        {
        	throw new OWUserException(ex,"Error during commit");
        }
	}
	
	/**
	 * This method lifts the suppression of the specified open alarms.
	 * 
	 * @param pAlarmOIDs the set of alarms to un-suppress
	 * @throws IllegalStateException
	 * @throws OWUserException
	 */
	@Override
	public void unSuppressAlarms(Collection<String> pAlarmOIDs) throws IllegalStateException, OWUserException 
	{
	    //Nothing to un-suppress
		if ((pAlarmOIDs == null) || (pAlarmOIDs.size()) == 0)
		    return;
		
		if (log.isDebugEnabled())
			log.debug ("unSuppressAlarms() invoked for " + pAlarmOIDs.size() + " alarm records");
		
		String taskName = "unSuppressAlarms, count=" + pAlarmOIDs.size();
        try
        {
            synchronized (this.alarmProcessingMBean.getLocalProcessingMutex())
            {
                // lock locally before getting the global lock
                this.alarmProcessingMBean.getProcessingLock(taskName, AlarmMgrImpl.DEFAULT_PROCESSING_LOCK_EXPIRY_MILLIS);        
                try
                {
                    OWBOMQueryByOWOIDs qbo = new OWBOMQueryByOWOIDs(pAlarmOIDs);
                    List<Alarm> alarms = bom.getObjects(qbo).getReturnObjects();
                	
                    List<AlarmNote> notes = new ArrayList<AlarmNote>();
                    // Only OIDs of alarms actually changed here are collected for the note lookup.
                    List<String> alarmOIDsForRequery = new ArrayList<String>(alarms.size());
                                       
                    for (Alarm alarm: alarms)
                    {
                        //if the alarm is open and suppressed
                        if (alarm.getState() == 1 && alarm.isSuppressed())
                        {                		
                	
                            // Resets every suppression field to the values suppressAlarms writes
                            // for "no expiration" and not suppressed.
                            alarm.setSuppressedBy(null);
                            alarm.setSuppressedDateTime(null);
                            alarm.setSuppressExpiration(0);
                            alarm.setSuppressed(false);
                            
                            alarmOIDsForRequery.add(alarm.getHandle().getOID());
                        }
			}
                	
                    //delete the suppressed note
                    try 
                    {
                        // Looks up the type 1 notes that suppressAlarms adds, limited to the
                        // alarms just un-suppressed.
                        OWBOMQueryByAttribs qba = new OWBOMQueryByAttribs(AlarmNote.class.getName(), true);
                        qba.addAttribValueOperator(new OWBOMAttribValueOperator("AlarmOID", "IN", alarmOIDsForRequery));
                        qba.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "Type", "=", 1));
                        // If none are found, notes stays the empty list created above.
                        notes = bom.getObjects(qba).getReturnObjects();
                    } 
                    catch (OWBOMNotFoundException e) {}
					
                    // Every fetched alarm is passed, including ones left unchanged, together with
                    // the found notes.
                    bom.commitObjects(alarms, notes);
                }
                catch (OWBOMNotFoundException e)
                {
                    if (log.isTraceEnabled())
                        log.trace(e);
                }
                finally
                {
                    this.alarmProcessingMBean.releaseProcessingLock(taskName);
                }
            }
        }
        catch (Exception e)
        {
        	throw new OWUserException(e,"Error during commit");
        }
    }
}
