// Stand-in for the host platform's credentials factory: answers the one in-memory credentials store.
package com.obviro.redcell.rci.auth;

import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

public class AuthenticationInterfaceFactory57 {
	public static IAuthenticationUtil57 createAuthenticationInterface() {
		return AuthenticationUtil.getInstance();
	}
}
