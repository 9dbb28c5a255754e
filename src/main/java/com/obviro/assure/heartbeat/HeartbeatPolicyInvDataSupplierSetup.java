/*
 * Registers the heartbeat policy inventory data supplier during transport setup. The rule casts
 * the setup parameters' definition event to IEInvDataSupplier and passes it to
 * HeartbeatPolicyDataSupplier.setup. It marks the parameter set successful only if that call
 * returns normally.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class HeartbeatPolicyInvDataSupplierSetup
  extends AbstractRule<OCISetupParams>
{
  static final Logger log4j = OWLog4JUtil.getLogger(HeartbeatPolicyInvDataSupplierSetup.class);
  
  public HeartbeatPolicyInvDataSupplierSetup()
  {
    this.lockingType = 8;
  }
  
  public void runRule(OCISetupParams pParamSet)
    throws Exception
  {
    try
    {
      // A definition event of another type throws ClassCastException here, which the catch below
      // wraps like any other failure.
      IEInvDataSupplier _apiDefEvent = (IEInvDataSupplier)pParamSet.getDefinitionEvent();
      
      HeartbeatPolicyDataSupplier.setup(_apiDefEvent);
    }
    catch (Exception _e)
    {
      log4j.error("Exception: ", _e);
      // Any failure is logged and rethrown as OWUserException, so setSuccess below is skipped.
      throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
    }
    pParamSet.setSuccess(true);
  }
  
  public static String getParamSetNameStatic()
  {
    // Names the parameter class this rule accepts, matching its generic type OCISetupParams.
    return "com.obviro.component.oci.transport.OCISetupParams";
  }
  
  public boolean isSecure()
  {
    return false;
  }
  
  public boolean isWebServiceDeployable()
  {
    return false;
  }
}
