package com.obviro.assure.heartbeat;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.polling.IPollingTarget;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import oware.polling.PollingSubscription;

/**
 * Builds heartbeat polling contexts for a subscription's targets and drops targets that have no
 * status row or no primary IP address.
 */
public class InitializeTargetContextHelper {
	private static Logger log4j = Logger
			.getLogger(InitializeTargetContextHelper.class);
	IOWBOMClient bom;
	
	/**
	 * Initialize with a BOM reference
	 * @param _pBOM BOM reference
	 */
	public InitializeTargetContextHelper(IOWBOMClient _pBOM) {
		bom = _pBOM;
	}

	/**
	 * Load the context for the heartbeat polling scan 
	 * @param pSubscription the heartbeat polling subscription
	 * @param pTargets the targets to poll
	 * @return the context data as a collection
	 * @throws Exception exception
	 */
	@SuppressWarnings("unchecked")
	public Collection<HeartbeatPollingContext> initContextData(
			PollingSubscription pSubscription, Collection pTargets)
			throws Exception {

		// The subscription is required because its handler config supplies the policy OID and
		// protocol used below.
		if (pSubscription == null) {
			throw new IllegalStateException(
					"No subscription provided. Unable to process context data.");
		}

		// The raw collection is assumed to hold only IPollingTarget; any other element fails with
		// ClassCastException in the loop.
		@SuppressWarnings("rawtypes")
		Collection<IPollingTarget> _targets = pTargets;

		// confirm there are target contexts to create/init
		if (_targets == null || _targets.size() == 0) {
			// Returns null rather than an empty collection, so callers must check for null.
			return null;
		}

		// create/init the contexts
		// NOTE: contextMap and pTargets can be modified below when bad data is found
		Map<String, HeartbeatPollingContext> _contextMap = new HashMap<String, HeartbeatPollingContext>(
				_targets.size());
		Map<String, IPollingTarget> _targetMap = new HashMap<String, IPollingTarget>(
				_targets.size());
		List<String> _entityOIDs = new ArrayList<String>(_targets.size());
		for (IPollingTarget _target : _targets) {
			String _entityOID = _target.getTargetKey();
			_entityOIDs.add(_entityOID);
			HeartbeatPollingContext _ctx = new HeartbeatPollingContext();
			// The context is attached before its status is known; targets dropped later still
			// carry this context object.
			_target.setContext("HBPollingCTX", _ctx);
			_contextMap.put(_entityOID, _ctx); // allows updating context as we
												// find HBStatus rows
			_targetMap.put(_entityOID, _target); // allow updating list of
													// targets
													// (on bad data scenario)
		}

		// update status from db
		HBPollingHandlerCfg _config = (HBPollingHandlerCfg) pSubscription
				.getHandlerConfig();
		String _policyOID = _config.getPolicyOID();
		String _protocol = _config.getProtocol();
		try {
			OWBOMQueryByAttribs _qry = new OWBOMQueryByAttribs(
					HBStatus.class.getName());

			_qry.addAttribValueOperator(new OWBOMAttribValueOperator(
					"PolicyOID", "=", _policyOID));
			_qry.addAttribValueOperator(new OWBOMAttribValueOperator("AND",
					"EntityOID", "IN", _entityOIDs));

			List<HBStatus> _results = bom.getObjects(_qry).getReturnObjects();
			for (HBStatus _status : _results) {
				// After this loop, the OIDs left in the list are targets with no HBStatus row for
				// this policy.
				_entityOIDs.remove(_status.getEntityOID());
				HeartbeatPollingContext _ctx = _contextMap.get(_status
						.getEntityOID());
				if (_ctx != null) {
					_ctx.setProperty("EntityOID",
							_status.getEntityOID());
					_ctx.setProperty("EntityType",
							EntityTypeLookup.getTypeForOID(
									_status.getEntityOID(),
									"Equipment"));
					// The last event time is stored as a millisecond string, not as a date.
					_ctx.setProperty("LastEmitDate",
							Long.toString(HeartbeatPollingContext
									.convertDateToMillis(_status
											.getLastEventTime())));
					_ctx.setProperty("LastStatus",
							Integer.toString(_status.getStatus()));
					// should have same protocol for ALL contexts during a
					// subscription run
					_ctx.setProtocol(_protocol);
				}
			}
		}
		// check exception (no results)
		catch (OWBOMNotFoundException _e) {
			// No rows is not an error, but every OID stays in the list, so all targets are dropped
			// below.
			if (log4j.isTraceEnabled()) {
				log4j.trace("No targets found", _e);
			}
		}

		boolean _refreshTargets = false;

		// any remaining _entityOIDs have no status row in the db
		if (_entityOIDs.size() > 0) {

			// Targets without a status row are removed from both maps and are not polled in this
			// run.
			for (String _oid : _entityOIDs) {
				_contextMap.remove(_oid);
				_targetMap.remove(_oid); // removed from target list
				log4j.warn("Heartbeat state not found for mediation target key: "
						+ _oid);
				_refreshTargets = true; // refresh the approved targets list
			}

		}

		// set the Primary IP Address on the context for each remaining target;
		// targets without an IP address are returned and removed here
		Collection<String> _badOids = applyIPAddress(_contextMap.values());
		if (_badOids.size() > 0) {
			for (String _oid : _badOids) {
				_contextMap.remove(_oid);
				_targetMap.remove(_oid); // removed from target list
				_refreshTargets = true; // refresh the approved targets list
			}
		}

		// update the target list?
		if (_refreshTargets) {
			// The caller's collection is changed in place, so it must be modifiable; the new order
			// follows HashMap iteration, not the original order.
			_targets.clear();
			_targets.addAll(_targetMap.values());
		}

		// This is a live view of the map values.
		return _contextMap.values();
	}

	/**
	 * Determine the primary IP address of the entity and apply it to the
	 * heartbeat polling context
	 * 
	 * @param pContexts the context collection
	 * @return collection of bad contexts
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public Collection<String> applyIPAddress(Collection pContexts)
			throws Exception {

		// build mgr OID list
		Set _mgrOIDs = new HashSet(pContexts.size());
		Set<String> _badContexts = new HashSet<String>();
		Iterator _iter = pContexts.iterator();
		while (_iter.hasNext()) {
			HeartbeatPollingContext _ctx = (HeartbeatPollingContext) _iter.next();
			String _oid = _ctx.getEntityOID();
			// Contexts without an entity OID are skipped here and are never reported as bad.
			if (_oid != null) {
			_mgrOIDs.add(_oid);
			}
		}

		// When no context has an OID, no equipment manager is created and the result is empty.
		if (_mgrOIDs.size() > 0) {

			IEquipmentMgr56 _mgr = (IEquipmentMgr56) EquipmentMgrFactory
					.createEquipmentMgr();
			// A null map marks no context as bad; every context is then left without PrimaryIP.
			@SuppressWarnings("rawtypes")
			Map _ipMap = _mgr.getPrimaryIPAddresses(bom, _mgrOIDs);

			if (log4j.isTraceEnabled()) {
				log4j.trace("determined IP address for " + ((_ipMap == null) ? 0 : _ipMap.size())
						+ " of " + _mgrOIDs.size() + " target managers");
			}

			// set the IP Addr property for each context
			if (_ipMap != null) {
				_iter = pContexts.iterator();
				while (_iter.hasNext()) {
					HeartbeatPollingContext _ctx = (HeartbeatPollingContext) _iter
							.next();
					String _oid = _ctx.getEntityOID();
					if (_oid != null) {

						String _ipAddress = (String) _ipMap.get(_oid);

						if (_ipAddress != null) {
							if (log4j.isDebugEnabled())
								log4j
										.debug("init " + _ctx.getProtocol()
												+ " ctx for target: "
												+ _ipAddress + " ("
												+ _ctx.getProperty("LastStatus")
												+ ") " + _oid);
							_ctx.setProperty("PrimaryIP", _ipAddress);
						}
						else {
							log4j
									.error("ipAddress is null for target=" + _oid + ". Unable to properly initialize target context.");
							// Only OIDs missing from a non-null IP map are reported as bad.
							_badContexts.add(_oid); // caller removes it from the context and target lists
						}
					}
				}
			}
		}
		
		return _badContexts;
	}

}
