package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

	/**
	 * Stub implementation of IAlarmMgr that executes the alarm manager methods on the server
	 * through the rule engine.  This stub has no use except for in client code modules.
	 */
public class AlarmMgrStub implements IAlarmMgr
	{
		/**
		 * Logger for this class
		 */
		private static Logger log = Logger.getLogger(AlarmMgrStub.class);
		
		/**
		 * Executes setParentState for the given alarms on the server.
		 */
    public void setParentState(Collection<String> pAlarmOIDs ) throws IllegalStateException, OWUserException   
    {
		// Dispatched by method name and parameter types through the rule engine, like every method
		// in this stub.
		executeOnServer( "setParentState", new Class[] { Collection.class }, new Object[]{ pAlarmOIDs });
    }
    
     /**
		 * Executes clearParentState for the given alarms on the server.
		 */
    public void clearParentState(Collection<String> pAlarmOIDs) throws IllegalStateException, OWUserException 
    {
    	executeOnServer( "clearParentState", new Class[] { Collection.class }, new Object[]{ pAlarmOIDs });
    }
    
    
		/**
		 * @see com.obviro.assure.emi.alarm.IAlarmMgr#addChildren(String, Collection, int)
		 */
    @Override
    @SuppressWarnings("unchecked")
	public void addChildren(String pParentAlarmOID, Collection<String> pChildAlarmOIDs, int childAlarmType) throws IllegalStateException, OWUserException 
    {
    	// The type array must match, in order, the signature the server looks up; childAlarmType
    	// is autoboxed into the Object array.
    	executeOnServer( "addChildren", new Class[] { String.class , Collection.class, int.class }, new Object[]{ pParentAlarmOID, pChildAlarmOIDs, childAlarmType });
    }
    
    
		/**
		 * @see com.obviro.assure.emi.alarm.IAlarmMgr#removeChildren(Collection)
		 */
		@Override
		public void removeChildren (Collection<String> pChildAlarmOIDs ) throws IllegalStateException, OWUserException 
		{
			executeOnServer( "removeChildren", new Class[] { Collection.class }, new Object[]{ pChildAlarmOIDs });
		}
		
		
  	/**
  	 * This method searches for alarms that look like they could be proper parents for a given alarm.
  	 * @param pAlarm alarm for which to search for parents.
  	 * @param pNotifyDef notification definition associated with the child.
  	 * @return Potential parent alarms if parent data is specified for the notification definition
  	 * or null if none is found
  	 */
		@Override
		public List<Alarm> findPotentialParentAlarms(Alarm pAlarm,NotificationDefinitionNP pNotifyDef) throws OWUserException
		{
			// The server's return value comes back as Serializable and is cast without a check; a
			// null result passes through as null.
			return (List<Alarm>)(executeOnServer("findPotentialParentAlarms", new Class[]{Alarm.class, NotificationDefinitionNP.class}, new Object[] {pAlarm,pNotifyDef}));
		}
		
		/**
		 * This method searches for alarms that look like they could be proper children for a given alarm.
		 * @param pAlarm alarm for which to search for children.
		 * @param pNotifyDef notification definition associated with the parent.
		 * @return Potential children alarms if children data is specified for the notification definition
		 * or null if none is found.
		 */
		@Override
		public List<Alarm> findPotentialChildAlarms(Alarm pAlarm, NotificationDefinitionNP pNotifyDef) throws OWUserException
		{
			return (List<Alarm>)(executeOnServer("findPotentialChildAlarms", new Class[]{Alarm.class, NotificationDefinitionNP.class}, new Object[] {pAlarm,pNotifyDef}));
		}
		
		/**
		 * @param pAlarmOIDs the set of alarms to be suppressed.
		 * @param pDescription the note to be added to the alarm.
		 */
		@Override
		public void suppressAlarms(Collection<String> pAlarmOIDs,
				String pDescription) throws IllegalStateException, OWUserException
		{
			// On the server this overload runs with a null expiration.
			executeOnServer("suppressAlarms", new Class[]{Collection.class, String.class}, new Object[] {pAlarmOIDs,pDescription});
		}
		
		/**
		 * This method suppresses the specified alarms for a period of time.  During this period, the
		 * AlarmCorrelationEngine will ignore any alarms that are suppressed.
		 * 
		 * @param pAlarmOIDs the set of alarms to be suppressed.
		 * @param pDuration the duration that the alarm is to be suppressed.
		 * @param pDescription the note to be added to the alarm.
		 * @throws IllegalStateException
		 * @throws OWUserException
		 */
		@Override
		public void suppressAlarms(Collection<String> pAlarmOIDs,
				long pDuration, String pDescription) throws IllegalStateException, OWUserException
		{
			// long.class, not Long.class, tells this overload apart from the Date one. The
			// duration is applied to the server's clock, not the client's.
			executeOnServer("suppressAlarms", new Class[]{Collection.class, long.class, String.class}, new Object[] {pAlarmOIDs,pDuration,pDescription});
		}
		
		/**
		 * This method suppresses the specified alarms for a period of time.  During this period, the
		 * AlarmCorrelationEngine will ignore any alarms that are suppressed.
		 * 
		 * @param pAlarmOIDs  the set of alarms to be suppressed.
		 * @param Expiration the time when the suppression will expire.
		 * @param pDescription the note to be added to the alarm.
		 * @throws IllegalStateException
		 * @throws OWUserException
		 */
		@Override
		public void suppressAlarms(Collection<String> pAlarmOIDs,
				Date Expiration, String pDescription) throws IllegalStateException, OWUserException
		{
			// The expiration is an absolute time taken from the caller's clock.
			executeOnServer("suppressAlarms", new Class[]{Collection.class, Date.class, String.class}, new Object[] {pAlarmOIDs,Expiration,pDescription});
		}
		
		/**
		 * This method lifts the suppression of the specified alarms.
		 * 
		 * @param pAlarmOIDs the set of alarms to un-suppress
		 * @throws IllegalStateException
		 * @throws OWUserException
		 */
		@Override
		public void unSuppressAlarms(Collection<String> pAlarmOIDs) throws IllegalStateException, OWUserException
		{
			executeOnServer("unSuppressAlarms", new Class[]{Collection.class}, new Object[] {pAlarmOIDs});
		}
		
	  /**
	   * Invoke the alarm manager method as registered in the rule engine with the given arguments.
	   * The rule will be executed on the server.
	 	* @param pMethodName Name of the method to invoke
	 	* @param pParamTypes Types of parameters to pass to the method
	 	* @param pParams Actual values to pass to method
	 	* @return Return value of the method.
	 	* @throws IllegalStateException If something went wrong internal to code.
	 	* @throws OWUserException If something went wrong in code
	 	*/
	  private Serializable executeOnServer (String pMethodName, Class pParamTypes[], Object pParams[]) throws IllegalStateException, OWUserException 
		{
		  try
		    {
		      // A new executor is created for every call; the target is named by AlarmMgrImpl's
		      // class name.
		      return new OWGenericRuleExecutor().executeOnServer(AlarmMgrImpl.class.getName(), pMethodName, pParamTypes, pParams);
		    }
		  catch (OWRuleException e)
		    {
		      // Rule failures reach the caller as an unchecked IllegalStateException.
		      throw new IllegalStateException(e);
		    }
		  catch (OWRuleEngineException e)
		    {
		      //See if we can throw the actual error from within the reflection invoke
		      Throwable cause = e.getCause();
		      // A reflective call wraps whatever the server method threw in an
		      // InvocationTargetException; unwrapping it lets callers catch the same types as a
		      // direct call.
		      if (cause != null && cause instanceof InvocationTargetException)
		        {
		          InvocationTargetException ite = (InvocationTargetException)cause;
		          Throwable innerCause = ite.getCause();
		          if (innerCause != null)
		            {
		              // OWUserException and IllegalStateException are rethrown unchanged; any
		              // other cause is wrapped.
		              if (innerCause instanceof OWUserException)
		                throw (OWUserException)innerCause;
		              else if (innerCause instanceof IllegalStateException)
		                throw (IllegalStateException)innerCause;
                  else
                    throw new IllegalStateException(innerCause);
		            }
		        }
		        
		      // No usable inner cause, so the engine exception itself is wrapped.
		      throw new IllegalStateException(e);
		    }
		}
	}
