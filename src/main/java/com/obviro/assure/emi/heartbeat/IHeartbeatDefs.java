/*
 * Constants for the heartbeat feature: status and protocol codes, inventory data supplier rule
 * names, class, inventory type and attribute keys for heartbeat policies and statuses,
 * notification OIDs, task and message numbers, and names of buttons and icons. Attribute keys are
 * a class prefix plus a field suffix, and the protocol names sit in a table whose order follows
 * the protocol codes.
 */
package com.obviro.assure.emi.heartbeat;

/**
 * Definitions for heartbeat policies and statuses.
 */
public interface IHeartbeatDefs {

	static final String HEARTBEAT_MESSAGE_CATEGORY = "EM_HEARTBEAT";

	/**
	 * Status codes: 0 offline, 1 online, 2 indeterminate; the boxed Integer constants below wrap
	 * these same three values.
	 */
	static final int OFFLINE_STATUS = 0;
	static final int ONLINE_STATUS = 1;
	static final int INDETERMINATE_STATUS = 2;

	/**
	 * new Integer always makes a distinct object, so == against another boxed value can be false
	 * even when both hold 1; compare with equals or intValue.
	 */
	static final Integer STATUS_INTEGER_ONLINE = new Integer(ONLINE_STATUS);
	static final Integer STATUS_INTEGER_OFFLINE = new Integer(OFFLINE_STATUS);
	static final Integer STATUS_INTEGER_INDETERMINATE = new Integer(INDETERMINATE_STATUS);
	
	/**
	 * The protocol codes equal the positions in HBPOLICY_PROTOCOL_TABLE: PROTOCOL_SNMP is 1 and
	 * element 1 of the table is "SNMP", so reordering one side breaks the match.
	 */
	static final int PROTOCOL_ICMP = 0;	
	static final int PROTOCOL_SNMP = 1;
	static final int PROTOCOL_HTTP = 2;
	
	static final String POLLING_SUBSCRIPTION_KEY = "DEVICE_HEARTBEAT";
	
	/**
	 * Default policy OID, written as class name, two colons and an identifier.
	 */
	static final String DEFAULT_POLICY_OID_STR = "com.obviro.assure.heartbeat.HBPolicy::Default_Heartbeat_Policy";

	/** COLLECTION DEFINITIONS **/
	static final String DSI_COLLECT_RULE_NAME = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData";
	/**
	 * These rule classes are named by string only, so a moved or renamed class goes unnoticed by
	 * the compiler.
	 */
	static final String DSI_DEF_RULE_NAME = "com.obviro.assure.heartbeat.GetHeartbeatPolicyInvDefs";
	static final String DSI_CREATE_RULE_NAME = "com.obviro.assure.heartbeat.HeartbeatPolicyCreateInvData";
	static final String DSI_SUMMARY_RULE_NAME = "com.obviro.assure.heartbeat.GetHeartbeatPolicySummaries";
	static final String DSI_DELETE_RULE_NAME = "com.obviro.assure.heartbeat.DeleteHeartbeatPolicyRule";
	static final String DSI_STATUS_SUMMARY_RULE_NAME = "com.obviro.assure.heartbeat.GetHeartbeatStatusSummaries";
	
	/* com.obviro.assure.heartbeat.HBPolicy */
	static final String HBPOLICY_ICON = "com.obviro.assure.heartbeat.images.heartbeatpolicy";
	static final String HBPOLICY_CLASSNAME = "com.obviro.assure.heartbeat.HBPolicy";
	static final String HBPOLICY_INVTYPE = "EM_HeartbeatPolicy";

	/**
	 * The prefix ends in an underscore. For example, ATTR_HBPOLICY_NAME is
	 * "com.obviro.assure.heartbeat.HBPolicy_Name".
	 */
	static final String ATTR_HBPOLICY_PREFIX = "com.obviro.assure.heartbeat.HBPolicy_";

	/**
	 * The key prepends "EM" to the association name, which already starts with EM, so it evaluates
	 * to "EMEMHBPolicy2Equipment".
	 */
	static final String HBPOLICY_CONTAIN_EQUIPMENT_CASSOC = "EMHBPolicy2Equipment";
	static final String HBPOLICY_CONTAIN_EQUIPMENT_CASSOC_KEY = "EM"+HBPOLICY_CONTAIN_EQUIPMENT_CASSOC;

	/**
	 * Policy attribute keys are ATTR_HBPOLICY_PREFIX plus a suffix, so ATTR_HBPOLICY_INTERVAL ends
	 * in "HBPolicy_Interval".
	 */
	static final String ATTR_HBPOLICY_NAME = ATTR_HBPOLICY_PREFIX + "Name";
	static final String ATTR_HBPOLICY_DESCRIPTION = ATTR_HBPOLICY_PREFIX + "Description";
	static final String ATTR_HBPOLICY_ENABLED = ATTR_HBPOLICY_PREFIX + "Enabled";
	static final String ATTR_HBPOLICY_PROTOCOL = ATTR_HBPOLICY_PREFIX + "Protocol";
	static final String ATTR_HBPOLICY_INTERVAL = ATTR_HBPOLICY_PREFIX + "Interval";

	/**
	 * Two notify-and-threshold pairs: one for a device's heartbeat failure, one for the policy as
	 * a whole; they match by name the device and policy failure accessors in IHeartbeatPolicy57.
	 */
	static final String ATTR_HBPOLICY_NOTIFYFAILURE = ATTR_HBPOLICY_PREFIX + "HBFailureNotification";
	static final String ATTR_HBPOLICY_FAILURETHRESHOLD = ATTR_HBPOLICY_PREFIX + "HBFailureThreshold";
	
	static final String ATTR_HBPOLICY_POLICYFAILURENOTIFY = ATTR_HBPOLICY_PREFIX + "PolicyFailureNotification";
	static final String ATTR_HBPOLICY_POLICYFAILURETHRESHOLD = ATTR_HBPOLICY_PREFIX + "PolicyFailureThreshold";

	static final String ATTR_HBPOLICY_SUBSCRIPTIONOID = ATTR_HBPOLICY_PREFIX + "SubscriptionOID";

	/**
	 * Six notification OIDs for down, up, no auth, error, policy exceeded and policy recovered;
	 * they share one prefix and differ only in the last arc (10 to 13, then 15 and 16), so a new
	 * one needs an unused final arc.
	 */
	static final String MIB_NOTIFICATION_HEARTBEAT_DOWN = "1.3.6.1.4.1.3477.1.7.1.10";
	static final String MIB_NOTIFICATION_HEARTBEAT_UP = "1.3.6.1.4.1.3477.1.7.1.11";
	static final String MIB_NOTIFICATION_HEARTBEAT_NO_AUTH = "1.3.6.1.4.1.3477.1.7.1.12";
	static final String MIB_NOTIFICATION_HEARTBEAT_ERROR = "1.3.6.1.4.1.3477.1.7.1.13";
	static final String MIB_NOTIFICATION_HBPOLICY_EXCEEDED = "1.3.6.1.4.1.3477.1.7.1.15";
	static final String MIB_NOTIFICATION_HBPOLICY_RECOVERED = "1.3.6.1.4.1.3477.1.7.1.16";

	/**
	 * OIDs named for the device IP address, policy name, protocol name, policy OID and error
	 * message, in the same branch as the notification OIDs but numbered 6 to 9 and 1.4.1.1.
	 */
	static final String MIB_TYPE_DEVICE_IP_ADDRESS = "1.3.6.1.4.1.3477.1.4.1.1";
	static final String MIB_TYPE_HBPOLICY_NAME = "1.3.6.1.4.1.3477.1.7.1.6";
	static final String MIB_TYPE_HBPROTOCOL_NAME = "1.3.6.1.4.1.3477.1.7.1.7";
	static final String MIB_TYPE_HBPOLICY_OID = "1.3.6.1.4.1.3477.1.7.1.8";
	static final String MIB_TYPE_ERROR_MESSAGE = "1.3.6.1.4.1.3477.1.7.1.9";
	
	/* com.obviro.assure.heartbeat.HBStatus */
	static final String DSI_STATUS_DEF_RULE_NAME = "com.obviro.assure.heartbeat.GetHeartbeatStatusInvDefs";
	/**
	 * Status class and inventory type; their definition rule is DSI_STATUS_DEF_RULE_NAME just
	 * above, and their summary rule is listed among the policy rules.
	 */
	static final String HBSTATUS_CLASSNAME = "com.obviro.assure.heartbeat.HBStatus";
	static final String HBSTATUS_INVTYPE = "EM_HeartbeatStatus";
	
	/**
	 * For example, ATTR_HBSTATUS_STATUS is "com.obviro.assure.heartbeat.HBStatus_Status".
	 */
	static final String ATTR_HBSTATUS_PREFIX = "com.obviro.assure.heartbeat.HBStatus_";
	/**
	 * Status attribute keys follow the same prefix-plus-suffix scheme, so ATTR_HBSTATUS_ENTITYOID
	 * ends in "HBStatus_EntityOID"; the suffixes match by name the accessors of
	 * IHeartbeatStatus57.
	 */
	static final String ATTR_HBSTATUS_COUNT = ATTR_HBSTATUS_PREFIX + "Count";
	static final String ATTR_HBSTATUS_ENTITYOID = ATTR_HBSTATUS_PREFIX + "EntityOID";
	static final String ATTR_HBSTATUS_LASTEVENTTIME = ATTR_HBSTATUS_PREFIX + "LastEventTime";
	static final String ATTR_HBSTATUS_MODIFIEDDATE = ATTR_HBSTATUS_PREFIX + "ModifiedDate";
	static final String ATTR_HBSTATUS_POLICYOID = ATTR_HBSTATUS_PREFIX + "PolicyOID";	
	static final String ATTR_HBSTATUS_STATUS = ATTR_HBSTATUS_PREFIX + "Status";	
	
	/**
	 * Only a property key is defined here; its value and time unit are not given.
	 */
	static final String HB_ALARM_REEMIT_TIMEOUT_PROPERTY = "com.obviro.heartbeat.polling.AlarmReemitTimeout";
	
	/***********************/
	/** Task Definitions **/
	/***********************/

	/* Add Equipment task */
	static final String HBPOLICY_TASK_ADD_EQUIP_TO_POLICY_SUFFIX = "Add Equipment to Heartbeat Policy";
	/**
	 * The task name is the suffix plus "_Policy", which gives "Add Equipment to Heartbeat
	 * Policy_Policy".
	 */
	static final String HBPOLICY_TASK_ADD_EQUIP_TO_POLICY = HBPOLICY_TASK_ADD_EQUIP_TO_POLICY_SUFFIX
			+ "_Policy";

	/* common */
	static final String HBPOLICY_TASK_POLICY_JOB_CATEGORY = "com.obviro.assure.heartbeat.policy.task";

	/**
	 * Job message numbers 1 to 6 are shared by the add and remove tasks: 1 and 4 apply to both, 2
	 * and 3 to adding, 5 and 6 to removing.
	 */
	static final int HBPOLICY_TASK_POLICY_JOBMSG_INVALID_DATA = 1;

	static final int HBPOLICY_TASK_ADD_EQUIP_TO_POLICY_JOBMSG_NO_POLICY = 2;
	static final int HBPOLICY_TASK_ADD_EQUIP_TO_POLICY_JOBMSG_ADDING = 3;

	static final int HBPOLICY_TASK_POLICY_JOBMSG_INVALID_EQUIP = 4;

	/* remove equipment from heartbeat policy */
	static final int HBPOLICY_TASK_REMOVE_EQUIP_FROM_POLICY_JOBMSG_NO_POLICY = 5;
	static final int HBPOLICY_TASK_REMOVE_EQUIP_FROM_POLICY_JOBMSG_REMOVING = 6;

	static final String HBPOLICY_TASK_REMOVE_EQUIP_FROM_POLICY_SUFFIX = "Remove Equipment from Heartbeat Policy";
	/**
	 * Built the same way, this gives "Remove Equipment from Heartbeat Policy_Policy".
	 */
	static final String HBPOLICY_TASK_REMOVE_EQUIP_FROM_POLICY = HBPOLICY_TASK_REMOVE_EQUIP_FROM_POLICY_SUFFIX
			+ "_Policy";

	/**************/
	/** Messages **/
	/**************/
	static final int HBPOLICY_MSG_NAME_TOO_LONG = 200;
	/**
	 * Policy message numbers 200 to 202 cover a name that is too long and the two notification
	 * flags being off.
	 */
	static final int HBPOLICY_MSG_FAIL_NOTIFICATION_OFF = 201;
	static final int HBPOLICY_MSG_POLICY_FAIL_NOTIFICATION_OFF = 202;

	static final String HBPOLICY_PROTOCOL_MSG_PREFIX = "heartbeat.policy.protocol";

	static final String HBPOLICY_PROTOCOL_ICMP = "ICMP";
	static final String HBPOLICY_PROTOCOL_SNMP = "SNMP";
	static final String HBPOLICY_PROTOCOL_HTTP = "HTTP";

	/**
	 * The field is final but the array elements are not, so any code holding the array can
	 * overwrite a protocol name that every reader then sees.
	 */
	static final String[] HBPOLICY_PROTOCOL_TABLE = { HBPOLICY_PROTOCOL_ICMP,
			HBPOLICY_PROTOCOL_SNMP, HBPOLICY_PROTOCOL_HTTP };

	/****************/
	/** Form Tabs  **/
	/****************/
	static final int HB_EDITOR_TITLEGENERAL = 620;
	/**
	 * Form tab titles use 620 to 622 and popups 606 and 607, so the two groups do not collide.
	 */
	static final int HB_EDITOR_TITLETRIGGERNOTIFY = 621;
	static final int HB_EDITOR_TITLEEQUIPLIST = 622;
	/*************/
	/** Popups  **/
	/*************/
	static final int HB_EDITOR_UNIQUEPOLICYNAME = 606;
	static final int HB_EDITOR_KEYVALUESLOOKUPERROR = 607;

	/****************/
	/** Operations **/
	/****************/
	static final String HBPOLICY_TOGGLEENABLED_BUTTON = "enableheartbeatpolicy";
	/**
	 * Button names for enabling and disabling a policy, and the rule that toggles it.
	 */
	static final String HBPOLICY_TOGGLEDISABLED_BUTTON = "disableheartbeatpolicy";
	static final String HBPOLICY_TOGGLEPOLICY_RULE = "com.obviro.assure.heartbeat.ToggleHeartbeatPolicyRule";
	
	/****************/
	/** Images **/
	/****************/
	static final String HBSTATUS_ICON = "com.obviro.assure.heartbeat.images.monitorstate";
	/**
	 * One icon for each status code, plus a disabled icon that has no matching status code.
	 */
	static final String HBSTATUS_ONLINE_ICON = "com.obviro.assure.heartbeat.images.online";
	static final String HBSTATUS_OFFLINE_ICON = "com.obviro.assure.heartbeat.images.offline";
	static final String HBSTATUS_INDETERMINATE_ICON = "com.obviro.assure.heartbeat.images.indeterminate";
	static final String HBSTATUS_DISABLED_ICON = "com.obviro.assure.heartbeat.images.ind_disabled";
}
