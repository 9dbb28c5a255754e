/*
 * Starts and stops scheduled alarm suppression for a list of entity OIDs, logging progress to a
 * job through RCJobUtil with messages from the "EM_ALARM_SUPPRESS_SCHEDULE" catalog.
 * startAlarmSuppression writes an audit trail, prunes the OID list in place, works out an end date
 * from the event's duration, and commits one AlarmSuppressionState bean per remaining entity along
 * with state notifications. It then submits a schedule item that fires at that end date with a
 * ScheduledAlarmSuppressStopEvent. That event carries the suppression OIDs, entity OIDs and the
 * schedule item's own OID, which are the values stopAlarmSuppression reads to remove the
 * suppressions, delete the item and update the alarm mbean. Both entry points are static and share
 * only the logger and the message query.
 */
package com.obviro.assure.alarm.suppress;

import RedCell.RCJobUtil;

import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressDefs;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.core.scheduler.OWScheduleException;
import com.obviro.core.scheduler.OWScheduleItem;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.legacy.redcell.common.util.RCMessageQuery;
import com.obviro.legacy.redcell.common.util.RedCellRuntimeUtil;
import com.obviro.redcell.inventory.base.InvStyleUtility;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory57;
import com.obviro.redcell.rci.assocframework.IAssociationHelper57;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil57;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The Class AlarmSuppressionSchedImpl.
 */
public class AlarmSuppressionSchedImpl extends AlarmSuppressionImpl implements IAlarmSuppressDefs {

	/** The log. */
	private static Logger log = Logger.getLogger(AlarmSuppressionSchedImpl.class);

	/** The msg qry. */
	private static RCMessageQuery msgQry = new RCMessageQuery("EM_ALARM_SUPPRESS_SCHEDULE");

	/**
	 * Start alarm suppression.
	 *
	 * @param pEngine the engine
	 * @param pEvent the event
	 * @throws OWUserException the oW user exception
	 * @throws OWRuleEngineException the oW rule engine exception
	 */
	public static void startAlarmSuppression(IOWRuleEngineRuleInterface pEngine, ScheduledAlarmSuppressStartEvent pEvent)
			throws OWUserException, OWRuleEngineException {

		if (log.isDebugEnabled()) {

			log.debug("----------------------------------------------------------------------------------------------------");
			log.debug("Start Scheduled Alarm Suppression: '" + pEvent.getDescription() + "', Entering");

		}

		String _jobId = null;
		// A null engine is allowed on this path: the BOM client then comes from the Factory
		// instead of the engine.
		IOWBOMClient _bom = (pEngine != null) ? pEngine.getBOM() : (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);

		String _description = pEvent.getDescription();

		// use job id in case it is passed in but otherwise create our own
		_jobId = (pEvent.getJobId() != null) ? pEvent.getJobId() : createJob(_description);
		// This is the event's own list, not a copy; pruneOids removes entries through its
		// iterator, so after the next call this variable holds the pruned list.
		List<String> _entityOids = pEvent.getEntityOIDs();

		// Create an audit trail
		createAuditTrail(_jobId, 305, _description, _entityOids);
		// The audit trail was already built from the full requested list; pruning happens after
		// it, so the audit shows what was asked for rather than what is suppressed.
		pruneOids(_bom, _jobId, _entityOids);

		// When pruning leaves nothing, the job gets status 4 with message 16 and is closed as
		// failed, so no records or schedule item are created.
		if ((_entityOids == null) || _entityOids.isEmpty()) {

			if (log.isDebugEnabled()) {

				log.debug("After pruning oids, no oids left to suppress.");
			}

			updateJob(_jobId, 4, 16);

			completeJob(_jobId, false);
			return;
		}
		// The end date is measured from now; for example, duration type 2 with value 3 at 10:00
		// gives 13:00.
		Date _endDate = getDurationStopDate(pEvent.getDurationType(), pEvent.getDurationValue());

		// An empty result means the bean commit failed and no suppression records exist, so there
		// is nothing to schedule a stop for.
		List<String> _suppressionOIDs = createAlarmSuppressionRecords(_bom, _jobId, _description, _entityOids, _endDate);
		if ((_suppressionOIDs == null) || _suppressionOIDs.isEmpty()) {

			if (log.isDebugEnabled()) {

				log.debug("Unable to create alarm suppression records.");
			}

			completeJob(_jobId, false);
			return;
		}

		// If submission fails, the records committed above stay in place with no scheduled stop,
		// and the job is closed as failed.
		boolean _submitResult = createScheduledItem(_jobId, pEvent, _suppressionOIDs, _endDate, _entityOids);

		if (_submitResult == false) {

			if (log.isDebugEnabled()) {

				log.debug("Unable to create scheduled item to stop alarm suppression. Records must be removed manually.");
			}

			completeJob(_jobId, false);
			return;
		}


		// The job is marked successful only once the records are committed and the stop item is
		// submitted.
		completeJob(_jobId, true);

		if (log.isDebugEnabled()) {

			log.debug("Start Scheduled Alarm Suppression: '" + pEvent.getDescription() + "', Leaving");

		}

	}

	/**
	 * Creates the scheduled item.
	 *
	 * @param pJobId the job id
	 * @param pEvent the event
	 * @param pSuppressionOids the suppression oids
	 * @param pEndDate the end date
	 * @param pEntityOIDs the entity oi ds
	 * @return true, if successful
	 */
	private static boolean createScheduledItem(String pJobId, ScheduledAlarmSuppressStartEvent pEvent, List<String> pSuppressionOids,
			Date pEndDate, List<String> pEntityOIDs) {

		// Stays false unless submitItem returns without throwing; every catch below leaves it
		// false.
		boolean _result = false;
		OWScheduleClient schedClient = new OWScheduleClient();
		ScheduledAlarmSuppressStopEvent _stopEvent = new ScheduledAlarmSuppressStopEvent();
		_stopEvent.setDescription(pEvent.getDescription());
		// These sets are what the stop path later reads: the suppression OIDs decide which records
		// are removed, and the entity OIDs feed its audit trail.
		_stopEvent.setSuppressionOIDs(getOWSet(pSuppressionOids));
		_stopEvent.setEntityOIDs(getOWSet(pEntityOIDs));

		int _durationValue = pEvent.getDurationValue();
		int _durationMsgId = 0;

		// Uses the same type codes as getDurationStopDate (1 minutes, 2 hours, 3 days) to pick
		// messages 11, 12 or 13; any other type leaves message number 0.
		if (pEvent.getDurationType() == 1) {

			_durationMsgId = 11;
		} else if (pEvent.getDurationType() == 2) {

			_durationMsgId = 12;
		} else if (pEvent.getDurationType() == 3) {

			_durationMsgId = 13;
		}


		// Two job log entries record the requested duration and the computed end date (message 6)
		// in the default locale's format.
		updateJob(pJobId, 2, _durationMsgId, Integer.toString(_durationValue), null);
		updateJob(pJobId, 2, 6, pEndDate.toLocaleString(), null);

		// A null item means construction failed, so nothing is submitted and the method returns
		// false.
		OWScheduleItem _scheduleItem = createScheduledItemBean(pEndDate, _stopEvent);
		if (_scheduleItem != null) {
			try {
				schedClient.submitItem(_scheduleItem);
				_result = true;
			}

			catch (OWScheduleException _e) {

				// Message numbers 5 to 8 only change the debug text; every case prints the stack
				// trace and leaves the result false.
				switch (_e.getMsgNum()) {
					case 5:

						if (log.isDebugEnabled()) {

							log.debug("Invalid date format.");
						}

						RedCellRuntimeUtil.printStackTrace(_e);
						break;
					case 6:

						if (log.isDebugEnabled()) {

							log.debug("Start date is in the past.");
						}

						RedCellRuntimeUtil.printStackTrace(_e);
						break;
					case 7:

						if (log.isDebugEnabled()) {

							log.debug("End date is before start date.");
						}


						RedCellRuntimeUtil.printStackTrace(_e);
						break;
					case 8:

						if (log.isDebugEnabled()) {

							log.debug("Date parse failed.");
						}


						RedCellRuntimeUtil.printStackTrace(_e);
						break;
					default:
						RedCellRuntimeUtil.printStackTrace(_e);
						break;
				}
			}

			catch (Exception _e) {

				_e.printStackTrace();
			}

		}

		// Reached on every outcome, because both catch blocks swallow submission errors, so the
		// client API is closed before returning.
		schedClient.closeAPI();
		return _result;
	}

	/**
	 * Gets the duration stop date.
	 *
	 * @param pDurationType the duration type
	 * @param pDurationValue the duration value
	 * @return the duration stop date
	 */
	private static Date getDurationStopDate(int pDurationType, int pDurationValue) {

		// Starts from the current time; the duration is added to it.
		Calendar _cal = Calendar.getInstance();

		// Type 1 adds minutes, 2 hours and 3 days; any other type returns the current time
		// unchanged. For example, type 3 with value 2 gives now plus two days, and a negative
		// value moves the date back.
		switch (pDurationType) {
			case 1:

				if (log.isDebugEnabled()) {

					log.debug("Duration: " + pDurationValue + " minutes");
				}

				_cal.add(Calendar.MINUTE, pDurationValue);
				break;
			case 2:

				if (log.isDebugEnabled()) {

					log.debug("Duration: " + pDurationValue + " hours");
				}

				_cal.add(Calendar.HOUR, pDurationValue);
				break;
			case 3:

				if (log.isDebugEnabled()) {

					log.debug("Duration: " + pDurationValue + " days");
				}

				_cal.add(Calendar.DATE, pDurationValue);
				break;
			default:
				break;
		}

		if (log.isDebugEnabled()) {

			log.debug("Duration End Date = " + _cal.getTime().toLocaleString());
		}

		return _cal.getTime();
	}

	/**
	 * Gets the oids as an OW set.
	 *
	 * @param pOIDs the oids
	 * @return the OW set
	 */
	private static OWSet getOWSet(List<String> pOIDs) {

		// Returns the list itself when it is already an OWSet; otherwise it must be an ArrayList,
		// or the cast below throws ClassCastException.
		if (pOIDs instanceof OWSet) {
			return (OWSet) (Object) pOIDs;
		}

		return new OWSet((ArrayList) pOIDs);
	}

	/**
	 * Creates the scheduled item bean.
	 *
	 * @param pStopExecuteDate the stop execute date
	 * @param pEvent the event
	 * @return the OW schedule item
	 */
	private static OWScheduleItem createScheduledItemBean(Date pStopExecuteDate, ScheduledAlarmSuppressStopEvent pEvent) {

		OWScheduleItem _scheduleItem = null;
		// Name of the rule the scheduler invokes when the item executes; it is expected to hand
		// the stop event to stopAlarmSuppression.
		String _ruleName = "com.obviro.assure.alarm.suppress.ScheduleAlarmSuppressionStopRule";
		int _occurences = -1;
		int _interval = -1;

		try {
			int _intervalType = 1;
			// The item's start date is the suppression end date, so its first execution is the
			// moment suppression should stop.
			Date _startDate = pStopExecuteDate;

			_scheduleItem = new OWScheduleItem(_ruleName, pEvent, _startDate, _occurences, _intervalType, _interval, 5, 100, false, false,
					true);

			// The OID is assigned and stored in the stop event before the event is set on the
			// item, so the event the scheduler later delivers carries the item OID that
			// removeScheduledItem needs.
			String _scheduleItemOid = _scheduleItem.assignOID();
			pEvent.setScheduledItemOid(_scheduleItemOid);
			_scheduleItem.setEvent(pEvent);
			String _description = pEvent.getDescription();
			// The item description is message 9 with the suppression description and the next
			// execution time substituted.
			Date _nextExecution = new Date(_scheduleItem.getNextExecution());
			String _msg = OWMSGQuery.fetchMessageByNumberWithSubstitution(9L, "EM_ALARM_SUPPRESS_SCHEDULE",
					new String[] { _description, InvStyleUtility.getDefaultDisplayDateTime(_nextExecution) });
			_scheduleItem.setDescription(_msg);
		}

		catch (Exception _e) {
			// A failure after the constructor still returns the partly set up item, and a failure
			// inside the constructor returns null.
			String _msg = "";
			log.warn(_msg, _e);
		}

		return _scheduleItem;
	}

	/**
	 * Creates the alarm suppression records.
	 *
	 * @param pBOM the bom
	 * @param pJobId the job id
	 * @param pDescription the description
	 * @param pEntityOids the entity oids
	 * @param pEndDate the end date
	 * @return the list
	 */
	private static List<String> createAlarmSuppressionRecords(IOWBOMClient pBOM, String pJobId, String pDescription,
			List<String> pEntityOids, Date pEndDate) {

		// Holds one new suppression OID per entity, added as beans are built; it is cleared if the
		// bean commit fails.
		List<String> _retVal = new ArrayList();

		List<String> _entityOIDs = pEntityOids;
		String _description = pDescription;
		// Every record created here gets suppression type 2.
		int _suppressionType = 2;
		System.currentTimeMillis();

		if (log.isDebugEnabled()) {

			log.debug("startAlarmSuppression( oids=" + _entityOIDs.size() + ", descr=" + _description + ", type=" + _suppressionType + ")");
		}

		OWSecurityAPI _api = new OWSecurityAPI();
		// The current security user is stored on every record.
		String _userID = _api.getUserName();

		IAssociationHelper57 _assocHelper = AssociationUtilFactory57.createAssociationHelper();
		Map _rootMap = null;
		// get the root OIDs
		try {
			// Maps each entity OID to its root OID. If this or the address lookup below throws,
			// the map stays null and the loop fails, and that catch then empties the result.
			_rootMap = _assocHelper.getRootMap(_entityOIDs);
		} catch (OWException e) {
			e.printStackTrace();
		} catch (OWRemoteException e) {
			e.printStackTrace();
		}

		Map<String, String> _hAssocMap = null;
		try {
			IHAssociationUtil57 _hAssocUtil = AssociationUtilFactory57.createHAssociationUtil();
			_hAssocMap = _hAssocUtil.getEntityAddresses(_entityOIDs);
		} catch (OWException e) {
			e.printStackTrace();
		} catch (OWRemoteException e) {
			e.printStackTrace();
		}
		List _notifications = new ArrayList();

		List<String> _hAssocAddressAditions = new ArrayList();
		Map<String, List<String>> _updatedParentOIDs = new HashMap<String, List<String>>();

		boolean _beansCommitted = false;
		try {
			List _beans = new ArrayList();

			for (String _oid : _entityOIDs) {
				// An entity missing from the root map gets a null parent, and all such entities
				// are grouped under the null key below.
				String _parentOID = (String) _rootMap.get(_oid);
				String _hAssocAddress = (String) (_hAssocMap.containsKey(_oid) ? (String) _hAssocMap.get(_oid) : null);

				AlarmSuppressionState _bean = new AlarmSuppressionState();
				_retVal.add(_bean.assignOID());
				_bean.setSuppressionType((int) _suppressionType);
				_bean.setEntityOID(_oid);
				_bean.setUserID(_userID);
				_bean.setDescription(_description);
				_bean.setParentOID(_parentOID);
				_bean.setHAssociationAddress(_hAssocAddress);
				_bean.setEndDate(pEndDate);

				_beans.add(_bean);

				// publish the state of each root OID once
				if (!_updatedParentOIDs.containsKey(_parentOID)) {
					_updatedParentOIDs.put(_parentOID, new ArrayList());
					_notifications.addAll(publishEntityState(_parentOID));
				}

				((List) _updatedParentOIDs.get(_bean.getParentOID())).add(_oid);

				// collect H-association addresses for the alarm processing mbean update
				if (StringUtils.isNotEmpty(_hAssocAddress)) {

					_hAssocAddressAditions.add(_hAssocAddress);
				}

				// Each entity's own state is published too. For example, entities A and B under
				// root R give notifications for R once, then A and B.
				_notifications.addAll(publishEntityState(_oid));

			}

			// Beans are committed before notifications, and the flag is set between the two
			// commits, so a failure committing only the notifications still returns the OIDs of
			// records that exist.
			pBOM.commitObjects(_beans);
			_beansCommitted = true;
			pBOM.commitObjects(_notifications);
		}

		catch (Exception _e) {
			String _msg = "Exception occured while stopping all alarms: ";
			log.error(_msg + _e, _e);
			if (!_beansCommitted) {
				_retVal.clear();
			}
		}

		try {
			// Runs even if the commit failed; it passes only non-empty H-association addresses as
			// additions and nothing for removals, and its errors are logged without changing the
			// result.
			updateAlarmMBean(_hAssocAddressAditions, null);
		}

		catch (Exception _e) {
			String _msg = "Exception occured while updating alarm processing mbean: ";
			log.error(_msg + _e, _e);

		}

		if (log.isDebugEnabled()) {

			log.debug("startAlarmSuppression(" + _entityOIDs.size() + " " + _description + ")");

		}

		// The job log gets message 4 with the entity count and the sorted summary text of the
		// entities.
		Set<String> _summarySet = getSortedSummarySet(pEntityOids);
		String _details = getStringFromSummarySet(_summarySet);

		updateJob(pJobId, 2, 4, (pEntityOids.size() + ""), _details);

		return _retVal;

	}

	/**
	 * Gets the sorted summary set.
	 *
	 * @param pEntityOids the entity oids
	 * @return the sorted summary set
	 */
	private static Set<String> getSortedSummarySet(List<String> pEntityOids) {

		// A TreeSet keeps the texts sorted and drops duplicates, so two entities with the same
		// summary text appear once.
		Set<String> _retVal = new TreeSet<String>();
		if ((pEntityOids == null) || pEntityOids.isEmpty())
			return _retVal;

		IDSDataMgr57 _invDataMgr = InvDataUtilFactory57.createInvDataMgr();
		Map<String, InvDataSummaryNPC> _summaryMap = null;
		try {
			_summaryMap = _invDataMgr.getInvDataSummaries(null, pEntityOids);
		} catch (InvException _e) {
			log.error("Unable to retrieve inv data summary for oids:", _e);
		}

		// A failed lookup or an empty map yields an empty set; null summaries are skipped below.
		if ((_summaryMap == null) || _summaryMap.isEmpty())
			return _retVal;


		Iterator<InvDataSummaryNPC> _iter = _summaryMap.values().iterator();
		while (_iter.hasNext()) {

			InvDataSummaryNPC _npc = (InvDataSummaryNPC) _iter.next();
			if (_npc != null) {

				_retVal.add(_npc.getText());
			}

		}

		return _retVal;

	}

	/**
	 * Gets the string from summary set.
	 *
	 * @param pSummarySet the summary set
	 * @return the string from summary set
	 */
	private static String getStringFromSummarySet(Set<String> pSummarySet) {

		// Joins the texts with newlines and adds no trailing newline. For example, {"a","b"} gives
		// "a\nb", and an empty set gives "".
		StringBuffer _str = new StringBuffer();
		Iterator _iter = pSummarySet.iterator();
		while (_iter.hasNext()) {

			_str.append((String) _iter.next());
			if (_iter.hasNext()) {
				_str.append("\n");
			}

		}

		return _str.toString();

	}

	/**
	 * Prune oids.
	 *
	 * @param pBom the bom
	 * @param pJobId the job id
	 * @param pEntityOIDs the entity oi ds
	 */
	private static void pruneOids(IOWBOMClient pBom, String pJobId, List<String> pEntityOIDs) {
		// The debug listing has its own try so a logging failure cannot stop the pruning.
		if (log.isDebugEnabled()) {
			try {
				for (String _oid : pEntityOIDs) {
					log.debug("Pruning Oids: " + _oid);
				}
			} catch (Exception _e) {
				log.warn("Exception during debugging: " + _e, _e);
			}
		}

		IHAssociationUtil57 _hAssocUtil = AssociationUtilFactory57.createHAssociationUtil();
		Map<String, String> _parentMap = null;
		// The count is taken before any removal so the removed message can report
		// "removed|original".
		int _originalCount = pEntityOIDs.size();
		if (log.isDebugEnabled()) {

			log.debug("Original OID count: " + _originalCount);
		}

		List<String> _removedList = new ArrayList();
		List<String> _deletedList = new ArrayList();

		try {
			boolean _getAncestors = true;
			// With the ancestors flag set, the map is read as child to parent, so parents can be
			// followed upward. An entity missing from the map is treated as deleted.
			_parentMap = _hAssocUtil.getParentOIDs(pEntityOIDs, _getAncestors);
			if (_parentMap != null) {

				// Removal goes through the iterator, so the caller's list shrinks in place and
				// must support remove.
				Iterator _iter = pEntityOIDs.iterator();
				while (_iter.hasNext()) {
					String _entityOID = (String) _iter.next();
					if (!_parentMap.containsKey(_entityOID)) {

						if (log.isDebugEnabled()) {

							log.debug("PruneOids: adding '" + _entityOID + "' to deleted list because entity oid is not in parent map.");
						}

						_deletedList.add(_entityOID);
						_iter.remove();
					} else {

						String _parentOID = (String) _parentMap.get(_entityOID);
						// Walks the ancestor chain until a lookup yields null. For example, with C
						// mapped to M and M mapped to S, C is removed if S is still in the list,
						// so only the topmost selected entity keeps its record.
						while (_parentOID != null) {
							if (pEntityOIDs.contains(_parentOID)) {

								if (log.isDebugEnabled()) {

									log.debug("PruneOids: adding '" + _entityOID + "' to removed list because parent '" + _parentOID
											+ "' is in list.");
								}

								_removedList.add(_entityOID);
								_iter.remove();
								break;
							}

							// Each check is against the current list, which has already lost
							// earlier removals; the walk keeps going upward, so a higher ancestor
							// still in the list still causes removal.
							_parentOID = (String) _parentMap.get(_parentOID);
						}

					}
				}
			}
		}

		catch (OWBOMNotFoundException _e) {

		}

		catch (OWException _e) {

			// On failure, pruning stops and the list keeps whatever was removed before the
			// exception.
			log.error("Unable to retrieve inv data summary for oids:", _e);
			_e.printStackTrace();
		} catch (OWRemoteException _e) {

			log.error("Unable to retrieve inv data summary for oids:", _e);
			_e.printStackTrace();
		}

		int _removed = _removedList.size();
		if (_removed > 0) {

			// Message parameters take the form "removed|original"; for example, 2 of 5 removed
			// gives "2|5".
			String _msgParms = _removed + "|" + _originalCount;

			if (log.isDebugEnabled()) {

				log.debug("Removed  OID count: " + _removed);
			}

			StringBuilder _str = new StringBuilder();
			_str.append("Remaining targets to start alarm suppression for:\n");
			_str.append("-------------------------------------------------\n");

			Set<String> _summarySet = getSortedSummarySet(pEntityOIDs);
			String _details = getStringFromSummarySet(_summarySet);
			_str.append(_details + "\n\n");

			_str.append("Removed targets:\n");
			_str.append("----------------\n");
			_summarySet = getSortedSummarySet(_removedList);
			_details = getStringFromSummarySet(_summarySet);
			_str.append(_details);

			// Logged with status 3 and message 10, with details listing the remaining and the
			// removed entities as separate sorted blocks.
			updateJob(pJobId, 3, 10, _msgParms, _str.toString());

			if (log.isDebugEnabled()) {

				log.debug("Removed Job Details: " + _str.toString());

			}

		}

		int _deleted = _deletedList.size();
		if (_deleted > 0) {

			if (log.isDebugEnabled()) {

				log.debug("Deleted  OID count: " + _deleted);
			}

			// Deleted entities are reported as message 14 with the count, with details from
			// message 15; the per-OID diagnostics run only at trace level.
			String _msgParms = _deleted + "";
			String _details = (String) msgQry.getString(15L);
			updateJob(pJobId, 3, 14, _msgParms, _details);

			if (log.isTraceEnabled()) {
				debugDeletedOids(pBom, _deletedList);
			}

		}

	}

	/**
	 * Logs trace details about the oids that were pruned as deleted.
	 *
	 * @param pBom the bom
	 * @param pOids the oids
	 */
	private static void debugDeletedOids(IOWBOMClient pBom, List<String> pOids) {

		// Runs three diagnostic passes, each in its own try so one failure does not skip the rest:
		// the OID listing, their inventory summaries, and a direct BOM query.
		log.trace("debugDeletedOids() entering");

		log.trace("Deleted Oid Listing Debugging -----------------------");

		try {

			for (String _oid : pOids) {
				log.debug("Deleted Oids : " + _oid);
			}
		}

		catch (Exception _e) {

			log.warn("Exception during listing deleted oid debugging: " + _e, _e);
		}

		log.trace("Inventory Summary Debugging -----------------------");

		try {
			IDSDataMgr57 _invDataMgr = InvDataUtilFactory57.createInvDataMgr();
			Map<String, InvDataSummaryNPC> _summaryMap = null;
			try {

				_summaryMap = _invDataMgr.getInvDataSummaries(null, pOids);
			} catch (InvException _e) {
				log.error("Unable to retrieve inv data summary for oids:", _e);
			} finally {

				// This finally block runs whether or not the lookup threw; after a failure the map
				// is still null and the else branch logs it.
				if ((_summaryMap != null) && !_summaryMap.isEmpty()) {
					log.trace("A non-empty summary map was returned for oids in deleted oid list:");
					for (String _oid : pOids) {

						InvDataSummaryNPC _npc = (_summaryMap.containsKey(_oid)) ? (InvDataSummaryNPC) _summaryMap.get(_oid) : null;
						if (_npc == null) {
							log.trace("Oid in deleted list: " + _oid + " --> NO SUMMARY FOUND");
						} else {
							log.trace("Oid in deleted list: " + _oid + " --> " + _npc.getText());
						}

					}

				} else {

					log.trace("Attempting to fetch inventory summary for oids in deleted oid list returned zero (empty or null) summary map.");
				}
			}

		}

		catch (Exception _e) {

			log.warn("Exception during inventory summary debugging: " + _e, _e);
		}

		log.trace("Direct Bom Query Debugging -----------------------");

		try {
			OWBOMQueryByOWOIDs _qry = new OWBOMQueryByOWOIDs(pOids);
			// Deleted OIDs are expected to return no beans; any found are logged by name and OID,
			// and OWBOMNotFoundException is treated as the empty case.
			List<IOWBean> _list = pBom.getObjects(_qry).getReturnObjects();
			if ((_list == null) || _list.isEmpty()) {
				log.trace("Query for beans using deleted oids found zero beans as expected.");
			} else {

				log.trace("Query for beans using deleted oids found " + _list.size() + " beans.");
				for (IOWBean _bean : _list) {
					log.trace("Found Bean: " + (String) _bean.readProperty("Name") + " (" + _bean.getHandle().getOID() + ")");
				}

			}
		}

		catch (OWBOMNotFoundException _e) {
			log.trace("OWBOMNOTFoundException thrown: No rows found in the db.");
		}

		catch (Exception _e) {

			log.warn("Exception during direct bom query debugging: " + _e, _e);
		}

		log.debug("debugDeletedOids() leaving");

	}


	public static void stopAlarmSuppression(IOWRuleEngineRuleInterface pEngine, ScheduledAlarmSuppressStopEvent pEvent)
			throws OWUserException, OWRuleEngineException {

		if (log.isDebugEnabled()) {

			log.debug("Stop Scheduled Alarm Suppression: '" + pEvent.getDescription() + "', Entering");
		}

		String _description = pEvent.getDescription();
		// This path always creates a new job, unlike the start path, which reuses a job id carried
		// in the event.
		String _jobId = createJob(_description);
		List<String> _entityOIDs = pEvent.getEntityOIDs();
		// Action 306 marks the stop in the audit trail, where the start path uses 305.
		createAuditTrail(_jobId, 306, _description, _entityOIDs);
		List<String> _suppressOIDs = pEvent.getSuppressionOIDs();

		boolean _performAuditTrail = false;
		// The audit flag is false because the audit trail was already written above. The returned
		// map's values are the H-association addresses whose suppression was removed.
		Map<String, String> _removedHAssocAddrList = stopSuppressionForSuppressions(_suppressOIDs, pEngine.getBOM(), _performAuditTrail);

		String _schedItemOid = pEvent.getScheduledItemOid();
		// Removes the stop item by the OID that createScheduledItemBean stored in the event.
		removeScheduledItem(_jobId, _schedItemOid);

		try {
			// The mbean gets only removals here. If it fails, an OWUserException is thrown and the
			// job is never marked complete.
			updateAlarmMBean(null, new ArrayList(_removedHAssocAddrList.values()));
		} catch (Exception _e) {
			String _msg = "Exception occured while updating alarm processing mbean: ";
			log.error(_msg + _e, _e);
			throw new OWUserException(_msg);
		}

		completeJob(_jobId, true);

		if (log.isDebugEnabled()) {

			log.debug("Stop Scheduled Alarm Suppression: '" + pEvent.getDescription() + "', Leaving");
		}

	}

	/**
	 * Removes the scheduled item.
	 *
	 * @param pJobId the job id
	 * @param itemOid the item oid
	 */
	private static void removeScheduledItem(String pJobId, String itemOid) {

		OWScheduleClient _schedClient = new OWScheduleClient();
		try {
			// A missing item is only logged, and schedule errors are logged and swallowed, so the
			// caller continues either way; the API is closed afterward.
			OWScheduleItem _scheduledItem = _schedClient.getItem(new OWOID(itemOid));
			if (_scheduledItem != null) {
				boolean _removed = _schedClient.removeItem(_scheduledItem);

				if (log.isDebugEnabled()) {

					log.debug("Is Scheduled Stop Item removed? " + _removed);
				}

			} else {

				if (log.isDebugEnabled()) {

					log.debug("Unable to remove scheduled item via oid: " + itemOid);
				}

			}
		}

		catch (OWScheduleException e) {
			log.error("Excption thrown while removing scheduled alarm suppression item:", e);
			e.printStackTrace();
		}

		_schedClient.closeAPI();
	}

	/**
	 * Creates the job.
	 *
	 * @param pDesc the desc
	 * @return the string
	 */
	private static String createJob(String pDesc) {

		String _jobId = null;
		try {
			// The job description is message 3 with the suppression description substituted. On
			// failure the method returns null, and callers continue with that null job id.
			String _jobDescr = msgQry.getStringWithSubstitution(3L, pDesc);
			_jobId = RCJobUtil.createRootJob("AlarmSuppression", _jobDescr, null);
		} catch (OWUserException _e) {

			log.error("Unable to create job: ", _e);
		}

		return _jobId;
	}

	/**
	 * Update job.
	 *
	 * @param pJobID the job id
	 * @param pLogStatus the log status
	 * @param pMsgNum the msg num
	 */
	private static void updateJob(String pJobID, int pLogStatus, int pMsgNum) {

		// All job logging in this class goes through these wrappers, which fix the message catalog
		// to this class's catalog.
		RCJobUtil.LogJobStatus(pJobID, "EM_ALARM_SUPPRESS_SCHEDULE", pLogStatus, pMsgNum);
	}

	/**
	 * Update job.
	 *
	 * @param pJobID the job id
	 * @param pLogStatus the log status
	 * @param pMsgNum the msg num
	 * @param pMsgParams the msg params
	 * @param pDetails the details
	 */
	private static void updateJob(String pJobID, int pLogStatus, int pMsgNum, String pMsgParams, String pDetails) {

		RCJobUtil.LogJobStatus(pJobID, "EM_ALARM_SUPPRESS_SCHEDULE", pLogStatus, pMsgNum, pMsgParams, pDetails);
	}

	/**
	 * Update job.
	 *
	 * @param pJobID the job id
	 * @param pLogStatus the log status
	 * @param pMsgNum the msg num
	 * @param pDetails the details
	 * @param pMsgParams the msg params
	 * @param pException the exception
	 */
	private static void updateJob(String pJobID, int pLogStatus, int pMsgNum, String pDetails, String pMsgParams, Throwable pException) {

		RCJobUtil.LogJobStatus(pJobID, "EM_ALARM_SUPPRESS_SCHEDULE", pLogStatus, pMsgNum, pMsgParams, pException);
	}

	/**
	 * Complete job.
	 *
	 * @param id the id
	 * @param b the b
	 */
	private static void completeJob(String id, boolean b) {

		// The flag records the outcome: callers pass true only after every step succeeded, and
		// false on each early exit.
		RCJobUtil.JobComplete(id, b);
	}

	/**
	 * Creates the audit trail.
	 *
	 * @param pJobId the job id
	 * @param pAction the action
	 * @param pDescription the description
	 * @param oids the oids
	 */
	private static void createAuditTrail(String pJobId, int pAction, String pDescription, List<String> oids) {

		// The audit XML is built first and then attached to an audit event keyed by the job id;
		// this file uses action 305 for start and 306 for stop.
		String _xml = AlarmSuppressionAuditUtil.createAuditXMLData(pAction, pDescription, null, oids);
		AlarmSuppressionAuditUtil.createAlarmSuppressionAuditEvent(pJobId, null, pAction, _xml);
	}

}
