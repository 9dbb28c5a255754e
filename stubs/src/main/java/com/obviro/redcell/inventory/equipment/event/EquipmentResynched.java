// Stand-in for the host platform's "equipment resynchronized" domain event: names the entity and the resync job.
package com.obviro.redcell.inventory.equipment.event;

import com.obviro.common.domain.IDomainEvent;

public class EquipmentResynched implements IDomainEvent {
	private static final long serialVersionUID = 1L;

	public final String entityOID;
	public final String jobID;

	public EquipmentResynched(String entityOID, String jobID) {
		this.entityOID = entityOID;
		this.jobID = jobID;
	}
}
