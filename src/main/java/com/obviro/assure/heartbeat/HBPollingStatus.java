package com.obviro.assure.heartbeat;

import org.apache.log4j.Logger;

/**
 * Class for tracking status of heartbeat polling.
 */

public class HBPollingStatus {

    /**
     * The logger.
     */
    private static Logger log4j = Logger.getLogger(HBPollingStatus.class);

    /**
     * Integer tracking the number of failures for this policy & entity.
     */
    private int count;

    /**
     * Long specifying the start time of the most recent alert emit.
     */
    private long emitTime;

    /**
     * Tracks status of polling (up/down/unknown)
     */
    private int status;

    /**
     * Flag indicating that the Java based ping is preferred.
     */
    private boolean preferJavaPing;

    /**
     * Flag indicating that the native OS ping client should be used to perform the ping.
     */
    private boolean preferNativePing;

    /**
     * Int tracking provided protocol for ping.
     */
    private int protocol;

    /**
     * HBPollingStatus constructor.
     */
    public HBPollingStatus() {
        // This placeholder is overwritten at once, so a new instance always leaves the constructor
        // with status 2.
        status = -1;
        // Start in the unknown state
        setStatus(2);
    }

    /**
     * @return Returns the failureCount.
     */
    public int getFailureCount() {
        return count;
    }

    /**
     * @param pCount
     *            The failureCount to assign this policy & entity combination.
     */
    public void setFailureCount(int pCount) {
        count = pCount;
    }

    /**
     * Sets the failure count for this policy and entity to zero.
     */
    public void clearFailureCount() {
        count = 0;
    }

    /**
     * @return The new failure count assigned this policy and entity.
     */
    public int incrementFailureCount() {
        // Pre-increment returns the updated count, so the first failure after a clear returns 1.
        // There is no overflow guard: past Integer.MAX_VALUE the count wraps to a negative number.
        return ++count;
    }

    /**
     * @return The last known ping status of the entity.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Sets the new ping status, and returns a boolean indicating whether or not the status
     * has changed.
     * 
     * @param pStatus
     *            The new ping status.
     * @return A boolean specifying whether or not the new status differs from the existing
     *         status.
     */
    public boolean setStatus(int pStatus) {
        // Setting the same status twice returns true the first time, if it changed, and false the
        // second time.
        int _prevStatus = status;
        status = pStatus;
        return (_prevStatus != status);
    }

    /**
     * @return Returns the emitTime.
     */
    public long getEmitTime() {
        return emitTime;
    }

    /**
     * @param pEmitTime
     *            The emitTime to assign this policy & entity combination.
     */
    public void setEmitTime(long pEmitTime) {
        emitTime = pEmitTime;
    }
    
    /**
     * @param pProtocol
     *            Set protocol for Heartbeat polling status
     * 
     */
    public void setProtocol(String pProtocol) {
        // The converted value is stored without the 0 to 2 check in setProtocol(int), so an
        // unknown or null name stores -1.
        protocol = convertProtocolStrToInt(pProtocol); 
    }

    /**
     * @param pProtocol
     *            Set protocol for Heartbeat polling status
     * 
     */
    public void setProtocol(int pProtocol) {
        // Only 0, 1 and 2 are accepted. Any other value is logged and the current protocol is
        // kept, which is 0 if none was set.
        switch(pProtocol) {
        case 0: // ICMP
        case 1: // SNMP
        case 2: // HTTP
            protocol = pProtocol;
            break;
        default:
            log4j.error("Failed to set protocol on HBPollingStatus. Invalid protocol provided: "+pProtocol);
        }
    }

    /**
     * No method clears this flag or the native one, so both can be true at once.
     */
    public void setPreferJavaPing() {
        preferJavaPing = true;
    }

    public void setPreferNativePing() {
        preferNativePing = true;
    }
    
    /**
     * @return Returns the preferJavaPing.
     */
    public boolean getPreferJavaPing() {
        return preferJavaPing;
    }

    /**
     * @return Returns the preferNativePing.
     */
    public boolean getPreferNativePing() {
        return preferNativePing;
    }
    
    /**
     * @return Returns the protocol.
     */
    public int getProtocol() {
        return protocol;
    }

    /**
     * Converts the passed in protocol as a string into an int.
     * @param pProtocol The protocol as a string.
     * @return The protocol as an int.
     */
    public static final int convertProtocolStrToInt(String pProtocol) {
        // Matching is exact and case-sensitive. For example, "icmp", "" and null all give -1.
        int _protocol = -1;
        if (pProtocol != null) {
            if (pProtocol.equals("ICMP"))
                _protocol = 0;
            else if (pProtocol.equals("SNMP"))
                _protocol = 1;
            else if (pProtocol.equals("HTTP"))
                _protocol = 2;
        }
        return _protocol;
    }
}
