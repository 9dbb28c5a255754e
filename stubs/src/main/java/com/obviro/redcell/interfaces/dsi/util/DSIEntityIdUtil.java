// Stand-in for the host platform's DSIEntityIdUtil: reads the integer key of a persistence-layer entity out of its OID.
package com.obviro.redcell.interfaces.dsi.util;

public class DSIEntityIdUtil {

	/** The integer after the last ':' (the whole text when there is none); null when there is none. */
	public static Integer getIntIdFromOid(String pOID) {
		if (pOID == null)
			return null;
		try {
			return Integer.valueOf(pOID.substring(pOID.lastIndexOf(':') + 1).trim());
		} catch (NumberFormatException _e) {
			return null;
		}
	}
}
