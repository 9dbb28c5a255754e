// Stand-in for the host platform's OWMedServerUpMgmtEvent: a mediation server came up.
package oware.availability;

public class OWMedServerUpMgmtEvent extends OWMedServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;
}
