package com.obviro.assure.emi.mediation;

import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.mediation.ILookupHelper;
import com.obviro.redcell.rci.notifications.INotificationPublisher;

public interface INotificationProcessor extends 
  INotificationPublisher {
  
  /**
   * Method to check if the associated protocol is licensed
   * @param protocol
   * @return
   * @throws IllegalStateException
   */
  boolean isProtocolLicensed(String protocol) throws IllegalStateException;
  
  /**
   * Method to check if alarm propagation is licensed
   * @return  true if propagation is licensed, otherwise false
   */
  boolean isPropagationLicensed();
  
  /**
   * IllegalStateException is unchecked, so callers are not forced to catch it; the throws clause
   * only documents it.
   */
  ILookupHelper getLookupHelper() throws IllegalStateException;
  
  IMappingsHelper getMappingsHelper() throws IllegalStateException;
  
  boolean refreshMaps();
  
}
