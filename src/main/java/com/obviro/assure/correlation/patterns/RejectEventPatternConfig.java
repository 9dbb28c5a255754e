/*
 * Configuration bean for the reject-event pattern; it adds no properties.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.runtime.AbstractNPBean;

public class RejectEventPatternConfig extends AbstractNPBean {

  private static final long serialVersionUID = 1L;

  public RejectEventPatternConfig() {
    super();
  }

}
