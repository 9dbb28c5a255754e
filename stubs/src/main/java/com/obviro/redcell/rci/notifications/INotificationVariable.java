// Stand-in for the host platform's notification variable binding: an OID with its SNMP type and data.
package com.obviro.redcell.rci.notifications;

import java.io.Serializable;

public interface INotificationVariable extends Serializable {

	/** SNMPv2 trap OIDs of the SNMPv1 generic traps 0 to 5 (RFC 3584). */
	String[] V2Table = {
		"1.3.6.1.6.3.1.1.5.1",
		"1.3.6.1.6.3.1.1.5.2",
		"1.3.6.1.6.3.1.1.5.3",
		"1.3.6.1.6.3.1.1.5.4",
		"1.3.6.1.6.3.1.1.5.5",
		"1.3.6.1.6.3.1.1.5.6"
	};

	String getOID();

	void setOID(String pOID);

	int getType();

	/** The data as it was received. */
	Object getRawData();

	/** The data, with octet strings of forced-conversion objects turned into text. */
	Object getData();

	String getDataAsString();

	void setData(Object pData);
}
