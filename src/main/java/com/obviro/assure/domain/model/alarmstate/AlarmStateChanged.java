/*
 * Domain event carrying the entityOids of changed alarm states; the given list is stored as is,
 * not copied.
 */
package com.obviro.assure.domain.model.alarmstate;

import com.obviro.common.domain.IDomainEvent;

import java.util.List;

public class AlarmStateChanged implements IDomainEvent {

	public final List<String> entityOids;

	public AlarmStateChanged(final List<String> alarmStateEntityOids) {
		this.entityOids = alarmStateEntityOids;
	}
}
