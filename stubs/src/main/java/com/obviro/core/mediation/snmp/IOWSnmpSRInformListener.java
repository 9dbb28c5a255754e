// Stand-in for the host platform's SNMP inform listener marker type (named by the module, no member called).
package com.obviro.core.mediation.snmp;

public interface IOWSnmpSRInformListener {
}
