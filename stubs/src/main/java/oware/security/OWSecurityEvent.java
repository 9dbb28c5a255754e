// Stand-in for the host platform's security event: a plain param set naming the user it concerns.
package oware.security;

import oware.management.OWBaseMgmtEvent;

public class OWSecurityEvent extends OWBaseMgmtEvent {
	private static final long serialVersionUID = 1L;

	private String userID;

	public String getUserID() {
		return userID;
	}

	public void setUserID(String pUserID) {
		userID = pUserID;
	}
}
