/*
 * Forwards the entity oids in an alarm state change message to the shared container recalculation
 * queue, and skips messages whose oid list is null or empty.
 */
package com.obviro.assure.infrastructure.redcell;

import com.obviro.assure.domain.model.alarmstate.AlarmStateChanged;
import com.obviro.common.domain.IMessageHandler;

import org.apache.commons.collections.CollectionUtils;

public class AlarmStateChangedHandler implements IMessageHandler<AlarmStateChanged> {

	@Override
	public void handle(AlarmStateChanged message) {
		//queue up oids to find their associated Containers 
		if (CollectionUtils.isNotEmpty(message.entityOids))
			ContainerAlarmStateProcessor.enqueue(message.entityOids);
	}

}
