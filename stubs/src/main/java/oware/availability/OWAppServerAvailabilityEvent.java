// Stand-in for the host platform's application server availability event: base of the joined/down events (the server address is IP).
package oware.availability;

import oware.management.OWBaseMgmtEvent;

public class OWAppServerAvailabilityEvent extends OWBaseMgmtEvent {
	private static final long serialVersionUID = 1L;
}
