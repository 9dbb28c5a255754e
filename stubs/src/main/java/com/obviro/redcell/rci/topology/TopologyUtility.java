// Stand-in for the host platform's topology utility: writes attribute values into the entity data of a topology request.
package com.obviro.redcell.rci.topology;

public class TopologyUtility implements ITopologyUtility60 {
	public void addAttributeDataToTopologyEvent(EntityDataNPC entity, String attributeName, String value) {
		entity.getAttributeData().put(attributeName, value);
	}
}
