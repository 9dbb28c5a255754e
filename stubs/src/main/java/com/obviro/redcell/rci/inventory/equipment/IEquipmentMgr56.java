// Stand-in for the host platform's IEquipmentMgr56: answers facts about managed equipment.
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.core.bom.IOWBOMClient;

import java.util.Map;
import java.util.Set;

public interface IEquipmentMgr56 {
	/** Equipment manager OID to its primary IP address, for the managers that have one. */
	Map<String, String> getPrimaryIPAddresses(IOWBOMClient pBOM, Set pEquipMgrOIDs) throws Exception;
}
