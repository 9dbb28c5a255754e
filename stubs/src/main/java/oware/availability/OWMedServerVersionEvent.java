// Stand-in for the host platform's mediation server version event: whether a mediation server's version matches ("true"/"false").
package oware.availability;

public class OWMedServerVersionEvent extends OWMedServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;

	private String versionStatus;

	public String getVersionStatus() {
		return versionStatus;
	}

	public void setVersionStatus(String pStatus) {
		versionStatus = pStatus;
	}
}
