// Stand-in for the host platform's older credentials factory: answers the same in-memory credentials store.
package com.obviro.redcell.rci.auth;

public class AuthenticationInterfaceFactory {
	public static Object createAuthenticationInterface() {
		return AuthenticationUtil.getInstance();
	}
}
