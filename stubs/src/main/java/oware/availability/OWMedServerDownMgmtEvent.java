// Stand-in for the host platform's OWMedServerDownMgmtEvent: a mediation server went down.
package oware.availability;

public class OWMedServerDownMgmtEvent extends OWMedServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;
}
