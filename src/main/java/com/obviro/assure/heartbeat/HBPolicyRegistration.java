/*
 * Parameter bean carrying the name and OID of a heartbeat policy; the execute rule reads only its
 * OID to register equipment from notifications.
 */
package com.obviro.assure.heartbeat;

import com.obviro.runtime.AbstractNPBean;

public class HBPolicyRegistration  extends AbstractNPBean  {
	
	private static final long serialVersionUID = 1L;
	private String policyName;
	private String policyOID;
	
	public String getPolicyName() {
		return policyName;
	}
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	public String getPolicyOID() {
		return policyOID;
	}
	public void setPolicyOID(String policyOID) {
		this.policyOID = policyOID;
	}
	
	
}
