/*
 * Tests the correlation tester built from a notification: its correlation string, its description
 * filled in from bindings, and its duplicate, state-change and correlation checks against other
 * notifications. It also tests the static correlation hash helpers. Each test defines a
 * notification type through the fixture, adds it to the cache and calls refresh() before it builds
 * a tester. The last test starts the host server, calls the session rule through the rule engine
 * client and compares the answer with the BOM client's session ID.
 */
package com.obviro.assure.correlation;

import static com.obviro.assure.correlation.CorrelationFixture.define;
import static com.obviro.assure.correlation.CorrelationFixture.newOID;
import static com.obviro.assure.correlation.CorrelationFixture.refresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.emi.correlation.CorrelationTesterFactory;
import com.obviro.assure.emi.correlation.ICorrelationTester;
import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.notifications.NotificationObjectDefNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.util.Arrays;

import org.junit.Test;

/**
 * The correlation strings, descriptions and state tests the alarm engine uses, and the
 * correlation session rule.
 */
public class CorrelationTesterTest {

	/**
	 * Builds a notification of type "Port" whose type OID is also set after building. The varargs
	 * are read as name/value pairs of string bindings.
	 */
	private static INotification notification(String pOID, String pEntity, String... pBindings) {
		NotificationBuilder _builder = new NotificationBuilder(pOID, pEntity, "Port");
		// The loop steps two at a time and stops while i + 1 is still in range, so an odd trailing
		// element is dropped: ("a", "1", "b") adds only a = 1.
		for (int i = 0; i + 1 < pBindings.length; i += 2)
			_builder.addStringBinding(pBindings[i], pBindings[i + 1]);
		INotification _n = _builder.buildNotification();
		_n.setNotificationTypeOID(pOID);
		return _n;
	}

	@Test
	public void correlatesOnEntityAndKeyBindings() throws Exception {
		String _oid = newOID();
		String _index = _oid + ".1", _status = _oid + ".2";
		// The bracketed binding name in the description template is replaced by that binding's
		// value, so a status of "up" yields "Port up now".
		NotificationDefinitionNP _def = define(_oid, NotificationDefinitionNP.BEHAVIOR_ALARM, 3, "Port [" + _status + "] now");
		// Key bindings decide which binding values join the entity in the correlation string.
		_def.getKeyBindings().add(_index);
		CorrelationFixture.cache().addNotificationDefinition(_def);
		// The definition has to be in the cache and refreshed before the tester is created from a
		// notification of this type.
		refresh();

		// The binding is named index + ".4" with value "4", so the correlation string is the
		// entity "E" and the key value "4" joined by "_+_".
		ICorrelationTester _tester = CorrelationTesterFactory.createCorrelationTester(notification(_oid, "E", _index + ".4", "4", _status, "up"));
		assertEquals("E_+_4", _tester.getCorrelationString());
		assertEquals("Port up now", _tester.getDescription());
		// The same entity, key and status count as a duplicate.
		assertTrue(_tester.isDuplicate(notification(_oid, "E", _index + ".4", "4", _status, "up")));
		INotification _down = notification(_oid, "E", _index + ".4", "4", _status, "down");
		// Only the status changed, so this is a state change and not a duplicate.
		assertTrue(_tester.isStateChange(_down));
		assertFalse(_tester.isDuplicate(_down));
		// A different key value, a different entity and a different type OID each break
		// correlation.
		assertFalse(_tester.isCorrelation(notification(_oid, "E", _index + ".5", "5", _status, "up")));
		assertFalse(_tester.isCorrelation(notification(_oid, "F", _index + ".4", "4", _status, "up")));
		assertFalse("another type correlates only when the definition names it",
			_tester.isCorrelation(notification(_oid + ".9", "E", _index + ".4", "4", _status, "up")));
	}

	@Test
	public void keyBindingsTakeTheirValueAsTheObjectDefinitionSays() throws Exception {
		String _oid = newOID();
		// The four key bindings cover a plain binding, one with an object definition, one ending
		// in a dot and one the notification never carries.
		String _byData = _oid + ".1", _byInstance = _oid + ".2", _prefix = _oid + ".3.", _missing = _oid + ".4";
		NotificationObjectDefNP _instanceDef = new NotificationObjectDefNP();
		_instanceDef.setObjectOID(_byInstance);
		// With correlation type 1 the key value is the instance suffix of the binding name ("8.9")
		// rather than the binding value ("x").
		_instanceDef.setCorrelationType(1);
		CorrelationFixture.cache().addNotificationObjectDefinition(_instanceDef);
		NotificationDefinitionNP _def = define(_oid, NotificationDefinitionNP.BEHAVIOR_ALARM, 3, null);
		_def.getKeyBindings().addAll(Arrays.asList(_byData, _byInstance, _prefix, _missing));
		CorrelationFixture.cache().addNotificationDefinition(_def);
		refresh();

		INotification _n = notification(_oid, "E", _byData + ".7", "data", _byInstance + ".8.9", "x", _prefix + "10.11", "y");
		ICorrelationTester _tester = CorrelationTesterFactory.createCorrelationTester(_n);
		// The key values in order: "data" is the plain value, "8.9" the instance from the object
		// definition, "10.11" the suffix after the dotted prefix, and "null" for the missing
		// binding.
		assertEquals("E_+_data_+_8.9_+_10.11_+_null", _tester.getCorrelationString());
		// Only the prefixed key's suffix differs ("12" instead of "10.11"), and that alone stops
		// correlation.
		assertFalse(_tester.isCorrelation(notification(_oid, "E", _byData + ".7", "data", _byInstance + ".8.9", "x", _prefix + "12", "y")));
		// A null description template gives an empty description.
		assertEquals("", _tester.getDescription());

		char[] _long = new char[130];
		Arrays.fill(_long, 'e');
		// A 130-character entity with version 2 still yields exactly 32 lowercase hex digits.
		String _hash = CorrelationTester.createCorrelationHash(notification(_oid, new String(_long)), null, _def, 2);
		assertTrue(_hash, _hash.matches("[0-9a-f]{32}"));
		// Version 1 of createCorrelationHash gives the same hash as createCorrelationHashV1 on an
		// equal notification with the same second argument.
		assertEquals(CorrelationTester.createCorrelationHash(_n, "L", _def, 1),
			CorrelationTester.createCorrelationHashV1(notification(_oid, "E", _byData + ".7", "data", _byInstance + ".8.9", "x", _prefix + "10.11", "y"), "L", _def));
		// Version 3 yields null.
		assertNull(CorrelationTester.createCorrelationHash(_n, null, _def, 3));
	}

	@Test
	public void sessionRuleAnswersTheStoreSession() throws Exception {
		// The rule is called on the started host server; its name is the GetCorrelationSession
		// class name.
		HostServer.start();
		GetCorrelationSessionParams _params = new GetCorrelationSessionParams();
		_params.set_OW_RuleName(GetCorrelationSession.class.getName());
		new OWRuleEngineClient().callRule(_params);
		assertEquals(Factory.getInstance(IOWBOMClient.class).getSessionID(), _params.getSessionID());
	}
}
