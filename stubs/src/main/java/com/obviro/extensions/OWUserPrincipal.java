// Stand-in for the host platform's user principal: the name of a logged-in user inside a Subject.
package com.obviro.extensions;

import java.io.Serializable;
import java.security.Principal;

public class OWUserPrincipal implements Principal, Serializable {
	private static final long serialVersionUID = 1L;
	private final String name;

	public OWUserPrincipal(String pName) {
		name = pName;
	}

	public String getName() {
		return name;
	}

	public boolean equals(Object pOther) {
		return pOther instanceof OWUserPrincipal && name.equals(((OWUserPrincipal) pOther).name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}
}
