/*
 * Answers an inventory summary request for heartbeat policies. It turns each key of the request's
 * summary map into an OWOID and fetches the Name and Protocol attributes of those objects in one
 * query. It then replaces each map entry with a summary carrying the object's OID, its name as
 * text and a fixed heartbeat policy icon. A not-found result still returns the request map
 * unchanged and marked as a success.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GetHeartbeatPolicySummaries extends
		AbstractRule<OCIMethodParams> {
	static final Logger log4j = OWLog4JUtil
			.getLogger(GetHeartbeatPolicySummaries.class);

	private static final String POLICY_NAME = "Name";
	private static final String POLICY_PROTOCOL = "Protocol";

	public GetHeartbeatPolicySummaries() {
		lockingType = 8;
	}

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IEInvGetSummaries _realParamSet = null;
		try {
			// get request parameters
			_realParamSet = ((IEInvGetSummaries) pParamSet
					.getRequest().getInParams());

			Map _summaries = _realParamSet.getInvSummaries();

			List _owoids = new ArrayList();

			// Keys are policy OID strings, and an empty map skips the query and is returned as is.
			Iterator _iter = _summaries.keySet().iterator();
			while (_iter.hasNext()) {
				_owoids.add(new OWOID((String) _iter.next()));
			}

			if (_owoids.size() > 0) {
				// get the name and protocol for each of these
				// policies
				OWBOMQueryByOWOIDs _qry = new OWBOMQueryByOWOIDs(_owoids);
				_qry.setDepth(1);
				Vector _attribs = new Vector(3);
				_attribs.add("Name");
				_attribs.add("Protocol");

				List _list = this
						.getBOM().getObjectsAttributes(_qry, _attribs)
						.getReturnObjects();
				if ((_list != null) && (_list.size() > 0)) {
					// The single result map holds one list per attribute plus mapHandle, the
					// object OIDs in the same order. Index i therefore ties an OID to its name.
					Map _result = (Map) _list.get(0);
					List _names = (List) _result.get("Name");
					List _protocols = (List) _result.get("Protocol");
					List _oids = (List) _result.get("mapHandle");
					for (int i = 0; i < _oids.size(); ++i) {
						InvDataSummaryNPC _invNPC = new InvDataSummaryNPC();
						_invNPC.setOID((String) _oids.get(i));
						_invNPC.setText((String) _names.get(i));
						_invNPC
								.setIcon("com.obviro.assure.heartbeat.images.heartbeatpolicy");
						// Entries are put under the returned OID, overwriting the request's value
						// for that key.
						_summaries.put(_oids.get(i), _invNPC);
					}
				}
			}

			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
		} catch (OWBOMNotFoundException _e) {
			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
			log4j.debug(_e, _e);
		} catch (Exception _e) {
			log4j.error("Exception", _e);
		}
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}
}
