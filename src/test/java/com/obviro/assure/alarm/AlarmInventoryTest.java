/*
 * Calls the alarm inventory suppliers, the object manager and the topology handler as the
 * inventory and topology frameworks do, through InvDataUtilFactory57 and OCI requests. It checks
 * what they return against alarms raised for a fresh entity. Some tests write em_alarm_state
 * columns directly with SQL, so the values returned can only have come from that table. The
 * severity edit test waits for a delayed resync to overwrite such a written value.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.common.binder.Factory;
import com.obviro.component.oci.client.OCIAdaptor;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvData;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.topology.EntityDataNPC;
import com.obviro.redcell.rci.topology.IETopology;
import com.obviro.redcell.rci.topology.IETopologyAPIDefinition;

import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;

import org.junit.BeforeClass;
import org.junit.Test;

/** The data suppliers and topology colouring registered at the start, called as the host frameworks call them. */
public class AlarmInventoryTest {

	/**
	 * Prefix of every alarm attribute name; the helpers below add the short attribute name to it.
	 */
	private static final String P = "com.obviro.assure.alarm.Alarm_";

	@BeforeClass
	public static void startServer() throws Exception {
		start();
	}

	@Test
	public void alarmListShowsNamesDescriptionsAndSuppressionNotes() throws Exception {
		String _type = register(define(3, "Temperature high")).getNotificationOID();
		String _entity = unique("RedCell.Config.Equipment:");
		String _plain = raise(_type, _entity, 3);
		String _suppressed = raise(register(define(2, "Fan slow")).getNotificationOID(), _entity, 2);
		// Suppressing with a description adds a note, and the list then shows that note's text in
		// place of the alarm description.
		Factory.getInstance(IAlarmMgr.class).suppressAlarms(Collections.singletonList(_suppressed), "known issue");

		InvFilterNPC _filter = new InvFilterNPC();
		_filter.setEntityType("EM_Alarm");
		// Filters on the entity, so only the two alarms raised here come back.
		_filter.setFilterCriteria(InvDataUtilFactory57.createInventoryUtil().createFilterCriteria(P + "EntityOID", ComparativeOperator.EQUAL, _entity));
		// Only Description and Severity are requested, yet the rows also carry Name and
		// ClosedDateTime, as checked below.
		Map _rows = InvDataUtilFactory57.createInvDataMgr().getInvData(_filter, Arrays.asList(P + "Description", P + "Severity"))
			.getDataValues().getInvDataEntityNPCs();
		assertEquals(2, _rows.size());
		assertEquals("Temperature high", cell(_rows, _plain, "Description"));
		assertEquals("known issue", cell(_rows, _suppressed, "Description"));
		assertNotNull(cell(_rows, _plain, "Name"));
		// The row map is keyed with an "EM:" prefix before the attribute name, which is why this
		// key check differs from the name lookup in value.
		assertTrue(((InvDataEntityNPC) _rows.get(_plain)).getInvAttributeDataNPCs().containsKey("EM:" + P + "ClosedDateTime"));

		// The summary lookup takes a set of alarm OIDs and returns a map keyed by OID.
		assertNotNull(InvDataUtilFactory57.createInvDataMgr().getInvDataSummaries("EM_Alarm", Collections.singleton(_plain)).get(_plain));
	}

	@Test
	public void aUserWithoutFullAccessKeepsTheFilter() throws Exception {
		String _entity = unique("RedCell.Config.Equipment:");
		raise(register(define(3, "Filtered")).getNotificationOID(), _entity, 3);
		final InvFilterNPC _filter = new InvFilterNPC();
		_filter.setEntityType("EM_Alarm");
		_filter.setFilterCriteria(InvDataUtilFactory57.createInventoryUtil().createFilterCriteria(P + "EntityOID", ComparativeOperator.EQUAL, _entity));
		// A subject whose only principal is a user named viewer, run through Subject.doAs so that
		// the supplier sees that caller.
		Subject _viewer = new Subject();
		_viewer.getPrincipals().add(new OWUserPrincipal("viewer"));
		Map _rows = Subject.doAs(_viewer, new PrivilegedExceptionAction<Map>() {
			public Map run() throws Exception {
				return InvDataUtilFactory57.createInvDataMgr().getInvData(_filter, Arrays.asList(P + "Severity")).getDataValues().getInvDataEntityNPCs();
			}
		});
		// The entity filter still applies for this caller: one row, the alarm raised above.
		assertEquals(1, _rows.size());
	}

	@Test
	public void editingTheSeverityInTheAlarmDetailResyncsTheEquipmentManager() throws Exception {
		String _type = register(define(4, "Board failure")).getNotificationOID();
		String _manager = unique("RedCell.Config.EquipmentManager:");
		String _entity = unique("RedCell.Config.Equipment:");
		com.obviro.redcell.notifications.Notification _n = notification(_type, _entity, 4);
		// Ties the alarm to the manager entity, so the manager's state must also count changes to
		// this alarm.
		_n.setEquipMgrOID(_manager);
		correlate(_n);
		// The manager gets its own severity-4 alarm, so after the resync the correct count is 1.
		raise(_type, _manager, 4);
		// A count no real alarm set here could give, so the wait below can tell when the resync
		// has rewritten the row.
		rows("update em_alarm_state set ow_sev_4 = 7 where ow_entityoid = ?", _manager);

		IInvObject54 _detail = InvDataUtilFactory57.createInvObjMgr().getInvObject("EM_Alarm", _n.getAlarmOID(), null);
		assertTrue(_detail instanceof AlarmObject);
		assertEquals("Board failure", ((IOWBCDTAttribute) _detail.readAttributes(null).get(P + "Description")).getValueAsString());
		// Raises the severity from 4 to 5; the save writes it to em_alarm at once.
		_detail.storeProperty(P + "Severity", Integer.valueOf(5));
		InvDataUtilFactory57.createInvObjMgr().saveInvObjects(Collections.singletonList(_detail), null);
		assertEquals(5, intOf(alarm(_n.getAlarmOID()), "severity"));

		// the resync follows 5 s after the save
		for (int i = 0; i < 80 && intOf(state(_manager), "sev_4") == 7; i++)
			Thread.sleep(100);
		// Polling stops after 80 tries of 100 ms (8 s), which covers the 5 s delay. The recounted
		// manager state then holds only the manager's own severity-4 alarm, since the edited one
		// is now at 5.
		assertEquals(1, intOf(state(_manager), "sev_4"));
	}

	@Test
	public void equipmentAlarmColumnsAndTopologyColoursComeFromTheEntityStates() throws Exception {
		String _entity = unique("RedCell.Config.Equipment:");
		raise(register(define(4, "Major")).getNotificationOID(), _entity, 4);
		// Impact and contained severities are set by hand to 2 and 3, apart from the alarm's 4, so
		// each column below can be traced to its source.
		rows("update em_alarm_state set ow_impact_highseverity = 2, ow_contained_highseverity = 3 where ow_entityoid = ?", _entity);

		// The definitions of the three requested attributes come from the definition manager by
		// their full names.
		IDSDefinitionMgr57 _defs = Factory.getInstance(IDSDefinitionMgr57.class);
		Set _attrs = new HashSet();
		for (String _name : new String[] {"AlarmSeverity", "AlarmEntitySeverity", "AlarmChildrenSeverity"})
			_attrs.add(_defs.getInvAttribute("EM_EquipmentAlarm_" + _name));
		// Builds the supplier registered for EM_EquipmentAlarm and calls its GetInvData operation,
		// which fills the passed InvData in place.
		OCIAdaptor _supplier = new OCIAdaptor(new OWRuleEngineClient(), OCIRegistry.getDefinition(IEInvDataSupplier.class, "EM_EquipmentAlarm"));
		OCIRequest _request = _supplier.createRequest("GetInvData");
		IEInvData _collect = (IEInvData) _request.getInParams();
		InvData _data = new InvData();
		_data.addEntity(_entity);
		_collect.setEntityType("EM_EquipmentAlarm");
		_collect.setAttributes(_attrs);
		_collect.setInvData(_data);
		_supplier.executeRequest(_request);
		Map _row = _data.getDataValues().getInvDataEntityNPCs().get(_entity).getInvAttributeDataNPCs();
		// Each column is a severity enum key made from the prefix and the number: highseverity 4,
		// impact 2, contained 3.
		assertEquals("RC_Equip_Event_Severity:4", value(_row, "EM_EquipmentAlarm_AlarmSeverity"));
		assertEquals("RC_Equip_Event_Severity:2", value(_row, "EM_EquipmentAlarm_AlarmEntitySeverity"));
		assertEquals("RC_Equip_Event_Severity:3", value(_row, "EM_EquipmentAlarm_AlarmChildrenSeverity"));

		// The topology request carries two entities: the one with a severity-4 alarm and a fresh
		// one with no alarms.
		OCIAdaptor _topology = new OCIAdaptor(new OWRuleEngineClient(), OCIRegistry.getDefinition(IETopologyAPIDefinition.class, "EM"));
		OCIRequest _colour = _topology.createRequest("CollectTopologyData");
		IETopology _event = (IETopology) _colour.getInParams();
		String _quiet = unique("RedCell.Config.Equipment:");
		_event.getEntityData().put(_entity, new EntityDataNPC(_entity, "RedCell.Config.Equipment"));
		_event.getEntityData().put(_quiet, new EntityDataNPC(_quiet, "RedCell.Config.Equipment"));
		_topology.executeRequest(_colour);
		// AlarmState holds the highest open severity as text, and "0" for an entity with no alarm.
		assertEquals("4", _event.getEntityData().get(_entity).getAttributeData().get("AlarmState"));
		assertEquals("0", _event.getEntityData().get(_quiet).getAttributeData().get("AlarmState"));
	}

	private static Object cell(Map pRows, String pAlarmOID, String pAttr) {
		// Looks up a row by alarm OID and reads one attribute by its short name. An OID missing
		// from the map throws NullPointerException.
		return value(((InvDataEntityNPC) pRows.get(pAlarmOID)).getInvAttributeDataNPCs(), P + pAttr);
	}

	private static Object value(Map pRow, String pAttr) {
		// Scans cells by their own attribute name because the map keys carry a prefix; returns
		// null when no cell matches.
		for (Object _cell : pRow.values())
			if (pAttr.equals(((InvAttributeDataNPC) _cell).getAttrName()))
				return ((InvAttributeDataNPC) _cell).getValue();
		return null;
	}
}
