// Stand-in for the host platform's OWMedServerClearObsoleteMgmtEvent: an obsolete mediation server was cleared.
package oware.availability;

public class OWMedServerClearObsoleteMgmtEvent extends OWMedServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;
}
