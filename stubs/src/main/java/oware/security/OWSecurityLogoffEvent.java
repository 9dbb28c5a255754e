// Stand-in for the host platform's security event raised when a user logged off: a plain param set.
package oware.security;

public class OWSecurityLogoffEvent extends OWSecurityEvent {
	private static final long serialVersionUID = 1L;
}
