/*
 * Accessor contract for one heartbeat status record: entity and policy OIDs, an event count,
 * last-event and modified times, and an int status.
 */
package com.obviro.assure.emi.heartbeat;

import java.util.Date;

/**
 * Interface to HBStatus class.
 */

public interface IHeartbeatStatus57 {
  
  public String getEntityOID();
  public void setEntityOID(String entityOID);

  public long getCount();
  public void setCount(long count); 
  
  public Date getLastEventTime();
  public void setLastEventTime(Date eventTime);
  /**
   * Each time has a Date setter and a long overload, but the getters return only Date.
   */
  public void setLastEventTime(long eventTime);

  public Date getModifiedDate();
  public void setModifiedDate(Date modifiedDate);
  public void setModifiedDate(long modifiedDate);

  public String getPolicyOID();
  public void setPolicyOID(String policyOID);

  public int getStatus(); 
  public void setStatus(int status); 
}
