/*
 * Checks three views of correlated alarms: the reference tree that ReferencedEntityQueryRule
 * builds under an alarm, the SQL constraint and filter that alarm data contexts produce, and the
 * Hibernate entities for blocked and caused children. Each test raises fresh alarms of one shared
 * type, links children to a parent through the bound IAlarmMgr, and reads the result back. expand
 * runs the rule for one node OID, and texts reduces the rows it returns to their OID strings.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.alarm.dataview.BlockedAlarmEntity;
import com.obviro.assure.alarm.dataview.CausedAlarmEntity;
import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.persistence.hibernate.HibernateService;
import com.obviro.redcell.container.context.DataContext;
import com.obviro.redcell.container.context.IContextHelper;
import com.obviro.redcell.inventory.base.commandhandler.RCEntityRow;
import com.obviro.redcell.inventory.base.commandhandler.RCQueryCommandParamSet;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/** The alarm reference tree, the alarm data contexts and the data views of em_alarm. */
public class AlarmViewsTest {

	/**
	 * The type is registered once before all tests and shared by them, but each raise still
	 * creates its own alarm.
	 */
	private static String type;

	@BeforeClass
	public static void startServer() throws Exception {
		start();
		type = register(define(4, "Viewed")).getNotificationOID();
	}

	@Test
	public void referenceTreeShowsCorrelationsParentAndChildren() throws Exception {
		String _parent = raise(type, unique("RedCell.Config.Equipment:"), 4);
		String _blocked = raise(type, unique("RedCell.Config.Equipment:"), 4);
		String _caused = raise(type, unique("RedCell.Config.Equipment:"), 4);
		IAlarmMgr _mgr = Factory.getInstance(IAlarmMgr.class);
		_mgr.addChildren(_parent, Collections.singletonList(_blocked), 2);
		// The last argument sets the kind of link: the tests expect a child added with 2 in the
		// blocked group and one added with 1 in the caused group.
		_mgr.addChildren(_parent, Collections.singletonList(_caused), 1);

		assertTrue(texts(expand(_parent)).contains(_parent + "|EMRefCorrelation"));
		// Group nodes are addressed by the alarm OID plus a suffix after a bar. The correlation
		// node lists the blocked group before the caused group.
		List<RCEntityRow> _groups = expand(_parent + "|EMRefCorrelation");
		assertEquals(Arrays.asList(_parent + "|EMRefBlockedChildren", _parent + "|EMRefCausedChildren"), texts(_groups));
		assertEquals("1 EM_ALARM_NOTIF:106", _groups.get(0).getColumns().get(0));
		assertEquals(Arrays.asList(_blocked), texts(expand(_parent + "|EMRefBlockedChildren")));
		// The link can also be seen from the child, whose correlation node leads back to the
		// parent.
		assertEquals(Arrays.asList(_parent), texts(expand(_blocked + "|EMRefCorrelation")));
		assertTrue("an unknown alarm has no references", expand(Alarm.class.getName() + "::" + unique("x")).isEmpty());
	}

	@Test
	public void contextsLimitAlarmsToTheirEntitiesAndParents() throws Exception {
		String _entity = unique("RedCell.Config.Equipment:");
		String _oid = raise(type, _entity, 4);
		raise(type, unique("RedCell.Config.Equipment:"), 4);
		IContextHelper _alarms = Factory.getNamedInstance(IContextHelper.class, "EM_Alarm");
		_alarms.initializeContext(new DataContext("Equipment", Collections.singletonList(_entity)), "admin");
		String _sql = _alarms.getSQLConstraint("em_alarm", "em_alarm_oid").toString();
		// The constraint built for the first entity matches only that entity's alarm and not the
		// one raised on the second entity.
		assertEquals(Arrays.asList(_oid), column(rows("select em_alarm_oid from em_alarm where " + _sql), "em_alarm_oid"));

		IContextHelper _blocked = Factory.getNamedInstance(IContextHelper.class, "EM_BlockedAlarm");
		_blocked.initializeContext(new DataContext("EM_Alarm", Collections.singletonList(_oid)), "admin");
		InvFilterCriteriaNPC _filter = (InvFilterCriteriaNPC) _blocked.getContextFilter();
		assertEquals(BlockedAlarmEntity.PARENT_ATTR_NAME, _filter.getAttribute().getAttrName());
		// A blocked-alarm context opened on one alarm becomes an equality filter on the parent
		// attribute with that alarm's OID.
		assertEquals(_oid, _filter.getValue());
	}

	@Test
	public void blockedAndCausedViewsFilterTheChildrenByCorrelationState() throws Exception {
		String _parent = raise(type, unique("RedCell.Config.Equipment:"), 4);
		String _blocked = raise(type, unique("RedCell.Config.Equipment:"), 4);
		String _caused = raise(type, unique("RedCell.Config.Equipment:"), 4);
		IAlarmMgr _mgr = Factory.getInstance(IAlarmMgr.class);
		_mgr.addChildren(_parent, Collections.singletonList(_blocked), 2);
		_mgr.addChildren(_parent, Collections.singletonList(_caused), 1);

		Session _session = HibernateService.currentSession();
		try {
			_session.enableFilter("BlockedAlarmEntity");
			_session.enableFilter("CausedAlarmEntity");
			List<?> _b = _session.createQuery("from BlockedAlarmEntity where parentAlarmOID = :p").setParameter("p", _parent).list();
			List<?> _c = _session.createQuery("from CausedAlarmEntity where parentAlarmOID = :p").setParameter("p", _parent).list();
			// Only the child linked with 2 appears in the blocked view, which shows the filter
			// keeps the caused child out.
			assertEquals(1, _b.size());
			assertEquals(_blocked, ((BlockedAlarmEntity) _b.get(0)).getOid());
			assertEquals(_caused, ((CausedAlarmEntity) _c.get(0)).getOid());
		} finally {
			// Closes the session the filters were enabled on, even when an assertion fails.
			HibernateService.closeCurrent();
		}
	}

	private static List<RCEntityRow> expand(String pOID) throws Exception {
		RCQueryCommandParamSet _query = new RCQueryCommandParamSet();
		_query.setParentOid(new OWOID(pOID));
		// The rule fills in the results of the query object passed to it, so they are read from
		// _query afterwards.
		new OWRuleEngineClient().callRule(ReferencedEntityQueryRule.class.getName(), _query);
		return new ArrayList<RCEntityRow>(_query.getResults().getResults());
	}

	private static List<String> texts(List<RCEntityRow> pRows) {
		List<String> _oids = new ArrayList<String>();
		for (RCEntityRow _row : pRows)
			_oids.add(_row.getOidString());
		return _oids;
	}

	private static List<Object> column(List<Map<String, Object>> pRows, String pColumn) {
		List<Object> _values = new ArrayList<Object>();
		for (Map<String, Object> _row : pRows)
			_values.add(_row.get(pColumn));
		return _values;
	}
}
