package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * Passes incoming alarm data to the AlarmDataSupplier
 * 
 *
 */
@SuppressWarnings("unchecked")
 public class CreateAlarmsRule extends AbstractRule<OCIMethodParams>
{

  static final Logger log4j = OWLog4JUtil.getLogger(CreateAlarmsRule.class);

  /**
   * Constructor for the CreateAlarmsRule.  It sets the locking type for the
   * rule.
   */
  public CreateAlarmsRule()
  {
    super();
    lockingType = 8;
  }

  /**
   * @see com.obviro.runtime.IOWRule#runRule(java.lang.Object paramSet)
   */
  public void runRule(OCIMethodParams pParamSet) throws Exception
  {
    // A new AlarmDataSupplier is built on every call, bound to this rule's engine. Exceptions from
    // collectData reach the caller.
    new AlarmDataSupplier(this.getEngine()).collectData(pParamSet);
  }

  /**
   * Return the name of the parameter set used for this rule
   * 
   * @return Name of parameter set used for this rule
   */
  public static String getParamSetNameStatic()
  {
    return "com.obviro.component.oci.transport.OCIMethodParams";
  }

  /**
   * Security is not enforced for this rule.
   * 
   * @return false
   */
  public boolean isSecure()
  {
    return false;
  }

  public boolean isWebServiceDeployable()
  {
    return false;
  }
}
