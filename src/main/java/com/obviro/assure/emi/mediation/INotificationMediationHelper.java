package com.obviro.assure.emi.mediation;

import com.obviro.redcell.rci.notifications.INotification;

import java.util.Map;

/**
 * The supplied notification is changed in place, and nothing is returned.
 */
public interface INotificationMediationHelper {
  
  /**
   * Add varbinds from an SNMP GET request to the supplied notification.
   * 
   * @param notification
   * @param deviceIPAddresses
   */
  void addVarBindsFromSNMPGetRequest(INotification notification, Map<String, String> deviceIPAddresses);
  
}
