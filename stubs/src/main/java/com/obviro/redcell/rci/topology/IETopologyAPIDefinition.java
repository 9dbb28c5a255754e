// Stand-in for the host platform's topology component definition: a setup rule fills the requests (with their rule names) that the topology sends for definitions and for data.
package com.obviro.redcell.rci.topology;

import com.obviro.component.oci.transport.OCIDefinitionEvent;

public class IETopologyAPIDefinition extends OCIDefinitionEvent {
	private static final long serialVersionUID = 1L;

	private IETopologyDefinitions getTopologyDefinitions;
	private IETopology collectTopologyData;

	public IETopologyDefinitions getGetTopologyDefinitions() {
		return getTopologyDefinitions;
	}

	public void setGetTopologyDefinitions(IETopologyDefinitions definitions) {
		this.getTopologyDefinitions = definitions;
	}

	public IETopology getCollectTopologyData() {
		return collectTopologyData;
	}

	public void setCollectTopologyData(IETopology topology) {
		this.collectTopologyData = topology;
	}
}
