/*
 * Drives alarm correlation end to end through the shared support helpers. Each test registers its
 * own notification definitions and takes a fresh entity id from unique, so its em_alarm and
 * em_alarm_state rows can be queried apart from every other test. Publishing on the bus is
 * asynchronous, so publish is paired with waitForAlarm polling. correlate runs a batch directly,
 * and its results are checked right after the call. Columns are read by name without the ow_
 * prefix, through alarm, state and intOf.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.redcell.notifications.Notification;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.redcell.rci.notifications.ParentChildCorrelationNP;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Notifications published on the bus become, raise and clear alarms and their entity states. */
public class AlarmCorrelationTest {

	@BeforeClass
	public static void startServer() throws Exception {
		start();
	}

	@Test
	public void publishedNotificationsRaiseCountAndClearAnAlarm() throws Exception {
		NotificationDefinitionNP _def = register(define(4, "Link down on test entity"));
		String _entity = unique("RedCell.Config.Equipment:");

		// A severity of -1 leaves the builder's severity unset, so the alarm gets severity 4 from
		// the definition, as the next assertions check.
		publish(_def.getNotificationOID(), _entity, -1);
		Map<String, Object> _alarm = waitForAlarm(_entity, 1, 1);
		assertEquals(4, intOf(_alarm, "severity"));
		assertEquals("Link down on test entity", _alarm.get("description"));
		// The entity state keeps one counter per severity, so one open severity-4 alarm gives
		// sev_4 = 1.
		assertEquals(1, intOf(state(_entity), "sev_4"));

		// A repeat of the same type on the same entity opens no second alarm: waitForAlarm still
		// demands exactly one row, now with count 2.
		publish(_def.getNotificationOID(), _entity, -1);
		waitForAlarm(_entity, 1, 2);

		// Severity 0 is the clear: the same alarm closes (state 0), keeps count 2, and its state
		// counter drops back to 0.
		publish(_def.getNotificationOID(), _entity, 0);
		_alarm = waitForAlarm(_entity, 0, 2);
		assertEquals("Correlation", _alarm.get("closedby"));
		assertEquals(0, intOf(state(_entity), "sev_4"));
	}

	@Test
	public void repeatsCountEditsRaiseTheSeverityAndClearsCloseOnlyTheirType() throws Exception {
		NotificationDefinitionNP _def = register(define(3, "Fan failure"));
		NotificationDefinitionNP _other = register(define(2, "Other failure"));
		String _entity = unique("RedCell.Config.Equipment:");

		// raise returns the OID of the alarm the notification landed on, so equal OIDs prove the
		// repeat was merged.
		String _oid = raise(_def.getNotificationOID(), _entity, 3);
		assertEquals(_oid, raise(_def.getNotificationOID(), _entity, 3));
		assertEquals(2, intOf(alarm(_oid), "count"));
		// A second open alarm of another type on the same entity, used below to show that a clear
		// closes only its own type.
		String _otherOID = raise(_other.getNotificationOID(), _entity, 2);

		// a new severity edits the open alarm in place: the highest severity only rises
		assertEquals(_oid, raise(_def.getNotificationOID(), _entity, 5));
		// Severity trace: original 3, edited to 5, then to 4. severity follows the last edit,
		// highestseverity keeps the maximum 5 and originalseverity keeps the first 3.
		assertEquals(_oid, raise(_def.getNotificationOID(), _entity, 4));
		Map<String, Object> _alarm = alarm(_oid);
		assertEquals(4, intOf(_alarm, "severity"));
		assertEquals(5, intOf(_alarm, "highestseverity"));
		assertEquals(3, intOf(_alarm, "originalseverity"));
		// The state is recounted from the current severity: sev_3 falls to 0 and sev_4 counts the
		// edited alarm. highseverity is 4, even though the other alarm is at 2 and the edited one
		// once reached 5.
		Map<String, Object> _state = state(_entity);
		assertEquals(1, intOf(_state, "sev_4"));
		assertEquals(0, intOf(_state, "sev_3"));
		assertEquals(4, intOf(_state, "highseverity"));

		// Built and correlated directly rather than published, so the alarm OID written back onto
		// the notification can be read at once.
		Notification _clear = notification(_def.getNotificationOID(), _entity, 0);
		correlate(_clear);
		assertEquals(_oid, _clear.getAlarmOID());
		assertEquals(0, intOf(alarm(_oid), "state"));
		// The other type's alarm is still open.
		assertEquals(1, intOf(alarm(_otherOID), "state"));

		// a second clear finds nothing to close and unmarks the notification as an alarm change
		Notification _again = notification(_def.getNotificationOID(), _entity, 0);
		correlate(_again);
		assertNull(_again.getAlarmOID());
		assertTrue(!_again.hasControlFlag(2));
	}

	@Test
	public void newAlarmsLinkToParentsEvenAfterAnAlarmWithoutDefinition() throws Exception {
		// The child definition names the parent type in its correlated parent data with priority
		// 1. The link is added before register so that the registered definition carries it.
		NotificationDefinitionNP _parentDef = register(define(5, "Card down"));
		NotificationDefinitionNP _childDef = define(3, "Port down");
		ParentChildCorrelationNP _link = new ParentChildCorrelationNP();
		_link.setNotificationTypeOID(_parentDef.getNotificationOID());
		_link.setPriority(1);
		_childDef.getCorrelatedParentData().add(_link);
		register(_childDef);
		String _entity = unique("RedCell.Config.Equipment:");
		String _parent = raise(_parentDef.getNotificationOID(), _entity, 5);

		// an alarm of a type without definition comes first in the batch
		Notification _undefined = notification(unique("1.3.6.1.4.1.99998."), _entity, 2);
		Notification _child = notification(_childDef.getNotificationOID(), _entity, 3);
		// Both go in one batch with the undefined type first, and the child still gets its parent
		// link. So a type without a definition early in a batch must not stop linking for later
		// alarms.
		correlate(_undefined, _child);

		assertNotNull(alarm(_undefined.getAlarmOID()));
		assertEquals(_parent, alarm(_child.getAlarmOID()).get("parentalarmoid"));
		// Compared through String.valueOf so the check does not depend on the Java type of the
		// column value.
		assertEquals("1", String.valueOf(alarm(_parent).get("haschildren")));
	}

	@Test
	public void aKeyBindingWithoutObjectDefinitionKeepsTheBatch() throws Exception {
		NotificationDefinitionNP _def = define(3, "Keyed failure");
		// The variable added below has an OID that starts with this binding.
		_def.getKeyBindings().add("1.3.6.1.4.1.99997.1");
		register(_def);
		String _entity = unique("RedCell.Config.Equipment:");
		Notification _keyed = notification(_def.getNotificationOID(), _entity, 3);
		_keyed.addVariable(NotificationFactory.createNotificationVariable("1.3.6.1.4.1.99997.1.7", "card 7", 4));
		Notification _other = notification(register(define(2, "Other")).getNotificationOID(), _entity, 2);
		// Both notifications are in one batch and both must get alarms, so the keyed one must not
		// abort the batch.
		correlate(_keyed, _other);
		assertNotNull(alarm(_keyed.getAlarmOID()));
		assertNotNull(alarm(_other.getAlarmOID()));
	}

	@Test
	public void notificationsThatAreNoAlarmsAreDropped() throws Exception {
		NotificationDefinitionNP _def = register(define(3, "Event only"));
		String _entity = unique("RedCell.Config.Equipment:");
		Notification _event = notification(_def.getNotificationOID(), _entity, 3);
		// Clearing control flag 2, the flag a redundant clear loses in the test above, makes
		// correlation drop the notification: no alarm OID and no em_alarm row for the entity.
		_event.clearControlFlag(2);
		correlate(_event);
		assertNull(_event.getAlarmOID());
		assertTrue(rows("select 1 from em_alarm where ow_entityoid = ?", _entity).isEmpty());
	}

	private static void publish(String pType, String pEntity, int pSeverity) {
		// The entity OID is passed both as the entity and as the second builder argument, with the
		// entity class fixed to equipment.
		INotification _n = new NotificationBuilder(pType, pEntity, pEntity, "RedCell.Config.Equipment").buildNotification();
		if (pSeverity >= 0)
			_n.setSeverity(pSeverity);
		// publish returns before correlation has happened, which is why callers poll with
		// waitForAlarm.
		NotificationFactory.getPublisher().publish(_n);
	}

	/** Waits (up to 10 s) until the entity's only alarm has the state and count. */
	private static Map<String, Object> waitForAlarm(String pEntity, int pState, int pCount) throws Exception {
		// Declared outside the loop so the failure message can show the last rows seen.
		List<Map<String, Object>> _rows = null;
		// Up to 100 polls 100 ms apart, about 10 s in all. A match needs exactly one row, so a
		// duplicate alarm on the entity also fails once the time runs out.
		for (int i = 0; i < 100; i++) {
			_rows = rows("select * from em_alarm where ow_entityoid = ?", pEntity);
			if (_rows.size() == 1 && intOf(_rows.get(0), "state") == pState && intOf(_rows.get(0), "count") == pCount)
				return _rows.get(0);
			Thread.sleep(100);
		}
		throw new AssertionError("alarm of " + pEntity + " did not reach state " + pState + ", count " + pCount + ": " + _rows);
	}
}
