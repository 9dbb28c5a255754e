package com.obviro.assure.correlation;

import com.obviro.runtime.AbstractEvent;

/**
 * Parameters to retrieve a sessionID
 */
public class GetCorrelationSessionParams extends AbstractEvent {

	/**
	 * Changing this breaks deserialization of instances serialized with the current value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @see #getRegion()
	 */
	private String region;

	/**
	 * @see #getSessionID()
	 */
	private String sessionID;

	/**
	 * Region name
	 * 
	 * @return Region name
	 */
	public String getRegion() {
		return region;
	}

	/**
	 * 
	 * @param pRegion
	 * @see #getRegion()
	 */
	public void setRegion(String pRegion) {
		this.region = pRegion;
	}

	/**
	 * SessionID for this region
	 * 
	 * @return SessionID for this region
	 */
	public String getSessionID() {
		// This stays null until GetCorrelationSession has run successfully for this parameter set.
		return sessionID;
	}

	/**
	 * 
	 * @param pSessionID
	 * @see #getSessionID()
	 */
	public void setSessionID(String pSessionID) {
		this.sessionID = pSessionID;
	}
}
