/*
 * Sums alarm state into one AlarmStateSummization with native SQL on em_alarm_state, either for a
 * given set of entity OIDs or for the members of a container's child containers. Both queries
 * return one aggregate row holding six severity sums, six contained-severity sums and the highest
 * propagated severity. addScalar fixes each alias's type, and aliasToBean copies each column into
 * the bean property of the same name.
 */
package com.obviro.assure.infrastructure.persistence.hibernate;

import com.obviro.assure.domain.service.IAlarmStateService;
import com.obviro.core.persistence.hibernate.HibernateService;

import java.util.Collection;

import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;

public class AlarmStateService extends HibernateService implements IAlarmStateService {

   @Override
   public AlarmStateSummization createAlarmStateSummization(Collection<String> entityOids)
   {
      // Without GROUP BY the aggregates always form exactly one row, which is why uniqueResult is
      // used. When no OID matches, SQL SUM and MAX yield NULL, so the bean's fields come back
      // null, not zero. The sums arrive as BIG_INTEGER and the maximum as INTEGER.
      return (AlarmStateSummization) this.sqlQuery(
         "select " +
         "sum(ow_sev_1) as sev1, " +
         "sum(ow_sev_2) as sev2, " +
         "sum(ow_sev_3) as sev3, " +
         "sum(ow_sev_4) as sev4, " +
         "sum(ow_sev_5) as sev5, " +
         "sum(ow_sev_6) as sev6, " +
         "sum(ow_contained_sev_1) as containedSev1, " +
         "sum(ow_contained_sev_2) as containedSev2, " +
         "sum(ow_contained_sev_3) as containedSev3, " +
         "sum(ow_contained_sev_4) as containedSev4, " +
         "sum(ow_contained_sev_5) as containedSev5, " +
         "sum(ow_contained_sev_6) as containedSev6, " +
         "max(ow_propagated_highseverity) as propagatedHighSeverity " +
         "from em_alarm_state " +
         "where ow_entityoid in (:oids)")
         .addScalar("sev1", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev2", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev3", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev4", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev5", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev6", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev1", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev2", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev3", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev4", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev5", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev6", StandardBasicTypes.BIG_INTEGER)
         .addScalar("propagatedHighSeverity", StandardBasicTypes.INTEGER)
         .setParameterList("oids", entityOids)
         .setResultTransformer(Transformers.aliasToBean(AlarmStateSummization.class))
         .uniqueResult();
   }

   @Override
   public AlarmStateSummization createAlarmStateSummizationForContainer( int containerId )
   {
       // Members are joined to the hierarchy through their container and to alarm state through
       // their OID. The WHERE on h.parent drops members whose container has no hierarchy row under
       // containerId. A member with no alarm-state row adds nulls, which SUM ignores. For example,
       // a child container with two members, one with ow_sev_1 of 2 and one without a state row,
       // gives sev1 of 2.
       return (AlarmStateSummization) this.sqlQuery(
         "select " +
         "sum(ow_sev_1) as sev1, " +
         "sum(ow_sev_2) as sev2, " +
         "sum(ow_sev_3) as sev3, " +
         "sum(ow_sev_4) as sev4, " +
         "sum(ow_sev_5) as sev5, " +
         "sum(ow_sev_6) as sev6, " +
         "sum(ow_contained_sev_1) as containedSev1, " +
         "sum(ow_contained_sev_2) as containedSev2, " +
         "sum(ow_contained_sev_3) as containedSev3, " +
         "sum(ow_contained_sev_4) as containedSev4, " +
         "sum(ow_contained_sev_5) as containedSev5, " +
         "sum(ow_contained_sev_6) as containedSev6, " +
         "max(ow_propagated_highseverity) as propagatedHighSeverity " +
         "from rcc_container_member m LEFT OUTER JOIN rcc_container_hierarchy h ON m.container = h.child " +
         "LEFT OUTER JOIN em_alarm_state e ON e.ow_entityoid = m.member_oid " +
         "where h.parent = (:containerid)")
         .addScalar("sev1", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev2", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev3", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev4", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev5", StandardBasicTypes.BIG_INTEGER)
         .addScalar("sev6", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev1", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev2", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev3", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev4", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev5", StandardBasicTypes.BIG_INTEGER)
         .addScalar("containedSev6", StandardBasicTypes.BIG_INTEGER)
         .addScalar("propagatedHighSeverity", StandardBasicTypes.INTEGER)
         .setParameter("containerid", containerId)
         .setResultTransformer(Transformers.aliasToBean(AlarmStateSummization.class))
         .uniqueResult();
   }
}
