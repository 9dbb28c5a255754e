/*
 * Configuration bean holding one service-affecting flag, which is false until set. The is- and
 * get-style accessors both return the same field.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.runtime.AbstractNPBean;

public class ServiceAffectingPatternConfig extends AbstractNPBean {

  private static final long serialVersionUID = 1L;
  private boolean serviceAffecting;

  public ServiceAffectingPatternConfig() {
    super();
  }

  public boolean isServiceAffecting() {
    return serviceAffecting;
  }

  public boolean getServiceAffecting() {
    return serviceAffecting;
  }

  public void setServiceAffecting(boolean serviceAffecting) {
    this.serviceAffecting = serviceAffecting;
  }
}
