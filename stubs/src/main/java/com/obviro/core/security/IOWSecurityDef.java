// Stand-in for the host platform's security constants: the principal of the platform's own system user.
package com.obviro.core.security;

import com.obviro.extensions.OWUserPrincipal;

public interface IOWSecurityDef {
	OWUserPrincipal OWARE_SYSTEM_USER_PRINCIPAL = new OWUserPrincipal("OWSystem");
}
