/*
 * Covers suppression started on a schedule. The start rule is called with a job id, a duration and
 * entity OIDs; it writes rows of suppression type 2 whose end date lies the duration ahead, and it
 * finishes the job. A stop item built as the start rule would schedule it then removes the rows
 * and its own schedule item. Each test has a fresh hierarchy of root s<id> and child s<id>.1 and
 * reads rows back through helpers shared with AlarmSuppressionTest. The executor bound by name is
 * shown to turn SuppressionScheduleData into the same result.
 */
package com.obviro.assure.alarm.suppress;

import static com.obviro.assure.alarm.suppress.AlarmSuppressionTest.addToHierarchy;
import static com.obviro.assure.alarm.suppress.AlarmSuppressionTest.column;
import static com.obviro.assure.alarm.suppress.AlarmSuppressionTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;

import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.assure.interfaces.model.SuppressionScheduleData;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.core.scheduler.OWScheduleItem;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.ddi.schedule.IScheduleExecutor;
import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.AuditTrailLog;
import com.obviro.runtime.OWSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

/**
 * Scheduled suppression: the start rule, the stop rule it schedules, and the executor bound as
 * "EMSuppressionScheduleItem".
 */
public class ScheduledAlarmSuppressionTest {

	/**
	 * An hour in milliseconds, used for the expected end dates and the stop item's start time.
	 */
	private static final long HOUR = 3600000L;
	private final OWRuleEngineClient engine = new OWRuleEngineClient();
	private String id;
	private String root;
	private String child;

	@Before
	public void hierarchy() throws Exception {
		HostServer.start();
		id = UUID.randomUUID().toString().replace("-", "");
		root = "R:" + id;
		child = "C:" + id;
		addToHierarchy(root, "s" + id);
		addToHierarchy(child, "s" + id + ".1");
	}

	@Test
	public void startSuppressesForTheDurationAndStopEndsIt() throws Exception {
		String _job = RCJobUtil.createRootJob("AlarmSuppression", "test " + id, null);
		// Duration type 2 with value 3; the end date is checked below as three hours from now.
		engine.callRule("com.obviro.assure.alarm.suppress.ScheduleAlarmSuppressionStartRule", event(_job, 2, 3, root, child, "X:" + id));

		assertEquals("the child and the unknown entity are pruned", list(root), entities());
		assertEquals("2", value("ow_suppressiontype", root));
		// Compared with a 60000 ms delta, because the rule's clock read and this one are taken at
		// different moments.
		assertEquals(System.currentTimeMillis() + 3 * HOUR, endDate(root).getTime(), 60000);
		assertTrue(addresses().contains("s" + id));
		// The job's status reads 1 after the start rule, and 4 when pruning leaves nothing, as the
		// last test shows.
		assertEquals(1, RCJobUtil.getJob(_job).getStatus());
		// The audit record is found by job id and carries action 305.
		assertEquals(305, lastAudit(_job).getAction());

		ScheduledAlarmSuppressStopEvent _stop = scheduleStop(value("em_alarm_suppression_state_oid", root));
		engine.callRule("com.obviro.assure.alarm.suppress.ScheduleAlarmSuppressionStopRule", _stop);

		assertTrue(entities().isEmpty());
		assertFalse(addresses().contains("s" + id));
		// The stop rule deletes the schedule item whose OID the stop event carries.
		assertNull("the stop removes its own item", new OWScheduleClient().getItem(new OWOID(_stop.getScheduledItemOid())));
	}

	@Test
	public void executorBoundByNameStartsTheSuppression() throws Exception {
		SuppressionScheduleData _data = new SuppressionScheduleData();
		_data.setDescription("night " + id);
		_data.setDurationType(SuppressionScheduleData.DurationType.DAYS);
		_data.setDurationValue(2);
		_data.setEntityIds(list(child));
		// The executor below is looked up by its bound name and given this job and the data
		// directly.
		String _job = RCJobUtil.createRootJob("Alarm Suppression", "night", null);

		((IScheduleExecutor) Factory.getNamedInstance(IScheduleExecutor.class, "EMSuppressionScheduleItem")).execute(_job, _data);

		assertEquals(list(child), entities());
		// A DAYS duration of 2 ends the suppression 48 hours from now.
		assertEquals(System.currentTimeMillis() + 48 * HOUR, endDate(child).getTime(), 60000);
		assertEquals(1, RCJobUtil.getJob(_job).getStatus());
	}

	@Test
	public void nothingLeftAfterPruningFailsTheJob() throws Exception {
		String _job = RCJobUtil.createRootJob("AlarmSuppression", "test " + id, null);
		engine.callRule("com.obviro.assure.alarm.suppress.ScheduleAlarmSuppressionStartRule", event(_job, 1, 10, "X:" + id));

		assertTrue(entities().isEmpty());
		assertEquals(4, RCJobUtil.getJob(_job).getStatus());
	}

	// --- helpers

	private static ScheduledAlarmSuppressStartEvent event(String pJob, int pType, int pValue, String... pOIDs) {
		ScheduledAlarmSuppressStartEvent _event = new ScheduledAlarmSuppressStartEvent();
		_event.setDescription("scheduled " + pJob);
		_event.setDurationType(pType);
		_event.setDurationValue(pValue);
		// Entity OIDs go in as an OWSet of strings built from the list.
		_event.setEntityOIDs(new OWSet<String>(String.class, list(pOIDs)));
		_event.setJobId(pJob);
		return _event;
	}

	/** A stop item as the start rule schedules it, for the given suppression row; answers its event. */
	private ScheduledAlarmSuppressStopEvent scheduleStop(String pSuppressionOID) throws Exception {
		ScheduledAlarmSuppressStopEvent _stop = new ScheduledAlarmSuppressStopEvent();
		_stop.setDescription("scheduled " + id);
		_stop.setSuppressionOIDs(new OWSet<String>(String.class, list(pSuppressionOID)));
		_stop.setEntityOIDs(new OWSet<String>(String.class, list(root)));
		OWScheduleItem _item = new OWScheduleItem("com.obviro.assure.alarm.suppress.ScheduleAlarmSuppressionStopRule", _stop,
			new Date(System.currentTimeMillis() + HOUR), -1, 1, -1, 5, 100, false, false, true);
		// The item's OID is assigned before submission and stored in the event, so the stop rule
		// can find and remove its own item.
		_stop.setScheduledItemOid(_item.assignOID());
		new OWScheduleClient().submitItem(_item);
		return _stop;
	}

	private static java.util.Collection<String> addresses() {
		return ((IAlarmProcessingMBean) Factory.getInstance(IAlarmProcessingMBean.class)).getAlarmSuppressHAddresses();
	}

	private static AuditTrailEvent lastAudit(String pJob) {
		AuditTrailEvent _last = null;
		// Scans every audit trail and keeps the last entry whose job id matches, and returns null
		// when none does.
		for (AuditTrailEvent _event : AuditTrailLog.getAuditTrails(null)) {
			if (pJob.equals(_event.getJobID())) {
				_last = _event;
			}
		}
		return _last;
	}

	private java.util.List<String> entities() throws Exception {
		return column("select ow_entityoid from em_alarm_suppression_state where ow_entityoid like ? order by ow_entityoid", "%" + id);
	}

	private static String value(String pColumn, String pEntity) throws Exception {
		// pColumn is spliced into the SQL, and get(0) fails when the entity has no row.
		return column("select " + pColumn + " from em_alarm_suppression_state where ow_entityoid = ?", pEntity).get(0);
	}

	private static Date endDate(String pEntity) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _ps = _c.prepareStatement("select ow_enddate from em_alarm_suppression_state where ow_entityoid = ?");
			_ps.setString(1, pEntity);
			ResultSet _rs = _ps.executeQuery();
			_rs.next();
			return _rs.getTimestamp(1);
		} finally {
			OWJDBCUtility.cleanup(_c, null);
		}
	}
}
