// Stand-in for the host platform's topology data request: the entities (OID to EntityDataNPC) whose attributes a supplier rule fills; the registered rule name rides in _OW_RuleName.
package com.obviro.redcell.rci.topology;

import com.obviro.runtime.AbstractEvent;

import java.util.LinkedHashMap;
import java.util.Map;

public class IETopology extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private final Map<String, EntityDataNPC> entityData = new LinkedHashMap<String, EntityDataNPC>();

	public Map<String, EntityDataNPC> getEntityData() {
		return entityData;
	}
}
