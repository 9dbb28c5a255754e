// Stand-in for the host platform's security event raised when a user logged on: a plain param set.
package oware.security;

public class OWSecurityLogonEvent extends OWSecurityEvent {
	private static final long serialVersionUID = 1L;
}
