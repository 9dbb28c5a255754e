/*
 * Pre-correlation pattern that copies a configured service-affecting flag onto notifications.
 * Until configure runs, the field is null and notifications pass unchanged. getDisplayName returns
 * a fixed label for a null config, otherwise "true" or "false".
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.emi.correlation.IPreCorrelationPattern;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.IOWBaseBean;

public class SetServiceAffectingPattern implements IPreCorrelationPattern {

  Boolean serviceAffecting = null;

  public SetServiceAffectingPattern() {

  }

  @Override
  public void configure(IOWBaseBean pConfig) {

    // The primitive result is autoboxed, so after configure the field is never null; a config of
    // any other type throws ClassCastException.
    serviceAffecting = ((ServiceAffectingPatternConfig) pConfig).getServiceAffecting();
  }

  @Override
  public String getDisplayName(IOWBaseBean pConfig) {
    if (pConfig == null)
      return "Set Service Affecting";
    Boolean serviceAffectingValue = ((ServiceAffectingPatternConfig) pConfig).getServiceAffecting();
    return serviceAffectingValue.toString();
  }

  @Override
  public String getFormName() {

    return "";
  }

  @Override
  public void processNotification(INotification pNotification) {
    if (serviceAffecting != null)
      pNotification.setServiceAffecting(serviceAffecting);
  }
}
