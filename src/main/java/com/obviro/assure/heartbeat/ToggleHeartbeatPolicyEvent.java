/*
 * Carries a request to switch a set of heartbeat policies, identified by OID, on or off, plus a
 * status value that can be stored on it.
 */
package com.obviro.assure.heartbeat;

import com.obviro.redcell.inventory.base.commandhandler.RCRuleStatus;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

public class ToggleHeartbeatPolicyEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;
	private boolean enable;
	private OWSet<String> policyOids;
	private RCRuleStatus success;
	
	/**
	 * Starts with an empty String set, so getPolicyOids returns a set rather than null unless
	 * setPolicyOids is given null.
	 */
	public ToggleHeartbeatPolicyEvent(){
		policyOids = new OWSet<String> (String.class);
	}

	public boolean isEnable() {
		return enable;
	}

	public boolean getEnable() {
		return enable;
	}
	
	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public OWSet<String> getPolicyOids() {
		return policyOids;
	}

	/**
	 * Returns null when the set is null or idx is not below its size; for example, with two OIDs,
	 * idx 2 yields null.
	 */
	public String getPolicyOids(int idx) {
		if (policyOids != null && policyOids.size() > idx)
			return policyOids.get(idx);
		else
			return null;
	}

	public void setPolicyOids(OWSet<String> policyOids) {
		this.policyOids = policyOids;
	}

	public RCRuleStatus getSuccess() {
		return success;
	}

	public void setSuccess(RCRuleStatus success) {
		this.success = success;
	}

	
	
}
