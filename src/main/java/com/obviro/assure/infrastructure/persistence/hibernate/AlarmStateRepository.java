/*
 * Looks up AlarmState with Hibernate criteria by entity OID: a single row for one OID, or all
 * matching rows for a list, which goes into one IN restriction.
 */
package com.obviro.assure.infrastructure.persistence.hibernate;

import com.obviro.assure.domain.model.alarmstate.AlarmState;
import com.obviro.assure.domain.model.alarmstate.IAlarmStateRepository;
import com.obviro.core.persistence.hibernate.HibernateRepository;

import java.util.List;

import org.hibernate.criterion.Restrictions;

public class AlarmStateRepository  extends HibernateRepository<AlarmState> implements IAlarmStateRepository
{
	@Override
	public AlarmState findByEntityOid(String entityOid)
	{
		return find(Restrictions.eq("entityOid", entityOid));
	}

	@Override
	public List<AlarmState> findByEntityOids(List<String> entityOids)
	{
		return findAll(Restrictions.in("entityOid", entityOids));
	}
}
