package com.obviro.assure.common;

import com.obviro.core.license.IOWProductLicense;
import com.obviro.core.license.OWExpiredLicenseException;
import com.obviro.core.license.OWInvalidLicenseKeyException;
import com.obviro.core.license.OWLicenseServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A utility class for consolidating basic Event Management license functionality.
 */
public class EventMgmtLicenseUtil {
    private static final String GLOBAL_LICENSE_PRODUCT = "EM";

    private static final String GLOBAL_LICENSE_EDITION = "COMMON";

    private static final String LISTENER_LICENSE_PROPERTY_PREFIX = "ProtocolListener-";

    private static final String PROPAGATION_LICENSE_PROPERTY = "Propagation";

    private static Logger log = Logger.getLogger(EventMgmtLicenseUtil.class);

    protected boolean isValidLicense;

    protected boolean propagationEnabled;

    protected List licensedProtocols;

    /**
     * Constructor.
     * 
     * @param pLicenseServer A reference to the product license server
     * @throws Exception if there was an error reading the global license
     */
    public EventMgmtLicenseUtil(OWLicenseServer pLicenseServer) throws Exception {

        // Bail if we can't find the license.
        IOWProductLicense _license = pLicenseServer.getLicense(GLOBAL_LICENSE_PRODUCT, GLOBAL_LICENSE_EDITION);
        // With no license, or with an invalid or expired one, licensedProtocols stays null and
        // propagationEnabled stays false, so both checks answer false. Exceptions from getLicense
        // itself propagate out of the constructor.
        if (_license == null) {
            log.warn("No license found for COMMON edition of EM");
        }
        else {
            // Attempt to initialize the licensed listeners and propagation property
            try {
                // If a valid license exists then go ahead and cache the protocol listeners
                // that are licensed.
                _license.checkLicense();
                // new Boolean(String) is true only for "true" in any letter case. A missing
                // property gives false.
                propagationEnabled = new Boolean(_license.getProperty(PROPAGATION_LICENSE_PROPERTY)).booleanValue();
                if (propagationEnabled) {
                    log.debug("Propagation is licensed");
                }
                else {
                    log.debug("Propagation is not licensed");
                }
                licensedProtocols = new ArrayList();

                // Collect every listener property that is enabled.
                Map _props = _license.getAppProps();
                for (Iterator _iter = _props.entrySet().iterator(); _iter.hasNext();) {
                    Map.Entry _entry = (Map.Entry) _iter.next();
                    String _propName = (String) _entry.getKey();
                    // Only properties that carry the prefix and are set to "true" count. For
                    // example, "ProtocolListener-syslog" set to "true" adds "SYSLOG".
                    if (_propName.startsWith(LISTENER_LICENSE_PROPERTY_PREFIX)
                        && new Boolean((String) _entry.getValue()).booleanValue()) {

                        // Cache this protocol as one that is allowed.
                        _propName = _propName.substring(LISTENER_LICENSE_PROPERTY_PREFIX.length()).toUpperCase();
                        licensedProtocols.add(_propName);
                        log.debug("Licensed listener protocol: " + _propName);
                    }
                }
            }
            catch (OWInvalidLicenseKeyException _e) {
                log.warn("Invalid license key found for COMMON edition");
            }
            catch (OWExpiredLicenseException _e) {
                log.warn("Expired license found for COMMON edition");
            }
        }
    }

    /**
     * Returns a boolean indicating if the specified protocol is licensed.  The protocol
     * name is compared case-insensitively.
     * 
     * @param pProtocol The protocol name
     * @return true if the protocol is licensed.  false if not.
     */
    public boolean isLicensedProtocol(String pProtocol) {
        // Stored names are upper-cased, which makes this check case-insensitive. A null protocol
        // throws NullPointerException only once the list exists; with no list, the check returns
        // false first.
        return (licensedProtocols != null && licensedProtocols.contains(pProtocol.toUpperCase()));
    }

    /**
     * Returns true if propagation is licensed.
     * @return true if propagation is licensed
     */
    public boolean isPropagationLicensed() {
        return propagationEnabled;
    }
}
