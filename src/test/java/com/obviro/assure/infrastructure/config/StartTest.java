/*
 * Checks the server start-up: server boot binds the server-side implementations, client boot binds
 * only the alarm stub, the component startup rule deletes HBPolicy rows, the setup rules register
 * their definitions in OCIRegistry, and services start in dependency order and unbind when
 * stopped. Two tests stop the server, and JUnit does not fix the order of test methods. So every
 * test that needs the server starts it first instead of relying on an earlier test. The
 * class-level teardown stops it at the end.
 */
package com.obviro.assure.infrastructure.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.EMCompProps;
import com.obviro.assure.alarm.AlarmMgrImpl;
import com.obviro.assure.alarm.AlarmMgrStub;
import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.emi.propagation.IPropagationMgr;
import com.obviro.assure.emi.propagation.ISeverityCalculator;
import com.obviro.assure.heartbeat.HBPolicy;
import com.obviro.assure.mediation.INotificationTransport;
import com.obviro.assure.mediation.NotificationProcessingMBean;
import com.obviro.assure.propagation.calculators.AssociatedSeverityThreshold;
import com.obviro.assure.propagation.calculators.MaxAssociatedSeverity;
import com.obviro.assure.propagation.calculators.PrimaryAndBackupAssociationCalculator;
import com.obviro.common.binder.Factory;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.config.IBootstrapListener.BootstrapType;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.notifications.ActionAPI;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.experimental.categories.Category;

import oware.common.event;

/**
 * The server start: the boot bindings, the component startup rule, the setup rules'
 * registrations and the services' start and stop.
 */
@Category(StopsTheServer.class)
public class StartTest {

	@AfterClass
	public static void reset() {
		// Leaves the server stopped however the last test ended.
		HostServer.stop();
	}

	@Test
	public void appServerBootBindsTheServerSide() throws Exception {
		// Another test in this class may have stopped the server, so each test starts it again.
		HostServer.start();

		assertTrue(Factory.getInstance(IAlarmMgr.class) instanceof AlarmMgrImpl);
		// The severity calculators are bound by name; each of the three names must resolve to its
		// own class.
		assertTrue(Factory.getNamedInstance(ISeverityCalculator.class, "MAXIMUM") instanceof MaxAssociatedSeverity);
		assertTrue(Factory.getNamedInstance(ISeverityCalculator.class, "THRESHOLD") instanceof AssociatedSeverityThreshold);
		assertTrue(Factory.getNamedInstance(ISeverityCalculator.class, "PRIMARY-BACKUP") instanceof PrimaryAndBackupAssociationCalculator);
		// Two lookups must return the same object, which shows the transport is bound as a single
		// instance.
		assertSame(Factory.getInstance(INotificationTransport.class), Factory.getInstance(INotificationTransport.class));
		assertNotNull(Factory.getInstance(IPropagationMgr.class));
	}

	@Test
	public void clientBootBindsOnlyTheStub() {
		// Stopping the server and resetting the binder removes the server-side bindings. Without
		// this, the server's IAlarmMgr would still be bound when the client boot runs.
		HostServer.stop();
		Factory.reset();
		new BootstrapListener().bootstrapPerformed(BootstrapType.Client);

		assertTrue(Factory.getInstance(IAlarmMgr.class) instanceof AlarmMgrStub);
		try {
			// An interface with no binding makes the lookup throw IllegalStateException, and this
			// test depends on that.
			Factory.getInstance(IPropagationMgr.class);
			fail("a client has no propagation manager");
		} catch (IllegalStateException _e) {
			// expected: server-only binding
		}
		// Clears the client bindings so that a later test's server start begins from an empty
		// binder.
		Factory.reset();
	}

	@Test
	public void startupRuleDeletesTheLegacyPolicies() throws Exception {
		HostServer.start();
		HBPolicy _policy = new HBPolicy();
		_policy.setName("legacy policy");
		// Commits a legacy policy first so that the count is above zero. Otherwise the zero
		// asserted below would prove nothing.
		Factory.getInstance(IOWBOMClient.class).commitObjects(Arrays.asList(_policy));
		assertTrue(countPolicies() > 0);

		// The startup rule is looked up by the name from EMCompProps and called with an empty
		// event.
		new OWRuleEngineClient().callRule(new EMCompProps().getStartupRuleName(), new event());

		// countPolicies counts every em_hbpolicy row, so the rule must remove all of them, not
		// only this one.
		assertEquals(0, countPolicies());
	}

	@Test
	public void setupRulesRegisterTheirDefinitions() throws Exception {
		HostServer.start();
		// The definitions are looked up by name, and the check is on the rule class each one
		// invokes.
		IEInvDataSupplier _alarms = OCIRegistry.getDefinition(IEInvDataSupplier.class, "EM_Alarm");
		assertEquals("com.obviro.assure.alarm.GetAlarmDefinitionsRule", _alarms.getGetInvDefinitions().get_OW_RuleName());
		ActionAPI _command = OCIRegistry.getDefinition(ActionAPI.class, "ExecuteCommand");
		assertEquals("com.obviro.assure.command.ExecuteCommandActionRule", _command.getExecute().get_OW_RuleName());
	}

	@Test
	public void servicesStartBoundAndStop() throws Exception {
		HostServer _server = HostServer.start();
		// Exactly 7 services must be started; adding or removing a service changes this number.
		assertEquals(7, _server.getStartedServices().size());
		NotificationProcessingMBean _processor = (NotificationProcessingMBean) _server.getService("oware:service=NotificationProcessingMBean");
		// The MBean found under its service name must be the same object that the binder hands out
		// as INotificationProcessor.
		assertSame(_processor, Factory.getInstance(INotificationProcessor.class));
		// dependencies start first
		assertTrue(_server.getStartedServices().indexOf("oware:service=NotificationProcessingMBean")
			< _server.getStartedServices().indexOf("oware:service=EMSysLogMBean"));

		HostServer.stop();
		assertFalse(HostServer.isRunning());
		// After the stop, the binder must hold no bindings at all.
		assertTrue(Factory.getBindings().isEmpty());
	}

	/**
	 * Counts all policy rows in the shared table, including rows made by other tests.
	 */
	private static int countPolicies() throws Exception {
		Connection _connection = OWJDBCUtility.getConnection();
		try {
			ResultSet _rs = _connection.createStatement().executeQuery("select count(*) from em_hbpolicy");
			// count(*) always returns exactly one row, so next() is not checked.
			_rs.next();
			return _rs.getInt(1);
		} finally {
			OWJDBCUtility.cleanup(_connection, null);
		}
	}
}
