/*
 * Holds the one severity value that the pattern applies; this bean sets no range on it, and an
 * unset config holds 0.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.runtime.AbstractNPBean;

/**
 * Parameter bean of SetSeverityPattern: the severity given to matching notifications.
 */
public class SeverityPatternConfig extends AbstractNPBean {

  private static final long serialVersionUID = 1L;

  private int severity;

  public SeverityPatternConfig() {
    super();
  }

  public int getSeverity() {
    return severity;
  }

  public void setSeverity(int severity) {
    this.severity = severity;
  }
}
