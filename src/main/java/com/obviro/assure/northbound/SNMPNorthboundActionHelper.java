/*
 * Registers and runs a notification-forwarding action. setup fills the ActionAPI definition event
 * with an action definition and the names of the two rule classes; those rules call execute for
 * one notification or executeBatch for a list, and both go through forwardNorthbound. It may prune
 * the varbinds to those defined for the notification type, may rebuild the notification as a
 * generic trap, then picks a source IP and sends an SNMPv2 trap, a REST call or a syslog line
 * according to messageTypeCode. The mapping helper, message forwarder and date format are static
 * fields created on first use and shared by all calls.
 */
package com.obviro.assure.northbound;

import RedCell.RCJobUtil;

import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.mediation.NotificationMediationHelper;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.core.mediation.jmx.IMessageForwarder;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ActionDefNP;
import com.obviro.redcell.rci.notifications.ExecuteActionBatchParams;
import com.obviro.redcell.rci.notifications.ExecuteActionParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.utilities.PropertyUtility;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is used for forwarding the received event to the third party.
 * 
 * 
 */
public class SNMPNorthboundActionHelper {

	/**
	 * Owner of the action definition and of the test-mode audit entries.
	 */
	private static final String OWNER = "EM";

	private static final String MSG_CATEGORY = "EM_SNMP_NORTHBOUND";

	/**
	 * Message numbers within MSG_CATEGORY for the action's name and description.
	 */
	private static final int NAME_MSG_NUMBER = 100;

	private static final int DESC_MSG_NUMBER = 101;

	/**
	 * Used by setup both as the definition id and as the ActionAPI action id.
	 */
	private static final String ACTION_DEF_ID = "ExecuteSNMPNorthbound";

	/**
	 * These two must match the fully qualified names of the rule classes, since setup stores them
	 * as rule names.
	 */
	private static final String EXECUTE_RULE_NAME = "com.obviro.assure.northbound.ExecuteSNMPNorthboundActionRule";

	private static final String BATCH_EXECUTE_RULE_NAME = "com.obviro.assure.northbound.ExecuteBatchSNMPNorthboundActionRule";

	private static final String DROPIN_CLASS_NAME = "com.obviro.assure.northbound.SNMPNorthboundActionPanel";

	/**
	 * Year-month-day, then a colon and the 24-hour time to the second, used for syslog timestamps.
	 */
	private static final String FORMAT_STRING = "yyyy-MM-dd:HH:mm:ss";

	private static final String SYSLOG_DELIMETER = ": ";

	/**
	 * Path sent with the address and port for REST forwarding.
	 */
	private static final String URL_PATH_EVENTMGMT_NOTIFICATION = "/rest/eventmgmt/notification";

	/**
	 * Read once at class load, defaulting to 3789; a non-numeric property makes parseInt throw and
	 * the class fail to initialize.
	 */
	private static final int SYSLOG_SOURCE_PORT = Integer.parseInt(System
			.getProperty("eventmmgt.syslog.forward.sourceport",
					new Integer(3789).toString()));

	/**
	 * The three collaborators below stay null until forwardNorthbound first runs and then are
	 * reused by every later call.
	 */
	private static IMappingsHelper mappingsHelper = null;

	private static SimpleDateFormat dateFormat = null;

	private static IMessageForwarder messageForwarder = null;

	private static Logger log4j = Logger
			.getLogger(SNMPNorthboundActionHelper.class);

	/**
	 * Fills the caller's definition event and marks success; the event must be an ActionAPI,
	 * otherwise the cast throws ClassCastException.
	 */
	public static void setup(OCISetupParams pParamSet) throws OWUserException {

		ActionDefNP actionDef = new ActionDefNP();
		actionDef.setActionDefId(ACTION_DEF_ID);
		actionDef.setOwner(OWNER);
		actionDef.setMsgCategory(MSG_CATEGORY);
		actionDef.setNameMsgNumber(NAME_MSG_NUMBER);
		actionDef.setDescrMsgNumber(DESC_MSG_NUMBER);
		actionDef.setDropInClassName(DROPIN_CLASS_NAME);

		ExecuteActionParams event = new ExecuteActionParams();
		event.set_OW_RuleName(EXECUTE_RULE_NAME);

		ExecuteActionBatchParams batchEvent = new ExecuteActionBatchParams();
		batchEvent.set_OW_RuleName(BATCH_EXECUTE_RULE_NAME);

		// The same action definition object supplies the action id and serves as the action
		// parameters.
		ActionAPI apiDefEvent = (ActionAPI) pParamSet.getDefinitionEvent();
		apiDefEvent.setExecute(event);
		apiDefEvent.setExecuteBatch(batchEvent);
		apiDefEvent.setActionId(actionDef.getActionDefId());
		apiDefEvent.setActionParams(actionDef);

		pParamSet.setSuccess(true);
	}

	/**
	 * Success is set only after forwarding returns; any exception is logged with the instance ID,
	 * alarm OID and destination, then rethrown wrapped in OWUserException.
	 */
	public static void execute(OCIMethodParams paramSet) throws OWUserException {

		OCIRequest ociRequest = paramSet.getRequest();
		ExecuteActionParams executeParams = (ExecuteActionParams) ociRequest
				.getInParams();
		INotification notification = executeParams.getNotification();

		NorthboundSNMPNP forwardingData = (NorthboundSNMPNP) executeParams
				.getActionParams();

		try {
			forwardNorthbound(notification, forwardingData);
			paramSet.getResponse().setSuccess(true);
		} catch (Exception e) {
			log4j.error("Failed to forward notification northbound. "
					+ "Instance ID " + notification.getInstanceID()
					+ " Associated alarm OID " + notification.getAlarmOID()
					+ " Northbound IP address " + forwardingData.getAddress(),
					e);
			// Extra stack trace on standard error, printed only when debug logging is on.
			if (log4j.isDebugEnabled())
				e.printStackTrace();
			throw new OWUserException(e, null, "RC_INVENTORY", 1, 3);
		}
	}

	/**
	 * Forwards each notification on its own so one failure does not stop the rest; after the loop
	 * it throws if any failed, with only the last exception as cause. Example: with three
	 * notifications where the second fails, the first and third are sent, success is set, then
	 * OWUserException is thrown.
	 */
	public static void executeBatch(OCIMethodParams paramSet)
			throws OWUserException {
		OCIRequest ociRequest = paramSet.getRequest();
		ExecuteActionBatchParams executeParams = (ExecuteActionBatchParams) ociRequest
				.getInParams();
		NorthboundSNMPNP forwardingData = (NorthboundSNMPNP) executeParams
				.getActionParams();
		List<INotification> notifications = executeParams.getNotifications();
		// Collects the instance IDs of failed notifications; only whether it is empty decides the
		// throw.
		List<String> errors = new ArrayList<String>();
		Exception ex = null;
		// An empty list sends nothing, throws nothing and leaves the response success flag
		// untouched.
		for (INotification notification : notifications) {
			try {
				forwardNorthbound(notification, forwardingData);
				// Set after each successful send, so it stays true even when a later notification
				// fails.
				paramSet.getResponse().setSuccess(true);
			} catch (Exception e) {
				log4j.error("Failed to forward notification northbound. "
						+ "Instance ID " + notification.getInstanceID()
						+ " Associated alarm OID "
						+ notification.getAlarmOID()
						+ " Northbound IP address "
						+ forwardingData.getAddress());
				if (log4j.isDebugEnabled())
					e.printStackTrace();
				errors.add(notification.getInstanceID());
				ex = e;
			}
		}

		if (!errors.isEmpty()) {
			throw new OWUserException(ex, null, "RC_INVENTORY", 1, 3);
		}
	}

	/**
	 * Does the work for both entry points; it temporarily replaces the variables of the passed
	 * notification, so that object is shared state for the duration of the call.
	 */
	private static void forwardNorthbound(
			INotification notificationToProcess,
			NorthboundSNMPNP forwardingData) throws Exception {

		if (log4j.isTraceEnabled()) {
			log4j.trace("Forwarding northbound. Notification to process: "
					+ notificationToProcess);
		}

		if (mappingsHelper == null) {
			mappingsHelper = (IMappingsHelper) Factory.getInstance(IMappingsHelper.class);
		}

		if (dateFormat == null) {
			dateFormat = new SimpleDateFormat(FORMAT_STRING);
		}

		if (messageForwarder == null) {
			messageForwarder = (IMessageForwarder) Factory.getInstance(IMessageForwarder.class);
		}

		// A notification without variables is only logged at debug level and returns normally, so
		// the caller reports success.
		if (notificationToProcess.getVariables() == null) {
			if (log4j.isDebugEnabled())
				log4j.debug("Dropping NB Event - no variable bindings found!");

		} else {

			String sourceIPToUse = null;

			// Kept so the full varbind array can be put back once sending is done.
			INotificationVariable[] originalVarBinds = notificationToProcess
					.getVariables();

			// Pruning writes the reduced array onto the notification itself, so the generic-trap
			// branch and the pass-through branch both see only the kept varbinds.
			if (forwardingData.isOnlyOriginalVarBinds()) {
				INotificationVariable[] varBindsToForward = getOnlyVarBindsInTrap(
						notificationToProcess,
						forwardingData.getMessageTypeCode());
				notificationToProcess.setVariables(varBindsToForward);
			}

			INotification notificationToForward;

			// Builds a new notification with a fixed trap OID and a standard set of varbinds
			// copied from the original's fields.
			if (forwardingData.isUseGenericTrap()) {
				NotificationBuilder builder = new NotificationBuilder(
						"1.3.6.1.4.1.3477.1.7.11.6",
						notificationToProcess.getEquipMgrOID(),
						notificationToProcess.getEntityOID(),
						notificationToProcess.getEntityType());

				// Varbind for the alarm OID
				String alarmOID = notificationToProcess.getAlarmOID();
				// Keeps only the text after the first "::", so "X::1.2" becomes "1.2"; values
				// without "::" are left as they are.
				if (alarmOID != null && StringUtils.contains(alarmOID, "::")) {
					alarmOID = alarmOID.substring(alarmOID.indexOf("::") + 2);
				}
				builder.addStringBinding("1.3.6.1.4.1.3477.1.7.11.1",
						alarmOID);

				// Varbind for the notification code
				String notificationTypeOID = NotificationUtil
						.parseNotificationOID(notificationToProcess
								.getNotificationTypeOID());
				builder.addStringBinding("1.3.6.1.4.1.3477.1.7.11.3",
						notificationTypeOID);

				// Varbind for the notification code description
				NotificationDefinitionNP notifDef = mappingsHelper
						.getNotificationDef(notificationTypeOID);
				// Falls back to the literal "Unknown" when no definition exists for the type.
				String notifDefName = null;
				if (notifDef != null) {
					notifDefName = notifDef.getName();
				} else {
					notifDefName = "Unknown";
				}
				builder.addStringBinding("1.3.6.1.4.1.3477.1.7.11.4",
						notifDefName);

				// Varbind for the alarm severity
				builder.addIntegerBinding("1.3.6.1.4.1.3477.1.6.1",
						notificationToProcess.getSeverity());

				// Varbind for the adapter name
				builder.addStringBinding("1.3.6.1.4.1.3477.2.3.1",
						notificationToProcess.getEquipMgrName());

				// Varbind for the adapter OID
				String equipMgrOID = notificationToProcess.getEquipMgrOID();
				// The part after "::" is taken without checking that it exists; with no "::"
				// indexOf gives -1, so substring(1) drops only the first character.
				builder.addStringBinding("1.3.6.1.4.1.3477.2.3.14",
						equipMgrOID == null ? null : equipMgrOID
								.substring(equipMgrOID.indexOf("::") + 2));

				// Varbind for the adapter device name
				builder.addStringBinding("1.3.6.1.4.1.3477.2.1.8",
						notificationToProcess.getEntityName());

				// Varbind for the adapter device type
				builder.addStringBinding("1.3.6.1.4.1.3477.2.1.5",
						notificationToProcess.getEntityType());

				// Varbind for the alarm description
				builder.addStringBinding("1.3.6.1.4.1.3477.1.7.11.2",
						notificationToProcess.getDescription());

				// Varbind for the notification time
				builder.addDateAndTimeBinding("1.3.6.1.4.1.3477.1.6.3",
						new Date(notificationToProcess.getRecvTime()));

				// Varbind for the adapter device IP
				builder.addIPAddressBinding("1.3.6.1.4.1.3477.2.3.8",
						notificationToProcess.getDeviceIP());

				notificationToForward = builder.buildNotification();
			} else {
				// Without the generic trap, the original notification object is sent, with any
				// pruned variables still in place.
				notificationToForward = notificationToProcess;
			}

			if (log4j.isTraceEnabled()) {
				log4j.trace("Forwarding northbound. Notification to forward: "
						+ notificationToForward);
			}

			OWVarBindList vbList;
			// As a proxy, the varbind list also carries the original source IP, while the packet
			// goes out from the configured address or, if that is null or empty, the server's
			// northbound bind address.
			if (forwardingData.getIncludeSourceAddress()) { // Send notif as
															// proxy
				if (log4j.isTraceEnabled()) {
					log4j.trace("execute() sending notification proxy: "
							+ notificationToForward.getNotificationOID());
				}

				vbList = NotificationMediationHelper
						.createVarbindListFromVariables(
								notificationToForward.getVariables(),
								notificationToForward.getSourceIP());

				if (StringUtils.isEmpty(forwardingData.getSourceAddressToUse())) {
					sourceIPToUse = OWMedServerUtility.getNorthboundBindAddress();
				} else {
					sourceIPToUse = forwardingData.getSourceAddressToUse();
				}
			} else {
				// Send notif normally
				if (log4j.isTraceEnabled()) {
					log4j.trace("execute() sending notification: "
							+ notificationToForward.getNotificationOID());
				}

				vbList = NotificationMediationHelper
						.createVarbindListFromVariables(notificationToForward
								.getVariables());

				// Sending normally uses the notification's own source IP as the sending address.
				sourceIPToUse = notificationToForward.getSourceIP();
			}

			// Compared with equals on the configured code, so a null code throws
			// NullPointerException; a code matching none of the three branches sends nothing and
			// raises no error.
			String messageTypeCode = forwardingData.getMessageTypeCode();
			if (messageTypeCode.equals(MessageType.SNMP_V2.value())) {
				messageForwarder.forwardV2Trap(forwardingData.getRequestID(),
						sourceIPToUse, forwardingData.getAddress(),
						forwardingData.getCommunity(), forwardingData.getPort(),
						vbList);
				// In test mode each send also writes an audit entry listing its parameters.
				if (PropertyUtility.isTestMode()) {
					Map<String, String> params = Maps.newHashMap();
					params.put("Source", sourceIPToUse);
					params.put("Destination", forwardingData.getAddress());
					params.put("DestinationPort",
							"" + forwardingData.getPort());
					params.put("vbList", vbList.toString());
					params.put("Community", forwardingData.getCommunity());
					params.put("RequestId",
							"" + forwardingData.getRequestID());
					params.put("Protocol", "" + MessageType.SNMP_V2.value());
					RCJobUtil.logAudit(313, null, params.toString(),
							null, OWNER);
				}
			} else if (messageTypeCode.equals(MessageType.REST_CALL.value())) {
				String pathInfo = URL_PATH_EVENTMGMT_NOTIFICATION;
				NotificationMediationHelper.sendNotificationAsRestCall(
						forwardingData.getAddress(), pathInfo,
						forwardingData.getPort(), sourceIPToUse,
						forwardingData.getUsername(),
						forwardingData.getPassword(), notificationToForward);
				if (PropertyUtility.isTestMode()) {
					Map<String, String> params = Maps.newHashMap();
					params.put("Source", sourceIPToUse);
					params.put("Destination", forwardingData.getAddress());
					params.put("DestinationPort",
							"" + forwardingData.getPort());
					params.put("Notification", notificationToForward.toString());
					params.put("User", forwardingData.getUsername());
					// the password itself is kept out of the audit log
					params.put("Password", forwardingData.getPassword() == null ? null : "****");
					params.put("Protocol", "" + MessageType.REST_CALL.value());
					RCJobUtil.logAudit(313, null, params.toString(),
							null, OWNER);
				}
			} else if (messageTypeCode.equals(MessageType.SYSLOG.value())) {
				// Looks up the definition for the notification type, falling back to a fixed
				// definition; the facility and category helpers read the definition's OID and
				// name, so the fallback lookup must return one.
				NotificationDefinitionNP notifDef = mappingsHelper
						.getNotificationDef(NotificationUtil
								.parseNotificationOID(notificationToForward
										.getNotificationTypeOID()));
				if (notifDef == null) { // not found, use fallback definition
					notifDef = mappingsHelper
							.getNotificationDef("1.3.6.1.4.1.3477.1.7.11.5");
				}

				// Message number is the forwarder's count of syslog messages already sent plus
				// one.
				int msgNum = messageForwarder.getForwardedSyslogCount() + 1;
				int syslogSev = getSyslogSeverity(notificationToForward
						.getSeverity());
				int facility = getSyslogFacility(notifDef,
						notificationToForward);
				// Syslog priority is facility times 8 plus severity; the default facility 5 with
				// notification severity 4, mapped to 3, gives 43, so the line starts "<43>".
				int pri = facility * 8 + syslogSev;
				String category = getSyslogCategory(notifDef,
						notificationToForward);
				String message = new StringBuilder().append('<').append(pri)
						.append('>').append(msgNum).append(SYSLOG_DELIMETER)
						.append(getSyslogDateString()).append(SYSLOG_DELIMETER)
						.append(category).append(SYSLOG_DELIMETER)
						.append(notificationToForward.getDescription())
						.toString();

				messageForwarder.forwardSyslog(sourceIPToUse,
						forwardingData.getAddress(), SYSLOG_SOURCE_PORT,
						forwardingData.getPort(), message);
				if (PropertyUtility.isTestMode()) {
					Map<String, String> params = Maps.newHashMap();
					params.put("Source", sourceIPToUse);
					params.put("Destination", forwardingData.getAddress());
					params.put("SourcePort", "" + SYSLOG_SOURCE_PORT);
					params.put("DestinationPort",
							"" + forwardingData.getPort());
					params.put("Message", message);
					params.put("Protocol", "" + MessageType.SYSLOG.value());
					RCJobUtil.logAudit(313, null, params.toString(),
							null, OWNER);
				}
			}

			// Restores the full varbinds; this is reached only when sending did not throw.
			notificationToProcess.setVariables(originalVarBinds);
		}
	}

	/**
	 * Keeps, in their original order, the varbinds whose OID the notification type's definition
	 * lists for this message type; if no definition is found, all are kept. It reads
	 * mappingsHelper, so it relies on forwardNorthbound having created it first.
	 */
	private static INotificationVariable[] getOnlyVarBindsInTrap(
			INotification notification, String messageTypeCode) {

		String notificationTypeOID = NotificationUtil
				.parseNotificationOID(notification.getNotificationTypeOID());
		NotificationDefinitionNP notifDef = mappingsHelper
				.getNotificationDef(notificationTypeOID);
		INotificationVariable[] varBindsFullList = notification.getVariables();
		List<INotificationVariable> varBindsPruned = new ArrayList<INotificationVariable>();

		for (INotificationVariable varBind : varBindsFullList) {
			if (notifDef == null
					|| NotificationMediationHelper.isVarBindDefined(
							varBind.getOID(), notifDef.getObjectsInTrap()
									.getCollection(), messageTypeCode)) {
				varBindsPruned.add(varBind);
			}
		}
		INotificationVariable[] retval = new INotificationVariable[varBindsPruned
				.size()];
		for (int i = 0; i < varBindsPruned.size(); i++) {
			retval[i] = varBindsPruned.get(i);
		}
		return retval;
	}

	/**
	 * Prefixes "*" to the current time formatted with the shared date format, which
	 * forwardNorthbound creates before any syslog call.
	 */
	private static String getSyslogDateString() {
		Date date = new Date(System.currentTimeMillis());
		return ("*" + dateFormat.format(date));
	}

	/**
	 * Defaults to the definition name; one notification type replaces it with a string varbind
	 * value, and another appends "-" and a varbind value to the name.
	 */
	private static String getSyslogCategory(NotificationDefinitionNP notifDef,
			INotification notif) {
		String notifTypeOID = notifDef.getNotificationOID();

		// Default syslog category
		String retval = notifDef.getName();

		if (notifTypeOID.equals("1.3.6.1.4.1.3477.1.7.5.6")) {
			retval = (String) NotificationUtil.getBindObject(
					"1.3.6.1.4.1.3477.1.7.5.4", notif.getVariables());
		} else if (notifTypeOID.equals("1.3.6.1.4.1.3477.1.6.6.1")) {

			retval += "-"
					+ (String) NotificationUtil.getBindObject(
							"1.3.6.1.4.1.3477.1.6.5.4",
							notif.getVariables());
		}
		return retval;
	}

	/**
	 * Defaults to facility 5; one notification type takes the facility from an Integer varbind
	 * instead.
	 */
	private static int getSyslogFacility(NotificationDefinitionNP notifDef,
			INotification notif) {
		String notifTypeOID = notifDef.getNotificationOID();

		// Default facility
		int retval = 5;

		if (notifTypeOID.equals("1.3.6.1.4.1.3477.1.7.5.6")) {
			retval = (Integer) NotificationUtil.getBindObject(
					"1.3.6.1.4.1.3477.1.7.5.3", notif.getVariables());
		}

		return retval;
	}

	/**
	 * Maps 0 and 1 to 6, 2 to 5, 3 to 4, 4 to 3, 5 to 2 and 6 to 1, so a higher notification
	 * severity gives a lower syslog number; any other input gives 0.
	 */
	private static int getSyslogSeverity(int redcellSev) {
		int retval = 0;

		// Maps notification severities onto syslog severities
		switch (redcellSev) {
		case 0:
			retval = 6;
			break;
		case 1:
			retval = 6;
			break;
		case 2:
			retval = 5;
			break;
		case 3:
			retval = 4;
			break;
		case 4:
			retval = 3;
			break;
		case 5:
			retval = 2;
			break;
		case 6:
			retval = 1;
			break;
		default:
			break;
		}

		return retval;
	}

}
