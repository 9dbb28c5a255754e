/*
 * Turns an SNMP4J PDU, tagged with an agent manager ID, into an SnmpNotification.
 */
package com.obviro.assure.emi.mediation;

import com.obviro.mediation.snmp.SnmpNotification;

import org.snmp4j.PDU;

public interface ISNMPConversionHelper {

  SnmpNotification convert(String agentManagerID, PDU snmpPDU);
  
}
