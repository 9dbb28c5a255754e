/*
 * Pre-correlation pattern that sets control flag 1 on each notification it processes. It keeps no
 * configuration, so configure does nothing and the display name is empty, and getFormName names
 * the reject-event correlation panel.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.emi.correlation.IPreCorrelationPattern;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.IOWBaseBean;

public class RejectEventPattern implements IPreCorrelationPattern {

  public RejectEventPattern() {

  }

  @Override
  public void configure(IOWBaseBean pConfig) {

  }

  @Override
  public String getDisplayName(IOWBaseBean pConfig) {
    return "";
  }

  @Override
  public String getFormName() {
    return "com.obviro.assure.correlation.patterns.RejectEventCorrelationPanel";
  }

  @Override
  public void processNotification(INotification pNotification) {
    pNotification.setControlFlag(1);

  }

}
