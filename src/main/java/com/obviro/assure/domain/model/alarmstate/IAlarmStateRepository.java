/*
 * Repository contract for AlarmState that adds lookups by entity oid, either one oid or a list.
 */
package com.obviro.assure.domain.model.alarmstate;

import com.obviro.common.domain.IRepository;

import java.util.List;

public interface IAlarmStateRepository extends IRepository<AlarmState> {

	public AlarmState findByEntityOid(String entityOid);

	public List<AlarmState> findByEntityOids(final List<String> entityOids);
}
