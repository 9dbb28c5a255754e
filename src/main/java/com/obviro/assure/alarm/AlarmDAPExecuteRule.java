package com.obviro.assure.alarm;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.rci.dap.RCDAPExecuteParamSet;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class AlarmDAPExecuteRule
  extends AbstractRule<RCDAPExecuteParamSet>
{

  static final Logger log4j =
    OWLog4JUtil.getLogger(AlarmDAPExecuteRule.class);

  public AlarmDAPExecuteRule()
  {
    lockingType = 8;
  }

  @Override
  public void runRule(RCDAPExecuteParamSet pParamSet)
    throws Exception
  {
    // Any failure is rethrown as OWUserException with "Alarm DAP Failure", keeping the original as
    // cause.
    try
    {
      // A new helper per run means no state carries over between executions.
      AlarmDAPHelper _helper = new AlarmDAPHelper();

      _helper.runDAP(getEngine(), pParamSet);
    }
    catch (Exception _e)
    {
      throw new OWUserException(_e, "Alarm DAP Failure");
    }
  }

  public static String getParamSetNameStatic()
  {
    // Must match the class name of the RCDAPExecuteParamSet type parameter.
    return "com.obviro.redcell.rci.dap.RCDAPExecuteParamSet";
  }

  /**
   * Indicates whether this rule is secure.
   * @return false
   */
  public boolean isSecure()
  {
    return false;
  }

  /**
   * Indicates whether the rule can be deployed to a web service in the server container.
   *
   * @return true if can be deployed to web service; false if not
   */
  public boolean isWebServiceDeployable()
  {
    return false;
  }
}
