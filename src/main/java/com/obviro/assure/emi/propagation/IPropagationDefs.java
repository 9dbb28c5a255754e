/*
 * Holds shared constants for the propagation engine: a message category with numbers for query and
 * update failures, the S12 and S21 route type names, dotted-decimal identifiers for a
 * propagated-event notification and its values, a message key and the names of the severity
 * calculators. Fields of an interface are implicitly public, static and final, so the explicit
 * modifiers on some of them change nothing.
 */
package com.obviro.assure.emi.propagation;

/**
 * Definitions for the propagation engine.
 */
public interface IPropagationDefs {
  String MESSAGE_CATEGORY = "com.obviro.assure.propagation";
  
  int MSG_NUM_QUERY_FAILURE = 100; 
  int MSG_NUM_UPDATE_FAILURE = 101;


  public static final String ROUTE_TYPE_STR_S12 = "S12";
  public static final String ROUTE_TYPE_STR_S21 = "S21";
  
  public static final String MIB_NOTIFICATION_PROPAGATED_EVENT = 
    "1.3.6.1.4.1.3477.1.7.10.10";
  public static final String MIB_TYPE_DEVICE_IP_ADDRESS = 
    "1.3.6.1.4.1.3477.1.4.1.1";
  public static final String MIB_TYPE_PROPAGATION_RULE_NM = 
    "1.3.6.1.4.1.3477.1.7.10.1";
  public static final String MIB_TYPE_PROPAGATION_ROUTE_NM = 
    "1.3.6.1.4.1.3477.1.7.10.8";

  
  // Message Keys as defined in messages DB table
  public static final String IMPACTS_CMD_HNDLR_MSGS = "EM_LAYOUT_IMPACTS_CMD_HNDLR";
    
  // String constants for the severity calculators.
  public static final String SEV_CALCULATOR_NONE = "NONE";
  public static final String SEV_CALCULATOR_MAXIMUM = "MAXIMUM";
  public static final String SEV_CALCULATOR_THRESHOLD = "THRESHOLD";
  public static final String SEV_CALCULATOR_PRIMARY_AND_BACKUP = "PRIMARY-BACKUP";
}
