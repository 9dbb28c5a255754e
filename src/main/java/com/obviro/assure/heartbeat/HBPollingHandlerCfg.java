package com.obviro.assure.heartbeat;

import com.obviro.runtime.AbstractNPBean;

/**
 * This internal class contains the setup information for the HBPollingHandler.
 */

public class HBPollingHandlerCfg extends AbstractNPBean {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    // ================================================
    // STATE FIELDS
    // ================================================
    
    private boolean deviceNotifications;
    private int numFailures;
    private String policyName;
    private String policyOID;
    private String protocol;
    
    /**
     * Until the setters run, the fields keep the Java defaults: false, 0 and null.
     */
    public HBPollingHandlerCfg() {

    }

    /**
     * @return Returns the deviceNotifications.
     */
    public boolean isDeviceNotifications() {
        // This and getDeviceNotifications() read the same field, so both must change together.
        return deviceNotifications;
    }
    
    /**
     * @return Returns the deviceNotifications.
     */
    public boolean getDeviceNotifications() {
        return deviceNotifications;
    }

    /**
     * @param deviceNotifications
     *            The deviceNotifications to set.
     */
    public void setDeviceNotifications(boolean deviceNotifications) {
        this.deviceNotifications = deviceNotifications;
    }

    /**
     * @return Returns the numFailures.
     */
    public int getNumFailures() {
        return numFailures;
    }

    /**
     * @param numFailures
     *            The numFailures to set.
     */
    public void setNumFailures(int numFailures) {
        // The value is stored without a range check, so zero or a negative count is kept as given.
        this.numFailures = numFailures;
    }

    /**
     * @return Returns the policyName.
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * @param policyName
     *            The policyName to set.
     */
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * @return Returns the policyOID.
     */
    public String getPolicyOID() {
        return policyOID;
    }

    /**
     * @param policyOID
     *            The policyOID to set.
     */
    public void setPolicyOID(String policyOID) {
        this.policyOID = policyOID;
    }

    /**
     * @return Returns the protocol.
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * @param protocol
     *            The protocol to set.
     */
    public void setProtocol(String protocol) {
        // The name is stored as given, with no check against the names
        // HBPollingStatus.convertProtocolStrToInt recognises.
        this.protocol = protocol;
    }
}
