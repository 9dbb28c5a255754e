// Stand-in for the host platform's partition inventory object: a mediation partition (name, description, routing subnets) of entity type Partition.
package com.obviro.redcell.mediation.base;

import java.util.ArrayList;
import java.util.List;

public class PartitionObject extends MediationInvObject {
	private static final long serialVersionUID = 1L;

	public PartitionObject() throws Exception {
		super("Partition");
	}

	public void setPartitionName(String pName) {
		objImpl.storeProperty("Partition_Name", pName);
	}

	public void setRoutingEntries(List<String> pEntries) {
		objImpl.storeProperty("Partition_RoutingEntries", new ArrayList<String>(pEntries));
	}
}
