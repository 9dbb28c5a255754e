/*
 * Fills its params with the entity OIDs that belong to a heartbeat policy. The policy comes from
 * the params, or, when absent, from the first HBPolicy whose SubscriptionOID matches the given
 * subscription. The rule then reads the EntityOID attribute of every HBStatus with that PolicyOID
 * and stores the list as the params' entity set. Missing inputs, not-found results and BOM API
 * errors all return quietly, leaving the entity set as it was.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GetHeartbeatPolicyEntityOIDs extends
		AbstractRule<GetHeartbeatPolicyEntityOIDsParams> {
	static final org.apache.log4j.Logger log4j = OWLog4JUtil
			.getLogger(GetHeartbeatPolicyEntityOIDs.class);

	public GetHeartbeatPolicyEntityOIDs() {
		lockingType = 8;
	}

	public void runRule(GetHeartbeatPolicyEntityOIDsParams pParamSet)
			throws Exception {
		try {
			// without a policy OID, resolve it from the subscription OID
			String _policyOID = pParamSet.getPolicyOID();
			if (_policyOID == null) {
				if (pParamSet.getSubscriptionOID() == null) {
					if (log4j.isDebugEnabled())
						log4j.debug("No policyOID provided!");
					// With neither OID there is nothing to look up, so the params keep their
					// current entity set.
					return;
				} else {
					try {
						OWBOMQueryByAttribs _qry = new OWBOMQueryByAttribs(
								HBPolicy.class.getName());
						_qry.addAttribValueOperator(new OWBOMAttribValueOperator(
								"SubscriptionOID", "=", pParamSet
										.getSubscriptionOID()));
						// If several policies share the subscription, the first returned one is
						// used.
						_policyOID = (String) this.getBOM()
								.getObjectsAsOIDs(_qry).getReturnObjects()
								.get(0);
					} catch (OWBOMNotFoundException _e) {
						log4j.warn("Ignoring target request for obsolete subscription: "
										+ pParamSet.getSubscriptionOID());
						return;
					}
				}
			}

			OWBOMQueryByAttribs _qry = new OWBOMQueryByAttribs(
					HBStatus.class.getName());
			_qry.addAttribValueOperator(new OWBOMAttribValueOperator(
					"PolicyOID", "=", _policyOID));

			Vector _attribs = new Vector(2);
			_attribs.add("EntityOID");
			// Only the first result map is read, and it holds one list per requested attribute,
			// keyed by attribute name.
			Map<String, List> _results = (Map<String, List>) getBOM()
					.getObjectsAttributes(_qry, _attribs).getReturnObjects()
					.get(0);
			pParamSet.setEntityOIDs(new OWSet(String.class, (List<String>) _results
					.get("EntityOID")));
		} catch (OWBOMNotFoundException _e) {
			return;
		} catch (OWBOMAPIException _e) {
			log4j.error("Failed to determine heartbeat policy members", _e);
			return;
		}
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.assure.heartbeat.GetHeartbeatPolicyEntityOIDsParams";
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}
}
