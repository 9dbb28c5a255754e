/*
 * Tests the show-alarms, map-entity, edit-entity and resync commands of the entity managers. Each
 * test raises alarms on unique OIDs and runs a handler with a proxy launcher that records the
 * properties of every form it is asked to show. The recorded properties are checked directly, or
 * their filter is run back through the EM_Alarm data supplier to list which alarms the opened
 * layout would show. EntityList supplies a single selected OID and, where needed, that alarm's
 * data rows.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.redcell.notifications.Notification;
import com.obviro.legacy.redcell.common.editor.RCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.runtime.IOWRuntimeForm;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/** The alarm commands of the entity managers, and the resync command. */
public class AlarmCommandsTest {

	/**
	 * Registered once for severity 4 and shared by all tests.
	 */
	private static String type;

	@BeforeClass
	public static void startServer() throws Exception {
		start();
		type = register(define(4, "Shown")).getNotificationOID();
	}

	@Test
	public void showAlarmsOpensTheAlarmLayoutFilteredToTheSelection() throws Exception {
		String _equipment = unique("RedCell.Config.Equipment:");
		String _location = unique("RedCell.Config.Location:");
		// The setup holds an open alarm, a second alarm forced to state 0, and an alarm on another
		// equipment. The open alarm is then moved to _location, so both the equipment view and the
		// location view should list only _open.
		String _open = raise(type, _equipment, 4);
		String _closed = raise(register(define(2, "Gone")).getNotificationOID(), _equipment, 2);
		rows("update em_alarm set ow_state = 0 where em_alarm_oid = ?", _closed);
		raise(type, unique("RedCell.Config.Equipment:"), 4);
		rows("update em_alarm set ow_locationoid = ? where em_alarm_oid = ?", _location, _open);

		List<Hashtable> _shown = new ArrayList<Hashtable>();
		new ShowEquipmentAlarmHandler().execute(new OWOID[] {new OWOID(_equipment)}, launcher(_shown));
		assertEquals(Arrays.asList(_open), alarmsOf(_shown.get(0)));
		assertTrue(String.valueOf(_shown.get(0).get("_title")).contains(_equipment));

		EntityList _locations = new EntityList(_location);
		_locations.setFormLauncher(launcher(_shown));
		new ShowLocationAlarmHandler().execute((IRCEntityManager) _locations);
		assertEquals(Arrays.asList(_open), alarmsOf(_shown.get(1)));

		// nothing selected: nothing opens
		new ShowEquipmentAlarmHandler().execute(new OWOID[0], launcher(_shown));
		// An empty selection adds nothing, so the count stays at the two forms opened above.
		assertEquals(2, _shown.size());
	}

	@Test
	public void showContactAndVendorAlarmsListTheAlarmsOfTheirEquipment() throws Exception {
		String _equipment = unique("RedCell.Config.Equipment:");
		String _contact = unique("RedCell.Config.Contact:");
		String _vendor = unique("RedCell.Config.Vendor:");
		// Two association rows tie the equipment to the contact and to the vendor. The contact and
		// vendor handlers reach the alarm through these rows.
		rows("insert into rcsassociation (rcsassociation_oid, ow_oid1, ow_oid2, ow_sassociationdefoid) values (?, ?, ?, 'RCEquipmentContact'), (?, ?, ?, 'RCEquipmentVendor')",
			unique("a"), _equipment, _contact, unique("a"), _equipment, _vendor);
		String _open = raise(type, _equipment, 4);

		List<Hashtable> _shown = new ArrayList<Hashtable>();
		EntityList _contacts = new EntityList(_contact);
		_contacts.setFormLauncher(launcher(_shown));
		new ShowContactAlarmHandler().execute((IRCEntityManager) _contacts);
		EntityList _vendors = new EntityList(_vendor);
		_vendors.setFormLauncher(launcher(_shown));
		new ShowVendorAlarmHandler().execute((IRCEntityManager) _vendors);
		assertEquals(Arrays.asList(_open), alarmsOf(_shown.get(0)));
		assertEquals(Arrays.asList(_open), alarmsOf(_shown.get(1)));

		// a vendor of no equipment: nothing opens
		EntityList _other = new EntityList(unique("RedCell.Config.Vendor:"));
		_other.setFormLauncher(launcher(_shown));
		new ShowVendorAlarmHandler().execute((IRCEntityManager) _other);
		// The unlinked vendor adds nothing, so the count stays at 2.
		assertEquals(2, _shown.size());
	}

	@Test
	public void showAlarmsFromAnEntityEditorOpensNothing() throws Exception {
		List<Hashtable> _shown = new ArrayList<Hashtable>();
		// An editor with empty properties; none of the three show handlers opens a form from it.
		RCEntityEditor _editor = new RCEntityEditor(new Hashtable());
		_editor.setFormLauncher(launcher(_shown));
		new ShowEquipmentAlarmHandler().execute((IRCEntityEditor) _editor);
		new ShowLocationAlarmHandler().execute((IRCEntityEditor) _editor);
		new ShowVendorAlarmHandler().execute((IRCEntityEditor) _editor);
		assertEquals(0, _shown.size());
	}

	@Test
	public void mapEntityIsOfferedForMappableEntitiesAndHandsTheDialogOn() throws Exception {
		String _link = unique("RedCell.Config.Link:");
		// raise returns the alarm OID, so the list selects the alarm itself. Copying in the rows
		// from listOf gives the handler that alarm's row data.
		EntityList _list = new EntityList(raise(type, _link, 4));
		_list.rows.addAll(AlarmActionsTest.listOf(_link, _list.getSelection()[0].getOID()).rows);
		List<Hashtable> _shown = new ArrayList<Hashtable>();
		_list.setFormLauncher(launcher(_shown));
		AlarmEntityMapHandler _map = new AlarmEntityMapHandler();
		assertTrue(_map.isEnabled(_list, true, 1));
		_map.execute((IRCEntityManager) _list);
		// The dialog receives the selected alarm OID as id, and HasEntity as true.
		assertEquals(_list.getSelection()[0].getOID(), _shown.get(0).get("id"));
		assertEquals(Boolean.TRUE, _shown.get(0).get("HasEntity"));

		// a location is not mappable
		String _location = unique("RedCell.Config.Location:");
		EntityList _locations = new EntityList(raise(type, _location, 4));
		_locations.rows.addAll(AlarmActionsTest.listOf(_location, _locations.getSelection()[0].getOID()).rows);
		// The same handler is disabled for an alarm on a location.
		assertFalse(_map.isEnabled(_locations, true, 1));
	}

	@Test
	public void resyncCommandQueuesTheResyncOfTheSelectedEntities() throws Exception {
		String _entity = unique("RedCell.Config.Equipment:");
		raise(type, _entity, 4);
		// The count is forced to 5 while one alarm is open. The resync is queued, so the test
		// polls up to 100 times at 50 ms, about 5 seconds, until the count reads 1.
		rows("update em_alarm_state set ow_sev_4 = 5 where ow_entityoid = ?", _entity);
		ResyncEquipmentAlarmStateHandler _resync = new ResyncEquipmentAlarmStateHandler();
		_resync.setProperties(new HashMap());
		_resync.execute((IRCEntityManager) new EntityList(_entity));
		for (int i = 0; i < 100 && intOf(state(_entity), "sev_4") != 1; i++)
			Thread.sleep(50);
		assertEquals(1, intOf(state(_entity), "sev_4"));
	}

	@Test
	public void editEntityOpensTheEditorOfTheAlarmedEquipmentServiceOrOtherEntity() throws Exception {
		List<Hashtable> _shown = new ArrayList<Hashtable>();
		Hashtable _equipment = edit(unique("RedCell.Config.Equipment:"), _shown);
		assertEquals("Equipment", _equipment.get("_entityType"));
		assertNotNull(_equipment.get("_manager"));
		// An equipment editor gets a _manager and a title built from the entity type and id; the
		// link editor below gets no _manager.
		assertEquals("Editing RedCell.Config.Equipment Entity ( " + _equipment.get("id") + " )", _equipment.get("_title"));
		Hashtable _service = edit(unique("com.obviro.redcell.service.Service:"), _shown);
		assertEquals("Service", _service.get("_entityType"));
		Hashtable _link = edit(unique("RedCell.Config.Link:"), _shown);
		assertEquals("Link", _link.get("_entityType"));
		assertNull(_link.get("_manager"));
		// Each of the three edits records exactly one form.
		assertEquals(3, _shown.size());

		// an entity whose class the client cannot load cannot be edited
		String _location = unique("RedCell.Config.Location:");
		EntityList _list = new EntityList(raise(type, _location, 4));
		_list.rows.addAll(AlarmActionsTest.listOf(_location, _list.getSelection()[0].getOID()).rows);
		assertFalse(new EMInvEditAlarmEntityHandler().isEnabled(_list, true, 1));
	}

	/** Runs the edit command on the list row of a new alarm of the entity; answers the editor's properties. */
	private static Hashtable edit(String pEntity, List<Hashtable> pShown) throws Exception {
		// The entity type is set from the OID's full class name before correlating, so the stored
		// alarm carries it.
		Notification _n = notification(type, pEntity, 4);
		_n.setEntityType(OWOID.getFullClassName(pEntity));
		correlate(_n);
		EntityList _list = new EntityList(_n.getAlarmOID());
		_list.rows.addAll(AlarmActionsTest.listOf(pEntity, _n.getAlarmOID()).rows);
		_list.setFormLauncher(launcher(pShown));
		EMInvEditAlarmEntityHandler _edit = new EMInvEditAlarmEntityHandler();
		_edit.setProperties(new HashMap());
		assertTrue(_edit.isEnabled(_list, true, 1));
		_edit.execute((IRCEntityManager) _list);
		// The most recently recorded properties belong to this edit.
		Hashtable _props = pShown.get(pShown.size() - 1);
		assertEquals(pEntity, _props.get("id"));
		return _props;
	}

	/** A form launcher that keeps the properties of each form it is asked to show. */
	private static IOWFormLauncher launcher(final List<Hashtable> pShown) {
		// Records the second argument of addPanel. For showPanel, it records the second element of
		// the first argument when that argument is an Object[]. Every call returns null.
		return (IOWFormLauncher) Proxy.newProxyInstance(AlarmCommandsTest.class.getClassLoader(), new Class[] {IOWFormLauncher.class},
			new InvocationHandler() {
				public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) {
					if ("addPanel".equals(pMethod.getName()))
						pShown.add((Hashtable) pArgs[1]);
					else if ("showPanel".equals(pMethod.getName()) && pArgs[0] instanceof Object[])
						pShown.add((Hashtable) ((Object[]) pArgs[0])[1]);
					return null;
				}
			});
	}

	/** The alarms the shown layout lists: its filter run through the EM_Alarm data supplier. */
	private static List<String> alarmsOf(Hashtable pProps) throws Exception {
		// Only the first entry of the docking parameters is read; its RCFilterOverride filter is
		// run again to list the alarm ids.
		Map _docking = (Map) pProps.get("DockingPanelParameter");
		InvFilterNPC _filter = (InvFilterNPC) ((Map) _docking.values().iterator().next()).get("RCFilterOverride");
		return new ArrayList<String>(InvDataUtilFactory57.createInvDataMgr().getInvData(_filter,
			Arrays.asList("com.obviro.assure.alarm.Alarm_Severity")).getEntityIds());
	}

	/** An entity list form with one selected entity (and its data rows). */
	static class EntityList extends OWFCParentPanel implements IRCEntityManager, IOWRuntimeForm {
		/**
		 * Fixed at construction. The rows stay empty until a test copies some in.
		 */
		private final OWOID[] selection;
		final Vector rows = new Vector();

		EntityList(String pEntity) {
			selection = new OWOID[] {new OWOID(pEntity)};
		}

		public OWOID[] getSelection() {
			return selection;
		}

		public Vector getSelectionData() {
			return rows;
		}

		/**
		 * Does nothing; the rows are only what a test adds.
		 */
		public void fetchRow(boolean pAdd, OWOID pOID) {
		}
	}
}
