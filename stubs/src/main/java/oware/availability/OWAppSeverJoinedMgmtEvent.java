// Stand-in for the host platform's OWAppSeverJoinedMgmtEvent: an application server joined the cluster (the server address is IP).
package oware.availability;

public class OWAppSeverJoinedMgmtEvent extends OWAppServerAvailabilityEvent {
	private static final long serialVersionUID = 1L;
}
