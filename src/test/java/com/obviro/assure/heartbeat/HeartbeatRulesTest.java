/*
 * Tests the rules the heartbeat jobs depend on: validation in the subscription helper, how the
 * polling handler tracks protocol and failure counts, and registration into a policy that does not
 * exist. Handler tests first call handler(), which sets the session and target fields and stores
 * the given state in the polling engine; the test then feeds results and inspects that same state
 * object, which the handler updates in place.
 */
package com.obviro.assure.heartbeat;

import static com.obviro.assure.heartbeat.HeartbeatTestSupport.equipment;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.unique;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.enterprise.base.HostServer;
import com.obviro.polling.IPollingEngine;
import com.obviro.polling.IPollingResult;
import com.obviro.polling.IPollingSession;
import com.obviro.polling.OWPollingEngineMBean;
import com.obviro.polling.PollingResultFactory;
import com.obviro.polling.PollingTargetImpl;

import java.util.Collections;

import org.junit.Test;

/**
 * The rules the heartbeat jobs rest on: subscription validation, the polling handler's protocol
 * tracking and registration into a missing policy.
 */
public class HeartbeatRulesTest {

	@Test
	public void subscriptionSaveRequiresEveryPolicyField() throws Exception {
		// The subscription helper needs a running host server for its BOM client.
		HostServer.start();
		PollingSubscriptionHelper _helper = new PollingSubscriptionHelper(Factory.getInstance(IOWBOMClient.class));
		_helper.setPolicyName("name");
		_helper.setProtocol("ICMP");
		// Both null and empty policy OIDs must make saveSubscription throw IllegalStateException.
		for (String _oid : new String[] { null, "" }) {
			_helper.setPolicyOID(_oid);
			try {
				_helper.saveSubscription("oware.polling.PollingSubscription::" + unique(""), false);
				fail("saved without a policy OID: " + _oid);
			} catch (IllegalStateException _e) {
				// expected
			}
		}
		try {
			// Protocol case is checked when it is set, so the exception comes from the setter and
			// not from saving.
			_helper.setProtocol("icmp");
			fail("lower-case protocol accepted");
		} catch (IllegalArgumentException _e) {
			// expected
		}
	}

	/**
	 * Set by handler() and read by the tests that follow it; using them before calling handler()
	 * would give null.
	 */
	private IPollingSession session;
	private PollingTargetImpl target;

	/** A handler of an SNMP policy declaring down after the failures, with the state kept for a target. */
	private HeartbeatPollingHandler handler(int pNumFailures, HBPollingStatus pState) throws Exception {
		HostServer.start();
		final String _sub = "oware.polling.PollingSubscription::" + unique("");
		// The session posts nothing and hands back the engine singleton, which holds the target
		// state.
		session = new IPollingSession() {
			public void postResult(IPollingResult pResult) {
			}

			public String getSubscriptionOID() {
				return _sub;
			}

			public IPollingEngine getEngine() {
				return OWPollingEngineMBean.getInstance();
			}
		};
		HBPollingHandlerCfg _cfg = new HBPollingHandlerCfg();
		_cfg.setPolicyOID("com.obviro.assure.heartbeat.HBPolicy::" + unique(""));
		_cfg.setPolicyName("p");
		_cfg.setProtocol("SNMP");
		// The number of consecutive failures after which the target is declared down.
		_cfg.setNumFailures(pNumFailures);
		_cfg.setDeviceNotifications(true);
		HeartbeatPollingHandler _handler = new HeartbeatPollingHandler();
		_handler.configure(_cfg);

		String _entity = equipment(null, 0);
		target = new PollingTargetImpl(_entity);
		HeartbeatPollingContext _ctx = new HeartbeatPollingContext();
		_ctx.setEntityOID(_entity);
		_ctx.setEntityType("EquipmentManager");
		_ctx.setProtocol("SNMP");
		target.setContext(HeartbeatPollingContext.KEY_STR, _ctx);
		// Stores the caller's state object so the handler reads and updates it, letting the test
		// check the result on its own reference.
		OWPollingEngineMBean.getInstance().putTargetState(_sub, target, HeartbeatPollingHandler.TARGET_STATE_KEY, pState);
		return _handler;
	}

	/** A protocol change republishes an unchanged down status once, not on every later poll. */
	@Test
	public void handlerRepublishesOnceAfterProtocolChange() throws Exception {
		// the state kept from polling by ICMP: down, last emitted long ago
		HBPollingStatus _state = new HBPollingStatus();
		_state.setStatus(0);
		_state.setProtocol("ICMP");
		_state.setEmitTime(1L);
		// With a threshold of 1, one SNMP timeout keeps the target down; only the protocol differs
		// from the stored ICMP.
		HeartbeatPollingHandler _handler = handler(1, _state);

		_handler.processResult(session, PollingResultFactory.timeout(target, "SNMP", "127.0.0.1"));
		assertTrue("the protocol change is published", _state.getEmitTime() > 1L);
		assertEquals(1, _state.getProtocol());

		// Resetting the emit time shows whether the second, unchanged timeout publishes again; it
		// must leave the time at 1.
		_state.setEmitTime(1L);
		_handler.processResult(session, PollingResultFactory.timeout(target, "SNMP", "127.0.0.1"));
		assertEquals("the same down status is not published again", 1L, _state.getEmitTime());
	}

	/** Single failures between successful polls never add up to the threshold. */
	@Test
	public void handlerKeepsUpTargetUpOnScatteredFailures() throws Exception {
		HBPollingStatus _state = new HBPollingStatus();
		_state.setStatus(1);
		_state.setProtocol("SNMP");
		// Threshold 2: the success between the two timeouts resets the count, so it never reaches
		// two in a row and the status stays 1.
		HeartbeatPollingHandler _handler = handler(2, _state);

		_handler.processResult(session, PollingResultFactory.timeout(target, "SNMP", "127.0.0.1"));
		_handler.processResult(session, PollingResultFactory.createResult(target, "127.0.0.1"));
		_handler.processResult(session, PollingResultFactory.timeout(target, "SNMP", "127.0.0.1"));
		assertEquals(1, _state.getStatus());
	}

	@Test
	public void registrationIntoMissingPolicyFails() throws Exception {
		String _e = equipment(null, 0);
		String _policy = "com.obviro.assure.heartbeat.HBPolicy::" + unique("");
		HeartbeatPollingMgr _mgr = new HeartbeatPollingMgr(Factory.getInstance(IOWBOMClient.class));
		// Adding to a missing policy returns false and writes no status row; removing from it also
		// returns false.
		assertFalse(_mgr.addEquipmentToPolicy(Collections.singleton(_e), _policy));
		assertNull(value("select em_hbstatus_oid from em_hbstatus where ow_entityoid = ?", _e));
		assertFalse(_mgr.removeEquipmentFromPolicy(Collections.singleton(_e), _policy));
		// nothing to add is no failure
		assertTrue(_mgr.addEquipmentToPolicy(Collections.<String>emptySet(), _policy));
	}
}
