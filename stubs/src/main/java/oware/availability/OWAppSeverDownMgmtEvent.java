// Stand-in for the host platform's OWAppSeverDownMgmtEvent: an application server went down (the server address is IP).
package oware.availability;

public class OWAppSeverDownMgmtEvent extends OWAppServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;
}
