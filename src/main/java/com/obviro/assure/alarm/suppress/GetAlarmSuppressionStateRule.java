/*
 * Looks up suppression states for the event's entity OIDs through an IAlarmSuppressionDB obtained
 * from Factory and puts the resulting map on the event. The OIDs are taken off the event first, so
 * after the rule only the result travels back. Any failure in the lookup reaches the caller as an
 * OWUserException carrying the original cause.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressionDB;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

public class GetAlarmSuppressionStateRule extends AbstractRule<GetAlarmSuppressionStateEvent> {

  static final Logger log4j = OWLog4JUtil.getLogger(GetAlarmSuppressionStateRule.class);

  public GetAlarmSuppressionStateRule() {
    super();
    lockingType = 8;
  }

  @Override
  public void runRule(GetAlarmSuppressionStateEvent pParamSet) throws Exception {
    List _oids = pParamSet.getEntityOIDs();
    // Cleared before the lookup starts, so the OIDs are gone from the event even when the lookup
    // fails.
    pParamSet.setEntityOIDs(null);
    try {
    IAlarmSuppressionDB entitySuppression = (IAlarmSuppressionDB) Factory.getInstance(IAlarmSuppressionDB.class);
    pParamSet.setAlarmSuppressStates(
        entitySuppression.getTopologyStates(_oids));
    } catch (Exception _e) {
      // Wraps every exception, checked or not, in the same user-facing message.
      throw new OWUserException(_e, "Failed to access alarm suppression state DB");
    }
  }
  public static String getParamSetNameStatic() {
    return "com.obviro.assure.alarm.suppress.GetAlarmSuppressionStateEvent";
  }

  public boolean isSecure() {
    return false;
  }

  public boolean isWebServiceDeployable() {
    return false;
  }
}
