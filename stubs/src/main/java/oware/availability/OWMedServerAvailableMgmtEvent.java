// Stand-in for the host platform's OWMedServerAvailableMgmtEvent: a mediation server became available.
package oware.availability;

public class OWMedServerAvailableMgmtEvent extends OWMedServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;
}
