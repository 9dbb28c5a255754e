package com.obviro.assure.emi.networkstatus;

import java.util.Collection;
import java.util.Map;

/**
 * updateHealthStatus is the normal path and takes only IDs. The Ex form takes an explicit change
 * sign per device and is meant for resets.
 */
public interface IHealthStatusMgr {

  /**
   * Updates health status for equipment, connections and I/O.
   * Use only in the case when status needs to be reset, else
   * updateHealthStatus(Collection<String> deviceIDs) should be used.
   * 
   * @param idsToChanges  :  Mapping of device IDs whose status has changed
   * with changes (+ve for change to up, - ve for down, 0 for same)
   * @throws Exception
   */
  public void updateHealthStatusEx(Map<String, Integer> idsToChanges) throws Exception;  
  
  
  /**
   * Updates health status for equipment, connections and I/O
   * @param devIds :  Collection of device IDs whose status needs to be updated
   * @throws Exception
   */
  public void updateHealthStatus(Collection<String> devIds) throws Exception;
  
}
