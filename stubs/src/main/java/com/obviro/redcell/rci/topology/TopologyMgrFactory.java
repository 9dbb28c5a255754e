// Stand-in for the host platform's topology factory: answers the topology state publisher and utility.
package com.obviro.redcell.rci.topology;

public final class TopologyMgrFactory {
	private static final TopologyStatePublisher publisher = new TopologyStatePublisher();

	private TopologyMgrFactory() {
	}

	public static ITopologyStatePublisher56 getTopologyStatePublisher() {
		return publisher;
	}

	public static ITopologyUtility60 getTopologyUtility() {
		return new TopologyUtility();
	}
}
