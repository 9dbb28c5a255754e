/*
 * Exercises acknowledge, close, assign and resync against a running server. Each test raises a
 * fresh alarm on a unique entity through the AlarmTestSupport helpers. It then selects the alarm's
 * row from the EM_Alarm data supplier, runs a command handler or a rule, and reads the alarm and
 * alarm-state rows back. Handlers get empty property maps. The polling and refreshed fields of the
 * Manager list are checked afterwards.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager58;
import com.obviro.runtime.IOWRuntimeForm;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.PrivilegedAction;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;

import org.junit.BeforeClass;
import org.junit.Test;

/** Acknowledge, close, assign and resync, from the command handlers and the rules. */
public class AlarmActionsTest {

	/**
	 * The notification type is registered once for severity 4 and shared by every test.
	 */
	private static String type;

	@BeforeClass
	public static void startServer() throws Exception {
		start();
		type = register(define(4, "Power supply failure")).getNotificationOID();
	}

	@Test
	public void acknowledgeFromTheAlarmListThenUnacknowledgeByRule() throws Exception {
		// A unique entity means its alarm counts start from this test's alarms alone.
		String _entity = unique("RedCell.Config.Equipment:");
		String _oid = raise(type, _entity, 4);
		final EMAcknowledgeAlarmHandler _ack = new EMAcknowledgeAlarmHandler();
		_ack.setProperties(new HashMap());
		final Manager _list = listOf(_entity, _oid);
		assertTrue(_ack.isEnabled(_list, true, 1));

		// Executing inside asUser makes admin the current user, which is why ackby is then
		// expected to be admin.
		asUser("admin", new Runnable() {
			public void run() {
				_ack.execute(_list);
			}
		});
		Map<String, Object> _row = alarm(_oid);
		// The value is compared as text, so both an integer and a long column value match "1".
		assertEquals("1", String.valueOf(_row.get("acknowledged")));
		assertEquals("admin", _row.get("ackby"));
		assertTrue(_list.polling);
		assertEquals(1, _list.refreshed);
		// A new list is built because the old one still holds the row from before the
		// acknowledgement.
		assertFalse("already acknowledged", _ack.isEnabled(listOf(_entity, _oid), true, 1));

		AcknowledgeAlarmsParamSet _unack = new AcknowledgeAlarmsParamSet();
		_unack.setAcknowledge(false);
		_unack.setAlarmOIDs(Arrays.asList(_oid));
		// Through the rule, acknowledge false reverses the handler's work: the flag returns to 0
		// and ackby is cleared.
		new OWRuleEngineClient().callRule(AcknowledgeAlarmsRule.class.getName(), _unack);
		_row = alarm(_oid);
		assertEquals("0", String.valueOf(_row.get("acknowledged")));
		assertNull(_row.get("ackby"));
	}

	@Test
	public void closeFromTheAlarmListIsOfferedOnlyForOpenAlarms() throws Exception {
		String _entity = unique("RedCell.Config.Equipment:");
		String _oid = raise(type, _entity, 4);
		EMCloseAlarmHandler _close = new EMCloseAlarmHandler();
		_close.setProperties(new HashMap());
		Manager _list = listOf(_entity, _oid);
		assertTrue("an open alarm can be closed", _close.isEnabled(_list, true, 1));

		_close.execute(_list);
		Map<String, Object> _row = alarm(_oid);
		// After closing, state reads 0, a close time is set, and the entity's severity-4 count
		// drops from 1 to 0.
		assertEquals(0, intOf(_row, "state"));
		assertTrue(_row.get("closeddatetime") != null);
		assertEquals(0, intOf(state(_entity), "sev_4"));
		assertFalse("a closed alarm cannot be closed again", _close.isEnabled(listOf(_entity, _oid), true, 1));

		// an unknown alarm OID closes nothing and is no error
		CloseAlarmsParamSet _unknown = new CloseAlarmsParamSet();
		_unknown.setAlarmOIDs(Arrays.asList(Alarm.class.getName() + "::" + unique("x")));
		new OWRuleEngineClient().callRule(_unknown);
	}

	@Test
	public void assignFromTheAlarmListToAUserOfTheList() throws Exception {
		String _entity = unique("RedCell.Config.Equipment:");
		String _oid = raise(type, _entity, 4);
		EMInvAssignAlarmHandler _assign = new EMInvAssignAlarmHandler();
		_assign.setProperties(new HashMap());
		Manager _list = listOf(_entity, _oid);
		assertTrue(_assign.isEnabled(_list, true, 1));
		// The selection must offer admin, because the same user is assigned below.
		assertTrue(_assign.getSelectionList().contains("admin"));

		// This handler is run on the form, built by formOf, rather than on the list.
		_assign.execute(formOf(_list), "admin");
		Map<String, Object> _row = alarm(_oid);
		assertEquals("admin", _row.get("assigneduser"));
		assertEquals("admin", _row.get("assignedby"));
		assertTrue(_row.get("assigneddatetime") != null);
		assertEquals(1, _list.refreshed);
	}

	@Test
	public void resyncRebuildsTheEntityCounts() throws Exception {
		String _entity = unique("RedCell.Config.Equipment:");
		raise(type, _entity, 4);
		// Zeroing the counts directly in the table forces a mismatch. The resync must rebuild them
		// from the one open severity-4 alarm: sev_4 becomes 1 and highseverity becomes 4.
		rows("update em_alarm_state set ow_sev_4 = 0, ow_highseverity = 0 where ow_entityoid = ?", _entity);

		ResyncAlarmStatesParamSet _resync = new ResyncAlarmStatesParamSet();
		_resync.setEntityOIDs(Collections.singletonList(_entity));
		new OWRuleEngineClient().callRule(_resync);

		Map<String, Object> _state = state(_entity);
		assertEquals(1, intOf(_state, "sev_4"));
		assertEquals(4, intOf(_state, "highseverity"));
	}

	@Test
	public void resyncCountsEachLocationByItsOwnAlarms() throws Exception {
		// _near has address _root.1 under _root, and _far has _root0.1 under _root0. Matching on
		// the text _root alone would take in both, so _near would read 2 instead of 1.
		String _root = unique("r"), _near = unique("RedCell.Config.Location:"), _far = unique("RedCell.Config.Location:");
		// root _root0 shares the leading text of root _root but is another hierarchy
		rows("insert into rchassociation (ow_entityoid, ow_entityaddress, ow_parentaddress) values (?, ?, ?), (?, ?, ?)",
			_near, _root + ".1", _root, _far, _root + "0.1", _root + "0");
		String _entity = unique("RedCell.Config.Equipment:");
		// raise returns the alarm OID, and this update moves that alarm to the location _near.
		rows("update em_alarm set ow_locationoid = ? where em_alarm_oid = ?", _near, raise(type, _entity, 4));
		rows("update em_alarm set ow_locationoid = ? where em_alarm_oid = ?", _far, raise(type, unique("RedCell.Config.Equipment:"), 4));

		ResyncAlarmStatesParamSet _resync = new ResyncAlarmStatesParamSet();
		_resync.setEntityOIDs(Collections.singletonList(_entity));
		new OWRuleEngineClient().callRule(_resync);
		// Only the alarm placed at _near counts, so the result is 1, not 2.
		assertEquals(1, intOf(state(_near), "sev_4"));
	}

	/** Runs the command as the logged-in client user. */
	static void asUser(String pUser, final Runnable pCommand) {
		// Subject.doAs runs the command with a subject whose one principal is the given user name.
		Subject _subject = new Subject();
		_subject.getPrincipals().add(new OWUserPrincipal(pUser));
		Subject.doAs(_subject, new PrivilegedAction<Object>() {
			public Object run() {
				pCommand.run();
				return null;
			}
		});
	}

	/** The alarm list showing the alarm, its rows collected by the EM_Alarm data supplier. */
	static Manager listOf(String pEntity, String pAlarmOID) throws Exception {
		Manager _manager = new Manager(pAlarmOID);
		InvFilterNPC _filter = new InvFilterNPC();
		_filter.setEntityType("EM_Alarm");
		// Selects EM_Alarm rows whose entity equals pEntity, requesting only the severity column.
		_filter.setFilterCriteria(InvDataUtilFactory57.createInventoryUtil().createFilterCriteria(
			"com.obviro.assure.alarm.Alarm_EntityOID", ComparativeOperator.EQUAL, pEntity));
		Map _rows = InvDataUtilFactory57.createInvDataMgr().getInvData(_filter,
			Arrays.asList("com.obviro.assure.alarm.Alarm_Severity")).getDataValues().getInvDataEntityNPCs();
		// Keeps only the row of this alarm; the assertion below requires exactly one.
		for (InvDataEntityNPC _row : (Iterable<InvDataEntityNPC>) _rows.values())
			if (_row.getEntityId().equals(pAlarmOID))
				_manager.rows.add(_row);
		assertEquals(1, _manager.rows.size());
		return _manager;
	}

	/** The alarm list as the client form it is (the assign command is run from the form). */
	static IOWRuntimeForm formOf(final Manager pManager) {
		// The proxy exposes both interfaces. A call is forwarded to the Manager when the Manager
		// implements the method's declaring type; every other call returns null.
		return (IOWRuntimeForm) Proxy.newProxyInstance(AlarmActionsTest.class.getClassLoader(),
			new Class[] {IOWRuntimeForm.class, IRCEntityManager58.class}, new InvocationHandler() {
				public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) throws Throwable {
					return pMethod.getDeclaringClass().isInstance(pManager) ? pMethod.invoke(pManager, pArgs) : null;
				}
			});
	}
}
