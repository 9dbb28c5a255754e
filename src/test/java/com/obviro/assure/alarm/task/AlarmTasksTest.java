/*
 * Calls the alarm task runners directly with a hand-built Task, as the host task framework would
 * call them. Setup defines one alarm type, and each test raises fresh alarms on unique entities so
 * that tests do not share rows. Each runner runs under a newly created root job, and the results
 * are read back as alarm columns or state counts through AlarmTestAccess. Task gives a runner its
 * definition OID, one target or a target list, and user data answered by a dynamic proxy over a
 * map.
 */
package com.obviro.assure.alarm.task;

import static org.junit.Assert.assertEquals;

import RedCell.RCJobUtil;

import com.obviro.assure.alarm.AlarmTestAccess;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.task.ITask57;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** The alarm task runners, called as the host task framework calls them. */
public class AlarmTasksTest {

	/**
	 * Tests append an action name such as Assign or Clear to this prefix to form the definition
	 * OID, and the assertions show the runner acting by that suffix.
	 */
	private static final String DEF = "com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.";
	/**
	 * Alarm type shared by every test, defined once in setup.
	 */
	private static String type;

	@BeforeClass
	public static void startServer() throws Exception {
		HostServer.start();
		type = AlarmTestAccess.define(3, "Task target");
	}

	@Test
	public void alarmActionTaskAssignsAcknowledgesAndClearsItsTargets() throws Exception {
		String _a = AlarmTestAccess.raise(type, AlarmTestAccess.unique("RedCell.Config.Equipment:"), 3);
		String _b = AlarmTestAccess.raise(type, AlarmTestAccess.unique("RedCell.Config.Equipment:"), 3);
		AlarmActionRunner _runner = new AlarmActionRunner();
		Map<String, String> _status = new HashMap<String, String>();

		Map<String, Object> _user = new HashMap<String, Object>();
		// The user to assign is read from the AlarmAssignActionSchema_UserID property of the
		// task's user data.
		_user.put("AlarmAssignActionSchema_UserID", "admin");
		// The four-argument execute fills _status; with two targets it ends with two entries.
		_runner.execute(new Task(DEF + "Assign", null, Arrays.asList(_a, _b), _user), job(), null, _status);
		assertEquals("admin", AlarmTestAccess.column(_b, "ow_assigneduser"));
		assertEquals(2, _status.size());

		_runner.execute(new Task(DEF + "Acknowledge", null, Arrays.asList(_a, _b), null), job());
		assertEquals("1", AlarmTestAccess.column(_a, "ow_acknowledged"));
		// Unacknowledge gets _a as its single target and no list, so _b keeps its acknowledgement.
		_runner.execute(new Task(DEF + "Unacknowledge", _a, null, null), job());
		assertEquals("0", AlarmTestAccess.column(_a, "ow_acknowledged"));
		assertEquals("1", AlarmTestAccess.column(_b, "ow_acknowledged"));

		// Clear sets ow_state of _a to 0, while _b, raised the same way, stays at 1.
		_runner.execute(new Task(DEF + "Clear", _a, null, null), job());
		assertEquals("0", AlarmTestAccess.column(_a, "ow_state"));
		assertEquals("1", AlarmTestAccess.column(_b, "ow_state"));
	}

	@Test
	public void severityTasksRaiseOrSetTheSeverityWithinItsRange() throws Exception {
		String _oid = AlarmTestAccess.raise(type, AlarmTestAccess.unique("RedCell.Config.Equipment:"), 3);
		// Raised at severity 3, one increase gives 4.
		new IncreaseAlarmSeverityRunner().execute(new Task("increase", _oid, null, null), job());
		assertEquals("4", AlarmTestAccess.column(_oid, "ow_severity"));

		Map<String, Object> _severity = new HashMap<String, Object>();
		_severity.put("newAlarmSeverity", "6");
		new SetAlarmSeverityRunner().execute(new Task("set", _oid, null, _severity), job());
		assertEquals("6", AlarmTestAccess.column(_oid, "ow_severity"));
		// At 6 the increase leaves the value unchanged, as the message says it is already the
		// highest.
		new IncreaseAlarmSeverityRunner().execute(new Task("increase", _oid, null, null), job());
		assertEquals("already the highest", "6", AlarmTestAccess.column(_oid, "ow_severity"));

		_severity.put("newAlarmSeverity", "9");
		// Severity 9 is refused: execute returns 6 and the column keeps 6.
		assertEquals("out of range", 6, new SetAlarmSeverityRunner().execute(new Task("set", _oid, null, _severity), job()));
		assertEquals("6", AlarmTestAccess.column(_oid, "ow_severity"));
		// With null user data the set runner also returns 6 and changes nothing.
		assertEquals("no user data", 6, new SetAlarmSeverityRunner().execute(new Task("set", _oid, null, null), job()));
	}

	@Test
	public void resyncTaskRecountsItsTargetEntity() throws Exception {
		String _entity = AlarmTestAccess.unique("RedCell.Config.Equipment:");
		AlarmTestAccess.raise(type, _entity, 3);
		// Overwrites the stored count for severity 3 with a wrong value; the resync must return 0
		// and recount it as 1, the single alarm raised.
		AlarmTestAccess.sql("update em_alarm_state set ow_sev_3 = 9 where ow_entityoid = ?", _entity);
		assertEquals(0, new AlarmStateResyncRunner().execute(new Task("resync", _entity, null, null), job()));
		assertEquals(1, AlarmTestAccess.stateCount(_entity, "ow_sev_3"));
	}

	/** The job the task framework runs a task under. */
	private static String job() throws Exception {
		// Each call makes a new root job for the runner to work under.
		return RCJobUtil.createRootJob("assure.task.job", "alarm task", null);
	}

	/** A task as the task framework hands it to a runner; its user data answers the given properties. */
	static class Task implements ITask57 {
		private final String def, target;
		private final List<String> targets;
		private final IInvObject54 userData;

		Task(String pDef, String pTarget, List<String> pTargets, final Map<String, Object> pUserData) {
			def = pDef;
			target = pTarget;
			targets = pTargets;
			// The proxy answers readProperty(name) from the map and returns null for every other
			// method; a null map gives no user data at all.
			userData = pUserData == null ? null : (IInvObject54) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {IInvObject54.class}, new InvocationHandler() {
					public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) {
						return "readProperty".equals(pMethod.getName()) ? pUserData.get(pArgs[0]) : null;
					}
				});
		}

		/**
		 * The name and the definition OID are the same string.
		 */
		public String getName() {
			return def;
		}

		public String getTaskDefOID() {
			return def;
		}

		public String getTargetOID() {
			return target;
		}

		public List<String> getTargetOIDs() {
			return targets;
		}

		public IInvObject54 getUserData() {
			return userData;
		}

		/**
		 * Status updates from a runner are ignored.
		 */
		public void setStatus(int pStatus) {
		}
	}
}
