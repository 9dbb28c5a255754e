// Stand-in for the host platform's security event raised when a user was locked out: a plain param set.
package oware.security;

public class OWSecurityUserLockedOutEvent extends OWSecurityEvent {
	private static final long serialVersionUID = 1L;
}
