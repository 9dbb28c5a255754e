/*
 * Holds the shared constants of the alarm subsystem in one interface: attribute keys, database
 * table and column names, message categories with their message IDs, job log categories, task
 * definition OIDs, rule names, and the integer codes for alarm state, correlation state and
 * severity. Every field is implicitly public, static and final. Every String field except
 * CORRELATION_STATE_MESSAGE_CATEGORY is a compile-time constant, so the compiler copies its value
 * into each class that reads it, and a changed value only reaches classes that are recompiled. The
 * two tables built here list their codes so that each code equals its own index. Message IDs
 * repeat across categories, so an ID identifies a message only together with its category.
 */
package com.obviro.assure.emi.alarm;

import com.obviro.redcell.rci.notifications.INotificationDefs;

/**
 * This interface defines the alarm constants.
 */
public interface IAlarmDefs
{
    /**
     * Alarm owner.
     */
    public final static String OWNER = "EM";
    /**
     * Concatenating a String with a char appends that character, so this is "EM:". ALARM_PERMSSION
     * below spells out the same "EM:" start as a literal rather than building on this constant, so
     * changing OWNER does not change the permission name.
     */
    public final static String OWNER_PREFIX = OWNER + ':';

    /**
     * Alarm permission.
     */
    public final static String ALARM_PERMSSION = "EM:ConfigureAlarms";

    /**
     * Alarm message category.
     */
    public final static String ALARM_MESSAGE_CATEGORY = "EM_ALARM";

    /**
     * Alarm nesting command handler message category.
     */
    public static final String ALARM_NESTING_CMD_HANDLER_MSG_CAT = "EM_ALARM_NESTING_CMD_HNDLR";

    /**
     * Entity topology attribute names.
     */
    public final static String ALARM_ENTITY_TOPOLOGY_ATTRIBUTE = "AlarmState";
    /**
     * Locations carry the alarm as a colour attribute, while entities carry it as a state
     * attribute on the line above.
     */
    public final static String ALARM_LOCATION_TOPOLOGY_ATTRIBUTE = "AlarmColor";
    /**
     * Links use their own topology attribute name, separate from the entity and location
     * attributes above it.
     */
    public final static String ALARM_LINK_TOPOLOGY_ATTRIBUTE = "LinkState";

    /**
     * Alarm state DAP instance ID.
     */
    public final static String ALARM_STATE_DAP_INSTANCE_ID = "DAP";

    /**
     * Entity, Impact, and Correlation alarm icons names.
     */
    public final static String ALARM_ENTITY_ICON_15x15 = "com.obviro.assure.alarm.Alarm15x15";
    /**
     * Holds the same icon name as the entity and cause icon constants, so all three alarm kinds
     * show one icon until these values are made to differ.
     */
    public final static String ALARM_IMPACT_ICON_15x15 = "com.obviro.assure.alarm.Alarm15x15";
    /**
     * Cause icon for correlation; same value as the two icon constants above it.
     */
    public final static String ALARM_CAUSE_ICON_15x15 = "com.obviro.assure.alarm.Alarm15x15";

    /**
     * Alarm state values.
     */
    public final static int ALARM_STATE_OPEN = 1;
    /**
     * CLOSED is 0 and OPEN is 1, so ALARM_STATE_TABLE, which lists CLOSED first, holds each state
     * at the index equal to its value: table[0] is 0 and table[1] is 1.
     */
    public final static int ALARM_STATE_CLOSED = 0;

    /**
     * Alarm Historical State message category.
     */
    public final static String ALARM_STATE_MESSAGE_CATEGORY = "EM_ALARM_STATE";

    /**
     * Alarm state values table.
     */
    public final static Integer[] ALARM_STATE_TABLE = {new Integer(ALARM_STATE_CLOSED), new Integer(ALARM_STATE_OPEN)};

    /**
     * Correlation state values.
     */
    public final static int CORRELATION_STATE_TOP_LEVEL_ALARM = 0;
    /**
     * The correlation codes run 0, 1, 2 in the same order as CORRELATION_STATE_TABLE, so
     * CORRELATION_STATE_TABLE[2] is BLOCKED_BY_PARENT.
     */
    public final static int CORRELATION_STATE_CAUSED_BY_PARENT = 1;
    /**
     * A new correlation state must also be appended to CORRELATION_STATE_TABLE to keep each code
     * equal to its index in that table.
     */
    public final static int CORRELATION_STATE_BLOCKED_BY_PARENT = 2;

    /**
     * Correlation state message category.
     */
    public final static String CORRELATION_STATE_MESSAGE_CATEGORY = com.obviro.assure.emi.alarm.CorrelationState.class.getName();

    /**
     * Correlation state values table.
     */
    public final static Integer[] CORRELATION_STATE_TABLE = {new Integer(CORRELATION_STATE_TOP_LEVEL_ALARM), new Integer(CORRELATION_STATE_CAUSED_BY_PARENT), new Integer(CORRELATION_STATE_BLOCKED_BY_PARENT)};

    /**
     * User names identifying system user.
     */
    public final static String SYSTEM_USER_NAME_PARENT_ALARM = "Parent Alarm";
    /**
     * User names set apart from real users; they identify the system as the actor for parent-alarm
     * and correlation changes.
     */
    public final static String SYSTEM_USER_NAME_CORRELATION = "Correlation";

    /**
     * Types of alarm notes.
     */
    public final static int ALARM_NOTE_TYPE_SUPPRESS = 1;

    /**
     * Alarm editor message IDs.
     */
    public final static int MSG_EDITOR_GENERAL_TITLE = 2;

    /**
     * The editor IDs run 2 to 6. This block declares no ID 1.
     */
    public final static int MSG_EDITOR_EXTENDED_TITLE = 3;

    /**
     * Additional-information tab of the extended editor.
     */
    public final static int MSG_EDITOR_EXTTAB_ADDITIONAL = 4;

    /**
     * History tab of the extended editor.
     */
    public final static int MSG_EDITOR_EXTTAB_HISTORY = 5;

    /**
     * Custom tab of the extended editor.
     */
    public final static int MSG_EDITOR_EXTTAB_CUSTOM = 6;

    /**
     * Message IDs for the InheritsFromEquipmentManager dynamic
     * relationship type.
     */
    public final static int MSG_EQUIPMGR_REL_NAME = 101;
    /**
     * The relationship message IDs run 101 to 106 in name/description pairs: equipment manager
     * 101/102, interface 103/104, port 105/106.
     */
    public final static int MSG_EQUIPMGR_REL_DESC = 102;

    /**
     * Message IDs for the InheritsFromInteface dynamic
     * relationship type.
     */
    public final static int MSG_INTERFACE_REL_NAME = 103;
    /**
     * Interface relationship pair; the name ID is odd and the description ID is the next even
     * number.
     */
    public final static int MSG_INTERFACE_REL_DESC = 104;

    /**
     * Message IDs for the InheritsFromPort dynamic
     * relationship type.
     */
    public final static int MSG_PORT_REL_NAME = 105;
    /**
     * Port relationship pair, the last in the 101 to 106 run.
     */
    public final static int MSG_PORT_REL_DESC = 106;

    /**
     * Alarm to Managed Entity relationship type names.
     */
    public final static String ALARM_EQUIPMGR = "AlarmEquipMgr";
    /**
     * Relationship type name linking an alarm to an interface entity.
     */
    public final static String ALARM_INTERFACE = "AlarmInterface";
    /**
     * Relationship type name linking an alarm to a port entity.
     */
    public final static String ALARM_PORT = "AlarmPort";

    /**
     * Inventory type for the Alarm.
     */
    public final static String ALARM_INVTYPE = "EM_Alarm";

    /**
     * Class name for the alarm inventory type
     */
    public final static String ALARM_CLASS_NAME = "com.obviro.assure.alarm.Alarm";

    /**
     * Inventory type for the Configuration Management alarm
     */
     public final static String CONFIG_ALARM_INVTYPE = "EM_ConfigurationManagementAlarm";
    /**
     * Class name for the Configuration Management alarm inventory type
     */
     public final static String CONFIG_ALARM_CLASS_NAME = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm";

    /**
     * Data sourcing rule names.
     */
    public final static String DSI_DEF_RULE_NAME = "com.obviro.assure.alarm.GetAlarmDefinitionsRule";
    /**
     * Rule that creates alarms; it shares the package prefix of the other rule names here.
     */
    public final static String DSI_CREATE_RULE_NAME = "com.obviro.assure.alarm.CreateAlarmsRule";
    /**
     * Rule that produces the alarm summary.
     */
    public final static String DSI_SUMMARY_RULE_NAME = "com.obviro.assure.alarm.AlarmSummaryRule";
    /**
     * Rule that fetches the inventory object of an alarm.
     */
    public final static String DSI_GET_INVOBJECT_RULE_NAME = "com.obviro.assure.alarm.GetAlarmInvObjectRule";

    /**
     * Alarm column prefix constant.
     */
    public final static String OW_PREFIX = "ow_";

    /**
     * Alarm column constants.
     */
    public final static String COLUMN_ALARM_OID = "em_alarm_oid";
    /**
     * Apart from COLUMN_ALARM_OID, every column name begins with OW_PREFIX "ow_". The prefix is
     * typed into each literal, so changing OW_PREFIX does not rename these columns. Each suffix
     * matches an attribute suffix after ATTR_ALARM_PREFIX, e.g. "ow_EntityOID" and
     * "Alarm_EntityOID".
     */
    public final static String COLUMN_ENTITY_OID = "ow_EntityOID";
    /**
     * Matches ATTR_EQUIPMGR_OID by suffix.
     */
    public final static String COLUMN_EQUIPMGR_OID = "ow_EquipMgrOID";
    /**
     * Matches ATTR_LOCATION_OID by suffix.
     */
    public final static String COLUMN_LOCATION_OID = "ow_LocationOID";
    /**
     * Holds the ALARM_STATE_OPEN or ALARM_STATE_CLOSED code; matches ATTR_STATE.
     */
    public final static String COLUMN_ALARM_STATE = "ow_State";
    /**
     * Matches ATTR_COUNT by suffix.
     */
    public final static String COLUMN_ALARM_COUNT = "ow_Count";
    /**
     * Holds one of the SEVERITY_ codes from 0 to 6; matches ATTR_SEVERITY.
     */
    public final static String COLUMN_SEVERITY = "ow_Severity";
    /**
     * Matches ATTR_ORIGINAL_SEVERITY by suffix.
     */
    public final static String COLUMN_ORIGINAL_SEVERITY = "ow_OriginalSeverity";
    /**
     * Matches ATTR_HIGHEST_SEVERITY by suffix.
     */
    public final static String COLUMN_HIGHEST_SEVERITY = "ow_HighestSeverity";
    /**
     * The value is "ow_ImpactPropagation", matching ATTR_IMPACT_PROPAGATION, although the constant
     * name says resource propagation.
     */
    public final static String COLUMN_RESOURCEPROPAGATION = "ow_ImpactPropagation";
    /**
     * Matches ATTR_SERVICE_AFFECTING by suffix.
     */
    public final static String COLUMN_SERVICEAFFECTING = "ow_ServiceAffecting";
    /**
     * No ATTR_ constant in this file ends in ServicePropagation; only the configuration alarm set
     * has CONFIG_ATTR_SERVICE_PROPAGATION.
     */
    public final static String COLUMN_SERVICEPROPAGATION = "ow_ServicePropagation";
    /**
     * Matches ATTR_UPDATE_DATE, whose value ends in UpdateDateTime.
     */
    public final static String COLUMN_ALARM_UPDATE_TIME = "ow_UpdateDateTime";
    /**
     * Holds one of the CORRELATION_STATE_ codes from 0 to 2.
     */
    public final static String COLUMN_CORRELATION_STATE = "ow_CorrelationState";
    /**
     * Matches ATTR_PARENT_ALARM_OID by suffix.
     */
    public final static String COLUMN_PARENT_ALARM_OID = "ow_ParentAlarmOID";
    /**
     * Matches ATTR_CORRELATED_BY by suffix.
     */
    public final static String COLUMN_CORRELATEDBY = "ow_CorrelatedBy";
    /**
     * Matches ATTR_CORRELATED_DATE by suffix.
     */
    public final static String COLUMN_CORRELATEDDATETIME = "ow_CorrelatedDateTime";
    /**
     * Matches ATTR_HAS_CHILDREN by suffix.
     */
    public final static String COLUMN_HASCHILDREN = "ow_HasChildren";

    /**
     * Alarm table names.
     */
    public final static String ALARM_TABLE_NAME = "em_alarm";
    /**
     * State table name; it extends ALARM_TABLE_NAME "em_alarm" with "_state".
     */
    public final static String ALARM_STATE_TABLE_NAME = "em_alarm_state";

    /**
     * Fully qualified name of the alarm attribute name prefix.
     */
    public final static String ATTR_ALARM_PREFIX = "com.obviro.assure.alarm.Alarm_";

    /**
     * Fully qualified names of the alarm attributes.
     */
    public final static String ATTR_ACK_BY = "com.obviro.assure.alarm.Alarm_AckBy";
    /**
     * Each alarm attribute name is ATTR_ALARM_PREFIX followed by a suffix, typed out in full
     * rather than concatenated. ATTR_ALARM_PREFIX is itself ALARM_CLASS_NAME plus "_", so a prefix
     * test with startsWith(ATTR_ALARM_PREFIX) matches all of these.
     */
    public final static String ATTR_ACK_DATE = "com.obviro.assure.alarm.Alarm_AckDateTime";
    /**
     * Acknowledged flag; ATTR_ACK_BY and ATTR_ACK_DATE sit beside it.
     */
    public final static String ATTR_ACKNOWLEDGED = "com.obviro.assure.alarm.Alarm_Acknowledged";
    /**
     * The assigned-by, assigned-date and assigned-user keys form one group.
     */
    public final static String ATTR_ASSIGNEDBY = "com.obviro.assure.alarm.Alarm_AssignedBy";
    /**
     * Timestamp of the assignment.
     */
    public final static String ATTR_ASSIGNEDDATE = "com.obviro.assure.alarm.Alarm_AssignedDateTime";
    /**
     * User the alarm is assigned to.
     */
    public final static String ATTR_ASSIGNEDUSER = "com.obviro.assure.alarm.Alarm_AssignedUser";
    /**
     * The closed-by key pairs with the closed-date key below it.
     */
    public final static String ATTR_CLOSEDBY = "com.obviro.assure.alarm.Alarm_ClosedBy";
    /**
     * Time the alarm was closed.
     */
    public final static String ATTR_CLOSEDDATE = "com.obviro.assure.alarm.Alarm_ClosedDateTime";
    /**
     * Matches COLUMN_ALARM_COUNT "ow_Count".
     */
    public final static String ATTR_COUNT = "com.obviro.assure.alarm.Alarm_Count";
    /**
     * ATTR_SUPPRESSED_DESC further down holds this same string, so the two constants name one
     * attribute key and compare equal.
     */
    public final static String ATTR_DESCRIPTION = "com.obviro.assure.alarm.Alarm_Description";
    /**
     * Device IP attribute; no ow_ column in this file matches it.
     */
    public final static String ATTR_DEVICE_IP = "com.obviro.assure.alarm.Alarm_DeviceIP";
    /**
     * Matches COLUMN_ENTITY_OID.
     */
    public final static String ATTR_ENTITY_OID = "com.obviro.assure.alarm.Alarm_EntityOID";
    /**
     * Entity type attribute; no ow_ column in this file matches it.
     */
    public final static String ATTR_ENTITY_TYPE = "com.obviro.assure.alarm.Alarm_EntityType";
    /**
     * Matches COLUMN_EQUIPMGR_OID.
     */
    public final static String ATTR_EQUIPMGR_OID = "com.obviro.assure.alarm.Alarm_EquipMgrOID";
    /**
     * Matches COLUMN_LOCATION_OID.
     */
    public final static String ATTR_LOCATION_OID = "com.obviro.assure.alarm.Alarm_LocationOID";
    /**
     * ATTR_NOTIFICATIONKEY has the same suffix but uses the prefix "Alarm2_". A
     * startsWith(ATTR_ALARM_PREFIX) test therefore matches this key and not that one.
     */
    public final static String ATTR_NOTIFICATIONTYPEOID = "com.obviro.assure.alarm.Alarm_NotificationTypeOID";
    /**
     * Time the alarm was opened.
     */
    public final static String ATTR_OPENEDDATE = "com.obviro.assure.alarm.Alarm_OpenedDateTime";
    /**
     * Privilege level attribute.
     */
    public final static String ATTR_PRIV_LEVEL = "com.obviro.assure.alarm.Alarm_PrivLevel";
    /**
     * Region attribute.
     */
    public final static String ATTR_REGION = "com.obviro.assure.alarm.Alarm_Region";
    /**
     * Current severity; COLUMN_SEVERITY stores the same value.
     */
    public final static String ATTR_SEVERITY = "com.obviro.assure.alarm.Alarm_Severity";
    /**
     * Severity at creation, kept apart from the current severity.
     */
    public final static String ATTR_ORIGINAL_SEVERITY = "com.obviro.assure.alarm.Alarm_OriginalSeverity";
    /**
     * Highest severity reached.
     */
    public final static String ATTR_HIGHEST_SEVERITY = "com.obviro.assure.alarm.Alarm_HighestSeverity";
    /**
     * State attribute; holds one of the ALARM_STATE_ codes.
     */
    public final static String ATTR_STATE = "com.obviro.assure.alarm.Alarm_State";
    /**
     * Last update time; matches COLUMN_ALARM_UPDATE_TIME.
     */
    public final static String ATTR_UPDATE_DATE = "com.obviro.assure.alarm.Alarm_UpdateDateTime";
    /**
     * Matches COLUMN_RESOURCEPROPAGATION, whose value is "ow_ImpactPropagation".
     */
    public final static String ATTR_IMPACT_PROPAGATION = "com.obviro.assure.alarm.Alarm_ImpactPropagation";
    /**
     * Matches COLUMN_PARENT_ALARM_OID.
     */
    public final static String ATTR_PARENT_ALARM_OID = "com.obviro.assure.alarm.Alarm_ParentAlarmOID";
    /**
     * Matches COLUMN_CORRELATEDBY.
     */
    public final static String ATTR_CORRELATED_BY = "com.obviro.assure.alarm.Alarm_CorrelatedBy";
    /**
     * Matches COLUMN_CORRELATEDDATETIME.
     */
    public final static String ATTR_CORRELATED_DATE = "com.obviro.assure.alarm.Alarm_CorrelatedDateTime";
    /**
     * Holds one of the CORRELATION_STATE_ codes.
     */
    public final static String ATTR_CORRELATION_STATE = "com.obviro.assure.alarm.Alarm_CorrelationState";
    /**
     * The suppressed keys form one group: flag, actor, time and expiration.
     */
    public final static String ATTR_SUPPRESSED = "com.obviro.assure.alarm.Alarm_Suppressed";
    /**
     * Who suppressed the alarm.
     */
    public final static String ATTR_SUPPRESSED_BY = "com.obviro.assure.alarm.Alarm_SuppressedBy";
    /**
     * When the alarm was suppressed.
     */
    public final static String ATTR_SUPPRESSED_DATETIME = "com.obviro.assure.alarm.Alarm_SuppressedDateTime";
    /**
     * The suffix is "SuppressExpiration". ATTR_SUPPRESSED_EXPIRATION_DATETIME further down ends in
     * "SuppressedExpirationDateTime", so the two are different keys.
     */
    public final static String ATTR_SUPPRESSED_EXPIRATION = "com.obviro.assure.alarm.Alarm_SuppressExpiration";
    /**
     * Domain ID attribute.
     */
    public final static String ATTR_DOMAINID = "com.obviro.assure.alarm.Alarm_DomainId";
    /**
     * Notes attribute.
     */
    public final static String ATTR_NOTES = "com.obviro.assure.alarm.Alarm_Notes";
    /**
     * Matches COLUMN_SERVICEAFFECTING.
     */
    public final static String ATTR_SERVICE_AFFECTING = "com.obviro.assure.alarm.Alarm_ServiceAffecting";
    /**
     * Matches COLUMN_HASCHILDREN.
     */
    public final static String ATTR_HAS_CHILDREN = "com.obviro.assure.alarm.Alarm_HasChildren";
    /**
     * Escalation level attribute.
     */
    public final static String ATTR_ESCALATION_LEVEL = "com.obviro.assure.alarm.Alarm_EscalationLevel";
    /**
     * The four custom keys are listed in CUSTOM_ATTR_NAMES in order, so index i holds CustomN with
     * N = i + 1; CUSTOM_ATTR_NAMES[0] is Custom1.
     */
    public final static String ATTR_CUSTOM1 = "com.obviro.assure.alarm.Alarm_Custom1";
    /**
     * Index 1 in CUSTOM_ATTR_NAMES.
     */
    public final static String ATTR_CUSTOM2 = "com.obviro.assure.alarm.Alarm_Custom2";
    /**
     * Index 2 in CUSTOM_ATTR_NAMES.
     */
    public final static String ATTR_CUSTOM3 = "com.obviro.assure.alarm.Alarm_Custom3";
    /**
     * Index 3, the last entry in CUSTOM_ATTR_NAMES; a fifth custom key would need adding to that
     * array as well.
     */
    public final static String ATTR_CUSTOM4 = "com.obviro.assure.alarm.Alarm_Custom4";

    /**
     * Array of alarm custom attribute names.
     */
    public final static String[] CUSTOM_ATTR_NAMES = {
        ATTR_CUSTOM1,
        ATTR_CUSTOM2,
        ATTR_CUSTOM3,
        ATTR_CUSTOM4
    };

    /**
     * Fully qualified name of the key for joining the alarm database records
     * to the notification records.
     */
    public final static String ATTR_NOTIFICATIONKEY = "com.obviro.assure.alarm.Alarm2_NotificationTypeOID";

    /**
     * Name of the expiration datetime attribute.
     */
    public final static String SUPPRESSED_EXPIRATION_DATETIME = "SuppressedExpirationDateTime";

    /**
     * Additional alarm property names.
     */
    public final static String ATTR_ENTITY_NAME = "com.obviro.assure.alarm.Alarm_EntityName";
    /**
     * These names also begin with ATTR_ALARM_PREFIX, so a prefix test cannot tell them apart from
     * the attributes above.
     */
    public final static String ATTR_ENTITY_DESC = "com.obviro.assure.alarm.Alarm_EntityDesc";
    /**
     * Alarm name attribute.
     */
    public final static String ATTR_NAME = "com.obviro.assure.alarm.Alarm_Name";
    /**
     * Location attribute, separate from the location OID key.
     */
    public final static String ATTR_LOCATION = "com.obviro.assure.alarm.Alarm_Location";
    /**
     * Equipment manager name, separate from the equipment manager OID key.
     */
    public final static String ATTR_EQUIPMGR_NAME = "com.obviro.assure.alarm.Alarm_EquipMgrName";
    /**
     * MIB text attribute.
     */
    public final static String ATTR_MIBTEXT = "com.obviro.assure.alarm.Alarm_MIBText";
    /**
     * Advisory text; the suffix is "AdvisoryText".
     */
    public final static String ATTR_ADVISORY = "com.obviro.assure.alarm.Alarm_AdvisoryText";
    /**
     * This is ATTR_ALARM_PREFIX followed by SUPPRESSED_EXPIRATION_DATETIME, typed out in full.
     */
    public final static String ATTR_SUPPRESSED_EXPIRATION_DATETIME = "com.obviro.assure.alarm.Alarm_SuppressedExpirationDateTime";
    /**
     * Same string as ATTR_DESCRIPTION, so both constants name one key.
     */
    public final static String ATTR_SUPPRESSED_DESC = "com.obviro.assure.alarm.Alarm_Description";
    /**
     * Include-children attribute.
     */
    public final static String ATTR_INCLUDE_CHILDREN = "com.obviro.assure.alarm.Alarm_IncludeChildren";

    //Equipment Alaram Attribute Names
    public final static String EQUIPMENT_ALARM_INVTYPE = "EM_EquipmentAlarm";

    /**
     * Rule names for equipment alarms, kept apart from the general alarm rule names.
     */
    public final static String DSI_EQUIP_ALARM_DEF_RULE_NAME = "com.obviro.assure.alarm.GetEquipmentAlarmDefinitionsRule";
    /**
     * Collection rule for equipment alarm data.
     */
    public final static String DSI_EQUIP_ALARM_COLLECT_DATA_RULE = "com.obviro.assure.alarm.EquipmentAlarmCollectRule";

    /**
     * The prefix used for all the Equipment Alarm attributes
     */
    public final static String ATTR_EQ_ALARM_PREFIX = "EM_EquipmentAlarm_";
    //Severity attributes
    public final static String ATTR_EQ_ALARM_SEVERITY = ATTR_EQ_ALARM_PREFIX + "AlarmSeverity";
    /**
     * ATTR_EQ_ALARM_PREFIX equals EQUIPMENT_ALARM_INVTYPE plus "_", so this is
     * "EM_EquipmentAlarm_AlarmEntitySeverity". Unlike the ATTR_ names, these are not qualified
     * with a class name.
     */
    public final static String ATTR_EQ_ALARM_SEVERITY_ENTITY = ATTR_EQ_ALARM_PREFIX + "AlarmEntitySeverity";
    /**
     * Children severity, alongside the entity severity key.
     */
    public final static String ATTR_EQ_ALARM_SEVERITY_CHILDREN = ATTR_EQ_ALARM_PREFIX + "AlarmChildrenSeverity";
    //Suppress attribute
    public final static String ATTR_EQ_ALARM_SUPPRESS_IS_SUPPRESSING = ATTR_EQ_ALARM_PREFIX + "AlarmIsSuppressing";
    /**
     * "EM_EquipmentAlarm_AlarmSuppressingMode".
     */
    public final static String ATTR_EQ_ALARM_SUPPRESS_MODE = ATTR_EQ_ALARM_PREFIX + "AlarmSuppressingMode";
    /**
     * "EM_EquipmentAlarm_AlarmSuppressingDescription".
     */
    public final static String ATTR_EQ_ALARM_SUPPRESS_DESCRIPTION = ATTR_EQ_ALARM_PREFIX + "AlarmSuppressingDescription";

    /**
     * Alarm severity message category.
     */
    public final static String ALARM_SEVERITY_MESSAGE_CATEGORY = "RC_EventDefinition_Severity";
    /**
     * Equipment alarm severities use their own message category, not
     * ALARM_SEVERITY_MESSAGE_CATEGORY.
     */
    public final static String EQUIP_ALARM_SEVERITY_MESSAGE_CATEGORY = "RC_Equip_Event_Severity";

    /**
     * Alarm severity values.
     */
    public final static int SEVERITY_CLEARED = 0;
    /**
     * The severity codes rise from CLEARED 0 to CRITICAL 6, so a numeric comparison ranks them.
     * MINIMUM_IMPACT_SEVERITY is INDETERMINATE (2), which puts CLEARED and INFORMATIONAL below it.
     */
    public final static int SEVERITY_INFORMATIONAL = 1;
    /**
     * The value MINIMUM_IMPACT_SEVERITY is set to.
     */
    public final static int SEVERITY_INDETERMINATE = 2;
    /**
     * 3.
     */
    public final static int SEVERITY_WARNING = 3;
    /**
     * 4.
     */
    public final static int SEVERITY_MINOR = 4;
    /**
     * 5.
     */
    public final static int SEVERITY_MAJOR = 5;
    /**
     * The highest code defined here.
     */
    public final static int SEVERITY_CRITICAL = 6;

    /**
     * The minimum alarm severity value required for an NMS event to
     * impact an alarm.
     */
    public final static int MINIMUM_IMPACT_SEVERITY = SEVERITY_INDETERMINATE;

    /**
     * Alarm severity values table.
     */
    public final static Integer[] ALARM_SEVERITY_TABLE = INotificationDefs.SEVERITY_TABLE;

    /**
     * Resynchronization job log category.
     */
    public final static String RESYNC_LOG_CATEGORY = "assure.resync.job";

    /**
     * Resynchronization job message category and message IDs.
     */
    public static final String ALARM_RESYNC_MESSAGE_CATEGORY = "EM_AlarmResync";

    /**
     * The resync, set-severity and increase-severity jobs all use IDs 101 to 104 for begin,
     * entity, end and error. Each set has its own message category, so the ID must be read
     * together with its category.
     */
    public final static int ALARM_RESYNC_BEGIN_MESSAGE = 101;
    /**
     * Per-entity message ID.
     */
    public final static int ALARM_RESYNC_ENTITY_MESSAGE = 102;
    /**
     * End message ID.
     */
    public final static int ALARM_RESYNC_END_MESSAGE = 103;
    /**
     * Error message ID.
     */
    public final static int ALARM_RESYNC_ERROR_MESSAGE = 104;

    /**
     * Alarm audit operations.
     */
    public final static int RESYNC_AUDIT_EXECUTE = 254;

    /**
     * Set Alarm Severity job log category.
     */
    public static final String SET_ALARM_SEVERITY_LOG_CATEGORY = "assure.setSeverity.job";

    /**
     * Set Alarm Severity job message category and message IDs.
     */
    public static final String SET_ALARM_SEVERITY_MESSAGE_CATEGORY = "EM_SetAlarmSeverity";

    /**
     * Same 101 to 104 layout as the resync job, under SET_ALARM_SEVERITY_MESSAGE_CATEGORY.
     */
    public final static int SET_ALARM_SEVERITY_BEGIN_MESSAGE = 101;
    /**
     * Per-entity message ID.
     */
    public final static int SET_ALARM_SEVERITY_ENTITY_MESSAGE = 102;
    /**
     * End message ID.
     */
    public final static int SET_ALARM_SEVERITY_END_MESSAGE = 103;
    /**
     * Error message ID.
     */
    public final static int SET_ALARM_SEVERITY_ERROR_MESSAGE = 104;

    /**
     * Alarm Severity job parameter name.
     */
    public final static String NEW_SEVERITY_PARAM = "newAlarmSeverity";

    /**
     * Increase Alarm Severity job log category.
     */
    public static final String INCREASE_ALARM_SEVERITY_LOG_CATEGORY = "assure.increaseSeverity.job";

    /**
     * Increase Alarm Severity job message category and message IDs.
     */
    public static final String INCREASE_ALARM_SEVERITY_MESSAGE_CATEGORY = "EM_IncreaseAlarmSeverity";

    /**
     * Same 101 to 104 layout again, under INCREASE_ALARM_SEVERITY_MESSAGE_CATEGORY.
     */
    public final static int INCREASE_ALARM_SEVERITY_BEGIN_MESSAGE = 101;
    /**
     * Per-entity message ID.
     */
    public final static int INCREASE_ALARM_SEVERITY_ENTITY_MESSAGE = 102;
    /**
     * End message ID.
     */
    public final static int INCREASE_ALARM_SEVERITY_END_MESSAGE = 103;
    /**
     * Error message ID.
     */
    public final static int INCREASE_ALARM_SEVERITY_ERROR_MESSAGE = 104;

    /**
     * Alarm perform action log category.
     */
    public static final String ALARM_PROCESS_LOG_CATEGORY = "assure.alarm.job";

    /**
     * Alarm perform action message category and message IDs.
     */
    public static final String ALARM_PROCESS_MESSAGE_CATEGORY = "EM_AlarmProcess";

    /**
     * Action codes run in sequence from 307 to 313, separate from RESYNC_AUDIT_EXECUTE (254).
     */
    public final static int ACK_ALARM_EXECUTE = 307;            // Acknowledge
    /**
     * 308.
     */
    public final static int UNACK_ALARM_EXECUTE = 308;          // Unacknowledge
    /**
     * 309.
     */
    public final static int CLEAR_ALARM_EXECUTE = 309;          // Clear
    /**
     * 310.
     */
    public final static int ASSIGN_ALARM_EXECUTE = 310;         // Assign
    /**
     * Adding children and removing children take consecutive codes, 311 and 312.
     */
    public final static int ALARM_ADD_CHILDREN_EXECUTE = 311;   // Add Children
    /**
     * 312.
     */
    public final static int ALARM_REMOVE_CHILDREN_EXECUTE = 312;// Remove Children
    /**
     * 313, the last code in the run.
     */
    public final static int NORTHBOUND_FORWARDING = 313;        // Northbound Forwarding

    /**
     * Internal alarm action parameter names.
     */
    public final static String ALARM_OID_PROPERTY = "AlarmOID";

    /**
     * Clear alarm action task definition.
     */
    public final static String CLEAR_ALARM_ACTION_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Clear";

    /**
     * Acknowledge alarm action task definition.
     */
    public final static String ACKNOWLEDGE_ALARM_ACTION_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Acknowledge";

    /**
     * Unacknowledge alarm action task definition.
     */
    public final static String UNACKNOWLEDGE_ACTION_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Unacknowledge";

    /**
     * Each task definition OID is a type name, then "::", then a key under "AlarmActionDef.".
     */
    public final static String ASSIGN_ALARM_ACTION_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Assign";

    /**
     * The key ends in lowercase "resync".
     */
    public final static String RESYNCH_ALARM_STATE_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.resync";

    /**
     * Same string as CLEAR_ALARM_ACTION_TASK_DEF_OID, so the two constants compare equal.
     */
    public final static String CLEAR_ALARMS_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Clear";

    /**
     * The key ends in "ClearGroup", apart from the single Clear key.
     */
    public final static String CLEAR_GROUP_OF_ALARMS_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.ClearGroup";

    /**
     * Alarm Assign Action Command Schema
     */
    public final static String ALARM_ACTION_SCHEMA = "AlarmAssignActionSchema";
    /**
     * The schema name followed by "_UserID": "AlarmAssignActionSchema_UserID".
     */
    public final static String ALARM_ACTION_USER_ATTR = ALARM_ACTION_SCHEMA + "_UserID";

    /**
     * NMS Objects.
     */
    public final static String MIB_TYPE_ALARM_OID = "1.3.6.1.4.1.3477.1.7.11.1";
    /**
     * Dotted-decimal object identifiers. The first four share one prefix and differ only in their
     * last arc, 1 to 4; the last two share a different prefix.
     */
    public final static String MIB_TYPE_ALARM_MESSAGE = "1.3.6.1.4.1.3477.1.7.11.2";
    /**
     * Last arc 3 of the shared prefix.
     */
    public final static String MIB_TYPE_REFERENCED_NOTIFICATION_TYPE_OID = "1.3.6.1.4.1.3477.1.7.11.3";
    /**
     * Last arc 4 of the shared prefix.
     */
    public final static String MIB_TYPE_REFERENCED_NOTIFICATION_NAME = "1.3.6.1.4.1.3477.1.7.11.4";
    /**
     * One of the two identifiers under the other prefix.
     */
    public final static String MIB_TYPE_INTERNAL_ERROR = "1.3.6.1.4.1.3477.1.7.10.14";
    /**
     * The other identifier under that prefix.
     */
    public final static String MIB_TYPE_ENTITY_ALARM_STATE_CHANGE = "1.3.6.1.4.1.3477.1.7.10.15";

    /**
     * Settings for the clone notification protocol.
     */
    public final static String PROTOCOL_SUBTYPE_CLONE = "Clone";

    /**
     * Parent Child Correlation Type
     */

    public static final int PARENT_CHILD_CORRELATE_BY_SAME_ENTITY = 0;

	//
    // Configuration Management Alarm Attribute names constants
    //
        /**
         * The prefix used for all the Configuration Management alarm attributes
         */
        public final static String CONFIG_ATTR_ALARM_PREFIX = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_";

        /**
         * CONFIG_ATTR_ALARM_PREFIX equals CONFIG_ALARM_CLASS_NAME plus "_". Suffixes here start in
         * lower case, e.g. "..._ackBy" where the ATTR_ set has "..._AckBy", so the two sets never
         * produce the same key.
         */
        public final static String CONFIG_ATTR_ACK_BY              = CONFIG_ATTR_ALARM_PREFIX + "ackBy";
        /**
         * The suffix is "ackDateTime".
         */
        public final static String CONFIG_ATTR_ACK_DATE            = CONFIG_ATTR_ALARM_PREFIX + "ackDateTime";
        /**
         * Acknowledged flag.
         */
        public final static String CONFIG_ATTR_ACKNOWLEDGED        = CONFIG_ATTR_ALARM_PREFIX + "acknowledged";
        /**
         * Assigned-by key.
         */
        public final static String CONFIG_ATTR_ASSIGNEDBY          = CONFIG_ATTR_ALARM_PREFIX + "assignedBy";
        /**
         * Assigned-date key.
         */
        public final static String CONFIG_ATTR_ASSIGNEDDATE        = CONFIG_ATTR_ALARM_PREFIX + "assignedDateTime";
        /**
         * Assigned-user key.
         */
        public final static String CONFIG_ATTR_ASSIGNEDUSER        = CONFIG_ATTR_ALARM_PREFIX + "assignedUser";
        /**
         * Alarm type; the ATTR_ set has no matching key.
         */
        public final static String CONFIG_ATTR_ALARM_TYPE          = CONFIG_ATTR_ALARM_PREFIX + "AlarmType";
        /**
         * Closed-by key.
         */
        public final static String CONFIG_ATTR_CLOSEDBY            = CONFIG_ATTR_ALARM_PREFIX + "closedBy";
        /**
         * Closed-by instance ID; the ATTR_ set has no matching key.
         */
        public final static String CONFIG_ATTR_CLOSEDBY_INSTANCE_ID            = CONFIG_ATTR_ALARM_PREFIX + "closedByInstanceID";
        /**
         * Closed-date key.
         */
        public final static String CONFIG_ATTR_CLOSEDDATE          = CONFIG_ATTR_ALARM_PREFIX + "closedDateTime";
        /**
         * Correlation hash; the ATTR_ set has no matching key.
         */
        public final static String CONFIG_ATTR_CORRELATION_HASH    = CONFIG_ATTR_ALARM_PREFIX + "correlationHash";
        /**
         * Count key.
         */
        public final static String CONFIG_ATTR_COUNT               = CONFIG_ATTR_ALARM_PREFIX + "count";
        /**
         * Description key.
         */
        public final static String CONFIG_ATTR_DESCRIPTION         = CONFIG_ATTR_ALARM_PREFIX + "description";
        /**
         * Device IP key.
         */
        public final static String CONFIG_ATTR_DEVICE_IP           = CONFIG_ATTR_ALARM_PREFIX + "deviceIP";
        /**
         * Entity OID key.
         */
        public final static String CONFIG_ATTR_ENTITY_OID          = CONFIG_ATTR_ALARM_PREFIX + "entityOID";
        /**
         * Entity type key.
         */
        public final static String CONFIG_ATTR_ENTITY_TYPE         = CONFIG_ATTR_ALARM_PREFIX + "entityType";
        /**
         * Equipment manager OID key.
         */
        public final static String CONFIG_ATTR_EQUIPMGR_OID        = CONFIG_ATTR_ALARM_PREFIX + "equipMgrOID";
        /**
         * Hash version; the ATTR_ set has no matching key.
         */
        public final static String CONFIG_ATTR_HASH_VERSION        = CONFIG_ATTR_ALARM_PREFIX + "hashVersion";
        /**
         * Location OID key.
         */
        public final static String CONFIG_ATTR_LOCATION_OID        = CONFIG_ATTR_ALARM_PREFIX + "locationOID";
        /**
         * Notification type OID key.
         */
        public final static String CONFIG_ATTR_NOTIFICATIONTYPEOID = CONFIG_ATTR_ALARM_PREFIX + "notificationTypeOID";
        /**
         * Opened-date key.
         */
        public final static String CONFIG_ATTR_OPENEDDATE          = CONFIG_ATTR_ALARM_PREFIX + "openedDateTime";
        /**
         * Privilege level key.
         */
        public final static String CONFIG_ATTR_PRIV_LEVEL          = CONFIG_ATTR_ALARM_PREFIX + "privLevel";
        /**
         * Region key.
         */
        public final static String CONFIG_ATTR_REGION              = CONFIG_ATTR_ALARM_PREFIX + "region";
        /**
         * Current severity key.
         */
        public final static String CONFIG_ATTR_SEVERITY            = CONFIG_ATTR_ALARM_PREFIX + "severity";
        /**
         * Original severity key.
         */
        public final static String CONFIG_ATTR_ORIGINAL_SEVERITY      = CONFIG_ATTR_ALARM_PREFIX + "originalSeverity";
        /**
         * Highest severity key.
         */
        public final static String CONFIG_ATTR_HIGHEST_SEVERITY    = CONFIG_ATTR_ALARM_PREFIX + "highestSeverity";
        /**
         * State key.
         */
        public final static String CONFIG_ATTR_STATE               = CONFIG_ATTR_ALARM_PREFIX + "state";
        /**
         * Update-date key.
         */
        public final static String CONFIG_ATTR_UPDATE_DATE         = CONFIG_ATTR_ALARM_PREFIX + "updateDateTime";
        /**
         * Impact propagation key.
         */
        public final static String CONFIG_ATTR_IMPACT_PROPAGATION  = CONFIG_ATTR_ALARM_PREFIX + "impactPropagation";
        /**
         * Parent alarm OID key.
         */
        public final static String CONFIG_ATTR_PARENT_ALARM_OID    = CONFIG_ATTR_ALARM_PREFIX + "parentAlarmOID";
        /**
         * Correlated-by key.
         */
        public final static String CONFIG_ATTR_CORRELATED_BY       = CONFIG_ATTR_ALARM_PREFIX + "correlatedBy";
        /**
         * Correlated-date key.
         */
        public final static String CONFIG_ATTR_CORRELATED_DATE     = CONFIG_ATTR_ALARM_PREFIX + "correlatedDateTime";
        /**
         * Correlation state key.
         */
        public final static String CONFIG_ATTR_CORRELATION_STATE   = CONFIG_ATTR_ALARM_PREFIX + "correlationState";
        /**
         * Suppressed flag.
         */
        public final static String CONFIG_ATTR_SUPPRESSED          = CONFIG_ATTR_ALARM_PREFIX + "suppressed";
        /**
         * Suppressed-by key.
         */
        public final static String CONFIG_ATTR_SUPPRESSED_BY       = CONFIG_ATTR_ALARM_PREFIX + "suppressedBy";
        /**
         * The suffix is "suppressedDateTime".
         */
        public final static String CONFIG_ATTR_SUPPRESSED_DATETIME = CONFIG_ATTR_ALARM_PREFIX + "suppressedDateTime";
        /**
         * The suffix is "suppressExpiration", not "suppressedExpiration".
         */
        public final static String CONFIG_ATTR_SUPPRESSED_EXPIRATION = CONFIG_ATTR_ALARM_PREFIX + "suppressExpiration";
        /**
         * Domain ID key.
         */
        public final static String CONFIG_ATTR_DOMAINID            = CONFIG_ATTR_ALARM_PREFIX + "domainId";
        /**
         * Notes key.
         */
        public final static String CONFIG_ATTR_NOTES               = CONFIG_ATTR_ALARM_PREFIX + "notes";
        /**
         * Service-affecting key.
         */
        public final static String CONFIG_ATTR_SERVICE_AFFECTING   = CONFIG_ATTR_ALARM_PREFIX + "serviceAffecting";
        /**
         * Service propagation has a key here but not in the ATTR_ set.
         */
        public final static String CONFIG_ATTR_SERVICE_PROPAGATION  = CONFIG_ATTR_ALARM_PREFIX + "servicePropagation";
        /**
         * Source route; the ATTR_ set has no matching key.
         */
        public final static String CONFIG_ATTR_SOURCE_ROUTE        = CONFIG_ATTR_ALARM_PREFIX + "sourceRoute";
        /**
         * Has-children key.
         */
        public final static String CONFIG_ATTR_HAS_CHILDREN        = CONFIG_ATTR_ALARM_PREFIX + "hasChildren";
        /**
         * Escalation level key.
         */
        public final static String CONFIG_ATTR_ESCALATION_LEVEL    = CONFIG_ATTR_ALARM_PREFIX + "escalationLevel";
        /**
         * The four custom keys make up CONFIG_CUSTOM_ATTR_NAMES in order, so index i holds customN
         * with N = i + 1.
         */
        public final static String CONFIG_ATTR_CUSTOM1             = CONFIG_ATTR_ALARM_PREFIX + "custom1";
        /**
         * Index 1 in CONFIG_CUSTOM_ATTR_NAMES.
         */
        public final static String CONFIG_ATTR_CUSTOM2             = CONFIG_ATTR_ALARM_PREFIX + "custom2";
        /**
         * Index 2 in CONFIG_CUSTOM_ATTR_NAMES.
         */
        public final static String CONFIG_ATTR_CUSTOM3             = CONFIG_ATTR_ALARM_PREFIX + "custom3";
        /**
         * Index 3, the last entry in CONFIG_CUSTOM_ATTR_NAMES.
         */
        public final static String CONFIG_ATTR_CUSTOM4             = CONFIG_ATTR_ALARM_PREFIX + "custom4";
        /**
         * Array of alarm custom attribute names.
         */
        public final static String[] CONFIG_CUSTOM_ATTR_NAMES = {
            CONFIG_ATTR_CUSTOM1,
            CONFIG_ATTR_CUSTOM2,
            CONFIG_ATTR_CUSTOM3,
            CONFIG_ATTR_CUSTOM4
        };

        /**
         * Name of the expiration datetime attribute.
         */
        public final static String CONFIG_SUPPRESSED_EXPIRATION_DATETIME = "SuppressedExpirationDateTime";

        /**
         * Additional alarm property names.
         */
        public final static String CONFIG_ATTR_ENTITY_NAME = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_entityName";
        /**
         * These literals repeat CONFIG_ATTR_ALARM_PREFIX in full instead of concatenating it.
         */
        public final static String CONFIG_ATTR_ENTITY_DESC = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_entityDesc";
        /**
         * Name key.
         */
        public final static String CONFIG_ATTR_NAME = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_name";
        /**
         * Location key.
         */
        public final static String CONFIG_ATTR_LOCATION = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_location";
        /**
         * Equipment manager name key.
         */
        public final static String CONFIG_ATTR_EQUIPMGR_NAME = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_equipMgrName";
        /**
         * The suffix is "mIBText".
         */
        public final static String CONFIG_ATTR_MIBTEXT = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_mIBText";
        /**
         * Advisory text key.
         */
        public final static String CONFIG_ATTR_ADVISORY = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_advisoryText";
        /**
         * The suffix starts with a lowercase "s". CONFIG_SUPPRESSED_EXPIRATION_DATETIME starts
         * with an uppercase "S", so the prefix plus that short name is a different string from
         * this constant.
         */
        public final static String CONFIG_ATTR_SUPPRESSED_EXPIRATION_DATETIME = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_suppressedExpirationDateTime";
        /**
         * Include-children key.
         */
        public final static String CONFIG_ATTR_INCLUDE_CHILDREN = "com.obviro.assure.alarm.dataview.ConfigurationManagementAlarm_includeChildren";

}
