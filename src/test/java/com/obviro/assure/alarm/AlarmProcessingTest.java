/*
 * Tests the live AlarmProcessingMBean that the host server registers. It reads the service's
 * public counter directly and its cluster lock row in oware_base_workspace. The lock test ends
 * with the lock released in both of its paths, so the class leaves no lock held for later batches.
 * Suppression addresses come from unique, so they cannot clash with other entries in the registry.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.enterprise.base.HostServer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** The alarm processing service started by the server: counters, cluster lock, suppression registry. */
public class AlarmProcessingTest {

	/**
	 * The service looked up by its object name; the Factory must hand out this same object.
	 */
	private static AlarmProcessingMBean service;

	@BeforeClass
	public static void startServer() throws Exception {
		// This class starts the host server itself so it can look up the service by name.
		service = (AlarmProcessingMBean) HostServer.start().getService("oware:service=AlarmProcessingMBean");
	}

	@Test
	public void startedServiceCountsProcessedNotifications() throws Exception {
		assertTrue(Factory.getInstance(IAlarmProcessingMBean.class) == service);
		// processCount is read directly; one raise must add exactly one.
		long _before = service.processCount;
		raise(register(define(3, "Counted")).getNotificationOID(), unique("RedCell.Config.Equipment:"), 3);
		assertEquals(_before + 1, service.processCount);
		assertTrue(service.getCorrelationHashMaxVersion() >= service.getCorrelationHashMinVersion());
	}

	@Test
	public void expiredLockIsTakenOverAndAFailedBatchReleasesIt() throws Exception {
		// Hold times are in milliseconds: "held" gets 300 ms, and "waiting" asks with up to 20 s.
		service.getProcessingLock("held", 300);
		long _start = System.currentTimeMillis();
		service.getProcessingLock("waiting", 20000);
		// The bound sits a little below the 300 ms hold to leave room for timer granularity.
		assertTrue("waits until the first hold expires", System.currentTimeMillis() - _start >= 250);
		service.releaseProcessingLock("held"); // too late: the lock now belongs to "waiting"
		// lockedby joins the host address and the holder's name with a colon.
		assertEquals("127.0.0.1:waiting", lockRow().get("lockedby"));
		service.releaseProcessingLock("waiting");
		assertNull(lockRow().get("locked"));

		// this type must carry its source route binding; without it the batch fails
		try {
			raise("1.3.6.1.4.1.3477.1.7.10.10", unique("RedCell.Config.Equipment:"), 3);
			fail("a source-route alarm without its binding");
		} catch (OWUserException _e) {
			// Even when the batch throws, the locked column is null again.
			assertNull("the lock is released", lockRow().get("locked"));
		}
	}

	@Test
	public void suppressionRegistryKeepsAddressesUntilDeleted() throws Exception {
		// Two calls to unique with the same prefix give two distinct addresses.
		String _a = unique("7."), _b = unique("7.");
		// A null delete list is accepted, and the call then only adds.
		service.updateAlarmSuppressing(Arrays.asList(_a, _b), null);
		assertTrue(service.getAlarmSuppressHAddresses().containsAll(Arrays.asList(_a, _b)));
		// deletes come first, so an address in both lists stays
		service.updateAlarmSuppressing(Collections.singletonList(_a), Arrays.asList(_a, _b));
		assertTrue(service.getAlarmSuppressHAddresses().contains(_a));
		assertFalse(service.getAlarmSuppressHAddresses().contains(_b));
		service.updateAlarmSuppressing(null, Collections.singletonList(_a));
		assertFalse(service.getAlarmSuppressHAddresses().contains(_a));
	}

	private static java.util.Map<String, Object> lockRow() throws Exception {
		return rows("select locked, lockedby from oware_base_workspace where id = 'AlarmClusterMutexProvider'").get(0);
	}
}
