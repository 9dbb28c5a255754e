/*
 * Checks the suppression rows in em_alarm_suppression_state and the suppressed hierarchy addresses
 * reported by the processing MBean. These are reached through the rule engine, the bound
 * IAlarmSuppressionNotification, the start and stop threads, and the correlation engine. Before
 * each test the host is started and a fresh id builds three OIDs whose rchassociation addresses
 * nest by dots, so s<id> is the parent of s<id>.1, which is the parent of s<id>.1.1. Every entity
 * OID ends with that id, so the like '%' + id queries see only this test's rows, sorted by OID.
 * ScheduledAlarmSuppressionTest imports the static helpers.
 */
package com.obviro.assure.alarm.suppress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.assure.alarm.ScreenFixture;
import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressListener;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.notifications.Notification;
import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.AuditTrailLog;
import com.obviro.redcell.rci.notifications.IAlarmSuppressionNotification;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;

/**
 * Ad hoc suppression through the rule engine and the bound IAlarmSuppressionNotification, and the
 * suppression filter on incoming alarms. Each test makes its own hierarchy root R > child C > grandchild G.
 */
public class AlarmSuppressionTest {

	/**
	 * One rule engine client per test instance, and rules are called on it by class name.
	 */
	private final OWRuleEngineClient engine = new OWRuleEngineClient();
	private String id;
	private String root;
	private String child;
	private String grandChild;
	private String address;

	@Before
	public void hierarchy() throws Exception {
		HostServer.start();
		// With the dashes removed, 32 hex digits remain; they end every OID and address this test
		// creates.
		id = UUID.randomUUID().toString().replace("-", "");
		root = "R:" + id;
		child = "C:" + id;
		grandChild = "G:" + id;
		address = "s" + id;
		addToHierarchy(root, address);
		addToHierarchy(child, address + ".1");
		addToHierarchy(grandChild, address + ".1.1");
	}

	@Test
	public void startThroughTheBindingSuppressesTheEntities() throws Exception {
		// The binding is given three entities but only two rows are stored. Both rows carry type
		// "1", the root as parent, the description and the user "admin".
		suppression().StartAlarmSuppression(list(child, grandChild, "AGGREGATE:" + id), "maintenance", 1);

		List<String[]> _rows = rows();
		assertEquals(2, _rows.size());
		for (String[] _row : _rows) {
			assertEquals("1", _row[2]);
			assertEquals(root, _row[3]);
			assertEquals("maintenance", _row[4]);
			assertEquals("admin", _row[5]);
		}
		assertTrue(addresses().containsAll(list(address + ".1", address + ".1.1")));
		// The start is audited under the root with action 301, and its XML data names the
		// entities.
		AuditTrailEvent _audit = lastAudit(root);
		assertEquals(301, _audit.getAction());
		assertTrue(_audit.getXMLData().contains("<int>301</int>") && _audit.getXMLData().contains(grandChild));
	}

	@Test
	public void startSkipsCoveredEntitiesAndReplacesTheRowsBelow() throws Exception {
		start(child);
		start(grandChild);
		assertEquals("a suppressing ancestor covers the grandchild", list(child), entities());

		// Starting the root replaces the child's row, so only the root is left, and its address
		// takes the child's place in the MBean's set.
		start(root);
		assertEquals(list(root), entities());
		Collection<String> _addresses = addresses();
		assertTrue(_addresses.contains(address));
		assertFalse(_addresses.contains(address + ".1"));

		// An entity outside rchassociation is stored as its own parent with a null address, and
		// the loaded address list leaves it out.
		String _loose = "L:" + id;
		start(_loose);
		assertEquals(_loose, row(_loose)[3]);
		assertNull(row(_loose)[6]);
		List<String> _loaded = new AlarmSuppressionDB(Factory.getInstance(IOWBOMClient.class)).loadSuppressingHAddressList();
		assertTrue(_loaded.contains(address) && !_loaded.contains(null));
	}

	@Test
	public void stopByEntityRemovesTheChildRowsOfAnyType() throws Exception {
		start(child);
		// A row of type 2 is inserted by hand under the root, so the stop by root must remove rows
		// whatever their type.
		execute("insert into em_alarm_suppression_state (em_alarm_suppression_state_oid, ow_entityoid, ow_parentoid, ow_suppressiontype,"
			+ " ow_hassociationaddress) values (?, ?, ?, 2, ?)", "S:" + id, grandChild, root, address + ".1.1");

		suppression().StopAlarmSuppression(list(root), null, false);

		assertTrue(rows().isEmpty());
		assertFalse(addresses().contains(address + ".1"));
		assertEquals(302, lastAudit(root).getAction());
	}

	@Test
	public void stopByRowThenStopAll() throws Exception {
		String _other = "O:" + id;
		// A second, separate hierarchy, whose address must survive the stop of the child.
		addToHierarchy(_other, "o" + id);
		start(child, _other);

		StopAlarmSuppressionEvent _stop = new StopAlarmSuppressionEvent();
		// This stop names the suppression row's OID from column 0, not the entity.
		_stop.setSuppressionOIDs(list(row(child)[0]));
		engine.callRule("com.obviro.assure.alarm.suppress.StopAlarmSuppressionRule", _stop);
		assertEquals(list(_other), entities());
		assertEquals(302, lastAudit(root).getAction());
		assertTrue(addresses().contains("o" + id));

		StopAlarmSuppressionEvent _all = new StopAlarmSuppressionEvent();
		_all.setStopAll(true);
		engine.callRule("com.obviro.assure.alarm.suppress.StopAlarmSuppressionRule", _all);
		assertTrue(rows().isEmpty());
		// Stop all empties the MBean's whole address set, not only this test's addresses, and is
		// audited as 303.
		assertTrue(addresses().isEmpty());
		assertEquals(303, lastAudit(_other).getAction());
	}

	@Test
	public void screenThreadsStartAndStopThenTellTheUser() throws Exception {
		ScreenFixture.User _user = new ScreenFixture.User(0);
		final List<Integer> _notified = new ArrayList<Integer>();
		IAlarmSuppressListener _listener = new IAlarmSuppressListener() {
			public void notifiy(int pType, String pMessage, Exception pError) {
				_notified.add(pType);
			}
		};

		// run() is called directly, so each thread's work is done on this thread before the next
		// line runs.
		new StartAlarmSuppressionThread(_user, list(child), "from the screen", _listener).run();
		assertEquals(list(child), entities());
		new StopAlarmSuppressionThread(_user, list(child), null, _listener).run();
		assertTrue(entities().isEmpty());
		// The user's two dialogs are waited for through the fixture rather than asserted at once.
		ScreenFixture.await(new Callable<Boolean>() {
			public Boolean call() {
				return _user.dialogs.size() == 2;
			}
		});
		assertEquals(2, _notified.size());
	}

	@Test
	public void updateChangesTheDescriptionAndAuditsAnUpdate() throws Exception {
		start(child);
		UpdateAlarmSuppressionEvent _update = new UpdateAlarmSuppressionEvent();
		// Despite the setter's name, the update is given the suppression row OID from column 0.
		_update.setEntityOIDs(list(row(child)[0]));
		_update.setDescription("extended");

		engine.callRule("com.obviro.assure.alarm.suppress.UpdateAlarmSuppressionRule", _update);

		assertEquals("extended", row(child)[4]);
		AuditTrailEvent _audit = lastAudit(root);
		assertEquals(304, _audit.getAction());
		assertTrue("the audit data names the update", _audit.getXMLData().contains("<int>304</int>"));

		// An OID that matches no row, built from the state class name and this test's id.
		_update.setEntityOIDs(list(AlarmSuppressionState.class.getName() + ":" + id));
		try {
			engine.callRule("com.obviro.assure.alarm.suppress.UpdateAlarmSuppressionRule", _update);
			fail("a row that is gone cannot be updated");
		} catch (OWUserException _e) {
			assertTrue(_e.getMessage().contains("no longer"));
		}
	}

	@Test
	public void dataModeAndStateOfEntities() throws Exception {
		start(child, grandChild);
		String _scheduled = "T:" + id;
		addToHierarchy(_scheduled, "t" + id);
		// A type 2 row is written by hand, with the entity as its own parent and 'later' as its
		// description.
		execute("insert into em_alarm_suppression_state (em_alarm_suppression_state_oid, ow_entityoid, ow_parentoid, ow_suppressiontype,"
			+ " ow_description) values (?, ?, ?, 2, 'later')", "S:" + id, _scheduled, _scheduled);

		GetAlarmSuppressionDataEvent _data = new GetAlarmSuppressionDataEvent();
		_data.setEntityOIDs(list(root));
		List<AlarmSuppressionData> _rows = ((GetAlarmSuppressionDataEvent) engine.callRule(
			"com.obviro.assure.alarm.suppress.GetAlarmSuppressionDataRule", _data)).getAlarmSuppressions();
		// Asked for the root, the data rule returns the two rows started below it.
		assertEquals(2, _rows.size());
		assertEquals("admin", _rows.get(0).getUserId());

		Map<String, AlarmSuppressionData> _modes = AlarmSuppressionImpl.getAlarmSuppressionModeDataMap(
			list(root, child, _scheduled, "N:" + id), Factory.getInstance(IOWBOMClient.class));
		// Four OIDs are asked for and three come back; the "N:" entity, outside the hierarchy and
		// never suppressed, is left out.
		assertEquals(3, _modes.size());
		assertTrue(_modes.get(child).isAdHoc());
		// The root has no row of its own, but it counts the two suppressed entities below it.
		assertEquals(2, _modes.get(root).getCount());
		assertEquals(2, _modes.get(_scheduled).getSuppressionType());
		assertEquals("later", _modes.get(_scheduled).getDescription());

		GetAlarmSuppressionStateEvent _state = new GetAlarmSuppressionStateEvent();
		_state.setEntityOIDs(list(root, child));
		// The one-argument callRule is used here. The map answers FALSE for the root, which only
		// has suppressed descendants, and TRUE for the child.
		Map _states = ((GetAlarmSuppressionStateEvent) engine.callRule(_state)).getAlarmSuppressStates();
		assertEquals(Boolean.FALSE, _states.get(root));
		assertEquals(Boolean.TRUE, _states.get(child));
	}

	@Test
	public void aSuppressedEntityRaisesNoAlarm() throws Exception {
		// Only equipment OIDs are resolved to hierarchy addresses.
		String _child = "RedCell.Config.Equipment::C" + id, _grandChild = "RedCell.Config.Equipment::G" + id, _free = "RedCell.Config.Equipment::F" + id;
		addToHierarchy(_child, address + ".2");
		addToHierarchy(_grandChild, address + ".2.1");
		addToHierarchy(_free, "f" + id);
		// Suppressing the root covers both equipment entities under s<id>.2, but not the free one.
		start(root);

		// The grandchild's notification is dropped. The child's notification carries 4096 in its
		// control flag besides 2, and it is alarmed even though it is also covered.
		correlate(notification(_grandChild, 0), notification(_free, 0), notification(_child, 4096));

		assertEquals(list(_child, _free), alarmedEntities());
	}

	// --- helpers

	private IAlarmSuppressionNotification suppression() {
		return Factory.getInstance(IAlarmSuppressionNotification.class);
	}

	private void start(String... pOIDs) throws Exception {
		StartAlarmSuppressionEvent _event = new StartAlarmSuppressionEvent();
		_event.setEntityOIDs(list(pOIDs));
		_event.setDescription("test " + id);
		engine.callRule("com.obviro.assure.alarm.suppress.StartAlarmSuppressionRule", _event);
	}

	private static Collection<String> addresses() {
		return ((IAlarmProcessingMBean) Factory.getInstance(IAlarmProcessingMBean.class)).getAlarmSuppressHAddresses();
	}

	private static AuditTrailEvent lastAudit(String pSubject) {
		List<AuditTrailEvent> _audits = AuditTrailLog.getAuditTrails(pSubject);
		// Returns the last entry of the subject's trail; an empty trail makes get(-1) throw.
		return _audits.get(_audits.size() - 1);
	}

	private static INotification notification(String pEntity, int pFlag) {
		NotificationBuilder _builder = new NotificationBuilder("1.3.6.1.4.1.3477.99.4", pEntity, pEntity, "Equipment");
		// 2 is set in every control flag, and pFlag is added to it.
		_builder.setControlFlag(2 | pFlag);
		Notification _notification = (Notification) _builder.buildNotification();
		// The severity is set on the built Notification, which is why the cast is needed.
		_notification.setSeverity(4);
		return _notification;
	}

	private static void correlate(INotification... pNotifications) throws Exception {
		((IAlarmCorrelationEngine) Factory.getInstance(IAlarmCorrelationEngine.class))
			.processNotifications(new ArrayList<INotification>(Arrays.asList(pNotifications)));
	}

	private List<String> alarmedEntities() throws Exception {
		return column("select ow_entityoid from em_alarm where ow_entityoid like ? order by ow_entityoid", "%" + id);
	}

	private List<String> entities() throws Exception {
		// Returns the entity OIDs of this test's suppression rows, sorted, so they compare equal
		// to a list() given in that order.
		return column("select ow_entityoid from em_alarm_suppression_state where ow_entityoid like ? order by ow_entityoid", "%" + id);
	}

	/** oid, entity, type, parent, description, user, address of each row of this test's entities. */
	private List<String[]> rows() throws Exception {
		List<String[]> _rows = new ArrayList<String[]>();
		for (String _entity : entities()) {
			_rows.add(row(_entity));
		}
		return _rows;
	}

	/**
	 * Reads the seven columns in the order rows() documents, and fails the test when the entity
	 * has no row.
	 */
	private static String[] row(String pEntity) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _ps = _c.prepareStatement("select em_alarm_suppression_state_oid, ow_entityoid, ow_suppressiontype, ow_parentoid,"
				+ " ow_description, ow_userid, ow_hassociationaddress from em_alarm_suppression_state where ow_entityoid = ?");
			_ps.setString(1, pEntity);
			ResultSet _rs = _ps.executeQuery();
			assertTrue("row for " + pEntity, _rs.next());
			String[] _row = new String[7];
			for (int i = 0; i < 7; i++) {
				_row[i] = _rs.getString(i + 1);
			}
			return _row;
		} finally {
			OWJDBCUtility.cleanup(_c, null);
		}
	}

	/**
	 * Package-private so that ScheduledAlarmSuppressionTest can reuse it. It binds one string
	 * parameter, collects the first column of every row, and returns an empty list when nothing
	 * matches.
	 */
	static List<String> column(String pSQL, String pParam) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _ps = _c.prepareStatement(pSQL);
			_ps.setString(1, pParam);
			ResultSet _rs = _ps.executeQuery();
			List<String> _values = new ArrayList<String>();
			while (_rs.next()) {
				_values.add(_rs.getString(1));
			}
			return _values;
		} finally {
			OWJDBCUtility.cleanup(_c, null);
		}
	}

	static void addToHierarchy(String pOID, String pAddress) throws Exception {
		// The parent address is the text before the last dot: "s1.1.1" gives "s1.1", and an
		// address with no dot gets a null parent.
		int _dot = pAddress.lastIndexOf('.');
		execute("insert into rchassociation (ow_entityoid, ow_entityaddress, ow_parentaddress) values (?, ?, ?)", pOID, pAddress,
			_dot < 0 ? null : pAddress.substring(0, _dot));
	}

	static void execute(String pSQL, Object... pParams) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _ps = _c.prepareStatement(pSQL);
			for (int i = 0; i < pParams.length; i++) {
				// setObject binds each value in turn, so the SQL's placeholders must match pParams
				// in number and order.
				_ps.setObject(i + 1, pParams[i]);
			}
			_ps.executeUpdate();
		} finally {
			OWJDBCUtility.cleanup(_c, null);
		}
	}

	static List<String> list(String... pValues) {
		// Copied into an ArrayList so callers get a list they can change, unlike the fixed-size
		// list from Arrays.asList.
		return new ArrayList<String>(Arrays.asList(pValues));
	}
}
