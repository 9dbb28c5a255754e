package com.obviro.assure.correlation;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.rci.notifications.INotification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Maintains the state of currently active stateful correlation patterns during
 * a correlation run.
 * 
 */
public class StatefulPatternManager
{
	/**
	 * Initial data structure hint for handling concurrent time window patterns
	 * for a single entity, that may all match a given notification.
	 */
	private static final int CONCURRENT_PATTERNS_PER_ENTITY_INIT_COUNT = 10;
	
	/**
	 * Trace output is guarded by isTraceEnabled so the message strings are built only when tracing
	 * is on.
	 */
	private static Logger log = OWLog4JUtil.getLogger(StatefulPatternManager.class);
	
	
	private INotificationCorrelator engine;
	private ExpirationComparator comparator;
	
	/**
	 * Master list of active pattern controllers, sorted by order of anticipated
	 * completion time
	 */
	private List activePatterns;
	/**
	 * Data structure for matching incoming notifications to possibly multiple
	 * active time window patterns for that entity.
	 */
	private Map patternLookup;
	
	
	
	public StatefulPatternManager(INotificationCorrelator pEngine)
	{
		engine = pEngine;
		
		comparator = new ExpirationComparator();
		// activePatterns also serves as the lock for both structures, so patternLookup is only
		// changed while holding it.
		activePatterns = new ArrayList();
		// Keyed by entity OID; each value is a map from filter OID to the list of controllers
		// registered for that entity and filter.
		patternLookup = new HashMap();
	}
	
	
	
	
	/**
	 * Accepts an incoming state transition notification that is considered to
	 * be the first matching notification for a new time window correlation
	 * pattern in current correlation run.
	 * 
	 * @param pCfg				time window correlation pattern configuration data
	 * @param pNotification		the correlation input notification if it met
	 * 							all criteria defined in the correlation pattern's
	 * 							<tt>StatePattern</tt>. The input notification's
	 * 							entity mapping and will define the managed entities
	 * 							for this new correlation pattern.
	 */
	public void startStatefulPattern(StatefulPatternConfig pCfg, INotification pNotification, String pMappingKey, String pMappingName)
	{
		StatefulPatternController _controller = null;
		
		// Construction and activation run outside the lock. If either throws, the error is logged
		// and nothing is registered in either structure.
		try
		{
			_controller = new StatefulPatternController(engine, pCfg);
			_controller.activate(pNotification, pMappingKey, pMappingName);
		} catch (Throwable _e) {
			log.error("Failed to start a stateful pattern", _e);
			return;
		}
		
		synchronized (activePatterns) {
			addToLookup(_controller);
			
			// calculate this pattern's anticipated completion time
			long _finishTime = engine.getCorrelatorTime() + _controller.getTTL();
			// The finish time must be set before the insert position is calculated, because the
			// comparator orders only by finish time. For example, a correlator time of 1000 and a
			// TTL of 300 give 1300.
			_controller.setFinishTime(_finishTime);
			
			// insert the pattern into the sorted list of active patterns
			activePatterns.add(calculateInsertPosition(_controller), _controller);
		}
	}
	
	
	/**
	 * Evaluates incoming notification to determine if its state transition
	 * constitutes a new matching notification for any currently active pattern
	 * controller, specifically in its contribution to a pattern controller's
	 * event group as a subscribed normal state transition.
	 * 
	 * <p>Any currently active pattern controller that accepts the notification
	 * gets a new finish time and is re-positioned within the sorted list.
	 * 
	 * @param pNotification		an event notification/state transition received
	 * 							by the correlator engine
	 */
	public void processNotification(INotification pNotification)
	{
		synchronized (activePatterns) {
			Map _lookupMap = (Map)patternLookup.get(pNotification.getEntityOID());
			if (_lookupMap == null)
				return;
			
			List _controllers = (List)_lookupMap.get(pNotification.getNotificationTypeOID());
			if (_controllers != null)
			{
				int _size = _controllers.size();
				// The size is read once, so controller.processNotification must not add to or
				// remove from this lookup list.
				for (int i = 0; i < _size; i++)
				{
					StatefulPatternController _controller = (StatefulPatternController)_controllers.get(i);
					
					// An accepted notification extends the window. The controller is taken out of
					// the list before its finish time changes, because changing it in place would
					// break the sort order that binarySearch relies on.
					if (_controller.processNotification(pNotification))
					{
						// pattern matched; remove the pattern from the master list in
						// preparation for re-positioning
						activePatterns.remove(_controller);
						
						// update latest finish time and re-position the controller within the
						// sorted list
						long _finishTime = engine.getCorrelatorTime() + _controller.getTTL();
						_controller.setFinishTime(_finishTime);
						activePatterns.add(calculateInsertPosition(_controller), _controller);
					}
				}
			}
		}
	}
	
	
	/**
	 * Returns total count of concurrently active time window correlation patterns.
	 * 
	 * @return number of currently active time window pattern controllers
	 */
	public int size()
	{
		return activePatterns.size();
	}
	
	
	/**
	 * Notifies all active patterns to stop and prepare for completion.
	 */
	public void stopAllPatterns()
	{
		synchronized (activePatterns) {
			Iterator _iter = activePatterns.iterator();
			while (_iter.hasNext())
			{
				// remove controller from active patterns list
				StatefulPatternController _controller = (StatefulPatternController)_iter.next();
				// Each controller is completed before it is unregistered. Removal goes through the
				// iterator, so the list is not modified behind it.
				_controller.onTimeWindowComplete();
				
				_iter.remove();
				
				// remove controller from pattern lookup map
				removeFromLookup(_controller);
			}
		}
	}
	
	
	/**
	 * Deactivates all patterns whose expected completion time is less than
	 * the current (simulated) notification timestamp and removes them from
	 * the master activePatterns list.
	 * 
	 * @param pCorrelatorTime		the current simulated notification age
	 */
	public void stopExpiredPatterns(long pCorrelatorTime)
	{
		synchronized (activePatterns) {
			Iterator _iter = activePatterns.iterator();
			while (_iter.hasNext())
			{
				StatefulPatternController _controller = (StatefulPatternController)_iter.next();
					
				if (log.isTraceEnabled())
					log.trace("expiration check: pattern expiration=" + _controller.getFinishTime() + ", now=" + pCorrelatorTime); //$NON-NLS-1$ //$NON-NLS-2$
				
				// A finish time equal to the correlator time is not yet expired. A pattern
				// finishing at 1300 is kept at time 1300 and stopped at 1301. The early break
				// depends on the list being sorted in ascending order.
				if (_controller.getFinishTime() >= pCorrelatorTime)
					// the list is sorted by time window expiration, so the current controller is '>=',
					// none of the entries that follow would be expired.
					break; 
	
				_controller.onTimeWindowComplete();
				
				removeFromLookup(_controller);
				
				_iter.remove();
			}
		}
	}
	
	

	/**
	 * Registers the pattern controller against the pattern <tt>LookupMap</tt> to
	 * facilitate correlation and state matching.
	 * 
	 * @param pController		pattern controller to register
	 */
	protected void addToLookup(StatefulPatternController pController)
	{
		String _entityOID = pController.getEntityOID();
		Map _lookupMap = (Map)patternLookup.get(_entityOID);
		if (_lookupMap == null) {
			_lookupMap = new HashMap();
			patternLookup.put(_entityOID, _lookupMap);
		}
		
		Collection _filterOIDs = pController.getFilterOIDs();
		// A controller without filter OIDs is registered under the null key, which HashMap
		// permits. processNotification reaches it only when a notification's type OID is null.
		if (_filterOIDs == null)
		{
			List _controllers = (List)_lookupMap.get(null);
			if (_controllers == null) {
				_controllers = new ArrayList(CONCURRENT_PATTERNS_PER_ENTITY_INIT_COUNT);
				_lookupMap.put(null, _controllers);
			}
			_controllers.add(pController);
		}
		else
		{
			// A controller with several filter OIDs is added to several lists, so one notification
			// type reaches it through exactly one of them.
			Iterator _iter = _filterOIDs.iterator();
			while (_iter.hasNext())
			{
				String _filterOID = (String)_iter.next();
				
				List _controllers = (List)_lookupMap.get(_filterOID);
				if (_controllers == null) {
					_controllers = new ArrayList(CONCURRENT_PATTERNS_PER_ENTITY_INIT_COUNT);
					_lookupMap.put(_filterOID, _controllers);
				}
				_controllers.add(pController);
			}
		}
	}
	
	
	/**
	 * De-registers the pattern controller from the pattern Lookup Map.
	 * 
	 * @param pController		pattern controller to unregister
	 */
	protected void removeFromLookup(StatefulPatternController pController)
	{
		String _entityOID = pController.getEntityOID();
		Map _lookupMap = (Map)patternLookup.get(_entityOID);
		if (_lookupMap != null)
		{
			// Removal needs getFilterOIDs to return the same values as at registration. Otherwise
			// entries stay in the lookup.
			Collection _filterOIDs = pController.getFilterOIDs();
			
			if (_filterOIDs == null) 
			{
				List _controllers = (List)_lookupMap.get(null);
				if (_controllers != null) {
					_controllers.remove(pController);
					// Empty lists and maps are dropped so that a lookup for an entity with no
					// patterns returns null.
					if (_controllers.isEmpty())
						_lookupMap.remove(null);
				}
			}
			else
			{
				Iterator _iter = _filterOIDs.iterator();
				while (_iter.hasNext())
				{
					String _filterOID = (String)_iter.next();
					List _controllers = (List)_lookupMap.get(_filterOID);
					if (_controllers != null) {
						_controllers.remove(pController);
						if (_controllers.isEmpty())
							_lookupMap.remove(_filterOID);
					}
				}
			}
			if (_lookupMap.isEmpty())
				patternLookup.remove(_entityOID);
		}
	}
	
	
	/**
	 * Calculates the index within the ordered list of active patterns where
	 * the latest pattern belongs.
	 * 
	 * <p>Calculation is done by performing a binary search over the condition
	 * that all earlier patterns have completion times less than the controller's
	 * finish time, while any later patterns have greater or equal times.
	 * 
	 * @param pController		the correlation controller about to be
	 * 							inserted into the master list
	 * @return int value where controller belongs in the sorted list
	 */
	protected int calculateInsertPosition(StatefulPatternController pController)
	{
		// When there are equal finish times, binarySearch may return any one of the matching
		// indexes. Inserting there still keeps the list sorted.
		int _pos = Collections.binarySearch(activePatterns, pController, comparator);
		
		// A miss returns -(insertion point) - 1. For example, -3 becomes insertion point 2.
		if (_pos < 0)
			_pos = Math.abs(_pos+1);
		
		if (log.isTraceEnabled())
			log.trace("calculateInsertPosition(" + pController.getFinishTime() + "): returning " + _pos);

		return _pos;
	}
	
	
	/**
	 * Comparator used to maintain the sorted list of currently active
	 * pattern controllers, listed in chronological order of anticipated
	 * time window expiration.
	 *
	 */
	protected class ExpirationComparator implements Comparator
	{
		/**
		 * Longs are compared explicitly instead of subtracted, because casting the long difference
		 * to int could overflow and flip the sign.
		 */
		@Override
		public int compare(Object p1, Object p2)
		{
			if (((StatefulPatternController)p1).getFinishTime() > ((StatefulPatternController)p2).getFinishTime())
				return 1;
			else if (((StatefulPatternController)p1).getFinishTime() < ((StatefulPatternController)p2).getFinishTime())
				return -1;
			else
				return 0;
		}
	}
}
