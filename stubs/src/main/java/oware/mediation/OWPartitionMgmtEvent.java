// Stand-in for the host platform's partition management event: a mediation server joining a partition, with the partition's routing entries.
package oware.mediation;

import com.obviro.runtime.OWSet;

import oware.management.OWBaseMgmtEvent;

public class OWPartitionMgmtEvent extends OWBaseMgmtEvent {
	private static final long serialVersionUID = 1L;

	private String partitionName;
	private String mediationServerName;
	private OWSet<String> routingEntries = new OWSet<String>(String.class);

	public String getPartitionName() {
		return partitionName;
	}

	public void setPartitionName(String pName) {
		partitionName = pName;
	}

	public String getMediationServerName() {
		return mediationServerName;
	}

	public void setMediationServerName(String pName) {
		mediationServerName = pName;
	}

	public OWSet<String> getRoutingEntries() {
		return routingEntries;
	}

	public void setRoutingEntries(OWSet<String> pEntries) {
		routingEntries = pEntries;
	}
}
