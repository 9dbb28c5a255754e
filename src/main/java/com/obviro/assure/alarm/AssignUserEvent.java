package com.obviro.assure.alarm;

import com.obviro.runtime.AbstractEvent;

import java.util.Set;

/**
 * Defines the data for the assign user event
 * 
 */
public class AssignUserEvent extends AbstractEvent {


	private static final long serialVersionUID = 1L;

	/**
	 * Elements must be OID Strings, because AssignUserRule casts each one to String to build an
	 * OWOID.
	 */
	private Set oIDs;
	/**
	 * Written as the assigned user on every alarm found.
	 */
	private String userID;
	
	/**
	 * @return Set should be a set of OIDs that will be assigned the user.
	 */
	public Set getOIDs() {
		return oIDs;
	}

	/**
	 * The <code>Set</code> should contain the OIDs that will be assigned a user.
	 * @param pOids
	 */
	public void setOIDs(Set pOids) {
		oIDs = pOids;
	}
	
	/**
	 * @return The user to assign to the alarms contained in the OIDs.
	 */
	public String getUserID() {
		return userID;
	}

	public void setUserID(String pUserID) {
		userID = pUserID;
	}
}
