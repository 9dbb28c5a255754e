/*
 * Checks the state an entity gets from its open alarms, read both through the entity-states rule
 * and through the bound IAlarmStateDB, and how a propagated severity combines with counted alarms.
 * Each test uses freshly named entities so rows left by other tests don't interfere. The last test
 * links a card under an entity in rchassociation and expects the entity's alarm to reach the
 * card's impact.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.common.binder.Factory;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.redcell.notifications.Notification;

import java.util.Arrays;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Entity alarm states read through the rule and the state store, and propagated severities. */
public class AlarmStateTest {

	@BeforeClass
	public static void startServer() throws Exception {
		start();
	}

	@Test
	public void entityStatesFollowTheOpenAlarms() throws Exception {
		String _type = register(define(5, "Chassis down")).getNotificationOID();
		String _entity = unique("RedCell.Config.Equipment:");
		String _quiet = unique("RedCell.Config.Equipment:");
		raise(_type, _entity, 5);
		// There are now two alarms on one entity, with severities 5 and 2, and its state is their
		// maximum, 5.
		raise(register(define(2, "Minor")).getNotificationOID(), _entity, 2);

		GetEntityAlarmStatesEvent _ask = new GetEntityAlarmStatesEvent();
		_ask.setEntityOIDs(Arrays.asList(_entity, _quiet));
		Map _states = ((GetEntityAlarmStatesEvent) new OWRuleEngineClient().callRule(_ask)).getAlarmStates();
		assertEquals(5, ((Number) _states.get(_entity)).intValue());
		// An entity with no alarms may be missing from the map or mapped to 0, and either case
		// passes.
		assertFalse(_states.get(_quiet) != null && ((Number) _states.get(_quiet)).intValue() != 0);

		IAlarmStateDB _db = Factory.getInstance(IAlarmStateDB.class);
		assertEquals(5, _db.getTopologyState(_entity));
		assertEquals(5, _db.getImpactState(_entity));
		assertEquals(Integer.valueOf(5), _db.getMaxTopologyState(Arrays.asList(_entity, _quiet)));
		assertEquals(0, _db.getTopologyState(_quiet));
	}

	@Test
	public void propagatedSeverityRaisesButNeverHidesCountedAlarms() throws Exception {
		IAlarmStateDB _db = Factory.getInstance(IAlarmStateDB.class);
		String _service = unique("RedCell.Config.Link:");
		// The entity has no alarms, so propagating 3 sets the propagated, impact and overall
		// severities to 3, and the call reports that the impact changed.
		assertTrue("a new state record changes the impact", _db.setPropagatedHighSeverity(_service, 3, true));
		Map<String, Object> _state = state(_service);
		assertEquals(3, intOf(_state, "propagated_highseverity"));
		assertEquals(3, intOf(_state, "impact_highseverity"));
		assertEquals(3, intOf(_state, "highseverity"));

		String _entity = unique("RedCell.Config.Equipment:");
		raise(register(define(4, "Major")).getNotificationOID(), _entity, 4);
		// With a counted alarm of 4 on the entity, propagating 2 is still stored, but the impact
		// stays at the higher 4, so the call reports no change.
		assertFalse("counted alarms keep the higher impact", _db.setPropagatedHighSeverity(_entity, 2, true));
		_state = state(_entity);
		assertEquals(2, intOf(_state, "propagated_highseverity"));
		assertEquals(4, intOf(_state, "impact_highseverity"));
		assertEquals(4, intOf(_state, "highseverity"));
	}

	@Test
	public void serviceImpactAloneReachesTheDescendants() throws Exception {
		String _entity = unique("RedCell.Config.Equipment:"), _card = unique("RedCell.Config.Card:"), _address = unique("a");
		// The card's row names the entity's address as its parent address, which puts the card one
		// level below the entity.
		rows("insert into rchassociation (ow_entityoid, ow_entityaddress, ow_parentaddress) values (?, ?, null), (?, ?, ?)",
			_entity, _address, _card, _address + ".1", _address);
		Notification _n = notification(register(define(3, "Service degraded")).getNotificationOID(), _entity, 3);
		_n.setServicePropagation(2);
		correlate(_n);
		assertEquals(3, intOf(state(_card), "impact_highseverity"));
	}
}
