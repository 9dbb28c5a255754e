/*
 * Manages alarm suppression records for managed entities. The records are AlarmSuppressionState
 * rows in the em_alarm_suppression_state table, and this code reads them for display, creates
 * them, edits their description and deletes them. Each start, update or stop changes rows through
 * the BOM client and then publishes topology state for the affected parent and entity OIDs. It
 * commits the returned notification objects, writes one audit event per parent OID, and passes
 * added and removed H-association addresses to the alarm processing MBean. The stop paths read the
 * parent-to-entity map and the address map before deleting, because the rows are gone afterwards.
 * Most lookups are SQL pass-through queries whose results come back as a list of Vectors holding
 * one column-name HashMap per row.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressDefs;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory57;
import com.obviro.redcell.rci.assocframework.IAssociationHelper57;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil57;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.topology.ITopologyStatePublisher54;
import com.obviro.redcell.rci.topology.TopologyMgrFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Only static methods; the sole shared state is the logger and the handle column name.
 */
public class AlarmSuppressionImpl implements IAlarmSuppressDefs {
	private static Logger log = Logger.getLogger(AlarmSuppressionImpl.class);
	/**
	 * Column holding each suppression record's own OID; SQL filters use it when callers pass
	 * suppression OIDs instead of entity OIDs.
	 */
	private static final String MAP_HANDLE = "em_alarm_suppression_state_oid";
	
	/**
	 * Entry point for the rule engine: the event's OIDs are treated as top managed-object OIDs, so
	 * rows are matched on their ParentOID.
	 */
	public static List<AlarmSuppressionData> getAlarmSuppressionData(IOWRuleEngineRuleInterface pEngine, GetAlarmSuppressionDataEvent pEvent) throws OWRuleEngineException,
	                                                                                                                                            OWUserException {
		List<String> _managedEntityOIDs = pEvent.getEntityOIDs();
		IOWBOMClient _bom = pEngine.getBOM();

		return getAlarmSuppressionData(_managedEntityOIDs,true,_bom);
	}
	
	/**
	 * Builds one AlarmSuppressionData per stored record. Rows are selected by ParentOID when
	 * pIsTopMOOIds is true, otherwise by EntityOID. Inventory summaries for the rows' entities are
	 * then fetched in one call and attached by entity OID. If no row matches, the not-found
	 * exception leaves the list empty. Any other failure is printed, and the list is returned with
	 * whatever was added before the failure.
	 */
	public static List<AlarmSuppressionData> getAlarmSuppressionData(List<String>pManagedEntityOIDs,boolean pIsTopMOOIds,
			IOWBOMClient pBOM) throws OWRuleEngineException, OWUserException {
		List<AlarmSuppressionData> _retVal = new ArrayList<AlarmSuppressionData>();
		try {
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(AlarmSuppressionState.class.getName());

			if (pIsTopMOOIds) {				
				_query.addAttribValueOperator(new OWBOMAttribValueOperator("ParentOID", "IN", pManagedEntityOIDs));
			} else {
				_query.addAttribValueOperator(new OWBOMAttribValueOperator("EntityOID", "IN", pManagedEntityOIDs));
			}
			List<AlarmSuppressionState> _objects = (List)pBOM.getObjects(_query).getReturnObjects();
			IDSDataMgr57 _dataMgr = InvDataUtilFactory57.createInvDataMgr();
			List<String> _endityIDs = new ArrayList<String>();

			for (AlarmSuppressionState _state:_objects)
				_endityIDs.add(_state.getEntityOID());

			Map<String, InvDataSummaryNPC> _summary = null;
			try {
				// The summary format depends on how many OIDs were requested, not on how many rows
				// were found. For example, 3 requested OIDs select format 1 and a single OID
				// selects format 2.
				boolean _getLongSummary = pManagedEntityOIDs.size() > 1;
				int _summaryFormat = _getLongSummary? 1:2;
				// If the summary call fails, _summary stays null and every result gets a null
				// summary instead of the whole call failing.
				_summary = _dataMgr.getInvDataSummaries((String) null, _endityIDs, _summaryFormat);
			} catch (InvException e) {
				e.printStackTrace();
			}
			for (AlarmSuppressionState _state: _objects) {
				// The first argument is the record's own handle OID, which is distinct from the
				// entity OID in the second argument.
				_retVal.add(new AlarmSuppressionData(_state.getHandle().getOID(), _state.getEntityOID(), _state.getDescription(), _state.getUserID(),
						_state.getLastUpdateTimestamp(), _summary != null ? _summary.get(_state.getEntityOID()) : null, _state.getSuppressionType(), _state.getEndDate()));
			}
		} catch (OWBOMNotFoundException e) {
			//Ignore if we don't have any data...										
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _retVal;
	}
	
	/**
	 * Unpacks the event and delegates; the suppression type travels with it.
	 */
	public static void startAlarmSuppression(IOWRuleEngineRuleInterface pEngine, StartAlarmSuppressionEvent pEvent) throws OWUserException,OWRuleEngineException {
		startAlarmSuppression(pEngine, pEvent.getEntityOIDs(), pEvent.getDescription(), pEvent.getSuppressionType());
	}
	
	/**
	 * Runs these steps in order. It drops aggregate OIDs and clears any earlier ad hoc rows for
	 * the entities and their children without auditing. It removes entities that already have an
	 * ad hoc suppressing ancestor, resolves each remaining entity's root OID and H-association
	 * address, and commits one new row per entity plus the state notifications. Finally it tells
	 * the MBean about new and removed addresses and audits each parent with action 301. A failure
	 * in the commit, MBean or audit step throws OWUserException and skips the steps after it.
	 */
	protected static void startAlarmSuppression(IOWRuleEngineRuleInterface pEngine, List<String>pEntityOIDs,String pDescription, int pSuppressionType) throws OWUserException,OWRuleEngineException {
		IOWBOMClient _bom = pEngine.getBOM();
		List<String>_entityOIDs = new ArrayList<String>(pEntityOIDs.size());
		
		// Aggregate entities are left out of the suppression
		
		for (String _oid:pEntityOIDs) {
			// OIDs starting with "AGGREGATE:" are skipped. If every OID is an aggregate, the later
			// steps run with an empty list and no row is created.
			if (!_oid.startsWith("AGGREGATE:")) {
				_entityOIDs.add(_oid);
			}
		}
		
		String _description = pDescription;
	    
		if (log.isDebugEnabled()) {
			log.debug("startAlarmSuppression( oids=" + _entityOIDs.size() + ", descr=" + _description);
		}	
		
		
		// Get the Assure username of the person who is creating this alarm suppression		
		OWSecurityAPI _api = new OWSecurityAPI();
		// The current user name is stamped on every new row as its UserID.
		String _userID = _api.getUserName();
		Map<String,String>_deletedHAddressList = null;
		try {
			boolean _logAuditTrail = false;
			boolean _isAdHoc = true;
			// Always remove any existing ad hoc entries at the entity level (and below) first.
			_deletedHAddressList = stopSuppressionForEntities(_entityOIDs,_bom,_logAuditTrail,_isAdHoc);
		} catch (OWUserException _e) {
			log.warn("Failed to remove possible suppression entries for children",_e);			
		}
		IHAssociationUtil57 _hAssocUtil = AssociationUtilFactory57.createHAssociationUtil();
		Map<String, String> _parentMap = null;
		try {
			boolean _getAncestors = true;
			// With ancestors requested, the map links each OID to its parent and also contains
			// entries for those parents, so the loop below can walk upward one step at a time.
			_parentMap = _hAssocUtil.getParentOIDs(_entityOIDs,_getAncestors);		
			List<String> _suppressingEntityOIDs = getCurrentEntityOIDs(_bom);				
			Iterator _iter = _entityOIDs.iterator();
			while (_iter.hasNext()) {
				String _entityOID = (String) _iter.next();
				String _parentOID = _parentMap.get(_entityOID);
				// Walks up until no parent is found. For example, with port P under card C under
				// shelf S, where S already has an ad hoc row, the walk goes from P to C to S. P is
				// then dropped, so no new row is created beneath an entity that is already
				// suppressing.
				while (_parentOID != null) {
					if (_suppressingEntityOIDs.contains(_parentOID)) {
						// Iterator.remove shrinks _entityOIDs in place, and every later step uses
						// this shortened list.
						_iter.remove();
						break;
					} else {
						_parentOID = _parentMap.get(_parentOID);
					}
				}
			}
		} catch (OWBOMNotFoundException e) {
			/* no matches */
		} catch (Exception _e) {
			// When the ancestor check fails, the list is used as pruned so far, which may be
			// unpruned.
			log.warn("failed to determine entities already suppressing alarms", _e);
		}
			
		IAssociationHelper57 _assocHelper = AssociationUtilFactory57.createAssociationHelper();
		Map _rootMap = null;
		try {
			// The root map supplies each row's ParentOID. If the call fails the map stays null and
			// each entity becomes its own parent.
			_rootMap = _assocHelper.getRootMap(_entityOIDs);
		} catch (Exception _e) {
			log.warn("unable to determine root MOs for entities to suppress",_e);
		}
		
		Map<String, String> _hAssocMap = null;
		try {
			// If the address lookup fails, the new rows get null addresses and no additions are
			// sent to the MBean.
			_hAssocMap = _hAssocUtil.getEntityAddresses(_entityOIDs);
		} catch (Exception _e) {
			log.warn("failed to get HAssoc addresses for entities to suppress", _e);
		}

		List _notifications = new ArrayList();
		List<String> _hAssocAddressAditions = new ArrayList<String>();
		// Maps parent OID to the entities newly suppressed under it. It makes sure each parent is
		// published only once and drives the audit loop at the end.
		Map<String, List<String>> _updatedParentOIDs = new HashMap<String, List<String>>();
		try {
			List _beans = new ArrayList();
			for (String _oid:_entityOIDs) {						
				String _parentOID = _rootMap != null? (String)_rootMap.get(_oid) : null;
				String _hAssocAddress = _hAssocMap != null? (String)_hAssocMap.get(_oid) : null;			
		
				// An entity without a root entry is its own parent. For example, a top-level OID X
				// gets ParentOID X, and the publish at the end of the loop is then skipped for it.
				if (_parentOID == null) {
					_parentOID = _oid;
				}
				AlarmSuppressionState _bean = new AlarmSuppressionState();				
				// Rows created here are type 1, the ad hoc type that getCurrentEntityOIDs and the
				// ad hoc delete filter select.
				_bean.setSuppressionType(1);
				_bean.setEntityOID(_oid);
				_bean.setUserID(_userID);	
				_bean.setDescription(_description);
				_bean.setParentOID(_parentOID);
				_bean.setHAssociationAddress(_hAssocAddress);										
				_beans.add(_bean);
					
				//Publish the parent's state once per parent
				if (!_updatedParentOIDs.containsKey(_parentOID)) {
					_updatedParentOIDs.put(_parentOID, new ArrayList<String>());					
					// Publishing returns notification objects rather than sending them; they are
					// committed together after the rows.
					_notifications.addAll(publishEntityState(_parentOID));
				}
				//Record the parent:state change info.
				_updatedParentOIDs.get(_bean.getParentOID()).add(_oid);
				
				// Only non-empty addresses are collected, so entities without an address are never
				// added to the MBean.
				if (StringUtils.isNotEmpty(_hAssocAddress)) {
					_hAssocAddressAditions.add(_hAssocAddress);
				}
				//If parent and child are the same, then the state already being bumped so there is no need to bump
				if (!_oid.equals(_parentOID)) {
					_notifications.addAll(publishEntityState(_oid));
				}
			}
			
			// Rows are committed before the notifications. Any exception in the loop or in either
			// commit is reported as a single OWUserException, and the MBean and audit steps below
			// are then skipped.
			_bom.commitObjects(_beans);
			_bom.commitObjects(_notifications);
		} catch (Exception _e) {
			String _msg = "Exception occured while stopping all alarms: ";
			log.error(_msg + _e, _e);			
			throw new OWUserException(_msg);
		}
		
		try {
			// Additions are the new addresses, and deletions are the addresses of the ad hoc rows
			// removed at the start. An entity that is suppressed again can therefore have its
			// address in both lists.
			updateAlarmMBean(_hAssocAddressAditions,_deletedHAddressList != null ? new ArrayList<String>(_deletedHAddressList.values()) : new ArrayList<String>());
		} catch (Exception _e) {
			String _msg = "Exception occured while updating alarm processing mbean: ";
			log.error(_msg + _e, _e);			
			throw new OWUserException(_msg);		
		}
		
		// Create audit trail for this action
		try {
			// Action code 301 is written on every audit event this method creates.
			int _action = 301;
			Iterator _keys = _updatedParentOIDs.keySet().iterator();
			while (_keys.hasNext()) {
				String _parentOID = (String)_keys.next();
				// One audit record per parent lists all the entity OIDs that were added under it
				// in this call.
				String _xml = AlarmSuppressionAuditUtil.createAuditXMLData(_action, _description,_parentOID, _updatedParentOIDs.get(_parentOID));
				AlarmSuppressionAuditUtil.createAlarmSuppressionAuditEvent(null, _parentOID, _action, _xml);
			}			
		} catch (Exception _e) {
			String _msg = "Exception occured while creating notifications: ";
			log.error(_msg + _e, _e);			
			throw new OWUserException(_msg);
		}
		

		if (log.isDebugEnabled()) {
			log.debug("startAlarmSuppression(" + _entityOIDs.size() + " " + _description + ")");
		}
	}
	
	/**
	 * Gets a list of all adhoc alarm suppressing oids currently in the STATE table.
	 */
	private static List<String>getCurrentEntityOIDs(IOWBOMClient pBOM) throws OWBOMAPIException {
		final String ENTITY_OID = "ow_entityoid";
		List<String> _oids = new ArrayList<String>();
				
		try {
		    StringBuilder _str = new StringBuilder();
		    _str.append("SELECT ");
		    _str.append(ENTITY_OID).append(" ");
		    _str.append("FROM ").append("em_alarm_suppression_state").append(" ");
		    // Only type 1 (ad hoc) rows count, so scheduled rows never make a descendant get
		    // skipped in startAlarmSuppression.
		    _str.append("where ").append("ow_SuppressionType").append(" = ").append(1);
		    ArrayList _counts = (ArrayList)pBOM.executePassThruQuery(new OWBOMPassThruQuery(_str.toString())).getReturnObjects();
		    for (Iterator _countItr = _counts.iterator(); _countItr.hasNext();) {
	            Vector _rows = (Vector)_countItr.next();
	            for (Iterator _rowItr = _rows.iterator(); _rowItr.hasNext();) {
	                HashMap _row = (HashMap)_rowItr.next();					   					   	                
	                _oids.add((String)_row.get(ENTITY_OID));					   					                
	            }
		    }
		} catch (OWBOMNotFoundException _e) {
			log.debug("no current suppression records of type 1");
		} catch (Exception _e) {
			log.error("Exception occured while fetching current suppressing entity oid list:", _e);
		}
		return _oids;
    }
	
	
	/**
	 * The event's OID list is queried by object OID, so it must hold the suppression records' own
	 * OIDs; a record that no longer exists is reported as a user error. Each record's description
	 * and user are replaced, and each record is committed on its own before the next one is
	 * fetched. After that, every affected parent is published and audited with action 304, and the
	 * notifications are committed together.
	 */
	public static void updateAlarmSuppression(IOWRuleEngineRuleInterface pEngine, UpdateAlarmSuppressionEvent pEvent) throws OWUserException, OWRuleEngineException {
		List<String> _entityOIDs = pEvent.getEntityOIDs();
		String _description = pEvent.getDescription();
		IOWBOMClient _bom = pEngine.getBOM();
		if (log.isDebugEnabled()) {
			log.debug("updateAlarmSuppression(" + _entityOIDs + " " + _description + ")");
		}
	
		Map<String, List<String>> _updatedParentOIDs = new HashMap<String, List<String>>();
		try {						
			OWSecurityAPI _api = new OWSecurityAPI();
			String _userID = _api.getUserName();					
			OWBOMQueryByOWOIDs _query = new OWBOMQueryByOWOIDs(_entityOIDs);				
			ArrayList<AlarmSuppressionState> _objects = (ArrayList)_bom.getObjects(_query).getReturnObjects();					
			for (AlarmSuppressionState _state:_objects) {							
				// getObjectForUpdate returns the instance to edit, and it replaces the loop
				// variable so the edits and the commit apply to that instance.
				_state = (AlarmSuppressionState)_bom.getObjectForUpdate(_state);
				String _parentOID = _state.getParentOID();				
				_state.setDescription(_description);
				_state.setUserID(_userID);
				_bom.commitObject(_state);
				if (!_updatedParentOIDs.containsKey(_parentOID)) {
					_updatedParentOIDs.put(_parentOID, new ArrayList<String>());
				}
				// Entity OIDs are grouped by their stored parent, so one audit event per parent
				// lists all the records edited under it.
				_updatedParentOIDs.get(_parentOID).add(_state.getEntityOID());
			}
		} catch (OWBOMNotFoundException _e) {
			throw new OWUserException("Unable to Update: This record is no longer in the database.");
		} catch (OWBOMRequestException _e) {
			log.error("" + _e, _e);
			throw new OWUserException("Unable to Update: OWBOMRequestException");
		} catch (OWBOMAPIException _e) {
			log.error("" + _e, _e);
			throw new OWUserException("Unable to Update: OWBOMAPIException");
		} catch (Exception _e) {
			log.error("" + _e, _e);
			throw new OWUserException("Unable to Update: Exception");
		}
		// This runs only after every record has been committed. Failures here do not undo the
		// edits; they are reported as OWUserException.
		try {
			List _notifications = new ArrayList();
			for (String _parentOID:_updatedParentOIDs.keySet()) {
				_notifications.addAll(publishEntityState(_parentOID));
				
				String _xml = AlarmSuppressionAuditUtil.createAuditXMLData(304, _description,_parentOID, _updatedParentOIDs.get(_parentOID));
				AlarmSuppressionAuditUtil.createAlarmSuppressionAuditEvent(null, _parentOID, 304, _xml);							
			}				
			_bom.commitObjects(_notifications);
		} catch (Exception _e) {
			String _msg = "Exception occured while creating notifications: ";
			log.error(_msg + _e, _e);			
			throw new OWUserException(_msg);
		}
		
		if (log.isDebugEnabled()) {
			log.debug("updateAlarmSuppression(" + _entityOIDs + " " + _description + ")");
		}		
	}
	
	/**
	 * Handles three modes. Stop-all clears the whole table and tells the MBean to drop every
	 * suppression. A non-empty entity list deletes the rows of those entities and their children,
	 * of every type. Otherwise a non-empty suppression-OID list deletes those exact records.
	 * Entity OIDs take precedence when both lists are given, and nothing is deleted when neither
	 * is.
	 */
	public static void stopAlarmSuppression(IOWRuleEngineRuleInterface pEngine, StopAlarmSuppressionEvent pEvent) throws OWUserException, OWRuleEngineException {

		List<String> _entityOIDs = pEvent.getEntityOIDs();
		List <String> _suppressionOIDs = pEvent.getSuppressionOIDs();

		boolean _isStopAll = pEvent.isStopAll();
		IOWBOMClient _bom = pEngine.getBOM();
		if (log.isDebugEnabled()) {
			log.debug("stopAlarmSuppression(" + (_entityOIDs == null? "null oids" : String.valueOf(_entityOIDs.size())) + " " + _isStopAll + ")");
		}

		Map<String,String> _removedHAssocAddrList = null;
		if (_isStopAll) {
			_removedHAssocAddrList  = stopAllAlarmSuppression(_bom);

			// The whole table was cleared, so tell the alarm processing MBean to drop all suppressions.
			IAlarmProcessingMBean processingMBean = (IAlarmProcessingMBean)Factory.getInstance(IAlarmProcessingMBean.class);
			try {
				processingMBean.stopAllAlarmSuppressing();
			} catch (Exception _e) {
				String _msg = "Exception occured while updating alarm processing mbean after a stop.";
				log.error(_msg + _e, _e);			
				throw new OWUserException(_msg);		
			}
		} else {
			boolean _performAuditTrail = true;
			if (_entityOIDs != null && !_entityOIDs.isEmpty()) {
				// Passing false removes scheduled as well as ad hoc rows. startAlarmSuppression
				// passes true so that only ad hoc rows are cleared.
				boolean _stopOnlyAdHoc = false;				
				_removedHAssocAddrList = stopSuppressionForEntities(_entityOIDs,_bom,_performAuditTrail,_stopOnlyAdHoc);				
			} else if (_suppressionOIDs != null && !_suppressionOIDs.isEmpty()) {			
				_removedHAssocAddrList = stopSuppressionForSuppressions(_suppressionOIDs,_bom,_performAuditTrail);
			}
			   
			// The MBean is only contacted when some address was removed, and it receives deletions
			// only, with null additions.
			if (_removedHAssocAddrList != null && !_removedHAssocAddrList.isEmpty()) {
				try {
					updateAlarmMBean(null,new ArrayList<String>(_removedHAssocAddrList.values()));
				} catch (Exception _e) {
					String _msg = "Exception occured while updating alarm processing mbean after a stop.";
					log.error(_msg + _e, _e);			
					throw new OWUserException(_msg);		
				}		
			}
		}
	}

	/**
	 * Reads the parent-to-entity audit map first and expands the OID list with child OIDs. It then
	 * reads the addresses of every matching row and deletes the rows group by group. Afterwards it
	 * publishes state for each audited parent and for each entity that had a row, commits those
	 * notifications and, if requested, writes audit events with action 302. It returns a map of
	 * entity OID to H-association address for the rows matched before deletion.
	 */
	private static Map<String,String> stopSuppressionForEntities(List<String>pEntityOIDs, IOWBOMClient pBOM,boolean pLogAuditTrail, boolean pStopOnlyAdHoc) throws OWUserException {
		if (log.isDebugEnabled()) {
				log.debug("stopSuppressionForEntities(" + pEntityOIDs.size() + ")");
		}
		List<String> _entitiesToDelete = new ArrayList<String>();
		_entitiesToDelete.addAll(pEntityOIDs);		
		// This map must be read before the delete because the rows are its only source. Rows match
		// when either their parent or their entity column holds one of the given OIDs.
		Map<String,List<String>>_auditTrailDataMap = getAuditTrailDataMap(pEntityOIDs, null,pBOM);
		//Add the child entities of the given entities
		try {
			IAssociationHelper57 _assocHelper = AssociationUtilFactory57.createAssociationHelper();
			List<OWOID> _tempOids;
			for (String _entityOid:pEntityOIDs) {
				// If the child lookup fails, only the given entities are deleted; the error is
				// logged and not rethrown.
				_tempOids = _assocHelper.getChildOWOIDs(new OWOID(_entityOid), true);
				if (_tempOids != null && !_tempOids.isEmpty()) {
					for (OWOID _owoid:_tempOids) {
						_entitiesToDelete.add(_owoid.getOID());
					}
				}
			}			
		} catch (OWException _e) {
			log.error("" + _e, _e);				
		} catch(OWRemoteException _e){
			log.error("" + _e, _e);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug("stopSuppressionForEntities( total stop oid list: " + _entitiesToDelete.size() + " (includes children entities))");
			}
		}
		
		// Keys cover every OID in the expanded list, so children's addresses are returned along
		// with those of the given entities.
		Map<String,String> _retVal = getHAssociationAddressList(_entitiesToDelete, null, pBOM);
		// The OIDs are split into groups, and one DELETE runs per group. A failure in a group
		// throws before the later groups run.
		List<String>[] subGroups = OWSQLUtil.buildBOMInStrings(_entitiesToDelete);
		for (List<String> subGroup : subGroups) {
			try {
				String inString = OWSQLUtil.buildSQLInString(subGroup);
				StringBuffer _str = new StringBuffer();
				_str.append("delete from ").append("em_alarm_suppression_state").append(" where ").
							append("ow_EntityOID").append(" IN ").append(inString);				
				if (pStopOnlyAdHoc) {
					// This filter lets startAlarmSuppression clear old ad hoc rows while scheduled
					// rows for the same entities stay in place.
					_str.append(" and ow_SuppressionType = 1");
				}
				String _sql = _str.toString();	
				if (log.isDebugEnabled()) {
					log.debug("stopSuppressionForEntities: delete query; " + _sql);
				}
				pBOM.executePassThruQuery(new OWBOMPassThruQuery(_sql));
			} catch (OWBOMNotFoundException _e) {
				if (log.isDebugEnabled()) {
					log.debug("No com.obviro.assure.alarm.suppress.AlarmSuppressionState instances to delete.");
				}
			}
			catch (Exception _e) {
				String _msg = "Exception occured while stopping all alarms: ";
				log.error(_msg + _e, _e);			
				throw new OWUserException(_msg);		
			}
		}					
		
		try {
			List _tempBeanList = new ArrayList();
			Set<String> _parentOIDs = _auditTrailDataMap.keySet();
			for (String _parentOid:_parentOIDs) {
				// Parents come from the audit map read before deletion, so each parent whose rows
				// were removed is published.
				_tempBeanList.addAll(publishEntityState(_parentOid));
				if (pLogAuditTrail) { 
					String _xml = AlarmSuppressionAuditUtil.createAuditXMLData(302,_parentOid, _auditTrailDataMap.get(_parentOid)); 
					AlarmSuppressionAuditUtil.createAlarmSuppressionAuditEvent(null, _parentOid, 302, _xml);
				}				
			}

			// Each entity that had a row is published as well.
			Iterator _iter = _retVal.keySet().iterator();
			while (_iter.hasNext()) {
				_tempBeanList.addAll(publishEntityState((String)_iter.next()));
			}

			pBOM.commitObjects(_tempBeanList); // push notifications
		} catch (Exception _e) {
			String _msg = "Exception occured while creating notifications: ";
			log.error(_msg + _e, _e);			
			throw new OWUserException(_msg);			
		}
		
		if (log.isDebugEnabled()) {
			log.debug("stopSuppressionForEntities(" + pEntityOIDs.size() + ")");
		}
		
		return _retVal;
	}
	
	/**
	 * Works like stopSuppressionForEntities but selects rows by record OID through the handle
	 * column, with no child expansion and a single DELETE statement. It returns a map of entity
	 * OID to address for the matched records.
	 */
	protected static Map<String,String> stopSuppressionForSuppressions(List<String>pSuppressionOIDs, IOWBOMClient pBOM,boolean pLogAuditTrail) throws OWUserException {
		if (log.isDebugEnabled()) {
			log.debug("stopSuppressionForSuppressions(" + pSuppressionOIDs.size() + ")");
		}
		
		Map<String,List<String>>_auditTrailDataMap = getAuditTrailDataMap(null, pSuppressionOIDs,pBOM);
		Map<String,String> _retVal = getHAssociationAddressList(null,pSuppressionOIDs,pBOM);

		try {
			StringBuffer _str = new StringBuffer();
			_str.append("delete from ").append("em_alarm_suppression_state").append(" where ");
			// The condition is "(column IN group OR column IN group ...)". pSuppressionOIDs must
			// be non-empty, because an empty list produces nothing after "where".
			_str.append(getQueryStringForOIDs(MAP_HANDLE, pSuppressionOIDs));

			String _sql = _str.toString();	
			if (log.isDebugEnabled()) {
				log.debug("stopSuppressionForSuppressions: delete query; " + _sql);
			}
			pBOM.executePassThruQuery(new OWBOMPassThruQuery(_sql));
		} catch (OWBOMNotFoundException _e) {
			if (log.isDebugEnabled()) {
				log.debug("No com.obviro.assure.alarm.suppress.AlarmSuppressionState instances to delete.");
			}
		}
		catch (Exception _e) {
			String _msg = "Exception occured while stopping all alarms: ";
			log.error(_msg + _e, _e);			
			throw new OWUserException(_msg);		
		}

		try {
			List _tempBeanList = new ArrayList();
			Set<String> _parentOIDs = _auditTrailDataMap.keySet();
			for (String _parentOid:_parentOIDs) {
				_tempBeanList.addAll(publishEntityState(_parentOid));
				if (pLogAuditTrail) {
					String _xml = AlarmSuppressionAuditUtil.createAuditXMLData(302,_parentOid, _auditTrailDataMap.get(_parentOid)); 
					AlarmSuppressionAuditUtil.createAlarmSuppressionAuditEvent(null, _parentOid, 302, _xml);
				}				
			}

			Iterator _iter = _retVal.keySet().iterator();
			while (_iter.hasNext()) {
				_tempBeanList.addAll(publishEntityState((String)_iter.next()));
			}

			pBOM.commitObjects(_tempBeanList); // push notifications
		} catch (Exception _e) {
			String _msg = "Exception occured while creating notifications: ";
			log.error(_msg + _e, _e);			
			throw new OWUserException(_msg);			
		}
		
		if (log.isDebugEnabled()) {
			log.debug("stopSuppressionForSuppressions(" + pSuppressionOIDs.size() + ")");
		}
		
		return _retVal;
		
	}
		
	/**
	 * Deletes every suppression row. With both lists null, getHAssociationAddressList returns an
	 * empty map straight away, so _retVal is empty: the final publish loop does nothing and the
	 * caller receives an empty map. The audit map, read with no filter, holds every row, and each
	 * of its parents is published and audited with action 303.
	 */
	private static Map<String,String> stopAllAlarmSuppression(IOWBOMClient pBOM) throws OWUserException {
		Map<String, String> _retVal = getHAssociationAddressList(null,null,pBOM);		
		// Passing null for both lists selects the whole table, so this must run before the delete.
		Map<String,List<String>> _auditTrailDataMap = getAuditTrailDataMap(null, null, pBOM); // get all of the current entries
		
		try {			
			OWBOMDeleteAllByClass _query = new OWBOMDeleteAllByClass(AlarmSuppressionState.class.getName());
			pBOM.deleteObjectsWithQuery(_query);
		} catch (OWBOMNotFoundException _e) {
			// An empty table is only logged, and the publish and audit step still runs.
			log.error("No com.obviro.assure.alarm.suppress.AlarmSuppressionState instances to delete.");
		}
		catch (Exception _e) {
			String _msg = "Exception occured while stopping all alarms: ";
			log.error(_msg + _e, _e);			
			throw new OWUserException(_msg);
		}
		
		try {
						
			List _tempBeanList = new ArrayList();			
			if (_auditTrailDataMap != null && !_auditTrailDataMap.isEmpty()) {
				List<String> _parents = new ArrayList<String>(_auditTrailDataMap.keySet());
				if (_parents != null) {
					for (String _parentOID:_parents) {					
						_tempBeanList.addAll(publishEntityState(_parentOID));					
						String _xml = AlarmSuppressionAuditUtil.createAuditXMLData(303,_parentOID, _auditTrailDataMap.get(_parentOID)); 					
						AlarmSuppressionAuditUtil.createAlarmSuppressionAuditEvent(null, _parentOID, 303, _xml);
					}
				}										
			}
			Iterator _iter = _retVal.keySet().iterator();
			while (_iter.hasNext()) {
				_tempBeanList.addAll(publishEntityState((String)_iter.next()));
			}
			pBOM.commitObjects(_tempBeanList);
		} catch (Exception _e) {
			String _msg = "Exception occured while creating audit trails when clearing alarm suppression.";
			log.error(_msg + _e, _e);
			throw new OWUserException(_msg);
		}
	
	
		return _retVal;

	}
	
	/**
	 * Counts rows of the given type per parent OID, optionally limited to the parents listed in
	 * pOids. It returns one AlarmSuppressionData per parent, built from the parent OID, the type
	 * and the count. No rows gives an empty map; other errors are logged and the entries built so
	 * far are returned.
	 */
	public static Map<String, AlarmSuppressionData> getAlarmSuppressionParentCountMap(List<String> pOids, IOWBOMClient pBOM,int pSuppressionType) {
		Map<String, AlarmSuppressionData> _retVal = new HashMap<String, AlarmSuppressionData>();
				
		try {
		    StringBuilder _str = new StringBuilder();
		    _str.append("SELECT ");
		    _str.append("ow_parentoid").append(", ");
		    _str.append("COUNT(*) AS CHILD_COUNT ");
		    _str.append("FROM ").append("em_alarm_suppression_state").append(" ");
		    _str.append("where ").append("ow_SuppressionType").append(" = ").append(pSuppressionType);
		    if (pOids != null && !pOids.isEmpty()) {
			    _str.append(" and ").append(getQueryStringForOIDs("ow_parentoid", pOids));		    		    	
		    }
		    _str.append(" GROUP BY ").append("ow_parentoid");		    		    
		    ArrayList _counts = (ArrayList)pBOM.executePassThruQuery(new OWBOMPassThruQuery(_str.toString())).getReturnObjects();
		    for (Iterator _countItr = _counts.iterator(); _countItr.hasNext();) {
	            Vector _rows = (Vector)_countItr.next();
	            for (Iterator _rowItr = _rows.iterator(); _rowItr.hasNext();) {
	                HashMap _row = (HashMap)_rowItr.next();					   					   	                
	                String _entityOID = (String)_row.get("ow_parentoid");
	                Number _count = (Number)_row.get("CHILD_COUNT");
	            	// The count is turned into text and parsed, so any integral Number the driver
	            	// returns works; for example, a Long 3 becomes the int 3.
	            	_retVal.put(_entityOID, new AlarmSuppressionData(_entityOID, pSuppressionType, Integer.parseInt(_count + "")));	                		                    
	            }
		    }
		} catch (OWBOMNotFoundException _e) {
			//It is fine if we don't find any rows!
		} catch (Exception _e) {
			log.error("Exception occured while fetching parent suppression count map:", _e);
		}
		
		return _retVal;
	}
	
	/**
	 * Joins each IN-list string returned by buildSQLInStrings with OR and wraps them in
	 * parentheses. For example, two groups G1 and G2 on column c give "(c IN G1 OR c IN G2)". A
	 * null or empty list gives an empty builder, so callers must check first.
	 */
	private static StringBuilder getQueryStringForOIDs(String columnName, List<String>pOids) {
		StringBuilder retVal = new StringBuilder();
		if (pOids != null && !pOids.isEmpty()) {
			String[] oidInStrings = OWSQLUtil.buildSQLInStrings(pOids);
			retVal.append("(");			
			for (int i = 0; i <oidInStrings.length; i++) {	
				retVal.append(columnName).append(" IN ").append(oidInStrings[i]);
				if (i < oidInStrings.length-1) {
					retVal.append(" OR ");
				}				
			}
			retVal.append(")");
		}
		return retVal;
	}
	
	
	/**
	 * Returns the notification objects produced for the entity rather than sending them. Every
	 * caller collects them and commits them through the BOM. The arguments 3 and false are always
	 * passed unchanged.
	 */
	protected static List publishEntityState(String pEntityOID) throws Exception {
        ITopologyStatePublisher54 _stateMgr = (ITopologyStatePublisher54) TopologyMgrFactory.getTopologyStatePublisher();
        return _stateMgr.publishEntityState(pEntityOID, 3, false);
	}

	/**
	 * Maps each parent oid to its suppressed entity oids.
	 * Pass either the entity oids or the suppression oids; if neither is given, every record in the table is used.
	 * @param pEntityOids entity oids, matched against both the parent and the entity column
	 * @param pSuppressionOIDs suppression record oids, used only when no entity oids are given
	 * @param pBOM
	 * @return parent oid to entity oid list
	 */
	private static Map<String, List<String>> getAuditTrailDataMap(List<String> pEntityOids,List<String>pSuppressionOIDs, IOWBOMClient pBOM) {
		Map<String, List<String>> _parentToEntitiesMap = new HashMap<String, List<String>>();
		try {
		    StringBuilder _str = new StringBuilder();
		    _str.append("SELECT ");
		    _str.append("ow_parentoid").append(", ");
		    _str.append("ow_entityoid").append(" ");
		    _str.append("FROM ").append("em_alarm_suppression_state").append("");
			if (pEntityOids != null && !pEntityOids.isEmpty()) {
				// Matching on either column means that passing a root OID also returns all child
				// rows stored under it, grouped by that root.
				_str.append(" where ").append(getQueryStringForOIDs("ow_parentoid", pEntityOids)).append(" or ").append(getQueryStringForOIDs(
				    	"ow_entityoid", pEntityOids));
			} else if (pSuppressionOIDs != null && !pSuppressionOIDs.isEmpty()) {
				_str.append(" where ").append(getQueryStringForOIDs(MAP_HANDLE, pSuppressionOIDs));
			}
			
		    ArrayList _counts = (ArrayList)pBOM.executePassThruQuery(new OWBOMPassThruQuery(_str.toString())).getReturnObjects();
		    for (Iterator _countItr = _counts.iterator(); _countItr.hasNext();) {
		        Vector _rows = (Vector)_countItr.next();
		        for (Iterator _rowItr = _rows.iterator(); _rowItr.hasNext();) {
		            HashMap _row = (HashMap)_rowItr.next();
		            String _parentOID = (String)_row.get("ow_parentoid");
		            String _entityOID = (String)_row.get("ow_entityoid");
		            
		            // Rows that share a parent are appended to one list, so the audit event for
		            // that parent lists all of its entities.
		            if (!_parentToEntitiesMap.containsKey(_parentOID)) {
		            	_parentToEntitiesMap.put(_parentOID, new ArrayList<String>());
		            }
		            _parentToEntitiesMap.get(_parentOID).add(_entityOID);
		        }
		    }
		} catch (OWBOMNotFoundException _e) {
			//It is fine if we don't find any rows!
		} catch (Exception _e) {
			log.error("Exception occured while fetching audit trail data map:", _e);
		}
		
		return _parentToEntitiesMap;
	}
	
	/**
	 * Resolves each OID in three stages, and the earliest stage that matches wins. Stage one uses
	 * the OID's own rows, with ad hoc preferred over scheduled. Stage two uses counts of ad hoc
	 * rows under the OID as parent, and stage three uses counts of scheduled rows under it. For
	 * example, if A has its own scheduled row, B is parent of 2 ad hoc rows and C is parent of 1
	 * scheduled row, the results are A with type 2, B with count 2 and C with count 1.
	 */
	public static Map<String,AlarmSuppressionData> getAlarmSuppressionModeDataMap(List<String> pEntityOids, IOWBOMClient bom) {
		Map<String, AlarmSuppressionData> _retVal = new HashMap<String, AlarmSuppressionData>();
		
		if (pEntityOids == null || pEntityOids.isEmpty()) {
			return _retVal;
		}
		
		if (log.isDebugEnabled()) {
			log.debug("getAlarmSuppressionModeDataMap: entering, oids: " + pEntityOids.size());
		}
		// A copy is taken so that the caller's list is left unchanged when resolved OIDs are
		// removed.
		List<String> _entityOIDs = new ArrayList<String>(pEntityOids);
		_retVal.putAll(getEntityDescriptions(_entityOIDs,bom));
		// Removing resolved keys keeps an OID from being counted again in a later stage.
		_entityOIDs.removeAll(new ArrayList<String>(_retVal.keySet()));
		
		if (log.isDebugEnabled()) {
			log.debug(_retVal.size() + " entitie(s) suppressing on passed oid.");
		}
		
		if (_entityOIDs == null || _entityOIDs.isEmpty()) {
			// nothing more left to look up
		} else { // now get the adHoc counts
			Map<String, AlarmSuppressionData> _adHocComponentMap = getAlarmSuppressionParentCountMap(_entityOIDs, bom, 1);
			if (_adHocComponentMap != null && !_adHocComponentMap.isEmpty()) {
				if (log.isDebugEnabled()) {
					log.debug(_adHocComponentMap.size() + " entitie(s) suppressing subcomponents.");
				}				
				_retVal.putAll(_adHocComponentMap);
			}			
			// Dropping the OIDs found in stage two means stage three only sees OIDs with no ad hoc
			// rows below them.
			_entityOIDs.removeAll(new ArrayList<String>(_retVal.keySet())); // now lets remove the entities with the current suppression and move on to sched
		
			if (_entityOIDs == null || _entityOIDs.isEmpty()) {
				// nothing more left to look up
			} else {
				Map<String, AlarmSuppressionData> _schedComponmentMap = getAlarmSuppressionParentCountMap(_entityOIDs, bom, 2);
				if (_schedComponmentMap != null && !_schedComponmentMap.isEmpty()) {
					if (log.isDebugEnabled()) {
						log.debug(_schedComponmentMap.size() + " entitie(s) suppressing subcomponents.");
					}
					_retVal.putAll(_schedComponmentMap);
				}				
			}
		}
		
		if (log.isTraceEnabled()) {
			log.trace("Fetched Data: " + _retVal.toString());
		}
		return _retVal;
	}
	
	/**
	 * Reads entity, description and type for each row; an empty OID list means no filter, so the
	 * whole table is read. A type of 1 goes to the ad hoc map, where a later row for the same
	 * entity replaces an earlier one. Any other type, including null, goes to the scheduled map.
	 * On failure, what has been added to the result so far is returned, and that is empty if the
	 * failure happened while rows were being read.
	 */
	private static Map<String,AlarmSuppressionData> getEntityDescriptions(List<String> pOids, IOWBOMClient pBOM) {
		Map<String, AlarmSuppressionData> _retVal = new HashMap<String, AlarmSuppressionData>();
		
		try {
			// Ad hoc and scheduled entries are kept apart so an ad hoc entry wins over scheduled ones for the same entity
			Map<String, AlarmSuppressionData> _adHocMap = new HashMap<String, AlarmSuppressionData>();
			Map<String, AlarmSuppressionData> _schedMap = new HashMap<String, AlarmSuppressionData>();
			
			if (log.isTraceEnabled()) {
				log.trace("getEntityDescriptions: fetching description for " + pOids.size() + " entities.");
			}
			
		    StringBuilder _str = new StringBuilder();
		    _str.append("SELECT ");
		    _str.append("ow_entityoid").append(", ");
		    _str.append("ow_description").append(", ");
		    _str.append("ow_suppressiontype").append(" ");
		    _str.append("FROM ").append("em_alarm_suppression_state");
		    if (pOids != null && !pOids.isEmpty()) {
			    _str.append(" where ").append(getQueryStringForOIDs("ow_entityoid", pOids));		    		    	
		    }
		    if (log.isTraceEnabled()) {
		    	log.trace("getEntityDescriptions: sql: " + _str.toString());
		    }
		    ArrayList _counts = (ArrayList)pBOM.executePassThruQuery(new OWBOMPassThruQuery(_str.toString())).getReturnObjects();
		    for (Iterator _countItr = _counts.iterator(); _countItr.hasNext();) {
	            Vector _rows = (Vector)_countItr.next();
	            for (Iterator _rowItr = _rows.iterator(); _rowItr.hasNext();) {
	            	HashMap _row = (HashMap)_rowItr.next();		                	
	                String _entityOID = (String)_row.get("ow_entityoid");
	                String _description = (String)_row.get("ow_description");
	                if (_description == null) {
	                	_description = ""; // a missing description becomes an empty string
	                }
	                Integer _type = (Integer)_row.get("ow_suppressiontype");
	                // A null type is not equal to 1, so it falls into the scheduled branch.
	                if (_type != null && _type.intValue() == 1) {
		            	_adHocMap.put(_entityOID, new AlarmSuppressionData(_entityOID, 1, _description));
	                } else {
	                	// A repeated scheduled entity keeps its single entry. For example, two
	                	// scheduled rows for E give one type-2 entry whose description is cleared
	                	// and whose count is bumped once.
	                	if (!_schedMap.containsKey(_entityOID)) {
	                		_schedMap.put(_entityOID, new AlarmSuppressionData(_entityOID, 2, _description));
	                	} else { // get that old data and increase the count
	                		AlarmSuppressionData _data = _schedMap.get(_entityOID);
	                		_data.clearDescription();
	                		_data.bumpCount();
	                	}	                   	                    
	                }
	            }
		    }

		    if (!_adHocMap.isEmpty()) {
		    	_retVal.putAll(_adHocMap);
		    	if (!_schedMap.isEmpty()) {
		    		Iterator _iter = _adHocMap.keySet().iterator(); // now remove the oids that already have adhoc ruleset defined.
		    		while (_iter.hasNext()) {
		    			_schedMap.remove(_iter.next());
		    		}
		    	}
		    }
		    
		    if (!_schedMap.isEmpty()) {
		     _retVal.putAll(_schedMap); // Scheduled only entities get tacked on now.
		    }
		    
		} catch (OWBOMNotFoundException _e) {
			//It is fine if we don't find any rows!
		} catch (Exception _e) {
			log.error("Exception occured while fetching entity description list:", _e);
		}

		if (log.isTraceEnabled()) {
			log.trace("getEntityDescriptions: Fetched Data: " + _retVal.toString());
		}
		
		return _retVal;
	}
		
	/**
	 * Passes the additions and deletions to the alarm processing MBean as given; either list may
	 * be null. When both are null or empty, it only logs a warning. If the MBean instance is not
	 * available yet, it logs a warning and returns without throwing, so the caller's change stands
	 * while the MBean is not updated.
	 */
	protected static void updateAlarmMBean(List<String>pAdds, List<String>pDeletes) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Updating Alarm MBean:");
			log.debug("Aditions : " + pAdds);
			log.debug("Deletes  : " + pDeletes);
		}
		if ((pAdds != null && !pAdds.isEmpty()) || (pDeletes != null && !pDeletes.isEmpty())) {			
			IAlarmProcessingMBean _processingMBean = (IAlarmProcessingMBean) Factory.getInstance(IAlarmProcessingMBean.class);
			if (_processingMBean == null) {
				log.warn("Unable to get AlarmProcessingMBean instance: Alarm Processing MBean not ready.");
				return;
			}			
			_processingMBean.updateAlarmSuppressing(pAdds,pDeletes);
		} else {
			log.warn("Nothing to update alarm processing mbean with, add and delete lists are empty.");
		}
	}
	
	/**
	 * Gets the H Assocation address per entity oid, selected by the entity oids passed in,
	 * or by the AlarmSuppressionState handles if no entity oids are given.
	 * @param pEntityOIDs entity oids.  This or the other list can be populated.
	 * @param pSupppressionOIDs suppression record oids
	 * @return entity oid to H Association address
	 */
	public static Map<String, String> getHAssociationAddressList(List<String> pEntityOIDs,List <String>pSupppressionOIDs, IOWBOMClient pBOM) {
		List<String>[] subGroups = null;					
		ArrayList _counts = new ArrayList();		
		Map<String, String> _retVal = new HashMap<String, String>();				
		String inString = null;
				
		// Entity OIDs take precedence. When both lists are null or empty, the method returns an
		// empty map without querying.
		if (pEntityOIDs != null && !pEntityOIDs.isEmpty()) {
            subGroups = OWSQLUtil.buildBOMInStrings(pEntityOIDs);
        } else if (pSupppressionOIDs != null && !pSupppressionOIDs.isEmpty()){
        	subGroups  = OWSQLUtil.buildBOMInStrings(pSupppressionOIDs);
        } else {
        	return _retVal;
        }
		
		// Each group is queried separately. A BOM API error on one group is logged and skipped, so
		// the map can be missing that group's entities.
		for (List<String> subGroup : subGroups) {
			inString = OWSQLUtil.buildSQLInString(subGroup);
		
			try {
			    StringBuilder _str = new StringBuilder();
			    _str.append("SELECT ");
			    _str.append("ow_hassociationaddress").append(", ");
			    _str.append("ow_entityoid").append(" ");		    
			    _str.append("FROM ").append("em_alarm_suppression_state");			    
			    if (pEntityOIDs != null && !pEntityOIDs.isEmpty()) {
			    	_str.append(" where ").append("ow_entityoid").append(" IN ").append(inString);			    	
			    } else if (pSupppressionOIDs != null && !pSupppressionOIDs.isEmpty()) {
			    	// Even when the selection uses suppression OIDs, the map is keyed by entity
			    	// OID.
			    	_str.append(" where ").append(MAP_HANDLE).append(" IN ").append(inString);			    	
			    }
			    
			    if (log.isTraceEnabled()) {
			    	log.trace("getHAssociationAddressList: sql: " + _str.toString());
			    }

			    _counts.addAll(pBOM.executePassThruQuery(new OWBOMPassThruQuery(_str.toString())).getReturnObjects());
			} catch (OWBOMNotFoundException _e) {				
				log.trace("We found nothing to process");
			} catch (OWBOMAPIException _e) {
				log.error("Exception occured while fetching H Assocation Address list:", _e);
			} 
		}
		
		if (log.isTraceEnabled()) { 
		  log.trace("We received " + _counts.size() + " results");
		}
	    for (Iterator _countItr = _counts.iterator(); _countItr.hasNext();) {            
	        Vector _rows = (Vector)_countItr.next();
	        
	        if (log.isTraceEnabled()) {
	          log.trace("About to process " + _rows.size() + " rows");
	        }
	        
	        for (Iterator _rowItr = _rows.iterator(); _rowItr.hasNext();) {	        	
	        	HashMap _row = (HashMap)_rowItr.next();	 				 	        	
	        	// Each row is traced only when its result Vector has fewer than 10 rows. For
	        	// example, a Vector of 9 rows logs every row, while one of 10 logs none.
	        	if (_rows.size() < 10) {
	        		log.trace("Processing a row - " + _row);
	        	}
	        	
	        	String _hAssocAddr = (String)_row.get("ow_hassociationaddress");					   		
	        	String _entityOid = (String)_row.get("ow_entityoid");
	        	// Rows are keyed by entity OID, so when one entity has several rows, the address
	        	// from the last row read is kept.
	        	_retVal.put(_entityOid, _hAssocAddr);	        	
	        }
	    }
			
		if (log.isTraceEnabled()) {
			log.trace("getHAssociationAddressList: Fetched Data: " + _retVal.toString());
		}
		
		return _retVal;
	}
	
}
