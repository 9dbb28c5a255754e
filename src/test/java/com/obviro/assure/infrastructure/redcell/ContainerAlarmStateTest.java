/*
 * Builds a two-level container tree with one member in each, publishes domain events through the
 * bound IEventPublisher, and polls em_alarm_state until the rolled-up state appears. Before each
 * test the parent gets a random id and the child gets parent + 1. The member state rows are seeded
 * directly: M1 in the parent has sev4=2, and M2 in the child has sev2=1. The resync test instead
 * feeds one notification to the correlation engine. It then publishes an equipment-resync event
 * twice, first with the bypass property set and then without it.
 */
package com.obviro.assure.infrastructure.redcell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import RedCell.RCJobUtil;

import com.obviro.assure.domain.model.alarmstate.AlarmStateChanged;
import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IEventPublisher;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.container.Container;
import com.obviro.redcell.container.ContainerSaved;
import com.obviro.redcell.inventory.equipment.EquipmentDeleted;
import com.obviro.redcell.inventory.equipment.event.EquipmentResynched;
import com.obviro.redcell.notifications.Notification;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

/**
 * Container alarm-state roll-up through the domain event dispatch, and the alarm resync on an
 * equipment resync.
 */
public class ContainerAlarmStateTest {

	static {
		// Only takes effect when this class is the first to start the server in the JVM.
		if (System.getProperty("com.obviro.assure.infrastructure.redcell.ContainerAlarmStateProcessorInterval") == null) {
			// This runs at class load, before the server is started in @Before. A value already
			// given on the command line is kept.
			System.setProperty("com.obviro.assure.infrastructure.redcell.ContainerAlarmStateProcessorInterval", "1000");
		}
	}

	private String id;
	private int parent;
	private int child;

	@Before
	public void containers() throws Exception {
		HostServer.start();
		id = UUID.randomUUID().toString().replace("-", "");
		// Parent ids fall between 400000000 and 499999999. The child is parent + 1, so the pair
		// stays out of AlarmServiceTest's 300000000 range.
		parent = 400000000 + new Random().nextInt(100000000);
		child = parent + 1;
		container(parent, null);
		container(child, parent);
		// Three pairs: each container with itself, and the parent above the child. Through the
		// last pair, the child's member is reached from the parent.
		execute("insert into rcc_container_hierarchy (parent, child) values (?, ?), (?, ?), (?, ?)", parent, parent, child, child, parent, child);
		member(parent, "M1:" + id, 0, 2, 0);
		member(child, "M2:" + id, 1, 0, 0);
	}

	@Test
	public void aSavedContainerRollsUpFromItsRoot() throws Exception {
		// A stale state row for the parent's own OID with sev6=3, and no membership. The roll-up
		// must overwrite it, which is why the expected result has sev6=0.
		member(null, oid(parent), 0, 0, 3);

		publish(new ContainerSaved(new Container(child, "child " + id, parent)));

		// The parent rolls up M1 (sev4=2) and, through the child, M2 (sev2=1), giving sev2=1
		// sev4=2 sev6=0. The high value of 4 is the highest severity with a nonzero count.
		assertEquals("sev2=1 sev4=2 sev6=0 high=4", state(oid(parent), 8000));
		// A wait of 0 allows one query only, so the child's row must already exist once the
		// parent's row has been found.
		assertEquals("sev2=1 sev4=0 sev6=0 high=2", state(oid(child), 0));
	}

	@Test
	public void changedMemberStatesReachTheirContainers() throws Exception {
		// a stale state of the parent, reached only through its sub-container's member
		member(null, oid(parent), 0, 0, 3);
		// Both events name only M2, so the parent can be reached only through its child.
		publish(new AlarmStateChanged(Arrays.asList("M2:" + id)));
		publish(new EquipmentDeleted("M2:" + id));

		assertEquals("sev2=1 sev4=2 sev6=0 high=4", state(oid(parent), 20000));
		assertEquals("sev2=1 sev4=0 sev6=0 high=2", state(oid(child), 2000));
	}

	@Test
	public void equipmentResyncRecountsTheAlarmState() throws Exception {
		// The entity OID carries this test's id, so its state row is unique to this run.
		String _entity = "com.obviro.assure.ems.EMS:" + id;
		NotificationBuilder _builder = new NotificationBuilder("1.3.6.1.4.1.3477.99.4", _entity, _entity, "EM_EMS");
		_builder.setControlFlag(2);
		INotification _notification = _builder.buildNotification();
		((Notification) _notification).setSeverity(6);
		((IAlarmCorrelationEngine) Factory.getInstance(IAlarmCorrelationEngine.class))
			.processNotifications(new ArrayList<INotification>(Arrays.asList(_notification)));
		// Zeroes the sev6 count and the high severity just written for the notification, so that
		// only a recount can bring back sev6=1 high=6.
		execute("update em_alarm_state set ow_sev_6 = 0, ow_highseverity = 0 where ow_entityoid = ?", _entity);
		String _job = RCJobUtil.createRootJob("EM_AlarmResync", "resync " + id, null);

		// With the property set, the resync is expected to leave the zeroed row as it is.
		System.setProperty("bypass.alarm.resync.with.equipment", "true");
		try {
			publish(new EquipmentResynched(_entity, _job));
		} finally {
			// Cleared in finally so that the second publish runs without the property, and so that
			// a failure does not leave it set for other classes in the JVM.
			System.clearProperty("bypass.alarm.resync.with.equipment");
		}
		assertEquals("sev2=0 sev4=0 sev6=0 high=0", state(_entity, 0));

		publish(new EquipmentResynched(_entity, _job));
		// Without the property, the recount finds the one open severity-6 notification, giving
		// sev6=1 high=6.
		assertEquals("sev2=0 sev4=0 sev6=1 high=6", state(_entity, 0));
	}

	// --- helpers

	private static void publish(com.obviro.common.domain.IDomainEvent pEvent) {
		((IEventPublisher) Factory.getInstance(IEventPublisher.class)).publish(pEvent);
	}

	private static String oid(int pContainer) {
		return new Container(pContainer, null, null).oid();
	}

	private void container(int pId, Integer pParent) throws Exception {
		// The root container passes a null parent, which is bound as SQL NULL.
		execute("insert into rcc_container (id, name, parent) values (?, ?, ?)", pId, "container " + id, pParent);
	}

	/** A member of pContainer (none when null) with an alarm state row as the bean store writes it. */
	private static void member(Integer pContainer, String pOID, int pSev2, int pSev4, int pSev6) throws Exception {
		// A null container writes only the state row, for an entity that belongs to no container.
		if (pContainer != null) {
			execute("insert into rcc_container_member (container, member_oid) values (?, ?)", pContainer, pOID);
		}
		// The insert fills every column by position, so a change to em_alarm_state's column order
		// breaks this helper. The OID appears as the entity and again in a later column, and the
		// three counts fill the sev2, sev4 and sev6 slots.
		execute("insert into em_alarm_state values (?, 0, 0, 0, 0, 0, 0, 0, ?, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, ?, 0, ?, 0, ?, ?, null, null, null)",
			"S" + pOID, pOID, pSev2, pSev4, pSev6, pOID);
	}

	/** The alarm state of pEntity once it has a row whose last update is newer than the test start, waiting up to pWait ms. */
	private static String state(String pEntity, long pWait) throws Exception {
		long _until = System.currentTimeMillis() + pWait;
		while (true) {
			Connection _c = OWJDBCUtility.getConnection();
			try {
				PreparedStatement _ps = _c.prepareStatement("select ow_sev_2, ow_sev_4, ow_sev_6, ow_highseverity, owlastupdate from em_alarm_state"
					+ " where ow_entityoid = ?");
				_ps.setString(1, pEntity);
				ResultSet _rs = _ps.executeQuery();
				// With a wait of 0, any row is accepted. Otherwise the row must also have a
				// non-null owlastupdate.
				if (_rs.next() && (pWait == 0 || _rs.getTimestamp(5) != null)) {
					return "sev2=" + _rs.getInt(1) + " sev4=" + _rs.getInt(2) + " sev6=" + _rs.getInt(3) + " high=" + _rs.getInt(4);
				}
			} finally {
				OWJDBCUtility.cleanup(_c, null);
			}
			// Used as a deadline check: it passes "" while time remains and fails with the message
			// once the deadline has passed. With a wait of 0 the first miss fails.
			assertNotNull("no recalculated state for " + pEntity, System.currentTimeMillis() < _until ? "" : null);
			// Polls every 200 ms, so a wait of 8000 ms allows about 40 queries.
			Thread.sleep(200);
		}
	}

	private static void execute(String pSQL, Object... pParams) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _ps = _c.prepareStatement(pSQL);
			for (int i = 0; i < pParams.length; i++) {
				_ps.setObject(i + 1, pParams[i]);
			}
			_ps.executeUpdate();
		} finally {
			OWJDBCUtility.cleanup(_c, null);
		}
	}
}
