/*
 * Pre-correlation pattern that applies a configured severity to notifications. Until configure
 * reads a value from SeverityPatternConfig, the field holds -1 and notifications pass unchanged.
 * The display name is the severity's message text from the RC_EventDefinition_Severity group, or a
 * fixed label when the config is null.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.emi.correlation.IPreCorrelationPattern;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.IOWBaseBean;

public class SetSeverityPattern implements IPreCorrelationPattern {

  int severity = -1;

  public SetSeverityPattern() {

  }

  @Override
  public void configure(IOWBaseBean pConfig) {

    severity = ((SeverityPatternConfig) pConfig).getSeverity();
  }

  @Override
  public String getDisplayName(IOWBaseBean pConfig) {
    if (pConfig == null)
      return "Set Alarm Severity";
    int severityValue = ((SeverityPatternConfig) pConfig).getSeverity();
    return OWMSGQuery.fetchMessageByNumber(severityValue, "RC_EventDefinition_Severity");
  }

  @Override
  public String getFormName() {

    return "com.obviro.assure.correlation.patterns.SeverityCorrelationPanel";
  }

  @Override
  public void processNotification(INotification pNotification) {
    // A config that itself holds -1 also leaves the severity untouched.
    if (severity != -1)
      pNotification.setSeverity(severity);
  }
}
