package com.obviro.assure.heartbeat;

import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

/**
 * Properties for heartbeat polling to use for targets.
 */
public class HeartbeatPollingContext extends Properties {
	/**
	 * Context key for storing this instance of data in the polling target
	 */
	public static final String KEY_STR = "HBPollingCTX";

	/**
	 * Keys into this Properties table. Every value is a String, and because Properties is a
	 * Hashtable, passing null to any setter throws NullPointerException.
	 */
	public static final String PRIMARY_IP = "PrimaryIP";
	public static final String ENTITY_OID = "EntityOID";
	public static final String ENTITY_TYPE = "EntityType";
	public static final String LAST_EMIT_DATE = "LastEmitDate";
	public static final String LAST_STATUS = "LastStatus";
	public static final String PROTOCOL = "Protocol";

	/**
	 * Set the primary IP address of the target
	 */
	public void setPrimaryIP(String pIP) {
		setProperty(PRIMARY_IP, pIP);
	}

	/**
	 * Get the primary IP address of the target
	 */
	public String getPrimaryIP() {
		return getProperty(PRIMARY_IP);
	}

	/**
	 * Set the user entity OID to which the target belongs
	 */
	public void setEntityOID(String pEntityOID) {
		setProperty(ENTITY_OID, pEntityOID);
	}

	/**
	 * Get the user entity OID to which the target belongs
	 */
	public String getEntityOID() {
		return getProperty(ENTITY_OID);
	}

	/**
	 * Set the user entity name associated to the target
	 */
	public void setEntityType(String pEntityType) {
		setProperty(ENTITY_TYPE, pEntityType);
	}

	/**
	 * Get the user entity name associated to the target
	 */
	public String getEntityType() {
		return getProperty(ENTITY_TYPE);
	}

	/**
	 * Set the last event publish time
	 */
	public void setLastEmitDate(String pMillis) {
		// Stored as a decimal millisecond string. HeartbeatPollingHandler.getStatus parses it with
		// Long.parseLong, so it must be set and numeric before the first poll.
		setProperty(LAST_EMIT_DATE, pMillis);
	}

	/**
	 * Get the last event publish time
	 */
	public String getLastEmitDate() {
		return getProperty(LAST_EMIT_DATE);
	}

	/**
	 * Set the last device status
	 */
	public void setLastStatus(String pStatus) {
		setProperty(LAST_STATUS, pStatus);
	}

	/**
	 * Get the last device status; unknown (2) if missing or not a number
	 */
	public int getLastStatus() {
		try {
			return Integer.parseInt(getProperty(LAST_STATUS));
		} catch (Exception e) {
			return 2;
		}
	}

	public void setProtocol(String pProtocol) {
		setProperty(PROTOCOL, pProtocol);
	}

	public String getProtocol() {
		return getProperty(PROTOCOL);
	}

	/**
	 * Get the 'milliseconds' value of a date
	 */
	public static long convertDateToMillis(Date pDate) {
		// A null date yields the current time, since a fresh Calendar starts at now.
		Calendar _cal = Calendar.getInstance();
		if (pDate != null) {
			_cal.setTime(pDate);
		}
		return _cal.getTimeInMillis();

	}
}
