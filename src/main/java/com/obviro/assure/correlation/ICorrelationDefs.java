package com.obviro.assure.correlation;

/**
 * Correlation Defines for shared by notification pattern classes and SQL.
 */
public interface ICorrelationDefs {

	/**
	 * action parameter to tells action list to send to the correlator
	 */
	String EM_CORRELATOR_ACTION = "EM:Correlator";
                        
        /**
         * action parameter to tells action list to create an active alarm
         */
        String EM_START_CORRELATOR_ACTION = "EM:StartCorrelator";

        /**
         * action parameter to tells action list to send to syslog escalation action manager
         */
        String EM_SYSLOG_ESCALATION_ACTION = "EM:SyslogEscalation";

	/**
	 * Action parameter for the pattern class to run
	 */
	String CORRELATION_PATTERN_CLASS_NAME = "CorrelationPatternClassName";
	
	/**
	 * These are fully qualified class names, meant to be resolved by name at runtime. Renaming or
	 * moving a pattern class without updating its constant leaves the name unresolvable.
	 */
	String PRECORRELATION_SEVERITY_PATTERN_CLASS_NAME = "com.obviro.assure.correlation.patterns.SetSeverityPattern";
	
	String PRECORRELATION_SERVICE_AFFECTING_PATTERN_CLASS_NAME = "com.obviro.assure.correlation.patterns.SetServiceAffectingPattern";
	
	String PRECORRELATION_SUPPRESS_PATTERN_CLASS_NAME = "com.obviro.assure.correlation.patterns.SuppressAlarmPattern";
	
	String PRECORRELATION_REJECT_PATTERN_CLASS_NAME = "com.obviro.assure.correlation.patterns.RejectEventPattern";
}
