// Stand-in for the host platform's "equipment deleted" domain event: names the deleted entity.
package com.obviro.redcell.inventory.equipment;

import com.obviro.common.domain.IDomainEvent;

public class EquipmentDeleted implements IDomainEvent {
	private static final long serialVersionUID = 1L;

	public final String entityOid;

	public EquipmentDeleted(String entityOid) {
		this.entityOid = entityOid;
	}
}
