/*
 * End-to-end tests of alarm propagation. They start the host server once and build their fixtures
 * as rows written straight into the association, alarm-state and alarm tables over JDBC, with
 * routes committed through the bean store. They then drive propagation through the shared MBean,
 * manager and client. Every id gets a random suffix and no row is ever deleted, so tests share one
 * database without seeing each other's data. Runs started by trigger are checked by polling,
 * because timers drain the same queues, while calls through recalculate are asserted straight
 * after they return.
 */
package com.obviro.assure.propagation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.command.ScriptCommandTest;
import com.obviro.assure.emi.propagation.IAlarmPropagationMBean;
import com.obviro.assure.emi.propagation.IPropagationMgr;
import com.obviro.assure.emi.propagation.ISeverityCalculator;
import com.obviro.assure.emi.propagation.PropagationPolicyDTO;
import com.obviro.assure.emi.propagation.calculators.PrimaryAndBackupPolicyDTO;
import com.obviro.assure.emi.propagation.calculators.ThresholdPolicyDTO;
import com.obviro.assure.emi.propagation.calculators.ThresholdValuesDTO;
import com.obviro.assure.propagation.calculators.AlarmThresholdValues;
import com.obviro.assure.propagation.calculators.AssociatedAlarmThresholds;
import com.obviro.common.binder.Factory;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.interfaces.assoc.SAssociation.PropagationRouteDirection;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.state.ISAssociationState;
import com.obviro.redcell.rci.notifications.IPropagationClient;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Propagation: severities along S and C associations kept in the host association tables, the
 * calculators, disabling entities, alarm queries, impact analysis, the inventory types and stored routes.
 */
public class PropagationTest {

	/**
	 * Class prefixes that, joined to a unique suffix, form the entity OIDs written into the
	 * association, alarm-state and alarm rows.
	 */
	private static final String SERVICE = "com.obviro.redcell.service.Service::";
	private static final String EQUIPMENT = "RedCell.Config.Equipment::";

	/**
	 * Shared by every test and set only in start, so each test relies on the host having been
	 * started first; the casts are to the classes the Factory returns for these interfaces.
	 */
	private static AlarmPropagationMBean mbean;
	private static IPropagationMgr mgr;
	private static PropagationClientAPI client;

	@BeforeClass
	public static void start() throws Exception {
		// Set before the host starts, so the property is already in place for anything that reads
		// it during startup.
		System.setProperty("com.obviro.assure.propagation.AssocPolicyLoad", "true");
		HostServer.start();
		mbean = (AlarmPropagationMBean) Factory.getInstance(IAlarmPropagationMBean.class);
		// Fills the disabled-entities cache before any test asks isEntityDisabled.
		mbean.loadDisabledEntitiesCache();
		mgr = Factory.getInstance(IPropagationMgr.class);
		client = (PropagationClientAPI) Factory.getInstance(IPropagationClient.class);
	}

	// MAXIMUM calculator: a queued change of an equipment reaches its service on the next run
	@Test
	public void runPropagatesAChangeToTheService() throws Exception {
		// No route is stored for this definition, so it takes the MAXIMUM default; members at 5
		// and 3 must give the service 5.
		String _def = definition("S21");
		String _service = SERVICE + unique("s");
		String _e1 = entity(5);
		associate(_def, _service, _e1);
		associate(_def, _service, entity(3));
		// Called after the rows are inserted, so the bean reads the definitions created above.
		mbean.assocDefsUpdated();

		// Only the member at 5 is queued; the S run then recalculates the service it belongs to.
		mbean.addToSAssocPropagationSet(_e1, PropagationRouteDirection.SOURCE_TO_TARGET);
		mbean.trigger("S");
		awaitPropagated(_service, 5);
	}

	// A changed S21 association recalculates its OID1 end; a link takes the higher state of its ends
	@Test
	public void changedAssociationsAndLinksAreRecalculated() throws Exception {
		final String _def = definition("S21");
		final String _service = SERVICE + unique("s");
		final String _member = entity(3);
		associate(_def, _service, _member);
		mbean.assocDefsUpdated();
		// An association state naming only the definition and its two ends; the assertion follows
		// at once, so this update is expected to recalculate OID1 before it returns.
		client.updateSAssociationTargetStates(Collections.<ISAssociationState>singleton(new ISAssociationState() {
			public String getAssocDefID() {
				return _def;
			}

			public String getOID1() {
				return _service;
			}

			public String getOID2() {
				return _member;
			}
		}));
		assertEquals(3, propagated(_service));

		String _a = entity(4);
		String _link = "RedCell.Config.Link::" + unique("l");
		// The A end has a state at 4 and the Z end a state at 2, so the link expects 4.
		sql("insert into rccassociation (rccassociation_oid, ow_oid, ow_oida, ow_oidz, ow_cassociationdefoid) values (?,?,?,?,?)",
				unique("T8C"), _link, _a, entity(2), "RCRedcell Physical Link");

		// The A end is queued on the C set, and the C run reaches the link through its A end.
		mbean.addToCAssocPropagationSet(_a, PropagationRouteDirection.SOURCE_TO_TARGET);
		mbean.trigger("C");
		awaitPropagated(_link, 4);
	}

	// THRESHOLD calculator: the route editor's XML and the policy XML both load, every policy's entities count,
	// and a text longer than its column is read whole
	@Test
	public void thresholdCountsTheEntitiesOfEveryPolicy() throws Exception {
		String _service = SERVICE + unique("s");
		String _editorDef = definition("S21");
		// Both editor-route members are at 5; the policy-route members added below have no
		// alarm-state rows but still count as entities.
		associate(_editorDef, _service, entity(5));
		associate(_editorDef, _service, entity(5));
		SeverityCalculation _calculation = new SeverityCalculation();
		// The route-editor XML wraps the thresholds in a SeverityCalculation, while the policy XML
		// further down is the ThresholdPolicyDTO itself.
		_calculation.setCalculatorClassName(IPropagationPolicyDefs.PPR_CALCULATOR_THRESHOLD_CLASS);
		AssociatedAlarmThresholds _thresholds = new AssociatedAlarmThresholds();
		AlarmThresholdValues _minor = new AlarmThresholdValues();
		_minor.setMinimumInputSeverity(3);
		_minor.setMinorPct(50);
		_minor.setCriticalPct(100);
		_thresholds.getThresholds().add(_minor);
		_calculation.setCalculatorConfig(_thresholds);
		route(_editorDef, "THRESHOLD", OWDataXMLUtility.toXML(_calculation, false));

		String _policyDef = definition("S21");
		associate(_policyDef, _service, EQUIPMENT + unique("e"));
		associate(_policyDef, _service, EQUIPMENT + unique("e"));
		ThresholdPolicyDTO _policy = new ThresholdPolicyDTO();
		ThresholdValuesDTO _major = new ThresholdValuesDTO();
		_major.setMinimumInputSeverity(4);
		_major.setMajorPct(50);
		_policy.getThresholdValues().add(_major);
		route(_policyDef, "THRESHOLD", OWDataXMLUtility.toXML(_policy, false));
		mbean.assocDefsUpdated();

		// 2 of the 4 entities are at 5: 50% reaches minor (4) and major (5), not critical
		recalculate(_service);
		assertEquals(5, propagated(_service));
	}

	// PRIMARY-BACKUP calculator: a critical primary with a backup below major rolls up to major
	@Test
	public void primaryAndBackupCombineTheirMaxima() throws Exception {
		String _service = SERVICE + unique("s");
		String _primary = definition("S21");
		String _backup = definition("S21");
		associate(_primary, _service, entity(6));
		associate(_backup, _service, entity(3));
		// Primary member at 6 and backup member at 3; the expected roll-up is 5, not the primary's
		// 6.
		route(_primary, "PRIMARY-BACKUP", rankedXML(PrimaryAndBackupPolicyDTO.RANK_PRIMARY));
		route(_backup, "PRIMARY-BACKUP", rankedXML(PrimaryAndBackupPolicyDTO.RANK_BACKUP));
		mbean.assocDefsUpdated();

		recalculate(_service);
		assertEquals(5, propagated(_service));
	}

	// NONE adds nothing, an unknown calculator name fails the entity, no policy gives 0
	@Test
	public void calculatorNamesDecideWhatCounts() throws Exception {
		String _service = SERVICE + unique("s");
		String _none = definition("S21");
		String _maximum = definition("S21");
		associate(_none, _service, entity(6));
		associate(_maximum, _service, entity(2));
		// The NONE route ignores the member at 6, so only the MAXIMUM route's 2 reaches the
		// service.
		route(_none, "NONE", "");
		String _unknownService = SERVICE + unique("s");
		String _unknown = definition("S21");
		associate(_unknown, _unknownService, entity(3));
		// "MAXIMAL" names no bound calculator.
		route(_unknown, "MAXIMAL", null);
		mbean.assocDefsUpdated();

		recalculate(_service);
		assertEquals(2, propagated(_service));
		try {
			recalculate(_unknownService);
			fail("an unbound calculator name must fail the calculation");
		} catch (EventManagementException _e) {
			// value returns null both for a missing row and for a null column, so either one
			// passes.
			assertNull(value("select ow_propagated_highseverity from em_alarm_state where ow_entityoid = ?", _unknownService));
		}
		ISeverityCalculator _threshold = Factory.getNamedInstance(ISeverityCalculator.class, "THRESHOLD");
		// With an empty policy list the calculator returns 0.
		assertEquals(0, _threshold.calculateSeverity(_service, new ArrayList<PropagationPolicyDTO>()));
	}

	// A failed severity write releases the processing lock
	@Test
	public void failedWriteReleasesTheProcessingLock() throws Exception {
		// A 300-character entity id makes the severity write fail.
		char[] _long = new char[300];
		Arrays.fill(_long, 'x');
		recalculate(SERVICE + new String(_long));
		// a run of the timers may hold the lock for a moment; a lock left behind stays for two minutes
		String _locked = "select locked from oware_base_workspace where id = 'AlarmClusterMutexProvider'";
		// Waits at most 30 × 100 ms = 3 s for the lock to clear.
		for (int i = 0; i < 30 && value(_locked) != null; i++) {
			Thread.sleep(100);
		}
		assertNull(value(_locked));
	}

	// Disabling clears the entity's propagated severity and enabling brings it back
	@Test
	public void disableAndEnableThroughTheClient() throws Exception {
		String _def = definition("S21");
		String _service = SERVICE + unique("s");
		associate(_def, _service, entity(5));
		mbean.assocDefsUpdated();
		recalculate(_service);
		assertEquals(5, propagated(_service));

		// Disabling writes one em_propagationcontrol row, and the next S run then brings the
		// propagated severity down to 0.
		assertTrue(client.disablePropagation(_service, ""));
		assertEquals(1L, value("select count(*) from em_propagationcontrol where ow_entityoid = ?", _service));
		assertTrue(mbean.isEntityDisabled(_service));
		mbean.trigger("S");
		awaitPropagated(_service, 0);

		assertTrue(client.enablePropagation(_service, ""));
		assertEquals(0L, value("select count(*) from em_propagationcontrol where ow_entityoid = ?", _service));
		assertFalse(mbean.isEntityDisabled(_service));
		mbean.trigger("S");
		awaitPropagated(_service, 5);

		// no entity: nothing is sent, and the rule itself reports no success
		assertTrue(client.disablePropagation((String) null, ""));
		DisablePropagationEvent _empty = new DisablePropagationEvent();
		_empty.set_OW_RuleName(IPropagationPolicyDefs.RULE_NAME_DISABLE_PROPAGATION);
		assertFalse(((DisablePropagationEvent) new OWRuleEngineClient().callRule(_empty)).getSuccess());
	}

	// The alarm queries of a service find the alarms of the entities on its routes, not others
	@Test
	public void alarmQueriesFindTheAlarmsOnTheRoutes() throws Exception {
		String _def = definition("S21");
		String _service = SERVICE + unique("s");
		String _member = EQUIPMENT + unique("e");
		associate(_def, _service, _member);
		String _memberAlarm = alarm(_member);
		String _otherAlarm = alarm(EQUIPMENT + unique("e"));

		Set<String> _found = new HashSet<String>();
		// Each returned query is run as SQL text, and its first column is read as alarm ids.
		for (String _query : mgr.getSAssocPropagatedAlarmQueriesForEntity(_service, 0)) {
			_found.addAll(column(_query));
		}
		assertTrue(_found.contains(_memberAlarm));
		assertFalse(_found.contains(_otherAlarm));
	}

	// Impact analysis walks the routes from the alarm's entity, through a cycle, to services and customers
	@Test
	public void impactAnalysisReachesServicesThroughACycle() throws Exception {
		String _def = definition("S21");
		String _source = EQUIPMENT + unique("e");
		String _x = EQUIPMENT + unique("x");
		String _y = EQUIPMENT + unique("y");
		String _service = SERVICE + unique("s");
		String _customer = "com.obviro.redcell.service.Customer::" + unique("c");
		// Routes are source → x, then a cycle x ↔ y, then y → service and customer, so the walk
		// has to survive the cycle to get from the alarm to the service.
		associate(_def, _x, _source);
		associate(_def, _y, _x);
		associate(_def, _x, _y);
		associate(_def, _service, _y);
		associate(_def, _customer, _y);
		List<String> _alarms = Collections.singletonList(alarm(_source));

		assertEquals(Collections.singleton(_service), client.getImpactedEntityIdsForAlarms(_alarms, true, false));
		// With the last flag true the customer is added to the service.
		assertEquals(new HashSet<String>(Arrays.asList(_service, _customer)), client.getImpactedEntityIdsForAlarms(_alarms, true, true));
	}

	// The setup rules register EM-Route and EM-PropagationPolicy with their beans
	@Test
	public void inventoryTypesAreRegistered() throws Exception {
		IDSDefinitionMgr57 _definitions = InvDataUtilFactory57.createInvDefMgr();
		assertEquals("EM-Route", _definitions.getEntityType(PolicyAssociationRoute.class.getName()));
		assertEquals("EM-PropagationPolicy", _definitions.getEntityType(PropagationPolicy.class.getName()));

		IInvObject54 _policy = InvDataUtilFactory57.createInvObjMgr().createInvObject(IPropagationPolicyDefs.PPY_INVTYPE);
		_policy.storeProperty(IPropagationPolicyDefs.PPY_ATTR_ENTITYOID, SERVICE + "p");
		assertEquals(SERVICE + "p", _policy.readProperty(IPropagationPolicyDefs.PPY_ATTR_ENTITYOID));
	}

	// Stored routes come back by association definition, missing ones as new MAXIMUM routes
	@Test
	public void routesForAssociations() throws Exception {
		String _stored = unique("T8D");
		String _missing = unique("T8D");
		// Only the first definition gets a stored THRESHOLD route; the second is never stored.
		route(_stored, "THRESHOLD", null);

		Map<String, Object> _calculators = new HashMap<String, Object>();
		for (Object _route : PropagationClientAPI.getRouteObjectsForAssociations(Arrays.asList(_stored, _missing), true)) {
			IInvObject54 _object = (IInvObject54) _route;
			_calculators.put((String) _object.readProperty(IPropagationPolicyDefs.PPR_ATTR_ASSOCID), _object.readProperty(IPropagationPolicyDefs.PPR_ATTR_CALCULATOR));
		}
		assertEquals("THRESHOLD", _calculators.get(_stored));
		assertEquals("MAXIMUM", _calculators.get(_missing));
		// Passing false returns only the stored route, giving 1 instead of 2.
		assertEquals(1, PropagationClientAPI.getRouteObjectsForAssociations(Arrays.asList(_stored, _missing), false).size());
	}

	// The command disables the selected services; without a selection it does nothing
	@Test
	public void disableCommandDisablesTheSelectedServices() throws Exception {
		// Two services are selected; the manager built from them supplies the command's selection.
		OWOID[] _selection = { new OWOID(SERVICE + unique("s")), new OWOID(SERVICE + unique("s")) };
		new EMPropagationDisableCommandHandler().execute(ScriptCommandTest.manager(_selection));
		assertTrue(mbean.isEntityDisabled(_selection[0].getOID()));
		assertTrue(mbean.isEntityDisabled(_selection[1].getOID()));
		// A null selection must return without throwing.
		new EMPropagationDisableCommandHandler().execute(ScriptCommandTest.manager((OWOID[]) null));
	}

	// ---- steps ----

	private static String unique(String pPrefix) {
		// A random UUID with its hyphens removed is cut to 12 hex characters, so unique("s") gives
		// "s" followed by 12 random hex digits.
		return pPrefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}

	/** A new S association definition with the route, owner T8; its id (owner + name). */
	private static String definition(String pRoute) throws Exception {
		// The owkey is owner + name, and that same string is returned as the definition id used by
		// associate and route.
		String _name = unique("D");
		sql("insert into rcsassociationdef (owkey, ow_name, ow_owner, ow_propagationroute) values (?,?,?,?)", "T8" + _name, _name, "T8", pRoute);
		return "T8" + _name;
	}

	private static void associate(String pDef, String pOID1, String pOID2) throws Exception {
		// OID1 is the end that receives the severity (the service), and OID2 is the member.
		sql("insert into rcsassociation (rcsassociation_oid, ow_oid1, ow_oid2, ow_sassociationdefoid) values (?,?,?,?)", unique("T8A"), pOID1, pOID2, pDef);
	}

	/** An equipment whose stored alarm state has one alarm of the severity. */
	private static String entity(int pSeverity) throws Exception {
		// The stored state has high and impact severity set to pSeverity and propagated severity
		// 0. Each of the sev_1..6 and impact_sev_1..6 counts is 1 only at pSeverity, and every
		// contained count is 0. For pSeverity 5, that sets ow_sev_5 and ow_impact_sev_5 to 1.
		String _oid = EQUIPMENT + unique("e");
		StringBuilder _cols = new StringBuilder("em_alarm_state_oid, ow_entityoid, ow_highseverity, ow_impact_highseverity, ow_propagated_highseverity, ow_internalsyncstate, ow_contained_highseverity");
		List<Object> _values = new ArrayList<Object>(Arrays.<Object>asList("com.obviro.assure.alarm.AlarmState::" + unique("t"), _oid, pSeverity, pSeverity, 0, 3, 0));
		for (String _prefix : new String[] { "ow_sev_", "ow_impact_sev_", "ow_contained_sev_" }) {
			for (int i = 1; i <= 6; i++) {
				_cols.append(", ").append(_prefix).append(i);
				_values.add(i == pSeverity && !_prefix.equals("ow_contained_sev_") ? 1 : 0);
			}
		}
		// There are 7 + 18 = 25 values. new String(char[24]) gives 24 NULs, each replaced by "?,",
		// and a final "?" is added, making 25 markers.
		String _marks = new String(new char[_values.size() - 1]).replace("\0", "?,") + "?";
		sql("insert into em_alarm_state (" + _cols + ") values (" + _marks + ")", _values.toArray());
		return _oid;
	}

	/** A route stored through the bean store, as the route editor saves it. */
	private static void route(String pDef, String pCalculator, String pXML) throws Exception {
		PolicyAssociationRoute _route = new PolicyAssociationRoute();
		_route.setAssociationDefID(pDef);
		_route.setCalculator(pCalculator);
		_route.setCalculatorXML(pXML);
		// Committed through IOWBOMClient, the same path the route editor uses.
		Factory.getInstance(IOWBOMClient.class).commitObjects(new ArrayList<Object>(Collections.singletonList(_route)));
	}

	private static String rankedXML(String pRank) {
		PrimaryAndBackupPolicyDTO _policy = new PrimaryAndBackupPolicyDTO();
		_policy.setRank(pRank);
		// Only the rank is set in this XML.
		return OWDataXMLUtility.toXML(_policy, false);
	}

	/** A closed, service-affecting alarm on the entity; its id. */
	private static String alarm(String pEntityOID) throws Exception {
		String _oid = "com.obviro.assure.alarm.Alarm::" + unique("a");
		// The entity id fills both ow_entityoid and ow_equipmgroid; every other column is a fixed
		// literal.
		sql("insert into em_alarm (em_alarm_oid, ow_entityoid, ow_equipmgroid, ow_state, ow_impactpropagation, ow_serviceaffecting, ow_servicepropagation,"
				+ " ow_severity, ow_openeddatetime, `ow$openeddatetime`, ow_updatedatetime, `ow$updatedatetime`) values (?,?,?,0,0,'1',0,5,now(),0,now(),0)",
				_oid, pEntityOID, pEntityOID);
		return _oid;
	}

	private static void recalculate(String pEntityOID) throws Exception {
		// A synchronous recalculation of the one entity, so callers assert right after it returns.
		mgr.propagateSAssocAlarmStates(Collections.singleton(pEntityOID), PropagationRouteDirection.TARGET_TO_SOURCE);
	}

	private static int propagated(String pEntityOID) throws Exception {
		Object _value = value("select ow_propagated_highseverity from em_alarm_state where ow_entityoid = ?", pEntityOID);
		// Returns -1 for a missing row or a null column, so "no value" is never mistaken for
		// severity 0.
		return _value == null ? -1 : ((Number) _value).intValue();
	}

	/** The timers drain the same sets, so the run may be theirs: waits up to 10 s for the value. */
	private static void awaitPropagated(String pEntityOID, int pSeverity) throws Exception {
		// Polls every 100 ms until the value matches or 10 s pass; the final assert then reports
		// the value last seen.
		long _end = System.currentTimeMillis() + 10000;
		while (propagated(pEntityOID) != pSeverity && System.currentTimeMillis() < _end) {
			Thread.sleep(100);
		}
		assertEquals(pSeverity, propagated(pEntityOID));
	}

	private static void sql(String pSQL, Object... pParams) throws Exception {
		// Each call opens its own connection and closes it in finally, even when the statement
		// throws.
		Connection _conn = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _ps = _conn.prepareStatement(pSQL);
			for (int i = 0; i < pParams.length; i++) {
				_ps.setObject(i + 1, pParams[i]);
			}
			_ps.executeUpdate();
		} finally {
			_conn.close();
		}
	}

	private static Object value(String pSQL, Object... pParams) throws Exception {
		Connection _conn = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _ps = _conn.prepareStatement(pSQL);
			for (int i = 0; i < pParams.length; i++) {
				_ps.setObject(i + 1, pParams[i]);
			}
			ResultSet _rs = _ps.executeQuery();
			// Only the first column of the first row is read, and it is null when there are no
			// rows.
			return _rs.next() ? _rs.getObject(1) : null;
		} finally {
			_conn.close();
		}
	}

	private static List<String> column(String pSQL) throws Exception {
		List<String> _result = new ArrayList<String>();
		Connection _conn = OWJDBCUtility.getConnection();
		try {
			// A plain Statement is used because the query text comes whole from the manager and
			// has no parameters.
			ResultSet _rs = _conn.createStatement().executeQuery(pSQL);
			while (_rs.next()) {
				_result.add(_rs.getString(1));
			}
		} finally {
			_conn.close();
		}
		return _result;
	}
}
