// Stand-in for the host platform's agent assignment: which mediation partition serves an address, and whether its agent is online (1).
package com.obviro.oware.core.mediation.agent;

import java.io.Serializable;

public class OWAssignmentBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String partitionName;
	private int onlineStatus;

	public OWAssignmentBean(String pPartitionName, int pOnlineStatus) {
		partitionName = pPartitionName;
		onlineStatus = pOnlineStatus;
	}

	public String getPartitionName() {
		return partitionName;
	}

	public int getOnlineStatus() {
		return onlineStatus;
	}
}
