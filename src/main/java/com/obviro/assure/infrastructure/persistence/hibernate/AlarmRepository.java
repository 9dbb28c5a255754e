/*
 * Looks up Alarm rows with Hibernate criteria, either by their own oid or by equipment manager
 * OID.
 */
package com.obviro.assure.infrastructure.persistence.hibernate;

import com.obviro.assure.domain.model.alarm.Alarm;
import com.obviro.assure.domain.model.alarm.IAlarmRepository;
import com.obviro.core.persistence.hibernate.HibernateRepository;

import java.util.List;

import org.hibernate.criterion.Restrictions;

public class AlarmRepository extends HibernateRepository<Alarm> implements IAlarmRepository {
    @Override
    public Alarm findByOid(String oid) {
        return find(Restrictions.eq("oid", oid));
    }

    @Override
    public List<Alarm> findByOids(List<String> oids) {
        // The whole oid list goes into one IN restriction, with no chunking.
        return findAll(Restrictions.in("oid", oids));
    }

    @Override
    public List<Alarm> findByEquipMgrOid(String eqmOid, int maxItems) {
        // setMaxResults caps the result at maxItems rows, and because no ordering is applied, the
        // database decides which rows are kept.
        return criteria().add(Restrictions.eq("equipmgrOID", eqmOid)).setMaxResults(maxItems).list();
    }

    @Override
    public List<Alarm> findByEquipMgrOids(List<String> eqmOids, int maxItems) {
        return criteria().add(Restrictions.in("equipmgrOID", eqmOids)).setMaxResults(maxItems).list();
    }
}
