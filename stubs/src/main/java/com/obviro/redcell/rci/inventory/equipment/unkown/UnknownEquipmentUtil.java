// Stand-in for the host platform's UnknownEquipmentUtil: names and recognises the stand-in entity for a source that inventory does not know.
package com.obviro.redcell.rci.inventory.equipment.unkown;

public class UnknownEquipmentUtil {
	public static final String UNKNOWN_TYPE = "RC_UNKOWNEQUIP";

	public static boolean isUnkownType(String pEntityType) {
		return UNKNOWN_TYPE.equals(pEntityType);
	}

	/** One OID per region and source address, e.g. "RC_UNKOWNEQUIP::east/10.0.0.1". */
	public static String createUnkownEquipmentOID(String pRegion, String pSourceIP) {
		return UNKNOWN_TYPE + "::" + pRegion + "/" + pSourceIP;
	}
}
