// Stand-in for the host platform's security API: the user is the subject's user principal, else the setting em.user (default "admin"); that user and the system user pass every access check.
package com.obviro.core.security;

import com.obviro.extensions.OWUserPrincipal;
import com.obviro.legacy.redcell.core.usersys.RCUserUtil;

import java.security.AccessController;
import java.util.Iterator;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class OWSecurityAPI implements IOWSecurityAPI {
	private static final Logger log = Logger.getLogger(OWSecurityAPI.class);

	private Subject subject;

	/** The API of the calling context's subject (none outside a rule run under a subject). */
	public OWSecurityAPI() {
		subject = getContextSubject();
	}

	public OWSecurityAPI(Subject pSubject) {
		subject = pSubject;
	}

	/** The subject the calling code runs as, or null when it runs as no one. */
	public static Subject getContextSubject() {
		return Subject.getSubject(AccessController.getContext());
	}

	/** The configured user: the setting em.user, default "admin". */
	public static String getConfiguredUser() {
		return System.getProperty("em.user", "admin");
	}

	public String getUserName() {
		if (subject != null) {
			Iterator<OWUserPrincipal> _users = subject.getPrincipals(OWUserPrincipal.class).iterator();
			if (_users.hasNext()) {
				return _users.next().getName();
			}
		}
		return getConfiguredUser();
	}

	/** The user works on this host: the address it serves on (setting em.bind.address, default loopback). */
	public String getUserIPAddress() {
		return System.getProperty("em.bind.address", "127.0.0.1");
	}

	/** Only users the user list knows may log in; no passwords are kept here, so none is checked. */
	public void login(String pUser, String pPassword, String pPartition) throws OWSecurityException {
		if (!RCUserUtil.isKnownUser(pUser)) {
			throw new OWSecurityException("Unknown user " + pUser);
		}
		subject = new Subject();
		subject.getPrincipals().add(new OWUserPrincipal(pUser));
		log.info("user " + pUser + " logged in to partition " + pPartition);
	}

	public void checkAccess(String pPermission, int pLevel) throws OWSecurityException {
		String _user = getUserName();
		if (_user.equals(getConfiguredUser()) || _user.equals(IOWSecurityDef.OWARE_SYSTEM_USER_PRINCIPAL.getName())) {
			return;
		}
		throw new OWSecurityException("User " + _user + " has no access " + pLevel + " to " + pPermission);
	}
}
