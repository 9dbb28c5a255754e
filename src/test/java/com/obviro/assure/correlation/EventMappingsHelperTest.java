/*
 * Tests the mappings helper that rules from the notification cache are loaded into. Override
 * (correlator) rules, event rules, alarm-only rules and syslog escalation rules each come back
 * from their own lookup. Domain membership filters the rules, device-access correlator rules on
 * the syslog type come back as escalation rules, and a failed load keeps the configuration loaded
 * before it. Rules and definitions go into the cache through the fixture, and refresh() runs
 * before the helper is asked. Every result is narrowed with names() to the rules the test made.
 */
package com.obviro.assure.correlation;

import static com.obviro.assure.correlation.CorrelationFixture.criteria;
import static com.obviro.assure.correlation.CorrelationFixture.define;
import static com.obviro.assure.correlation.CorrelationFixture.newOID;
import static com.obviro.assure.correlation.CorrelationFixture.refresh;
import static com.obviro.assure.correlation.CorrelationFixture.rule;
import static com.obviro.assure.correlation.CorrelationFixture.stateless;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.correlation.handlers.EMNewNotificationMapNewSyslogEscalationHandler;
import com.obviro.assure.correlation.patterns.DeviceAccessCorrelation;
import com.obviro.assure.correlation.patterns.DeviceAccessPatternConfig;
import com.obviro.assure.correlation.patterns.SetSeverityPattern;
import com.obviro.assure.correlation.patterns.SeverityPatternConfig;
import com.obviro.assure.syslog.SyslogEscalationConfig;
import com.obviro.common.binder.Factory;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.IInvFilterDataSource51;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/**
 * The GetCorrelationConfig rule splits the cache's rules, the helper installs them and answers
 * the lookups; the new-syslog-escalation command starts an escalation rule.
 */
public class EventMappingsHelperTest {

	/**
	 * Builds an "Equipment" notification with no bindings and sets its type OID explicitly.
	 */
	private static INotification notification(String pOID, String pEntity) {
		INotification _n = new NotificationBuilder(pOID, pEntity, "Equipment").buildNotification();
		_n.setNotificationTypeOID(pOID);
		return _n;
	}

	/**
	 * A filter data source of version 51 that answers only "SysObjectID" with the given value.
	 * Every other name yields null, so a criterion on any other field, such as DeviceIP, cannot
	 * match it.
	 */
	private static IInvFilterDataSource51 syslogMessage(final String pSysObjectID) {
		return new IInvFilterDataSource51() {
			public int getIInvFilterDataSourceVersion() {
				return 51;
			}

			public Object getDataValue(String pName) {
				return "SysObjectID".equals(pName) ? pSysObjectID : null;
			}
		};
	}

	/** The names of the mappings named as one of pMine (other tests' rules may be loaded too). */
	private static List<String> names(List<NotificationMappingNP> pMappings, NotificationMappingNP... pMine) {
		// Collects the names of the test's own rules. Duplicate names, if any, both pass the
		// filter.
		List<String> _mine = new ArrayList<String>();
		for (NotificationMappingNP _m : pMine)
			_mine.add(_m.getName());
		List<String> _names = new ArrayList<String>();
		// A null list from the helper counts as empty. The result keeps the helper's order, so the
		// assertions also check order.
		if (pMappings != null)
			for (NotificationMappingNP _m : pMappings)
				if (_mine.contains(_m.getName()))
					_names.add(_m.getName());
		return _names;
	}

	@Test
	public void loadsTheRulesSplitByKindAndTheCommandMakesAnEscalation() throws Exception {
		String _oid = newOID();
		define(_oid, NotificationDefinitionNP.BEHAVIOR_ALARM, 3, "split");
		SeverityPatternConfig _sev = new SeverityPatternConfig();
		_sev.setSeverity(4);
		// An "EM:Correlator" rule with a stateless severity pattern is expected from
		// getOverrideMappings only.
		NotificationMappingNP _override = rule(_oid, "EM:Correlator", stateless(SetSeverityPattern.class, _sev));
		// An "EM:TestAction" rule is expected from getEventMappings, but once flagged alarm-only
		// it is expected from getAlarmMappings instead.
		NotificationMappingNP _event = rule(_oid, "EM:TestAction", null);
		NotificationMappingNP _alarmOnly = rule(_oid, "EM:TestAction", null);
		_alarmOnly.setAlarmOnly(true);
		// The rule is added to the cache again after its flag changes, so the changed rule is what
		// gets loaded.
		CorrelationFixture.cache().addMapping(_alarmOnly);

		// The command hands the editor a rule of the escalation type, which is then saved
		EMNewNotificationMapNewSyslogEscalationHandler _handler = new EMNewNotificationMapNewSyslogEscalationHandler();
		// The handler gets an empty property map before launchEditor.
		_handler.setProperties(new HashMap());
		RCBeanProxy _edited = new RCBeanProxy();
		// launchEditor fills the bean proxy; the escalation rule below copies its "MappingType"
		// and is then cached like a saved rule.
		_handler.launchEditor(null, _edited);
		NotificationMappingNP _escalation = rule("1.3.6.1.4.1.3477.1.7.5.6", "EM:SyslogEscalation", new SyslogEscalationConfig());
		_escalation.setMappingType(_edited.getAsString("MappingType"));
		// syslogMessage(_oid) meets this SysObjectID condition, so the escalation appears in
		// getSyslogMappings.
		_escalation.setConditions(criteria("SysObjectID", ComparativeOperator.EQUAL, _oid));
		CorrelationFixture.cache().addMapping(_escalation);
		refresh();

		IMappingsHelper _helper = Factory.getInstance(IMappingsHelper.class);
		INotification _n = notification(_oid, _oid + ".e");
		NotificationMappingNP[] _mine = { _override, _event, _alarmOnly, _escalation };
		assertEquals(Arrays.asList(_override.getName()), names(_helper.getOverrideMappings(_n), _mine));
		assertEquals(Arrays.asList(_event.getName()), names(_helper.getEventMappings(_n), _mine));
		assertEquals(Arrays.asList(_alarmOnly.getName()), names(_helper.getAlarmMappings(_n), _mine));
		// getNotificationDef returns the same object that getNotificationDefs holds under that
		// OID.
		assertSame(_helper.getNotificationDef(_oid), _helper.getNotificationDefs().get(_oid));
		assertEquals(Arrays.asList(_escalation.getName()), names(_helper.getSyslogMappings(syslogMessage(_oid)), _mine));

		// a rule already applied to the notification is not applied again
		_n.addMappingKey(_event.getMappingKey());
		assertEquals(new ArrayList<String>(), names(_helper.getEventMappings(_n), _mine));
	}

	@Test
	public void rulesOfAnotherDomainDoNotApply() throws Exception {
		String _oid = newOID();
		// The three rules differ only in domain: 5, none and 7.
		NotificationMappingNP _own = rule(_oid, "EM:TestAction", null);
		_own.setDomainId(5);
		CorrelationFixture.cache().addMapping(_own);
		NotificationMappingNP _any = rule(_oid, "EM:TestAction", null);
		NotificationMappingNP _other = rule(_oid, "EM:TestAction", null);
		_other.setDomainId(7);
		CorrelationFixture.cache().addMapping(_other);
		refresh();
		Connection _conn = OWJDBCUtility.getConnection();
		try {
			// The membership row is written after refresh(), so the test expects membership to be
			// read when the helper is asked, not when it loads.
			PreparedStatement _st = _conn.prepareStatement("INSERT INTO rc_domainmember (ow_entityoid, ow_domainid) VALUES (?, 5)");
			_st.setString(1, _oid + ".e");
			_st.executeUpdate();
		} finally {
			_conn.close();
		}

		IMappingsHelper _helper = Factory.getInstance(IMappingsHelper.class);
		// The entity in domain 5 gets its own domain's rule and the rule with no domain, in that
		// order, but not domain 7's.
		assertEquals(Arrays.asList(_own.getName(), _any.getName()),
			names(_helper.getEventMappings(notification(_oid, _oid + ".e")), _own, _any, _other));
		assertEquals("an entity in no domain gets every rule", 3,
			names(_helper.getEventMappings(notification(_oid, _oid + ".x")), _own, _any, _other).size());
	}

	@Test
	public void deviceAccessRulesOnSyslogBecomeEscalations() throws Exception {
		String _oid = newOID();
		DeviceAccessPatternConfig _access = new DeviceAccessPatternConfig();
		_access.setAccessType("LOGIN");
		InvFilterCriteriaGroupNPC _group = new InvFilterCriteriaGroupNPC();
		// The rule matches syslog text containing "login " plus the OID and a SysObjectID equal to
		// the OID; syslogMessage(_oid) satisfies the second criterion.
		_group.setCriteria(new ArrayList(Arrays.asList(criteria("1.3.6.1.4.1.3477.1.7.5.1", ComparativeOperator.CONTAINS, "login " + _oid),
			criteria("SysObjectID", ComparativeOperator.EQUAL, _oid))));
		NotificationMappingNP _rule = rule("1.3.6.1.4.1.3477.1.7.5.6", "EM:Correlator", stateless(DeviceAccessCorrelation.class, _access));
		_rule.setConditions(_group);
		CorrelationFixture.cache().addMapping(_rule);
		InvFilterCriteriaGroupNPC _unfit = new InvFilterCriteriaGroupNPC();
		// This rule tests DeviceIP, which syslogMessage never supplies, so it is not expected
		// among the escalations.
		_unfit.setCriteria(new ArrayList(Arrays.asList(criteria("1.3.6.1.4.1.3477.1.7.5.1", ComparativeOperator.CONTAINS, "x"),
			criteria("DeviceIP", ComparativeOperator.EQUAL, _oid))));
		NotificationMappingNP _unfitRule = rule("1.3.6.1.4.1.3477.1.7.5.6", "EM:Correlator", stateless(DeviceAccessCorrelation.class, _access));
		_unfitRule.setConditions(_unfit);
		CorrelationFixture.cache().addMapping(_unfitRule);
		refresh();

		List<NotificationMappingNP> _escalations = Factory.getInstance(IMappingsHelper.class).getSyslogMappings(syslogMessage(_oid));
		assertEquals(Arrays.asList(_rule.getName()), names(_escalations, _rule, _unfitRule));
		// Finds the converted rule among all escalations by name; if it were missing, _action
		// would stay null and the next assertion would fail.
		ActionNP _action = null;
		for (NotificationMappingNP _m : _escalations)
			if (_rule.getName().equals(_m.getName()))
				_action = _m.getActions().get(0);
		// The correlator action is replaced by a syslog escalation. Its match text comes from the
		// CONTAINS criterion, with severity 1 and the alarm suppressed.
		assertEquals("EM:SyslogEscalation", _action.getActionDefIdKey());
		SyslogEscalationConfig _cfg = (SyslogEscalationConfig) _action.getParams();
		assertEquals(Arrays.asList("login " + _oid), new ArrayList(_cfg.getMatchText().getCollection()));
		assertEquals(1, _cfg.getSeverity());
		assertTrue(_cfg.getSuppressAlarm());
		// A different SysObjectID matches no conditions, so the rule is not returned.
		assertEquals(new ArrayList<String>(), names(Factory.getInstance(IMappingsHelper.class).getSyslogMappings(syslogMessage(_oid + ".other")), _rule));
	}

	@Test
	public void aFailedLoadKeepsTheLoadedConfiguration() throws Exception {
		String _oid = newOID();
		NotificationMappingNP _rule = rule(_oid, "EM:TestAction", null);
		// A fresh helper instance, loaded once through the real rule engine, so its revision can
		// be compared after a failed load.
		EventMappingsHelper _helper = new EventMappingsHelper();
		_helper.refresh(new OWRuleEngineClient());
		long _revision = _helper.getRevision();
		assertEquals(1, names(_helper.getEventMappings(notification(_oid, _oid + ".e")), _rule).size());

		// what GetCorrelationConfig answers when it cannot read the cache
		_helper.refresh(new IOWRuleEngineClient() {
			public IOWEvent callRule(AbstractEvent pParams) {
				((GetCorrelationConfigParams) pParams).setRevision(-1L);
				return pParams;
			}

			public IOWEvent callRule(String pRuleName, AbstractEvent pParams) {
				return callRule(pParams);
			}

			public void execRuleAsync(IOWEvent pParams) {
			}

			public void endSessions() {
			}
		});

		// The failed load left both the revision and the loaded rules as they were.
		assertEquals(_revision, _helper.getRevision());
		assertEquals(1, names(_helper.getEventMappings(notification(_oid, _oid + ".e")), _rule).size());
	}
}
