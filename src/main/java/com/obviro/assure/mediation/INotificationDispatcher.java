/*
 * Contract for adding and removing SNMP trap and inform listeners, and for loading user data from
 * a named file.
 */
package com.obviro.assure.mediation;

import com.obviro.core.mediation.snmp.IOWSnmpSRInformListener;
import com.obviro.core.mediation.snmp.IOWSnmpSRTrapListener;

/**
 * INotificationDispatcher
 */
public interface INotificationDispatcher
{
    /**
     * Adding a listener may throw a checked Exception, while removing one declares none.
     */
    void addTrapListener(IOWSnmpSRTrapListener pListener)
            throws Exception;

    void removeTrapListener(IOWSnmpSRTrapListener pListener);

    void addInformListener(IOWSnmpSRInformListener pListener)
            throws Exception;

    void removeInformListener(IOWSnmpSRInformListener pListener);
    
    void loadUserData(String pDomainConfigurationUserDataFileName);
}
