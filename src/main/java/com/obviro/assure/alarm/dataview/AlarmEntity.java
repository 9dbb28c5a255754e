/*
 * Maps the columns that alarm views of the em_alarm table share, as a JPA mapped superclass. Each
 * concrete entity inherits the key, domain, entity, severity, state, timestamp and correlation
 * fields, with their column names and DSI attribute metadata. Because @Id sits on a field, JPA
 * reads and writes these fields directly, so most have no accessors. Subclasses read the protected
 * notificationTypeOID directly and build their parent attribute key from PARENT_FIELD_NAME.
 */
package com.obviro.assure.alarm.dataview;

import com.obviro.common.domain.IDomainEntity;
import com.obviro.redcell.interfaces.dsi.annotations.DSIAttribute;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public abstract class AlarmEntity implements IDomainEntity, Serializable {

  /**
   * Spells the parentAlarmOID field name. Subclasses append it to their own class name during
   * static initialisation, so reassigning it afterwards leaves their keys unchanged.
   */
  protected static String PARENT_FIELD_NAME = "parentAlarmOID";

  /**
   * Primary key with no setter; the persistence layer fills it through field access.
   */
  @Id
  @Column(name = "em_alarm_oid", nullable = false, length = 128)
  private String oid;

  /**
   * Boxed so that a null column can load; the 0L default only covers instances created in code.
   */
  @Column(name = "ow_domainid")
  private Long domainId = 0L;

  @DSIAttribute(type = DataType.OWOID, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_Entity")
  @Column(name = "ow_entityoid", length = 255)
  private String entityOID;

  @DSIAttribute(type = DataType.CODED_VALUE, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_Severity")
  @Column(name = "ow_severity")
  private Integer severity;

  @DSIAttribute(type = DataType.STRING, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_NotificationTypeOID")
  @Column(name = "ow_notificationtypeoid", length = 120)
  protected String notificationTypeOID;
  
  @DSIAttribute(type = DataType.STRING, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_Description")
  @Column(name = "ow_description", length = 255)
  private String description;

  @DSIAttribute(type = DataType.CODED_VALUE, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_State")
  @Column(name = "ow_state")
  private Integer state;

  @DSIAttribute(type = DataType.DATETIME, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_OpenedDateTime")
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "ow_openeddatetime")
  private Date openedDateTime;

  @DSIAttribute(type = DataType.CODED_VALUE, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_CorrelationState")
  @Column(name = "ow_correlationstate")
  private Integer correlationState;

  @DSIAttribute(type = DataType.OWOID, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_parentAlarm")
  @Column(name = "ow_parentalarmoid", length = 255)
  private String parentAlarmOID;

  @DSIAttribute(type = DataType.STRING, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_CorrelatedBy")
  @Column(name = "ow_correlatedby", length = 40)
  private String correlatedBy;

  @DSIAttribute(type = DataType.DATETIME, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_CorrelatedDateTime")
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "ow_correlateddatetime")
  private Date correlatedDateTime;

  @DSIAttribute(type = DataType.BOOL, msgCat = "com.obviro.assure.alarm.dataview.AlarmEntity_HasChildren")
  @Column(name = "ow_haschildren")
  private Boolean hasChildren;

  public String getOid() {
    return oid;
  }

  /**
   * Unboxes with a null guard, so a row whose ow_domainid is null yields 0 instead of throwing on
   * unboxing.
   */
  public long getDomainId() {
    return (domainId != null) ? domainId : 0;
  }

  /**
   * Autoboxes into the Long field, so null can only arrive by loading a row, never through this
   * setter.
   */
  public void setDomainId(long domainId) {
    this.domainId = domainId;
  }

}
