// Stand-in for the host platform's topology entity data: one entity of a topology request, with the attribute values its suppliers add.
package com.obviro.redcell.rci.topology;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EntityDataNPC implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String entityOID;
	private final String entityType;
	private final Map<String, String> attributeData = new HashMap<String, String>();

	public EntityDataNPC(String entityOID, String entityType) {
		this.entityOID = entityOID;
		this.entityType = entityType;
	}

	public String getEntityOID() {
		return entityOID;
	}

	public String getEntityType() {
		return entityType;
	}

	public Map<String, String> getAttributeData() {
		return attributeData;
	}
}
