/*
 * Carries the data for creating an alarm: the OID of the correlated entity and an int severity,
 * which is 0 when never set.
 */
package com.obviro.assure.alarm;

import com.obviro.runtime.AbstractNPBean;

/**
 * Defines the NP for creating an alarm
 * 
 *
 */
public class CreateAlarmNP extends AbstractNPBean {

  private static final long serialVersionUID = 1L;
  
  private String correlatedOID;
  private int severity;
  
  public String getCorrelatedOID() {
    return correlatedOID;
  }
  public void setCorrelatedOID(String correlatedOID) {
    this.correlatedOID = correlatedOID;
  }
  public int getSeverity() {
    return severity;
  }
  public void setSeverity(int pSeverity) {
    severity = pSeverity;
  }
  
}
