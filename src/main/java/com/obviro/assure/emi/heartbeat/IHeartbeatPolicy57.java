/*
 * Accessor contract for a heartbeat policy inventory object: name, subscription OID, enabled flag,
 * protocol, polling interval, and two notify-and-threshold pairs for device and policy failure.
 * Equipment association is tracked as string collections, with separate views of the full
 * associated set and of what was added and removed.
 */
package com.obviro.assure.emi.heartbeat;

import com.obviro.redcell.rci.inventory.base.IInvObject54;

import java.util.Collection;

/**
 * Interface to HBPolicy class.
 */
public interface IHeartbeatPolicy57 extends IInvObject54 {

  public String getName();
  public void setName(String name);

  public String getSubscriptionOID();
  public void setSubscriptionOID(String subscriptionOID);

  public boolean enableToggled();
  public boolean isEnabled();
  public void setEnabled(boolean enabled);

  /**
   * The protocol is a String here, not one of the int PROTOCOL_* codes; HBPOLICY_PROTOCOL_TABLE
   * lists the three names.
   */
  public String getProtocol();
  public void setProtocol(String protocol);

  public long getInterval();
  public void setInterval(long interval);

  public boolean isNotifyingDeviceFailure();
  public void setNotifyingDeviceFailure(boolean notifyDeviceFailure);

  public long getDeviceFailureThreshold();
  public void setDeviceFailureThreshold(long deviceFailureThreshold);

  public boolean isNotifyingPolicyFailure();
  public void setNotifyingPolicyFailure(boolean notifyPolicyFailure);

  public long getPolicyFailureThreshold();
  public void setPolicyFailureThreshold(long policyFailureThreshold);

  /**
   * The associate and remove methods take strings in batches, and isEquipmentAssociated checks a
   * single one.
   */
  public Collection<String> getAssociatedEquipment();
  public Collection<String> getAddedEquipment();
  public Collection<String> getRemovedEquipment();
  public void associateToEquipment(Collection<String> oiSet);
  public void removeAssociationToEquipment(Collection<String> oiSet);
  public boolean isEquipmentAssociated(String oi);
}
