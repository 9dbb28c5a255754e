// Stand-in for the host platform's OWMedServerSNMPTrapDownEvent: a mediation server's trap listener went down.
package oware.availability;

public class OWMedServerSNMPTrapDownEvent extends OWMedServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;
}
