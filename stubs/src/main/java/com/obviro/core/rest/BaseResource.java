// Stand-in for the host platform's REST resource base: the caller's subject from the request's security context.
package com.obviro.core.rest;

import javax.security.auth.Subject;
import javax.ws.rs.core.SecurityContext;

public class BaseResource {

	/** A subject holding the authenticated user's principal; empty when the call is not authenticated. */
	protected Subject getSubject(SecurityContext pContext) {
		Subject _subject = new Subject();
		if (pContext != null && pContext.getUserPrincipal() != null)
			_subject.getPrincipals().add(pContext.getUserPrincipal());
		return _subject;
	}
}
