/*
 * Maps em_alarm rows as a standalone entity, not a subclass of AlarmEntity. It declares the shared
 * columns again, alongside acknowledgement, assignment, closing, suppression, custom and
 * propagation columns. A Hibernate filter narrows it by notification type OID, description and
 * state, and the DSI annotations choose the exposed columns and the default view. Entity name,
 * location, equipment manager name, MIB text and advisory text are not stored: the derived getters
 * compute them on each read from stored OIDs, through ConfigurationManagementAlarmUtil or the
 * notification cache. includeChildren is the one field kept only in memory.
 */
package com.obviro.assure.alarm.dataview;

import com.obviro.assure.emi.alarm.AlarmSeverity;
import com.obviro.assure.emi.alarm.AlarmStateEnum;
import com.obviro.assure.emi.alarm.CorrelationState;
import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IDomainEntity;
import com.obviro.common.domain.Key;
import com.obviro.common.domain.LegacyClass;
import com.obviro.redcell.interfaces.dsi.annotations.AccessType;
import com.obviro.redcell.interfaces.dsi.annotations.DSIAttribute;
import com.obviro.redcell.interfaces.dsi.annotations.DSIDefaultPresentation;
import com.obviro.redcell.interfaces.dsi.annotations.DSIDerivedAttribute;
import com.obviro.redcell.interfaces.dsi.annotations.DSIEntity;
import com.obviro.redcell.interfaces.dsi.annotations.DSIValidValuesFor;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.transport.attributes.DataType;
import com.obviro.transport.pattern.EnumFunctions;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;

/**
 * In the filter, the two OR branches are grouped, and both then require ow_state = 1. A row passes
 * if its OID starts with the prefix, or if it has the single listed OID and its description
 * contains the backup-failure text. For example, the listed OID with any other description is
 * excluded, as is a prefixed OID with state 2. The condition applies only in sessions that enable
 * the ConfigurationManagementAlarm filter.
 */
@Entity
@LegacyClass(name = "com.obviro.assure.alarm.Alarm")
@Table(name = "em_alarm")
@FilterDef(name = "ConfigurationManagementAlarm")
@Filter(name = "ConfigurationManagementAlarm", condition = "(ow_notificationtypeoid like '1.3.6.1.4.1.3477.10%' or (ow_notificationtypeoid = '1.3.6.1.4.1.3477.1.6.13.1' and ow_description like '%Impact: Backup Failed%')) and ow_state = 1")
@DSIEntity(category = "InvSystemCategory", entityType = "EM_ConfigurationManagementAlarm")
@DSIDefaultPresentation(attrs = { "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_severity",
    "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_openedDateTime",
    "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_name",
    "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_notificationTypeOID2", }, filter = "string com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_notificationTypeOID contains ''")
@Key("oid")
public class ConfigurationManagementAlarm implements IDomainEntity, Serializable {

  private static final long serialVersionUID = -2978684416352967257L;

  // Same key column as AlarmEntity, so a row loaded here and through an AlarmEntity subclass
  // carries the same oid.
  @Id
  @Column(name = "em_alarm_oid", nullable = false, length = 128)
  private String oid;
  // Boxed to tolerate a null column; getDomainId turns null into 0.
  @Column(name = "ow_domainid")
  private Long domainId = 0L;

  @Column(name = "ow_ackby", length = 40)
  @DSIAttribute(type = DataType.STRING)
  private String ackBy;

  @Column(name = "ow_ackdatetime")
  @DSIAttribute(type = DataType.DATE)
  private Date ackDateTime;

  @Column(name = "ow_acknowledged")
  @DSIAttribute(type = DataType.BOOL)
  private boolean acknowledged;

  @Column(name = "ow_alarmtype")
  @DSIAttribute(type = DataType.INT, access = AccessType.NONE)
  private int alarmType;

  @Column(name = "ow_assignedby", length = 40)
  @DSIAttribute(type = DataType.STRING)
  private String assignedBy;

  @Column(name = "ow_assigneddatetime")
  @DSIAttribute(type = DataType.DATE)
  private Date assignedDateTime;

  @Column(name = "ow_assigneduser", length = 40)
  @DSIAttribute(type = DataType.STRING)
  private String assignedUser;

  @DSIAttribute(type = DataType.OWOID)
  @Column(name = "ow_parentalarmoid", length = 255)
  private String parentAlarmOID;

  @Column(name = "ow_closedby", length = 40)
  @DSIAttribute(type = DataType.STRING)
  private String closedBy;

  @Column(name = "ow_closedbyinstanceid", length = 40)
  @DSIAttribute(type = DataType.STRING, access = AccessType.NONE)
  private String closedByInstanceID;

  @Column(name = "ow_closeddatetime")
  @DSIAttribute(type = DataType.DATE)
  private Date closedDateTime;

  @Column(name = "ow_correlationhash", length = 255)
  @DSIAttribute(type = DataType.STRING, access = AccessType.NONE)
  private String correlationHash;

  @Column(name = "ow_count")
  @DSIAttribute(type = DataType.INT, access = AccessType.NONE)
  private int count;

  @Column(name = "ow_custom1", length = 255)
  @DSIAttribute(type = DataType.STRING, access = AccessType.NONE)
  private String custom1;

  @Column(name = "ow_custom2", length = 255)
  @DSIAttribute(type = DataType.STRING, access = AccessType.NONE)
  private String custom2;

  @Column(name = "ow_custom3")
  @DSIAttribute(type = DataType.DATE, access = AccessType.NONE)
  private Date custom3;

  @Column(name = "ow_custom4")
  @DSIAttribute(type = DataType.BOOL, access = AccessType.NONE)
  private boolean custom4;

  @Column(name = "ow_deviceip", length = 50)
  @DSIAttribute(type = DataType.STRING)
  private String deviceIP;

  @Column(name = "ow_description", length = 255)
  @DSIAttribute(type = DataType.STRING)
  private String description;

  @Column(name = "ow_entitytype", length = 128)
  @DSIAttribute(type = DataType.STRING)
  private String entityType;

  // Its referenceType matches the type name that getEquipMgrName passes to getSummary for this
  // OID.
  @Column(name = "ow_equipmgroid", length = 128)
  @DSIAttribute(type = DataType.OWOID, referenceType = "EquipmentManager")
  private String equipMgrOID;

  @Column(name = "ow_escalationlevel")
  @DSIAttribute(type = DataType.INT, access = AccessType.NONE)
  private int escalationLevel;

  @Column(name = "ow_hashversion")
  @DSIAttribute(type = DataType.INT, access = AccessType.NONE)
  private int hashVersion;

  @Column(name = "ow_highestseverity")
  @DSIAttribute(type = DataType.INT)
  private int highestSeverity;

  /**
   * The impact propagation of this alarm
   */
  @Column(name = "ow_impactpropagation")
  @DSIAttribute(type = DataType.INT)
  private int impactPropagation;

  // getLocation turns this into text, passing the same Location type name that referenceType
  // declares.
  @Column(name = "ow_locationoid", length = 128)
  @DSIAttribute(type = DataType.OWOID, referenceType = "Location")
  private String locationOID;

  @Column(name = "ow_notes", length = 255)
  @DSIAttribute(type = DataType.STRING, access = AccessType.NONE)
  private String notes;

  // Read by the filter condition and by the EventName, mIBText and advisoryText getters.
  @Column(name = "ow_notificationtypeoid", length = 120)
  @DSIAttribute(type = DataType.STRING)
  protected String notificationTypeOID;

  /**
   * original raw severity for this alarm
   */
  @Column(name = "ow_originalseverity")
  @DSIAttribute(type = DataType.INT)
  private int originalSeverity;

  @DSIAttribute(type = DataType.INT, access = AccessType.NONE)
  @Column(name = "ow_privlevel")
  private int privLevel;

  @Column(name = "ow_region", length = 128)
  @DSIAttribute(type = DataType.STRING)
  private String region;

  // Paired with entityType to compute entityName and entityDesc.
  @Column(name = "ow_entityoid", length = 255)
  @DSIAttribute(type = DataType.OWOID, access = AccessType.NONE)
  private String entityOID;

  // Boxed, unlike highestSeverity and originalSeverity, so a missing severity stays null; its
  // coded values come from getSeverityCodedValues.
  @Column(name = "ow_severity")
  @DSIAttribute(type = DataType.CODED_VALUE)
  private Integer severity;

  @Column(name = "ow_serviceaffecting")
  @DSIAttribute(type = DataType.BOOL)
  private boolean serviceAffecting;

  /**
   * The service propagation of this alarm
   */
  @Column(name = "ow_servicepropagation")
  @DSIAttribute(type = DataType.INT)
  private int servicePropagation;

  @Column(name = "ow_sourceroute", length = 128)
  @DSIAttribute(type = DataType.STRING, access = AccessType.NONE)
  private String sourceRoute;

  @Column(name = "ow_openeddatetime")
  @DSIAttribute(type = DataType.DATETIME)
  @Temporal(TemporalType.TIMESTAMP)
  private Date openedDateTime;

  // The filter keeps only rows where this is 1; the allowed values come from AlarmStateEnum via
  // getAlarmStateCodedValues.
  @Column(name = "ow_state")
  @DSIAttribute(type = DataType.CODED_VALUE)
  private Integer state;

  /**
   * Date that this alarm should no longer be suppressed
   */
  @Column(name = "ow_suppressexpiration")
  @DSIAttribute(type = DataType.LONG, access = AccessType.NONE)
  private long suppressExpiration;

  @Column(name = "ow_suppressed")
  @DSIAttribute(type = DataType.BOOL)
  private boolean suppressed;

  @Column(name = "ow_suppressedby", length = 40)
  @DSIAttribute(type = DataType.STRING)
  private String suppressedBy;

  @Column(name = "ow_suppresseddatetime")
  @DSIAttribute(type = DataType.DATE)
  private Date suppressedDateTime;

  @Column(name = "ow_updatedatetime")
  @DSIAttribute(type = DataType.DATE)
  private Date updateDateTime;
  
  // BlockedAlarmEntity and CausedAlarmEntity filter on this column, but no such test applies here.
  // Blocked and caused rows are therefore included if they pass the OID and state test.
  @Column(name = "ow_correlationstate")
  @DSIAttribute(type = DataType.CODED_VALUE)
  private Integer correlationState;

  @Column(name = "ow_correlatedby", length = 40)
  @DSIAttribute(type = DataType.STRING)
  private String correlatedBy;

  @Column(name = "ow_correlateddatetime")
  @DSIAttribute(type = DataType.DATETIME)
  @Temporal(TemporalType.TIMESTAMP)
  private Date correlatedDateTime;

  // Boxed Boolean, so null stays distinct from false. This flag is stored, whereas includeChildren
  // below is not.
  @Column(name = "ow_haschildren")
  @DSIAttribute(type = DataType.BOOL)
  private Boolean hasChildren;

  @DSIDerivedAttribute(value = DataType.STRING, name = "entityName", access = AccessType.DEFAULT)
  public String getEntityName() {
    // Computed from entityType and entityOID on every read; nothing is cached on the instance, so
    // results follow ConfigurationManagementAlarmUtil at call time.
    return ConfigurationManagementAlarmUtil.getEntityName(entityType, entityOID);
  }

  @DSIDerivedAttribute(value = DataType.STRING, name = "EventName", access = AccessType.DEFAULT)
  public String getEventName() {
    // Same notification cache lookup as the AlarmEntity subclasses, so EventName reads alike
    // across these views of em_alarm.
    return Factory.getInstance(INotificationCache.class).getName(notificationTypeOID);
  }
  
  @DSIDerivedAttribute(value = DataType.STRING, name = "entityDesc", access = AccessType.NONE)
  public String getEntityDesc() {
    return ConfigurationManagementAlarmUtil.getEntityDescription(entityType, entityOID);
  }

  @DSIDerivedAttribute(value = DataType.STRING, name = "location", access = AccessType.NONE)
  public String getLocation() {
    // Both summary getters pass a type name that matches the referenceType on their OID field.
    return ConfigurationManagementAlarmUtil.getSummary("Location", locationOID);
  }

  @DSIDerivedAttribute(value = DataType.STRING, name = "equipMgrName", access = AccessType.NONE)
  public String getEquipMgrName() {
    return ConfigurationManagementAlarmUtil.getSummary("EquipmentManager", equipMgrOID);
  }

  @DSIDerivedAttribute(value = DataType.STRING, name = "mIBText", access = AccessType.NONE)
  public String getMIBText() {
    // MIB and advisory text are keyed only by notificationTypeOID, so every alarm with the same
    // type OID gets the same text.
    return ConfigurationManagementAlarmUtil.getMibText(notificationTypeOID);
  }

  @DSIDerivedAttribute(value = DataType.STRING, name = "advisoryText", access = AccessType.NONE)
  public String getAdvisoryText() {
    return ConfigurationManagementAlarmUtil.getAdvisoryText(notificationTypeOID);
  }

  @DSIDerivedAttribute(value = DataType.DATE, name = "suppressedExpirationDateTime", access = AccessType.NONE)
  public Date getSuppressedExpirationDateTime() {
    // Date(long) reads the value as milliseconds since the epoch, so an unset 0 yields the epoch
    // instant rather than null.
    return new Date(this.suppressExpiration);
  }

  // Transient, so it is never written to em_alarm, and each loaded instance starts false until
  // setIncludeChildren is called. It is declared both as a DSI attribute here and through the
  // derived getter below.
  @Transient
  @DSIAttribute(type = DataType.BOOL)
  private boolean includeChildren;

  @DSIDerivedAttribute(value = DataType.BOOL, name = "includeChildren", access = AccessType.DEFAULT)
  public boolean getIncludeChildren() {
    return this.includeChildren;
  }

  public void setIncludeChildren(boolean includeChildren) {
    this.includeChildren = includeChildren;
  }

  @DSIValidValuesFor("correlationState")
  public static Map<Integer, String> getCorrelationStateCodedValues() {
    // Same coded-value maps as the AlarmEntity subclasses, rebuilt from the enums on each call.
    return EnumFunctions.toValidValuesMap(CorrelationState.class);
  }

  @DSIValidValuesFor("severity")
  public static Map<Integer, String> getSeverityCodedValues() {
    return EnumFunctions.toValidValuesMap(AlarmSeverity.class);
  }

  @DSIValidValuesFor("state")
  public static Map<Integer, String> getAlarmStateCodedValues() {
    return EnumFunctions.toValidValuesMap(AlarmStateEnum.class);
  }

  public String getOid() {
    return oid;
  }

  public long getDomainId() {
    // A null ow_domainid yields 0, the same value as the field default for instances created in
    // code.
    return (domainId != null) ? domainId : 0;
  }

  public void setDomainId(long domainId) {
    // Autoboxes the primitive, so this setter can never store null.
    this.domainId = domainId;
  }

}
