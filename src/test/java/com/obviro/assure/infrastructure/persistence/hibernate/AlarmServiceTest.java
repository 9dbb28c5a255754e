/*
 * Seeds em_alarm rows for two equipment keys that are unique to each test, then checks the alarm
 * counts and high-severity lookups of the bound IAlarmService and the repository's round trip of
 * alarm times. Before each test the server is started and seven alarms are inserted directly over
 * JDBC. After each test the persistence context is closed. Count results are compared as the
 * sorted string of a TreeMap keyed by severity, with the total under 0.
 */
package com.obviro.assure.infrastructure.persistence.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.domain.model.alarm.Alarm;
import com.obviro.assure.domain.model.alarm.IAlarmRepository;
import com.obviro.assure.domain.vo.AlarmCounts;
import com.obviro.assure.interfaces.IAlarmService;
import com.obviro.assure.interfaces.model.AlarmStateDTO;
import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.container.Container;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Alarm counts and high-severity queries through the bound IAlarmService, over em_alarm and
 * em_alarm_state.
 */
public class AlarmServiceTest {

	private IAlarmService service;
	/**
	 * A random dashless UUID used as the suffix of every OID this test writes, so rows from
	 * earlier runs in the shared database do not match.
	 */
	private String id;
	private String eqm1;
	private String eqm2;

	@Before
	public void alarms() throws Exception {
		HostServer.start();
		service = Factory.getInstance(IAlarmService.class);
		id = UUID.randomUUID().toString().replace("-", "");
		eqm1 = "E1:" + id;
		eqm2 = "E2:" + id;
		// Each row differs from a plain open alarm of eqm1 in one way. This one has another
		// notification type. Later rows have state 2, correlation state 1, another entity, or
		// another entity with impact propagation 1. The last row belongs to eqm2.
		alarm(eqm1, eqm1, 1, 0, 5, 3, 0, "1.3.6.1.4.1.3477.1.7.1.10");
		alarm(eqm1, eqm1, 1, 0, 5, 2, 0, "1.3.6.1.2.1");
		alarm(eqm1, "P:" + id, 1, 0, 3, 1, 1, "1.3.6.1.2.1");
		alarm(eqm1, eqm1, 2, 0, 5, 7, 0, "1.3.6.1.2.1");
		alarm(eqm1, eqm1, 1, 1, 5, 7, 0, "1.3.6.1.2.1");
		alarm(eqm1, "Q:" + id, 1, 0, 5, 7, 0, "1.3.6.1.2.1");
		alarm(eqm2, eqm2, 1, 0, 3, 4, 0, "1.3.6.1.2.1");
	}

	@After
	public void closeSession() {
		((IClosablePersistenceContext) Factory.getInstance(IClosablePersistenceContext.class)).close();
	}

	@Test
	public void countsOpenTopLevelAlarmsPerSeverityWithATotal() {
		List<String> _both = Arrays.asList(eqm1, eqm2);
		assertEquals("{0=4, 3=2, 5=2}", counts(service.alarmCountsForEquipment(_both, true, false)));
		assertEquals("{0=10, 3=5, 5=5}", counts(service.alarmCountsForEquipment(_both, false, false)));
		// The first two flags change both what is counted and the numbers. For example, severity 3
		// is 2 with the second argument true and 5 with it false.
		assertEquals("{0=1, 5=1}", counts(service.alarmCountsForEquipment(_both, true, true)));
		// An empty equipment list still gives a total row, with count 0.
		assertEquals("{0=0}", counts(service.alarmCountsForEquipment(new ArrayList<String>(), true, false)));

		// Container ids fall between 300000000 and 399999999. They do not overlap the 400000000
		// range used by ContainerAlarmStateTest.
		int _container = 300000000 + new Random().nextInt(100000000);
		execute("insert into rcc_container (id, name) values (?, ?)", _container, "c " + id);
		// The container is also inserted as its own parent and child in the hierarchy table.
		execute("insert into rcc_container_hierarchy (parent, child) values (?, ?)", _container, _container);
		execute("insert into rcc_container_member (container, member_oid) values (?, ?)", _container, eqm1);
		// Only eqm1 is a member of the container, so eqm2's single severity-3 alarm drops out.
		// Compared with the first assertion, the total goes from 4 to 3 and severity 3 from 2 to
		// 1.
		assertEquals("{0=3, 3=1, 5=2}", counts(service.alarmCountsForContainer(new Container(_container, null, null).oid(), true, false)));
	}

	@Test
	public void highSeverityOfEntities() throws Exception {
		// Two state rows, with high severity 5 for eqm1 and 2 for eqm2, both stamped with the
		// database's current time.
		execute("insert into em_alarm_state (em_alarm_state_oid, ow_entityoid, ow_highseverity, owlastupdate) values (?, ?, 5, now())", "S1" + id, eqm1);
		execute("insert into em_alarm_state (em_alarm_state_oid, ow_entityoid, ow_highseverity, owlastupdate) values (?, ?, 2, now())", "S2" + id, eqm2);
		List<String> _both = Arrays.asList(eqm1, eqm2);

		// The TreeMap sorts by entity OID. "E1:" comes before "E2:", so the string does not depend
		// on the order the service returns.
		TreeMap<String, Integer> _severities = new TreeMap<String, Integer>();
		for (AlarmStateDTO _dto : service.findHighSevByOids(_both)) {
			_severities.put(_dto.getEntityOid(), _dto.getSeverity());
		}
		assertEquals("{" + eqm1 + "=5, " + eqm2 + "=2}", _severities.toString());
		// An hour in the past includes the rows just stamped, and an hour in the future excludes
		// them. This holds only while the database and JVM clocks are less than an hour apart.
		assertEquals(2, service.findHighSevByOidsSince(_both, System.currentTimeMillis() - 3600000L).size());
		assertTrue(service.findHighSevByOidsSince(_both, System.currentTimeMillis() + 3600000L).isEmpty());
	}

	@Test
	public void anAlarmKeepsTheMillisecondsOfItsTimes() {
		IAlarmRepository _repository = Factory.getInstance(IAlarmRepository.class);
		// 1700000000250 has a 250 ms fraction, so truncating the stored time to whole seconds
		// would fail the equality.
		Date _updated = new Date(1700000000250L);
		Alarm _alarm = new Alarm();
		_alarm.setOid("com.obviro.assure.alarm.Alarm:" + id);
		_alarm.setEquipmgrOID(eqm1);
		_alarm.setUpdateDateTime(_updated);
		_repository.add(_alarm);
		((IUnitOfWork) Factory.getInstance(IUnitOfWork.class)).commit();

		// The alarm is read once in the open persistence context and again after closing it, so
		// the milliseconds must survive a fresh load as well.
		assertEquals(_updated, _repository.findByOid(_alarm.getOid()).getUpdateDateTime());
		closeSession();
		assertEquals(_updated, _repository.findByOid(_alarm.getOid()).getUpdateDateTime());
		assertEquals(1, _repository.findByEquipMgrOid(eqm1, 1).size());
	}

	// --- helpers

	/** Severity to count, the TOTAL row under 0. */
	private static String counts(List<AlarmCounts> pCounts) {
		// Sorting by severity makes toString ascending, for example "{0=4, 3=2, 5=2}". A repeated
		// severity would overwrite the earlier count.
		TreeMap<Integer, Long> _map = new TreeMap<Integer, Long>();
		for (AlarmCounts _count : pCounts) {
			_map.put(_count.getSeverity(), _count.getCount());
		}
		return _map.toString();
	}

	private static void alarm(String pEquipment, String pEntity, int pState, int pCorrelationState, int pSeverity, int pCount,
			int pImpactPropagation, String pType) throws Exception {
		// Every alarm gets a random UUID as its OID, and the database's now() as its opened and
		// updated times.
		execute("insert into em_alarm (em_alarm_oid, ow_equipmgroid, ow_entityoid, ow_state, ow_correlationstate, ow_severity, ow_count,"
			+ " ow_impactpropagation, ow_notificationtypeoid, ow_openeddatetime, ow_updatedatetime) values (?, ?, ?, ?, ?, ?, ?, ?, ?, now(), now())",
			UUID.randomUUID().toString(), pEquipment, pEntity, pState, pCorrelationState, pSeverity, pCount, pImpactPropagation, pType);
	}

	/**
	 * Wraps checked exceptions in IllegalStateException. This is why the count test can call it
	 * without declaring throws.
	 */
	private static void execute(String pSQL, Object... pParams) {
		try {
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
		} catch (Exception _e) {
			throw new IllegalStateException(_e);
		}
	}
}
