/*
 * Reads em_alarm rows as the EM_BlockedAlarm DSI entity, using only the columns inherited from
 * AlarmEntity, and a Hibernate filter narrows them to correlation state 2. The three static maps
 * supply the allowed coded values for the severity, state and correlationState attributes.
 * EventName is derived on demand from the stored notification type OID.
 */
package com.obviro.assure.alarm.dataview;

import com.obviro.assure.emi.alarm.AlarmSeverity;
import com.obviro.assure.emi.alarm.AlarmStateEnum;
import com.obviro.assure.emi.alarm.CorrelationState;
import com.obviro.common.binder.Factory;
import com.obviro.redcell.interfaces.dsi.annotations.AccessType;
import com.obviro.redcell.interfaces.dsi.annotations.DSIDerivedAttribute;
import com.obviro.redcell.interfaces.dsi.annotations.DSIEntity;
import com.obviro.redcell.interfaces.dsi.annotations.DSIValidValuesFor;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.transport.attributes.DataType;
import com.obviro.transport.pattern.EnumFunctions;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;

/**
 * The filter condition only takes effect in sessions that enable the filter named
 * BlockedAlarmEntity; without it, this entity sees every row in em_alarm.
 */
@Entity
@Table(name = "em_alarm")
@FilterDef(name = "BlockedAlarmEntity")
@Filter(name = "BlockedAlarmEntity", condition = "ow_correlationstate = 2")
@DSIEntity(entityType = "EM_BlockedAlarm")
public class BlockedAlarmEntity extends AlarmEntity {

  /**
   * Yields "com.obviro.assure.alarm.dataview.BlockedAlarmEntity_parentAlarmOID", so moving or
   * renaming this class changes the key.
   */
  public static String PARENT_ATTR_NAME = BlockedAlarmEntity.class.getName() + "_"
      + PARENT_FIELD_NAME;

  /**
   * Same number as CausedAlarmEntity's; serialization checks it together with the class name, so
   * the two classes stay distinct.
   */
  private static final long serialVersionUID = -5774232897404064620L;

  /**
   * Each DSIValidValuesFor value names an inherited field. The map is rebuilt from the enum on
   * every call rather than cached.
   */
  @DSIValidValuesFor("correlationState")
  public static Map<Integer, String> getCorrelationStateCodedValues() {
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

  @DSIDerivedAttribute(value = DataType.STRING, name = "EventName", access = AccessType.DEFAULT)
  public String getEventName() {
    // Looks up the cache through Factory on each call and passes the OID as stored, null included,
    // so the name reflects the cache at read time.
    return Factory.getInstance(INotificationCache.class).getName(notificationTypeOID);
  }
}
