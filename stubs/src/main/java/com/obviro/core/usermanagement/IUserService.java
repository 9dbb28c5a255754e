// Stand-in for the host platform's user service: the domain of the current user.
package com.obviro.core.usermanagement;

public interface IUserService {
	/** The current user's domain id; zero or less means all domains. */
	long getDomainIdForCurrentUser();
}
