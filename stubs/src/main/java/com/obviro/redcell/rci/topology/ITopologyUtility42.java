// Stand-in for the host platform's topology utility: adds an attribute value to an entity of a topology request.
package com.obviro.redcell.rci.topology;

public interface ITopologyUtility42 {
	void addAttributeDataToTopologyEvent(EntityDataNPC entity, String attributeName, String value);
}
