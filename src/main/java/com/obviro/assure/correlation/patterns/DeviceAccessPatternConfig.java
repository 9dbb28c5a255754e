/*
 * Plain bean holding a device-access correlation's settings: the access-type code, the OID of the
 * variable that carries the user name, a user-name expression, and whether correlated events are
 * suppressed. The panel's getData fills it, and setData reads it back.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.runtime.AbstractNPBean;

public class DeviceAccessPatternConfig extends AbstractNPBean {
  private static final long serialVersionUID = 1L;
  private String accessType;
  private boolean suppressCorrelatedEvent;
  private String userNameExpression;
  private String userNameVariableOID;
  
  public String getAccessType()
  {
    return this.accessType;
  }
  
  public void setAccessType(String pAccessType)
  {
    this.accessType = pAccessType;
  }
  
  /**
   * Returns the same flag as getSuppressCorrelatedEvent; both names read the one field.
   */
  public boolean isSuppressCorrelatedEvent()
  {
    return this.suppressCorrelatedEvent;
  }
  
  public boolean getSuppressCorrelatedEvent()
  {
    return this.suppressCorrelatedEvent;
  }
  
  public void setSuppressCorrelatedEvent(boolean pSuppressCorrelatedEvent)
  {
    this.suppressCorrelatedEvent = pSuppressCorrelatedEvent;
  }
  
  public String getUserNameExpression()
  {
    return this.userNameExpression;
  }
  
  public void setUserNameExpression(String pUserNameExpression)
  {
    this.userNameExpression = pUserNameExpression;
  }
  
  public String getUserNameVariableOID()
  {
    return this.userNameVariableOID;
  }
  
  public void setUserNameVariableOID(String pUserNameVariableOID)
  {
    this.userNameVariableOID = pUserNameVariableOID;
  }
}
