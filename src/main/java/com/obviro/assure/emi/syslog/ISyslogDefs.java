/*
 * Shared constants for syslog handling. They cover a protocol type name, message category keys for
 * facility and severity, and dotted MIB identifiers for a syslog notification and its fields. They
 * also cover an escalation rule id and the field names a template can use.
 */
package com.obviro.assure.emi.syslog;

public interface ISyslogDefs {
	public static final String PROTOCOL_TYPE_SYSLOG = "Syslog";
	public static final String FACILITY_MESSAGE_CATEGORY = "com.obviro.assure.syslog.facility";
	public static final String SEVERITY_MESSAGE_CATEGORY = "com.obviro.assure.syslog.severity";

	public static final String MIB_NOTIFICATION_SYSLOG = "1.3.6.1.4.1.3477.1.7.5.6";
	public static final String MIB_TYPE_DEVICE_IP_ADDRESS = "1.3.6.1.4.1.3477.1.4.1.1";
	public static final String MIB_TYPE_SYSLOG_TEXT = "1.3.6.1.4.1.3477.1.7.5.1";
	public static final String MIB_TYPE_SYSLOG_SEVERITY = "1.3.6.1.4.1.3477.1.7.5.2";
	public static final String MIB_TYPE_SYSLOG_FACILITY = "1.3.6.1.4.1.3477.1.7.5.3";
	public static final String MIB_TYPE_SYSLOG_CATEGORY = "1.3.6.1.4.1.3477.1.7.5.4";
	public static final String MIB_TYPE_SYSLOG_ORIGINAL_TEXT = "1.3.6.1.4.1.3477.1.7.5.7";
	public static final String RULE_TYPE_SYSLOG_ESCALATION_ID = "SYSLOG_ESCALATION";

	/**
	 * Only these two placeholders are defined for syslog templates: the message text and its
	 * category.
	 */
	public enum TemplateFields {
		MESSAGE, CATEGORY
	};
}
