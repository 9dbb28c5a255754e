// Stand-in for the host platform's OWNoMedServerAvailableMgmtEvent: no mediation server is available.
package oware.availability;

public class OWNoMedServerAvailableMgmtEvent extends OWMedServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;
}
