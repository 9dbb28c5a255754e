// Stand-in for the host platform's topology state publisher: records each published entity state change (entity, state type, time) in memory, the latest 10000 in order; it has no beans for the caller to commit.
package com.obviro.redcell.rci.topology;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

public class TopologyStatePublisher implements ITopologyStatePublisher56 {
	private static final Logger log = Logger.getLogger(TopologyStatePublisher.class);

	/** One published change. */
	public static final class Published {
		public final String entityOID;
		public final int stateType;
		public final long time;

		Published(String entityOID, int stateType, long time) {
			this.entityOID = entityOID;
			this.stateType = stateType;
			this.time = time;
		}
	}

	private static final int KEPT = 10000;
	private static final ArrayDeque<Published> published = new ArrayDeque<Published>();

	public List publishEntityState(String pEntityOID, int pStateType, boolean pCommit) {
		synchronized (published) {
			if (published.size() == KEPT) {
				published.removeFirst();
			}
			published.addLast(new Published(pEntityOID, pStateType, System.currentTimeMillis()));
		}
		if (log.isDebugEnabled()) {
			log.debug("Topology state " + pStateType + " changed for " + pEntityOID);
		}
		return new ArrayList();
	}

	public List publishEntityStates(Collection<String> pEntityOIDs, int pStateType, boolean pCommit) {
		for (String oid : pEntityOIDs) {
			publishEntityState(oid, pStateType, pCommit);
		}
		return new ArrayList();
	}

	/** What has been published so far, oldest first. */
	public static List<Published> published() {
		synchronized (published) {
			return new ArrayList<Published>(published);
		}
	}
}
