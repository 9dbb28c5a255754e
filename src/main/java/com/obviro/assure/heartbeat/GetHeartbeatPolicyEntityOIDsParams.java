/*
 * Parameter event for GetHeartbeatPolicyEntityOIDs: the caller sets a policy or subscription OID,
 * and the rule writes the matching entity OIDs back.
 */
package com.obviro.assure.heartbeat;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

public class GetHeartbeatPolicyEntityOIDsParams extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private OWSet<String> entityOIDs = new OWSet(String.class);;
	private String policyOID;

	private String subscriptionOID;

	public GetHeartbeatPolicyEntityOIDsParams() {
	}

	public OWSet<String> getEntityOIDs() {
		return this.entityOIDs;
	}

	/**
	 * Returns null instead of throwing when the set is null or idx is at or past its size, for
	 * example idx 3 on a two-element set.
	 */
	public String getEntityOIDs(int idx) {
		if ((this.entityOIDs != null) && (this.entityOIDs.size() > idx)) {
			return (String) this.entityOIDs.get(idx);
		}

		return null;
	}
	public void setEntityOIDs(OWSet<String> pEntityOIDs) {
		this.entityOIDs = pEntityOIDs;
	}

	public String getPolicyOID() {
		return this.policyOID;
	}
	
	public void setPolicyOID(String policyOID) {
		this.policyOID = policyOID;
	}
	
	public String getSubscriptionOID() {
		return this.subscriptionOID;
	}

	public void setSubscriptionOID(String pSubscriptionOID) {
		subscriptionOID = pSubscriptionOID;
	}
}
