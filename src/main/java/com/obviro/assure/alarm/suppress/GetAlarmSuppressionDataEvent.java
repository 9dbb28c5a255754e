/*
 * Carries the entity OIDs to GetAlarmSuppressionDataRule and brings back the list of suppressions
 * that the mediator casts to AlarmSuppressionData.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class GetAlarmSuppressionDataEvent extends AbstractEvent {

  private static final long serialVersionUID = 1L;
  
  /**
   * Result list, set by the rule; null until then.
   */
  private List alarmSuppressions;
  /**
   * Input OIDs, set by the caller before the rule runs.
   */
  private List entityOIDs;
  public GetAlarmSuppressionDataEvent() {
    super();
  }

  public List getAlarmSuppressions() {
    return alarmSuppressions;
  }

  public void setAlarmSuppressions(List alarmSuppressions) {
    this.alarmSuppressions = alarmSuppressions;
  }

  public List getEntityOIDs() {
    return entityOIDs;
  }

  public void setEntityOIDs(List entityOIDs) {
    this.entityOIDs = entityOIDs;
  }

}
