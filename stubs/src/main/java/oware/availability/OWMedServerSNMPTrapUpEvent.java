// Stand-in for the host platform's OWMedServerSNMPTrapUpEvent: a mediation server's trap listener came up.
package oware.availability;

public class OWMedServerSNMPTrapUpEvent extends OWMedServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;
}
