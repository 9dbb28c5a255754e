// Stand-in for the host platform's mediation server availability event: base of the mediation events, with the server's address and entity.
package oware.availability;

import oware.management.OWBaseMgmtEvent;

public class OWMedServerAvailabilityEvent extends OWBaseMgmtEvent {
	private static final long serialVersionUID = 1L;

	private String medServerAddress;
	private String entityOID;

	public String getMedServerAddress() {
		return medServerAddress;
	}

	public void setMedServerAddress(String pAddress) {
		medServerAddress = pAddress;
	}

	public String getEntityOID() {
		return entityOID;
	}

	public void setEntityOID(String pOID) {
		entityOID = pOID;
	}
}
