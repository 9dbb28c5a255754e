/*
 * Runs notifications through the notification processing service and its transport, then looks for
 * them in rc_notificationhistory. One test builds its own NotificationTransport to show that stop
 * wakes a submitter blocked on a full batch. Another calls the cluster relay rule through the rule
 * engine client. Each type OID is drawn fresh under BASE, so rows are looked up by type alone.
 */
package com.obviro.assure.mediation;

import static com.obviro.assure.mediation.MediationFixture.hasFlag;
import static com.obviro.assure.mediation.MediationFixture.managedDevice;
import static com.obviro.assure.mediation.MediationFixture.notification;
import static com.obviro.assure.mediation.MediationFixture.processor;
import static com.obviro.assure.mediation.MediationFixture.published;
import static com.obviro.assure.mediation.MediationFixture.uniqueIp;
import static com.obviro.assure.mediation.MediationFixture.uniqueOid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.redcell.rci.notifications.INotification;

import java.util.Map;

import org.junit.Test;

/** The notification processing service, the batch transport and the cluster relay rule. */
public class NotificationProcessingMBeanTest {

	private static final String BASE = "1.3.6.1.4.1.99999.6.2";

	@Test
	public void publishedNotificationIsResolvedCorrelatedAndTransported() throws Exception {
		NotificationProcessingMBean _npm = processor();
		String _ip = uniqueIp("10");
		String _device = managedDevice(_ip);
		String _type = uniqueOid(BASE);

		// Only the address is given; the entity fields in the history row come from the lookup.
		_npm.publish(notification(_ip, _type));

		Map<String, Object> _row = published("ow_notificationtypeoid", _type);
		assertEquals(_device, _row.get("ow_entityoid"));
		assertEquals("EquipmentManager", _row.get("ow_entitytype"));
		// Bit 2048 of ow_controlflags is the one this test takes as inventory resolved.
		assertTrue("inventory resolved", hasFlag(_row, 2048));
	}

	@Test
	public void queueTakesItsOwnDefaultSizeWhenNoneIsSet() throws Exception {
		NotificationProcessingMBean _npm = processor();
		// Zero means no size was set, and in that case the queue uses its own DEFAULT_QUEUE_SIZE.
		assertEquals(0, _npm.getQueueMaxSize());
		assertEquals(NotificationQueue.DEFAULT_QUEUE_SIZE, _npm.getQueue().getMaxQueueSize());
	}

	@Test
	public void transportHandsItsBatchToThePublishRule() throws Exception {
		processor();
		String _type = uniqueOid(BASE);
		// Goes straight to the transport, bypassing publish, yet the notification still ends up in
		// the history table.
		Factory.getInstance(INotificationTransport.class).submitNotification(notification(uniqueIp("10"), _type));
		assertEquals(_type, published("ow_notificationtypeoid", _type).get("ow_notificationtypeoid"));
	}

	@Test
	public void stopReleasesASubmitterWaitingOnAFullBatch() throws Exception {
		final NotificationTransport _transport = new NotificationTransport(false);
		// A batch size of one makes the next submit wait once the first is in.
		_transport.setMaxBatchSize(1);
		_transport.start(false);
		final INotification _notification = notification(uniqueIp("10"), uniqueOid(BASE));
		_transport.submitNotification(_notification);
		Thread _submitter = new Thread() {
			public void run() {
				try {
					_transport.submitNotification(_notification);
				} catch (IllegalStateException _e) {
					// expected: the transport stopped while the batch was full
				}
			}
		};
		// A daemon thread, so a submitter that never wakes cannot keep the JVM running.
		_submitter.setDaemon(true);
		_submitter.start();
		// Gives the submitter time to reach its wait before stop is called.
		Thread.sleep(100);
		_transport.stop();
		// Waits at most three seconds for the submitter to end.
		_submitter.join(3000);
		assertFalse("the submitter still waits after stop", _submitter.isAlive());
	}

	@Test
	public void clusterRuleRepublishesLocallyAndIgnoresAnEmptyCall() throws Exception {
		processor();
		String _type = uniqueOid(BASE);
		PublishNotificationToClusterParams _params = new PublishNotificationToClusterParams();
		_params.setNotification(notification(uniqueIp("10"), _type));
		// callRule takes the params object alone, and the notification is published on this
		// server.
		new OWRuleEngineClient().callRule(_params);
		assertEquals(_type, published("ow_notificationtypeoid", _type).get("ow_notificationtypeoid"));

		// a call without a notification publishes nothing and does not fail
		new OWRuleEngineClient().callRule(new PublishNotificationToClusterParams());
	}
}
