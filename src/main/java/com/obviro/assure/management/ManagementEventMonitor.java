/*
 * Rule bound to the OWBaseMgmtEvent parameter set that hands each event it runs on to a new
 * ManagementEventHandler; it declares itself neither secure nor web-service deployable.
 */
package com.obviro.assure.management;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

import oware.management.OWBaseMgmtEvent;

public class ManagementEventMonitor extends AbstractRule<OWBaseMgmtEvent>
{
  static final Logger log4j = OWLog4JUtil.getLogger(ManagementEventMonitor.class);

  public ManagementEventMonitor()
  {
    lockingType = 8;
  }

  @Override
  public void runRule(OWBaseMgmtEvent pParamSet) throws Exception
  {
    // A fresh handler per run shares nothing with earlier runs except its static logger.
    ManagementEventHandler _handler = new ManagementEventHandler();
    _handler.processManagementEvent(pParamSet);
  }

  public static String getParamSetNameStatic()
  {
    return "oware.management.OWBaseMgmtEvent";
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
