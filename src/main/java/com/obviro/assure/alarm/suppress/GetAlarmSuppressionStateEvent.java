/*
 * Carries entity OIDs in and a map of suppression states out for GetAlarmSuppressionStateRule,
 * using raw List and Map types.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.runtime.AbstractEvent;

import java.util.List;
import java.util.Map;

public class GetAlarmSuppressionStateEvent extends AbstractEvent {

  private static final long serialVersionUID = 1L;
  /**
   * Result map, filled by the rule; null until then.
   */
  private Map alarmSuppressStates;
  /**
   * Input OIDs; the rule sets this back to null once it has read them.
   */
  private List entityOIDs;
  public GetAlarmSuppressionStateEvent() {
    super();
  }

  public Map getAlarmSuppressStates() {
    return alarmSuppressStates;
  }

  public void setAlarmSuppressStates(Map alarmSuppressStates) {
    this.alarmSuppressStates = alarmSuppressStates;
  }

  public List getEntityOIDs() {
    return entityOIDs;
  }

  public void setEntityOIDs(List entityOIDs) {
    this.entityOIDs = entityOIDs;
  }
}
