/*
 * Carries a description, a raw list of entity OIDs and an integer suppression type for starting an
 * alarm suppression. Only getters and setters are present; the type is 0 and the other fields null
 * until set.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class StartAlarmSuppressionEvent extends AbstractEvent {

  private static final long serialVersionUID = 1L;

  private String description;
  private List entityOIDs;
  private int suppressionType;

  public StartAlarmSuppressionEvent() {
    super();
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public List getEntityOIDs() {
    return entityOIDs;
  }

  public void setEntityOIDs(List entityOIDs) {
    this.entityOIDs = entityOIDs;
  }

  public int getSuppressionType() {
    return suppressionType;
  }

  public void setSuppressionType(int suppressionType) {
    this.suppressionType = suppressionType;
  }
 
}
