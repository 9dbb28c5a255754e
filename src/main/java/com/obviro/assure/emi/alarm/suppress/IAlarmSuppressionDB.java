package com.obviro.assure.emi.alarm.suppress;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IAlarmSuppressionDB {
  /**
   * select all suppressed OIDS
   * 
   * @param oids
   * @throws Exception
   */
  public Map<String, Boolean> getTopologyStates(List<String> oids) throws Exception;
  
  /**
   * select OIDS under alarm suppression of any type.
   */
  public List<String> loadSuppressingHAddressList() throws Exception;


  /**
   * Provides a list of OIDs that are suppressing a subset of these oids.
   * 
   * @param entityOIDs
   */
  public Set<String> getSuppressingEntityOIDs(Set<String> entityOIDs);  
}
