package com.obviro.assure.emi.networkstatus;

import java.util.Collection;
import java.util.Map;

/**
 * Example of an out-of-range value: -3 resets the status to 0 and then counts as a change to down.
 */
public interface IHealthStatusWatcher {

  /**
   * Fetches the health status for entities identified by the supplied IDs.
   * 
   * @param deviceIDs  :  Collection of device IDs whose health status are requested
   * @return : map of device ID to its health status value. +1/-1/0 as values will
   * assume it has a status going up/down/no change respectively. 
   * Any other value will reset the status to 0 and up/down will
   * be assumed based on the value's sign
   */
  public Map<String, Integer> getCurrentStatus(Collection<String> deviceIDs);
  
}
