/*
 * Shared constants for script monitoring. They cover a message category and message ids, script
 * result codes, parsing algorithm codes, and class and attribute names for the script monitor and
 * result-parsing configuration inventory types. They also hold the value lists offered for
 * algorithm, attribute type and metric type, each paired with its own message category. Attribute
 * names are built by prefixing each field name with the inventory type and an underscore, so
 * ATTR_RPCFG_NAME is "EMScriptRPCFG_AttributeName".
 */
package com.obviro.assure.command;

public interface IInternalScriptMonitorDefs {

	public final static String SCRIPT_MONITOR_MSG_CAT = "ScriptMonitor";
	/**
	 * The entity type reuses the message category string, so both are "ScriptMonitor" and always
	 * change together.
	 */
	public final static String SCRIPT_MONITOR_ENTITY_TYPE = SCRIPT_MONITOR_MSG_CAT;
	
	public final static int SM_MSG_NAME = 1;
	public final static int SM_MSG_DESCRIPTION = 2;
	public final static int SM_MSG_RPCFG_TITLE = 3;
	public final static int SM_MSG_RPCFG_EDIT_USER_MSG = 4;
	public final static int SM_MSG_RPCFG_REMOVE_TITLE = 5;
	public final static int SM_MSG_RPCFG_REMOVE_MSG = 6;
	public final static int SM_MSG_RPCFG_EXTRACT_NO_MATCH_MSG = 7;
	public final static int SM_MSG_RPCFG_PLEASE_APPLY_CANCEL_MSG = 8;
	public final static int SM_MSG_RPCFG_NO_COMMAND_SELECTED = 9;


	public final static String ATTR_RESPONSE_TIME = "ResponseTime";


	public static final String SCRIPT_REPLACE_TOKEN_IPADDRESS  = "{IPAddress}";



	/**
	 * Result codes run consecutively from 0, with 0 meaning normal execution.
	 */
	public static final int SR_NORMAL_EXECUTION = 0;
	public static final int SR_INTERNAL_ERROR = 1;
	public static final int SR_TARGET_ERROR = 2;
	public static final int SR_TIMEOUT = 3;

	/**
	 * ALGORITHM_TYPES below lists exactly these two codes, in this order.
	 */
	public static final int PA_MATCH = 0;
	public static final int PA_EXTRACT= 1;



	//class and entity type names
	public final static String CLASSNAME_SCRIPTMONITOR = "com.obviro.assure.command.ScriptMonitorConfigNP";
	public final static String CLASSNAME_INVOBJECT_SCRIPTMONITOR = "com.obviro.assure.command.ScriptMonitorConfigObject";
	public final static String INVTYPE_SCRIPTMONITOR = "EMScriptMonitor";
	public final static String ATTR_SCRIPTMONITOR_PREFIX = "EMScriptMonitor_";
	/**
	 * For example, this evaluates to "EMScriptMonitor_CommandName".
	 */
	public final static String ATTR_SCRIPTMONITOR_COMMAND_NAME = ATTR_SCRIPTMONITOR_PREFIX + "CommandName";
	public final static String ATTR_SCRIPTMONITOR_COMMAND_OID = ATTR_SCRIPTMONITOR_PREFIX + "CommandOID";
	public final static String ATTR_SCRIPTMONITOR_SCRIPT = ATTR_SCRIPTMONITOR_PREFIX + "Script";
	public final static String ATTR_NAME_RPCFG = "ResultParsingConfigs";

	public final static String CLASSNAME_RPCFG = "com.obviro.assure.command.ScriptResultParsingConfigNP";
	public final static String CLASSNAME_INVOBJECT_RPCFG = "com.obviro.assure.command.ScriptResultParsingConfigObject";
	public final static String INVTYPE_RPCFG = "EMScriptRPCFG";
	public final static String ATTR_RPCFG_PREFIX = "EMScriptRPCFG_";
	public final static String ATTR_RPCFG_NAME = ATTR_RPCFG_PREFIX + "AttributeName";
	public final static String ATTR_RPCFG_EXPRESSION = ATTR_RPCFG_PREFIX + "ParseExpression";
	public final static String ATTR_RPCFG_ALGORITHM = ATTR_RPCFG_PREFIX + "ParsingAlgorithm";
	public final static String ATTR_RPCFG_ATTRIBUTE_TYPE = ATTR_RPCFG_PREFIX + "AttributeType";
	public final static String ATTR_RPCFG_METRIC_TYPE = ATTR_RPCFG_PREFIX + "AttributeMetricType";

	public final static String ALGORITHM_MSG_CATEGORY = "Algorithm.Types";
	public static final Integer[] ALGORITHM_TYPES = { 
		Integer.valueOf(PA_MATCH), 
		Integer.valueOf(PA_EXTRACT) 
	};

	
	public final static String ATTR_TYPE_MSG_CATEGORY = "Attribute.Types";
	/**
	 * The codes are kept in this listed order, which is not numeric order.
	 */
	public final static Integer[] ATTR_TYPES = { 
		Integer.valueOf(2),
		Integer.valueOf(9),
		Integer.valueOf(7),
		Integer.valueOf(1),
		Integer.valueOf(10),
		Integer.valueOf(8)
	};

	public final static String METRIC_TYPE_MSG_CATEGORY = "Metric.Types";
	public final static Integer[] METRIC_TYPES = {
		Integer.valueOf(1), 
		Integer.valueOf(2), 
		Integer.valueOf(3)
	};
	
	public static final String RPCFG_SNAPIN_EDITOR = "com.obviro.assure.command.RPCFGDetailsPanel";
	
}
