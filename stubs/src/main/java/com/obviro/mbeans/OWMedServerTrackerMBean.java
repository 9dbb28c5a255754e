// Stand-in for the host platform's mediation-server tracker: one node with no remote mediation agents, mediating locally.
package com.obviro.mbeans;

import com.obviro.oware.core.mediation.agent.OWAssignmentBean;

public final class OWMedServerTrackerMBean {
	private static final OWMedServerTrackerMBean instance = new OWMedServerTrackerMBean();

	private OWMedServerTrackerMBean() {
	}

	public static OWMedServerTrackerMBean getInstance() {
		return instance;
	}

	/** No agent is assigned to any address on one node, so there is no assignment to answer. */
	public OWAssignmentBean getAgent(String pIPAddress, boolean pActiveOnly, boolean pArg3) {
		return null;
	}

	public boolean isLocalMediationEnabled() {
		return true;
	}
}
