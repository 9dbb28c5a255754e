/*
 * Runs on a GetAlarmSuppressionDataEvent by handing the engine and the event to
 * AlarmSuppressionImpl.getAlarmSuppressionData and storing the returned list back on the event,
 * where the caller reads it. Exceptions from that call leave runRule unchanged.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class GetAlarmSuppressionDataRule extends AbstractRule<GetAlarmSuppressionDataEvent> {

  static final Logger log4j = OWLog4JUtil.getLogger(GetAlarmSuppressionDataRule.class);
  
  public GetAlarmSuppressionDataRule() {
    super();
    lockingType = 8;
  }

  @Override
  public void runRule(GetAlarmSuppressionDataEvent pParamSet) throws Exception {
    pParamSet.setAlarmSuppressions(AlarmSuppressionImpl.getAlarmSuppressionData(getEngine(), pParamSet));
  }
  /**
   * Returns the fully qualified name of the event class this rule runs on.
   */
  public static String getParamSetNameStatic() {
    return "com.obviro.assure.alarm.suppress.GetAlarmSuppressionDataEvent";
  }

  public boolean isSecure() {
    return false;
  }

  public boolean isWebServiceDeployable() {
    return false;
  }

}
