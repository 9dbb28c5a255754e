// Stand-in for the host platform's security API: log in and check a permission.
package com.obviro.core.security;

public interface IOWSecurityAPI {
	void login(String pUser, String pPassword, String pPartition) throws OWSecurityException;

	void checkAccess(String pPermission, int pLevel) throws OWSecurityException;
}
