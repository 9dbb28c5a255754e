/*
 * Queues a deleted equipment's oid for container alarm state recalculation, and ignores messages
 * without an oid.
 */
package com.obviro.assure.infrastructure.redcell;

import com.obviro.common.domain.IMessageHandler;
import com.obviro.redcell.inventory.equipment.EquipmentDeleted;

public class EquipmentDeletedHandler implements IMessageHandler<EquipmentDeleted> {

	@Override
	public void handle(EquipmentDeleted message) {
		if ( message.entityOid != null )
			ContainerAlarmStateProcessor.enqueue(message.entityOid);
	}

}
