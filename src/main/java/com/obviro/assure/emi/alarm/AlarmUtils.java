/*
 * Static alarm helpers. Severity, state and correlation codes are turned into display names by
 * message-catalog lookups through OWMSGQuery. An entity's alarm severity is read by sending a
 * reflectively created event to the rule engine and reading the result back from that same event.
 */
package com.obviro.assure.emi.alarm;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.runtime.IOWEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AlarmUtils implements IAlarmDefs {

	private static Logger log4j = Logger.getLogger(AlarmUtils.class);

	protected static final String GET_ENTITY_STATES_PARAM_NAME = "com.obviro.assure.alarm.GetEntityAlarmStatesEvent";
	protected static final String GET_ENTITY_STATES_RULE_NAME = "com.obviro.assure.alarm.GetEntityAlarmStates";	

	/**
	 * Built on the first call to getAlarmSeverities from ALARM_SEVERITY_TABLE. Every later call
	 * returns this same array, so a change made by any caller is seen by all.
	 */
	protected static int[] alarmSeverities = null;
	protected static StringBuffer keyBuffer = null;

	public static int[] getAlarmSeverities() {
		if (alarmSeverities == null) {
			alarmSeverities = new int[ALARM_SEVERITY_TABLE.length];
			for (int i = 0; i < ALARM_SEVERITY_TABLE.length; i++)
			{
				alarmSeverities[i] = ALARM_SEVERITY_TABLE[i];
			}
		}
		return alarmSeverities;
	}

	public static String getAlarmSeverityName(int pSeverity) {
		return OWMSGQuery.fetchMessage("RC_EventDefinition_Severity", pSeverity);
	}

	public static String getEquipAlarmSeverityName(int pSeverity) {
		return OWMSGQuery.fetchMessage("RC_Equip_Event_Severity", pSeverity);
	}

	public static String getAlarmStateName(int pState) {
		return OWMSGQuery.fetchMessage("EM_ALARM_STATE", pState);
	}
	
	public static String getCorrelationStateName(int correlationState) {
		return OWMSGQuery.fetchMessage(CorrelationState.class.getName(), correlationState);
	}	

	/**
	 * Get highest alarm severity for the given entity OID.
	 * 
	 * @param pEntityOID
	 * @return AlarmSeverity number for the given entity OID.
	 * @throws Exception
	 */
	public static int getAlarmSeverityForEntity(String pEntityOID)
			throws Exception {

		// The event class is loaded by name and needs a public no-argument constructor. The rule
		// name set on it picks the rule that callRule runs.
		IOWEvent sParams = (IOWEvent) Class.forName(GET_ENTITY_STATES_PARAM_NAME).newInstance(); 
		((IOWEvent)sParams).set_OW_RuleName(GET_ENTITY_STATES_RULE_NAME);

		List<String> sOIDS = new ArrayList<String>(1);
		sOIDS.add(pEntityOID);
		sParams.storeProperty("EntityOIDs", sOIDS);
		new OWRuleEngineClient().callRule(sParams);

		
		// callRule leaves its output on the same event object, as a map from entity OID to
		// severity under the "AlarmStates" property.
		Map<String, Integer> sResults = (Map<String, Integer>) sParams.readProperty("AlarmStates");
		Integer sSeverity = sResults.get(pEntityOID);
		if (sSeverity != null) return sSeverity;
		
		// An OID with no entry in the result map yields 0, the same code as AlarmSeverity.CLEARED.
		return 0;
	}
}
