// Stand-in for the host platform's mediation server inventory object: a mediation server (name, description, address, partition) of entity type MedServer.
package com.obviro.redcell.mediation.base;

public class MedServerObject extends MediationInvObject {
	private static final long serialVersionUID = 1L;

	public MedServerObject() throws Exception {
		super("MedServer");
	}

	public void setName(String pName) {
		objImpl.storeProperty("MedServer_Name", pName);
	}

	public void setIPAddress(String pIPAddress) {
		objImpl.storeProperty("MedServer_IPAddress", pIPAddress);
	}

	public void setPartitionOID(String pOID) {
		objImpl.storeProperty("MedServer_PartitionOID", pOID);
	}
}
