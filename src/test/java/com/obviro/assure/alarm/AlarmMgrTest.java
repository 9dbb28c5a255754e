/*
 * Runs the alarm manager both as the server instance from Factory and through AlarmMgrStub, as a
 * client would. Results are checked in em_alarm and em_alarm_notes after each call. All alarms
 * share one type and are raised on fresh entities, so each test's rows are its own.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.common.binder.Factory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** The alarm manager on the server and, through its client stub, from a client. */
public class AlarmMgrTest {

	private static String type;

	@BeforeClass
	public static void startServer() throws Exception {
		start();
		type = register(define(3, "Interface down")).getNotificationOID();
	}

	@Test
	public void serverManagerLinksChildrenAndSuppressesWithANote() throws Exception {
		IAlarmMgr _mgr = Factory.getInstance(IAlarmMgr.class);
		String _parent = raise(type, unique("RedCell.Config.Equipment:"), 3);
		String _child1 = raise(type, unique("RedCell.Config.Equipment:"), 3);
		String _child2 = raise(type, unique("RedCell.Config.Equipment:"), 3);

		// The parent is also in the child list and is skipped. Both real children get the parent
		// link and correlation state 2 from the last argument.
		_mgr.addChildren(_parent, Arrays.asList(_child1, _child2, _parent), 2);
		assertEquals("1", String.valueOf(alarm(_parent).get("haschildren")));
		assertNull("never its own child", alarm(_parent).get("parentalarmoid"));
		assertEquals(_parent, alarm(_child1).get("parentalarmoid"));
		assertEquals(2, intOf(alarm(_child2), "correlationstate"));

		// the parent stays a parent while one open child is left
		_mgr.removeChildren(Collections.singletonList(_child1));
		assertNull(alarm(_child1).get("parentalarmoid"));
		assertEquals("1", String.valueOf(alarm(_parent).get("haschildren")));
		_mgr.removeChildren(Collections.singletonList(_child2));
		// Removing the last open child clears haschildren.
		assertEquals("0", String.valueOf(alarm(_parent).get("haschildren")));

		// With a description, suppression also adds one note, which unsuppressing removes again.
		_mgr.suppressAlarms(Collections.singletonList(_child1), "maintenance window");
		assertEquals("1", String.valueOf(alarm(_child1).get("suppressed")));
		assertEquals(1, notes(_child1).size());
		_mgr.unSuppressAlarms(Collections.singletonList(_child1));
		assertEquals("0", String.valueOf(alarm(_child1).get("suppressed")));
		assertTrue(notes(_child1).isEmpty());
	}

	@Test
	public void clientStubReachesTheServerManager() throws Exception {
		AlarmMgrStub _stub = new AlarmMgrStub();
		String _parent = raise(type, unique("RedCell.Config.Equipment:"), 3);
		String _child = raise(type, unique("RedCell.Config.Equipment:"), 3);

		// Correlation state 1 here shows that the stub passes the argument through.
		_stub.addChildren(_parent, Collections.singletonList(_child), 1);
		assertEquals(_parent, alarm(_child).get("parentalarmoid"));
		assertEquals(1, intOf(alarm(_child), "correlationstate"));

		// The 60000 ms duration sets an expiration later than now; the empty description adds no
		// note.
		_stub.suppressAlarms(Collections.singletonList(_parent), 60000L, "");
		Map<String, Object> _row = alarm(_parent);
		assertEquals("1", String.valueOf(_row.get("suppressed")));
		assertTrue(((Number) _row.get("suppressexpiration")).longValue() > System.currentTimeMillis());
		assertTrue("no note without a description", notes(_parent).isEmpty());

		// a closed alarm is not suppressed
		_stub.removeChildren(Collections.singletonList(_child));
		// The child is first unlinked, then closed with direct SQL, so suppression sees a closed
		// alarm.
		rows("update em_alarm set ow_state = 0 where em_alarm_oid = ?", _child);
		_stub.suppressAlarms(Collections.singletonList(_child), "closed");
		assertEquals("0", String.valueOf(alarm(_child).get("suppressed")));
	}

	private static List<Map<String, Object>> notes(String pAlarmOID) throws Exception {
		// Only notes of type 1, the kind suppression adds; type 0 notes on the same alarm are not
		// counted.
		return rows("select * from em_alarm_notes where ow_alarmoid = ? and ow_type = 1", pAlarmOID);
	}
}
