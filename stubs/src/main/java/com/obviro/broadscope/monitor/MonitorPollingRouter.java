// Stand-in for the host platform's monitor polling router: a monitor subscription's targets (host table rc_monitortarget), each with its primary address as the worker's context, all polled by this node's partition.
package com.obviro.broadscope.monitor;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.polling.AbstractPollingRouter;
import com.obviro.polling.IPollingTarget;
import com.obviro.redcell.rci.assocframework.HostTableSQL;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory;
import com.obviro.redcell.rci.monitor.IMonitorPollingContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import oware.polling.PollingSubscription;

public class MonitorPollingRouter extends AbstractPollingRouter {
	private static final Logger log = Logger.getLogger(MonitorPollingRouter.class);

	protected Set<String> getAllTargetKeys(PollingSubscription pSubscription) throws OWUserException {
		Set<String> _keys = new HashSet<String>();
		try {
			for (Map<String, Object> _row : HostTableSQL.query("SELECT ow_targetoid FROM rc_monitortarget WHERE ow_subscriptionoid = ?",
					pSubscription.getOID()))
				_keys.add(HostTableSQL.string(_row, "ow_targetoid"));
		} catch (Exception _e) {
			throw new OWUserException(_e, "Targets of " + pSubscription.getOID() + " not read");
		}
		return _keys;
	}

	/** Each target's context "MonitorCTX" gives its primary address; a target without one is dropped (logged). */
	protected void initTargetContext(PollingSubscription pSubscription, Collection<IPollingTarget> pTargets) throws OWUserException {
		Set<String> _keys = new HashSet<String>();
		for (IPollingTarget _target : pTargets)
			_keys.add(_target.getTargetKey());
		Map<String, String> _ips;
		try {
			_ips = EquipmentMgrFactory.createEquipmentMgr().getPrimaryIPAddresses(Factory.getInstance(IOWBOMClient.class), _keys);
		} catch (Exception _e) {
			throw new OWUserException(_e, "Addresses of the targets of " + pSubscription.getOID() + " not read");
		}
		for (Iterator<IPollingTarget> _it = pTargets.iterator(); _it.hasNext();) {
			IPollingTarget _target = _it.next();
			String _ip = _ips.get(_target.getTargetKey());
			if (_ip == null) {
				log.error("No primary address for monitor target " + _target.getTargetKey() + " of " + pSubscription.getOID());
				_it.remove();
			} else {
				_target.setContext("MonitorCTX", new Context(_ip));
			}
		}
	}

	public Map<String, Collection<IPollingTarget>> assignTargets(PollingSubscription pSubscription, Collection<IPollingTarget> pTargets) {
		return Collections.<String, Collection<IPollingTarget>> singletonMap(OWAppServerUtility.getPartitionName(),
				new ArrayList<IPollingTarget>(pTargets));
	}

	private static final class Context implements IMonitorPollingContext, Serializable {
		private static final long serialVersionUID = 1L;
		private final String primaryIP;

		Context(String pPrimaryIP) {
			primaryIP = pPrimaryIP;
		}

		public String getPrimaryIP() {
			return primaryIP;
		}
	}
}
