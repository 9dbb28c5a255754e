/*
 * Runs the alarm escalation service and the notification action service inside a started host
 * server. The escalation tests raise alarms through AlarmTestAccess and register a level-1
 * escalation policy in the notification cache whose condition matches one entity. They then
 * trigger the AlarmEscalationMBean and read the alarms back by SQL. Each test disables its policy
 * in a finally block so that later triggers skip it. The action test registers a recording rule as
 * an OCI action and checks that the notification service fills subject tags from each notification
 * and runs the rule as the system user, both inline and asynchronously.
 */
package com.obviro.assure.alarm.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.obviro.assure.alarm.AlarmTestAccess;
import com.obviro.common.binder.Factory;
import com.obviro.component.oci.client.OCIAdaptor;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.enterprise.base.HostServer;
import com.obviro.mbeans.OWEmailMBean;
import com.obviro.redcell.actions.EmailAction;
import com.obviro.redcell.inventory.task.action.TaskActionData;
import com.obviro.redcell.notifications.Notification;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.ExecuteActionParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationAction;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.INotificationDefs;
import com.obviro.redcell.rci.notifications.NotificationCache;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/** The escalation and notification action services started by the server. */
public class AlarmServicesTest {

	/**
	 * Starts the server once for the class; the tests call HostServer.start() again only to look
	 * up services from the running server.
	 */
	@BeforeClass
	public static void startServer() throws Exception {
		HostServer.start();
	}

	@Test
	public void escalationPolicyRaisesTheLevelOfMatchingAlarmsOnceAndMailsThem() throws Exception {
		// The policy matches alarms by entity, so _alarm and _child share _entity, while _other
		// has the same type on a different entity and must stay at level 0.
		String _type = AlarmTestAccess.define(4, "Escalate me");
		String _entity = AlarmTestAccess.unique("RedCell.Config.Equipment:");
		String _alarm = AlarmTestAccess.raise(_type, _entity, 4);
		String _child = AlarmTestAccess.raise(AlarmTestAccess.define(4, "Child"), _entity, 4);
		// Makes _child a child alarm of _alarm directly in the table; the test expects the policy
		// to leave it at level 0 although its entity matches.
		AlarmTestAccess.sql("update em_alarm set ow_parentalarmoid = ? where em_alarm_oid = ?", _alarm, _child);
		String _other = AlarmTestAccess.raise(_type, AlarmTestAccess.unique("RedCell.Config.Equipment:"), 4);

		// The escalation policy carries an email action so that an escalation can be seen as a
		// received mail.
		NotificationMappingNP _policy = policy(_entity);
		ActionNP _mail = new ActionNP();
		EmailAction _to = new EmailAction();
		// The address set is created here because getAddresses() is used on the next line to add
		// the recipient.
		_to.setAddresses(new OWSet<String>(String.class));
		_to.getAddresses().add("oncall@example.org");
		_to.setSubject("escalated");
		_mail.setParams(_to);
		_policy.getActions().add(_mail);
		((NotificationCache) Factory.getInstance(INotificationCache.class)).addMapping(_policy);

		// Local SMTP server on the port in the em.smtp.port system property, 2525 when it is
		// unset; the mail MBean is pointed at it for the test.
		GreenMail _smtp = new GreenMail(new ServerSetup(Integer.getInteger("em.smtp.port", 2525), "127.0.0.1", "smtp"));
		_smtp.start();
		// The previous SMTP host is kept so that the finally block can restore it for other tests.
		String _host = OWEmailMBean.getInstance().getSMTPHost();
		try {
			OWEmailMBean.getInstance().setSMTPHost("127.0.0.1");
			AlarmEscalationMBean _service = (AlarmEscalationMBean) HostServer.start().getService("oware:service=AlarmEscalationMBean");
			// One trigger moves a matching alarm from level 0 to the policy's level 1, for example
			// _alarm, and sends the policy's mail.
			_service.trigger();
			assertEquals(1, AlarmTestAccess.level(_alarm));
			assertEquals("a child is not escalated by this policy", 0, AlarmTestAccess.level(_child));
			assertEquals(0, AlarmTestAccess.level(_other));
			// Waits up to 10 seconds for one message, since delivery may finish after trigger()
			// returns.
			assertTrue(_smtp.waitForIncomingEmail(10000, 1));
			assertEquals("escalated", _smtp.getReceivedMessages()[0].getSubject());

			// A second trigger finds no level-2 policy, so the level stays at 1; this is the
			// "once" in the test name.
			_service.trigger();
			assertEquals("no level-2 policy", 1, AlarmTestAccess.level(_alarm));
		} finally {
			// The cache is shared by all tests, so the policy is disabled and registered again,
			// keeping later triggers from escalating by it.
			_policy.setEnabled(false);
			((NotificationCache) Factory.getInstance(INotificationCache.class)).addMapping(_policy);
			_smtp.stop();
			OWEmailMBean.getInstance().setSMTPHost(_host);
		}
	}

	/** A level-1 escalation policy for the alarms of the entity. */
	private static NotificationMappingNP policy(String pEntity) {
		// The name is unique so that policies from different tests do not collide in the cache.
		NotificationMappingNP _policy = new NotificationMappingNP();
		_policy.setName(AlarmTestAccess.unique("policy"));
		_policy.setMappingType(INotificationDefs.RuleType.EscalationPolicy.value());
		_policy.setEnabled(true);
		// Level 1 is the level the first test sees a matching alarm reach after one trigger.
		_policy.setLevel(1);
		// Only alarms whose entity OID equals pEntity match, which keeps alarms from other tests
		// out of the escalation.
		_policy.setConditions(InvDataUtilFactory57.createInventoryUtil().createFilterCriteria(
			"com.obviro.assure.alarm.Alarm_EntityOID", ComparativeOperator.EQUAL, pEntity));
		return _policy;
	}

	@Test
	public void escalationTaskActionRunsTheRunnerOfItsDefinition() throws Exception {
		String _entity = AlarmTestAccess.unique("RedCell.Config.Equipment:");
		String _alarm = AlarmTestAccess.raise(AlarmTestAccess.define(3, "Raise me"), _entity, 3);
		String _def = AlarmTestAccess.unique("com.obviro.redcell.inventory.task.TaskDefinition::increase");
		// Task definitions are written directly by SQL: one names the increase runner, one the set
		// runner, and one has no runner class or target type.
		AlarmTestAccess.sql("insert into rc_taskdefinition (rc_taskdefinition_oid, ow_name, ow_runnerclass, ow_targettype) values (?, ?, ?, ?)",
			_def, "Increase severity", IncreaseAlarmSeverityRunner.class.getName(), "EM_Alarm");
		AlarmTestAccess.sql("insert into rc_taskdefinition (rc_taskdefinition_oid, ow_name, ow_runnerclass, ow_targettype) values (?, ?, ?, ?)",
			_def + "-set", "Set severity", SetAlarmSeverityRunner.class.getName(), "EM_Alarm");
		AlarmTestAccess.sql("insert into rc_taskdefinition (rc_taskdefinition_oid, ow_name) values (?, ?)", _def + "-untyped", "No target type");
		NotificationMappingNP _policy = policy(_entity);
		// Actions run in this order: a definition with no row, the untyped one, the set, then the
		// increase; expected result is the first two skipped, severity set to 1, then raised to 2.
		for (String _oid : new String[] { _def + "-unknown", _def + "-untyped", _def + "-set", _def }) {
			TaskActionData _task = new TaskActionData();
			_task.setTaskDefOID(_oid);
			// Only the set action gets user data, newAlarmSeverity "1"; the increase needs none.
			if (_oid.endsWith("-set"))
				_task.setAttrValueMap(Collections.<String, Object>singletonMap("newAlarmSeverity", "1"));
			ActionNP _action = new ActionNP();
			_action.setParams(_task);
			_policy.getActions().add(_action);
		}
		((NotificationCache) Factory.getInstance(INotificationCache.class)).addMapping(_policy);
		try {
			((AlarmEscalationMBean) HostServer.start().getService("oware:service=AlarmEscalationMBean")).trigger();
			// Polls up to 100 times at 50 ms, about 5 seconds, because the severity may change
			// after trigger() returns.
			for (int i = 0; i < 100 && !"2".equals(AlarmTestAccess.column(_alarm, "ow_severity")); i++)
				Thread.sleep(50);
			assertEquals("the unknown and the untyped definitions are skipped, the set (to 1) and the increase run in turn", "2", AlarmTestAccess.column(_alarm, "ow_severity"));
		} finally {
			_policy.setEnabled(false);
			((NotificationCache) Factory.getInstance(INotificationCache.class)).addMapping(_policy);
		}
	}

	@Test
	public void actionsRunAsTheSystemUserWithTheirTagsFilledIn() throws Exception {
		ActionAPI _api = new ActionAPI();
		_api.setActionId(AlarmTestAccess.unique("record"));
		ExecuteActionParams _template = new ExecuteActionParams();
		// The template names RecordAction as the rule to run; registering the API under a unique
		// action id lets the adaptor route calls to it.
		_template.set_OW_RuleName(RecordAction.class.getName());
		_api.setExecute(_template);
		OCIRegistry.register(_api.getActionId(), _api);
		OCIAdaptor _adaptor = new OCIAdaptor(new OWRuleEngineClient(), _api);
		INotificationAction _service = Factory.getInstance(INotificationAction.class);

		ActionNP _action = new ActionNP();
		EmailAction _params = new EmailAction();
		// "[DeviceIP]" is a tag that the service replaces with the notification's device IP before
		// the rule runs.
		_params.setSubject("[DeviceIP] is down");
		_action.setParams(_params);
		Notification _n = new Notification();
		_n.setInstanceID(AlarmTestAccess.unique("n"));
		_n.setDeviceIP("127.0.0.9");
		_service.executeAction(_adaptor, _action, Collections.<INotification>singletonList(_n));
		// A record holds the instance id, the filled subject and the caller; "OWSystem" shows the
		// action ran as the system user.
		assertEquals(Arrays.asList(_n.getInstanceID() + " 127.0.0.9 is down OWSystem"), RecordAction.runs);

		// The overrides map supplies the subject again with its tag, so each asynchronous task
		// must fill it from its own notification.
		_action.setActionParamOverridesMap(Collections.<String, Object>singletonMap("Subject", "[DeviceIP] is down"));
		Notification _m = new Notification(), _k = new Notification();
		_m.setInstanceID(AlarmTestAccess.unique("m"));
		_m.setDeviceIP("127.0.0.10");
		_k.setInstanceID(AlarmTestAccess.unique("k"));
		_k.setDeviceIP("127.0.0.11");
		_service.executeActionAsync(_adaptor, _action, Arrays.<INotification>asList(_m, _k));
		// Waits for three records, one from the inline call and two from the asynchronous ones,
		// for up to about 5 seconds.
		for (int i = 0; i < 100 && RecordAction.runs.size() < 3; i++)
			Thread.sleep(50);
		assertEquals(3, RecordAction.runs.size());
		// Entry 0 is the inline run, so entries 1 and 2 must belong to _m and _k in that order.
		assertTrue("each task sends its own notification's values", RecordAction.runs.get(1).startsWith(_m.getInstanceID() + " 127.0.0.10 is down")
			&& RecordAction.runs.get(2).startsWith(_k.getInstanceID() + " 127.0.0.11 is down"));
	}

	/** The action the test registers: records the notification, the filled subject and the caller. */
	public static class RecordAction extends AbstractRule<OCIMethodParams> {
		/**
		 * A Vector is used because asynchronous tasks add from other threads; the list is static
		 * and never cleared in this class.
		 */
		static final List<String> runs = new Vector<String>();

		@Override
		public void runRule(OCIMethodParams pCall) {
			// The in-params reaching the rule are ExecuteActionParams whose action params are the
			// EmailAction with its subject already filled.
			ExecuteActionParams pParams = (ExecuteActionParams) pCall.getRequest().getInParams();
			// Marks the call successful before recording it.
			pCall.getResponse().setSuccess(true);
			runs.add(pParams.getInstanceID() + " " + ((EmailAction) pParams.getActionParams()).getSubject() + " "
				+ new OWSecurityAPI().getUserName());
		}
	}
}
