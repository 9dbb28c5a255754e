// Stand-in for the host platform's notification constants: severity and propagation code tables, mapping rule types.
package com.obviro.redcell.rci.notifications;

public interface INotificationDefs {

	/** Severities 0 (cleared) to 6 (critical). */
	Integer[] SEVERITY_TABLE = {0, 1, 2, 3, 4, 5, 6};

	/** Propagation 0 none, 1 up, 2 down, 3 both ways. */
	Integer[] PROPAGATION_TABLE = {0, 1, 2, 3};

	/** Mapping types (NotificationMappingNP.getMappingType) and the codes they are stored as. */
	enum RuleType {
		Automation("AUTOMATION"), SyslogEscalation("SYSLOG_ESCALATION"), EscalationPolicy("ESCALATION_POLICY");

		private final String code;

		RuleType(String pCode) {
			code = pCode;
		}

		public String value() {
			return code;
		}
	}
}
