/*
 * Publishes notifications to the running server and checks, through the history rows and the alarm
 * table, what the correlator did with them. Covered are severity and description, the instance ID,
 * rejected and suppressed events, login events from device access, an unknown pattern class, and
 * the frequency and flutter patterns. Each test defines its types and rules in the cache through
 * the fixture, calls refresh(), then publishes. history(entity, n) returns the entity's rows as
 * column maps, taken in the order it returns them. All OIDs and entities come from a fresh
 * newOID().
 */
package com.obviro.assure.correlation;

import static com.obviro.assure.correlation.CorrelationFixture.criteria;
import static com.obviro.assure.correlation.CorrelationFixture.define;
import static com.obviro.assure.correlation.CorrelationFixture.history;
import static com.obviro.assure.correlation.CorrelationFixture.newOID;
import static com.obviro.assure.correlation.CorrelationFixture.publish;
import static com.obviro.assure.correlation.CorrelationFixture.refresh;
import static com.obviro.assure.correlation.CorrelationFixture.rule;
import static com.obviro.assure.correlation.CorrelationFixture.stateful;
import static com.obviro.assure.correlation.CorrelationFixture.stateless;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.correlation.patterns.DeviceAccessCorrelation;
import com.obviro.assure.correlation.patterns.DeviceAccessPatternConfig;
import com.obviro.assure.correlation.patterns.FrequencyPattern;
import com.obviro.assure.correlation.patterns.FrequencyPatternConfig;
import com.obviro.assure.correlation.patterns.MultiStateFlutterPattern;
import com.obviro.assure.correlation.patterns.MultiStateFlutterPatternConfig;
import com.obviro.assure.correlation.patterns.RejectEventPattern;
import com.obviro.assure.correlation.patterns.ServiceAffectingPatternConfig;
import com.obviro.assure.correlation.patterns.SetServiceAffectingPattern;
import com.obviro.assure.correlation.patterns.SetSeverityPattern;
import com.obviro.assure.correlation.patterns.SeverityPatternConfig;
import com.obviro.assure.correlation.patterns.SuppressAlarmPattern;
import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Notifications published to the running server go through the correlator (rules
 * from the notification cache) to the transport; the history and the alarms show the result.
 */
public class NotificationCorrelatorTest {

	private static final int ALARM = NotificationDefinitionNP.BEHAVIOR_ALARM;

	private static SeverityPatternConfig severity(int pSeverity) {
		SeverityPatternConfig _cfg = new SeverityPatternConfig();
		_cfg.setSeverity(pSeverity);
		return _cfg;
	}

	@Test
	public void correlatesAndForwardsANotification() throws Exception {
		String _oid = newOID();
		define(_oid, ALARM, 3, "Port [1.3.6.1.2.1.2.2.1.1] down");
		// The stateless severity rule should override the definition's severity 3 with 6, and the
		// "EM:TestAction" rule should add an event action.
		rule(_oid, "EM:Correlator", stateless(SetSeverityPattern.class, severity(6)));
		rule(_oid, "EM:TestAction", null);
		refresh();

		// The binding name carries the instance suffix ".3" after the bracketed name, and it still
		// fills the description placeholder, giving "Port 3 down".
		INotification _sent = publish(_oid, _oid + ".e", "1.3.6.1.2.1.2.2.1.1.3", "3");
		Map<String, Object> _row = history(_oid + ".e", 1).get(0);

		assertEquals(6, _row.get("ow_severity"));
		assertEquals("Port 3 down", _row.get("ow_description"));
		assertNotNull(_row.get("ow_alarmoid"));
		String _session = Factory.getInstance(IOWBOMClient.class).getSessionID();
		// The instance ID is the session ID's part after "::", a colon and eight digits; a session
		// "x::y" gives something like "y:" followed by eight digits.
		assertTrue((String) _row.get("ow_instanceid"),
			((String) _row.get("ow_instanceid")).matches(Pattern.quote(_session.substring(_session.indexOf("::") + 2)) + ":\\d{8}"));
		// The event action is read off the published notification object itself.
		assertEquals("EM:TestAction", _sent.getActions("EventAction").get(0).getActionDefIdKey());
	}

	@Test
	public void statelessPatternsChangeTheNotificationAsTheirRuleSays() throws Exception {
		String _oid = newOID();
		String _sa = _oid + ".1", _reject = _oid + ".2", _suppress = _oid + ".3", _login = _oid + ".4", _bad = _oid + ".5";
		define(_sa, ALARM, 3, "service");
		ServiceAffectingPatternConfig _affecting = new ServiceAffectingPatternConfig();
		_affecting.setServiceAffecting(true);
		rule(_sa, "EM:Correlator", stateless(SetServiceAffectingPattern.class, _affecting));
		define(_reject, ALARM, 3, "rejected");
		rule(_reject, "EM:Correlator", stateless(RejectEventPattern.class, null));
		define(_suppress, ALARM, 3, "suppressed");
		rule(_suppress, "EM:Correlator", stateless(SuppressAlarmPattern.class, null));
		define(_bad, ALARM, 3, "unknown pattern");
		StatelessPatternConfig _unknown = stateless(SetSeverityPattern.class, severity(6));
		// The pattern class name is replaced by one that does not exist; the event is expected to
		// pass with its severity unchanged.
		_unknown.setCorrelationPatternClassName("com.example.NoSuchPattern");
		rule(_bad, "EM:Correlator", _unknown);
		define(_login, ALARM, 3, "login");
		DeviceAccessPatternConfig _access = new DeviceAccessPatternConfig();
		_access.setAccessType("LOGIN");
		// The user name comes from this binding; "alice" is published with it and "nobody" without
		// it.
		_access.setUserNameVariableOID("1.3.6.1.4.1.99999.7");
		_access.setSuppressCorrelatedEvent(true);
		rule(_login, "EM:Correlator", stateless(DeviceAccessCorrelation.class, _access));
		// the login events made for the entities below get severity 5 when they carry a user name
		NotificationMappingNP _named = rule("1.3.6.1.4.1.3477.2.4.5", "EM:Correlator", stateless(SetSeverityPattern.class, severity(5)));
		_named.setMemberOIDs(new HashSet<String>(Arrays.asList(_login + ".alice", _login + ".nobody")));
		_named.setConditions(criteria("1.3.6.1.4.1.3477.2.1.7", ComparativeOperator.SPECIFIED, null));
		CorrelationFixture.cache().addMapping(_named);
		refresh();

		publish(_sa, _sa + ".e");
		publish(_reject, _reject + ".e");
		publish(_suppress, _suppress + ".e");
		publish(_bad, _bad + ".e");
		publish(_login, _login + ".alice", "1.3.6.1.4.1.99999.7", "alice");
		publish(_login, _login + ".nobody");

		// The second "nobody" row is the login event, left at severity 1 because the SPECIFIED
		// condition fails without a user name.
		assertEquals("a login without a user name carries none", 1, history(_login + ".nobody", 2).get(1).get("ow_severity"));
		// A rejected event leaves no history row at all.
		assertEquals(Collections.emptyList(), history(_reject + ".e", 0));
		assertEquals("1", alarmColumn(history(_sa + ".e", 1).get(0), "ow_serviceaffecting"));
		assertEquals("an unknown pattern changes nothing", 3, history(_bad + ".e", 1).get(0).get("ow_severity"));
		Map<String, Object> _suppressed = history(_suppress + ".e", 1).get(0);
		// The suppressed event has bit 2 of its control flags clear and no alarm.
		assertEquals(0, (Integer) _suppressed.get("ow_controlflags") & 2);
		assertNull(_suppressed.get("ow_alarmoid"));
		List<Map<String, Object>> _alice = history(_login + ".alice", 2);
		// With the correlated event suppressed, the original login notification raises no alarm;
		// the second row is the login event itself.
		assertNull(_alice.get(0).get("ow_alarmoid"));
		assertEquals("1.3.6.1.4.1.3477.2.4.5", _alice.get(1).get("ow_notificationoid"));
		assertTrue((String) _alice.get(1).get("ow_variables"), ((String) _alice.get(1).get("ow_variables")).contains("= alice"));
		assertEquals(5, _alice.get(1).get("ow_severity"));
	}

	@Test
	public void frequencyPatternSuppressesUnderItsThresholdForItsInterval() throws Exception {
		String _oid = newOID();
		define(_oid, ALARM, 3, "frequent");
		FrequencyPatternConfig _cfg = new FrequencyPatternConfig();
		// A threshold of 3, with transients suppressed and correlation events published.
		_cfg.setThresholdCount(3);
		_cfg.setSuppressTransient(true);
		_cfg.setPublishCorrelationEvent(true);
		rule(_oid, "EM:StartCorrelator", stateful(FrequencyPattern.class, 1, _cfg));
		refresh();

		for (int i = 0; i < 4; i++)
			publish(_oid, _oid + ".e");

		// Four publishes yield six rows: the four events plus two correlation events of other
		// types.
		List<Map<String, Object>> _rows = history(_oid + ".e", 6);
		String _alarms = "", _events = "";
		for (Map<String, Object> _row : _rows) {
			if (_oid.equals(_row.get("ow_notificationoid")))
				_alarms += _row.get("ow_alarmoid") == null ? "-" : "A";
			else
				_events += _row.get("ow_notificationoid") + " ";
		}
		// Only the third publish reaches the threshold of 3 and gets an alarm; the others, before
		// and after, get none.
		assertEquals("only the third reaches the threshold", "--A-", _alarms);
		assertEquals("1.3.6.1.4.1.3477.1.7.10.11 1.3.6.1.4.1.3477.1.7.10.12 ", _events);
		// The last row is the second correlation event; its variables must hold the values 4 and
		// 3.
		String _stop = (String) _rows.get(5).get("ow_variables");
		assertTrue(_stop, _stop.contains("1.3.6.1.4.1.3477.1.7.10.4 (66) = 4") && _stop.contains("1.3.6.1.4.1.3477.1.7.10.5 (66) = 3"));
	}

	@Test
	public void flutterPatternRejectsTheTransientsAndAMisconfiguredPatternStartsNothing() throws Exception {
		String _oid = newOID();
		define(_oid, ALARM, 3, "Port [1.3.6.1.2.1.2.2.1.8]");
		MultiStateFlutterPatternConfig _cfg = new MultiStateFlutterPatternConfig();
		_cfg.setRejectTransient(true);
		_cfg.setPublishCorrelationEvent(true);
		rule(_oid, "EM:StartCorrelator", stateful(MultiStateFlutterPattern.class, 1, _cfg));
		String _other = _oid + ".9";
		define(_other, ALARM, 3, "no pattern parameters");
		// A stateful rule with no pattern config starts nothing; both of its events are expected
		// to raise alarms.
		rule(_other, "EM:StartCorrelator", stateful(FrequencyPattern.class, 1, null));
		refresh();

		publish(_oid, _oid + ".e", "1.3.6.1.2.1.2.2.1.8", "down");
		publish(_oid, _oid + ".e", "1.3.6.1.2.1.2.2.1.8", "up");
		publish(_oid, _oid + ".e", "1.3.6.1.2.1.2.2.1.8", "down");
		publish(_other, _other + ".e");
		publish(_other, _other + ".e");

		// The first "down" raises the alarm, and the transient "up" and "down" leave no rows of
		// their own. Only two correlation events follow, the last carrying the value 2.
		List<Map<String, Object>> _rows = history(_oid + ".e", 3);
		assertEquals("Port down", _rows.get(0).get("ow_description"));
		assertNotNull(_rows.get(0).get("ow_alarmoid"));
		assertEquals("1.3.6.1.4.1.3477.1.7.10.11", _rows.get(1).get("ow_notificationoid"));
		assertEquals("1.3.6.1.4.1.3477.1.7.10.12", _rows.get(2).get("ow_notificationoid"));
		assertTrue((String) _rows.get(2).get("ow_variables"), ((String) _rows.get(2).get("ow_variables")).contains("1.3.6.1.4.1.3477.1.7.10.6 (66) = 2"));
		// Waits 1.5 seconds, then checks that no further rows were written.
		Thread.sleep(1500);
		assertEquals(3, history(_oid + ".e", 3).size());
		List<Map<String, Object>> _unchanged = history(_other + ".e", 2);
		assertNotNull(_unchanged.get(1).get("ow_alarmoid"));
	}

	/**
	 * Reads one column of the alarm that a history row points to, and fails when no such alarm
	 * exists. The column name is concatenated into the SQL, so only fixed column names are passed.
	 * The connection is closed even when the assertion fails.
	 */
	private static Object alarmColumn(Map<String, Object> pRow, String pColumn) throws Exception {
		Connection _conn = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _st = _conn.prepareStatement("SELECT " + pColumn + " FROM em_alarm WHERE em_alarm_oid = ?");
			_st.setString(1, (String) pRow.get("ow_alarmoid"));
			ResultSet _rs = _st.executeQuery();
			assertTrue("alarm " + pRow.get("ow_alarmoid"), _rs.next());
			return _rs.getObject(1);
		} finally {
			_conn.close();
		}
	}
}
